/*
 * Immutable text branding values read by the text, check box, button and navigation views;
 * Integer.MIN_VALUE in textColor or textSize marks an unset value that the views skip.
 */
package vp.mocca.app.gui.customviews.branding;

public class TextBrandingData {

    public final int textColor;
    public final int textSize;
    public final boolean bold;

    public TextBrandingData(int textColor, int textSize) {
        // The two-argument form used by the subclasses always means not bold.
        this(textColor, textSize, false);
    }

    public TextBrandingData(int textColor, int textSize, boolean bold) {
        this.textColor = textColor;
        this.textSize = textSize;
        this.bold = bold;
    }

}
