/*
 * Image view that shows a branded bitmap in place of its image whenever the branding model has one
 * for the image's identifier. The identifier comes from the android:src reference at construction
 * and from the resource entry name on each setImageResource call.
 */
package vp.mocca.app.gui.customviews.branding;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import vp.mocca.app.application.ModelManager;

public class BrandingImageView extends AppCompatImageView {

    public BrandingImageView(Context context) {
        super(context);
        init(null);
    }

    public BrandingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BrandingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Empty when there are no attributes or no src; the model is still queried with it.
        String imageViewScrIdentifier = BrandingImageHelper.getImageViewScrIdentifier(getContext(), attrs);
        ImageViewBrandingData imageViewBranding = ModelManager.getInstance().getBrandingModel().getImageViewBranding(getContext(), imageViewScrIdentifier);
        applyStyle(imageViewBranding);
    }

    private void applyStyle(ImageViewBrandingData imageViewBranding) {

        // A null bitmap keeps the image already set.
        if (imageViewBranding.imageData != null) {
            setImageBitmap(imageViewBranding.imageData);
        }

    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Resource 0 clears the image and has no entry name, so no lookup is made.
        if (resId == 0) {
            return;
        }

        // The superclass has already set the resource, so a branded bitmap found here replaces it.
        String identifier = BrandingImageHelper.getIdentifierFromResource(getContext(), resId);
        ImageViewBrandingData imageViewBranding = ModelManager.getInstance().getBrandingModel().getImageViewBranding(getContext(), identifier);

        applyStyle(imageViewBranding);
    }
}
