package vp.mocca.app.gui.activities;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.IIntentData;
import com.selnera.core.interfaces.localstorage.CreatePersonReason;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.nfc.INfcUpdateEvent;
import com.selnera.pushnotification.IntentData;
import com.selnera.webservice.easywsdl.ArrayOfModule_DTO;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.Cashpoint_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;
import com.selnera.webservice.easywsdl.Language_DTO;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.responses.Restaurant;
import com.selnera.webservice.util.AppModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import org.json.JSONObject;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.branding.BrandingNavigationView;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarErrorItem;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarInfoItem;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarItemListener;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarLayout;
import vp.mocca.app.gui.customviews.expandablesnackbar.IExpandableSnackbarItem;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.fragments.AccountFragment;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.AssistantFragment;
import vp.mocca.app.gui.fragments.AssistantOverlayFragment;
import vp.mocca.app.gui.fragments.BonusFragment;
import vp.mocca.app.gui.fragments.CashpointOverlayFragment;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.CreditTopupFragment;
import vp.mocca.app.gui.fragments.CustomLinkFragment;
import vp.mocca.app.gui.fragments.DishtrackerOverlayFragment;
import vp.mocca.app.gui.fragments.FeedbackOverlayFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.IAssistantFragmentListener;
import vp.mocca.app.gui.fragments.IExpandableSnackbarListener;
import vp.mocca.app.gui.fragments.IFragmentInteractionListener;
import vp.mocca.app.gui.fragments.ILockableView;
import vp.mocca.app.gui.fragments.IOrderArticleQuantityToggleListener;
import vp.mocca.app.gui.fragments.IWebCallBackListener;
import vp.mocca.app.gui.fragments.InfoFragment;
import vp.mocca.app.gui.fragments.IngenicoFragment;
import vp.mocca.app.gui.fragments.LanguageFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.ModuleFragment;
import vp.mocca.app.gui.fragments.NewsFeedListener;
import vp.mocca.app.gui.fragments.NewsFeedOverlayFragment;
import vp.mocca.app.gui.fragments.OfflineFragment;
import vp.mocca.app.gui.fragments.OrderFragment;
import vp.mocca.app.gui.fragments.OrderHistoryFragment;
import vp.mocca.app.gui.fragments.OrderOverlayFragment;
import vp.mocca.app.gui.fragments.PDFOverlayFragment;
import vp.mocca.app.gui.fragments.PINOverlayFragment;
import vp.mocca.app.gui.fragments.PaymentFragment;
import vp.mocca.app.gui.fragments.PaymentNfcFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.gui.fragments.RestaurantsFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;
import vp.mocca.app.gui.fragments.TicketFragment;
import vp.mocca.app.gui.fragments.WireCardFragment;
import vp.mocca.app.gui.fragments.WireCardV2Fragment;
import vp.mocca.app.gui.popups.TicketInfoPopup;
import vp.mocca.app.gui.views.AssistantDataPackage;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.AssistantModel;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.LoginModel;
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
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.AppStateHelper;
import vp.mocca.app.util.BitmapHelper;
import vp.mocca.app.util.IAppStateListener;
import vp.mocca.app.util.IntentHelper;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.MenuHelper;
import vp.mocca.app.util.MenuInfo;
import vp.mocca.app.util.PDFHolder;
import vp.mocca.app.util.PaymentConnection;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.UrlHelper;
import vp.mocca.app.util.googlepay.PaymentsUtil;

/**
 * Main activity hosting the module fragments and the navigation drawer.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        BonusFragment.ShowBonusFragmentListener, IFragmentInteractionListener,
        IExpandableSnackbarListener, IWebCallBackListener, RestaurantsFragment.RestaurantsFragmentListener,
        ActivityLevelFragment.ActivityLevelListener, PersonalDataFragment.PersonalDataListener,
        NewsFeedListener, AssistantFragment.AssistantFragmentListener, AssistantOverlayFragment.AssistantOverlayListener,
        IAssistantFragmentListener, LanguageFragment.LanguageFragmentListener, FeedbackOverlayFragment.IFeedbackOverlayListener,
        IAppStateListener, PDFOverlayFragment.IPDFOverlayFragmentListener, CashpointOverlayFragment.ICashpointOverlayListener,
        PINOverlayFragment.IPINOverlayListener, CreditTopupFragment.CreditTopupFragmentListener, TicketFragment.TicketListener,
        BrandingNavigationView.BrandingNavigationViewListener, IOrderArticleQuantityToggleListener, OrderOverlayFragment.IOrderOverlayListener, DishtrackerOverlayFragment.IDishtrackerOverlayListener,
        Observer {

    // Delay before switching the module so the drawer can close
    private static final long DRAWER_WAIT_WHEN_CLOSING = 400;
    /**
     * Request code for the PendingIntent of the background-scan notification built in
     * getBleBackgroundScanNotification.
     */
    private static final int BACKGROUND_SCAN_PENDING_INTENT_REQUEST_CODE = 3;
    // Each cashpoint's "pay via Bluetooth" action uses this plus its cashpoint number, clear of
    // the other codes.
    private static final int CASHPOINT_NEARBY_CREDIT_APPROVAL_PENDING_INTENT_REQUEST_CODE = 1000;
    /**
     * Shared by every nearby-cashpoint notification, both for its tap and for its plain "payment"
     * action; those intents carry the same module id and EMPTY_CASHPOINT_NUMBER, so one
     * PendingIntent fits them all.
     */
    private static final int CASHPOINT_NEARBY_MODULE_PENDING_INTENT_REQUEST_CODE = 5;
    // Empty id used for PendingIntent to indicate no cashpoint selection
    private static final String EMPTY_CASHPOINT_NUMBER = "-1";
    /**
     * Notification channel ids; createBasicNotification registers the channel under the given id
     * on API 26 and later before the notification is posted.
     */
    private static final String BACKGROUND_SCAN_CHANNEL_ID = "5555";
    private static final String CASHPOINT_NEARBY_CHANNEL_ID = "4444";
    /**
     * Request code passed to AutoResolveHelper.resolveTask in requestPayment and matched again in
     * onActivityResult to recognise the Google Pay result.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private Toolbar mToolbar;
    private TabLayout mTabLayout;
    private DrawerLayout mDrawer;
    private ActionBarDrawerToggle mToggle;
    private MenuHelper mMenuHelper;
    private ImageView mImageView;
    private BrandingNavigationView mNavigationView;
    private ViewGroup mNavigationHeaderView;
    /**
     * Restaurant id picked in onRestaurantClicked while its card check is running; the login
     * notification forwards it to the settings model, and it is cleared after
     * identifier_update_restaurant or when the same restaurant is clicked again.
     */
    private String mNewRestaurantId;
    private StartModel mStartModel;
    private PersonalDataModel mPersonalDataModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private CreditModel mCreditModel;
    private AssistantModel mAssistantModel;
    private TextModel mTextModel;
    private FloatingActionButton mPaymentButton;
    private NutrientModel mNutrientModel;
    private SettingsModel mSettingsModel;
    private PushNotificationModel mPushNotificationModel;
    private TransactionModel mTransactionModel;
    private ExpandableSnackbarLayout mExpandableSnackbarLayout;
    /**
     * Both snackbar items are created lazily on first show and then reused, so updateSnackBarTexts
     * can retranslate them after a language change.
     */
    private ExpandableSnackbarInfoItem mEmailSnackbarItem;
    private ExpandableSnackbarErrorItem mNetworkSnackbarItem;
    private BonusModel mBonusModel;
    /**
     * Becomes true only when navigateToFirstFragment finds a non-empty menu; until then every
     * updateMenuItems retries the jump to the first module, afterwards it only restores the stored
     * selection.
     */
    private boolean mFirstFragmentNavigated;
    /**
     * Set when the user confirms a re-login after a failed card check; a later successful
     * identifier_update_restaurant then sends the user to the wizard. Reset on resume and on each
     * login notification.
     */
    private boolean mLoginNeeded;
    private TermsModel mTermsModel;
    /**
     * Created once in onCreate and used by isReadyToPayWithGoogle and requestPayment.
     */
    private PaymentsClient mGooglePaymentsClient;
    private OrderModel mOrderModel;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running activity get the same wizard check as the launch intent
        // handled at the end of onCreate.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A re-login requested before the activity was paused is dropped here, so a late
        // identifier_update_restaurant does not jump to the wizard.
        mLoginNeeded = false;
        // Header and menu are refreshed before the observers are added, so the menu reflects the
        // stored modules even before any model answers.
        updateMenuImageAndColors();
        updateMenuItems();

        // Observe models to update views
        mPersonalDataModel.addObserver(this);
        // Every subscription in this block has a matching deleteObserver in removeAllObservers,
        // called from onPause, so notifications are only processed while the activity is resumed;
        // java.util.Observable ignores an observer that is already registered, so repeated resumes
        // add no duplicates.
        mApplicationSettingModel.addObserver(this);
        mStartModel.addObserver(this);
        mBonusModel.addObserver(this);
        mCreditModel.addObserver(this);
        mAssistantModel.addObserver(this);
        mNutrientModel.addObserver(this);
        mSettingsModel.addObserver(this);
        mPushNotificationModel.addObserver(this);
        mTransactionModel.addObserver(this);
        mTermsModel.addObserver(this);
        mOrderModel.addObserver(this);

        // Started here and stopped in onPause; its network_change notifications reach update()
        // only while the activity observes the start model.
        mStartModel.startNetworkChangeReceiver();
        super.saveLastOnlineDate();
        // A non-forced refresh; the forced variant is not used from this class.
        updateModels(false);
    }

    /**
     * Refreshes the observed models in one pass, passing force through. Personal data is left
     * alone while the account or settings screen is current; every other model is always asked.
     */
    private void updateModels(boolean force) {
        Fragment currentFragment = getCurrentFragment();

        if (!(currentFragment instanceof AccountFragment || currentFragment instanceof SettingsFragment)) {
            mPersonalDataModel.update(force);
        }
        mBonusModel.update(force);
        mCreditModel.update(force);
        mSettingsModel.update(force);
        mPushNotificationModel.update(force);
        // The feedback model is refreshed here but is not among the observed models, so its
        // results do not arrive in update().
        ModelManager.getInstance().getFeedbackModel().update(force);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing first means results of requests still in flight are not handled by this
        // activity while it is paused.
        removeAllObservers();
        mStartModel.stopNetworkChangeReceiver();
        // Cancels outstanding web service calls, so a model result started before the pause is not
        // delivered after it.
        ServiceProvider.getInstance().getWebService().cancel();
        // Any waiting or info dialog is closed because the notification that would normally close
        // it will no longer arrive.
        DialogController.getInstance().closeDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The text model is unsubscribed separately because removeAllObservers does not cover it;
        // it is observed from onLanguageSelected and onConfigurationChanged.
        AppStateHelper.getInstance().removeListener(this);
        removeAllObservers();
        mTextModel.deleteObserver(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Drops every observer of the shared payment model; this activity itself only observes it
        // while the app is in the background, through onAppEntersBackground.
        ModelManager.getInstance().getPaymentModel().deleteObservers();
        // Matched by removeListener in onDestroy; it delivers onAppEntersForeground and
        // onAppEntersBackground.
        AppStateHelper.getInstance().addListener(this);

        // The model fields must be set before onResume and handleIntent run, because both
        // dereference them without null checks.
        mStartModel = ModelManager.getInstance().getStartModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mBonusModel = ModelManager.getInstance().getBonusModel();
        mCreditModel = ModelManager.getInstance().getCreditModel();
        mAssistantModel = ModelManager.getInstance().getAssistantModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mNutrientModel = ModelManager.getInstance().getNutritionModel();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mPushNotificationModel = ModelManager.getInstance().getPushNotificationModel();
        mTransactionModel = ModelManager.getInstance().getmLastTransactionModel();
        mTermsModel = ModelManager.getInstance().getTermsModel();
        mOrderModel = ModelManager.getInstance().getOrderModel();
        mMenuHelper = MenuHelper.getInstance();
        // The client is created with this activity, so Google Pay results are resolved back into
        // onActivityResult.
        mGooglePaymentsClient = PaymentsUtil.createPaymentsClient(this);

        mExpandableSnackbarLayout = (ExpandableSnackbarLayout) findViewById(R.id.expandable_snackbar_layout_main);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The up arrow shown when the drawer is disabled gets the translated "back" text as its
        // accessibility description.
        getSupportActionBar().setHomeActionContentDescription(mTextModel.getDynamicText(TextKeys.GENERAL_BACK.toString()));

        mTabLayout = (TabLayout) findViewById(R.id.tablayout);

        mPaymentButton = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button opens the payment module through the menu, so it behaves like
        // selecting the payment entry in the drawer, including the login prompt for locked
        // modules.
        mPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performModuleSwitch(PaymentFragment.class);
            }
        });
        // The button starts hidden.
        mPaymentButton.hide();

        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle draws the hamburger or arrow icon; the keyboard is closed whenever the drawer
        // opens so it does not cover the menu.
        mToggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                KeyboardHelper.closeKeyboard(MainActivity.this);
            }
        };
        mDrawer.addDrawerListener(mToggle);
        // Aligns the toggle icon with the current drawer state; setDrawerEnabled calls it again
        // after changing the mode.
        mToggle.syncState();

        mNavigationView = (BrandingNavigationView) findViewById(R.id.nav_view);
        mNavigationView.setNavigationItemSelectedListener(this);

        // The restaurant image sits in the drawer header at index 0; tapping it opens the
        // restaurant website.
        mNavigationHeaderView = (ViewGroup) mNavigationView.getHeaderView(0);
        mImageView = (ImageView) mNavigationHeaderView.findViewById(R.id.menu_image_view);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header lives inside the drawer, which is open when tapped, so this takes
                // onBackPressed's first branch and just closes the drawer before the browser
                // starts.
                onBackPressed();
                try {
                    //open the website of the restaurant with the default browser
                    String url = UrlHelper.reformatUrl(ServiceProvider.getInstance().getLocalStorageService().getWebsiteURL());
                    // The stored website URL is normalised by UrlHelper first; an invalid result
                    // opens nothing and shows no message.
                    if (URLUtil.isValidUrl(url)) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                    }
                } catch (Exception e) {
                    ServiceProvider.getInstance().getLoggerService().logError("Error calling website", e.getMessage());
                }
            }
        });

        // A placeholder screen is shown first and added to the back stack; the first real module
        // is opened later by updateMenuItems through navigateToFirstFragment.
        switchFragment(InfoFragment.class, true);

        // Card reads from the NFC service open the NFC payment screen, but only when the payment
        // module is in the drawer; otherwise the event is ignored.
        ServiceProvider.getInstance().getNfcService().addNfcEventListener(new INfcUpdateEvent() {
            @Override
            public void onNewCardInformationAvailable() {
                try {
                    MenuInfo paymentInfo = mMenuHelper.getMenuInfoForClazz(PaymentFragment.class);
                    MenuItem paymentItem = paymentInfo == null ? null : mNavigationView.getMenu().findItem(paymentInfo.getMenuResId());
                    if (paymentItem != null) {
                        // The payment entry is checked by hand because PaymentNfcFragment is shown
                        // with switchFragment, not through performModuleSwitch.
                        paymentItem.setChecked(true);
                        switchFragment(PaymentNfcFragment.class, true);

                        // The phone vibrates for 750 ms only when the card reports a value above
                        // zero; a failing vibrator is logged and does not stop the screen switch.
                        if (ServiceProvider.getInstance().getNfcService().getValue() > 0) {
                            try {
                                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(750L);
                            } catch (Exception e) {
                                ServiceProvider.getInstance().getLoggerService().logError("Error on vibrate", e.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    ServiceProvider.getInstance().getLoggerService().logError("Error calling website", e.getMessage());
                }
            }
        });

        // Runs last, after all views and listeners exist, because the intent may immediately
        // finish the activity or queue a navigation.
        handleIntent(getIntent());
    }

    /**
     * When the start model says the wizard is required, the user is told they are logged out and
     * this activity finishes; otherwise the intent is handed to IntentHelper, whose queued links
     * update() later drains through checkPendingIntents.
     */
    private void handleIntent(Intent intent) {
        // mStartModel is assigned in onCreate before the first call, so this guard only matters if
        // an intent arrives earlier.
        if (mStartModel != null) {
            if (mStartModel.checkIfWizardIsRequired()) {
                String loggedOutText = mTextModel.getDynamicText(TextKeys.GENERAL_LOGGEDOUT.toString());
                // Falls back to the bundled string when the dynamic text is missing or empty, so
                // the toast is never blank.
                if (loggedOutText == null || loggedOutText.isEmpty()) {
                    loggedOutText = getResources().getString(R.string.logged_out);
                }
                DialogController.getInstance().showToastForString(this, loggedOutText, Toast.LENGTH_LONG);
                finish();
            } else {
                IntentHelper.getInstance().handleData(intent);
            }
        }
    }

    /**
     * A successful SSO login opens the ticket module; a failure shows the text looked up for the
     * returned key.
     */
    private void handleSSORedirect(Uri uri) {
        try {
            handleSSORedirect(uri, mApplicationSettingModel.getSSOInformation(), new BaseActivity.SSOListener() {
                @Override
                public void onSuccess(String message) {
                    performModuleSwitch(TicketFragment.class);
                }

                @Override
                public void onFailure(String textKey) {
                    handleSSOError(ModelManager.getInstance().getTextModel().getDynamicText(textKey));
                }
            });
        } catch (Exception e) {
            // Any exception while processing the redirect ends in the generic login-error text
            // rather than a crash.
            ServiceProvider.getInstance().getLoggerService().logError("Error handling SSO redirect", e.toString());
            handleSSOError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOGINTITLE.toString()));
        }
    }

    /**
     * The waiting dialog is closed first so the error dialog is not hidden behind it; the info
     * dialog's listener does nothing.
     */
    private void handleSSOError(String message) {
        DialogController.getInstance().closeDialog();
        DialogController.getInstance().showInfoDialog(message, (dialog, which) -> {
        }, this);
    }

    @Override
    protected void updateHeaderColors() {
        super.updateHeaderColors();
        // The tab strip takes the secondary branding colour, and the navigation view redraws with
        // the current colours.
        mTabLayout.setBackground(new ColorDrawable(ColorManager.getInstance().getSecondaryColor()));
        mNavigationView.refresh();
    }

    /**
     * Mirrors the subscriptions made in onResume. The text, login, news feed and payment models
     * are subscribed elsewhere and are removed by their own code paths.
     */
    private void removeAllObservers() {
        mPersonalDataModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
        mStartModel.deleteObserver(this);
        mBonusModel.deleteObserver(this);
        mCreditModel.deleteObserver(this);
        mAssistantModel.deleteObserver(this);
        mNutrientModel.deleteObserver(this);
        mSettingsModel.deleteObserver(this);
        mPushNotificationModel.deleteObserver(this);
        mTransactionModel.deleteObserver(this);
        mTermsModel.deleteObserver(this);
        mOrderModel.deleteObserver(this);
    }

    /**
     * Order of checks: an open drawer is only closed; with a single back stack entry the user is
     * first taken to the first module and only leaves the app from there (or from the offline
     * screen); deeper stacks pop, but payment provider pages ask for confirmation and lockable
     * views may refuse.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer != null && mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            // Example: opening Credit from the drawer leaves one entry; back then opens the first
            // module, and a second back on that module finishes the activity.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                //check if the first fragment is loaded
                if (!isFirstOrOfflineFragmentLoaded()) {
                    navigateToFirstFragment();
                } else {
                    finish();
                }
            } else {
                Fragment currentFragment = getCurrentFragment();
                // Leaving these payment pages would abandon a running transaction, so a confirm
                // dialog comes first.
                if (currentFragment instanceof WireCardFragment || currentFragment instanceof WireCardV2Fragment || currentFragment instanceof IngenicoFragment) {
                    DialogController.getInstance().showOkCancelDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.TRANSACTION_LEAVETRANSACTION.toString()), (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Inside the lambda super still refers to the activity's superclass,
                            // so the pop happens without showing this dialog again.
                            super.onBackPressed();
                        }
                        dialog.dismiss();
                    }, MainActivity.this);
                } else if (currentFragment instanceof ILockableView) {
                    // A lockable view that refuses the back press keeps the screen unchanged;
                    // nothing else happens.
                    if (((ILockableView) currentFragment).isBackPressAllowed()) {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * True when the current fragment is the offline screen or has the class mapped to the first
     * drawer entry; false with no current fragment or an empty menu.
     */
    private boolean isFirstOrOfflineFragmentLoaded() {
        boolean isFirstFragment = false;
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment != null) {
            boolean isFirstMenuItem = false;

            if (mNavigationView != null && mMenuHelper != null) {
                Menu menu = mNavigationView.getMenu();
                // Compares against the first entry in the drawer, so which module counts as
                // "first" changes with the restaurant's available modules.
                if (menu != null && menu.size() > 0) {
                    //The first element of the menu is also the first fragment
                    isFirstMenuItem = currentFragment.getClass().equals(mMenuHelper.getClassForMenuResId(menu.getItem(0).getItemId()));
                }
            }

            if (currentFragment.getClass().equals(OfflineFragment.class)) {
                isFirstFragment = true;
            } else if (isFirstMenuItem) {
                isFirstFragment = true;
            }
        }

        return isFirstFragment;
    }

    /**
     * Select the given menu item
     *
     * @param menuInfo the menu info to select
     */
    private void setSelectedMenuItem(MenuInfo menuInfo) {
        if (mNavigationView != null && menuInfo != null) {
            mNavigationView.setSelectedMenuItem(menuInfo.getTitle());
        }
    }

    /**
     * The logout entry asks for confirmation and logs out only on OK; any other entry is opened
     * after a delay, and clicking the already selected entry only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int itemId = item.getItemId();

        if (mMenuHelper != null && mNavigationView != null) {
            // Only switch if the clicked item differs from the current selected one
            int selectedItemId = mNavigationView.getSelectedItemId();

            MenuInfo menuInfoForMenuResId = mMenuHelper.getMenuInfoForMenuResId(itemId);
            // Logout is identified by the module name of the menu info, not by a fixed menu id.
            if (menuInfoForMenuResId.getModule().Name.equals(AppModule.MODULE_LOGOUT.toString())) {
                // The dialog listener handles only the positive button; Cancel leaves the user
                // logged in and on the current screen.
                DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_LOGOUTINFORMATION.toString()), (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        handleManualLogout();
                    }
                }, this);
                //reset check state
                item.setCheckable(false);
            } else if (selectedItemId != itemId) {
                // Captured in a final local so the delayed Runnable can use it after this method
                // has returned.
                final MenuInfo info = menuInfoForMenuResId;
                //wait for the navigation drawer to close before switching
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        performModuleSwitch(info);
                    }
                }, DRAWER_WAIT_WHEN_CLOSING);
            }
        }

        // The drawer closes for every selection, including logout and the already selected entry.
        if (mDrawer != null) {
            mDrawer.closeDrawer(GravityCompat.START);
        }
        // Returning true tells NavigationView the item was handled.
        return true;
    }

    /**
     * Switches to the module of the given menu info
     */
    private boolean performModuleSwitch(MenuInfo menuInfo) {

        // Switches only when all helpers exist; otherwise nothing is changed and false is
        // returned.
        if (menuInfo != null && mSettingsModel != null && mAssistantModel != null && mMenuHelper != null) {
            // Notify the settings model about the selected menuInfo
            mSettingsModel.setCurrentSelectedMenuItem(menuInfo);
            setSelectedMenuItem(menuInfo);

            // The fragment class comes from the menu resource id, so two entries mapped to the
            // same class open the same fragment.
            int menuId = menuInfo.getMenuResId();

            Class fragmentClass = mMenuHelper.getClassForMenuResId(menuId);

            // A module that maps to LoginFragment is locked for the current user: a login prompt
            // is shown and false is returned, though the selection stored just above stays.
            if (fragmentClass == LoginFragment.class) {
                DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.GENERAL_ACCESSDENIEDINFO.toString()), mTextModel.getDynamicText(TextKeys.GENERAL_LOGIN.toString()), (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        showLoginView();
                    }
                }, this);
                // Returning false lets onFragmentInteraction fall back to a plain switchFragment
                // for the caller's class.
                return false;
            }

            // Modules are always added to the back stack, which is what onBackPressed and
            // checkDrawerState count.
            switchFragment(fragmentClass, true);

            // Delete data packages of assistant when switching module
            mAssistantModel.clearDataPackages();

            // Check if assistant can be shown
            if (fragmentClass.equals(HomeFragment.class)) {
                // The assistant overlay can only appear on the home module.
                checkForAssistantOverlay();
            }

            // Refresh content
            checkForNetwork();

            // Show snackbar email
            showSnackBarEmailIfAllowed();
            // The network and email snackbars are re-evaluated after each switch because both
            // depend on the selected module.
            return true;
        }

        return false;
    }

    /**
     * The stored person is replaced using the OTHER reason before the wizard opens, so the wizard
     * starts a fresh login.
     */
    private void showLoginView() {
        try {
            ServiceProvider.getInstance().getLocalStorageService().createPerson(CreatePersonReason.OTHER);
            switchToWizardActivity(false);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error showing login view", e.getMessage());
        }
    }

    /**
     * Switches to a module by passing the module fragment
     *
     * @param fragmentClass
     */
    private boolean performModuleSwitch(Class fragmentClass) {
        // Returns false when no menu entry exists for the class, which covers fragments that are
        // not modules as well as locked ones.
        boolean switched = false;
        if (mMenuHelper != null) {
            switched = performModuleSwitch(mMenuHelper.getMenuInfoForClazz(fragmentClass));
        }
        return switched;
    }

    /**
     * Switches the current fragment to the given fragment class
     *
     * @param fragmentClass: the fragment class to show
     */
    @Override
    public void onFragmentInteraction(Class fragmentClass) {
        // The single-argument switchFragment is used, so back stack handling follows the base
        // class default.
        switchFragment(fragmentClass);
    }

    /**
     * Switches to the module of the given fragment class, or to the fragment
     * itself if it doesn't belong to a module
     *
     * @param fragmentClass the fragment class
     */
    @Override
    public void onFragmentInteraction(Class fragmentClass, boolean addToBackStack) {
        //check if module fragment
        if (!performModuleSwitch(fragmentClass)) {
            //switch for overlay news feed messages
            switchFragment(fragmentClass, addToBackStack);
        }
    }

    /**
     * Switches the current fragment to the given fragment class and
     * defines if the switched fragment is an overlay fragment, or not
     *
     * @param fragmentClass            : the fragment class to show
     * @param addToBackStack:          true, if the shown fragment should be added the back stack,
     *                                 else false
     * @param isNewsFeedItemSelection: true, if the selected fragment is
     *                                 an overlay opened by selecting a newsfeed item
     */
    @Override
    public void onFragmentInteraction(Class fragmentClass, boolean addToBackStack, boolean isNewsFeedItemSelection) {
        // Used for overlays opened from news feed items, assistant tips, PDFs and feedback
        // programs; the flag is passed to the base switchFragment unchanged.
        switchFragment(fragmentClass, addToBackStack, isNewsFeedItemSelection);
    }

    /**
     * Set the Drawer enabled/disabled and show the hamburger/arrow iff enabled/!enabled
     *
     * @param enabled
     */
    private void setDrawerEnabled(boolean enabled) {
        // Disabled means locked closed with the up arrow shown; enabled means unlocked with the
        // hamburger icon.
        if (mDrawer != null && mToggle != null) {
            mDrawer.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mToggle.setDrawerIndicatorEnabled(enabled);
            // Safe to dereference here because setSupportActionBar runs in onCreate before any
            // fragment attaches.
            getSupportActionBar().setDisplayHomeAsUpEnabled(!enabled);

            // With the indicator off, the toggle does not open the drawer on clicks, so the arrow
            // is routed to onBackPressed to pop the back stack.
            if (!enabled) {
                mToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }

            // Redraws the indicator after the mode change; without it the old icon can stay
            // visible.
            mToggle.syncState();
        }
    }

    @Override
    public void onBonusFragmentShowing(ViewPager viewPager) {

        // The activity owns the tab strip above the content, so the bonus fragment passes in its
        // pager to get tabs.
        mTabLayout.setVisibility(View.VISIBLE);

        //refresh tab mode
        try {
            int tabCount = viewPager.getAdapter().getCount();
            // Above four tabs the strip scrolls and centres its tabs; up to four they share the
            // width. Example: five bonus pages give a scrollable strip, three a fixed one.
            if (tabCount > 4) {
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            } else {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        } catch (Exception e) {
            // A pager without an adapter is only logged; the tabs are still bound below.
            ServiceProvider.getInstance().getLoggerService().logError("Error showing bonus fragment", e.getMessage());
        }
        // Binding creates new tab views, which lose the touch blockers set earlier.
        mTabLayout.setupWithViewPager(viewPager);
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // Re-applies the overlay touch blocking to the freshly created tab views.
            checkOverlayActive(currentFragment.getClass());
        }
    }

    @Override
    public void onBonusFragmentRemoving() {
        // Tabs are removed and hidden so the next module does not show the bonus pages.
        mTabLayout.removeAllTabs();
        mTabLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            switch (requestCode) {
                // Google Pay: an OK result carries the payment token for the top-up screen, an
                // error result only logs its status code, and a cancel does nothing.
                case LOAD_PAYMENT_DATA_REQUEST_CODE:
                    // value passed in AutoResolveHelper
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            PaymentData paymentData = PaymentData.getFromIntent(data);
                            handlePaymentSuccess(paymentData);
                            break;
                        case AutoResolveHelper.RESULT_ERROR:
                            Status status = AutoResolveHelper.getStatusFromIntent(data);
                            handleError(status.getStatusCode());
                            break;
                    }
                    break;
                // Request code 555 is handled as an article barcode scan for the order screen; the
                // two-argument parse does not check the request code.
                case 555:
                    handleBarcodeScan(IntentIntegrator.parseActivityResult(resultCode, data).getContents());
                    break;
                default:
                    // Any other code is offered to the scanner helper, which returns a result only
                    // for its own request code; a non-null result is treated as a voucher PIN,
                    // anything else goes to the base class.
                    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

                    if (result != null) {
                        handleVoucherTopup(result.getContents());
                    } else {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any failure while parsing, for example null result data, is logged and the result is
            // dropped.
            ServiceProvider.getInstance().getLoggerService().logError("Error on activity result", e.toString());
        }
    }

    /**
     * Shows the stored restaurant image in the drawer header and reapplies branding colours; a
     * null image keeps whatever image was shown before.
     */
    public void updateMenuImageAndColors() {

        //get the restaurant image (local from path or fallback image)
        Bitmap restaurantImage = ServiceProvider.getInstance().getLocalStorageService().getRestaurantImage();
        //if layout is inflated
        if (mImageView != null && restaurantImage != null) {
            mImageView.setImageBitmap(restaurantImage);
        }
        updateHeaderColors();
    }

    /**
     * Creates the menu and set the menu items and their icon
     */
    public void updateMenuItems() {

        // The drawer is rebuilt only when the settings model has a module list; without it the old
        // entries stay.
        ArrayOfModule_DTO availableModules = mSettingsModel.getAvailableModules();

        if (mMenuHelper != null && mNavigationView != null && mNavigationView.getMenu() != null && availableModules != null) {

            // The menu is cleared first because generateMenu produces the complete list; adding
            // without clearing would duplicate entries.
            Menu menu = mNavigationView.getMenu();
            //Clear all menu items to overwrite the menu items (if the available modules has changed)
            menu.clear();

            //init menuInfo list in menu helper
            mMenuHelper.generateMenu(availableModules, mCreditModel, mTextModel, mSettingsModel, mPersonalDataModel, this, ServiceProvider.getInstance().getLocalStorageService());

            //get menu items of the menu helper
            for (MenuInfo menuInfo : mMenuHelper.getMenu()) {
                // All entries use order 0, so the drawer keeps the order of MenuHelper's list.
                MenuItem item = menu.add(menuInfo.getGroupResId(), menuInfo.getMenuResId(), 0, menuInfo.getTitle());
                item.setCheckable(true);
                item.setIcon(menuInfo.getIcon());
            }

            // The first successful rebuild opens the first module; later rebuilds only
            // re-highlight the module stored in the settings model.
            if (!mFirstFragmentNavigated) {
                navigateToFirstFragment();
            } else {
                MenuInfo currentSelectedMenuItem = mSettingsModel.getCurrentSelectedMenuItem();
                if (currentSelectedMenuItem != null) {
                    setSelectedMenuItem(currentSelectedMenuItem);
                }
            }
        }

        // Runs whether or not the menu was rebuilt, so branding changes still reach the navigation
        // view.
        mNavigationView.refresh();
    }

    /**
     * The flag is only set when the menu has an entry, so an empty menu leaves navigation pending
     * for the next rebuild.
     */
    private void navigateToFirstFragment() {
        if (mMenuHelper != null && mMenuHelper.getMenu() != null && mMenuHelper.getMenu().size() > 0) {
            mFirstFragmentNavigated = true;
            MenuInfo menuInfo = mMenuHelper.getMenu().get(0);
            // Goes through performModuleSwitch, so a locked first module shows the login prompt
            // rather than opening.
            performModuleSwitch(menuInfo);
            ServiceProvider.getInstance().getLoggerService().logDebug("navigateToFirstFragment performModuleSwitch:" + menuInfo.getClazz());
        }
    }

    @Override
    public void update(Observable sender, final Object argument) {
        // Notifications without a NotifyArgument are ignored; models may notify from background
        // threads, so all handling is posted to the UI thread.
        if (argument instanceof NotifyArgument) {
            final NotifyArgument notifyArgument = (NotifyArgument) argument;

            runOnUiThread(new Runnable() {
                public void run() {

                    // The checks below are independent ifs evaluated in order; only the cashpoint
                    // identifiers return early, so every other notification ends in the busy check
                    // and pending intents.
                    String identifier = notifyArgument.getIdentifier();

                    //Check whether internet is connected or not
                    if (identifier == "network_change") {
                        // Regaining or losing the network records the online date, updates the
                        // snackbar and pushes locally confirmed checkouts to the server.
                        MainActivity.super.saveLastOnlineDate();
                        checkForNetwork();
                        MainActivity.super.syncLocalConfirmedCheckoutsWithServer();
                    }

                    //Check whether e-mail is validated or not
                    if (identifier == "email_validation") {
                        showSnackBarEmailIfAllowed();
                    }

                    //Load available modules (on WebCall success of GetPerson)
                    if (identifier == "identifier_get_person_data" &&
                            mSettingsModel != null && mPersonalDataModel != null &&
                            mSettingsModel.getCurrentRestaurant() != null) {

                        // Once the person data arrives, the modules visible to this person are
                        // recomputed from the restaurant's modules and the drawer is rebuilt.
                        mSettingsModel.updateAvailableModules(mSettingsModel.getCurrentRestaurant().getAvailableModules(),
                                mPersonalDataModel.getPersonInformation());
                        updateMenuItems();
                    }

                    //when the restaurant in the settings model is changed
                    if (identifier == "application_setting_model_restaurant_changed") {
                        try {
                            // A restaurant change updates header and menu; the waiting dialog from
                            // the change is closed in finally even if the update throws.
                            updateMenuImageAndColors();
                            updateMenuItems();
                        } catch (Exception e) {
                            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating restaurant image.", e.getMessage());
                        } finally {
                            DialogController.getInstance().closeDialog();
                        }
                    }

                    //when the last bon has been received for this person
                    if (identifier == "transaction_model_identifier_getlastbonbyperson") {
                        // The last receipt, credit limits and bonus each affect which drawer
                        // entries appear, so each triggers a rebuild.
                        try {
                            updateMenuItems();
                        } catch (Exception e) {
                            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating payment button.", e.getMessage());
                        }
                    }

                    //if the credit limits for a card have changed
                    if (identifier == "credit_model_limits_by_card") {
                        try {
                            updateMenuItems();
                        } catch (Exception e) {
                            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating payment button.", e.getMessage());
                        }
                    }

                    //when the bonus has been loaded
                    if (identifier == "bonus_model_bonus_loaded") {
                        try {
                            updateMenuItems();
                        } catch (Exception e) {
                            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating restaurant image.", e.getMessage());
                        }
                    }


                    //display when no card is set to card module
                    if (identifier == "personal_data_identifier_no_card") {
                        // No card on the account: pending requests are cancelled and the dialog
                        // closed before the base class handles it.
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().closeDialog();
                        handleNoValidCard();
                    }

                    //display, no restaurant is set
                    if (identifier == "identifier_no_restaurant") {
                        // Same handling when no restaurant is set.
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().closeDialog();
                        handleNoRestaurant();
                    }

                    //new login process
                    if (identifier == "login_model_login_card" || identifier == "login_model_add_account") {

                        // The login model is observed only for one card check started in
                        // onRestaurantClicked, so the observer is removed on its first result.
                        ModelManager.getInstance().getLoginModel().deleteObserver(MainActivity.this);
                        mLoginNeeded = false;

                        final SettingsModel settingsModel = ModelManager.getInstance().getSettingsModel();
                        // The settings model is observed again so identifier_update_restaurant
                        // arrives after setNewRestaurantId.
                        settingsModel.addObserver(MainActivity.this);

                        //card check failed -> restaurant not available for card
                        if (identifier == "login_model_login_card" && notifyArgument.isErrorOccurred()) {
                            // A failed card check means the card is not valid at the chosen
                            // restaurant: OK with internet starts a re-login, OK without internet
                            // shows a no-network message, Cancel leaves the current restaurant.
                            DialogController.getInstance().showOkCancelDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDCHECKRESTAURANTINVALID.toString()), (dialog, which) -> {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    //switch to wizard and re-login
                                    //check if there is an internet connection
                                    if (mStartModel.checkInternetConnection()) {
                                        //mark person as unknown to try new login and return to wizard
                                        ServiceProvider.getInstance().getLocalStorageService().createPerson(CreatePersonReason.OTHER);
                                        // With mLoginNeeded set, the restaurant update below leads
                                        // to the wizard instead of the settings screen.
                                        mLoginNeeded = true;
                                        DialogController.getInstance().showWaitingDialog(MainActivity.this);
                                        settingsModel.setNewRestaurantId(mNewRestaurantId);
                                        // Returns from the dialog listener only, skipping the
                                        // no-network dialog that follows.
                                        return;
                                    }
                                    // no network - show error dialog
                                    DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOINTERNET.toString()), (infoDialog, infoWhich) -> {
                                    }, MainActivity.this);
                                }
                            }, MainActivity.this);
                        } else {
                            // A successful card check applies the restaurant directly; the result
                            // arrives as identifier_update_restaurant.
                            settingsModel.setNewRestaurantId(mNewRestaurantId);
                        }
                    }

                    //after restaurant id is updated
                    if (identifier == "identifier_update_restaurant") {
                        // On error only a toast appears; on success a pending re-login wins over
                        // the normal refresh, which reloads branding, forces a bonus reload and
                        // returns to settings.
                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().showToastForString(MainActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            if (mLoginNeeded) {
                                //switch to wizard activity to perform a new login
                                removeAllObservers();
                                switchToWizardActivity(false);
                            } else if (mNewRestaurantId != null) {
                                //trigger refresh of menu, updates and bonus
                                updateMenuImageAndColors();
                                //force a reload of the bonus
                                mBonusModel.update(true);
                                //switch menuInfo to settings
                                performModuleSwitch(SettingsFragment.class);
                            }
                        }
                        // Cleared in every case, so a later update notification cannot reapply a
                        // stale restaurant.
                        mNewRestaurantId = null;
                    }

                    // The news feed model is observed only for one activation started in
                    // handleNewsFeedClick, so the observer is removed here.
                    if (identifier == "news_feed_model_identifier_activate_news_feed") {
                        ModelManager.getInstance().getNewsFeedModel().deleteObserver(MainActivity.this);
                        if (notifyArgument.isErrorOccurred()) {
                            // On failure the stored assistant action is dropped so it is not
                            // performed later.
                            mAssistantModel.setActionNewsFeed(null);
                            DialogController.getInstance().closeDialog();
                            DialogController.getInstance().showToastForString(MainActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            //remove news feed overlay from stack
                            Fragment currentFragment = getCurrentFragment();
                            // After a successful activation an open news feed overlay is popped
                            // and the feed is reloaded; the stored action is performed later, when
                            // the assistant model reports assistant_model_identifier_news_feed.
                            if (isNewsFeedOverlay(currentFragment.getClass())) {
                                popLastFragment();
                            }
                            //reload news feed
                            ModelManager.getInstance().getNewsFeedModel().update(true);
                        }
                    }

                    // Gets called from the assistant model for the news feed action
                    if (identifier == "assistant_model_identifier_news_feed") {
                        // The stored action from handleNewsFeedClick runs once and is then
                        // cleared; without one, the assistant overlay may be shown instead.
                        checkAssistantPackages();
                        NewsFeedItem_DTO newsFeed = mAssistantModel.getActionNewsFeed();
                        if (newsFeed != null) {
                            DialogController.getInstance().closeDialog();
                            performNewsFeedAction(newsFeed);
                            mAssistantModel.setActionNewsFeed(null);
                        } else {
                            checkForAssistantOverlay();
                        }
                    }

                    // Triggered when the texts of a selected language have been loaded
                    if (identifier == "identifier_model_text") {
                        // The text model is observed only while a language change runs, so the
                        // observer is removed on its first result.
                        mTextModel.deleteObserver(MainActivity.this);
                        DialogController.getInstance().closeDialog();
                        if (notifyArgument.isErrorOccurred()) {
                            // On failure the language falls back to the person's last selected
                            // language, so the texts shown match the current language.
                            if (mTextModel != null && mPersonalDataModel != null) {
                                PersonInformation_DTO pdPerson = mPersonalDataModel.getPersonInformation();
                                if (pdPerson != null && pdPerson.LastSelectedLanguageShortname != null) {
                                    Language_DTO oldLanguage = mTextModel.getLanguageForName(pdPerson.LastSelectedLanguageShortname);
                                    mTextModel.setCurrentLanguage(oldLanguage);
                                }
                            }
                            DialogController.getInstance().showToastForString(MainActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            // The new language is sent to the server first; if no request was
                            // sent, the follow-up actions run now, otherwise they wait for
                            // personal_data_identifier_update_selected_language.
                            if (!updateSelectedLanguage()) {
                                postLanguageActions();
                            }
                        }
                    }

                    //Gets called after the selected language has been updated at the web service
                    if (identifier == "personal_data_identifier_update_selected_language") {
                        postLanguageActions();
                    }

                    //Notify the user whether an error occurs
                    if (identifier == "nutrient_model_update_bonline") {
                        // Nutrient update errors cancel remaining web service calls and show the
                        // error.
                        if (notifyArgument.isErrorOccurred()) {
                            ServiceProvider.getInstance().getWebService().cancel();
                            DialogController.getInstance().showToastForString(MainActivity.this, notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    // Gets called after the terms of use states have been loaded
                    if (identifier == "termsmodel_last_terms_states") {
                        // Terms not accepted: observers are removed first so nothing reacts while
                        // the wizard opens for acceptance.
                        if (!mTermsModel.hasTermsOfUseAccepted()) {
                            removeAllObservers();
                            switchToWizardActivity(true);
                        }
                    }

                    // Called from push notification model when user received push notification
                    if (identifier == "identifier_push_notification_data") {
                        if (mPushNotificationModel != null) {
                            IIntentData intentData = mPushNotificationModel.getData();
                            // Push payloads go through the same handling as links from intents and
                            // notifications.
                            handleIntentData(intentData);
                        }
                    }

                    // Reaches here only while the app is in the background, when the payment model
                    // is observed; each nearby cashpoint gets a notification whose id is its
                    // cashpoint number, so a repeat for the same cashpoint replaces the old one.
                    if (identifier == "payment_model_cashpoints_nearby") {
                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().closeDialog();
                            DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_BLEBACKGROUNDSCAN.toString()), (dialog, which) -> {
                            }, MainActivity.this);
                        } else {

                            List<Cashpoint_DTO> cashpointsNearby = ModelManager.getInstance().getPaymentModel().getCashpointsNearby();
                            NotificationManager notificationManager =
                                    (NotificationManager) MainActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
                            for (Cashpoint_DTO cashpoint : cashpointsNearby) {
                                Notification cashpointNotification = getBleCashpointNotification(cashpoint);
                                if (cashpointNotification != null) {
                                    notificationManager.notify(cashpoint.CashpointNumber, cashpointNotification);
                                }
                            }
                        }

                        // Cashpoint notifications return early, so they never trigger pending
                        // intents or shortcuts.
                        return;
                    }

                    if (identifier == "payment_model_ble_enabled_cashpoints") {
                        return;
                    }

                    if (identifier == "application_setting_show_in_navigation_menu") {
                        // A change to which modules appear in the drawer rebuilds it.
                        updateMenuItems();
                    }

                    // Don't check pending intents and shortcuts while one of the models is still working
                    if (mStartModel.isBusy() || mPersonalDataModel.isBusy() || mApplicationSettingModel.isBusy() ||
                            mBonusModel.isBusy() || mCreditModel.isBusy() || mAssistantModel.isBusy() ||
                            mNutrientModel.isBusy() || mPushNotificationModel.isBusy()) {
                        // While any model is still loading, the menu may not be final, so links
                        // and shortcuts wait for a later notification.
                        return;
                    }

                    // Pending links are acted on first, then the launcher shortcuts are
                    // republished from the current menu.
                    checkPendingIntents();
                    checkAppShortCuts();
                }
            });
        }
    }

    /**
     * After a language change the translated menu and snackbar texts are reapplied, and the
     * language screen returns to settings.
     */
    private void postLanguageActions() {
        updateMenuItems();
        updateSnackBarTexts();
        if (getCurrentFragment() instanceof LanguageFragment) {
            performModuleSwitch(SettingsFragment.class);
        }
    }

    private boolean updateSelectedLanguage() {
        //get saved abbreviation
        if (mTextModel != null && mPersonalDataModel != null) {
            // Result of PersonalDataModel.updateSelectedLanguage; update() treats false as nothing
            // pending and runs postLanguageActions at once.
            String abbreviation = mTextModel.getCurrentLanguageShortName();
            return mPersonalDataModel.updateSelectedLanguage(abbreviation);
        }

        return false;
    }

    /**
     * Publishes one launcher shortcut per module that MenuHelper lists and that has a drawer
     * entry; setDynamicShortcuts replaces the whole set, so modules no longer available drop out.
     */
    private void checkAppShortCuts() {
        try {
            // Dynamic shortcuts exist from API 25, so older versions skip this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                if (mMenuHelper != null) {
                    List<Class> fragmentsForShortCuts = mMenuHelper.getFragmentsForShortCuts();
                    List<ShortcutInfo> shortcutInfos = new ArrayList<>();

                    for (Class classForShortCut : fragmentsForShortCuts) {
                        MenuInfo menuInfoForClazz = mMenuHelper.getMenuInfoForClazz(classForShortCut);
                        if (menuInfoForClazz != null) {
                            // The shortcut opens the splash screen with only the module link set;
                            // its title and text are empty.
                            Intent basicIntent = createBasicIntent(new IntentData("", "", menuInfoForClazz.getModuleId()));

                            //workaround when use intent drawable resource
                            Drawable drawable = DrawableCompat.wrap(menuInfoForClazz.getIcon());
                            DrawableCompat.setTint(drawable, Color.RED);
                            Icon icon = Icon.createWithBitmap(BitmapHelper.tintBitmap(((BitmapDrawable) drawable).getBitmap(), Color.DKGRAY));

                            // The module id is the shortcut id, so republishing replaces the
                            // existing shortcut for the same module.
                            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(this, String.valueOf(menuInfoForClazz.getModuleId()))
                                    .setShortLabel(menuInfoForClazz.getTitle())
                                    .setIcon(icon)
                                    .setIntent(basicIntent);

                            shortcutInfos.add(builder.build());
                        }
                    }

                    ShortcutManager shortcutManager = (ShortcutManager) getSystemService(Context.SHORTCUT_SERVICE);
                    if (shortcutManager != null) {
                        shortcutManager.setDynamicShortcuts(shortcutInfos);
                    }
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Could not set app shortcuts", e.toString());
        }
    }

    /**
     * Acts on link data: an auth service URL is processed as an SSO redirect, background data
     * becomes a system notification, and foreground data navigates to a module, a news feed item
     * or a feedback program, in that priority.
     */
    private void handleIntentData(IIntentData intentData) {

        if (intentData != null) {

            // After an SSO redirect the method continues, so the same data can still navigate or
            // post a notification.
            if (IntentHelper.isAuthServiceIntent(intentData.getAdditionalData())) {
                handleSSORedirect(Uri.parse(intentData.getAdditionalData()));
            }

            //check if the app is in background
            if (intentData.fromBackground()) {
                String channelId = getString(R.string.default_notification_channel_id);

                // A random request code and, in sendNotification, a random id keep notifications
                // from replacing each other.
                Notification notification = createBasicNotification(intentData, new Random().nextInt(), channelId).build();
                sendNotification(notification);
            } else {
                //extract the data
                int moduleId = intentData.getLinkModule();
                // A negative id means the link is absent, which is why each branch checks for zero
                // or more.
                int newsFeedId = intentData.getLinkNewsFeed();
                int feedbackProgramId = intentData.getLinkFeedback();
                String additionalData = intentData.getAdditionalData();

                //navigate to the correct stuff
                if (moduleId >= 0) {

                    //switch to module
                    MenuInfo menuInfo = mMenuHelper.getMenuInfoForModuleId(moduleId);
                    //check if the module is available
                    if (menuInfo != null) {
                        //check if payment fragment
                        if (menuInfo.getClazz().equals(PaymentFragment.class)) {
                            //check if payment info for ble payment
                            if (additionalData != null && !additionalData.isEmpty()) {
                                // Non-empty additional data on a payment link selects BLE payment;
                                // a concrete cashpoint number is also preselected, while "-1"
                                // leaves the choice open. Example: the cashpoint action for
                                // cashpoint 7 carries "7" and preselects cashpoint 7.
                                PaymentModel pm = ModelManager.getInstance().getPaymentModel();
                                pm.setSelectedModuleType(PaymentModel.PaymentModuleType.BLE);
                                if (!additionalData.equals(EMPTY_CASHPOINT_NUMBER)) {
                                    pm.setSelectedCashpoint(Integer.parseInt(additionalData));
                                }
                            }
                        } else if (menuInfo.getClazz().equals(CustomLinkFragment.class)) {
                            // A custom link module reads its target URL from the settings model,
                            // so the URL is stored before the switch.
                            mSettingsModel.setRedirectUrl(additionalData);
                        }
                        //switch module
                        performModuleSwitch(menuInfo);
                    } else {
                        // Links to modules missing from the drawer show a module-locked toast
                        // instead of opening.
                        DialogController.getInstance().showToastForTextKey(this, TextKeys.ERROR_MODULELOCKED, Toast.LENGTH_SHORT);
                    }

                } else if (newsFeedId >= 0) {
                    //switch to news feed
                    NewsFeedModel model = ModelManager.getInstance().getNewsFeedModel();
                    // The news feed item must already be in the loaded feed; an unknown id only
                    // shows a no-data toast.
                    NewsFeedItem_DTO newsFeedItem = model.getNewsFeedItem(newsFeedId);

                    if (newsFeedItem != null) {
                        model.setSelectedNewsFeedItem(newsFeedItem);
                        onFragmentInteraction(NewsFeedOverlayFragment.class, false, true);
                    } else {
                        DialogController.getInstance().showToastForTextKey(this, TextKeys.ERROR_NODATA, Toast.LENGTH_SHORT);
                    }
                } else if (feedbackProgramId >= 0) {
                    //switch to feedback program
                    FeedbackModel model = ModelManager.getInstance().getFeedbackModel();
                    FeedbackProgram_DTO feedbackProgram = model.getFeedbackProgram(feedbackProgramId);

                    // Same rule for feedback programs: unknown ids show a no-data toast.
                    if (feedbackProgram != null) {
                        model.setSelectedFeedbackProgram(feedbackProgram);
                        onFragmentInteraction(FeedbackOverlayFragment.class, false, true);
                    } else {
                        DialogController.getInstance().showToastForTextKey(this, TextKeys.ERROR_NODATA, Toast.LENGTH_SHORT);
                    }
                }
            }
        }
    }

    private void checkPendingIntents() {
        IntentHelper.getInstance().checkPendingIntents(new IntentHelper.IIntentListener() {
            @Override
            public void onNewIntent(IIntentData intent) {
                // The drawer is closed first so the linked screen is not hidden behind it.
                if (mDrawer != null && mDrawer.isDrawerOpen(GravityCompat.START)) {
                    mDrawer.closeDrawer(GravityCompat.START);
                }
                handleIntentData(intent);
            }
        });
    }

    /**
     * Checks if the assistant can be performed
     */
    private void checkForAssistantOverlay() {
        // The advisor list is stored as the assistant's data package whenever it has items.
        Fragment currentFragment = getCurrentFragment();
        List<NewsFeedItem_DTO> newsFeedAdvisor = mAssistantModel.getNewsFeedAdvisor();

        if (newsFeedAdvisor != null && newsFeedAdvisor.size() > 0) {
            AssistantDataPackage dataPackage = new AssistantDataPackage(newsFeedAdvisor);
            mAssistantModel.setDataPackage(dataPackage);

            // The data package is stored even when the home screen is not showing. The overlay
            // itself opens only on the home screen, and only while the assistant is switched on.
            if (currentFragment instanceof HomeFragment && mAssistantModel.isAssistantActive()) {
                onFragmentInteraction(AssistantOverlayFragment.class, false, true);
            }
        }
    }

    /**
     * Shows the no-internet snackbar while offline, except on the order history module, where it
     * is always hidden.
     */
    private void checkForNetwork() {
        MenuInfo menuInfo = mSettingsModel.getCurrentSelectedMenuItem();

        if (menuInfo != null) {
            Class clazz = mMenuHelper.getClassForMenuResId(menuInfo.getMenuResId());
            // Hide the network snackbar while the order history is active
            if (clazz != null && clazz.equals(OrderHistoryFragment.class)) {
                showSnackBarNetwork(false);
                return;
            }
        }

        if (mStartModel != null) {
            showSnackBarNetwork(!mStartModel.checkInternetConnection());
        }
    }

    /**
     * Shows the email snackbar while the email is not validated, except on the order history
     * module.
     */
    private void showSnackBarEmailIfAllowed() {
        MenuInfo menuInfo = mSettingsModel.getCurrentSelectedMenuItem();

        if (menuInfo != null) {
            Class clazz = mMenuHelper.getClassForMenuResId(menuInfo.getMenuResId());
            // Hide the email snackbar while the order history is active
            if (clazz != null && clazz.equals(OrderHistoryFragment.class)) {
                showSnackBarEmail(false);
                return;
            }
        }

        showSnackBarEmail(!mPersonalDataModel.isEmailValidated());
    }

    /**
     * show adds the item (creating it once) and refreshes the layout; hide removes it only if it
     * was ever created.
     */
    private void showSnackBarEmail(boolean show) {

        // Load texts for email check
        if (show) {
            if (mEmailSnackbarItem == null) {
                mEmailSnackbarItem = new ExpandableSnackbarInfoItem(this, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_EMAILCONFIRMATION.toString()), new ExpandableSnackbarItemListener() {
                    @Override
                    public void onExpandableSnackbarClicked() {
                        // Switch to account fragment
                        if (!(getCurrentFragment() instanceof AccountFragment)) {
                            switchFragment(AccountFragment.class);
                        }
                    }
                });
            }

            // Reset visibility before adding the item
            mEmailSnackbarItem.getView().setVisibility(View.GONE);
            mExpandableSnackbarLayout.addItem(mEmailSnackbarItem);
        } else {
            if (mEmailSnackbarItem != null) {
                mExpandableSnackbarLayout.removeItem(mEmailSnackbarItem);
            }
        }
        mExpandableSnackbarLayout.updateView();
    }

    /**
     * Both snackbar texts are reloaded after a language change; items not yet created get the new
     * text when they are first made.
     */
    private void updateSnackBarTexts() {
        if (mEmailSnackbarItem != null) {
            mEmailSnackbarItem.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_EMAILCONFIRMATION.toString()));
        }
        if (mNetworkSnackbarItem != null) {
            mNetworkSnackbarItem.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOINTERNET.toString()));
        }
        if (mExpandableSnackbarLayout != null) {
            mExpandableSnackbarLayout.updateView();
        }
    }

    private void showSnackBarNetwork(boolean show) {
        if (show) {
            // If not available create snackbar
            if (mNetworkSnackbarItem == null) {
                // The network item has no listener, so tapping it does nothing.
                mNetworkSnackbarItem = new ExpandableSnackbarErrorItem(this, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOINTERNET.toString()), null);
            }
            mExpandableSnackbarLayout.addItem(mNetworkSnackbarItem);
        } else {
            if (mNetworkSnackbarItem != null) {
                mExpandableSnackbarLayout.removeItem(mNetworkSnackbarItem);
            }
        }

        mExpandableSnackbarLayout.updateView();
    }

    @Override
    public void addExpandableSnackBarItem(IExpandableSnackbarItem item) {
        // Fragments share the activity's snackbar layout through these three methods.
        mExpandableSnackbarLayout.addItem(item);
    }

    @Override
    public void removeExpandableSnackBarItem(IExpandableSnackbarItem item) {
        mExpandableSnackbarLayout.removeItem(item);
    }

    @Override
    public void updateExpandableSnackBarView() {
        mExpandableSnackbarLayout.updateView();
    }

    /**
     * This method defines what should be done when a restaurant is clicked
     *
     * @param clicked: the model of the clicked restaurant
     */
    @Override
    public void onRestaurantClicked(Restaurant clicked) {

        // A new restaurant is applied only after the stored card passes a check for it; the result
        // arrives in update() as login_model_login_card.
        final ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        final SettingsModel settingsModel = ModelManager.getInstance().getSettingsModel();
        final LoginModel loginModel = ModelManager.getInstance().getLoginModel();

        //check if restaurant has changed
        if (settingsModel.isNewRestaurant(clicked.getRestaurantId().toString())) {
            mNewRestaurantId = clicked.getRestaurantId().toString();

            //before restaurant id can be set, we have to ensure if the card is valid for selected restaurant
            String cardId = localStorage.getCardId();

            // Observed for this one check; update() removes the observer on the first login
            // notification.
            loginModel.addObserver(this);

            // A false return means no request was sent, so no result will arrive and the user is
            // told the check could not run.
            if (loginModel.loginByCardId(cardId, mNewRestaurantId)) {
                DialogController.getInstance().showWaitingDialog(MainActivity.this);
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Could not send card-check-request, maybe CreditModel is busy!");
                DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDCHECKRESTAURANTVALIDATIONFAIL.toString()), (dialog, which) -> {
                }, MainActivity.this);
            }
        } else {
            //go back to settings without update
            mNewRestaurantId = null;
            // Clicking the current restaurant returns to settings without any update.
            performModuleSwitch(SettingsFragment.class);
        }
    }


    @Override
    public void onActivityLevelDone() {
        // Two back presses: one for the activity level screen and one for the personal data screen
        // beneath it, which opened it through onPersonalDataDone.
        onBackPressed();
        onBackPressed();
    }

    @Override
    public void onPersonalDataDone() {
        // Finishing personal data continues with the activity level screen.
        onFragmentInteraction(ActivityLevelFragment.class);
    }

    /**
     * Items flagged for deactivation are first deactivated at the server, with the action
     * performed after the round trip; a null flag counts as false and the action runs at once.
     */
    private void handleNewsFeedClick(NewsFeedItem_DTO newsFeed) {
        if (newsFeed != null) {
            // If this newsFeed should be deactivated
            if (newsFeed.IsToDeactivateOnSelection != null && newsFeed.IsToDeactivateOnSelection) {
                DialogController.getInstance().showWaitingDialog(this);
                mAssistantModel.setActionNewsFeed(newsFeed);
                NewsFeedModel model = ModelManager.getInstance().getNewsFeedModel();
                model.addObserver(this);
                // The result arrives in update() as news_feed_model_identifier_activate_news_feed.
                model.activateNewsFeed(newsFeed.ID, ServiceProvider.getInstance().getLocalStorageService().getPersonId());

            } else {
                // If newsfeed shouldn't be deactivated just perform the action
                performNewsFeedAction(newsFeed);
            }
        }
    }

    @Override
    public void onNewsFeedClicked(NewsFeedItem_DTO newsFeed) {
        handleNewsFeedClick(newsFeed);
    }

    /**
     * Adds the available assistant news feeds as a data package. If no
     * assistant news feeds are left, an active overlay fragment is closed.
     */
    private void checkAssistantPackages() {
        // Adds the advisor list as a further package here, where checkForAssistantOverlay replaces
        // it.
        List<NewsFeedItem_DTO> newsFeedAdvisor = mAssistantModel.getNewsFeedAdvisor();

        if (newsFeedAdvisor != null && newsFeedAdvisor.size() > 0) {
            AssistantDataPackage dataPackage = new AssistantDataPackage(newsFeedAdvisor);
            mAssistantModel.addDataPackage(dataPackage);
        }
        // Finish assistant when no news feeds are left
        else {
            // Fade out the assistant
            Fragment currentFragment = getCurrentFragment();

            // When no advisor items are left, only the assistant's overlay on top is popped, and the
            // tips it kept go with it, as when the assistant is finished. Any other fragment, another
            // overlay included, stays.
            if (currentFragment instanceof AssistantOverlayFragment) {
                mAssistantModel.clearDataPackages();
                popLastFragment();
            }
        }
    }

    /**
     * Priority is PDF, then module, then URL; an item with none of them does nothing.
     */
    private void performNewsFeedAction(NewsFeedItem_DTO newsFeed) {

        //check if pdf available
        if (newsFeed.PDF != null && newsFeed.PDF.length > 0) {
            // The PDF bytes are held by the singleton holder, where the overlay can read them.
            PDFHolder.getInstance().setPDF(newsFeed.PDF);

            //open the pdf overlay
            onFragmentInteraction(PDFOverlayFragment.class, false, true);
        } else if (newsFeed.ModuleId != null) {

            // Switch module based on the returned module ID
            MenuInfo menuInfo = mMenuHelper.getMenuInfoForModuleId(newsFeed.ModuleId);

            //check if the selected module is visible for the user (menu item available)
            if (menuInfo != null) {
                // Only modules in the user's drawer can be opened; others show a module-locked
                // toast.
                performModuleSwitch(menuInfo);
            } else {
                DialogController.getInstance().showToastForTextKey(this, TextKeys.ERROR_MODULELOCKED, Toast.LENGTH_SHORT);
            }

        } else if (newsFeed.URL != null && !newsFeed.URL.isEmpty()) {
            // The URL is normalised before validation; an invalid result shows an error toast
            // instead of opening the browser.
            String url = UrlHelper.reformatUrl(newsFeed.URL);

            if (URLUtil.isValidUrl(url)) {
                //open with default browser
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            } else {
                DialogController.getInstance().showToastForTextKey(this, TextKeys.ERROR_INVALIDURL, Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onAssistantFinished() {
        // Closing the assistant is a back press, so it follows the usual back stack rules.
        onBackPressed();
    }

    @Override
    public void onAssistantAction(Object sender, AssistantDataPackage dataToDisplay) {
        // The package is always stored; the overlay opens only if it is not already on top and
        // some fragment is current.
        mAssistantModel.addDataPackage(dataToDisplay);

        if (getCurrentFragment() != null && !(getCurrentFragment() instanceof AssistantOverlayFragment)) {
            onFragmentInteraction(AssistantOverlayFragment.class, false, true);
        }
    }

    @Override
    public void onLanguageSelected(Language_DTO selectedLanguage) {
        //show waiting dialog -> content of new language will be displayed
        DialogController.getInstance().showWaitingDialog(MainActivity.this);

        // The result arrives in update() as identifier_model_text, where this observer is removed
        // again.
        mTextModel.addObserver(this);
        mTextModel.setCurrentLanguage(selectedLanguage);

        ILocalStorageService service = ServiceProvider.getInstance().getLocalStorageService();
        // Texts are requested for the stored restaurant id in the language set just before.
        mTextModel.requestGetText(service.getRestaurantId(), null, true);
    }

    @Override
    public void finishFeedbackOverlay() {
        onBackPressed();
        // The flag is reset after closing, so a later feedback overlay does not count as opened
        // from the bonus screen.
        ModelManager.getInstance().getFeedbackModel().setFeedbackOpenedFromBonus(false);
    }

    @Override
    public void onError() {
        // An error closes the current screen through a back press.
        onBackPressed();
    }

    @Override
    public void onSuccess() {
        // Without a message the user returns to the credit module and no dialog is shown.
        onSuccess(null);
    }

    @Override
    public void onSuccess(String message) {
        // The credit module opens first, so the dialog appears over the balance screen.
        performModuleSwitch(CreditFragment.class);

        if (message != null) {
            DialogController.getInstance().showInfoDialog(message, (dialog, which) -> {
                // A top-up on a payment page also refreshes the last top-up the balance screen
                // shows. Sent once the page has closed, whose pause drops requests still queued.
                ModelManager.getInstance().getmLastChargingTransactionModel().update(true);
            }, this);
        }
    }

    @Override
    protected void onFragmentAttached(Class fragment) {
        // Attaching a fragment normally and returning to one by back press run the same updates.
        handleFragmentAttached(fragment);
    }

    @Override
    protected void onBeforeFragmentAttached(Class fragmentClass) {
    }

    @Override
    protected void onFragmentAttachedByBackpress(Class fragment) {
        handleFragmentAttached(fragment);
    }

    /**
     * Order matters: the title and drawer mode depend on the back stack, and the menu selection
     * follows the attached module.
     */
    private void handleFragmentAttached(Class fragment) {
        hideKeyboard();
        setToolbarTitle(fragment);
        checkDrawerState(fragment);
        checkMenuState(fragment);
        checkOverlayActive(fragment);
    }

    private void checkOverlayActive(Class fragment) {

        if (mTabLayout != null) {
            // Tab touches are swallowed while an overlay is shown, so the bonus pages cannot be
            // switched beneath it.
            boolean isOverlayActive = isOverlayFragment(fragment);

            try {
                // Relies on the tab strip being the TabLayout's first child; any other structure
                // throws and is only logged.
                LinearLayout tabStrip = ((LinearLayout) mTabLayout.getChildAt(0));
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent motionEvent) {
                            // Returning true consumes the touch; false lets the tab handle it
                            // normally.
                            return isOverlayActive;
                        }
                    });
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Error enable/disable tab layout", e.getMessage());
            }
        }
    }

    private void checkMenuState(Class fragment) {
        if (mMenuHelper != null && mSettingsModel != null) {
            //set the menu info selected for the attached fragment
            MenuInfo menuInfo = mMenuHelper.getMenuInfoForClazz(fragment);

            if (menuInfo != null) {
                mSettingsModel.setCurrentSelectedMenuItem(menuInfo);
                setSelectedMenuItem(menuInfo);
            }
        }
    }

    private void checkDrawerState(Class fragment) {
        // Show the drawer only if there is just one fragment in BackStack or the fragment is
        // an overlay fragment. Otherwise the back arrow will be shown
        if (getSupportFragmentManager().getBackStackEntryCount() > 1 && !isOverlayFragment(fragment)) {
            // Example: a module plus a detail screen gives two entries, so the arrow is shown; an
            // overlay on top keeps the drawer.
            setDrawerEnabled(false);
        } else {
            setDrawerEnabled(true);
        }
    }

    /**
     * Uses the module title of the fragment; fragments without one, such as overlays, take the
     * title of the latest non-overlay fragment, and otherwise the title stays as it was.
     */
    private void setToolbarTitle(Class fragment) {
        if (getSupportActionBar() != null && mMenuHelper != null) {

            // Set toolbar text to modulename of active module
            String title = mMenuHelper.getMenuTitleForClass(fragment);

            if (title != null && !title.isEmpty()) {
                getSupportActionBar().setTitle(title);
            } else {
                // fallback if not found
                Fragment latestNonOverlayFragment = getLatestNonOverlayFragment();
                if (latestNonOverlayFragment != null) {
                    title = mMenuHelper.getMenuTitleForClass(latestNonOverlayFragment.getClass());
                    if (title != null && !title.isEmpty()) {
                        getSupportActionBar().setTitle(title);
                    }
                }
            }
        }
    }

    @Override
    public void onAppEntersForeground() {
        // Back in the foreground, the nearby-cashpoint notifications stop because the payment
        // model is no longer observed.
        notifyAppState(true);
        ModelManager.getInstance().getPaymentModel().deleteObserver(this);
    }

    @Override
    public void onAppEntersBackground() {
        notifyAppState(false);
        // In the background the payment model is observed so its nearby-cashpoint results become
        // notifications in update().
        ModelManager.getInstance().getPaymentModel().addObserver(this);
    }

    private void notifyAppState(boolean appInForeground) {

        // Only the latest module fragment hears about the app state; overlays and other fragments
        // do not.
        ModuleFragment latestModuleFragment = getLatestModuleFragment();

        if (latestModuleFragment != null) {
            if (appInForeground) {
                latestModuleFragment.onAppEntersForeground();
            } else {
                latestModuleFragment.onAppEntersBackground();
            }
        }
    }

    @Override
    public void finishPDFOverlay() {
        // Each overlay closes through a back press, like the other finish callbacks.
        onBackPressed();
    }

    @Override
    public void finishCashpointOverlay() {
        onBackPressed();
    }

    /**
     * Every link opens the splash screen with the link values as string extras; a null additional
     * data value becomes the string "null" through String.valueOf.
     */
    private Intent createBasicIntent(IIntentData intentData) {

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("LinkModule", String.valueOf(intentData.getLinkModule()));
        intent.putExtra("LinkNewsfeed", String.valueOf(intentData.getLinkNewsFeed()));
        intent.putExtra("LinkFeedback", String.valueOf(intentData.getLinkFeedback()));
        intent.putExtra("AdditionalData", String.valueOf(intentData.getAdditionalData()));

        return intent;
    }

    /**
     * The PendingIntent is immutable and updates the extras of an existing one with the same
     * request code and an equal intent.
     */
    private NotificationCompat.Builder createBasicNotification(IIntentData data, int pendingIntentRequestCode, String channelId) {

        //create intent
        Intent fallbackIntent = createBasicIntent(data);

        //create pending intent for the notification
        PendingIntent pendingIntent = PendingIntent.getActivity(this, pendingIntentRequestCode, fallbackIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        //build the notification object
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(data.getTitle())
                .setContentText(data.getText())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist from API 26; creating one that already exists is allowed, so this runs
        // for every notification.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        return builder;
    }

    private void sendNotification(Notification notification) {

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A random id per notification, so later notifications do not replace earlier ones.
        notificationManager.notify(new Random().nextInt(), notification);
    }

    @Override
    public void onPINSuccess() {
        // The PIN overlay is closed first so the top-up screen beneath becomes current before the
        // ID top-up starts.
        onBackPressed();
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof CreditTopupFragment) {
            ((CreditTopupFragment) currentFragment).doIDTopUp();
        }
    }


    @Override
    public void onFinishPINOverlay() {
        onBackPressed();
    }

    /**
     * Give a notification that asks the user to scan for ble cashpoints.
     */
    public Notification getBleBackgroundScanNotification() {

        // Tapping opens the settings module; any failure, such as no settings entry in the menu,
        // is logged and null is returned.
        try {
            IntentData data = new IntentData(mTextModel.getDynamicText(TextKeys.GENERAL_SCANFORCASHPOINTS.toString()), "", mMenuHelper.getMenuInfoForClazz(SettingsFragment.class).getModuleId());
            NotificationCompat.Builder builder = createBasicNotification(data, BACKGROUND_SCAN_PENDING_INTENT_REQUEST_CODE, BACKGROUND_SCAN_CHANNEL_ID);
            //make the notification silent (no sound)
            builder.setNotificationSilent();
            return builder.build();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating BLE notification", e.getMessage());
        }

        return null;
    }

    /**
     * Give a notification that there is cashpoint nearby.
     */
    public Notification getBleCashpointNotification(Cashpoint_DTO cashpoint) {

        try {
            // The tap target opens the payment module with "-1", so BLE payment is chosen without
            // preselecting a cashpoint.
            IntentData data = new IntentData(StringFormatHelper.formatCashpointDisplayName(cashpoint), "", mMenuHelper.getMenuInfoForClazz(PaymentFragment.class).getModuleId(), EMPTY_CASHPOINT_NUMBER);
            NotificationCompat.Builder builder = createBasicNotification(data, CASHPOINT_NEARBY_MODULE_PENDING_INTENT_REQUEST_CODE, CASHPOINT_NEARBY_CHANNEL_ID);
            //alert only once for this notification
            builder.setOnlyAlertOnce(true);

            // This intent equals the tap intent and uses the same request code, so both resolve to
            // the same PendingIntent.
            Intent fallbackIntent = createBasicIntent(data);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, CASHPOINT_NEARBY_MODULE_PENDING_INTENT_REQUEST_CODE, fallbackIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // Add action to open the payment module
            builder.addAction(0, mTextModel.getDynamicText(TextKeys.MODULE_PAYMENT.toString()), pendingIntent);

            // Example: cashpoint 12 gives request code 1012 and additional data "12", so
            // handleIntentData preselects cashpoint 12.
            Intent creditIntent = createBasicIntent(new IntentData(StringFormatHelper.formatCashpointDisplayName(cashpoint), "", mMenuHelper.getMenuInfoForClazz(PaymentFragment.class).getModuleId(), String.valueOf(cashpoint.CashpointNumber)));
            // Extras do not tell PendingIntents apart, so each cashpoint's action has its own
            // request code; otherwise every action would carry the last cashpoint's number.
            PendingIntent creditPendingIntent = PendingIntent.getActivity(this, CASHPOINT_NEARBY_CREDIT_APPROVAL_PENDING_INTENT_REQUEST_CODE + cashpoint.CashpointNumber, creditIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // Add action to open the payment module with this cashpoint selected
            builder.addAction(0, mTextModel.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEBLETITLE.toString()), creditPendingIntent);

            // Any failure, such as the payment module missing from the menu, is logged and null is
            // returned, and update() then skips that cashpoint.
            return builder.build();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating BLE notification", e.getMessage());
        }
        return null;
    }

    @Override
    public void onGooglePay(int amount, PaymentConnection paymentConnection) {
        // The amount is passed on unchanged together with the current restaurant.
        requestPayment(amount, paymentConnection, mSettingsModel.getCurrentRestaurant());
    }

    @Override
    public void isReadyToPayWithGoogle(PaymentConnection paymentConnection, OnCompleteListener<Boolean> resultListener) {
        try {
            // When Google Pay is disabled or no request can be built, the listener is never
            // called.
            if (paymentConnection != null && paymentConnection.isGooglePayEnabled()) {
                JSONObject json = PaymentsUtil.getIsReadyToPayRequest(paymentConnection.getGooglePaySupportedCards());
                if (json != null) {
                    IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(json.toString());
                    // Registered with this activity, so the Tasks API drops the listener when the
                    // activity stops.
                    mGooglePaymentsClient.isReadyToPay(request).addOnCompleteListener(this, resultListener);
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error checking if google pay is ready", e.getMessage());
        }
    }

    public void requestPayment(int value, PaymentConnection paymentConnection, Restaurant restaurant) {
        try {
            PaymentDataRequest request = PaymentsUtil.createPaymentDataRequest(value, paymentConnection, restaurant);
            if (request != null) {
                Task<PaymentData> task = mGooglePaymentsClient.loadPaymentData(request);

                // Shows the Google Pay sheet; the outcome returns to onActivityResult under
                // LOAD_PAYMENT_DATA_REQUEST_CODE.
                AutoResolveHelper.resolveTask(task, this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error requesting payment", e.getMessage());
        }
    }

    private void handlePaymentSuccess(PaymentData paymentData) {
        try {
            String paymentToken = PaymentsUtil.getToken(paymentData);
            Fragment currentFragment = getCurrentFragment();
            // The token is used only if the top-up screen is still current; otherwise it is
            // dropped.
            if (currentFragment instanceof CreditTopupFragment) {
                ((CreditTopupFragment) currentFragment).doGooglePayTopUp(paymentToken);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error handling payment success", e.getMessage());
        }
    }

    private void handleVoucherTopup(String pin) {
        try {
            Fragment currentFragment = getCurrentFragment();
            // Scanned voucher PINs go to the top-up screen only if it is current.
            if (currentFragment instanceof CreditTopupFragment) {
                ((CreditTopupFragment) currentFragment).doVoucherTopUp(pin);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error handling voucher payment", e.getMessage());
        }
    }

    private void handleBarcodeScan(String barcode) {
        try {
            Fragment currentFragment = getCurrentFragment();
            // Scanned barcodes go to the order screen only if it is current.
            if (currentFragment instanceof OrderFragment) {
                ((OrderFragment) currentFragment).findArticleForBarcode(barcode);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error handling barcode scan", e.getMessage());
        }
    }

    private void handleError(int statusCode) {
        // Payment errors are only logged; the user sees no message from here.
        ServiceProvider.getInstance().getLoggerService().logError("loadPaymentData failed",
                String.format("Error code: %d", statusCode));
    }

    @Override
    public void onTicketAuthenticationNeeded() {
        if (mApplicationSettingModel != null) {
            // Starts the SSO login; a returning redirect that IntentHelper recognises as an auth
            // service link is processed by handleSSORedirect.
            showSSOView(mApplicationSettingModel.getSSOInformation());
        }
    }

    @Override
    public void onMoreInfoClicked() {
        // Show popup view to explain how to get ticket
        new TicketInfoPopup(this).showTicketInfoPopup();
    }

    @Override
    public void onLogoutButtonClick() {
        // Same confirmation as the drawer's logout entry; only OK logs out.
        DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_LOGOUTINFORMATION.toString()), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                handleManualLogout();
            }
        }, this);
    }

    @Override
    public void onIncreaseArticleQuantityClick(Article_DTO item) {
        // Order quantity changes and additions are handled by the base class.
        super.increaseArticleQuantity(item);
    }

    @Override
    public void onDecreaseArticleQuantityClick(Article_DTO item) {
        super.decreaseArticleQuantity(item);
    }

    @Override
    public void finishOrderOverlay() {
        onBackPressed();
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
    public void onConfigurationChanged(Configuration newConfig) {
        // Observe text changes again after a configuration change
        mTextModel.addObserver(this);
        // The observer added here is removed again in onDestroy or after identifier_model_text.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    int getFragmentContainerId() {
        // The base class places all fragments in this container.
        return R.id.fragment_placeholder;
    }
}
