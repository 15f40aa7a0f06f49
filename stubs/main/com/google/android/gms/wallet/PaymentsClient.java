// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served by
// any registry). Written from its callers, MainActivity and PaymentsUtil. Google Pay is not
// rebuilt: isReadyToPay answers "not ready", and loadPaymentData fails as on a device without
// Google Pay, so nothing is ever paid.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Google Pay client of an activity.
 */
public class PaymentsClient {

    PaymentsClient() {
    }

    /** Completes with false: no card of the user can be used. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    /** Fails with an ApiException: Google Pay is not available. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
