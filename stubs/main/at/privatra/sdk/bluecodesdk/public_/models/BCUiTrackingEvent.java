// Stand-in for at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEvent (the bluecode/Privatra
// wallet UI SDK, not served by any registry). Written from its caller, PrivatraFragmentKotlin, which
// registers for the SDK's local broadcasts under actionName and reads them with toBCUiEvent().
package at.privatra.sdk.bluecodesdk.public_.models;

/**
 * An event the wallet SDK reports to the app by local broadcast.
 */
public abstract class BCUiTrackingEvent {

    /** The action of the SDK's tracking broadcasts. */
    public static final String actionName = "at.privatra.sdk.bluecodesdk.TRACKING_EVENT";
}
