// Stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library, not served by any
// registry). Written from its one use: pdfview_item holds it, and PDFViewViewHolder shows a
// rendered PDF page in it as an ImageView (setImageBitmap). The library's pinch-to-zoom is not
// rebuilt; the page is shown whole.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its picture inside its bounds, keeping the aspect ratio.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
