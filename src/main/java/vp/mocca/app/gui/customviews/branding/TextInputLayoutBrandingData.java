/*
 * Package-private colors for BrandingTextInputLayout, color for the edit text and hintColor for
 * the hint, each skipped when Integer.MIN_VALUE.
 */
package vp.mocca.app.gui.customviews.branding;

public class TextInputLayoutBrandingData {

    final int color;
    final int hintColor;

    public TextInputLayoutBrandingData(int color, int hintColor) {
        this.color = color;
        this.hintColor = hintColor;
    }
}
