// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served by
// any registry). Written from its caller, MainActivity: requestPayment hands the payment task to
// resolveTask, and onActivityResult reads an error's status with getStatusFromIntent.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * Turns the outcome of a wallet task into an activity result of the calling activity.
 */
public final class AutoResolveHelper {

    /** The result code of a failed task; its status is in the result's intent. */
    public static final int RESULT_ERROR = 1;

    private static final String TAG = "AutoResolveHelper";
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /**
     * When the task fails, the activity gets onActivityResult(requestCode, RESULT_ERROR, data)
     * with the failure's status in data. (The payment tasks of this stand-in never succeed.)
     */
    public static <TResult> void resolveTask(Task<TResult> task, final Activity activity, final int requestCode) {
        task.addOnFailureListener(activity, e -> {
            Status status = e instanceof ApiException
                    ? new Status(((ApiException) e).getStatusCode(), ((ApiException) e).getStatusMessage())
                    : new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString());
            Intent data = new Intent().putExtra(EXTRA_STATUS, status);
            PendingIntent result = activity.createPendingResult(requestCode, data,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            if (result == null) {
                // No activity manager took the pending result (so under Robolectric): there is no
                // way to reach onActivityResult.
                Log.w(TAG, "No pending result for request " + requestCode + ": " + status);
                return;
            }
            try {
                result.send(RESULT_ERROR);
            } catch (PendingIntent.CanceledException canceled) {
                throw new IllegalStateException("The result of request " + requestCode + " was sent already", canceled);
            }
        });
    }

    /** The status of a RESULT_ERROR result, or null. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
