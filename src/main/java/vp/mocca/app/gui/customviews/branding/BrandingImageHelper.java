/*
 * Turns image references into the identifiers used to look up branded images. XML references are
 * read as text through a styleable and cut after the last slash. Resource ids are resolved to
 * their entry name and cut after the last dot. Missing attributes or any failure yield an empty
 * string.
 */
package vp.mocca.app.gui.customviews.branding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import vp.mocca.app.R;

public class BrandingImageHelper {

    public static String getImageViewScrIdentifier(Context context, AttributeSet attrs) {
        return getIdentifier(context, attrs, R.styleable.AppCompatImageView, R.styleable.AppCompatImageView_android_src);
    }

    public static String getButtonDrawableIdentifier(Context context, AttributeSet attrs, int index) {
        // index must be an index into the BrandingButton styleable, such as
        // BrandingButton_android_drawableLeft.
        return getIdentifier(context, attrs, R.styleable.BrandingButton, index);
    }

    public static String getIdentifierFromResource(Context context, int resource) {
        String resourcePath = context.getResources().getResourceEntryName(resource);
        // With no dot, lastIndexOf gives -1, so the whole entry name is returned; the entry name
        // "logo" gives "logo".
        return resourcePath.substring(resourcePath.lastIndexOf(".") + 1);
    }

    private static String getIdentifier(Context context, AttributeSet attrs, int[] styleable, int index) {
        String identifier = "";

        if (attrs != null) {
            TypedArray a = null;
            try {
                a = context.getTheme().obtainStyledAttributes(
                        attrs,
                        styleable,
                        0, 0);

                // The value is read only when the array's count of set attributes exceeds index;
                // otherwise the result stays empty.
                if (a.getIndexCount() > index) {
                    CharSequence imgUrl = a.getText(index);
                    if (imgUrl != null) {
                        String imgUrlString = imgUrl.toString();
                        // Keeps the text after the last slash, so "res/drawable/logo.png" becomes
                        // "logo.png"; text with no slash is kept whole.
                        identifier = imgUrlString.substring(imgUrlString.lastIndexOf("/") + 1);
                    }
                }

            } catch (Exception e) {
                // Any failure is printed and the empty identifier is returned.
                e.printStackTrace();
            } finally {
                if (a != null) {
                    // Recycling in finally returns the TypedArray even after an exception.
                    a.recycle();
                }
            }
        }

        return identifier;
    }



}
