package at.privatra.sdk.token.libraries.org.spongycastle.util.encoders;

import android.util.Base64;

/**
 * Base64 encoding of the bundled PEM writer.
 */
public final class Lib__Base64
{
    private Lib__Base64()
    {
    }

    /**
     * Returns the padded Base64 encoding of data as ASCII bytes, in one line.
     */
    public static byte[] encode(byte[] data)
    {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
