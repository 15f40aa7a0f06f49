package vp.mocca.app.gui.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Article_DTO;

import java.util.Date;
import java.util.List;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.branding.ToolBarBrandingData;
import vp.mocca.app.gui.fragments.AssistantOverlayFragment;
import vp.mocca.app.gui.fragments.CashpointOverlayFragment;
import vp.mocca.app.gui.fragments.DishtrackerOverlayFragment;
import vp.mocca.app.gui.fragments.FeedbackOverlayFragment;
import vp.mocca.app.gui.fragments.ModuleFragment;
import vp.mocca.app.gui.fragments.NewsFeedOverlayFragment;
import vp.mocca.app.gui.fragments.OrderFragment;
import vp.mocca.app.gui.fragments.OrderOverlayFragment;
import vp.mocca.app.gui.fragments.PDFOverlayFragment;
import vp.mocca.app.gui.fragments.PINOverlayFragment;
import vp.mocca.app.gui.fragments.SplashFragment;
import vp.mocca.app.model.BrandingModel;
import vp.mocca.app.model.StartModel;
import vp.mocca.app.util.FragmentHelper;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.idp.SSOInformation;

/**
 * Base of {@link SplashActivity}, {@link WizardActivity} and {@link MainActivity}: fragment
 * switching in the container named by {@link #getFragmentContainerId()}, moving between the
 * activities, logout, SSO and the offline order helpers.
 * <p>
 * Every switched fragment goes on the back stack under its canonical class name. A switch that
 * clears the back stack leaves the new fragment as the only entry; an overlay is added on top of
 * the current fragment instead of replacing it. After a switch the subclass hears
 * {@link #onFragmentAttached(Class)}, after a pop {@link #onFragmentAttachedByBackpress(Class)}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Query parameter of the SSO redirect that carries the EAN login string of the person.
     */
    private static final String SSO_PARAMETER_EAN_LOGIN_STRING = "EanLoginString";
    /**
     * Query parameter of the SSO redirect that carries the text key of a failed login.
     */
    private static final String SSO_PARAMETER_ERROR = "error";

    /**
     * The class of the last switch until its fragment shows, so that back stack change is
     * reported as an attach and any other one as a back press.
     */
    private Class mPendingFragmentClass;

    /**
     * The login page {@link #showSSOView(SSOInformation)} opened, until a redirect signs in with
     * it. Static, as the redirect may reach another activity than the one that opened it.
     */
    private static String sSSOLoginUrl;

    /**
     * Callback of {@link #handleSSORedirect(Uri, SSOInformation, SSOListener)}.
     */
    public interface SSOListener {
        /**
         * @param result the EAN login string carried by the redirect
         */
        void onSuccess(String result);

        /**
         * @param textKey the text key of the message to show
         */
        void onFailure(String textKey);
    }

    /**
     * @return the id of the FrameLayout that hosts the fragments
     */
    abstract int getFragmentContainerId();

    /**
     * Called before the transaction of a switch is built.
     */
    protected abstract void onBeforeFragmentAttached(Class fragmentClass);

    /**
     * Called once a switch has run; fragmentClass is the class now shown.
     */
    protected abstract void onFragmentAttached(Class fragmentClass);

    /**
     * Called once a pop of the back stack has run; fragmentClass is the class now shown.
     */
    protected abstract void onFragmentAttachedByBackpress(Class fragmentClass);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                handleBackStackChanged();
            }
        });
    }

    private void handleBackStackChanged() {
        Fragment currentFragment = getCurrentFragment();
        // An empty container, as between clearing the back stack and adding the new fragment, is
        // reported to nobody.
        if (currentFragment != null) {
            if (currentFragment.getClass().equals(mPendingFragmentClass)) {
                mPendingFragmentClass = null;
                onFragmentAttached(currentFragment.getClass());
            } else {
                onFragmentAttachedByBackpress(currentFragment.getClass());
            }
        }
    }

    //region Fragments

    /**
     * Shows the fragment on top of the back stack.
     */
    protected void switchFragment(Class fragmentClass) {
        switchFragment(fragmentClass, false, false);
    }

    /**
     * @param clearBackStack true to pop the whole back stack first, so the fragment becomes the
     *                       only entry (a module, a start page)
     */
    protected void switchFragment(Class fragmentClass, boolean clearBackStack) {
        switchFragment(fragmentClass, clearBackStack, false);
    }

    /**
     * @param clearBackStack true to pop the whole back stack first
     * @param isOverlay      true to add the fragment over the current one, which stays in place
     *                       and shows again when the overlay is popped
     */
    protected void switchFragment(Class fragmentClass, boolean clearBackStack, boolean isOverlay) {
        try {
            Fragment fragment = FragmentHelper.getFragmentForClass(fragmentClass);
            if (fragment == null) {
                ServiceProvider.getInstance().getLoggerService().logWarn("No fragment for class " + fragmentClass);
                return;
            }

            onBeforeFragmentAttached(fragmentClass);

            FragmentManager fragmentManager = getSupportFragmentManager();
            if (clearBackStack) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isOverlay) {
                transaction.add(getFragmentContainerId(), fragment);
            } else {
                transaction.replace(getFragmentContainerId(), fragment);
            }
            // The entry name is the canonical class name; WizardActivity looks entries up by it.
            transaction.addToBackStack(fragmentClass.getCanonicalName());

            transaction.commit();
            mPendingFragmentClass = fragmentClass;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error switching fragment", e.toString());
        }
    }

    /**
     * Pops the top entry of the back stack, for example an overlay.
     */
    protected void popLastFragment() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * @return the fragment shown on top in the container, or null
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    /**
     * @return the newest fragment in the container that is no overlay, or null
     */
    protected Fragment getLatestNonOverlayFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getId() == getFragmentContainerId() && !isOverlayFragment(fragment.getClass())) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * @return the newest module fragment in the container, or null
     */
    protected ModuleFragment getLatestModuleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ModuleFragment && fragment.getId() == getFragmentContainerId()) {
                return (ModuleFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The overlays are the fragments opened as overlay over the current one.
     */
    protected boolean isOverlayFragment(Class fragmentClass) {
        return AssistantOverlayFragment.class.equals(fragmentClass)
                || NewsFeedOverlayFragment.class.equals(fragmentClass)
                || FeedbackOverlayFragment.class.equals(fragmentClass)
                || PDFOverlayFragment.class.equals(fragmentClass)
                || CashpointOverlayFragment.class.equals(fragmentClass)
                || PINOverlayFragment.class.equals(fragmentClass)
                || OrderOverlayFragment.class.equals(fragmentClass)
                || DishtrackerOverlayFragment.class.equals(fragmentClass);
    }

    protected boolean isNewsFeedOverlay(Class fragmentClass) {
        return NewsFeedOverlayFragment.class.equals(fragmentClass);
    }

    protected boolean isSplashFragment() {
        return getCurrentFragment() instanceof SplashFragment;
    }

    //endregion

    //region Activities

    /**
     * @param clearTask true to start the wizard as the root of a new task, closing this activity;
     *                  false to open it on top, so back returns here
     */
    public void switchToWizardActivity(boolean clearTask) {
        switchToWizardActivity(clearTask, -1);
    }

    /**
     * @param wizardPageIndex ordinal of the {@link WizardActivity.WizardFragments} page to open, or
     *                        -1 for none
     */
    public void switchToWizardActivity(boolean clearTask, int wizardPageIndex) {
        Intent intent = new Intent(this, WizardActivity.class);
        if (wizardPageIndex >= 0) {
            intent.putExtra(WizardActivity.EXTRA_WIZARD_PAGE_INDEX, wizardPageIndex);
        }
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    /**
     * @param clearTask true to start the main activity as the root of a new task, closing this
     *                  activity
     */
    protected void switchToMainActivity(boolean clearTask) {
        Intent intent = new Intent(this, MainActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    //endregion

    //region Logout

    public void handleManualLogout() {
        logout(StartModel.LogoutReason.MANUAL_LOGOUT);
    }

    protected void handleNoValidCard() {
        logout(StartModel.LogoutReason.NO_VALID_CARD);
    }

    protected void handleNoRestaurant() {
        logout(StartModel.LogoutReason.NO_RESTAURANT);
    }

    /**
     * Removes the current person from local storage, keeps the reason in the StartModel and
     * restarts at the SplashActivity, which offers the remaining accounts or the wizard.
     */
    private void logout(StartModel.LogoutReason logoutReason) {
        ServiceProvider.getInstance().getWebService().cancel();

        ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();
        localStorageService.removePerson(localStorageService.getPersonId());

        ModelManager.getInstance().getStartModel().setLogoutReason(logoutReason);

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //endregion

    //region SSO

    /**
     * Opens the login page of the identity provider in the browser. The provider redirects to
     * app://mocca.auth.service, which the activities pass to
     * {@link #handleSSORedirect(Uri, SSOInformation, SSOListener)}.
     */
    protected void showSSOView(SSOInformation ssoInformation) {
        try {
            if (ssoInformation != null && ssoInformation.isValid()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ssoInformation.getLoginUrl()));
                sSSOLoginUrl = ssoInformation.getLoginUrl();
                startActivity(browserIntent);
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("No valid SSO information to show the SSO view");
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error showing SSO view", e.toString());
        }
    }

    /**
     * Reads the result of the identity provider from its redirect: the EAN login string on
     * success, otherwise the text key of the error (a generic login error when none is given).
     * The login string counts only when this SSO information's login page was opened by
     * {@link #showSSOView(SSOInformation)} in this run of the app; else, as for a link of another
     * app or a restart while the browser was open, the redirect is a failed login.
     */
    protected void handleSSORedirect(Uri uri, SSOInformation ssoInformation, SSOListener listener) {
        String eanLoginString = uri != null ? uri.getQueryParameter(SSO_PARAMETER_EAN_LOGIN_STRING) : null;
        String errorTextKey = uri != null ? uri.getQueryParameter(SSO_PARAMETER_ERROR) : null;

        if (eanLoginString != null && !eanLoginString.isEmpty()
                && sSSOLoginUrl != null && ssoInformation != null && sSSOLoginUrl.equals(ssoInformation.getLoginUrl())) {
            sSSOLoginUrl = null;
            listener.onSuccess(eanLoginString);
        } else if (errorTextKey != null && !errorTextKey.isEmpty()) {
            listener.onFailure(errorTextKey);
        } else {
            listener.onFailure(TextKeys.ERROR_LOGINTITLE.toString());
        }
    }

    //endregion

    //region Offline orders

    /**
     * Stores now as the last online date, only while there is a connection. The offline order
     * limit counts the days from it.
     */
    protected void saveLastOnlineDate() {
        if (ModelManager.getInstance().getStartModel().checkInternetConnection()) {
            ServiceProvider.getInstance().getLocalStorageService().setLastOnlineDate(new Date());
        }
    }

    /**
     * Sends the checkouts confirmed while offline; OrderModel does nothing without a connection.
     */
    protected void syncLocalConfirmedCheckoutsWithServer() {
        ModelManager.getInstance().getOrderModel().syncConfirmedCheckouts();
    }

    protected void increaseArticleQuantity(Article_DTO article) {
        ModelManager.getInstance().getOrderModel().addArticleToOrder(article);
    }

    protected void decreaseArticleQuantity(Article_DTO article) {
        ModelManager.getInstance().getOrderModel().removeArticleFromOrder(article);
    }

    /**
     * Adds the article the dish tracker detected to the order: closes the overlay and lets the
     * order fragment beneath it add the article.
     */
    protected void addItemToOrder() {
        Fragment fragment = getLatestNonOverlayFragment();
        popLastFragment();
        if (fragment instanceof OrderFragment) {
            ((OrderFragment) fragment).addDetectedArticleToOrder();
        }
    }

    //endregion

    //region View

    protected void hideKeyboard() {
        KeyboardHelper.closeKeyboard(this);
    }

    /**
     * Colours the action bar and the status bar from the branding.
     */
    protected void updateHeaderColors() {
        BrandingModel brandingModel = ModelManager.getInstance().getBrandingModel();
        ToolBarBrandingData toolbarBrandingData = brandingModel.getToolbarBrandingData(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && toolbarBrandingData.backgroundColor != Integer.MIN_VALUE) {
            actionBar.setBackgroundDrawable(new ColorDrawable(toolbarBrandingData.backgroundColor));
        }
        getWindow().setStatusBarColor(brandingModel.getToolbarColorDark());
    }

    //endregion
}
