/*
 * Runs the first-start and login wizard: choosing a language, restaurant and login method, logging
 * in by password, scanned card, single sign-on or as a guest, then accepting terms of use and
 * optionally filling in personal health data, before handing over to MainActivity. onCreate picks
 * the entry point, fragments report user actions through the listener callbacks, and the activity
 * starts model requests. The activity observes the shared models only around the requests it
 * starts, and update dispatches each reply by its identifier on the UI thread. A successful login
 * runs as a chain: modules, push token, selected language, terms check, health check, main screen.
 */
package vp.mocca.app.gui.activities;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Language_DTO;
import com.selnera.webservice.easywsdl.Module_DTO;
import com.selnera.webservice.responses.Restaurant;
import com.selnera.webservice.util.AppModule;

import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.IFragmentInteractionListener;
import vp.mocca.app.gui.fragments.IWebCallBackListener;
import vp.mocca.app.gui.fragments.LanguageFragment;
import vp.mocca.app.gui.fragments.LegalDisclaimerFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.OfflinePaymentFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.gui.fragments.RegistrationFragment;
import vp.mocca.app.gui.fragments.RestaurantsFragment;
import vp.mocca.app.gui.fragments.SetPasswordFragment;
import vp.mocca.app.gui.fragments.SplashFragment;
import vp.mocca.app.gui.fragments.TicketFragment;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.LoginModel;
import vp.mocca.app.model.NutrientModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.PushNotificationModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.StartModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CodeScannerHelper;
import vp.mocca.app.util.DeviceHelper;
import vp.mocca.app.util.FragmentHelper;
import vp.mocca.app.util.IntentHelper;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Attaches itself as a java.util.Observer to a model just before starting a request on it, and
 * detaches in the matching branch of update, so a stale registration can re-trigger a branch on a
 * later notification from the same model.
 */
public class WizardActivity extends BaseActivity implements IFragmentInteractionListener,
        Observer,
        SplashFragment.SplashFragmentListener,
        RestaurantsFragment.RestaurantsFragmentListener,
        LegalDisclaimerFragment.LegalDisclaimerFragmentListener,
        ActivityLevelFragment.ActivityLevelListener,
        PersonalDataFragment.PersonalDataListener,
        LanguageFragment.LanguageFragmentListener,
        LoginFragment.LoginFragmentListener,
        IWebCallBackListener,
        RegistrationFragment.RegistrationFragmentListener,
        LoginSelectionFragment.LoginSelectionListener {
    /**
     * Fetched once in onCreate from the ModelManager singleton and used by every callback below;
     * the activity never creates or replaces them.
     */
    private StartModel mStartModel;
    private LoginModel mLoginModel;
    private SettingsModel mSettingsModel;
    private PersonalDataModel mPersonalDataModel;
    private TextModel mTextModel;
    private PushNotificationModel mPushNotificationModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private TermsModel mTermsModel;

    private Toolbar mToolbar;

    /**
     * Intent extra holding a WizardFragments ordinal; a caller passing Login.ordinal(), which is
     * 0, opens the password login page directly.
     */
    public final static String EXTRA_WIZARD_PAGE_INDEX = "extra_wizard_page_index";
    /**
     * Set when a scanned barcode arrives in onActivityResult, which Android calls before onResume,
     * so onResume can show the waiting dialog again after onPause closed all dialogs.
     */
    private boolean mShowWaitingDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wizard);

        mStartModel = ModelManager.getInstance().getStartModel();
        mLoginModel = ModelManager.getInstance().getLoginModel();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mPushNotificationModel = ModelManager.getInstance().getPushNotificationModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mTermsModel = ModelManager.getInstance().getTermsModel();


        // The toolbar is installed with the up arrow enabled but hidden; titles and the up arrow
        // state are still kept current for each attached fragment.
        mToolbar = (Toolbar) findViewById(R.id.toolbar_wizard);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().hide();

        Intent intent = getIntent();
        // -1 is the default when the extra is missing, and it matches no WizardFragments ordinal,
        // so the later branches decide the first page.
        int pageToShow = intent.getIntExtra(EXTRA_WIZARD_PAGE_INDEX, -1);

        // A single sign-on redirect takes precedence over every other start path, including an
        // explicit page index.
        if (IntentHelper.getInstance().isAuthServiceIntent(intent)) {
            handleSSORedirect(intent);

        }
        else if(pageToShow == WizardFragments.Login.ordinal()){

            // Stores the current restaurant's id in local storage before the login page opens,
            // because the login calls read the restaurant id from there and not from the settings
            // model.
            if(mSettingsModel != null && mSettingsModel.getCurrentRestaurant() != null) {
                ServiceProvider
                        .getInstance()
                        .getLocalStorageService()
                        .setRestaurantId(mSettingsModel.getCurrentRestaurant().getRestaurantId().toString());
            }

            switchFragment(LoginFragment.class);
        }
        else if(mTextModel.languageNotSelected()) {
            // Language selection comes before any login check, so a stored login is only used once
            // a language is set.
            handleLanguagePreselection();
         } else if (mStartModel.loginCredentialsValid()) {
            // Stored credentials skip the login pages and go straight to the terms-of-use check,
            // which then continues into the health check and the main screen.
            checkForTermsOfUseModule();
        } else {
            switchFragment(LoginSelectionFragment.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Every new intent delivered to this activity is treated as a single sign-on redirect,
        // with no check of the intent type.
        handleSSORedirect(intent);
    }

    /**
     * Finishes a single sign-on login. When the start model reports the wizard is no longer
     * needed, the intent is handed to IntentHelper and the main screen opens with no preselected
     * module. Otherwise the redirect data is resolved with the stored sign-on settings, and on
     * success the returned string is turned into a card id and used for a card login whose reply
     * arrives in update as "login_model_login". Any exception is logged and shown as the login
     * error text.
     */
    private void handleSSORedirect(Intent intent){
        try {
            if(!ModelManager.getInstance().getStartModel().checkIfWizardIsRequired()){
                IntentHelper.getInstance().handleData(intent);
                switchToMainActivity(null);
            }
            else {
                handleSSORedirect(intent.getData(),
                        mApplicationSettingsModel.getSSOInformation(),
                        new SSOListener() {
                            @Override
                            public void onSuccess(String result) {
                                // The restaurant id comes from local storage, so it is the one
                                // stored in onCreate or by an earlier restaurant choice.
                                String ean = ModelManager.getInstance().getSSOModel().getCardIdFromEanLoginString(result);
                                String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

                                DialogController.getInstance().showWaitingDialog(WizardActivity.this);
                                // The observer is attached before the request is sent so the login
                                // reply cannot arrive unobserved.
                                mLoginModel.addObserver(WizardActivity.this);

                                // A false return means the request was not sent, so no reply will
                                // come; routing to onFailure detaches the observer and closes the
                                // waiting dialog shown just above.
                                if(!mLoginModel.loginBySSOCardId(ean, restaurantId)) {
                                    onFailure(TextKeys.ERROR_ERR_OTHER.toString());
                                }
                            }

                            @Override
                            public void onFailure(String errorMessage) {

                                // errorMessage is a text key here, looked up as dynamic text for
                                // display; the success path passes ERROR_ERR_OTHER as such a key.
                                handleSSOError(ModelManager.getInstance().getTextModel().getDynamicText(errorMessage));
                            }
                        });
            }

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error handling SSO redirect", e.toString());
            handleSSOError(
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOGINTITLE.toString()));
        }
    }

    /**
     * Shared error exit for the sign-on path: it detaches from the login model, closes any waiting
     * dialog, and shows the message, and only confirming the dialog leads back to the login choice
     * page.
     */
    private void handleSSOError(String message){
        mLoginModel.deleteObserver(this);

        DialogController.getInstance().closeDialog();

        DialogController.getInstance().showInfoDialog(message, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switchFragment(LoginSelectionFragment.class);
            }
        }, this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back logic below, so popping past the restaurant list or
        // finishing the activity also applies to the toolbar arrow.
        onBackPressed();

        return super.onSupportNavigateUp();
    }

    @Override
    protected void onFragmentAttached(Class fragmentClass) {
        handleFragmentAttached(fragmentClass);
    }

    @Override
    protected void onBeforeFragmentAttached(Class fragmentClass) {}

    @Override
    protected void onFragmentAttachedByBackpress(Class fragmentClass) {
        handleFragmentAttached(fragmentClass);
    }

    private void handleFragmentAttached(Class fragmentClass){
        // Order matters little here, but the up arrow check must run after the back stack change
        // that attached the fragment, which is why it runs from this callback.
        hideKeyboard();
        setToolbarTitle(fragmentClass);

        checkToolbarState();
    }

    private void checkToolbarState() {
        if (getSupportActionBar() != null) {
            // With exactly one back stack entry in a wizard that is the task root there is nothing
            // to go back to, so the arrow is hidden; with one entry in a wizard opened from
            // another activity, back finishes and returns there, so the arrow stays.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1 && isTaskRoot()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    private void setToolbarTitle(Class fragmentClass) {
        // FragmentHelper turns the fragment class into a title using the text model and the
        // transaction model; the title is only applied when an action bar is installed.
        String title = FragmentHelper.getTitleForClass
                (fragmentClass,
                        this,
                        mTextModel,
                        ModelManager.getInstance().getTransactionModel());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Any running web request is cancelled and the dialog closed when the activity leaves the
        // foreground, so a reply may never come for a request started before the pause.
        ServiceProvider.getInstance().getWebService().cancel();
        DialogController.getInstance().closeDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateHeaderColors();

        // The flag is cleared before showing so the dialog is shown once per scan and not on every
        // later resume.
        if (mShowWaitingDialog) {
            mShowWaitingDialog = false;
            DialogController.getInstance().showWaitingDialog(WizardActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches from the seven models it may have observed; java.util.Observable.deleteObserver
        // does nothing for an observer that is not registered, so calling it on every model here
        // is harmless.
        removeAllObservers();
    }

    private void removeAllObservers() {
        mStartModel.deleteObserver(this);
        mSettingsModel.deleteObserver(this);
        mLoginModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
        mTextModel.deleteObserver(this);
        mTermsModel.deleteObserver(this);
        mPushNotificationModel.deleteObserver(this);
    }

    @Override
    public void onBackPressed() {

        // Back handling works on the fragment back stack count of this activity; the base class
        // handles every case not listed below.
        int count = getSupportFragmentManager().getBackStackEntryCount();

        // At the first page the wizard closes. When it was opened from another activity, the
        // person saved before the wizard started is restored from local storage and the restaurant
        // settings and header colors are refreshed, so the caller sees the previous state again.
        if (count <= 1) {
            if(!isTaskRoot()){
                ServiceProvider.getInstance().getLocalStorageService().restorePreviousPerson();
                mSettingsModel.tryUpdateRestaurantSettings(false);
                updateHeaderColors();
            }
            finish();
            return;
        } else {

            // The restaurant list is skipped when going back in two cases: the wizard is the task
            // root, or there is exactly one restaurant to choose from.
            if(isTaskRoot() ||
                    (mSettingsModel.getRestaurants()!=null &&
                    mSettingsModel.getRestaurants().size()==1)) {
                FragmentManager fm = getSupportFragmentManager();
                // Looks at the entry below the top one. Example: back stack names LoginSelection,
                // Restaurants, Login gives count 3, the entry at index 1 is the restaurant list,
                // and popping it inclusive removes both Restaurants and Login, leaving
                // LoginSelection showing.
                String name = fm.getBackStackEntryAt(count - 2).getName();
                if (name != null && name.equals(RestaurantsFragment.class.getCanonicalName())) {
                    getSupportFragmentManager().popBackStackImmediate(name,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    // popBackStackImmediate has already run, so the current fragment is the one
                    // now on top; its title is set here because the pop may not go through the
                    // normal attach callback.
                    Fragment fragment = getCurrentFragment();

                    if (fragment != null) {
                        Class fragmentClass = fragment.getClass();

                        setToolbarTitle(fragmentClass);
                    } else {
                        // With no fragment left after the pop, back is run again, which then takes
                        // the count <= 1 branch and finishes the activity.
                        onBackPressed();
                    }
                }
                else {
                    super.onBackPressed();
                }
            }
            else {
                super.onBackPressed();
            }
        }
    }


    /**
     * Opens the main screen with the settings module as the module to link to.
     */
    private void switchToMainActivity(){
        switchToMainActivity(AppModule.MODULE_SETTINGS);
    }

    /**
     * Starts MainActivity in a fresh task, closing this wizard and anything under it. When the
     * wizard was opened from another activity, the app module for defaultModule is looked up and
     * its ID passed as the "LinkModule" extra; when it is the task root, or no module is found, no
     * extra is sent.
     */
    private void switchToMainActivity(AppModule defaultModule) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if(!isTaskRoot()) {
            Module_DTO appModule = mSettingsModel.getAppModule(defaultModule, true);
            if (appModule != null) {
                intent.putExtra("LinkModule", appModule.ID.toString());
            }
        }

        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The zxing helper returns null when the request code does not belong to its scanner,
            // so those results go on to the base class.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

            if (scanResult != null) {
                String barcodeData = scanResult.getContents();

                // A result with no contents means the user cancelled the scan, so nothing else
                // happens.
                if (barcodeData == null) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Barcode scan canceled");
                } else {
                    ServiceProvider.getInstance().getLoggerService().logInfo("Scanned barcode");
                    // Set before validateCard so the waiting dialog comes back in onResume;
                    // validateCard clears it again when the request cannot be sent.
                    mShowWaitingDialog = true;


                    validateCard(barcodeData);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error on activity result", e.toString());
        }
    }

    /**
     * Logs in with a scanned card id at the restaurant stored in local storage. The observer is
     * attached before the request so the "login_model_login_card" reply, or one of the invalid
     * card replies, reaches update.
     */
    private void validateCard(String cardId) {
        mLoginModel.addObserver(this);
        DialogController.getInstance().showWaitingDialog(this);

        // A false return means no request was sent, so the waiting dialog is closed at once and an
        // error dialog shown, with nothing to do on confirm.
        if(!mLoginModel.loginByCardId(cardId, ServiceProvider.getInstance().getLocalStorageService().getRestaurantId())) {
            DialogController.getInstance().closeDialog();
            mShowWaitingDialog = false;
            ServiceProvider.getInstance().getLoggerService().logWarn("Could not send card-check-request, maybe CreditModel is busy!");

            DialogController.getInstance().showInfoDialog(
                    ModelManager
                            .getInstance()
                            .getTextModel()
                            .getDynamicText(TextKeys.ERROR_CARDNUMBERCHECKVALIDATIONFAIL.toString()),
                    new OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, this);
        }
    }

    @Override
    public void update(Observable observable, Object o) {

        if (o instanceof NotifyArgument) {
            final NotifyArgument notifyArgument = (NotifyArgument) o;
            final String identifier = notifyArgument.getIdentifier();

            if (identifier == null) {
                return;
            }

            // The login observer is dropped for every identified notification, whatever model sent
            // it, so the login model is observed for one reply at most.
            mLoginModel.deleteObserver(this);

            // The handling is posted to the UI thread, so dialogs, toasts and fragment switches
            // run there whichever thread the model notifies from.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Reply to a language list request: on success the device language is tried
                    // again, so the picker or the automatic choice follows the new data.
                    if (notifyArgument.getIdentifier() == "identifier_model_text_language") {
                        mTextModel.deleteObserver(WizardActivity.this);
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {
                            ServiceProvider.getInstance().getWebService().cancel();
                            DialogController.getInstance().showToastForString(WizardActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            handleLanguagePreselection();
                        }
                    }

                    // Password or sign-on login finished; a failed login only closes the dialog
                    // here, with no message from this branch.
                    if (identifier == "login_model_login") {
                        DialogController.getInstance().closeDialog();

                        if (!notifyArgument.isErrorOccurred()) {
                            postLoginAction();
                        }
                    }

                    if (identifier == "login_model_login_card") {
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {

                            DialogController.getInstance().showInfoDialog(notifyArgument.getErrorMessage(), new OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, WizardActivity.this);

                        } else {
                            postLoginAction();
                        }
                    }

                    // A login that requires a new password opens the password page on the back
                    // stack instead of running the rest of the login chain.
                    if (identifier == "login_model_change_password") {
                        DialogController.getInstance().closeDialog();
                        // The health module check after the terms reads the modules.
                        refreshModules();
                        switchToChangePassword();
                    }

                    // Push token update answered. If the selected language request is not sent,
                    // the chain goes straight on to the terms check; if it is sent, its reply
                    // below continues the chain.
                    if (identifier == "identifier_push_notification_update_token") {
                        if(!updateSelectedLanguage()) {
                            postLoginRedirect();
                        }
                    }

                    if (identifier == "personal_data_identifier_update_selected_language") {
                        postLoginRedirect();
                    }

                    // Both invalid card cases share one dialog; the scan case only replaces the
                    // message text.
                    if(identifier == "login_model_login_no_valid_card" ||
                            identifier == "login_model_login_no_valid_card_scan"){

                        DialogController.getInstance().closeDialog();
                        String errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDSINVALIDCARDSCONNECTED.toString());

                        if(identifier == "login_model_login_no_valid_card_scan"){
                            errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDSCAN.toString());
                        }

                        final String errorMessageToShow = errorMessage;

                        DialogController.getInstance().showInfoDialog(
                                errorMessageToShow,
                                new OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {}
                                },
                                WizardActivity.this);
                    }

                    if (identifier == "login_model_merge_accounts") {
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {

                            DialogController.getInstance().showInfoDialog(notifyArgument.getErrorMessage(), new OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, WizardActivity.this);

                        } else {
                            // The plural text is used only for more than one card: 3 merged cards
                            // uses the multiple cards text formatted with 3, while 1, and also 0,
                            // uses the single card text.
                            int amountOfAddedCards = mLoginModel.getMergedCardsAmount();
                            String successTextForSingleCard = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_MERGESUCCESSCARDONE.toString());
                            String successTextForMultipleCards = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_MERGESUCCESSCARDOTHER.toString());
                            String addCardsSuccessText =  StringFormatHelper.format(amountOfAddedCards, amountOfAddedCards > 1 ?  successTextForMultipleCards : successTextForSingleCard);

                            DialogController.getInstance().showInfoDialog(addCardsSuccessText, new OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A null class in onFragmentInteraction means leaving the
                                    // wizard for the main screen.
                                    onFragmentInteraction(null);
                                }
                            }, WizardActivity.this);
                        }
                    }

                    // Only failures are handled here; after the error dialog is confirmed the
                    // restaurant settings are refreshed and the main screen opens anyway.
                    if (identifier == "login_model_add_account") {
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {

                            DialogController.getInstance().showInfoDialog(notifyArgument.getErrorMessage(), new OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    mSettingsModel.tryUpdateRestaurantSettings(false);
                                    onFragmentInteraction(null);

                                }
                            }, WizardActivity.this);
                        }
                    }

                    if(notifyArgument.getIdentifier() == "application_setting_model_restaurant_changed") {
                        updateHeaderColors();
                    }

                    // Reply to a restaurant change started in onRestaurantClicked; on success the
                    // header colors follow the new restaurant and the login choice page opens.
                    if (notifyArgument.getIdentifier() == "identifier_update_restaurant") {
                        DialogController.getInstance().closeDialog();
                        mSettingsModel.deleteObserver(WizardActivity.this);

                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().showToastForString(WizardActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            updateHeaderColors();

                            switchFragment(LoginSelectionFragment.class);
                        }
                    }

                    // The person-data observer stays attached here; it is removed on the
                    // update reply or when the login chain ends in postLoginRedirect.
                    if (identifier == "identifier_get_person_data") {
                        // On success the available modules are recomputed with the fresh person
                        // data; the observer is not removed here.
                        if (!notifyArgument.isErrorOccurred()) {
                            refreshModules();
                        }
                    }

                    // Reply to a personal data save; on success the health check decides between
                    // the personal data page and the main screen.
                    if (identifier == "identifier_update_person_data") {
                        mPersonalDataModel.deleteObserver(WizardActivity.this);
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().showToastForString(WizardActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            checkForHealthModule();
                        }
                    }

                    // Reply to the terms state lookup from checkForTermsOfUseModule. Without
                    // accepted terms the disclaimer page opens, added to the back stack only when
                    // the wizard is the task root; otherwise the chain continues with the health
                    // check.
                    if (identifier == "termsmodel_last_terms_states") {
                        mTermsModel.deleteObserver(WizardActivity.this);
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().showToastForString(WizardActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            if(!mTermsModel.hasTermsOfUseAccepted()) {
                                switchFragment(LegalDisclaimerFragment.class, isTaskRoot());
                            }
                            else {
                                checkForHealthModule();
                            }
                        }
                    }

                    // The terms observer is removed only on success, so a retried acceptance after
                    // an error still reaches this branch.
                    if(identifier == "termsmodel_change_term_state_termsofuse"){
                        DialogController.getInstance().closeDialog();

                        if(notifyArgument.isErrorOccurred()){
                            DialogController.getInstance().showToastForString(WizardActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        }
                        else{
                            mTermsModel.deleteObserver(WizardActivity.this);
                            checkForHealthModule();
                        }
                    }

                    // Texts loaded after a language choice: stored credentials go straight to the
                    // main screen, otherwise the login choice page opens.
                    if (identifier == "identifier_model_text") {
                        mTextModel.deleteObserver(WizardActivity.this);
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().showToastForString(WizardActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            if(mStartModel.loginCredentialsValid()) {
                                switchToMainActivity();
                            }
                            else {
                                switchFragment(LoginSelectionFragment.class);
                            }
                        }
                    }

                    // Guest login is the one case matched with equalsIgnoreCase; on success it
                    // runs the same post-login chain as the other logins.
                    if (notifyArgument.getIdentifier().equalsIgnoreCase("login_model_login_guest")) {
                        DialogController.getInstance().closeDialog();
                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().showToastForString(WizardActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            postLoginAction();
                        }
                    }

                }
            });
        }
    }

    /**
     * Uses the device locale's language code, for example "de", to find a matching language; when
     * one exists it is selected as if the user had picked it, otherwise the language picker is
     * shown.
     */
    private void handleLanguagePreselection(){
        Language_DTO defaultLanguageDto = mTextModel.getLanguageForName(Locale.getDefault().getLanguage());

        if (defaultLanguageDto == null) {
            switchFragment(LanguageFragment.class);
        } else {
            onLanguageSelected(defaultLanguageDto);
        }
    }

    private void switchToChangePassword() {
        switchFragment(SetPasswordFragment.class, true);
    }

    /**
     * First step of the post-login chain: modules are recomputed, then the push token update
     * starts the reply-driven steps in update.
     */
    private void postLoginAction() {
        refreshModules();
        updatePushnotificationToken();
    }

    /**
     * Recomputes the available modules from the current restaurant's list and the person
     * information; it does nothing when no restaurant is selected.
     */
    private void refreshModules() {
        if (mSettingsModel != null && mPersonalDataModel != null && mSettingsModel.getCurrentRestaurant() != null) {
            mSettingsModel.updateAvailableModules(mSettingsModel.getCurrentRestaurant().getAvailableModules(), mPersonalDataModel.getPersonInformation());
        }
    }

    private void postLoginRedirect() {
        // The login chain ends here. The health pages answer their own saves, so the wizard no
        // longer observes the person data.
        mPersonalDataModel.deleteObserver(this);
        checkRedirection(LegalDisclaimerFragment.class);
    }

    /**
     * Returns true only when the request to store the selected language was sent, meaning a
     * "personal_data_identifier_update_selected_language" reply is expected; false lets the caller
     * continue the chain itself.
     */
    private boolean updateSelectedLanguage() {
        if ( mTextModel != null && mPersonalDataModel != null) {
            return mPersonalDataModel.updateSelectedLanguage(mTextModel.getCurrentLanguageShortName());
        }
        return false;
    }

    private void updatePushnotificationToken(){
        // Both observers are attached before the token request, since its reply and the language
        // update reply that may follow come from these two models.
        mPushNotificationModel.addObserver(this);
        mPersonalDataModel.addObserver(this);

        String deviceId = DeviceHelper.getDeviceId(this);

        // As at the start, a token update that is not sent does not stop the login: the chain goes
        // on as after the token reply.
        if (!mPushNotificationModel.updatePushNotificationToken(mPersonalDataModel.getPersonInformation(), deviceId, mPushNotificationModel.getPushNotificationToken())) {
            if (!updateSelectedLanguage()) {
                postLoginRedirect();
            }
        }
    }

    /**
     * Asks for the last terms states of the stored person and this device; the reply is handled
     * under "termsmodel_last_terms_states" in update, which also removes this observer.
     */
    private void checkForTermsOfUseModule() {
        mTermsModel.addObserver(this);
        DialogController.getInstance().showWaitingDialog(this);

        mTermsModel.getLastTermStatesByPerson(ServiceProvider.getInstance().getLocalStorageService().getPersonId(), DeviceHelper.getDeviceId(this));
    }

    /**
     * Last wizard step: the personal data page when the nutrient feature is active, otherwise the
     * main screen.
     */
    private void checkForHealthModule()  {
        if (hasNutrientInformationModuleEnabled()) {
            switchFragment(PersonalDataFragment.class);
        } else {
            switchToMainActivity();
        }
    }

    /**
     * A missing nutrition model counts as the feature being off.
     */
    private boolean hasNutrientInformationModuleEnabled() {
        NutrientModel nutritionModel = ModelManager.getInstance().getNutritionModel();
        return nutritionModel != null && nutritionModel.isNutrientFeatureActive();
    }

    @Override
    public void onFragmentInteraction(Class fragmentClass) {
        if(fragmentClass == null){
            switchToMainActivity();
            return;
        }

        checkRedirection(fragmentClass);

    }

    /**
     * Only three classes lead anywhere: the disclaimer restarts the terms check, the personal data
     * page re-runs the health check, and the activity level page is shown. Any other class is
     * ignored.
     */
    private void checkRedirection(Class fragmentClass){
        if (fragmentClass.equals(LegalDisclaimerFragment.class)) {
            checkForTermsOfUseModule();
        } else if (fragmentClass.equals(PersonalDataFragment.class)) {
            checkForHealthModule();
        } else if (fragmentClass.equals(ActivityLevelFragment.class)) {
            switchFragment(ActivityLevelFragment.class);
        }
    }

    @Override
    public void onFragmentInteraction(Class fragmentClass, boolean addToBackStack) {
        switchFragment(fragmentClass, addToBackStack);
    }

    @Override
    public void onFragmentInteraction(Class fragmentClass, boolean addToBackStack, boolean clearStack) {
        switchFragment(fragmentClass, addToBackStack, clearStack);
    }

    @Override
    public void onOrderModuleClicked() {

    }
    @Override
    public void onRestaurantClicked(Restaurant restaurant) {
        String restaurantID = restaurant.getRestaurantId().toString();
        mSettingsModel.addObserver(this);
        mSettingsModel.setNewRestaurantId(restaurantID);
        DialogController.getInstance().showWaitingDialog(this);
    }

    @Override
    public void onContinueClicked(Object sender) {
        mTermsModel.addObserver(this);
        mTermsModel.changeTermsAcceptanceState(
                ServiceProvider.getInstance().getLocalStorageService().getPersonId(),
                "TERMSOFUSE",
                true,
                DeviceHelper.getDeviceId(this));
    }

    @Override
    public void onActivityLevelDone() {
        switchToMainActivity();
    }

    @Override
    public void onPersonalDataDone() {
        switchFragment(ActivityLevelFragment.class);
    }

    @Override
    public void onLanguageSelected(Language_DTO languageDto) {
        DialogController.getInstance().showWaitingDialog(this);

        mTextModel.addObserver(this);

        mTextModel.setCurrentLanguage(languageDto);

        ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();

        mTextModel.requestGetText(localStorageService.getRestaurantId(), null, true);

    }

    @Override
    public void onLoginClicked(String user, String password) {
        mLoginModel.addObserver(this);

        if (!mLoginModel.login(user, password, ServiceProvider.getInstance().getLocalStorageService().getRestaurantId())) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Could not send login-request, because LoginModel is busy!");
        } else {
            DialogController.getInstance().showWaitingDialog(this);
        }

    }

    @Override
    public void onScanButtonClicked() {
        // The scan result comes back through onActivityResult.
        CodeScannerHelper.showScannerView(this);
    }


    @Override
    public void onSSOButtonClicked() {
        // Shows the sign-on page from the stored sign-on settings; the redirect back arrives as a
        // new intent or a new activity start.
        if(mApplicationSettingsModel != null) {
            showSSOView(mApplicationSettingsModel.getSSOInformation());

        }
    }

    @Override
    public void onLoginClicked() {
        switchFragment(LoginFragment.class);
    }

    @Override
    public void onLoginAsGuestClicked() {
        mLoginModel.addObserver(this);

        if (!mLoginModel.loginAsGuest(ServiceProvider.getInstance().getLocalStorageService().getRestaurantId())) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Could not send login-request, because LoginModel is busy!");
        } else {
            DialogController.getInstance().showWaitingDialog(this);
        }
    }


    @Override
    public void onPaymentModuleClicked() {
        switchFragment(OfflinePaymentFragment.class);
    }

    @Override
    public void onTicketModuleClicked() {
        switchFragment(TicketFragment.class);
    }

    @Override
    public void onRegisterClicked() {
        switchFragment(RegistrationFragment.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-attaches to the text model before the base class handles the configuration change.
        mTextModel.addObserver(this);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    int getFragmentContainerId() {
        return R.id.fragment_placeholder_wizard;
    }

    @Override
    public void onSuccess() {
        onSuccess(null);
    }

    @Override
    public void onSuccess(String userName) {
        onBackPressed();
    }

    @Override
    public void onRegisterSuccess() {

        // Goes back first, then shows the success dialog, built from the two text keys joined by a
        // full stop and a blank line.
        onBackPressed();
        KeyboardHelper.closeKeyboard(this);
        String successMsg = mTextModel.getDynamicText(TextKeys.REGISTERUSER_SUCCESS.toString()) + ".\n\n" + mTextModel.getDynamicText(TextKeys.REGISTERUSER_EMAILSENT.toString());

        DialogController.getInstance().showInfoDialog(successMsg, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        }, this);
    }

    @Override
    public void onError() {
        DialogController.getInstance().showInfoDialog(
                ModelManager
                        .getInstance()
                        .getTextModel()
                        .getDynamicText(TextKeys.ERROR_ERR_OTHER.toString()),
                new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                }, this);
    }

    /**
     * Only pages that can be chosen through EXTRA_WIZARD_PAGE_INDEX; the extra stores their
     * ordinal, so adding constants before Login would change the value callers must pass.
     */
    public enum WizardFragments{
        Login
    }

}
