/*
 * Writes PEM-encoded objects to a wrapped writer and predicts how many characters that output will
 * take. writeObject gets the object from the generator, then emits the BEGIN line, any headers
 * followed by a blank line, the Base64 body in 64-character lines, and the END line. getOutputSize
 * repeats that same layout as arithmetic, using the platform line-separator length.
 */
package at.privatra.sdk.token.libraries.org.spongycastle.util.io.pem;

import at.privatra.sdk.token.libraries.org.spongycastle.util.Lib__Strings;
import at.privatra.sdk.token.libraries.org.spongycastle.util.encoders.Lib__Base64;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

public class Lib__PemWriter
    extends BufferedWriter
{
    private final int lineSeparatorLength;

    /**
     * Reused chunk buffer whose length sets the 64-character width of body lines.
     */
    private char[] buf = new char[64];

    public Lib__PemWriter(Writer out)
    {
        super(out);

        String sep = Lib__Strings.lineSeparator();
        if (sep != null)
        {
            lineSeparatorLength = sep.length();
        }
        else
        {
            // With no separator string available, size estimates assume a two-character line
            // ending.
            lineSeparatorLength = 2;
        }
    }

    /**
     * The boundary term counts "-----BEGIN " plus "-----" (16 chars) and "-----END " plus "-----"
     * (14 chars), each around the type and ending with a separator: for type "CERTIFICATE" (11)
     * and a 1-char separator that is 2*(11+10+1)+10 = 54.
     */
    public int getOutputSize(Lib__PemObject obj)
    {
        // BEGIN and END boundaries.
        int size = (2 * (obj.getType().length() + 10 + lineSeparatorLength)) + 6 + 4;

        if (!obj.getHeaders().isEmpty())
        {
            for (Iterator it = obj.getHeaders().iterator(); it.hasNext();)
            {
                Lib__PemHeader hdr = (Lib__PemHeader)it.next();

                size += hdr.getName().length() + ": ".length() + hdr.getValue().length() + lineSeparatorLength;
            }

            size += lineSeparatorLength;
        }

        // Base64 length rounds up to whole 4-char groups, so 100 content bytes give (102/3)*4 =
        // 136 chars, and the next step adds one separator per started 64-char line, (136+63)/64 =
        // 3.
        int dataLen = ((obj.getContent().length + 2) / 3) * 4;

        size += dataLen + (((dataLen + 64 - 1) / 64) * lineSeparatorLength);

        return size;
    }

    public void writeObject(Lib__PemObjectGenerator objGen)
        throws IOException
    {
        Lib__PemObject obj = objGen.generate();

        write("-----BEGIN " + obj.getType() + "-----");
        newLine();
        if (!obj.getHeaders().isEmpty())
        {
            for (Iterator it = obj.getHeaders().iterator(); it.hasNext();)
            {
                Lib__PemHeader hdr = (Lib__PemHeader)it.next();

                write(hdr.getName());
                write(": ");
                write(hdr.getValue());
                newLine();
            }

            // The blank line separating headers from the body is written only when there are
            // headers.
            newLine();
        }

        byte[] data = Lib__Base64.encode(obj.getContent());

        // Each pass copies up to 64 Base64 bytes into buf as chars and writes them as one line, so
        // the last line is shorter when the length is not a multiple of 64: 136 chars give lines
        // of 64, 64 and 8.
        for (int i = 0; i < data.length; i += buf.length)
        {
            int index = 0;

            while (index != buf.length)
            {
                if ((i + index) >= data.length)
                {
                    break;
                }
                buf[index] = (char)data[i + index];
                index++;
            }
            write(buf, 0, index);
            newLine();
        }

        write("-----END " + obj.getType() + "-----");
        newLine();
    }
}
