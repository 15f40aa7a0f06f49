/*
 * Text styles; the branding views map the brandingType XML integer to them by ordinal.
 */
package vp.mocca.app.gui.customviews.branding;

public enum BrandingTextViewType {
    Separator,
    Header,
    SubHeader,
    Text,
    SubText,
    Highlight
}
