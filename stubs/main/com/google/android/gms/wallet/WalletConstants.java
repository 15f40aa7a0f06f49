// Stand-in for com.google.android.gms.wallet.WalletConstants (play-services-wallet, not served by
// any registry). Written from its caller, vp.mocca.app.util.googlepay.PaymentsUtil.
package com.google.android.gms.wallet;

/**
 * Constants of the wallet API.
 */
public final class WalletConstants {

    /** The Google Pay environment that charges real cards. */
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
