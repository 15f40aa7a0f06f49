package at.privatra.sdk.token.libraries.org.spongycastle.util.io.pem;

import java.util.List;

/**
 * One PEM block: its type (the word in the BEGIN and END lines), its headers and its binary
 * content.
 */
public class Lib__PemObject
{
    private final String type;
    private final List<Lib__PemHeader> headers;
    private final byte[] content;

    public Lib__PemObject(String type, List<Lib__PemHeader> headers, byte[] content)
    {
        this.type = type;
        this.headers = headers;
        this.content = content;
    }

    public String getType()
    {
        return type;
    }

    public List<Lib__PemHeader> getHeaders()
    {
        return headers;
    }

    public byte[] getContent()
    {
        return content;
    }
}
