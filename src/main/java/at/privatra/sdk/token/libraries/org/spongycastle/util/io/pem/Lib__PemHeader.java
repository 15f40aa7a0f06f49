package at.privatra.sdk.token.libraries.org.spongycastle.util.io.pem;

/**
 * One "Name: Value" header line of a PEM block.
 */
public class Lib__PemHeader
{
    private final String name;
    private final String value;

    public Lib__PemHeader(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }
}
