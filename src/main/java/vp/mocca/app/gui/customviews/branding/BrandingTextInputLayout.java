/*
 * Text input layout that applies a branded hint color when built and a branded text color to its
 * edit text on every layout pass. The branding is fetched once in init and kept in mBrandingData
 * for onLayout to reuse. The text color is applied in onLayout because the edit text may not be
 * attached when the constructor runs.
 */
package vp.mocca.app.gui.customviews.branding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.application.ModelManager;

public class BrandingTextInputLayout extends TextInputLayout {

    /**
     * Branding fetched in init and read again on each layout pass.
     */
    private TextInputLayoutBrandingData mBrandingData;

    public BrandingTextInputLayout(Context context) {
        super(context);
        init(null);
    }

    public BrandingTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BrandingTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mBrandingData = ModelManager.getInstance().getBrandingModel().getTextInputLayoutBrandingData(getContext());

        applyInputLayoutStyle(mBrandingData);
    }

    private void applyInputLayoutStyle(TextInputLayoutBrandingData textLayoutBranding) {

        // Integer.MIN_VALUE leaves the theme's hint color in place.
        if (textLayoutBranding.hintColor != Integer.MIN_VALUE) {
            setDefaultHintTextColor(ColorStateList.valueOf(textLayoutBranding.hintColor));
        }

    }

    private void applyEditTextStyle(TextInputLayoutBrandingData textLayoutBranding) {

        // Without an edit text nothing happens, and the next layout pass tries again.
        if (getEditText() != null) {
            if (textLayoutBranding.color != Integer.MIN_VALUE) {
                getEditText().setTextColor(textLayoutBranding.color);
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The text color is set after the superclass has laid out the children.
        super.onLayout(changed, left, top, right, bottom);

        try {
            if (mBrandingData != null) {
                applyEditTextStyle(mBrandingData);
            }
        } catch (Exception e) {
            // Errors while styling are printed so they do not abort layout.
            e.printStackTrace();
        }
    }

}
