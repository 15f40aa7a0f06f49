// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet, not served
// by any registry). Written from its caller, MainActivity, which makes it from the JSON request of
// PaymentsUtil and passes it to PaymentsClient.isReadyToPay.
package com.google.android.gms.wallet;

/**
 * A "can this user pay?" request, kept as its JSON text.
 */
public final class IsReadyToPayRequest {

    private final String mJson;

    private IsReadyToPayRequest(String json) {
        mJson = json;
    }

    public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
        return new IsReadyToPayRequest(isReadyToPayRequestJson);
    }
}
