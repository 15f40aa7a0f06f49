/*
 * Branded bitmap for one image identifier; null means the views keep their own image.
 */
package vp.mocca.app.gui.customviews.branding;

import android.graphics.Bitmap;

public class ImageViewBrandingData {

    public final Bitmap imageData;

    public ImageViewBrandingData(Bitmap imageData) {
        this.imageData  = imageData;
    }

}
