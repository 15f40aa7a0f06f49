/*
 * Downloads the image for each ImageItem on a background thread and passes every item whose
 * download succeeded to the local storage service as a branding image. Items are handled one at a
 * time in list order, and cancellation is checked before each download.
 */
package vp.mocca.app.util;

import android.os.AsyncTask;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ImageItem;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import org.apache.james.mime4j.util.ByteArrayBuffer;

/**
 * This task updates the image items: it downloads each image and stores it as a branding image.
 */
public class ImageItemUpdateTask extends AsyncTask<Void, Void, Void> {

    private final List<ImageItem> mImageItems;

    public ImageItemUpdateTask(List<ImageItem> imageDataList) {
        mImageItems = imageDataList;
    }

    /**
     * Reads the whole response byte by byte into a growing buffer. Any failure, including a null
     * or malformed URL, is printed and yields null.
     */
    private byte[] GetImage(String url) {
        URL urlObj;
        URLConnection ucon = null;
        InputStream is = null;
        try {
            urlObj = new URL(url);
            ucon = urlObj.openConnection();

            is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);

            ByteArrayBuffer baf = new ByteArrayBuffer(500);
            int current;
            while ((current = bis.read()) != -1) {
                baf.append((byte) current);
            }

            return baf.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only HTTP and HTTPS connections have a disconnect; for other URL schemes closing the
            // stream is all that happens.
            if (ucon instanceof HttpURLConnection) {
                ((HttpURLConnection) ucon).disconnect();
            }
        }
        return null;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        if (mImageItems != null) {
            for (ImageItem image : mImageItems) {
                // Cancelling stops before the next item; a download that is already running
                // finishes first.
                if (isCancelled()) return null;

                // A failed download sets the item's data to null, and store then skips that item.
                image.setData(GetImage(image.getImageUrl()));
                store(image);
            }
        }
        return null;
    }

    private void store(ImageItem imageItem) {
        if (imageItem.getData() != null) {
            ServiceProvider.getInstance().getLocalStorageService().setBrandingImage(imageItem);
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }
}
