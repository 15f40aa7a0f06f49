// Stand-in for at.privatra.sdk.bluecodesdk.public_.models.BCUiLanguage (the bluecode/Privatra
// wallet UI SDK, not served by any registry). Written from its caller, PrivatraFragmentKotlin,
// which looks one up by the name PrivatraModel.getMatchingPrivatraLanguage gives ("DE" or "EN").
package at.privatra.sdk.bluecodesdk.public_.models;

/**
 * The languages of the wallet screens.
 */
public enum BCUiLanguage {
    DE,
    EN
}
