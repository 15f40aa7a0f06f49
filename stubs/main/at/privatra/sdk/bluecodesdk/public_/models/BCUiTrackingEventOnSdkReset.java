// Stand-in for at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnSdkReset (the
// bluecode/Privatra wallet UI SDK, not served by any registry). Written from its caller,
// PrivatraFragmentKotlin, which resets the loyalty linking on it.
package at.privatra.sdk.bluecodesdk.public_.models;

/**
 * The wallet was reset: its account and its links are gone.
 */
public class BCUiTrackingEventOnSdkReset extends BCUiTrackingEvent {
}
