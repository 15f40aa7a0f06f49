/*
 * Navigation drawer colors added to TextBrandingData, with bold fixed to false.
 */
package vp.mocca.app.gui.customviews.branding;

public class NavigationViewBrandingData extends TextBrandingData {

    /**
     * BrandingNavigationView skips each color equal to Integer.MIN_VALUE.
     */
    public final int iconColor, headerColor;

    public NavigationViewBrandingData(int textColor, int textSize, int iconColor,  int headerColor){
        super(textColor, textSize);
        this.iconColor = iconColor;
        this.headerColor = headerColor;
    }

}
