/*
 * Immutable data for one header row: text, branding text type, centring, background colour, icon,
 * whether the click indicator is hidden, and an optional click listener. The shorter constructors
 * chain into the full one, filling defaults: the Header type, colour 0, no icon, not centred,
 * indicator not hidden and no listener.
 */
package vp.mocca.app.gui.items;

import android.graphics.drawable.Drawable;
import android.view.View;

import vp.mocca.app.gui.customviews.branding.BrandingTextViewType;

public class HeaderItem
{
    private final String mText;
    /**
     * Stays 0 when a shorter constructor is used.
     */
    private final int mBackgroundColor;
    private final Drawable mIcon;
    /**
     * Null unless the full constructor is given one, so callers must check before use.
     */
    private final ClickListener mListener;
    private final BrandingTextViewType mBrandingTextViewType;
    private final boolean mIsCenteredText;
    private final boolean mIsClickIndicatorHidden;

    public HeaderItem(String text)
    {
        this(text, BrandingTextViewType.Header);
    }

    public HeaderItem(String text, BrandingTextViewType brandingTextViewType)
    {
        this(text, brandingTextViewType, 0);
    }

    public HeaderItem(String text, BrandingTextViewType brandingTextViewType,
                      int backgroundColor)
    {
        this(text, brandingTextViewType, backgroundColor, null);
    }

    public HeaderItem(String text, BrandingTextViewType brandingTextViewType,
                      int backgroundColor, Drawable icon)
    {
        // The full constructor takes the centring flag before the colour, so the parameter order
        // differs from the shorter forms.
        this(text, brandingTextViewType, false, backgroundColor, icon, false, null);
    }


    public HeaderItem(String text, BrandingTextViewType brandingTextViewType, boolean isCenteredText,
                      int backgroundColor, Drawable icon, boolean isClickIndicatorHidden, ClickListener clickListener)
    {
        mText = text;
        mBrandingTextViewType = brandingTextViewType;
        mIsCenteredText = isCenteredText;
        mBackgroundColor = backgroundColor;
        mIcon = icon;
        mIsClickIndicatorHidden = isClickIndicatorHidden;
        mListener = clickListener;
    }

    public String getText()
    {
        return mText;
    }

    public int getBackgroundColor()
    {
        return mBackgroundColor;
    }

    public Drawable getIcon()
    {
        return mIcon;
    }

    public ClickListener getListener()
    {
        return mListener;
    }

    public BrandingTextViewType getBrandingTextViewType()
    {
        return mBrandingTextViewType;
    }

    public boolean getIsCenteredText()
    {
        return mIsCenteredText;
    }

    public boolean getIsClickIndicatorHidden()
    {
        return mIsClickIndicatorHidden;
    }

    /**
     * Receives the clicked item, the view and an untyped data object chosen by the caller.
     */
    public interface ClickListener
    {
        void onItemClicked(HeaderItem item, View view, Object data);
    }
}
