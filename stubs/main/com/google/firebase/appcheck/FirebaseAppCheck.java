// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck (firebase-appcheck, not served by any
// registry). Written from its caller, MoccaUserApplication, which installs the Play Integrity
// provider factory at start. No attestation is made: the factory is kept and nothing more.
package com.google.firebase.appcheck;

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

/**
 * App Check of the app: holds the installed provider factory.
 */
public class FirebaseAppCheck {

    private static FirebaseAppCheck sInstance;

    private PlayIntegrityAppCheckProviderFactory mProviderFactory;

    private FirebaseAppCheck() {
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAppCheck();
        }
        return sInstance;
    }

    public void installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory factory) {
        mProviderFactory = factory;
    }
}
