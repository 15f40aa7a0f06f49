package at.privatra.sdk.token.libraries.org.spongycastle.util.io.pem;

/**
 * Something that can be written as a PEM block.
 */
public interface Lib__PemObjectGenerator
{
    Lib__PemObject generate();
}
