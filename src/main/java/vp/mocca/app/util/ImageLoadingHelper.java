/*
 * Lazily created singleton that loads a URL into an ImageView with Picasso, bypassing the disk
 * cache.
 */
package vp.mocca.app.util;

import android.widget.ImageView;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class ImageLoadingHelper {

    private static ImageLoadingHelper sInstance = null;

    public static ImageLoadingHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoadingHelper();
        }
        return sInstance;
    }

    /**
     * A null URL leaves the view unchanged; otherwise the network policy skips both reading from
     * and writing to the disk cache.
     */
    public void setImageInImageView(String url, ImageView view) {
        if (url != null) {
            Picasso.get().setIndicatorsEnabled(false);
            Picasso.get()
                    .load(url)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .into(view);
        }
    }
}
