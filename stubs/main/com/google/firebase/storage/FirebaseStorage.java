// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served by any
// registry). Written from its caller, StartModel, which takes the root reference of the default
// bucket and downloads four objects by name (see StorageReference).
package com.google.firebase.storage;

/**
 * The storage of the app: one bucket, reached through its root reference.
 */
public class FirebaseStorage {

    private static FirebaseStorage sInstance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseStorage();
        }
        return sInstance;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
