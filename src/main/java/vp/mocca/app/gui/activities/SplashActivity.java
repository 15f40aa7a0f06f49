/*
 * Decides where the app goes at launch and runs the chain of server requests that ends in
 * WizardActivity or MainActivity. onCreate fetches the shared models from ModelManager, observes
 * them, and checks the Android 13 notification permission before checkRedirections picks a path:
 * offline screens, app update, account chooser, wizard, reload or finish. Loading starts in
 * startLoadingAllData and continues in update(), where each model notification issues the next
 * request until the terms state selects the target activity. Errors along the chain go to
 * handleError, which offers the offline payment, ticket or order modules the stored account
 * allows. Observers are registered in onCreate, onResume and startLoadingAllData, and removed on
 * pause, destroy and when an offline module opens.
 */
package vp.mocca.app.gui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.WebService;
import com.selnera.webservice.easywsdl.ArrayOfTicket_DTO;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.dialogs.DialogItem;
import vp.mocca.app.gui.fragments.AccountsFragment;
import vp.mocca.app.gui.fragments.AppUpdateFragment;
import vp.mocca.app.gui.fragments.DishtrackerOverlayFragment;
import vp.mocca.app.gui.fragments.IFragmentInteractionListener;
import vp.mocca.app.gui.fragments.IOrderArticleQuantityToggleListener;
import vp.mocca.app.gui.fragments.NewsFeedListener;
import vp.mocca.app.gui.fragments.OfflineFragment;
import vp.mocca.app.gui.fragments.OfflinePaymentFragment;
import vp.mocca.app.gui.fragments.OrderFragment;
import vp.mocca.app.gui.fragments.OrderHistoryFragment;
import vp.mocca.app.gui.fragments.OrderOverlayFragment;
import vp.mocca.app.gui.fragments.SplashFragment;
import vp.mocca.app.gui.fragments.TicketFragment;
import vp.mocca.app.gui.popups.TicketInfoPopup;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.BrandingModel;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.NewsFeedModel;
import vp.mocca.app.model.NutrientModel;
import vp.mocca.app.model.OrderModel;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.PushNotificationModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.StartModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TicketModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DeviceHelper;
import vp.mocca.app.util.FragmentHelper;
import vp.mocca.app.util.IntentHelper;

/**
 * Splash Activity: Shows {@link vp.mocca.app.gui.fragments.SplashFragment},
 * checks if a certificate is needed or transfers automatically to the {@link WizardActivity} or
 * {@link MainActivity}.
 */
public class SplashActivity extends BaseActivity implements Observer,
        OfflineFragment.OfflineFragmentListener, SplashFragment.SplashFragmentListener,
        OfflinePaymentFragment.IOfflinePaymentFragmentListener, AccountsFragment.AccountsListener,
        AppUpdateFragment.AppUpdateFragmentListener, TicketFragment.TicketListener, IOrderArticleQuantityToggleListener,
        OrderOverlayFragment.IOrderOverlayListener, DishtrackerOverlayFragment.IDishtrackerOverlayListener,
        IFragmentInteractionListener, NewsFeedListener {
    /**
     * Request code given to the permission dialog; onRequestPermissionsResult acts only on this
     * code.
     */
    private static final int PERMISSIONS_REQUEST_NOTIFICATION = 1;
    /**
     * Model singletons taken from ModelManager in onCreate. All of them except mTicketModel are
     * observed through addObservers, so their NotifyArgument notifications reach update().
     */
    private PushNotificationModel mPushNotificationModel;
    private SettingsModel mSettingsModel;
    private PersonalDataModel mPersonalDataModel;

    /**
     * Stores data from incoming intents. When it holds pending intents, checkRedirections reloads
     * data instead of finishing a non-root task or asking for accounts.
     */
    private IntentHelper mIntentHelper;
    /**
     * Installed as the action bar and hidden in onCreate; in this class only switchToOfflineOrder
     * shows it again.
     */
    private Toolbar mToolbar;

    private BrandingModel mBrandingModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private PaymentModel mPaymentModel;
    private FeedbackModel mFeedbackModel;
    private NewsFeedModel mNewsFeedModel;
    private BonusModel mBonusModel;
    private TextModel mTextModel;
    private TermsModel mTermsModel;
    private StartModel mStartModel;
    private TicketModel mTicketModel;
    private ArticleModel mArticleModel;
    private OrderModel mOrderModel;

    /**
     * Order matters here: models must be fetched before addObservers and checkRedirections use
     * them, and mIntentHelper must be assigned before handleIntent, whose null check would
     * otherwise drop the launch intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mToolbar = findViewById(R.id.toolbar_splash);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The bar stays hidden on the splash, but setToolbarTitle still updates its title for
        // later screens.
        getSupportActionBar().hide();
        updateHeaderColors();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mStartModel = ModelManager.getInstance().getStartModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mTermsModel = ModelManager.getInstance().getTermsModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mPushNotificationModel = ModelManager.getInstance().getPushNotificationModel();
        mBonusModel = ModelManager.getInstance().getBonusModel();
        mNewsFeedModel = ModelManager.getInstance().getNewsFeedModel();
        mFeedbackModel = ModelManager.getInstance().getFeedbackModel();
        mPaymentModel = ModelManager.getInstance().getPaymentModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mBrandingModel = ModelManager.getInstance().getBrandingModel();
        mTicketModel = ModelManager.getInstance().getTicketModel();
        mArticleModel = ModelManager.getInstance().getArticleModel();
        mOrderModel = ModelManager.getInstance().getOrderModel();
        // Observers are registered before any request is sent, so no early result notification is
        // missed. java.util.Observable ignores an observer it already holds, so the extra calls in
        // onResume and startLoadingAllData add no duplicates.
        addObservers();
        // The result of this check may come back as a push-notification model notification handled
        // in update().
        mPushNotificationModel.checkPushNotificationToken();

        mIntentHelper = IntentHelper.getInstance();
        handleIntent(getIntent());
        // Redirection waits for the notification permission on Android 13 and later; below that it
        // runs straight away.
        checkPermissionsAndContinue();

    }

    /**
     * Picks the next screen, first match wins: no connection, outdated certificate, pending
     * logout, wizard needed, pending intents, non-root task, then the regular start. Several
     * branches only start requests and finish later through update().
     */
    private void checkRedirections() {
        if (!mStartModel.checkInternetConnection()) {
            redirectToOfflineViews();
        } else if (mStartModel.isCertificateOutdated()) {
            // An outdated certificate stops the start here and shows the update screen instead of
            // loading data.
            switchFragment(AppUpdateFragment.class, true);
        } else if (isLoggedOut()) {
            // The reason is cleared first so that a later pass, such as a retry or a certificate
            // result, does not come back to this branch.
            mStartModel.setLogoutReason(StartModel.LogoutReason.NONE);
            // A threshold of 1 shows the account chooser after a logout even when only one stored
            // account exists.
            checkForMultipleAccounts(1);
        } else if (mStartModel.checkIfWizardIsRequired()) {
            // When a certificate request is made the splash stays up; its outcome arrives as
            // "identifier_certificate", which reruns this method on success or goes to the offline
            // views on error.
            if (mStartModel.requestCertificate()) {
                switchFragment(SplashFragment.class, true);
            } else if (mStartModel.checkIfLanguageIsRequired()) {
                // Avoids stacking a second splash when it is already shown, for example after a
                // certificate result reruns this method.
                if (!super.isSplashFragment()) {
                    switchFragment(SplashFragment.class, true);
                }
                // The language list result arrives as "identifier_model_text_language", which
                // opens the wizard or offers a retry.
                mTextModel.requestGetAvailableLanguages();
            } else {
                switchToWizardActivity(true);
            }
        } else if (mIntentHelper.hasPendingIntents()) {
            // Pending intents need fresh data, so this branch reloads even when another activity
            // sits below this one in the task.
            checkForReloadData();
        } else if (!isTaskRoot()) {
            // Not the task root: this activity closes and leaves the screen beneath it showing.
            finish();
        } else {
            if (mStartModel.requestCertificate()) {
                switchFragment(SplashFragment.class, true);
            } else {
                // The regular start asks for an account only when there is a choice between at
                // least two stored accounts.
                checkForMultipleAccounts();
            }
        }
    }

    /**
     * Only the permission dialog path defers redirection; its continuation is
     * onRequestPermissionsResult.
     */
    private void checkPermissionsAndContinue() {
        if (!hasNotificationPermission()) {
            requestPermissionBackground();
        } else {
            checkRedirections();
        }
    }

    /**
     * On Android 13 and later the permission dialog is shown, and its answer returns through
     * onRequestPermissionsResult with PERMISSIONS_REQUEST_NOTIFICATION.
     */
    private void requestPermissionBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DialogController.getInstance().showPermissionDialog(null, new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSIONS_REQUEST_NOTIFICATION, this);
        } else {
            checkRedirections();
        }
    }


    /**
     * Below Android 13 notifications need no runtime permission, so the result is true there.
     */
    private boolean hasNotificationPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Redirection goes on whether the permission was granted or denied; grantResults is not
        // inspected.
        if (requestCode == PERMISSIONS_REQUEST_NOTIFICATION) {
            checkRedirections();
        }
    }

    private boolean isLoggedOut() {
        // A null model counts as not logged out; any reason other than NONE counts as logged out.
        return mStartModel != null && !mStartModel.getLogoutReason().equals(StartModel.LogoutReason.NONE);
    }

    /**
     * Default threshold 2: with one stored person, size 1 is below 2, so the chooser is skipped
     * and the wizard or reload path runs.
     */
    private void checkForMultipleAccounts() {
        checkForMultipleAccounts(2);
    }

    private void checkForMultipleAccounts(int minNumberAccounts) {
        // Compares the number of stored persons with the threshold; example, two stored persons
        // with a threshold of 2 open the AccountsFragment without adding it to the back stack.
        if (ServiceProvider.getInstance().getLocalStorageService().getPersonDetails().size() >= minNumberAccounts) {
            switchFragment(AccountsFragment.class, false);
        } else {
            // One account or none: the same wizard and certificate checks as in checkRedirections
            // decide between splash, wizard and reload.
            if (mStartModel.checkIfWizardIsRequired()) {
                if (mStartModel.requestCertificate()) {
                    switchFragment(SplashFragment.class, true);
                } else {
                    switchToWizardActivity(true);
                }
            } else {
                checkForReloadData();
            }
        }
    }

    /**
     * Hands the intent data to IntentHelper; while mIntentHelper is still unassigned the intent is
     * ignored.
     */
    private void handleIntent(Intent intent) {
        if (mIntentHelper != null) {
            mIntentHelper.handleData(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intent data is stored, but redirection is not rerun here; it is picked up on the
        // next pass through checkRedirections.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the observers that onPause removed, so results of requests issued after
        // resuming are received.
        addObservers();
        // Connectivity changes are reported as "network_change" and handled in update().
        mStartModel.startNetworkChangeReceiver();
        // Unless the notification permission is still pending, redirection has already consumed
        // the logout reason by now. Clearing it keeps retries and permission results from taking
        // the logout branch again.
        if (hasNotificationPermission()) {
            mStartModel.setLogoutReason(StartModel.LogoutReason.NONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, outstanding requests are cancelled and notifications are no longer
        // received; onResume re-registers observers but does not reissue any request.
        removeObservers();
        mStartModel.stopNetworkChangeReceiver();
        ServiceProvider.getInstance().getWebService().cancel();
        DialogController.getInstance().closeDialog();
    }

    /**
     * Registers this activity on every observed model; mTicketModel is read directly in hasTickets
     * and not observed.
     */
    private void addObservers() {
        mSettingsModel.addObserver(this);
        mPersonalDataModel.addObserver(this);
        mStartModel.addObserver(this);
        mTermsModel.addObserver(this);
        mTextModel.addObserver(this);
        mPushNotificationModel.addObserver(this);
        mBonusModel.addObserver(this);
        mNewsFeedModel.addObserver(this);
        mFeedbackModel.addObserver(this);
        mPaymentModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);
        mBrandingModel.addObserver(this);
        mArticleModel.addObserver(this);
        mOrderModel.addObserver(this);
    }

    /**
     * Mirrors addObservers for the same models.
     */
    private void removeObservers() {
        mSettingsModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
        mStartModel.deleteObserver(this);
        mTermsModel.deleteObserver(this);
        mTextModel.deleteObserver(this);
        mPushNotificationModel.deleteObserver(this);
        mBonusModel.deleteObserver(this);
        mNewsFeedModel.deleteObserver(this);
        mFeedbackModel.deleteObserver(this);
        mPaymentModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
        mBrandingModel.deleteObserver(this);
        mArticleModel.deleteObserver(this);
        mOrderModel.deleteObserver(this);
    }

    /**
     * Starts the load chain; continuation comes from the "application_setting_app_update"
     * notification handled in update().
     */
    private void startLoadingAllData() {
        showWaitingDialog();
        // Needed because opening an offline module removes the observers, and the offline dialog's
        // retry comes back through here.
        addObservers();
        mBrandingModel.requestGetBranding();
        mApplicationSettingModel.requestAppUpdateInformation(false);
        mArticleModel.update(false);
    }

    /**
     * Offline start: with no module usable offline a plain offline screen is shown, otherwise the
     * splash with a dialog listing the usable modules.
     */
    private void redirectToOfflineViews() {

        boolean hasPayment = !offlinePaymentNotAllowed();
        boolean hasInsertedTicket = hasTickets();
        boolean hasOrder = offlineOrderAllowed();

        // Example: a guest user without stored tickets gets false for all three flags, so only the
        // OfflineFragment is shown.
        if (!hasPayment && !hasInsertedTicket && !hasOrder) {
            switchFragment(OfflineFragment.class, true);
        } else {
            // handleError offers the options only over the splash screen, so that is shown first.
            switchFragment(SplashFragment.class, true);
            // Fragment transactions run asynchronously; committing now lets isSplashFragment in
            // handleError already see the splash.
            getSupportFragmentManager().executePendingTransactions();
            handleError();
        }
    }


    /**
     * Inverted flag: payment counts as not allowed when the storage service is missing or
     * moduleAllowed returns false.
     */
    private boolean offlinePaymentNotAllowed() {
        ILocalStorageService storageService = ServiceProvider.getInstance().getLocalStorageService();
        if (storageService != null) {
            return !moduleAllowed(storageService.isPaymentModuleAvailable());
        }
        return true;
    }

    /**
     * Without a storage service offline ordering is not allowed.
     */
    private boolean offlineOrderAllowed() {
        ILocalStorageService storageService = ServiceProvider.getInstance().getLocalStorageService();
        if (storageService != null) {
            return moduleAllowed(storageService.isOrderModuleAvailable());
        }
        return false;
    }

    /**
     * A module is allowed only for a non-guest user with a non-empty stored card id and the module
     * flag set; a null or empty card id or a guest user gives false whatever the flag.
     */
    private boolean moduleAllowed(boolean moduleAvailable) {
        ILocalStorageService storageService = ServiceProvider.getInstance().getLocalStorageService();
        boolean moduleAllowed = false;
        if (storageService != null) {
            String cardId = storageService.getCardId();
            boolean isGuestUser = storageService.isGuestUser();
            if (cardId != null && !cardId.isEmpty() && !isGuestUser && moduleAvailable) {
                moduleAllowed = true;
            }
        }
        return moduleAllowed;
    }

    @Override
    public void update(Observable observable, final Object o) {
        // Models may notify with other arguments; only NotifyArgument with a non-null identifier
        // is processed.
        if (!(o instanceof NotifyArgument)) return;

        final NotifyArgument notifyArgument = (NotifyArgument) o;
        final String identifier = notifyArgument.getIdentifier();
        if (identifier == null) return;

        // Notifications can arrive off the main thread, so all handling, including fragment
        // switches and dialogs, is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //Check for certificate
                if (identifier == "identifier_certificate") {
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        redirectToOfflineViews();
                    } else {
                        checkRedirections();
                    }
                }

                // Only failures of this notification are acted on; success just closes the dialog.
                if (identifier == "notify_argument_broadcast") {
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    }
                }

                // Connectivity changed: the last online time is saved and confirmed checkouts
                // stored locally are synced with the server.
                if (identifier == "network_change") {
                    SplashActivity.super.saveLastOnlineDate();
                    SplashActivity.super.syncLocalConfirmedCheckoutsWithServer();
                }

                // First link of the load chain. A required app update ends the chain on the update
                // screen; otherwise the settings update continues it.
                if (identifier == "application_setting_app_update") {
                    if (mApplicationSettingModel.isAppUpdateNeeded()) {
                        switchFragment(AppUpdateFragment.class, true);
                    } else {
                        mSettingsModel.update(true);
                    }
                }

                if (identifier == "identifier_update_restaurant") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        // Restaurant data loaded; person data is next, reported as
                        // "identifier_get_person_data".
                        mPersonalDataModel.update(false);
                    }
                }

                if (identifier == "identifier_get_person_data") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        //check modules
                        if ((mSettingsModel != null) && (mPersonalDataModel != null) && (mSettingsModel.getCurrentRestaurant() != null)) {
                            mSettingsModel.updateAvailableModules(mSettingsModel.getCurrentRestaurant().getAvailableModules(),
                                    mPersonalDataModel.getPersonInformation());
                        }
                        // When the person's last selected language differs from the current one, a
                        // text request starts and the chain resumes from "identifier_model_text"
                        // instead; example, stored "de" against current "en" defers the bonus
                        // update.
                        if (!updateDeviceLanguage()) {
                            mBonusModel.update(true);
                        }
                    }
                }

                // Resumes the chain after the language texts were loaded; this step has no error
                // check.
                if (identifier == "identifier_model_text") {
                    mBonusModel.update(true);
                }

                // Each step below continues only without an error; an error stops the chain and
                // goes to handleError.
                if (identifier == "bonus_model_bonus_loaded") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        mFeedbackModel.update(true);
                    }
                }

                if (identifier == "feedback_model_identifier_feedback") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        mPaymentModel.getBleEnabledCashpoints(true);
                    }
                }

                if (identifier == "payment_model_ble_enabled_cashpoints") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        mNewsFeedModel.update(true);
                    }
                }

                if (identifier == "news_feed_model_identifier_news_feed") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        mPersonalDataModel.getAllCustomerGroupInformation(true);
                    }
                }

                if (identifier == "personal_data_identifier_get_all_customergroup_information") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        mApplicationSettingModel.requestIsBlePaymentNotificationEnabled(true);
                    }
                }

                // Background BLE scanning stops unless both the BLE feature and BLE payment
                // notifications are enabled; the chain continues either way, and from here to the
                // push token step no error is checked.
                if (identifier == "application_setting_is_ble_payment_notification_enabled") {
                    if (!mPersonalDataModel.isBleFeatureEnabled() || !mApplicationSettingModel.isBlePaymentNotificationEnabled()) {
                        ServiceProvider.getInstance().getBleService().stopScanBackground();
                    }
                    mApplicationSettingModel.requestExternalAccountProperty(false);
                }

                // External account property loaded; store rating options follow.
                if (identifier == "application_setting_external_account_property") {
                    mApplicationSettingModel.requestStoreRatingOptions(false);
                }

                if (identifier == "application_setting_store_rating_options") {
                    mApplicationSettingModel.requestOrderArticleConfiguration(false);
                }

                // From here the remaining settings load one after another: password hash version,
                // navigation menu items, then newsfeed swipe behaviour.
                if (identifier == "application_setting_order_article_scan_configuration") {
                    mApplicationSettingModel.requestUserPasswordHashVersion(false);
                }

                if (identifier == "application_setting_user_password_hash_version") {
                    mApplicationSettingModel.requestShowInNavigationMenu(false);
                }

                if (identifier == "application_setting_show_in_navigation_menu") {
                    mApplicationSettingModel.requestIsNewsfeedHiorizontalSwipable(false);
                }

                // Last settings step: the push token is sent with person, device id and token. A
                // false return means no update was sent, so the chain skips straight to the terms
                // request.
                if (notifyArgument.getIdentifier() == "application_setting_is_newsfeed_horizontal_swipeable") {
                    if (!mPushNotificationModel.updatePushNotificationToken(mPersonalDataModel.getPersonInformation(),
                            DeviceHelper.getDeviceId(SplashActivity.this), mPushNotificationModel.getPushNotificationToken())) {
                        handlePushNotificationError();
                    }
                }

                // Success and failure both end in the same terms request; on failure
                // handlePushNotificationError issues it.
                if (identifier == "identifier_push_notification_update_token") {
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        handlePushNotificationError();
                    } else {
                        mTermsModel.getLastTermStatesByPerson(ServiceProvider.getInstance().getLocalStorageService().getPersonId(),
                                DeviceHelper.getDeviceId(SplashActivity.this));
                    }
                }

                // End of the chain: personal data lacking an accepted term is cleared first, then
                // missing terms-of-use acceptance opens the wizard and accepted terms open the
                // main screen.
                if (identifier == "termsmodel_last_terms_states") {
                    checkUpdatePersonalDataTerms();
                    if (!mTermsModel.hasTermsOfUseAccepted()) {
                        switchToWizardActivity(true);
                    } else {
                        switchToMainActivity(true);
                    }
                }

                if (notifyArgument.getIdentifier() == "identifier_no_restaurant") {
                    // Only the neutral button leads on to handleNoRestaurant; other ways of
                    // closing the dialog do nothing further.
                    DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.ERROR_APPSTATUSINCONSISTENT.toString())
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_NEUTRAL) {
                                        handleNoRestaurant();
                                    }
                                }
                            }, SplashActivity.this);
                }

                if (notifyArgument.getIdentifier() == "personal_data_identifier_no_card") {
                    // A missing card cancels every outstanding request before handleNoValidCard
                    // takes over.
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    handleNoValidCard();
                }

                if (notifyArgument.getIdentifier() == "identifier_model_text_language") {
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().closeDialog();
                        // On a failed language list load, OK retries the request and any other
                        // button closes the activity.
                        DialogController.getInstance().showOkCancelDialog(NotifyArgument.getDefaultErrorMessage(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            mTextModel.requestGetAvailableLanguages();
                                        } else {
                                            finish();
                                        }
                                        dialog.dismiss();

                                    }
                                }, SplashActivity.this
                        );
                    } else {
                        // Languages are available, so language selection continues in the wizard.
                        switchToWizardActivity(true);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when a text request for the person's last selected language was issued; a
     * null stored language, or one matching the current language ignoring case, returns false.
     */
    private boolean updateDeviceLanguage() {
        ILocalStorageService storageService = ServiceProvider.getInstance().getLocalStorageService();
        if (storageService != null && mPersonalDataModel != null && mPersonalDataModel.getPersonInformation() != null) {
            String currentLanguageShortName = mTextModel.getCurrentLanguageShortName();
            String lastSelectedShortName = mPersonalDataModel.getPersonInformation().LastSelectedLanguageShortname;
            if (lastSelectedShortName != null && !lastSelectedShortName.equalsIgnoreCase(currentLanguageShortName)) {
                // The requestGetText result is returned as is, so a request that is not made also
                // lets the caller continue the chain.
                return mTextModel.requestGetText(storageService.getRestaurantId(), lastSelectedShortName);
            }
        }
        return false;
    }

    private void showWaitingDialog() {

    }

    /**
     * Acts only while the splash is shown and the activity is not finishing; errors arriving over
     * other screens are ignored.
     */
    private void handleError() {
        if (!isFinishing() && super.isSplashFragment()) {
            DialogController.getInstance().closeDialog();
            boolean hasPayment = !offlinePaymentNotAllowed();
            boolean hasTicket = hasTickets();
            boolean hasOrder = offlineOrderAllowed();

            // Options are listed in a fixed order: payment, tickets, orders; each one appears only
            // if its check passed.
            List<DialogItem> dialogItems = new ArrayList<>();

            if (hasPayment) {
                dialogItems.add(createPaymentDialogItem());
            }

            if (hasTicket) {
                dialogItems.add(createTicketDialogItem());
            }

            if (hasOrder) {
                dialogItems.add(createOrderDialogItem());
            }

            if (!dialogItems.isEmpty()) {
                DialogController.getInstance().showDialogWithMultipleOptions(NotifyArgument.getDefaultErrorMessage(), dialogItems, SplashActivity.this);
            } else {
                // No offline option available: the retry-or-close dialog is shown instead.
                showOfflineDialog();
            }
        }
    }

    private DialogItem createPaymentDialogItem() {
        // Server text is used when present; a null or empty text falls back to the bundled string.
        // The ticket and order items follow the same rule.
        String offlinePaymentText = mTextModel.getDynamicText(TextKeys.MODULE_PAYMENT.toString());
        if (offlinePaymentText == null || offlinePaymentText.isEmpty()) {
            offlinePaymentText = getResources().getString(R.string.dialog_ok_offline_payment);
        }

        // Choosing this option opens the offline payment screen through switchToOfflinePayment.
        return new DialogItem(offlinePaymentText, new DialogItem.ClickAction() {
            @Override
            public void execute() {
                switchToOfflinePayment();
            }
        });
    }

    private DialogItem createOrderDialogItem() {
        String offlineOrderText = mTextModel.getDynamicText(TextKeys.MODULE_OFFLINEORDERS.toString());
        if (offlineOrderText == null || offlineOrderText.isEmpty()) {
            offlineOrderText = getResources().getString(R.string.dialog_ok_offline_order);
        }

        // Choosing this option opens the order history through switchToOfflineOrder.
        return new DialogItem(offlineOrderText, new DialogItem.ClickAction() {
            @Override
            public void execute() {
                switchToOfflineOrder();
            }
        });
    }

    private DialogItem createTicketDialogItem() {
        String offlineTicketText = mTextModel.getDynamicText(TextKeys.MODULE_TICKETS.toString());
        if (offlineTicketText == null || offlineTicketText.isEmpty()) {
            offlineTicketText = getResources().getString(R.string.dialog_ok_offline_ticket);
        }
        // Choosing this option opens the ticket screen through switchToOfflineTicket.
        return new DialogItem(offlineTicketText, new DialogItem.ClickAction() {
            @Override
            public void execute() {
                switchToOfflineTicket();
            }
        });
    }

    /**
     * A missing model, a null list or an empty list all mean no tickets.
     */
    private boolean hasTickets() {
        ArrayOfTicket_DTO arrayOfTickets = null;
        if (mTicketModel != null) {
            arrayOfTickets = mTicketModel.getTickets();
        }
        return arrayOfTickets != null && !arrayOfTickets.isEmpty();
    }

    private void showOfflineDialog() {
        // OK restarts the full load and any other button closes the activity.
        DialogController.getInstance().showOkCancelDialog(NotifyArgument.getDefaultErrorMessage(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            startLoadingAllData();
                        } else {
                            finish();
                        }
                        dialog.dismiss();
                    }
                }, SplashActivity.this
        );
    }

    /**
     * A failed push token update does not block the start; the terms request goes out just as on
     * success.
     */
    private void handlePushNotificationError() {
        mTermsModel.getLastTermStatesByPerson(ServiceProvider.getInstance().getLocalStorageService().getPersonId(),
                DeviceHelper.getDeviceId(SplashActivity.this));
    }

    /**
     * A missing nutrient model counts as disabled.
     */
    private boolean hasNutrientInformationModuleEnabled() {
        NutrientModel nutrientModel = ModelManager.getInstance().getNutritionModel();
        return nutrientModel != null && nutrientModel.isNutrientFeatureActive();
    }

    /**
     * Runs only with the nutrient module enabled. Personal data and activity levels whose terms
     * are not accepted are cleared on the person object, and it is uploaded once, only if
     * something was cleared.
     */
    private void checkUpdatePersonalDataTerms() {
        if (hasNutrientInformationModuleEnabled()) {
            PersonInformation_DTO personInformation = mPersonalDataModel.getPersonInformation();
            boolean changedData = false;

            if (mPersonalDataModel.hasAnyPersonalDataSet() && !mTermsModel.hasPersonalDataTermAccepted()) {
                // The module check is repeated as the argument, so inside this block it is true.
                mPersonalDataModel.clearPersonalData(personInformation, hasNutrientInformationModuleEnabled());
                changedData = true;
            }

            if (mPersonalDataModel.hasAnyActivityLevelSet() && !mTermsModel.hasActivityLevelTermAccepted()) {
                mPersonalDataModel.clearActivityLevels(personInformation);
                changedData = true;
            }

            if (changedData) {
                mPersonalDataModel.updatePersonInformation(personInformation);
            }
        }
    }

    @Override
    public void onRetryClicked() {
        // Reruns the whole redirection check, including the connection and certificate tests.
        checkRedirections();
    }

    @Override
    protected void onFragmentAttachedByBackpress(Class fragmentClass) {
        handleFragmentAttached(fragmentClass);
    }

    @Override
    protected void onBeforeFragmentAttached(Class toBeAttachedClass) {

    }

    @Override
    protected void onFragmentAttached(Class fragmentClass) {
        handleFragmentAttached(fragmentClass);
    }

    private void handleFragmentAttached(Class fragmentClass) {
        // Back navigation and normal attachment both update the title the same way.
        setToolbarTitle(fragmentClass);
    }

    /**
     * The attached fragment's title is used when it has one; otherwise the latest non-overlay
     * fragment's title is tried, and if both are empty the title stays as it was.
     */
    private void setToolbarTitle(Class fragmentClass) {
        if (getSupportActionBar() != null) {
            String title = FragmentHelper.getTitleForClass(fragmentClass, this, mTextModel, ModelManager.getInstance().getTransactionModel());
            if (title != null && !title.isEmpty()) {
                getSupportActionBar().setTitle(title);
            } else {
                Fragment latestNonOverlay = getLatestNonOverlayFragment();
                if (latestNonOverlay != null) {
                    title = FragmentHelper.getTitleForClass(latestNonOverlay.getClass(), this, mTextModel, ModelManager.getInstance().getTransactionModel());
                    if (title != null && !title.isEmpty()) {
                        getSupportActionBar().setTitle(title);
                    }
                }
            }

        }
    }

    /**
     * Observers are removed and requests cancelled so that late results of the load chain cannot
     * move the screen away from the offline module. The ticket and order switches do the same.
     */
    private void switchToOfflinePayment() {
        removeObservers();
        WebService.getInstance().cancel();
        DialogController.getInstance().closeDialog();
        switchFragment(OfflinePaymentFragment.class, true);
    }

    private void switchToOfflineTicket() {
        removeObservers();
        WebService.getInstance().cancel();
        DialogController.getInstance().closeDialog();
        switchFragment(TicketFragment.class, true);
    }

    private void switchToOfflineOrder() {
        // The order history needs the action bar, which is hidden on the splash.
        getSupportActionBar().show();
        removeObservers();
        WebService.getInstance().cancel();
        DialogController.getInstance().closeDialog();
        switchFragment(OrderHistoryFragment.class, true);
    }

    @Override
    int getFragmentContainerId() {
        // Container that switchFragment in BaseActivity fills for this activity.
        return R.id.fragment_placeholder_splash;
    }

    @Override
    public void onRetryClick() {
        // Unlike onRetryClicked, this retry skips the redirection checks and reloads data
        // directly.
        checkForReloadData();
    }

    @Override
    public void onBackPressed() {
        // With only one back stack entry left, back closes the activity instead of leaving an
        // empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAccountClicked(String personId) {
        // The chosen person becomes the active account before data is reloaded for it.
        ServiceProvider.getInstance().getLocalStorageService().switchPerson(personId);
        checkForReloadData();
    }

    /**
     * Shows the splash unless already shown, then loads data online or falls back to the offline
     * views.
     */
    private void checkForReloadData() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment == null || !(currentFragment instanceof SplashFragment)) {
            switchFragment(SplashFragment.class, true);
        }
        if (mStartModel.checkInternetConnection()) {
            // When a certificate request is made, loading waits for "identifier_certificate",
            // which reruns checkRedirections.
            if (!mStartModel.requestCertificate()) {
                startLoadingAllData();
            }
        } else {
            redirectToOfflineViews();
        }
    }

    @Override
    public void onSwitchFragment() {
        // Reached from the offline payment listener; the payment screen is added to the back stack
        // again.
        switchFragment(OfflinePaymentFragment.class, true);
    }

    @Override
    public void onMoreInfoClicked() {
        new TicketInfoPopup(this).showTicketInfoPopup();
    }

    @Override
    public void onPaymentModuleClicked() {
        switchToOfflinePayment();
    }

    @Override
    public void onTicketModuleClicked() {
        switchToOfflineTicket();
    }

    @Override
    public void onOrderModuleClicked() {
        switchToOfflineOrder();
    }

    @Override
    public void onFragmentInteraction(Class fragmentClass) {
        switchFragment(fragmentClass);
    }

    @Override
    public void onFragmentInteraction(Class fragmentClass, boolean addToBackstack) {
        switchFragment(fragmentClass, addToBackstack);
    }

    @Override
    public void onFragmentInteraction(Class fragmentClass, boolean addToBackstack, boolean newInstance) {
        switchFragment(fragmentClass, addToBackstack, newInstance);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Back handling runs first, then the default up navigation result is returned.
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes observers once more in case the activity is destroyed without the usual pause.
        removeObservers();
    }

    @Override
    public void onNewsFeedClicked(NewsFeedItem_DTO item) {

    }

    @Override
    public void onIncreaseArticleQuantityClick(Article_DTO article) {
        super.increaseArticleQuantity(article);
    }

    @Override
    public void onDecreaseArticleQuantityClick(Article_DTO article) {
        super.decreaseArticleQuantity(article);
    }

    @Override
    public void finishOrderOverlay() {
        onBackPressed();
    }

    @Override
    public void onTicketAuthenticationNeeded() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request code 555 is the barcode scan result handled here; every other code goes to
            // the base class. Any exception thrown while handling is logged and not rethrown.
            if (requestCode != 555) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
                String barcode = result.getContents();
                handleBarcodeScan(barcode);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error on activity result", e.toString());
        }
    }

    private void handleBarcodeScan(String barcode) {
        try {
            Fragment currentFragment = getCurrentFragment();
            // The barcode is used only when an OrderFragment is shown; otherwise it is dropped.
            if (currentFragment instanceof OrderFragment) {
                ((OrderFragment) currentFragment).findArticleForBarcode(barcode);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error handling barcode scan", e.getMessage());
        }
    }

    @Override
    public void finishDishtrackerOverlay() {
        onBackPressed();
    }

    @Override
    public void onItemAdd() {
        super.addItemToOrder();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
