/*
 * Button whose text color and size, rounded background and elevation come from the branding model,
 * and whose left compound drawable can be swapped for a branded bitmap. Each constructor ends in
 * init. When XML attributes exist, init reads the button type and the drawableLeft reference and
 * replaces that drawable. It then fetches ButtonBrandingData for the type and applies it. Without
 * attributes the FILLED style is used and no image lookup happens.
 */
package vp.mocca.app.gui.customviews.branding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;

public class BrandingButton extends AppCompatButton {
    public BrandingButton(Context context) {
        super(context);
        init(null);
    }

    public BrandingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BrandingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabled buttons are drawn at 25% opacity and enabled ones fully opaque; the alpha is
        // set before the enabled state changes.
        setAlpha(enabled ? 1.0f : 0.25f);
        super.setEnabled(enabled);
    }

    private void init(AttributeSet attrs) {
        BrandingButtonType type = BrandingButtonType.FILLED;
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.BrandingButton,
                    0, 0
            );
            // The brandingButtonType value is used as an ordinal of BrandingButtonType, so the XML
            // values must follow its declaration order; when the attribute is absent, 0 selects
            // FILLED.
            int ordinal = a.getInt(R.styleable.BrandingButton_brandingButtonType, 0);
            a.recycle();
            type = BrandingButtonType.values()[ordinal];
            // Only the left slot, position 0, is branded; an empty identifier from the helper
            // makes applyBrandingImage do nothing.
            applyBrandingImage(BrandingImageHelper.getButtonDrawableIdentifier(getContext(), attrs, R.styleable.BrandingButton_android_drawableLeft), 0);
        }

        ButtonBrandingData buttonBranding = ModelManager.getInstance().getBrandingModel().getButtonBranding(getContext(), type);
        applyStyle(buttonBranding);
    }

    private void applyStyle(ButtonBrandingData buttonBrandingData) {
        // Integer.MIN_VALUE marks a value the branding leaves unset, so the view keeps what XML or
        // the theme gave it.
        if (buttonBrandingData.textColor != Integer.MIN_VALUE) {
            setTextColor(buttonBrandingData.textColor);
        }

        if (buttonBrandingData.textSize != Integer.MIN_VALUE) {
            setTextSize(buttonBrandingData.textSize);
        }

        // Corner radius and shadow are used only when a background color is set, and the new
        // drawable replaces any XML background.
        if (buttonBrandingData.backgroundColor != Integer.MIN_VALUE) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(buttonBrandingData.cornerRadius);
            drawable.setColor(buttonBrandingData.backgroundColor);
            setBackground(drawable);

            if (buttonBrandingData.shadow > 0) {
                //Remove the state list animator so the fixed elevation is used
                setStateListAnimator(null);
                setElevation(buttonBrandingData.shadow);
            }
        }
    }

    private void applyBrandingImage(String identifier, int drawablePosition) {
        if (!identifier.isEmpty()) {
            ImageViewBrandingData imageViewBrandingData = ModelManager.getInstance().getBrandingModel().getImageViewBranding(getContext(), identifier);
            if (imageViewBrandingData.imageData != null) {
                // The branded bitmap is used only when that slot already holds a drawable, whose
                // current bounds give the target size.
                if (getCompoundDrawables().length > drawablePosition && getCompoundDrawables()[drawablePosition] != null) {
                    Rect currentDrawableBound = getCompoundDrawables()[drawablePosition].getBounds();
                    // Scaling to the existing bounds keeps the size the XML drawable had, e.g. a
                    // 48x48 bitmap over 24x24 bounds is drawn at 24x24.
                    Bitmap potentialScaledDrawable = Bitmap.createScaledBitmap(imageViewBrandingData.imageData, currentDrawableBound.width(), currentDrawableBound.height(), true);
                    BitmapDrawable drawableImage = new BitmapDrawable(getResources(), potentialScaledDrawable);
                    // The three slots other than drawablePosition are set to null.
                    setCompoundDrawablesWithIntrinsicBounds(drawablePosition == 0 ? drawableImage : null,
                            drawablePosition == 1 ? drawableImage : null,
                            drawablePosition == 2 ? drawableImage : null,
                            drawablePosition == 3 ? drawableImage : null);
                }
            }
        }
    }
}
