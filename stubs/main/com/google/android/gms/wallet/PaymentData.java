// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served by any
// registry). Written from its callers: MainActivity reads it from the activity result of a payment,
// PaymentsUtil reads the gateway token from its JSON. This stand-in's client never pays, so no
// result carries one.
package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * The outcome of a payment, as the JSON text Google Pay returns.
 */
public final class PaymentData {

    /** The intent extra that holds the JSON of a payment result. */
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String mJson;

    private PaymentData(String json) {
        mJson = json;
    }

    /** The payment in an activity result, or null when it holds none. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return mJson;
    }
}
