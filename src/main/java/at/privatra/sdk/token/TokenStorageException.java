package at.privatra.sdk.token;

/**
 * A failure of the encrypted shared preferences: a value could not be written, or the storage
 * keys are missing or locked.
 */
public class TokenStorageException extends Exception {

    public TokenStorageException(String message) {
        super(message);
    }

    public TokenStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
