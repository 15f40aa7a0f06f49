// Part of the backend stand-in (see BackendStandIn): makes the binary content the backend
// delivers — small PNG pictures (logos, symbols, article and news pictures, the allergen legend),
// drawn with a built-in 5x7 pixel font, and plain one-font PDF documents (menu, report, module
// and news PDFs). Nothing is read from disk.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class BackendFiles {

    private static final String GLYPH_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,-:/+%!?()&'*\u20ac";
    /** One glyph per character above: seven rows of five pixels, each row one base-32 digit. */
    private static final String[] GLYPHS = ("EHHVHHH UHHUHHU EHGGGHE UHHHHHU VGGUGGV VGGUGGG EHGNHHF HHHVHHH E44444E "
            + "72222IC HIKOKIH GGGGGGV HRLLHHH HHPLJHH EHHHHHE UHHUGGG EHHHLID UHHUKIH FGGE11U V444444 HHHHHHE "
            + "HHHHHA4 HHHLLLA HHA4AHH HHA4444 V1248GV EHJLPHE 4C4444E EH1248V V2421HE 26AIV22 VGU11HE 68GUHHE "
            + "V124888 EHHEHHE EHHF12C 00000CC 0000C48 000V000 0CC0CC0 01248G0 044V440 OP248J3 4444404 EH12404 "
            + "2488842 8422248 CIK8LID 4480000 04LEL40 78U8U87").split(" ");

    private BackendFiles() {
    }

    /**
     * A width x height picture filled with the colour, with the label (upper-cased, lines split at
     * '|') centred in white or black, whichever reads better on the colour.
     */
    static byte[] png(int width, int height, int rgb, String label) {
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, rgb & 0xFFFFFF);
        if (label != null && !label.isEmpty()) {
            int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
            int ink = (r * 299 + g * 587 + b * 114) / 1000 > 150 ? 0x000000 : 0xFFFFFF;
            String[] lines = fold(label).split("\\|");
            int longest = 1;
            for (String line : lines) {
                longest = Math.max(longest, line.length());
            }
            int scale = Math.max(1, Math.min((width - 4) / (longest * 6), (height - 4) / (lines.length * 9)));
            int top = (height - lines.length * 9 * scale + 2 * scale) / 2;
            for (int l = 0; l < lines.length; l++) {
                String line = lines[l];
                int left = (width - line.length() * 6 * scale + scale) / 2;
                for (int c = 0; c < line.length(); c++) {
                    drawGlyph(pixels, width, height, line.charAt(c), left + c * 6 * scale, top + l * 9 * scale, scale, ink);
                }
            }
        }
        return encodePng(width, height, pixels);
    }

    /** Upper case, with the letters the font lacks replaced by the nearest it has. */
    private static String fold(String text) {
        return text.toUpperCase(Locale.ROOT).replace("\u00c4", "AE").replace("\u00d6", "OE")
                .replace("\u00dc", "UE").replace("\u00df", "SS").replace("\u00c9", "E").replace("\u00c8", "E");
    }

    private static void drawGlyph(int[] pixels, int width, int height, char c, int x, int y, int scale, int ink) {
        int index = GLYPH_CHARS.indexOf(c);
        if (index < 0) {
            return;
        }
        String rows = GLYPHS[index];
        for (int row = 0; row < 7; row++) {
            int bits = Character.digit(rows.charAt(row), 32);
            for (int col = 0; col < 5; col++) {
                if ((bits & (1 << (4 - col))) == 0) {
                    continue;
                }
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) {
                        int px = x + col * scale + dx, py = y + row * scale + dy;
                        if (px >= 0 && py >= 0 && px < width && py < height) {
                            pixels[py * width + px] = ink;
                        }
                    }
                }
            }
        }
    }

    private static byte[] encodePng(int width, int height, int[] pixels) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    int p = pixels[y * width + x];
                    raw.write((p >> 16) & 0xFF);
                    raw.write((p >> 8) & 0xFF);
                    raw.write(p & 0xFF);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", compressed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write((value >>> 24) & 0xFF);
        out.write((value >>> 16) & 0xFF);
        out.write((value >>> 8) & 0xFF);
        out.write(value & 0xFF);
    }

    /**
     * An A4 PDF with the title in bold and the lines below it in Helvetica (WinAnsi encoding, so
     * umlauts and the euro sign print); 48 lines per page, as many pages as needed.
     */
    static byte[] pdf(String title, List<String> lines) {
        Charset winAnsi = Charset.forName("windows-1252");
        List<String> pages = new ArrayList<>();
        int perPage = 48;
        int pageCount = Math.max(1, (lines.size() + perPage - 1) / perPage);
        for (int p = 0; p < pageCount; p++) {
            StringBuilder content = new StringBuilder();
            content.append("BT /F2 16 Tf 56 790 Td (").append(pdfString(title)).append(") Tj ET\n");
            content.append("BT /F1 10 Tf 56 760 Td 14 TL\n");
            for (int i = p * perPage; i < Math.min(lines.size(), (p + 1) * perPage); i++) {
                content.append('(').append(pdfString(lines.get(i))).append(") Tj T*\n");
            }
            content.append("ET\n");
            pages.add(content.toString());
        }

        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) {
            kids.append(5 + p * 2).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages.size(); p++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents "
                    + (6 + p * 2) + " 0 R >>");
            int length = pages.get(p).getBytes(winAnsi).length;
            objects.add("<< /Length " + length + " >>\nstream\n" + pages.get(p) + "endstream");
        }

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".getBytes(StandardCharsets.ISO_8859_1));
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.size(); i++) {
                offsets.add(out.size());
                out.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(winAnsi));
            }
            int xref = out.size();
            StringBuilder tail = new StringBuilder();
            tail.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) {
                tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
            }
            tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            out.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pdfString(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
