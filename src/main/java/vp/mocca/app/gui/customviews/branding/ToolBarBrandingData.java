/*
 * Branding values for a toolbar: the text color and size passed to the parent, plus a background
 * color.
 */
package vp.mocca.app.gui.customviews.branding;

public class ToolBarBrandingData extends TextBrandingData {

    public final int backgroundColor;

    public ToolBarBrandingData(int textColor, int textSize, int backgroundColor) {
        super(textColor, textSize);
        this.backgroundColor = backgroundColor;
    }
}
