// Stand-in for com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
// (firebase-appcheck-playintegrity, not served by any registry). Written from its caller,
// MoccaUserApplication, which hands the one instance to FirebaseAppCheck; it makes no providers.
package com.google.firebase.appcheck.playintegrity;

/**
 * The factory of Play Integrity App Check providers (one instance).
 */
public class PlayIntegrityAppCheckProviderFactory {

    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    private PlayIntegrityAppCheckProviderFactory() {
    }

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
