/*
 * Toolbar that tints its title, subtitle, navigation icon and menu icons with the branding text
 * color and uses the branding background color. init fetches ToolBarBrandingData and applies it at
 * construction and again before every layout pass. Because of that, icons and menu items added
 * after construction are tinted too.
 */
package vp.mocca.app.gui.customviews.branding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import vp.mocca.app.application.ModelManager;

public class BrandingToolbar extends Toolbar {

    public BrandingToolbar(Context context) {
        super(context);
        init();
    }

    public BrandingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandingToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ToolBarBrandingData toolbarBrandingData = ModelManager.getInstance().getBrandingModel().getToolbarBrandingData(getContext());
        applyStyle(toolbarBrandingData);
    }

    private void applyStyle(ToolBarBrandingData toolbarBrandingData) {
        // Titles and icons keep their colors when the text color is Integer.MIN_VALUE.
        if (toolbarBrandingData.textColor != Integer.MIN_VALUE) {
            setTitleTextColor(toolbarBrandingData.textColor);
            setSubtitleTextColor(toolbarBrandingData.textColor);

            //Back button
            Drawable iconBackButton = getNavigationIcon();
            if (iconBackButton != null) {
                // SRC_ATOP keeps the icon's shape and paints it in the text color.
                iconBackButton.setColorFilter(toolbarBrandingData.textColor, PorterDuff.Mode.SRC_ATOP);
            }

            //for buttons:
            Menu menu = getMenu();
            // Only icons of menu items present at this moment are tinted; items without icons are
            // skipped.
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                if (menuItem != null && menuItem.getIcon() != null) {
                    menuItem.getIcon().setColorFilter(toolbarBrandingData.textColor, PorterDuff.Mode.SRC_ATOP);
                }
            }


        }

        if (toolbarBrandingData.backgroundColor != Integer.MIN_VALUE) {
            setBackgroundColor(toolbarBrandingData.backgroundColor);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // init runs before super.onLayout, so each layout fetches the branding again and re-tints
        // before children are positioned.
        init();
        super.onLayout(changed, l, t, r, b);
    }

}
