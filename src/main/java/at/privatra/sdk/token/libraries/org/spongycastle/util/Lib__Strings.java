package at.privatra.sdk.token.libraries.org.spongycastle.util;

/**
 * String helpers of the bundled PEM writer.
 */
public final class Lib__Strings
{
    private Lib__Strings()
    {
    }

    /**
     * The platform's line separator, or null where the system property is not set.
     */
    public static String lineSeparator()
    {
        return System.getProperty("line.separator");
    }
}
