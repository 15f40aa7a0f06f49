package at.privatra.sdk.token;

/**
 * Thrown when the shared preferences are locked a second time; they hold an unlock token already.
 */
public class BCTokenSDKLockedException extends BCTokenException {

    public BCTokenSDKLockedException() {
        super("Token SDK: shared preferences are already locked.");
    }
}
