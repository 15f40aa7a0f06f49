/*
 * Builds the grouped entries of a settings screen, keeps the list of restaurants and the selected
 * one, and decides which app modules the current person may see. setUp runs on a single-thread
 * executor. It reads texts from the text model and flags from the passed models, fills five lists
 * keyed by localized group titles and then notifies observers. update sends a restaurant request
 * whose answer arrives in handleResponse, which filters the list by app name, can sort it by
 * distance, and calls tryUpdateRestaurantSettings. That method may start text and branding
 * reloads; the Observer callback waits for each pending reload before it announces the restaurant
 * update. A busy flag from the base model guards setUp, update and requestGetVersions, and a click
 * on any entry is passed on to every registered ClickListener.
 */
package vp.mocca.app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.AppserviceDetails_DTO;
import com.selnera.webservice.easywsdl.ArrayOfModule_DTO;
import com.selnera.webservice.easywsdl.ArrayOfRole_DTO;
import com.selnera.webservice.easywsdl.ArrayOfstring;
import com.selnera.webservice.easywsdl.Module_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.easywsdl.Role_DTO;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.GetRestaurantsResponse;
import com.selnera.webservice.responses.GetVersionsResponse;
import com.selnera.webservice.responses.Restaurant;
import com.selnera.webservice.util.AppModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.branding.ImageViewBrandingData;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.model.settings.AccountSetting;
import vp.mocca.app.model.settings.CardSetting;
import vp.mocca.app.model.settings.RestaurantSetting;
import vp.mocca.app.model.settings.Setting;
import vp.mocca.app.model.settings.SwitchSetting;
import vp.mocca.app.model.settings.TextSetting;
import vp.mocca.app.util.ConnectivityHelper;
import vp.mocca.app.util.LocationHelper;
import vp.mocca.app.util.MenuInfo;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.UrlHelper;

/**
 * Acts both as an observable model for the screens and, during a restaurant update, as an observer
 * of the text and branding models.
 */
public class SettingsModel extends BaseModel implements Observer {
    /**
     * Static lock around every read and write of mAvailableModules in getAvailableModules and
     * setAvailableModules. Because it is static, all instances share it.
     */
    private static final Object syncroots = new Object();
    /**
     * Identifiers sent inside NotifyArgument so observers can tell the setup, versions,
     * missing-restaurant and restaurant-update events apart.
     */
    public static final String IDENTIFIER_SETTINGS_SET_UP = "identifier_settings_setup";
    public static final String IDENTIFIER_GET_VERSIONS = "identifier_get_versions";
    public static final String IDENTIFIER_NO_RESTAURANT = "identifier_no_restaurant";
    public static final String IDENTIFIER_UPDATE_RESTAURANT = "identifier_update_restaurant";
    /**
     * Prefix and debug postfix that filterRestaurants strips from an app identifier to leave the
     * bare app name.
     */
    private static final String APP_IDENTIFIER_PREFIX = "vp.mocca.user.app.";
    private static final String DEBUG_APP_IDENTIFIER_POSTFIX = ".debug";
    /**
     * Module state short name that, when getModuleIcon is called with loginOnly true, replaces the
     * module's icon with a lock.
     */
    private static final String LOGIN_ONLY = "LOGINONLY";
    /**
     * Localized group titles read at the start of each setUp run and used as the keys of
     * mSettingsGroups; the getters return null until setUp has run once.
     */
    private String mChargingGroup;
    private String mCardSettingGroup;
    private String mHealthSettingGroup;
    private String mAccountSettingGroup;
    private String mMoreSettingGroup;
    /**
     * Set by update before the request is sent and read when the answer reaches handleResponse,
     * which decides whether distances are computed.
     */
    private boolean mWithDistance;

    /**
     * Modules the current person may see, filled by filterModules. The list object is only cleared
     * and refilled, never replaced, so the static lock always guards the same instance.
     */
    private ArrayOfModule_DTO mAvailableModules;
    /**
     * Replaced by a successful versions response; its Version feeds the version entry. It starts
     * as an empty object so the version text has something to read before any answer.
     */
    private AppserviceDetails_DTO mAppserviceDetails;

    /**
     * Map from group title to its entries. If two titles resolve to the same text, the later put
     * in setUp replaces the earlier list. As a HashMap it gives group names in no fixed order.
     */
    private HashMap<String, List<Setting>> mSettingsGroups;
    /**
     * Receivers of every entry click; addClickListener keeps out duplicates.
     */
    private List<ClickListener> mClickListeners;

    /**
     * Filtered restaurant list from the last successful restaurant response; null until one has
     * arrived.
     */
    private List<Restaurant> mCurrentRestaurants;
    /**
     * Restaurant whose id matched the stored id in the last tryUpdateRestaurantSettings run. It is
     * not cleared when no restaurant matches.
     */
    private Restaurant mCurrentRestaurant;

    private TextModel mTextModel;
    private BrandingModel mBrandingModel;
    /**
     * Reload kinds still outstanding after a restaurant update; an empty list means the restaurant
     * update can be announced. Each tryUpdateRestaurantSettings call creates a fresh list.
     */
    private List<AdditionalRestaurantUpdate> mAdditionalRestaurantUpdate = new ArrayList<>();
    /**
     * One background thread runs setUp jobs one after another, off the caller's thread.
     */
    Executor mExecutor = Executors.newSingleThreadExecutor();

    /**
     * Menu item the UI last marked as selected; this model only stores it.
     */
    private MenuInfo mCurrentSelectedMenuItem;

    private String mRedirectUrl;

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }
    /**
     * Shared helper that gives the current location and distances to restaurant addresses.
     */
    private LocationHelper mLocationHelper;

    /**
     * Kinds of extra loading that a restaurant update can wait for.
     */
    private enum AdditionalRestaurantUpdate {
        text,
        branding
    }

    /**
     * Result of one access restriction on a module: notSet when the module has no restriction of
     * that kind, otherwise whether the person matches it.
     */
    private enum PermissionState {
        notSet,
        notAllowed,
        allowed
    }

    /**
     * Only stores the text and branding models and creates empty containers; no request is sent
     * until update, setUp or requestGetVersions is called.
     */
    public SettingsModel(TextModel textModel, BrandingModel brandingModel) {
        this.mSettingsGroups = new HashMap<>();
        this.mClickListeners = new ArrayList<>();

        this.mTextModel = textModel;
        this.mBrandingModel = brandingModel;
        this.mAvailableModules = new ArrayOfModule_DTO();
        this.mLocationHelper = LocationHelper.getInstance();
        this.mAppserviceDetails = new AppserviceDetails_DTO();
    }

    /**
     * Returns at once and builds the entries on the executor thread. The context is used only for
     * the device Bluetooth LE feature check. Any exception inside the job is logged, and the
     * groups of the previous run stay in place because mSettingsGroups is only cleared once every
     * list is built.
     */
    public void setUp(final PersonalDataModel personalDataModel,
                      final ApplicationSettingModel applicationSettingModel,
                      final AllergenModel allergenModel,
                      final TermsModel termsModel,
                      final BonusModel bonusModel,
                      final Context context
    ) {
        mExecutor.execute(new Runnable() {
            public void run() {
                // Shares the busy flag with update and requestGetVersions, so while a request is
                // in flight this run is dropped, not postponed.
                if (!trySetBusy()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                    return;
                }
                try {

                    // The titles are read first because they become the map keys at the end of the
                    // run.
                    mChargingGroup = mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGING.toString());
                    mCardSettingGroup = mTextModel.getDynamicText(TextKeys.SETTINGS_LINKEDCARDS.toString());
                    mAccountSettingGroup = mTextModel.getDynamicText(TextKeys.SETTINGS_LINKEDACCOUNTS.toString());
                    mHealthSettingGroup = mTextModel.getDynamicText(TextKeys.SETTINGS_HEALTHTITLE.toString());
                    mMoreSettingGroup = mTextModel.getDynamicText(TextKeys.SETTINGS_MORE.toString());

                    // Final so the anonymous click listeners below can capture it. It may be null,
                    // and each use below checks for that or lets the try catch the failure.
                    final PersonInformation_DTO personInformation;
                    personInformation = personalDataModel.getPersonInformation();

                    List<Setting> chargingSettings = new ArrayList<>();
                    List<Setting> cardSettings = new ArrayList<>();
                    List<Setting> moreSettings = new ArrayList<>();
                    List<Setting> accountSettings = new ArrayList<>();
                    List<Setting> healthSettings = new ArrayList<>();

                    // Guest users get no ID-charging, identity-provider, health or allergen
                    // entries.
                    if (!personalDataModel.isGuestUser()) {
                        // ID-charging entries appear only once the configured delay after
                        // accepting the terms of use has passed. Deactivation is checked first, so
                        // if the person's customer group can be switched both ways, only the
                        // deactivation entry is shown.
                        if (termsModel != null && applicationSettingModel != null && isFirstLoginAfterDelay(termsModel.getTermsDate("TERMSOFUSE"), applicationSettingModel.getIDChargingCustomerGroupSelfServiceChangeDelayInDays())) {
                            if (canDeactivateIDCharging(personInformation, applicationSettingModel)) {
                                TextSetting setting = new TextSetting();
                                setting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGACTIVATEDTITLE.toString()));
                                setting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGACTIVATEDTEXT.toString()));
                                setting.setInteractionListener(new Setting.InteractionListener() {
                                    @Override
                                    public void onInteraction(Object sender) {
                                        for (ClickListener clickListener : mClickListeners) {
                                            clickListener.onIDChargingDeactivationViewClicked(this);
                                        }
                                    }
                                });
                                chargingSettings.add(setting);

                                // The PIN change entry appears only next to the deactivation entry
                                // and only when PINCHANGE is not among the hidden personal fields.
                                if (isPINChangeActivated(applicationSettingModel)) {
                                    TextSetting pinSetting = new TextSetting();
                                    pinSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGCHANGEPINTITLE.toString()));
                                    pinSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGCHANGEPINTEXT.toString()));
                                    pinSetting.setInteractionListener(new Setting.InteractionListener() {
                                        @Override
                                        public void onInteraction(Object sender) {
                                            for (ClickListener clickListener : mClickListeners) {
                                                clickListener.onChangePinViewClicked(this);
                                            }
                                        }
                                    });
                                    chargingSettings.add(pinSetting);
                                }
                            } else if (canActivateIDCharging(personInformation, applicationSettingModel)) {
                                TextSetting setting = new TextSetting();
                                setting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGNOTACTIVATEDTITLE.toString()));
                                setting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGNOTACTIVATEDTEXT.toString()));
                                setting.setInteractionListener(new Setting.InteractionListener() {
                                    @Override
                                    public void onInteraction(Object sender) {
                                        for (ClickListener clickListener : mClickListeners) {
                                            clickListener.onIDChargingActivationViewClicked(this);
                                        }
                                    }
                                });
                                chargingSettings.add(setting);
                            }
                        }

                        // The identity-provider account entry needs both a configured connection
                        // and active registration.
                        if (applicationSettingModel.getAcoNetConnection() != null && applicationSettingModel.isAcoNetRegistrationActive()) {
                            AccountSetting accountSetting = new AccountSetting();
                            accountSetting.setIsIdentityProvider(true);
                            String title;
                            String subtitle = "";

                            // A registered person sees the connected title with an empty subtitle;
                            // anyone else, including a missing personInformation, sees the login
                            // title and subtitle with the entry inactive.
                            if (personInformation != null && personInformation.IsIdentityProviderRegistered == true) {
                                accountSetting.setIsActive(true);
                                title = mTextModel.getDynamicText(TextKeys.SETTINGS_IDPROVIDERCONNECTED.toString());
                            } else {
                                accountSetting.setIsActive(false);
                                title = mTextModel.getDynamicText(TextKeys.SETTINGS_IDPROVIDERLOGINTITLE.toString());
                                subtitle = mTextModel.getDynamicText(TextKeys.SETTINGS_IDPROVIDERLOGINSUBTITLE.toString());
                            }

                            accountSetting.setSettingName(title);
                            accountSetting.setSettingSubName(subtitle);

                            accountSetting.setInteractionListener(new Setting.InteractionListener() {
                                @Override
                                public void onInteraction(Object sender) {
                                    for (ClickListener clickListener : mClickListeners) {
                                        // The listener passes on the personInformation read when
                                        // setUp ran, not a value fetched at click time.
                                        clickListener.onIdProviderAccountSettingViewClicked(this, personInformation);
                                    }
                                }
                            });

                            accountSettings.add(accountSetting);
                        }

                        TextSetting healthSetting = new TextSetting();
                        healthSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_HEALTHDATATITLE.toString()));
                        healthSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_HEALTHSUBTITLE.toString()));
                        healthSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onHealthSettingViewClicked(this);
                                }
                            }
                        });
                        healthSettings.add(healthSetting);

                        // The entry for deleting health data is offered only when at least one of
                        // the two health-related terms has been accepted.
                        if (termsModel.hasActivityLevelTermAccepted() || termsModel.hasPersonalDataTermAccepted()) {
                            TextSetting deleteHealthSetting = new TextSetting();
                            deleteHealthSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_DELETEHEALTHDATATITLE.toString()));
                            deleteHealthSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_DELETEHEALTHDATASUBTITLE.toString()));
                            deleteHealthSetting.setInteractionListener(new Setting.InteractionListener() {
                                @Override
                                public void onInteraction(Object sender) {
                                    for (ClickListener clickListener : mClickListeners) {
                                        clickListener.onDeleteHealthSettingViewClicked(this);
                                    }
                                }
                            });
                            healthSettings.add(deleteHealthSetting);
                        }

                        TextSetting allergenSetting = new TextSetting();
                        allergenSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_ALLERGENTITLE.toString()));
                        allergenSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_HEALTHALLERGENSUBTITLE.toString()));
                        allergenSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onAllergensSettingViewClicked(this);
                                }
                            }
                        });
                        healthSettings.add(allergenSetting);
                    }


                    // The restaurant choice needs more than one restaurant from the last update,
                    // so before the first successful restaurant response no entry is built. It is
                    // placed in the card group.
                    if (applicationSettingModel != null && applicationSettingModel.showRestaurantSelectionInSetting()) {
                        if (mCurrentRestaurants != null && mCurrentRestaurants.size() > 1) {
                            RestaurantSetting setting = new RestaurantSetting();
                            setting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_LOCATIONCHANGE.toString()));
                            setting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_CHANGERESTAURANTLOSEDISCOUNTINFO.toString()));

                            // Preselects the stored restaurant only when a non-empty id is stored;
                            // otherwise the entry carries no current restaurant.
                            String selectedRestaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
                            if (selectedRestaurantId != null && !selectedRestaurantId.equals("")) {
                                setting.setRestaurantId(selectedRestaurantId);
                                setting.setRestaurantName(ServiceProvider.getInstance().getLocalStorageService().getRestaurantName());
                            }

                            setting.setInteractionListener(new Setting.InteractionListener() {
                                @Override
                                public void onInteraction(Object sender) {
                                    for (ClickListener clickListener : mClickListeners) {
                                        clickListener.onRestaurantSettingViewClicked(this, personInformation);
                                    }
                                }
                            });

                            cardSettings.add(setting);
                        }
                    }

                    // Adding a further card is offered only to non-guests and only when merging
                    // accounts is allowed.
                    if (!personalDataModel.isGuestUser() && applicationSettingModel.isMergeAccountsAllowed()) {
                        CardSetting addCardSetting = new CardSetting();
                        addCardSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_ADDITIONALCARDTITLE.toString()));
                        addCardSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_ADDITIONALCARDSUBTITLE.toString()));
                        addCardSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onAdditionalCardSettingViewClicked(this);
                                }
                            }
                        });
                        cardSettings.add(addCardSetting);
                    }

                    // Unlike the add-card entry, connecting a card is not limited to non-guests.
                    // Its listener passes force as true.
                    if (applicationSettingModel.isChangeAccountsAllowed()) {
                        CardSetting setting = new CardSetting();
                        setting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_CONNECTCARDTITLE.toString()));
                        setting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_CONNECTCARDSUBTITLE.toString()));
                        setting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onNewCardSettingViewClicked(this, true, personInformation);
                                }
                            }
                        });
                        cardSettings.add(setting);
                    }

                    // The account entry is added for every user, but only non-guests get a click
                    // listener for it below.
                    final AccountSetting accountSetting = new AccountSetting();

                    String firstName = ServiceProvider.getInstance().getLocalStorageService().getFirstName();
                    String lastName = ServiceProvider.getInstance().getLocalStorageService().getLastName();

                    // The entry counts as active when at least one of the stored first and last
                    // names is non-empty; otherwise it shows the no-name text.
                    if ((firstName != null && !firstName.isEmpty()) || (lastName != null && !lastName.isEmpty())) {
                        accountSetting.setSettingName(firstName + " " + lastName);
                        accountSetting.setIsActive(true);
                    } else {
                        accountSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_ACCOUNTNONAMEINFO.toString()));
                    }

                    accountSetting.setPicture(personalDataModel.getPersonPicture());

                    String cardsString = "";

                    // With a count of 1 or less the singular template is used, above 1 the plural.
                    // For example, 3 cards formats the plural template with 3, and 0 cards formats
                    // the singular one. Without card data the text stays empty.
                    if (personInformation != null && personInformation.Cards != null) {
                        int cardCount = personInformation.Cards.size();

                        String textCardsOne = mTextModel.getDynamicText(TextKeys.SETTINGS_AMOUNTCARDSONE.toString());

                        cardsString = StringFormatHelper.format(cardCount, cardCount > 1 ? mTextModel.getDynamicText(TextKeys.SETTINGS_AMOUNTCARDSOTHER.toString()) : textCardsOne);
                    }

                    // With a customer number the subtitle reads number, " - ", card text. The
                    // content description instead puts the number through
                    // StringFormatHelper.spaceSeparated and a newline before the card text for
                    // screen readers.
                    String customerNumber = ServiceProvider.getInstance().getLocalStorageService().getPersonNumber();
                    if (customerNumber != null && !customerNumber.isEmpty()) {
                        accountSetting.setSettingSubName(customerNumber + " - " + cardsString);
                        accountSetting.setSettingSubNameContentDescription(StringFormatHelper.spaceSeparated(customerNumber) + "\n" + cardsString);
                    } else {
                        accountSetting.setSettingSubName(cardsString);
                        accountSetting.setSettingSubNameContentDescription(cardsString);
                    }



                    if (!personalDataModel.isGuestUser()) {
                        accountSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onAccountSettingViewClicked(this, accountSetting);
                                }
                            }
                        });
                    }
                    accountSettings.add(accountSetting);

                    // Account management is shown to non-guests unless the application settings
                    // hide it.
                    if (!personalDataModel.isGuestUser() && !applicationSettingModel.isHideAccountManagement()) {
                        TextSetting accountsManagementSettings = new TextSetting();
                        accountsManagementSettings.setSettingName(mTextModel.getDynamicText(TextKeys.SETTING_ACCOUNTMANAGEMENTTITLE.toString()));
                        accountsManagementSettings.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTING_ACCOUNTMANAGEMENTSUBTTITLE.toString()));

                        accountsManagementSettings.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onAccountsManagementSettingViewClicked(this);
                                }
                            }
                        });
                        accountSettings.add(accountsManagementSettings);
                    }

                    // The assistant switch depends on the filtered modules, which
                    // tryUpdateRestaurantSettings fills. When the module is absent, a stored
                    // enabled flag is switched off, so the flag cannot stay on without the module.
                    if (containsAppModule(AppModule.MODULE_ASSISTENT)) {
                        SwitchSetting switchSetting = new SwitchSetting(ServiceProvider.getInstance().getLocalStorageService().isAssistantEnabled());
                        switchSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_ASSISTANTTITLE.toString()));
                        switchSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_ASSISTANTSWITCH.toString()));
                        switchSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onAssistantEnableClicked(this);
                                }
                            }
                        });
                        moreSettings.add(switchSetting);
                    } else if (ServiceProvider.getInstance().getLocalStorageService().isAssistantEnabled()) {
                        ServiceProvider.getInstance().getLocalStorageService().setAssistantEnabled(false);
                    }

                    // Weather forecast
                    if (applicationSettingModel.getWeatherApiKey() != null
                            && !applicationSettingModel.getWeatherApiKey().isEmpty()) {
                        SwitchSetting switchSetting = new SwitchSetting(ServiceProvider.getInstance().getLocalStorageService().isWeatherForecastEnabled());
                        switchSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_WEATHERFORECASTTITLE.toString()));
                        switchSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_WEATHERFORECASTSUBTITLE.toString()));
                        switchSetting.setInteractionListener(
                                new Setting.InteractionListener() {
                                    @Override
                                    public void onInteraction(Object sender) {
                                        for (ClickListener clickListener : mClickListeners)
                                            clickListener.onWeatherForecastEnableClicked(this);
                                    }
                                }
                        );
                        moreSettings.add(switchSetting);
                    }

                    // Shown while background scanning is already running, so it can be switched
                    // off even if the feature conditions no longer hold, or when the device, the
                    // person and the settings all allow it. The switch state shows whether
                    // scanning is currently running.
                    if (ServiceProvider.getInstance().getBleService().isRunningInBackground() || (ConnectivityHelper.hasBleFeature(context) && personalDataModel.isBleFeatureEnabled() && applicationSettingModel.isBlePaymentNotificationEnabled())) {
                        SwitchSetting switchSetting = new SwitchSetting(ServiceProvider.getInstance().getBleService().isRunningInBackground());
                        switchSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_CASHPOINTBACKGROUNDSCANTITLE.toString()));
                        switchSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_CASHPOINTBACKGROUNDSCANSUBTITLE.toString()));
                        switchSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onBackgroundBleEnableClicked(this);
                                }
                            }
                        });
                        moreSettings.add(switchSetting);
                    }

                    if (applicationSettingModel.isBonusSystemParticipationToBeActivatedManually() && bonusModel.isBonusFeatureActive()) {
                        // The switch starts on when the person has a bonus participation date; it
                        // is only offered when manual activation is configured and the bonus
                        // feature is active.
                        SwitchSetting switchSetting = new SwitchSetting((personInformation != null && personInformation.BonusSystemParticipationDate != null));
                        switchSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_BONUSACTIVATIONTITLE.toString()));
                        switchSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_BONUSACTIVATIONSWITCH.toString()));
                        switchSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onBonusActivationEnableClicked(this);
                                }
                            }
                        });
                        moreSettings.add(switchSetting);
                    }

                    // The contact form entry depends only on the application settings, so guests
                    // can see it too.
                    if (applicationSettingModel.isSettingsContactFormEnabled()) {
                        TextSetting setting = new TextSetting();
                        setting.setSettingName(mTextModel.getDynamicText(TextKeys.GENERAL_CONTACTTITLE.toString()));
                        setting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_CONTACTREQUESTSUBTITLE.toString()));
                        setting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onContactSettingViewClicked(this);
                                }
                            }
                        });
                        moreSettings.add(setting);
                    }

                    // The language entry is added for every user.
                    TextSetting languageSetting = new TextSetting();
                    languageSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_LANGUAGE.toString()));
                    languageSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_LANGUAGEINFO.toString()));
                    languageSetting.setInteractionListener(new Setting.InteractionListener() {
                        @Override
                        public void onInteraction(Object sender) {
                            for (ClickListener clickListener : mClickListeners) {
                                clickListener.onLanguageSettingViewClicked(this);
                            }
                        }
                    });
                    moreSettings.add(languageSetting);

                    // The imprint entry is added unless the application settings hide it.
                    if (!applicationSettingModel.isHideImprint()) {
                        TextSetting impressumSetting = new TextSetting();
                        impressumSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_IMPRESSUMTITLE.toString()));
                        impressumSetting.setSettingSubName(mTextModel.getDynamicText(TextKeys.SETTINGS_IMPRESSUMSUBTITLE.toString()));
                        impressumSetting.setInteractionListener(new Setting.InteractionListener() {
                            @Override
                            public void onInteraction(Object sender) {
                                for (ClickListener clickListener : mClickListeners) {
                                    clickListener.onImpressumSettingViewClicked(this);
                                }
                            }
                        });
                        moreSettings.add(impressumSetting);
                    }

                    // The version entry only shows information; its listener does nothing. The
                    // subtitle uses the service details from the last versions response, so a
                    // later response shows only after the next setUp.
                    TextSetting versionSetting = new TextSetting();
                    versionSetting.setSettingName(mTextModel.getDynamicText(TextKeys.SETTINGS_VERSION.toString()));
                    versionSetting.setSettingSubName(getVersionsText());
                    versionSetting.setInteractionListener(new Setting.InteractionListener() {
                        @Override
                        public void onInteraction(Object sender) {

                        }
                    });
                    moreSettings.add(versionSetting);

                    // The old groups are cleared only after all lists are built, then replaced and
                    // announced with the setup identifier.
                    mSettingsGroups.clear();
                    mSettingsGroups.put(mChargingGroup, chargingSettings);
                    mSettingsGroups.put(mCardSettingGroup, cardSettings);
                    mSettingsGroups.put(mAccountSettingGroup, accountSettings);
                    mSettingsGroups.put(mMoreSettingGroup, moreSettings);
                    mSettingsGroups.put(mHealthSettingGroup, healthSettings);

                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SETTINGS_SET_UP));
                } catch (Exception ex) {
                    // After a failure observers receive nothing, so a screen waiting for the setup
                    // identifier gets no update.
                    ServiceProvider.getInstance().getLoggerService().logError("Unable to set up settings model", ex.getMessage());
                } finally {
                    // The busy flag is reset on success and failure alike, so a failed run does
                    // not block later updates.
                    resetBusy();
                }
            }
        });


    }

    /**
     * Puts the app version line first and adds the service version on a second line only when
     * getAppServiceVersionName found one.
     */
    private String getVersionsText() {
        String appVersion = getAppVersionName();
        String appServiceVersion = getAppServiceVersionName();
        String versionInfoText = "";
        if (!appServiceVersion.isEmpty()) {
            versionInfoText = appVersion + "\n" + appServiceVersion;
        } else {
            versionInfoText = appVersion;
        }
        return versionInfoText;
    }

    /**
     * Joins the app version label and the package's versionName with a space. If the package
     * lookup fails, the result is an empty string and the version entry lacks the app line.
     */
    private String getAppVersionName() {
        try {
            return mTextModel.getDynamicText(TextKeys.SETTINGS_APPVERSION.toString()) + " " +
                    ServiceProvider.getInstance().getContext().getPackageManager()
                    .getPackageInfo(ServiceProvider.getInstance().getContext().getPackageName(), 0).versionName;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Could not get version name from package info", ex.getMessage());
        }
        return "";
    }

    /**
     * Empty until a versions response has supplied a non-empty Version; otherwise it is the
     * service version label, a space and that version.
     */
    private String getAppServiceVersionName() {
        try {
            if (mAppserviceDetails != null && mAppserviceDetails.Version != null && !mAppserviceDetails.Version.isEmpty()) {
                return mTextModel.getDynamicText(TextKeys.SETTINGS_APPSERVICEVERSION.toString()) + " " + mAppserviceDetails.Version;
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Could not get appservice version name", ex.getMessage());
        }
        return "";
    }

    /**
     * PIN change counts as enabled unless PINCHANGE is in the hidden fields. Any exception, for
     * example a missing list, also gives true.
     */
    private boolean isPINChangeActivated(ApplicationSettingModel applicationSettingModel) {
        try {

            String pinChanged = ApplicationSettingModel.PersonalField.PINCHANGE.toString();
            return !applicationSettingModel.getAppHiddenPersonalFields().contains(pinChanged);

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to get pin change activation state", ex.getMessage());
        }
        return true;
    }

    /**
     * The settings model returns Integer.MAX_VALUE when it has no target group for activation, and
     * any other value counts as possible. A null personInformation throws, is logged and gives
     * false.
     */
    private boolean canActivateIDCharging(PersonInformation_DTO personInformation, ApplicationSettingModel applicationSettingModel) {
        try {
            int id = personInformation.CustomerGroupNumber;
            int switchTo = applicationSettingModel.getIDChargingActivateCustomerGroupNumber(id);

            if (switchTo != Integer.MAX_VALUE) {
                return true;
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to get id charging cg for activation", ex.getMessage());
        }
        return false;
    }

    /**
     * Same rule as canActivateIDCharging, but for the deactivation mapping; false when no target
     * group exists or the lookup fails.
     */
    private boolean canDeactivateIDCharging(PersonInformation_DTO personInformation, ApplicationSettingModel applicationSettingModel) {
        try {
            int id = personInformation.CustomerGroupNumber;
            int switchTo = applicationSettingModel.getIDChargingDeactivateCustomerGroupNumber(id);

            if (switchTo != Integer.MAX_VALUE) {
                return true;
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to get id charging cg for deactivation", ex.getMessage());
        }
        return false;
    }

    /**
     * Adds the delay to the acceptance date and moves to midnight starting that day. For example,
     * acceptance at 15:00 on day D with a delay of 3 makes the result true from just after
     * midnight at the start of day D+3. A null date counts as now, so a delay of 0 gives true and
     * a delay of 1 gives false until tomorrow. Errors give true.
     */
    private boolean isFirstLoginAfterDelay(Date acceptLoginTermsDate, int delayInDays) {
        try {

            if (acceptLoginTermsDate == null) {
                acceptLoginTermsDate = new Date();
            }

            Calendar c = new GregorianCalendar();
            c.setTime(acceptLoginTermsDate);
            c.add(Calendar.DATE, delayInDays); // add the delay in days to the accept date
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);

            Date iDChargingSelfServiceDisplayDelayInDays = c.getTime(); // start of the day the delay ends
            Date today = new Date();
            return today.after(iDChargingSelfServiceDisplayDelayInDays); // true if the delayed date is before now

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to get delay after first login", ex.getMessage());
        }
        return true;
    }

    /**
     * Returns the map's live key view, so its contents change when setUp replaces the groups.
     */
    public Set<String> getSettingGroupNames() {
        return mSettingsGroups.keySet();
    }

    /**
     * Returns null for a group that is not a key, including every group before setUp has run once.
     */
    public List<Setting> getSettingsForGroup(String group) {
        List<Setting> list = null;
        if (mSettingsGroups.containsKey(group)) {
            list = mSettingsGroups.get(group);
        }
        return list;
    }

    /**
     * Returns the internal map itself, so callers see setUp's later replacements and their own
     * changes reach this model.
     */
    public HashMap<String, List<Setting>> getSettingsGroups() {
        return mSettingsGroups;
    }

    /**
     * A listener already in the list, by equals, is not added again.
     */
    public void addClickListener(ClickListener clickListener) {
        if (mClickListeners != null && !mClickListeners.contains(clickListener)) {
            mClickListeners.add(clickListener);
        }
    }

    public void removeClickListener(ClickListener clickListener) {
        mClickListeners.remove(clickListener);
    }

    public String getChargingSettingsGroup() {
        return mChargingGroup;
    }

    public String getCardSettingGroup() {
        return mCardSettingGroup;
    }

    public String getMoreSettingGroup() {
        return mMoreSettingGroup;
    }

    public String getAccountSettingGroup() {
        return mAccountSettingGroup;
    }

    public String getHealthSettingGroup() {
        return mHealthSettingGroup;
    }

    /**
     * Null until the first successful restaurant response; otherwise the filtered, and possibly
     * distance-sorted, list.
     */
    public List<Restaurant> getRestaurants() {
        return mCurrentRestaurants;
    }

    /**
     * The restaurant matched by the last tryUpdateRestaurantSettings run, or null if none has
     * matched yet.
     */
    public Restaurant getCurrentRestaurant() {
        return mCurrentRestaurant;
    }

    public MenuInfo getCurrentSelectedMenuItem() {
        return mCurrentSelectedMenuItem;
    }

    public void setCurrentSelectedMenuItem(MenuInfo menuInfo) {
        mCurrentSelectedMenuItem = menuInfo;
    }

    /**
     * Updates the settings model.
     * Internally a restaurant request is sent.
     *
     * @param withDistance if true, distance to the current location will be calculated and set for restaurants
     * @return true when update was started
     */
    public boolean update(boolean force, boolean withDistance) {
        try {
            // While busy, the call still returns true without sending anything, and the request
            // already running delivers its own answer.
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }

            // Stored before sending so handleResponse knows whether to compute distances for this
            // answer.
            mWithDistance = withDistance;

            // mFactory and mAction are inherited from the base model. Passing this makes the
            // answer arrive in handleResponse, which clears the busy flag again.
            ICommand command = mFactory.createGetRestaurantsCommand(force, this);
            command.setAction(mAction);
            command.execute();
            return true;
        } catch (Exception ex) {
            // A failure before sending would leave the flag set, so it is reset here and the
            // method returns false.
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update settings model", ex.getMessage());
        }
        return false;
    }

    /**
     * Updates the settings model.
     * Internally a restaurant request is sent.
     *
     * @return true when update was started
     */
    @Override
    public boolean update(boolean force) {
        // Plain updates fetch restaurants without distances, so the list keeps the server order.
        return update(force, false);
    }

    @Override
    public void handleResponse(IResponse response) {
        // The busy flag is cleared for every answer type, including versions and cancel, before
        // any handling can fail.
        resetBusy();
        try {
            if (response instanceof GetRestaurantsResponse) {
                if (((GetRestaurantsResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");

                    setChanged();
                    // A failed restaurant request tells observers with an error-and-update-all
                    // argument and keeps the earlier restaurant list.
                    notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
                } else {
                    // The filtered list replaces the previous one entirely.
                    mCurrentRestaurants = filterRestaurants(((GetRestaurantsResponse) response).getRestaurants());

                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");

                    // Distances are computed from a single location reading, then the list is
                    // sorted nearest first.
                    if (mWithDistance) {
                        Location location = mLocationHelper.getCurrentLocation();

                        for (Restaurant restaurant : mCurrentRestaurants) {
                            double distance = mLocationHelper.calculateDistanceTo(restaurant.getFullAddressForCalculation(), location);
                            restaurant.setDistance(distance);
                        }

                        sortRestaurants();
                    }

                    // Passing false means no forced text or branding reload; texts reload only
                    // when their dates call for it.
                    tryUpdateRestaurantSettings(false);
                }
            } else if (response instanceof GetVersionsResponse) {
                if (((GetVersionsResponse) response).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Get versions request failed");
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_GET_VERSIONS));
                }else{
                    // New service details take effect in the version entry only after the next
                    // setUp run.
                    mAppserviceDetails = ((GetVersionsResponse) response).getAppserviceDetails();
                    ServiceProvider.getInstance().getLoggerService().logDebug("Get versions request successful");
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_GET_VERSIONS));
                }
            } else if (response instanceof CancelResponse) {
                // A cancelled request is only logged and observers get no notification.
                ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in settings model", ex.getMessage());
        }
    }

    /**
     * Keeps each restaurant whose semicolon-separated app names contain the bare app name after
     * trimming, with exact case. For example, " x ; y" yields "x" and "y". Restaurants without an
     * app name are dropped, null input gives an empty list, and an exception returns the whole
     * unfiltered list.
     */
    private List<Restaurant> filterRestaurants(List<Restaurant> restaurants) {
        List<Restaurant> result = new ArrayList<>();

        if (restaurants != null) {
            try {
                // Builds a full app identifier and strips its prefix and debug postfix, leaving
                // the bare name compared below.
                String appName = APP_IDENTIFIER_PREFIX + "lufthansa";
                appName = appName.replaceFirst(APP_IDENTIFIER_PREFIX, "").replaceFirst(DEBUG_APP_IDENTIFIER_POSTFIX, "");

                for (Restaurant restaurant : restaurants) {
                    String restaurantAppName = restaurant.getAppname();
                    if (restaurantAppName != null) {
                        String[] names = restaurantAppName.split(";");

                        for (String name : names) {
                            if (name.trim().contentEquals(appName)) {
                                result.add(restaurant);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Could not filter restaurants", ex.getMessage());
                result.clear();
                result.addAll(restaurants);
            }
        }

        return result;
    }

    /**
     * Synchronized on this model, so concurrent calls from handleResponse and setNewRestaurantId
     * run one after another. With sync true, a restaurant switch, the assistant is re-enabled and
     * texts and branding are reloaded and awaited. The method ends with one of three outcomes: a
     * missing-restaurant notification, an immediate restaurant-update notification, or waiting for
     * update(Observable, Object).
     */
    public synchronized void tryUpdateRestaurantSettings(boolean sync) {
        mAdditionalRestaurantUpdate = new ArrayList<>();
        ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();

        // Returns without notifying when no restaurant list has arrived yet, so a restaurant
        // chosen at that point is only stored.
        if (mCurrentRestaurants == null || localStorageService == null) {
            return;
        }

        boolean foundData = false;
        String restaurantId = localStorageService.getRestaurantId();

        for (Restaurant restaurant : mCurrentRestaurants) {
            // Compares the restaurant id as a string with the stored id; a null stored id matches
            // nothing.
            if (restaurant.getRestaurantId().toString().equals(restaurantId)) {
                foundData = true;
                mCurrentRestaurant = restaurant;
                // Modules come from this restaurant and are filtered for the person held by the
                // shared personal data model.
                updateAvailableModules(restaurant.getAvailableModules(), ModelManager.getInstance().getPersonalDataModel().getPersonInformation());
                // Currency names and locale are set globally in StringFormatHelper, so later
                // formatting anywhere uses this restaurant's values.
                StringFormatHelper.setCurrency(restaurant.getCurrencySymbol());
                StringFormatHelper.setCurrencyName(restaurant.getCurrencyName());
                StringFormatHelper.setCurrencyShortName(restaurant.getCurrencyShortName());
                StringFormatHelper.setLocale(localStorageService.getLanguageShortName(localStorageService.getCurrentLanguageId()));

                if (sync) {
                    // enable the assistant again after the restaurant changed
                    localStorageService.setAssistantEnabled(true);
                }

                // reload texts if they are outdated, unknown or a new restaurant was selected
                Date storedTextModificationDate = localStorageService.getLastTextModificationDate();
                Date restaurantModificationDate = restaurant.getLastTextModificationDate();

                // && binds tighter than ||, so texts reload when both dates exist and the stored
                // one is older, when either date is null, or when sync is true. For example, equal
                // dates without sync skip the reload.
                if (storedTextModificationDate != null && restaurantModificationDate != null && storedTextModificationDate.before(restaurantModificationDate) || restaurantModificationDate == null || storedTextModificationDate == null || sync) {
                    mAdditionalRestaurantUpdate.add(AdditionalRestaurantUpdate.text);
                    // The observer is added before the request so the text model's answer reaches
                    // update(Observable, Object), which removes it again.
                    mTextModel.addObserver(this);
                    mTextModel.requestGetText(restaurant.getRestaurantId().toString(), null, true);
                    // The restaurant's date is stored in update(Observable, Object) once the texts
                    // have arrived. A null date is passed on as it is.
                }

                // Only a switch waits for branding. Otherwise the branding model is refreshed and
                // nothing waits for it.
                if (sync) {
                    mAdditionalRestaurantUpdate.add(AdditionalRestaurantUpdate.branding);
                    mBrandingModel.addObserver(this);
                    mBrandingModel.requestGetBranding();
                } else {
                    mBrandingModel.refresh();
                }

                // The name is stored before the logo and color, so a color failure below does not
                // affect it.
                localStorageService.setRestaurantName(restaurant.getName());

                try {
                    localStorageService.setRestaurantImage(restaurant.getLogo());
                    localStorageService.setWebsiteURL(restaurant.getWebsiteURL());

                    // A color string that Color.parseColor rejects, or a missing one, lands in the
                    // catch. The restaurant color is then reset; the logo and website URL are
                    // already stored.
                    int color = Color.parseColor(restaurant.getSecondaryColor());

                    ColorManager.getInstance().changeRestaurantColor(color);

                } catch (Exception ex) {
                    ServiceProvider.getInstance().getLoggerService().logError("Could not parse restaurant-color.", ex.getMessage());
                    ColorManager.getInstance().resetRestaurantColor();
                }
            }
        }

        // stored restaurant is not in the received list
        if (!foundData && (restaurantId != null && !restaurantId.isEmpty())) {
            // The return skips the restaurant-update notification, so observers receive only the
            // missing-restaurant identifier.
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_NO_RESTAURANT));
            return;
        }

        // With no reload pending, the update is announced at once; otherwise update(Observable,
        // Object) announces it when the last reload reports back.
        if (mAdditionalRestaurantUpdate.isEmpty()) {
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_UPDATE_RESTAURANT));
        }
    }

    /**
     * True only when both ids are non-null and differ; with no stored id it gives false.
     */
    public boolean isNewRestaurant(String restaurantId) {
        String selectedRestaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
        return selectedRestaurantId != null && restaurantId != null && !selectedRestaurantId.equals(restaurantId);
    }

    /**
     * Stores the id before the sync update so the lookup in tryUpdateRestaurantSettings finds the
     * new restaurant.
     */
    public void setNewRestaurantId(String newRestaurantId) {
        ServiceProvider.getInstance().getLocalStorageService().setRestaurantId(newRestaurantId);
        tryUpdateRestaurantSettings(true);
    }

    /**
     * Returns a copy made under the lock, so callers can iterate without locking, and later
     * changes do not show in it.
     */
    public ArrayOfModule_DTO getAvailableModules() {
        synchronized (syncroots) {
            if (mAvailableModules != null) {
                ArrayOfModule_DTO result = new ArrayOfModule_DTO();
                result.addAll(mAvailableModules);
                return result;
            } else {
                return new ArrayOfModule_DTO();
            }
        }
    }

    /**
     * Clears and refills under the lock so getAvailableModules never copies a half-filled list;
     * null input leaves it empty.
     */
    private void setAvailableModules(ArrayOfModule_DTO availableModules) {
        synchronized (syncroots) {
            mAvailableModules.clear();

            if (availableModules != null) {
                mAvailableModules.addAll(availableModules);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (!(data instanceof NotifyArgument)) {
            return;
        }

        NotifyArgument argument = (NotifyArgument) data;

        // On a text answer the observer is removed first, so a failed reload also stops further
        // text notifications from reaching this model.
        if (argument.getIdentifier() == "identifier_model_text") {
            mTextModel.deleteObserver(this);
            mAdditionalRestaurantUpdate.remove(AdditionalRestaurantUpdate.text);

            if (argument.isErrorOccurred()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");

                setChanged();
                notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_UPDATE_RESTAURANT));
                // The return skips storing the date, so the next update still sees the older
                // stored date and reloads texts again.
                return;
            }
            // The stored date lets the next update without sync skip the text reload while the
            // restaurant's date is unchanged.
            ServiceProvider.getInstance().getLocalStorageService().setLastTextModificationDate(mCurrentRestaurant.getLastTextModificationDate());
        }

        if (argument.getIdentifier() == "identifier_model_branding_get_branding") {
            mBrandingModel.deleteObserver(this);
            mAdditionalRestaurantUpdate.remove(AdditionalRestaurantUpdate.branding);

            // The branding color overrides the color set earlier from the restaurant's secondary
            // color.
            ColorManager.getInstance().changeRestaurantColor(mBrandingModel.getSecondaryColor());
        }

        // With both reloads pending, the first answer leaves one in the list and nothing is sent;
        // the second answer sends the update.
        if (mAdditionalRestaurantUpdate.isEmpty()) {
            setChanged();
            notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_UPDATE_RESTAURANT));
        }
    }

    /**
     * Uses the modules filtered for the current person.
     */
    public boolean containsAppModule(AppModule moduleName) {
        return containsAppModule(moduleName, true);
    }

    public boolean containsAppModule(AppModule moduleName, boolean useAvailableModules) {
        return getAppModule(moduleName, useAvailableModules) != null;
    }

    /**
     * With useAvailableModules true, the filtered copy is searched; otherwise the current
     * restaurant's full module list, or none when no restaurant is set. The first module whose
     * Name equals the enum's string is returned. Null means no match or an error.
     */
    public Module_DTO getAppModule(AppModule moduleName, boolean useAvailableModules) {
        try {
            ArrayOfModule_DTO modules = new ArrayOfModule_DTO();
            if (useAvailableModules) {
                modules = getAvailableModules();
            } else {
                if (mCurrentRestaurant != null && mCurrentRestaurant.getAvailableModules() != null) {
                    modules = mCurrentRestaurant.getAvailableModules();
                }
            }

            for (Module_DTO module : modules) {
                if (module.Name.equals(moduleName.toString())) {
                    return module;
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting modules", ex.getMessage());
        }
        return null;
    }

    /**
     * Sorts the shared list in place, so callers holding it from getRestaurants see the new order.
     */
    private void sortRestaurants() {
        if (mCurrentRestaurants != null) {
            Collections.sort(mCurrentRestaurants, new RestaurantComparator());
        }
    }

    class RestaurantComparator implements Comparator<Restaurant> {
        @Override
        public int compare(Restaurant restaurent1, Restaurant restaurent2) {

            double restaurent1Distance = 0;

            // A NaN distance counts as Double.MAX_VALUE, so restaurants without a computed
            // distance sort after all others.
            if (!Double.isNaN(restaurent1.getDistance())) {
                restaurent1Distance = restaurent1.getDistance();
            } else {
                restaurent1Distance = Double.MAX_VALUE;
            }

            double restaurent2Distance = 0;

            if (!Double.isNaN(restaurent2.getDistance())) {
                restaurent2Distance = restaurent2.getDistance();
            } else {
                restaurent2Distance = Double.MAX_VALUE;
            }

            // Distances are compared exactly; for example, 0.4 sorts before 0.9.
            return Double.compare(restaurent1Distance, restaurent2Distance);
        }
    }

    /**
     * Icon order: a lock for login-only modules when loginOnly is true, then the module's own
     * symbol bytes, then a branded icon, then the built-in icon by name. A null module goes
     * straight to the built-in default.
     */
    public Drawable getModuleIcon(Module_DTO module, Context context, Boolean loginOnly) {
        if (module != null) {
            if (loginOnly && module.ModuleStateShortName != null && module.ModuleStateShortName.equals(LOGIN_ONLY)) {
                return context.getResources().getDrawable(R.drawable.ic_lock);
            }

            if (module.Symbol != null){
                byte[] symbol = module.Symbol;
                // The module's symbol bytes are decoded as an image and wrapped for the context's
                // resources.
                Bitmap image = BitmapFactory.decodeByteArray(symbol, 0, symbol.length);
                Drawable drawable = new BitmapDrawable(context.getResources(), image);
                return drawable;

            }

            Drawable brandingIcon = getBrandingModuleIcon(module.Name, context);
            if (brandingIcon != null) {
                return brandingIcon;
            }

        }
        // A missing module or name becomes an empty string, which getModuleIcon(String) maps to
        // the assistant icon.
        int icon = getModuleIcon(module != null && module.Name != null ? module.Name : "");
        return context.getResources().getDrawable(icon);
    }

    /**
     * Reads the branding model from ModelManager, not the one held in mBrandingModel. Gives null
     * when there is no name, no branding data or no image.
     */
    private Drawable getBrandingModuleIcon(String moduleName, Context context) {
        // use the branded module icon if the branding provides one
        if(moduleName != null) {
            BrandingModel brandingModel = ModelManager.getInstance().getBrandingModel();
            ImageViewBrandingData imageViewBrandingData = brandingModel.getModuleIconViewBranding(moduleName, context);
            if(imageViewBrandingData != null){
                if(imageViewBrandingData.imageData != null){
                    return new BitmapDrawable(context.getResources(), imageViewBrandingData.imageData);
                }
            }
        }
        return null;
    }

    /**
     * Maps each known module name to its built-in drawable; an empty or unknown name gets the
     * assistant icon. The identifier must not be null.
     */
    public int getModuleIcon(String identifier) {
        if (!identifier.isEmpty()) {
            if (AppModule.MODULE_HOME.toString().equals(identifier)) {
                return R.drawable.ic_menu_home;
            } else if (AppModule.MODULE_SALDO.toString().equals(identifier)) {
                return R.drawable.ic_menu_topup;
            } else if (AppModule.MODULE_PREVIOUS_BONS.toString().equals(identifier)) {
                return R.drawable.ic_menu_transactions;
            } else if (AppModule.MODULE_BONUS.toString().equals(identifier)) {
                return R.drawable.ic_menu_bonus;
            } else if (AppModule.MODULE_PAYMENT.toString().equals(identifier)) {
                return R.drawable.ic_menu_payment;
            } else if (AppModule.MODULE_MENUPLAN.toString().equals(identifier)) {
                return R.drawable.ic_menu_menueplan;
            } else if (AppModule.MODULE_NUTRIENT_INFORMATION.toString().equals(identifier)) {
                return R.drawable.ic_menu_nutrients;
            } else if (AppModule.MODULE_SETTINGS.toString().equals(identifier)) {
                return R.drawable.ic_menu_settings;
            } else if (AppModule.MODULE_ASSISTENT.toString().equals(identifier)) {
                return R.drawable.ic_menu_assistant;
            } else if (AppModule.MODULE_FEEDBACK.toString().equals(identifier)) {
                return R.drawable.ic_menu_feedback;
            } else if (AppModule.MODULE_CONTACT.toString().equals(identifier)) {
                return R.drawable.ic_menu_contact;
            } else if (AppModule.MODULE_CUSTOMLINK.toString().equals(identifier)) {
                return R.drawable.ic_menu_customlink;
            } else if (AppModule.MODULE_CHAIRCOVERAGE.toString().equals(identifier)) {
                return R.drawable.ic_menu_chaircoverage;
            } else if (AppModule.MODULE_PARKINGSPOTS.toString().equals(identifier)) {
                return R.drawable.ic_menu_parkingspots;
            } else if (AppModule.MODULE_TICKETS.toString().equals(identifier)) {
                return R.drawable.ic_menu_tickets;
            } else if (AppModule.MODULE_LOGOUT.toString().equals(identifier)) {
                return R.drawable.ic_logout;
            }
        }
        return R.drawable.ic_menu_assistant;
    }

    public Drawable getModuleIcon(AppModule module, Context context) {
        // Only with a current restaurant are the filtered modules searched, and then without the
        // login-only lock. Otherwise the built-in icon for the enum is used.
        if (mCurrentRestaurant != null) {
            ArrayOfModule_DTO modules = getAvailableModules();
            for (Module_DTO m : modules) {
                if (m.Name.equals(module.toString())) {
                   return getModuleIcon(m, context, false);
                }
            }
        }
        int iconId = getIconResIdForModule(module);

        return context.getResources().getDrawable(iconId);
    }

    private int getIconResIdForModule(AppModule module) {
        return getModuleIcon(module.toString());
    }

    /**
     * URLs are rewritten before filtering, so every module object in the passed list is changed in
     * place, including those filtered out.
     */
    public void updateAvailableModules(ArrayOfModule_DTO availableModules, PersonInformation_DTO personInformation) {
        prepareModuleUrls(availableModules);
        filterModules(availableModules, personInformation);
    }

    /**
     * Uses UrlHelper.replaceUrl with the stored restaurant, person and card ids. If it throws,
     * modules already handled keep their rewritten URLs and the rest keep their original ones.
     */
    private void prepareModuleUrls(ArrayOfModule_DTO availableModules) {
        if (availableModules != null) {
            try {
                ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();
                String restaurantId = localStorageService.getRestaurantId();
                String personId = localStorageService.getPersonId();
                String cardId = localStorageService.getCardId();

                for (Module_DTO module : availableModules) {
                    module.WebsiteUrl = UrlHelper.replaceUrl(module.WebsiteUrl, restaurantId, personId, cardId);
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Error replacing module url", ex.toString());
            }
        }
    }

    /**
     * Without personInformation no module is kept. If checking fails partway, the modules accepted
     * so far become the available set.
     */
    private void filterModules(ArrayOfModule_DTO availableModules, PersonInformation_DTO personInformation) {
        ArrayOfModule_DTO modulesToShow = new ArrayOfModule_DTO();

        if (availableModules != null && personInformation != null) {
            try {
                for (Module_DTO module : availableModules) {
                    if (checkAddModule(module, personInformation)) {
                        modulesToShow.add(module);
                    }
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Error filtering modules", ex.getMessage());
            }
        }
        setAvailableModules(modulesToShow);
    }

    /**
     * No restriction of either kind allows the module. If only one kind is set, the person must
     * match it. If both are set, matching either one is enough. For example, unmatched roles with
     * no customer groups gives false, while unmatched roles but a matching group gives true.
     * Errors give false.
     */
    public boolean checkAddModule(Module_DTO module, PersonInformation_DTO personInformation) {
        try {
            PermissionState rolePermission = PermissionState.notSet;
            PermissionState customerGroupPermission = PermissionState.notSet;

            if (module.RoleShortNames != null && module.RoleShortNames.size() > 0) {
                if (hasMatchingRole(module.RoleShortNames, personInformation.SecurityRoles)) {
                    rolePermission = PermissionState.allowed;
                } else {
                    rolePermission = PermissionState.notAllowed;
                }
            }

            if (module.CustomergroupNumbers != null && module.CustomergroupNumbers.size() > 0) {
                if (hasMatchingCustomergroup(module.CustomergroupNumbers, personInformation.CustomerGroupNumber)) {
                    customerGroupPermission = PermissionState.allowed;
                } else {
                    customerGroupPermission = PermissionState.notAllowed;
                }
            }

            if (rolePermission != PermissionState.notSet && customerGroupPermission != PermissionState.notSet) {
                // both restrictions set: one match is enough
                if (rolePermission == PermissionState.notAllowed && customerGroupPermission == PermissionState.notAllowed) {
                    return false;
                }
            } else {
                if (rolePermission == PermissionState.notAllowed) {
                    return false;
                }
                if (customerGroupPermission == PermissionState.notAllowed) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error checking add module", e.getMessage());
            return false;
        }
    }

    /**
     * Compares the number's decimal string with the module's entries, so 42 matches "42" but not "
     * 42".
     */
    private boolean hasMatchingCustomergroup(ArrayOfstring moduleCustomerGroups, Integer personCustomerGroupNumber) {
        if (moduleCustomerGroups == null || personCustomerGroupNumber == null) {
            return false;
        }

        return moduleCustomerGroups.contains(String.valueOf(personCustomerGroupNumber));
    }

    /**
     * True as soon as one of the person's role short names is among the module's roles.
     */
    private boolean hasMatchingRole(ArrayOfstring moduleRoles, ArrayOfRole_DTO personRoles) {
        if (moduleRoles == null || personRoles == null) {
            return false;
        }

        for (Role_DTO role : personRoles) {
            if (moduleRoles.contains(role.ShortName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs a stored restaurant id. The answer arrives in handleResponse as a GetVersionsResponse.
     * While busy, it returns true without sending; with no id it logs a warning and returns false.
     */
    public boolean requestGetVersions() {
        try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            if (restaurantId != null && !restaurantId.isEmpty()) {

                if (!trySetBusy()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> requestGetVersions skipped.");
                    return true;
                }

                ICommand command = mFactory.createGetVersionsCommand(restaurantId, false, this);
                command.setAction(mAction);
                command.execute();
                return true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
            }
        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to requestGetVersions for settings model", e.getMessage());
        }
        return false;
    }

    /**
     * Callbacks for entry clicks. In setUp, the sender passed is the anonymous
     * Setting.InteractionListener, not the setting or this model, except that
     * onAccountSettingViewClicked also receives the account setting itself.
     */
    public interface ClickListener {
        void onAssistantEnableClicked(Object sender);

        void onLanguageSettingViewClicked(Object sender);

        void onImpressumSettingViewClicked(Object sender);

        void onBackgroundBleEnableClicked(Object sender);

        void onAllergensSettingViewClicked(Object sender);

        void onHealthSettingViewClicked(Object sender);

        void onDeleteHealthSettingViewClicked(Object sender);

        void onBonusActivationEnableClicked(Object sender);

        void onAccountSettingViewClicked(Object sender, Setting setting);

        void onIdProviderAccountSettingViewClicked(Object sender, PersonInformation_DTO personInformation);

        void onAccountsManagementSettingViewClicked(Object sender);

        void onContactSettingViewClicked(Object sender);

        void onWeatherForecastEnableClicked(Object sender);

        void onRestaurantSettingViewClicked(Object sender, PersonInformation_DTO personInformation);

        void onNewCardSettingViewClicked(Object sender, boolean force, PersonInformation_DTO personInformation);

        void onAdditionalCardSettingViewClicked(Object sender);

        void onIDChargingDeactivationViewClicked(Object sender);

        void onIDChargingActivationViewClicked(Object sender);

        void onChangePinViewClicked(Object source);
    }
}
