// Stand-in for at.privatra.sdk.bluecodesdk.public_.models.BCUiEnvironment (the bluecode/Privatra
// wallet UI SDK, not served by any registry). Written from its caller, PrivatraFragmentKotlin,
// which picks one from the configuration's production flag.
package at.privatra.sdk.bluecodesdk.public_.models;

/**
 * The wallet backend the SDK talks to.
 */
public enum BCUiEnvironment {
    PRODUCTION,
    SANDBOX
}
