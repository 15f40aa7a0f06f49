/*
 * Button branding values, with bold always false; BrandingButton uses corner radius and shadow
 * only when backgroundColor is not Integer.MIN_VALUE.
 */
package vp.mocca.app.gui.customviews.branding;

public class ButtonBrandingData extends TextBrandingData {

    /**
     * cornerRadius and shadow are applied as pixels; a shadow of 0 or less leaves the elevation
     * untouched.
     */
    public final int backgroundColor, cornerRadius, shadow;

    public ButtonBrandingData(int textColor, int textSize, int backgroundColor, int cornerRadius, int shadow) {
        super(textColor, textSize);
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.shadow = shadow;
    }

}
