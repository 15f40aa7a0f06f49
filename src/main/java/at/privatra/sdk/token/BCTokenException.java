package at.privatra.sdk.token;

/**
 * Base of the errors the token SDK reports to its user.
 */
public class BCTokenException extends Exception {

    public BCTokenException(String message) {
        super(message);
    }
}
