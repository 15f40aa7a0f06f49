// Stand-in for com.google.android.gms.wallet.Wallet (play-services-wallet, not served by any
// registry). Written from its caller, vp.mocca.app.util.googlepay.PaymentsUtil. Google Pay is not
// rebuilt: the client it makes answers "not ready" and never pays.
package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Entry point of the wallet API: makes the payments client.
 */
public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    /**
     * The options of the client: the Google Pay environment (see WalletConstants).
     */
    public static final class WalletOptions {

        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {

            private int mEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(mEnvironment);
            }
        }
    }
}
