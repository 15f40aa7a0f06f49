// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served by any
// registry). Written from its caller, StartModel: child(name).getBytes(max) with success and
// failure listeners. The bucket is reached over plain HTTP at the address in the system property
// "firebase.storage.url" (the storage stand-in the tests and the start command run); an object is
// fetched from that address followed by its path. Without the property every download fails.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A path in the bucket.
 */
public class StorageReference {

    /** The system property holding the bucket's address. */
    private static final String URL_PROPERTY = "firebase.storage.url";

    // Downloads run off the main thread; the task's listeners come back on the main thread.
    private static final Executor DOWNLOADS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "firebase-storage");
        thread.setDaemon(true);
        return thread;
    });

    private final String mPath;

    StorageReference(String path) {
        mPath = path;
    }

    /** The reference to the given path below this one. */
    public StorageReference child(String pathString) {
        return new StorageReference(mPath.isEmpty() ? pathString : mPath + "/" + pathString);
    }

    /**
     * Downloads the object into memory. The task fails when the bucket's address is not set, the
     * object cannot be fetched, or it is larger than maxDownloadSizeBytes.
     */
    public Task<byte[]> getBytes(final long maxDownloadSizeBytes) {
        final String baseUrl = System.getProperty(URL_PROPERTY);
        return Tasks.call(DOWNLOADS, () -> {
            if (baseUrl == null) {
                throw new IOException("No storage address: the system property " + URL_PROPERTY + " is not set");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + mPath).openConnection();
            try {
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Download of " + mPath + " failed: HTTP " + status);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        data.write(buffer, 0, read);
                        if (data.size() > maxDownloadSizeBytes) {
                            throw new IOException("Object " + mPath + " is larger than the maximum of "
                                    + maxDownloadSizeBytes + " bytes");
                        }
                    }
                    return data.toByteArray();
                }
            } finally {
                connection.disconnect();
            }
        });
    }
}
