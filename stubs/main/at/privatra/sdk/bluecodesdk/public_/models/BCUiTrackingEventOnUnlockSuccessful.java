// Stand-in for at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnUnlockSuccessful (the
// bluecode/Privatra wallet UI SDK, not served by any registry). Written from its caller,
// PrivatraFragmentKotlin, which then asks BCUiSdk for a loyalty claim token.
package at.privatra.sdk.bluecodesdk.public_.models;

/**
 * The user unlocked the wallet.
 */
public class BCUiTrackingEventOnUnlockSuccessful extends BCUiTrackingEvent {
}
