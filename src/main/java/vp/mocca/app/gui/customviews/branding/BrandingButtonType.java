/*
 * Button styles; BrandingButton maps the brandingButtonType XML integer to them by ordinal.
 */
package vp.mocca.app.gui.customviews.branding;

public enum BrandingButtonType {

    FILLED,
    TEXT,
    OUTLINE

}
