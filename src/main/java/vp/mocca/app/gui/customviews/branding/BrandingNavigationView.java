/*
 * Navigation drawer that takes header, item text and icon colors from the branding model. It also
 * shows optional card number and logout views at the bottom of its menu, as listed in the
 * application settings. Each constructor first binds the hosting Context as the logout listener,
 * failing if it is not one. init then styles the view, sets up the scroll bar and configures the
 * bottom options, and refresh repeats those steps with current data. Selection is kept in the
 * checked state of top-level menu items, with the selected title shown in bold.
 */
package vp.mocca.app.gui.customviews.branding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.List;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.util.StringFormatHelper;

public class BrandingNavigationView extends NavigationView {

    /**
     * Host Context set by attachListener; receives logout clicks.
     */
    private BrandingNavigationViewListener mListener;
    /**
     * Bottom space in dp when both option items are listed; SPACE_ONE_ITEM is used for a single
     * item.
     */
    public static final Integer SPACE_TWO_ITEMS = 90;
    public static final Integer SPACE_ONE_ITEM = 45;
    /**
     * Scroll bar thickness in dp.
     */
    public static final Integer SCROLL_BAR_WIDTH = 4;
    /**
     * Settings model read in init; it supplies the list of bottom option items.
     */
    private ApplicationSettingModel mApplicationSettingsModel;

    public interface BrandingNavigationViewListener {
        void onLogoutButtonClick();
    }

    public BrandingNavigationView(Context context) {
        super(context);
        // attachListener runs before init, so an unsuitable Context fails before any styling.
        attachListener(context);
        init();
    }

    public BrandingNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachListener(context);
        init();
    }

    public BrandingNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attachListener(context);
        init();
    }

    private void init() {
        NavigationViewBrandingData navigationViewBranding = ModelManager.getInstance().getBrandingModel().getMenuBrandingData(getContext());
        mApplicationSettingsModel =  ModelManager.getInstance().getApplicationSettingModel();
        applyStyle(navigationViewBranding);
        customizeScrollBar();

        setUpNavigationMenuOptions();
    }

    private void applyStyle(NavigationViewBrandingData navigationViewBrandingData) {
        // The header color is applied only when a header view exists; index 0 is the first header.
        if (getHeaderCount() > 0) {
            if (navigationViewBrandingData.headerColor != Integer.MIN_VALUE) {
                ViewGroup headerView = (ViewGroup) getHeaderView(0);
                headerView.setBackgroundColor(navigationViewBrandingData.headerColor);
            }
        }

        if (navigationViewBrandingData.textColor != Integer.MIN_VALUE) {
            setItemTextColor(ColorStateList.valueOf(navigationViewBrandingData.textColor));
        }

        if (navigationViewBrandingData.iconColor != Integer.MIN_VALUE) {
            setItemIconTintList(ColorStateList.valueOf(navigationViewBrandingData.iconColor));
        }

    }

    /**
     * Re-reads branding and settings and runs all of init again, including attaching a new logout
     * click listener.
     */
    public void refresh() {
        init();
    }

    /**
     * Every top-level item is unchecked and made plain, then any item whose title equals itemTitle
     * is checked, enabled and made bold. With no match nothing stays selected, and items inside
     * submenus are not visited.
     */
    public void setSelectedMenuItem(String itemTitle) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItem.setChecked(false);

            // removeStyle runs before the comparison, so the compared title is plain text without
            // bold markup.
            removeStyle(menuItem);

            if (menuItem.getTitle().equals(itemTitle)) {
                menuItem.setChecked(true);
                menuItem.setEnabled(true);
                applyStyle(menuItem);
            }
        }

    }

    private void removeStyle(MenuItem selectedItem) {
        // Drops formatting by parsing the title as HTML and keeping only its text, so a bold
        // "Home" becomes the plain string "Home".
        Spanned textSpan = HtmlCompat.fromHtml(selectedItem.getTitle().toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        selectedItem.setTitle(textSpan.toString());
    }

    public void applyStyle(MenuItem selectedItem) {
        // The title is joined as plain text inside bold tags, so any earlier spans are replaced by
        // one bold span.
        Spanned textSpanned = Html.fromHtml("<b>" + selectedItem.getTitle() + "</b>");
        selectedItem.setTitle(textSpanned);
    }

    public int getSelectedItemId() {
        Menu menu = getMenu();

        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isChecked()) {
                return menuItem.getItemId();
            }
        }

        // -1 means no top-level item is checked.
        return -1;
    }

    /**
     * Sets up the items (such as logout button and card number) that have to appear at the bottom of the navigation menu.
     */
    private void setUpNavigationMenuOptions() {
        List<ApplicationSettingModel.NavigationMenuOptionType> navigationMenuOptionsList = mApplicationSettingsModel.getNavigationMenuOptions();

        // A null or empty list leaves the option views, padding and margins as they are.
        if (navigationMenuOptionsList != null && !navigationMenuOptionsList.isEmpty()) {
            BrandingTextView cardNumberTextView = findViewById(R.id.tv_card_number) ;
            BrandingImageView logoutButtonImage = findViewById(R.id.iv_logout_button);

            // Spacing depends on how many options are listed, not on which option views exist in
            // the layout.
            setLayoutParams(navigationMenuOptionsList);

            if (cardNumberTextView != null) {
                if (navigationMenuOptionsList.contains(ApplicationSettingModel.NavigationMenuOptionType.CARDNUMBER)) {
                    showCardNumber(cardNumberTextView);
                    cardNumberTextView.setVisibility(View.VISIBLE);
                } else {
                    cardNumberTextView.setVisibility(View.GONE);
                }
            }

            if (logoutButtonImage != null) {
                if (navigationMenuOptionsList.contains(ApplicationSettingModel.NavigationMenuOptionType.LOGOUT)) {
                    // The click is forwarded to the host set by attachListener.
                    logoutButtonImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.onLogoutButtonClick();
                            }
                        }
                    });
                    logoutButtonImage.setVisibility(View.VISIBLE);
                } else {
                    logoutButtonImage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets the correct layout params for the navigation menu depending on the navigationMenuOptions list size.
     */
    private void setLayoutParams(List<ApplicationSettingModel.NavigationMenuOptionType> navigationMenuOptionsList) {
        LinearLayout navMenuOptions = findViewById(R.id.menu_options_ll);
        if (navMenuOptions != null) {
            ViewGroup.MarginLayoutParams navMenuOptionsLayoutParams = navMenuOptions.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) navMenuOptions.getLayoutParams()
                    : null;
            // Two options give 90dp, one gives 45dp and any other count 0; at density 2.0, 90dp is
            // 180px.
            int bottomSpace = 0;
            //Move the last menu items down depending on how many option items are shown in the navigation menu.
            if (navigationMenuOptionsList.size() == 2) {
                bottomSpace = calculateDpToPixel(SPACE_TWO_ITEMS);
            } else if (navigationMenuOptionsList.size() == 1) {
                bottomSpace = calculateDpToPixel(SPACE_ONE_ITEM);
            }
            // The same amount is added as bottom padding of this view and taken away as bottom
            // margin of the options layout, so the two offsets match.
            setPadding(0, 0, 0, bottomSpace);
            navMenuOptionsLayoutParams.setMargins(0, 0, 0, -bottomSpace);

            navMenuOptions.requestLayout();
        }
    }

    private void showCardNumber(BrandingTextView cardNumberTextView) {
        try {
            // The label comes from the dynamic text model and the number from local storage; they
            // are shown on two lines.
            String cardNumberLabel = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PERSONADMIN_CARDSCARDNUMBER.toString());

            final String cardNumber = ServiceProvider.getInstance().getLocalStorageService().getCardNumber();

            cardNumberTextView.setText(cardNumberLabel + "\n" + cardNumber);
            // Only the content description gets the number through
            // StringFormatHelper.spaceSeparated; the visible text shows it unchanged.
            cardNumberTextView.setContentDescription(cardNumberLabel + "\n" + StringFormatHelper.spaceSeparated(cardNumber));
        } catch (Exception e) {
            // Any failure is logged with its message and the text view keeps its previous text.
            ServiceProvider.getInstance().getLoggerService().logError("Error showing card number in branding navigation view", e.getMessage());
        }
    }

    private void attachListener(Context context) {
        // The view can only be created in a Context that implements
        // BrandingNavigationViewListener; otherwise a RuntimeException stops construction.
        if (context instanceof BrandingNavigationViewListener) {
            mListener = (BrandingNavigationViewListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement BrandingNavigationViewListener");
        }
    }


    private int calculateDpToPixel(int dpUnit) {
        // Converts dp to pixels for the current display and truncates; 45dp at density 1.5 gives
        // 67.5, stored as 67.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpUnit, getResources().getDisplayMetrics());
    }

    /**
     * Changes the scroll bar thickness and position.
     * Removes fading option from the scroll bar.
     */
    private void customizeScrollBar() {
        // Only the first NavigationMenuView child is changed; if there is none the scroll bar
        // keeps its defaults.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof NavigationMenuView) {
                child.setScrollBarSize(calculateDpToPixel(SCROLL_BAR_WIDTH));
                child.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);
                child.setScrollbarFadingEnabled(false);
                return;
            }
        }
    }

}
