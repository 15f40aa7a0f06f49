/*
 * Check box whose text size, color and bold weight come from the branding model for a
 * BrandingTextViewType. init reads the type and isBold flag from XML, defaulting to Text and not
 * bold, and passes them to setBrandingStyle. Callers can also use setBrandingStyle later to
 * restyle the view. The two fields let a restyle from bold back to normal restore the earlier
 * typeface.
 */
package vp.mocca.app.gui.customviews.branding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;

public class BrandingCheckBox extends AppCompatCheckBox {
    /**
     * True while the last applied branding was bold, so a repeated bold call does not overwrite
     * mTypefaceBeforeBold with the bold typeface.
     */
    private boolean mBrandedBold;
    /**
     * Typeface captured on the first switch to bold and put back when branding later turns bold
     * off.
     */
    private Typeface mTypefaceBeforeBold;

    public BrandingCheckBox(Context context) {
        super(context);
        init(null);
    }

    public BrandingCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BrandingCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        BrandingTextViewType type = BrandingTextViewType.Text;
        boolean bold = false;
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.BrandingTextView,
                    0, 0
            );

            // The brandingType value is used as an ordinal of BrandingTextViewType, so the XML
            // values must follow its declaration order. Without it the view keeps Text.
            int ordinal = array.getInt(R.styleable.BrandingTextView_brandingType, type.ordinal());
            type = BrandingTextViewType.values()[ordinal];

            bold = array.getBoolean(R.styleable.BrandingTextView_isBold, false);
            array.recycle();
        }

        setBrandingStyle(type, bold);
    }

    /**
     * Shortcut for the non-bold variant of the given type.
     */
    public void setBrandingStyle(BrandingTextViewType type) {
        setBrandingStyle(type, false);
    }

    /**
     * The type and flag select the TextBrandingData from the branding model; applyStyle follows
     * that data's bold field, not the flag itself.
     */
    public void setBrandingStyle(BrandingTextViewType type, boolean boldDataView) {
        TextBrandingData textBrandingData = ModelManager.getInstance().getBrandingModel().getTextBranding(getContext(), type, boldDataView);
        applyStyle(textBrandingData);
    }

    private void applyStyle(TextBrandingData textBrandingData) {
        if (textBrandingData.textSize != Integer.MIN_VALUE) {
            setTextSize(textBrandingData.textSize);
        }

        if (textBrandingData.textColor != Integer.MIN_VALUE) {
            setTextColor(textBrandingData.textColor);
        }

        // Bold branding sets a bold typeface; later non-bold branding puts back the typeface from
        // before it.
        if (textBrandingData.bold) {
            // Example: Text, then Text bold twice, then Text; the first bold call saves the
            // original typeface, the second keeps it, and the last restores it.
            if (!mBrandedBold) mTypefaceBeforeBold = getTypeface();
            setTypeface(null, Typeface.BOLD);
        } else if (mBrandedBold) {
            setTypeface(mTypefaceBeforeBold);
        }
        mBrandedBold = textBrandingData.bold;
    }

}
