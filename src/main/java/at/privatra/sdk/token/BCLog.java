package at.privatra.sdk.token;

import android.util.Log;

/**
 * Log output of the token SDK, written to the Android log under the caller's tag.
 */
final class BCLog {

    private BCLog() {
    }

    static void d(String tag, String message) {
        Log.d(tag, message);
    }

    static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
