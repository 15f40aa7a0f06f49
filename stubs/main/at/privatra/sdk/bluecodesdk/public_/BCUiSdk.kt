// Stand-in for at.privatra.sdk.bluecodesdk.public_.BCUiSdk (the bluecode/Privatra wallet UI SDK,
// not served by any registry). Written from its caller, vp.mocca.app.gui.fragments
// .PrivatraFragmentKotlin: it initializes the SDK with its configuration and, after an unlock,
// asks for a loyalty claim token. The wallet and its sign-in service are not rebuilt: the request
// is refused.
package at.privatra.sdk.bluecodesdk.public_

import android.app.Application

import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig

/**
 * The wallet SDK: holds the configuration it was initialized with.
 */
object BCUiSdk {

    private var config: BCUiConfig? = null

    fun initialize(application: Application, config: BCUiConfig) {
        this.config = config
    }

    /**
     * Always fails: without a wallet account signed in there is no token to claim.
     */
    fun requestLoyaltyClaimToken(): String {
        if (config == null) {
            throw IllegalStateException("BCUiSdk is not initialized")
        }
        throw IllegalStateException("No wallet account is signed in: the wallet sign-in service is not available")
    }
}
