/*
 * Process-wide singleton holding one PDF byte array. Each setPDF replaces the stored reference,
 * and getPDF returns it without copying.
 */
package vp.mocca.app.util;

public class PDFHolder {
    private byte[] mPdf;
    private static PDFHolder instance;

    public static PDFHolder getInstance() {
        if (instance == null) {
            instance = new PDFHolder();
        }
        return instance;
    }

    public void setPDF(byte[] pdf) {
        this.mPdf = pdf;
    }

    public byte[] getPDF() {
        return mPdf;
    }

}
