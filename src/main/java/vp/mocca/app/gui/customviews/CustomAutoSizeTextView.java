/*
 * Lays the text out first on a single line, then turns auto-sizing off once layout has run. At the
 * first draw it puts back the line limit the view was created with and requests another layout.
 * That first dispatchDraw draws nothing, and every later one draws normally.
 */
package vp.mocca.app.gui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public class CustomAutoSizeTextView extends BrandingTextView {
    private int maxLines;
    private boolean updatedLayout = false;

    public CustomAutoSizeTextView(Context context) {
        super(context);
        setup();
    }

    public CustomAutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CustomAutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup(){
        updatedLayout = false;
        // The super constructor has already applied the XML attributes, so this reads the
        // configured line limit before it is forced to one.
        maxLines = getMaxLines();
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Turn autosize off after layout
        if(TextViewCompat.getAutoSizeTextType(this) != TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
            // From here on every layout pass runs with auto-sizing off.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The flag is cleared only in setup, so this one skipped draw happens once for each
        // instance.
        if(!updatedLayout) {
            // Restore the original max lines before the first draw
            setMaxLines(maxLines);
            updatedLayout = true;
            requestLayout();
            invalidate();
        }else {
            super.dispatchDraw(canvas);
        }
    }
}
