// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet, not served
// by any registry). Written from its callers: PaymentsUtil makes it from its JSON request and
// MainActivity passes it to PaymentsClient.loadPaymentData.
package com.google.android.gms.wallet;

/**
 * A payment request, kept as its JSON text.
 */
public final class PaymentDataRequest {

    private final String mJson;

    private PaymentDataRequest(String json) {
        mJson = json;
    }

    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        return new PaymentDataRequest(paymentDataRequestJson);
    }
}
