// Stand-in for at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig (the bluecode/Privatra wallet
// UI SDK, not served by any registry). Written from its caller, PrivatraFragmentKotlin, which makes
// it with named arguments and passes it to BCUiSdk.initialize.
package at.privatra.sdk.bluecodesdk.public_.models

/**
 * The configuration of the wallet SDK.
 */
data class BCUiConfig(
    val appScheme: String,
    val sdkHost: String,
    val environment: BCUiEnvironment,
    val languages: List<BCUiLanguage>,
    val keepDeviceAlive: Boolean,
    val loyaltyEnabled: Boolean,
)
