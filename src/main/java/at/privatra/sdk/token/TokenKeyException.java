package at.privatra.sdk.token;

/**
 * A failure of the key store: the key pair or a certificate could not be made, stored or read.
 */
public class TokenKeyException extends Exception {

    public TokenKeyException(String message) {
        super(message);
    }

    public TokenKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
