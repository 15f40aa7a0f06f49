// Stand-in for the Intent.toBCUiEvent() extension of the bluecode/Privatra wallet UI SDK (package
// at.privatra.sdk.bluecodesdk.public_.models, not served by any registry). Written from its caller,
// PrivatraFragmentKotlin, whose receiver gets the SDK's local broadcasts.
// A tracking event is a local broadcast with the action BCUiTrackingEvent.actionName and the event's
// name in the string extra "event": "onSdkReset" or "onUnlockSuccessful".
package at.privatra.sdk.bluecodesdk.public_.models

import android.content.Intent

private const val EXTRA_EVENT = "event"

/**
 * The tracking event this broadcast carries, or null when it is none.
 */
fun Intent.toBCUiEvent(): BCUiTrackingEvent? {
    if (action != BCUiTrackingEvent.actionName) {
        return null
    }
    return when (getStringExtra(EXTRA_EVENT)) {
        "onSdkReset" -> BCUiTrackingEventOnSdkReset()
        "onUnlockSuccessful" -> BCUiTrackingEventOnUnlockSuccessful()
        else -> null
    }
}
