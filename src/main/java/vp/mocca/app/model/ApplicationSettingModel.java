/*
 * Holds per-restaurant application settings that arrive from a web service as key and value
 * strings, turning each into typed fields that the getters expose. Each public request method
 * names one setting key and funnels into requestAppSetting, which sends a command for the
 * restaurant id found in local storage. Only one request is in flight at a time; others are kept
 * in mKeptRequests and replayed one per answer from handleResponse. handleResponse dispatches on
 * the returned key to a parse method, which mostly resets the field to a default, reads the value
 * and logs instead of throwing on bad input. It then notifies observers with the key's IDENTIFIER
 * constant, so callers request a setting first and read its getter after that notification, seeing
 * only initial field values before it.
 */
package vp.mocca.app.model;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selnera.ble.led.LEDConfig;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.responses.GetApplicationSettingResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.AcoNetConnection;
import vp.mocca.app.util.PrivatraConfiguration;
import vp.mocca.app.util.IngenicoConnection;
import vp.mocca.app.util.OrderArticleConfig;
import vp.mocca.app.util.PaymentConnection;
import vp.mocca.app.util.RestaurantSelector;
import vp.mocca.app.util.UrlHelper;
import vp.mocca.app.util.UserPasswordHashVersion;
import vp.mocca.app.util.ViveumAndSaferPayConnection;
import vp.mocca.app.util.WireCardConnection;
import vp.mocca.app.util.WireCardV2Connection;
import vp.mocca.app.util.googleplayrating.StoreRatingOptions;
import vp.mocca.app.util.idp.SSOInformation;
import vp.mocca.app.util.update.OSAppUpdateInformation;

/**
 * Retrieves the application setting from the web service and stores them in
 * fields. The settings are parsed in handleResponse.
 */
public class ApplicationSettingModel extends BaseModel {

    /**
     * Setting keys sent with each request and matched again in the handleResponse switch. Case
     * labels there need compile-time constant strings, so each key must stay a static final
     * initialized with a literal. The IDENTIFIER_ constants mixed in here and listed below are
     * what observers receive instead.
     */
    private static final String REQUEST_KEY_WIRECARD = "WireCardConfiguration";
    private static final String REQUEST_KEY_WIRECARD_V2 = "WirecardV2Configuration";
    /**
     * Observer identifier for the answer to REQUEST_KEY_WIRECARD_V2, declared among the request
     * keys but used like the other IDENTIFIER_ constants.
     */
    public static final String IDENTIFIER_WIRECARD_V2 = "application_setting_model_wirecard_v2";
    private static final String REQUEST_KEY_VIVEUM = "ViveumConfiguration";
    private static final String REQUEST_KEY_SAFERPAY = "SaferPayConfiguration";
    private static final String REQUEST_KEY_INGENICO = "IngenicoConfiguration";
    private static final String REQUEST_KEY_ACO_NET_REGISTRATION_ADDRESS = "AconetRegistrationAddress";
    private static final String REQUEST_KEY_IS_MANUAL_NUTRIENT_CORRECTION_ALLOWED = "IsManualNutrientCorrectionAllowed";
    private static final String REQUEST_KEY_IS_ACO_NET_REGISTRATION_ACTIVE = "IsAcoNetRegistrationActive";
    private static final String REQUEST_KEY_IS_NEWS_FEED_HEADER_TO_FIT = "IsNewsfeedHeaderToFit";
    /**
     * No public request method sends this key. handleResponse requests it by itself once the
     * header-to-fit answer is parsed, so both news feed flags load as one chain, and observers get
     * IDENTIFIER_NEWS_FEED_HEADER_SETTINGS only after this second answer.
     */
    private static final String REQUEST_KEY_IS_NEWS_FEED_TO_SHOW_IN_SINGLE_COLUMN = "IsNewsfeedToShowInSingleColumn";
    private static final String REQUEST_KEY_APP_REQUIRED_PERSONAL_FIELDS = "AppRequiredPersonalFields";
    private static final String REQUEST_KEY_APP_HIDDEN_PERSONAL_FIELDS = "AppHiddenPersonalFields";
    private static final String REQUEST_KEY_IS_MERGE_ACCOUNTS_ALLOWED = "IsMergeAccountsAllowed";
    private static final String REQUEST_KEY_IS_CHANGE_ACCOUNTS_ALLOWED = "IsChangeAccountsAllowed";
    public static final String REQUEST_KEY_APP_SHARE_ACCOUNT_DETAILS = "App_ShareAccountDetails";
    private static final String REQUEST_KEY_IS_SETTINGS_CONTACT_FORM_ENABLED = "IsSettingsContactFormEnabled";
    private static final String REQUEST_KEY_APP_HIDE_ACCOUNT_MANAGEMENT = "App_HideAccountManagement";
    private static final String REQUEST_KEY_APP_HIDE_IMPRINT = "App_HideImprint";
    private static final String REQUEST_KEY_APP_LOGIN_OPTIONS = "App_LoginOptions";
    /**
     * Both range keys carry two integers in cents separated by ';', lower bound first, for example
     * "500;10000"; see the two range parsers for how bad input is rejected.
     */
    private static final String REQUEST_KEY_WIRECARD_RELOAD_VALUE_RANGE_IN_CENT = "WirecardReloadValueRangeInCent";
    private static final String REQUEST_KEY_WIRECARD_RELOAD_SALDO_RANGE_IN_CENT = "WirecardReloadSaldoRangeInCent";
    private static final String REQUEST_KEY_PIN_FOR_CHARGING = "IsPinToBeEnteredForIdCharging";
    private static final String REQUEST_KEY_MAX_PIN_ENTERING_ATTEMPTS = "MaxPinEnteringAttempts";
    /**
     * The value lists customer group pairs as "first,second" entries joined by ';' and is parsed
     * into mIDChargingCustomerGroups.
     */
    private static final String REQUEST_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE = "IDChargingCustomerGroupSelfServiceChange";
    private static final String REQUEST_IS_LOCK_CARD_USER_ALLOWED = "IsLockCardForUserAllowed";
    private static final String REQUEST_IS_BIC_TO_BE_PROVED_FOR_PAYOUT = "IsBicToBeProvenForPayout";
    private static final String REQUEST_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS = "IDChargingCustomerGroupSelfServiceChangeDelayInDays";
    public static final String REQUEST_KEY_IS_MONTH_SUM_OLD_AND_NEW_TO_BE_PRINTED = "IsMonthsumOldAndNewToBePrinted";
    public static final String REQUEST_KEY_IS_BONUS_SYSTEM_PARTICIPATION_TO_BE_ACTIVATED_MANUALLY = "vpMob_IsBonusSystemParticipationToBeActivatedManually";
    public static final String REQUEST_KEY_ENTER_FREE_TEXT_FOR_CUSTOMER_GROUPS = "EnterFreeTextForCustomerGroups";
    public static final String REQUEST_KEY_APP_UPDATEINFORMATION = "App_UpdateInformation";
    public static final String REQUEST_KEY_APP_SSOINFORMATION = "App_SSOInformation";
    public static final String REQUEST_KEY_IS_USERNAME_ON_RECEIPT_TO_SHOW = "IsUserNameOnReceiptToShow";
    public static final String REQUEST_KEY_SHOW_RESTAURANT_SELECTION_IN_SETTING = "App_ShowRestaurantSelectionInSetting";
    public static final String REQUEST_KEY_LOYALTY_PREVENT_PASSWORD_CHANGE = "Loyalty_PreventPasswordChange";
    public static final String REQUEST_KEY_EXTERNAL_ACCOUNT_PROPERTY = "ExternalAccountProperty";
    private static final String REQUEST_KEY_PRINT_DISCOUNT_SUM = "PrintDiscountSum";
    public static final String REQUEST_KEY_PASSWORD_COMPLEXITY = "PasswordComplexity";
    public static final String REQUEST_KEY_PAYOUT_ACCOUNT_HOLDER_REGEX = "PayoutAccountHolderRegex";
    private static final String REQUEST_KEY_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS = "BluetoothPaymentLimitInSeconds";
    private static final String REQUEST_KEY_IS_SUBSIDY_TO_BE_SHOWN_WITHIN_VAT_TABLE_ON_RECEIPT = "IsSubsidyToBeShownWithinVATTableOnReceipt";
    public static final String REQUEST_KEY_BLE_FOREGROUND_SCAN_BETWEEN_INTERVAL = "BLEForegroundBetweenScanInterval";
    public static final String REQUEST_KEY_BLE_BACKGROUND_SCAN_BETWEEN_INTERVAL = "BLEBackgroundBetweenScanInterval";
    private static final String REQUEST_KEY_IS_AUTOMATIC_RELOAD_ENABLED = "IsAutomaticReloadEnabled";
    private static final String REQUEST_KEY_START_PAGE_NEWSFEED_TYPES = "StartPageNewsfeedtypes";
    public static final String REQUEST_KEY_IS_SINGLE_COLUMN_TO_PRINT = "IsSingleColumnToPrint";
    public static final String REQUEST_KEY_IS_SUBSIDY_PAYMENT_TYPE_TO_PRINT = "IsSubsidyPaymenttypeToPrint";
    public static final String REQUEST_KEY_PRINT_NO_SUBSIDY = "PrintNoSubsidy";
    public static final String REQUEST_KEY_SHOW_IN_NAVIGATION_MENU = "ShowInNavigationMenu";
    public static final String REQUEST_KEY_NO_INVOICE_TEXT = "NoInvoiceText";
    public static final String REQUEST_KEY_LOYALTY_CASHPOINT_FILTER_RANGE = "Loyalty_CashpointFilterRange";
    public static final String REQUEST_KEY_WEATHER_API_KEY = "WeatherAPIKey";
    public static final String REQUEST_KEY_LOYALTY_IS_MAILADDRESS_IN_AUTOMATIC_RECHARGE_TO_BE_SHOWN = "Loyalty_IsMailAddressInAutomaticRechargeToBeShown";
    public static final String REQUEST_KEY_IS_BLE_PAYMENT_NOTIFICATION_ENABLED = "IsBlePaymentNotificationEnabled";
    public static final String REQUEST_KEY_PRINT_LAST_N_CARD_NUMBER_DIGITS = "PrintLastNCardnumberDigits";
    public static final String REQUEST_KEY_IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING = "isOutsideVATtoBeShownInOfflinebooking";
    public static final String REQUEST_KEY_PRIVATRA_CONFIGURATION = "PrivatraConfiguration";
    private static final String REQUEST_KEY_SEPA_PAYOUT = "IsAppServiceSepaPayoutAllowed";
    /**
     * The value lists customer group numbers joined by ';', parsed into
     * mSelfRegisteringAllowedCustomerGroups.
     */
    public static final String REQUEST_KEY_SELF_REGISTERING_ALLOWED_CUSTOMER_GROUPS = "SelfRegisteringAllowedCustomergroups";
    public static final String REQUEST_KEY_IS_NEWSFEED_HORIZONTAL_SWIPEABLE = "IsNewsfeedHorizontalSwipeable";
    public static final String REQUEST_KEY_RELEVANT_ARTICLE_NAME = "SpGetBonlines_RelevantArticleName";
    public static final String REQUEST_KEY_ORDER_ARTICLE_CONFIGURATION = "App_ArticlesToOrder";
    public static final String REQUEST_KEY_LED_CONFIG = "App_BleConfiguration";
    public static final String REQUEST_KEY_STORE_RATING_OPTIONS = "App_StoreRatingOptions";
    public static final String REQUEST_KEY_RESTAURANT_SELECTION_METHOD = "RestaurantSelectionMethod";
    public static final String REQUEST_KEY_RESTAURANT_SELECTION_CONFIG = "App_ShowRestaurantSelectionConfig";
    public static final String REQUEST_KEY_USER_PASSWORD_HASH_VERSION = "UserPasswordHashVersion";
    public static final String REQUEST_KEY_IS_SELECT_BONUS_AVAILABLE = "IsSelectBonusAvailable";
    public static final String REQUEST_KEY_DELIVER_ORIGINAL_BON_CREATION_DATE_ONLY_AFTER_MINUTES = "DeliverOriginalBonCreationDateOnlyAfterMinutes";
    public static final String REQUEST_KEY_ADDITIONAL_CONTACT_FIELDS = "App_AdditionalContactFields";
    /**
     * Identifiers wrapped by NotifyArgument.createUpdateNotifyArgument so observers can tell which
     * setting just changed. Most pair with one request key in handleResponse;
     * IDENTIFIER_RESTAURANT_CHANGED is sent by setRestaurantChanged instead, and
     * IDENTIFIER_NEWS_FEED_HEADER_SETTINGS covers both news feed keys.
     */
    public static final String IDENTIFIER_RESTAURANT_CHANGED = "application_setting_model_restaurant_changed";
    public static final String IDENTIFIER_WIRECARD = "application_setting_model_wirecard";
    public static final String IDENTIFIER_VIVEUM = "application_setting_viveum";
    public static final String IDENTIFIER_SAFERPAY = "application_setting_config";
    public static final String IDENTIFIER_INGENICO = "application_setting_model_ingenico";
    public static final String IDENTIFIER_ACO_NET_REGISTRATION_ADDRESS = "application_setting_model_aco_net";
    public static final String IDENTIFIER_IS_MANUAL_NUTRIENT_CORRECTION_ALLOWED = "application_setting_is_manual_nutrient_correction_allowed";
    public static final String IDENTIFIER_IS_ACO_NET_REGISTRATION_ACTIVE = "application_setting_is_aco_net_active";
    public static final String IDENTIFIER_IS_NEWSFEED_HORIZONTAL_SWIPEABLE = "application_setting_is_newsfeed_horizontal_swipeable";
    public static final String IDENTIFIER_LOYALTY_PREVENT_PASSWORD_CHANGE = "application_setting_loyalty_prevent_password_change";
    public static final String IDENTIFIIER_APP_LOGIN_OPTIONS = "application_setting_app_login_options";
    public static final String IDENTIFIER_NEWS_FEED_HEADER_SETTINGS = "application_setting_news_feed_header_settings";
    public static final String IDENTIFIER_APP_REQUIRED_PERSONAL_FIELDS = "application_setting_app_required_personal_fields";
    public static final String IDENTIFIER_APP_HIDDEN_PERSONAL_FIELDS = "application_setting_app_hidden_personal_fields";
    public static final String IDENTIFIER_ADDITIONAL_CONTACT_FIELDS = "application_setting_additional_contact_fields";
    public static final String IDENTIFIER_IS_MERGE_ACCOUNTS_ALLOWED = "application_setting_is_merge_accounts_allowed";
    public static final String IDENTIFIER_IS_CHANGE_ACCOUNTS_ALLOWED = "application_setting_is_change_accounts_allowed";
    public static final String IDENTIFIER_APP_SHARE_ACCOUNT_DETAILS = "application_setting_app_share_account_details";
    public static final String IDENTIFIER_IS_SETTINGS_CONTACT_FORM_ENABLED = "application_setting_is_settings_contact_form_enabled";
    public static final String IDENTIFIER_IS_LOCK_CARD_USER_ALLOWED = "application_setting_is_lock_card_user_allowed";
    public static final String IDENTIFIER_IS_BIC_TO_BE_PROVED_FOR_PAYOUT = "application_setting_is_bic_to_be_proven_for_payout";
    public static final String IDENTIFIER_IS_SUBSIDY_TO_BE_SHOWN_WITHIN_VAT_TABLE_ON_RECEIPT = "application_setting_is_subsidy_on_vat_table";
    public static final String IDENTIFIER_APP_HIDE_ACCOUNT_MANAGEMENT = "application_setting_app_hide_account_management";
    public static final String IDENTIFIER_APP_HIDE_IMPRINT = "application_setting_app_hide_imprint";
    public static final String IDENTIFIER_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE = "application_setting_id_charging_customer_group_self_service_change";
    public static final String IDENTIFIER_IS_AUTOMATIC_RELOAD_ENABLED = "application_setting_is_automatic_reload_enabled";
    public static final String IDENTIFIER_WIRECARD_RELOAD_SALDO_IN_CENT = "application_setting_wirecard_reload_saldo_range_in_cent";
    public static final String IDENTIFIER_WIRECARD_RELOAD_VALUE_IN_CENT = "application_setting_wirecard_reload_value_range_in_cent";
    public static final String IDENTIFIER_PIN_FOR_CHARGING = "application_setting_is_pin_to_be_entered_for_charging";
    public static final String IDENTIFIER_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS = "application_setting_bluetoot_payment_limit_in_seconds";
    public static final String IDENTIFIER_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS = "application_setting_id_charging_customer_group_self_service_change_delay_in_days";
    public static final String IDENTIFIER_MAX_PIN_ENTERING_ATTEMPTS = "application_setting_max_pin_entering_attempts";
    public static final String IDENTIFIER_START_PAGE_NEWSFEED_TYPES = "application_setting_start_page_newsfeedtypes";
    public static final String IDENTIFIER_IS_SINGLE_COLUMN_TO_PRINT = "application_setting_is_single_column_to_print";
    public static final String IDENTIFIER_IS_SUBSIDY_PAYMENT_TYPE_TO_PRINT = "application_setting_is_subsidy_payment_type_to_print";
    public static final String IDENTIFIER_PRINT_NO_SUBSIDY = "application_setting_print_no_subsidy";
    public static final String IDENTIFIER_NO_INVOICE_TEXT = "application_setting_no_invoice_text";
    public static final String IDENTIFIER_OFFLINE_ORDER_CART_INFO_TEXT_KEY = "application_setting_offline_order_cart_info_text_key";
    public static final String IDENTIFIER_WEATHER_API_KEY = "application_setting_weather_api_key";
    public static final String IDENTIFIER_LOYALTY_CASHPOINT_FILTER_RANGE = "application_setting_loyalty_cashpoint_filter_range";
    public static final String IDENTIFIER_LOYALTY_IS_MAILADDRESS_IN_AUTOMATIC_RECHARGE_TO_BE_SHOWN = "application_setting_loyalty_is_mail_address_in_automatic_recharge_to_be_shown";
    public static final String IDENTIFIER_IS_BLE_PAYMENT_NOTIFICATION_ENABLED = "application_setting_is_ble_payment_notification_enabled";
    public static final String IDENTIFIER_PASSWORD_COMPLEXITY = "application_setting_password_complexity";
    public static final String IDENTIFIER_PRINT_LAST_N_CARD_NUMBER_DIGITS = "application_setting_print_n_last_card_number_digits";
    public static final String IDENTIFIER_IS_MONTH_SUM_OLD_AND_NEW_TO_BE_PRINTED = "application_setting_is_month_sum_old_and_new_to_be_printed";
    public static final String IDENTIFIER_IS_BONUS_SYSTEM_PARTICIPATION_TO_BE_ACTIVATED_MANUALLY = "application_setting_is_bonus_system_participation_to_be_activated_manually";
    public static final String IDENTIFIER_ENTER_FREE_TEXT_FOR_CUSTOMER_GROUPS = "application_setting_enter_free_text_for_customer_group";
    public static final String IDENTIFIER_BLE_FOREGROUND_SCAN_BETWEEN_INTERVAL = "application_setting_BLE_foreground_between_scan_interval";
    public static final String IDENTIFIER_BLE_BACKGROUND_SCAN_BETWEEN_INTERVAL = "application_setting_BLE_background_between_scan_interval";
    public static final String IDENTIFIER_PAYOUT_ACCOUNT_HOLDER_REGEX = "application_setting_payout_account_holder_regex";
    public static final String IDENTIFIER_APP_UPDATE = "application_setting_app_update";
    public static final String IDENTIFIER_APP_SSOINFORMATION = "application_setting_app_sooinformation";
    public static final String IDENTIFIER_IS_USERNAME_ON_RECEIPT_TO_SHOW = "application_setting_is_username_on_receipt_to_show";
    public static final String IDENTIFIER_RESTAURANT_SELECTION_METHOD = "application_setting_restaurant_selection_method";
    public static final String IDENTIFIER_EXTERNAL_ACCOUNT_PROPERTY = "application_setting_external_account_property";
    public static final String IDENTIFIER_USER_PASSWORD_HASH_VERSION = "application_setting_user_password_hash_version";
    public static final String IDENTIFIER_RESTAURANT_SELECTION_CONFIG = "application_setting_restaurant_selection_config";
    public static final String IDENTIFIER_PRINT_DISCOUNT_SUM = "application_setting_print_discount_sum";
    public static final String IDENTIFIER_SHOW_RESTAURANT_SELECTION_IN_SETTING = "application_setting_show_restaurant_selection_in_setting";
    public static final String IDENTIFIER_IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING = "application_setting_is_outside_vat_to_be_shown_in_offline_booking";
    public static final String IDENTIFIER_PRIVATRA_CONFIGURATION = "application_setting_privatra_configuration";
    public static final String IDENTIFIER_SEPA_PAYOUT = "application_setting_sepa_payout";
    public static final String IDENTIFIER_SELF_REGISTERING_ALLOWED_CUSTOMER_GROUPS = "application_setting_self_registering_allowed_customer_groups";
    public static final String IDENTIFIER_SHOW_IN_NAVIGATION_MENU = "application_setting_show_in_navigation_menu";
    public static final String IDENTIFIER_RELEVANT_ARTICLE_NAME = "application_setting_relevant_article_name";
    public static final String IDENTIFIER_ORDER_ARTICLE_CONFIGURATION = "application_setting_order_article_scan_configuration";
    public static final String IDENTIFIER_LED_CONFIG = "application_setting_led_config";
    public static final String IDENTIFIER_STORE_RATING_OPTIONS = "application_setting_store_rating_options";
    public static final String IDENTIFIER_IS_SELECT_BONUS_AVAILABLE = "application_setting_is_select_bonus_available";
    public static final String IDENTIFIER_DELIVER_ORIGINAL_BON_CREATION_DATE_ONLY_AFTER_MINUTES = "application_setting_deliver_original_bon_creation_date_only_after_minutes";
    /**
     * Fallbacks that the two BLE interval parsers store before reading the value, so empty or
     * non-numeric input keeps them. Until either parser runs, the interval fields hold 0, not
     * these values.
     */
    private static final int DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD = 15000;
    private static final int DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD = 5000;
    /**
     * Each pair maps a first group number to a second one.
     * getIDChargingActivateCustomerGroupNumber looks up by the first and returns the second,
     * getIDChargingDeactivateCustomerGroupNumber the reverse. Each parse replaces the list with a
     * new one.
     */
    private List<Pair<Integer, Integer>> mIDChargingCustomerGroups = new ArrayList<>();
    /**
     * Initial values hold until the matching answer is parsed. Change accounts, the settings
     * contact form and BIC proving start true and their parsers go back to true on empty input;
     * the other flags in this group start false.
     */
    private boolean mIsManualNutrientCorrectionAllowed = false;
    private boolean mIsAcoNetRegistrationActive = false;
    private boolean mIsNewsFeedHeaderToFit = false;
    private boolean mIsNewsFeedToShowInSingleColumn = false;
    private boolean mIsMergeAccountsAllowed = false;
    private boolean mIsChangeAccountsAllowed = true;
    private boolean mIsShareAccountDetails = false;
    private boolean mIsSettingsContactFormEnabled = true;
    private boolean mIsLockCardUserAllowed = false;
    private boolean mIsBICToBeProvenForPayout = true;
    private boolean mIsSubsidyToBeShownWithinVATTableOnReceipt = false;
    private boolean mIsHideAccountManagement = false;
    private boolean mIsHideImprint = false;
    /**
     * Equal to the value both customer group lookups return when no pair matches.
     */
    public static final int DEFAULT_CUSTOMER_GROUP = Integer.MAX_VALUE;
    /**
     * Written to local storage as the allowed offline days whenever the order article
     * configuration is empty or fails to parse.
     */
    public static final int DEFAULT_ORDER_ALLOWED_DAYS_OFFLINE = Integer.MAX_VALUE;
    /**
     * Connections built from their setting values. Most are reset to null before parsing, so an
     * empty answer removes them, but mIngenicoConnection keeps its earlier instance when an empty
     * answer arrives.
     */
    private WireCardConnection mWireCardConnection;
    private WireCardV2Connection mWireCardV2Connection;
    /**
     * Both fields share the ViveumAndSaferPayConnection type; each gets its own instance
     * initialised from its own setting key.
     */
    private ViveumAndSaferPayConnection mViveumConnection;
    private ViveumAndSaferPayConnection mSaferPayConnection;
    private AcoNetConnection mAcoNetConnection;
    private IngenicoConnection mIngenicoConnection;
    /**
     * Lower and upper bound in cents, both inclusive; stays null unless the answer holds two
     * integers with lower not above upper.
     */
    private Pair<Integer, Integer> mWirecardReloadValueRangeInCent;
    private Pair<Integer, Integer> mWirecardReloadSaldoRangeInCent;
    private boolean mIsAutomaticReloadEnabled = false;
    /**
     * Upper-cased option names, empty until the first answer; parseLoginOptions falls back to
     * USERNAME and SCAN when nothing usable arrives.
     */
    private List<String> mLoginOptions = new ArrayList<>();
    /**
     * Stays NONE until parsed, and parsePrintDiscountSum returns to NONE on any value that names
     * no constant.
     */
    private DiscountSumOption mPrintDiscountSum = DiscountSumOption.NONE;
    /**
     * Start page types in setting order; empty until the first answer, after which
     * parseStartPageNewsfeedTypes never leaves it empty.
     */
    private List<NewsfeedType> mStartPageNewsfeedTypes = new ArrayList<>();
    /**
     * Keys (with their forceUpdate flag) asked for while another request was in flight, sent one
     * by one as the answers arrive. A key is kept once, and not while it is the one in flight.
     * Guarded by the model's lock, as the busy flag is.
     */
    private final List<Pair<String, Boolean>> mKeptRequests = new ArrayList<>();
    /**
     * The key of the request in flight while the model is busy. Guarded like mKeptRequests.
     */
    private String mRequestKeyInFlight;
    /**
     * Used when the Bluetooth payment limit is empty, non-numeric or not positive.
     */
    public static final int DEFAULT_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS = 60;
    /**
     * Used when the delay is empty, non-numeric or not positive; being 0 itself, any non-positive
     * input ends at 0.
     */
    public static final int DEFAULT_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS = 0;
    /**
     * Used when the attempt count is empty, non-numeric or not positive; the field itself stays 0
     * until the first answer is parsed.
     */
    public static final int DEFAULT_MAX_PIN_ENTERING_ATTEMPTS = Integer.MAX_VALUE;
    /**
     * Receipt print flags: single column and subsidy payment type fall back to true on empty
     * input, print-no-subsidy to false, and all three are false before any answer.
     */
    private boolean mIsSingleColumnToPrint;
    private boolean mIsSubsidyPaymenttypeToPrint;
    private boolean mPrintNoSubsidy;
    /**
     * Set straight from Boolean.parseBoolean, so a null or empty answer gives false.
     */
    private boolean mIsSEPAPayoutAllowed;

    private List<Pair<Integer, Integer>> getIDChargingCustomerGroups() {
        return mIDChargingCustomerGroups;
    }

    /**
     * Scans the pairs in order and returns the second number of the first pair whose first number
     * equals the current group. With pairs (1,5) and (2,6), input 1 gives 5, and input 3 gives
     * Integer.MAX_VALUE, the same value as DEFAULT_CUSTOMER_GROUP.
     */
    public int getIDChargingActivateCustomerGroupNumber(int currentCustomerGroupNumber) {
        if (mIDChargingCustomerGroups != null) {
            for (Pair<Integer, Integer> pair : getIDChargingCustomerGroups()) {
                // Comparison unboxes pair.first; when two pairs share a first number, the earlier
                // pair wins.
                if (currentCustomerGroupNumber == pair.first) {
                    return pair.second;
                }
            }
        }
        return Integer.MAX_VALUE;

    }

    /**
     * Reverse lookup: matches on the second number and returns the first. With pairs (1,5) and
     * (2,6), input 6 gives 2; no match gives Integer.MAX_VALUE.
     */
    public int getIDChargingDeactivateCustomerGroupNumber(int currentCustomerGroupNumber) {
        if (mIDChargingCustomerGroups != null) {
            for (Pair<Integer, Integer> pair : getIDChargingCustomerGroups()) {
                if (currentCustomerGroupNumber == pair.second) {
                    return pair.first;
                }
            }
        }
        return Integer.MAX_VALUE;

    }

    public boolean isMergeAccountsAllowed() {
        return mIsMergeAccountsAllowed;
    }

    public boolean isShareAccountDetails() {
        return mIsShareAccountDetails;
    }

    public boolean isChangeAccountsAllowed() {
        return mIsChangeAccountsAllowed;
    }

    public boolean isSettingsContactFormEnabled() {
        return mIsSettingsContactFormEnabled;
    }

    public boolean isSEPAPayoutAllowed() {
        return mIsSEPAPayoutAllowed;
    }

    /**
     * Receipt styles for the discount sum. toString returns text equal to the constant name, and
     * parsePrintDiscountSum maps the upper-cased value through valueOf, so "bold" yields BOLD.
     */
    public enum DiscountSumOption {
        BOLD("BOLD"),
        NORMAL("NORMAL"),
        NONE("NONE");

        private final String text;

        private DiscountSumOption(String s) {
            text = s;
        }

        public String toString() {
            return text;
        }
    }

    public DiscountSumOption printDiscountSum() {
        return mPrintDiscountSum;
    }

    /**
     * Returns the live list, which parseLoginOptions clears and refills in place, so a caller
     * holding it sees later answers.
     */
    public List<String> getLoginOptions() {
        return mLoginOptions;
    }

    public RestaurantSelectionMethod getRestaurantSelectionMethod() {
        return mRestaurantSelectionMethod;
    }

    /**
     * Option names; USERNAME and SCAN enter the stored string list through toString, which for
     * these constants yields the constant name.
     */
    public enum LoginOptions {
        USERNAME,
        SCAN,
        SSO,
        GUEST,
        REGISTER
    }

    /**
     * Read by parseRestaurantSelectionMethod through valueOf on the trimmed, upper-cased value;
     * LISTSELECTION is the initial choice.
     */
    public enum RestaurantSelectionMethod {
        LISTSELECTION,
        NUMBERINPUT
    }

    private boolean mIsPinToBeEnteredForIdCharging;

    private int mIDChargingCustomerGroupSelfServiceChangeDelayInDays;

    private int mMaxPinEnteringAttempts;

    private String mNoInvoiceText;

    private String mWeatherApiKey;

    /**
     * Cashpoint number and name pairs in setting order; replaced by each parse and emptied when
     * any row fails.
     */
    private List<Pair<Integer, String>> mCashpointFilterRange = new ArrayList<>();

    private boolean mIsMailAddressInAutomaticRechargeToBeShown;

    /**
     * Digit count from the end of the card number; -1 after an empty or unparsable answer, 0
     * before any answer.
     */
    private int mPrintNLastCardNumberDigits;

    private boolean mIsBlePaymentNotificationEnabled;

    private boolean mPreventPasswordChange;

    private String mPasswordComplexity;

    private boolean mIsMonthsumOldAndNewToBePrinted;

    /**
     * Upper-cased group names; the entry ALL switches free text on for every non-empty group name.
     */
    private Set<String> mEnterFreeTextForCustomerGroups = new HashSet<>();

    /**
     * Both intervals are 0 until their answer is parsed, then the value sent or the matching
     * DEFAULT_ period constant.
     */
    private int mForegroundBetweenScanInterval;

    private int mBackgroundBetweenScanInterval;

    /**
     * Cached compiled form of mPasswordComplexity; null means getPasswordPattern compiles again on
     * next use, and parsePasswordComplexity nulls it whenever a new complexity arrives.
     */
    private Pattern mPasswordComplexityPattern;

    private boolean mIsOutsideVATtoBeShownInOfflinebooking;

    private PrivatraConfiguration mPrivatraConfiguration;

    private boolean mIsNewsfeedHorizontalSwipable;

    private OSAppUpdateInformation mAppUpdateInformation;

    private SSOInformation mSSOInformation;

    private boolean mIsUsernameOnReceiptToShow;

    private String mExternalAccountProperty;

    private String mPayoutAccountHolderRegex;

    private boolean mIsBonusSystemParticipationToBeActivatedManually;

    private RelevantArticleName mRelevantArticleName;

    private int mBluetoothPaymentLimitInSeconds;

    /**
     * Can become null when an empty answer arrives, so getSelfRegisteringAllowedCustomerGroups may
     * return null.
     */
    private Set<Integer> mSelfRegisteringAllowedCustomerGroups = new HashSet<>();

    /**
     * V1 is both the initial value and the fallback for empty or unknown names.
     */
    private UserPasswordHashVersion mUserPasswordHashVersion = UserPasswordHashVersion.V1;

    /**
     * Filled by parseShowInNavigationMenu, which drops names it does not recognise.
     */
    private List<NavigationMenuOptionType> mNavigationMenuOptions = new ArrayList<>();

    private RestaurantSelectionMethod mRestaurantSelectionMethod = RestaurantSelectionMethod.LISTSELECTION;

    /**
     * True until parsed and on empty input; once a value arrives, only the text "true", in any
     * case, keeps it true.
     */
    private boolean mShowRestaurantSelectionInSetting = true;

    /**
     * Filled either from an answer or lazily by getLedConfig from the copy in local storage.
     */
    private LEDConfig mLedConfig;

    private OrderArticleConfig mOrderArticleConfig;

    private StoreRatingOptions mStoreRatingOptions;

    private boolean mIsSelectBonusAvailable;

    /**
     * Minutes value; 0 until parsed and after empty or unparsable input.
     */
    private int mDeliverOriginalBonCreationDateOnlyAfterMinutes = 0;

    private AdditionalContactFields mAdditionalContactFields;

    /**
     * Starts as a default RestaurantSelector; an empty answer resets it to a new default, while a
     * failed parse keeps the previous instance.
     */
    private RestaurantSelector mRestaurantSelector = new RestaurantSelector();

    /**
     * The held object is replaced only by a non-empty, parsable answer, so an empty answer keeps
     * earlier fields; null comes back when nothing was parsed yet or the field argument is null.
     */
    public String getAdditionalContactField(AdditionalContactFields.AdditionalFields field) {
        if (mAdditionalContactFields != null && field != null) {
            return mAdditionalContactFields.getField(field);
        }
        return null;
    }

    public List<NewsfeedType> getStartPageNewsfeedTypes() {
        return mStartPageNewsfeedTypes;
    }

    public boolean isAcoNetRegistrationActive() {
        return mIsAcoNetRegistrationActive;
    }

    public AcoNetConnection getAcoNetConnection() {
        return mAcoNetConnection;
    }

    /**
     * Notify observers that the restaurant has changed
     */
    public void setRestaurantChanged() {
        // Only notifies: it neither clears settings nor sends a request, so values loaded for the
        // previous restaurant stay until requested again.
        setChanged();
        notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_RESTAURANT_CHANGED));
    }

    public WireCardConnection getWireCardConnection() {
        return mWireCardConnection;
    }

    public WireCardV2Connection getWireCardV2Connection() {
        return mWireCardV2Connection;
    }

    public ViveumAndSaferPayConnection getViveumConnection() {
        return mViveumConnection;
    }

    public ViveumAndSaferPayConnection getSaferPayConnection() {
        return mSaferPayConnection;
    }

    public IngenicoConnection getIngenicoConnection() {
        return mIngenicoConnection;
    }

    public boolean isNewsFeedHeaderToFit() {
        return mIsNewsFeedHeaderToFit;
    }

    public boolean isNewsFeedToShowInSingleColumn() {
        return mIsNewsFeedToShowInSingleColumn;
    }

    public boolean isLockCardUserAllowed() {
        return mIsLockCardUserAllowed;
    }

    public boolean isIsBICToBeProvenForPayout() {
        return mIsBICToBeProvenForPayout;
    }

    public String getPayoutAccountHolderRegex() {
        return mPayoutAccountHolderRegex;
    }

    public boolean isSubsidyToBeShownWithinVATTableOnReceipt() {
        return mIsSubsidyToBeShownWithinVATTableOnReceipt;
    }

    public boolean isHideAccountManagement() {
        return mIsHideAccountManagement;
    }

    public boolean isHideImprint() {
        return mIsHideImprint;
    }

    public boolean isAutomaticReloadEnabled() {
        return mIsAutomaticReloadEnabled;
    }

    public int getBluetoothPaymentLimitInSeconds() {
        return mBluetoothPaymentLimitInSeconds;
    }

    public Pair<Integer, Integer> getWirecardReloadSaldoRangeInCent() {
        return mWirecardReloadSaldoRangeInCent;
    }

    /**
     * Inclusive on both ends: with range (500, 10000), 500 and 10000 pass and 499 fails. When no
     * valid range was parsed the field is null, reading .first throws, and the catch logs and
     * returns false.
     */
    public boolean isWirecardReloadSaldoInRange(int saldoInCent) {
        try {
            return mWirecardReloadSaldoRangeInCent.first <= saldoInCent
                    && saldoInCent <= mWirecardReloadSaldoRangeInCent.second;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Could not verify isWirecardReloadSaldoInRange", e.getMessage());
            return false;
        }
    }

    /**
     * get the top up range, raising its lower bound to the given minimum if that is higher
     * @param minimumInCent the minimum top up value
     * @return the range, or null if none is configured
     */
    public Pair<Integer, Integer> getWirecardReloadValueRangeInCent(int minimumInCent) {
        // With stored range (500, 10000), minimum 1000 builds a new pair (1000, 10000), while
        // minimum 200 returns the stored pair itself. A null range throws on .first, the catch
        // logs, and the fall-through returns the null field.
        try {
            if (minimumInCent > mWirecardReloadValueRangeInCent.first) {
                return new Pair<>(minimumInCent, mWirecardReloadValueRangeInCent.second);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Could not get WirecardReloadValueRangeInCent", e.getMessage());
        }
        return mWirecardReloadValueRangeInCent;
    }

    /**
     * Uses the same bounds as getWirecardReloadValueRangeInCent, the lower bound raised to
     * minimumInCent when that is higher, both ends inclusive. With range (500, 10000) and minimum
     * 1000, value 800 fails and 1000 passes; with minimum 200, 500 passes. A null range is logged
     * and gives false.
     */
    public boolean isWirecardReloadValueInRange(int valueInCent, int minimumInCent) {
        try {
            int min = minimumInCent <= mWirecardReloadValueRangeInCent.first
                    ? mWirecardReloadValueRangeInCent.first : minimumInCent;
            int max = mWirecardReloadValueRangeInCent.second;
            return min <= valueInCent && valueInCent <= max;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Could not verify isWirecardReloadValueInRange", e.getMessage());
            return false;
        }
    }

    public boolean isPinToBeEnteredForIdCharging() {
        return mIsPinToBeEnteredForIdCharging;
    }

    public int getIDChargingCustomerGroupSelfServiceChangeDelayInDays() {
        return mIDChargingCustomerGroupSelfServiceChangeDelayInDays;
    }

    public int getMaxPinEnteringAttempts() {
        return mMaxPinEnteringAttempts;
    }

    public boolean isSingleColumnToPrint() {
        return mIsSingleColumnToPrint;
    }

    public boolean isPrintNoSubsidy() {
        return mPrintNoSubsidy;
    }

    public boolean isSubsidyPaymenttypeToPrint() {
        return mIsSubsidyPaymenttypeToPrint;
    }

    public String getNoInvoiceText() {
        return mNoInvoiceText;
    }

    public String getWeatherApiKey() {
        return mWeatherApiKey;
    }

    public List<Pair<Integer, String>> getCashpointFilterRange() {
        return mCashpointFilterRange;
    }

    public boolean isMailAddressInAutomaticRechargeToBeShown() {
        return mIsMailAddressInAutomaticRechargeToBeShown;
    }

    public String getPasswordComplexity() {
        return mPasswordComplexity;
    }

    public Pattern getPasswordComplexityPattern() {
        return mPasswordComplexityPattern;
    }

    /**
     * A pattern set here is used by isPasswordValid instead of compiling mPasswordComplexity,
     * until the next PasswordComplexity answer clears the cache.
     */
    public void setPasswordComplexityPattern(Pattern passwordComplexityPattern) {
        this.mPasswordComplexityPattern = passwordComplexityPattern;
    }

    public String getExternalAccountProperty() {
        return mExternalAccountProperty;
    }

    public boolean isBonusSystemParticipationToBeActivatedManually() {
        return mIsBonusSystemParticipationToBeActivatedManually;
    }

    public boolean isOutsideVATtoBeShownInOfflinebooking() {
        return mIsOutsideVATtoBeShownInOfflinebooking;
    }

    public PrivatraConfiguration getPrivatraConfiguration() {
        return mPrivatraConfiguration;
    }

    public boolean isBlePaymentNotificationEnabled() {
        return mIsBlePaymentNotificationEnabled;
    }

    public boolean isUsernameOnReceiptToShow() {
        return mIsUsernameOnReceiptToShow;
    }

    /**
     * Same InputValidationHelper check that getPasswordPattern uses to choose between compiling
     * the complexity and the always-valid pattern.
     */
    public boolean isPasswordComplexitySet() {
        return !InputValidationHelper.isNullOrEmpty(getPasswordComplexity());
    }

    public int getForegroundBetweenScanInterval() {
        return mForegroundBetweenScanInterval;
    }

    public int getBackgroundBetweenScanInterval() {
        return mBackgroundBetweenScanInterval;
    }

    public int getPrintNLastCardNumberDigits() {
        return mPrintNLastCardNumberDigits;
    }

    public boolean isIsMonthsumOldAndNewToBePrinted() {
        return mIsMonthsumOldAndNewToBePrinted;
    }

    /**
     * Needs a non-empty name and returns true when the set holds ALL or the name itself. Set
     * entries were upper-cased while parsing and the name is compared as given, so with entries
     * {STAFF}, "STAFF" gives true and "staff" gives false.
     */
    public boolean enterFreeTextForCustomerGroups(String customerGroupName) {
        if (!(customerGroupName == null || customerGroupName.isEmpty())) {
            if (mEnterFreeTextForCustomerGroups != null &&
                    (mEnterFreeTextForCustomerGroups.contains("ALL") || mEnterFreeTextForCustomerGroups.contains(customerGroupName))) {
                return true;
            }
        }
        return false;
    }

    public SSOInformation getSSOInformation() {
        return mSSOInformation;
    }

    public boolean showRestaurantSelectionInSetting() {
        return mShowRestaurantSelectionInSetting;
    }

    /**
     * Picks the first configured connection in fixed order: mWireCardV2Connection, then
     * mViveumConnection, then mSaferPayConnection; mWireCardConnection and mIngenicoConnection are
     * not consulted. Null when none of the three was built from a non-empty answer.
     */
    public PaymentConnection getAvailablePaymentConnection() {
        if (getWireCardV2Connection() != null) {
            return getWireCardV2Connection();
        } else if (getViveumConnection() != null) {
            return getViveumConnection();
        } else if (getSaferPayConnection() != null) {
            return getSaferPayConnection();
        } else {
            return null;
        }
    }

    /**
     * Lazy fill: with no configuration held, parses the copy kept in local storage, and
     * parseLedConfig writes that same text back on success. If storage holds nothing valid, the
     * field stays null and each call reads storage again.
     */
    public LEDConfig getLedConfig() {
        if (mLedConfig == null) {
            parseLedConfig(ServiceProvider.getInstance().getLocalStorageService().getLedConfig()); // fill object: mLedConfig
        }
        return mLedConfig;
    }

    /**
     * The text of each constant equals its name, and toString returns it.
     */
    public enum TaxDetail{
        ALL("ALL"),
        VATCLASS("VATCLASS"),
        NONE("NONE");

        private final String text;
        TaxDetail(String s) {
            text = s;
        }

        public String toString() {
            return text;
        }
    }

    public UserPasswordHashVersion getUserPasswordHashVersion() {
        return mUserPasswordHashVersion;
    }

    public RestaurantSelector getRestaurantSelector() {
        return mRestaurantSelector;
    }

    public enum NavigationMenuOptionType {
        CARDNUMBER("CARDNUMBER"),
        LOGOUT("LOGOUT");

        private final String text;

        private NavigationMenuOptionType(String s) {
            text = s;
        }

        /**
         * Case-insensitive match on the text; a null or unknown string returns null, which
         * parseShowInNavigationMenu skips.
         */
        public static NavigationMenuOptionType fromString(String text) {
            for (NavigationMenuOptionType optionType : NavigationMenuOptionType.values()) {
                if (optionType.text.equalsIgnoreCase(text)) {
                    return optionType;
                }
            }
            return null;
        }
    }

    /**
     * Upper-cased field names from the settings, spelled like PersonalField texts. Both lists are
     * cleared and refilled in place, so lists returned earlier by the getters follow later
     * answers.
     */
    private List<String> appRequiredPersonalFields = new ArrayList<>();
    private List<String> hiddenPersonalFields = new ArrayList<>();

    /**
     * Each constant carries the setting text it is listed under, and several share one: "NAME"
     * stands for FIRST_NAME and LAST_NAME, "ADDRESS" for STREET, HOUSE_NUMBER, STAIR and DOOR.
     */
    public enum PersonalField {
        EMAIL("MAIL"),
        FIRST_NAME("NAME"),
        LAST_NAME("NAME"),
        BIRTHDAY("BIRTHDATE"),
        GENDER("GENDER"),
        SIZE("SIZE"),
        WEIGHT("WEIGHT"),
        PASSWORD("PASSWORD"),
        USERNAME("USERNAME"),
        STREET("ADDRESS"),
        HOUSE_NUMBER("ADDRESS"),
        STAIR("ADDRESS"),
        DOOR("ADDRESS"),
        ZIP("ZIP"),
        CITY("CITY"),
        PHONE("PHONE"),
        PICTURE("PICTURE"),
        PINCHANGE("PINCHANGE"),
        CUSTOMER_GROUP("CUSTOMERGROUP");

        private final String text;

        private PersonalField(String s) {
            text = s;
        }

        public String toString() {
            return text;
        }
    }

    public List<String> getAppRequiredPersonalFields() {
        return appRequiredPersonalFields;
    }

    public List<String> getAppHiddenPersonalFields() {
        return hiddenPersonalFields;
    }

    public boolean isManualNutrientCorrectionAllowed() {
        return mIsManualNutrientCorrectionAllowed;
    }

    public OSAppUpdateInformation getAppUpdateInformation() {
        return mAppUpdateInformation;
    }

    /**
     * Can return null after an empty answer; see parseSelfRegisteringAllowedCustomerGroups.
     */
    public Set<Integer> getSelfRegisteringAllowedCustomerGroups() {
        return mSelfRegisteringAllowedCustomerGroups;
    }

    public List<NavigationMenuOptionType> getNavigationMenuOptions() {
        return mNavigationMenuOptions;
    }

    public boolean preventPasswordChange() {
        return mPreventPasswordChange;
    }

    public boolean getIsNewsfeedHorizontalSwipable() {
        return mIsNewsfeedHorizontalSwipable;
    }

    public RelevantArticleName getRelevantArticleName() {
        return mRelevantArticleName;
    }

    public boolean isSelectBonusAvailable(){
        return mIsSelectBonusAvailable;
    }

    public int deliverOriginalBonCreationDateOnlyAfterMinutes(){
        return mDeliverOriginalBonCreationDateOnlyAfterMinutes;
    }

    public StoreRatingOptions getStoreRatingOptions() {
        return mStoreRatingOptions;
    }

    public enum RelevantArticleName {
        NAME("NAME"),
        SHORTNAME("SHORTNAME"),
        GUEST_DESCRIPTION("GUESTDESCRIPTION"),
        ARTICLE_DETAIL_NAME("ARTICLEDETAILNAME");

        private final String text;

        private RelevantArticleName(String s) {
            text = s;
        }

        /**
         * Case-insensitive match on the text, not on the constant name: "guestdescription" gives
         * GUEST_DESCRIPTION, while "GUEST_DESCRIPTION" matches nothing and returns null.
         */
        public static RelevantArticleName fromString(String text) {
            for (RelevantArticleName articleName : RelevantArticleName.values()) {
                if (articleName.text.equalsIgnoreCase(text)) {
                    return articleName;
                }
            }
            return null;
        }
    }

    /**
     * Constructor.
     */
    public ApplicationSettingModel() {
    }

    /**
     * Request the maximum number of PIN entering attempts.
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getMaxPinEnteringAttempts(boolean forceUpdate) {
        // Overload of the getter with the same name: this one only starts a request and reports
        // whether it was sent or kept; the count is read later through
        // getMaxPinEnteringAttempts().
        return requestAppSetting(REQUEST_KEY_MAX_PIN_ENTERING_ATTEMPTS, forceUpdate);
    }

    public boolean getPinToBeEnteredForCharging(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_PIN_FOR_CHARGING, forceUpdate);
    }

    public boolean getIDChargingCustomerGroupSelfServiceChangeDelayInDays(boolean forceUpdate) {
        return requestAppSetting(REQUEST_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS, forceUpdate);
    }

    public boolean getIsBICToBeProvenForPayout(boolean forceUpdate) {
        return requestAppSetting(REQUEST_IS_BIC_TO_BE_PROVED_FOR_PAYOUT, forceUpdate);
    }

    /**
     * Get the customer group pairs for the ID charging self service change
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getIDChargingCustomerGroupSelfServiceChange(boolean forceUpdate) {
        return requestAppSetting(REQUEST_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE, forceUpdate);
    }

    /**
     * Get config for Wirecard reader
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getWireCardInfo(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_WIRECARD, forceUpdate);
    }

    /**
     * Get config for WirecardV2 reader
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getWireCardV2Info(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_WIRECARD_V2, forceUpdate);
    }

    /**
     * Get config for Viveum connection
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getViveumInfo(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_VIVEUM, forceUpdate);
    }

    /**
     * Get config for SaferPay connection
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getSaferPayInfo(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_SAFERPAY, forceUpdate);
    }

    /**
     * Gets value to lock card by update status.
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean isLockCardUserAllowed(boolean forceUpdate) {
        // Unlike isLockCardUserAllowed(), this overload returns the request status, not the flag.
        return requestAppSetting(REQUEST_IS_LOCK_CARD_USER_ALLOWED, forceUpdate);
    }

    /**
     * Get config for Ingenico connection
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getIngenicoInfo(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_INGENICO, forceUpdate);
    }

    /**
     * Get config to fit the News Feed Header
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getNewsFeedHeaderSetting(boolean forceUpdate) {
        // Loads both news feed flags: handleResponse follows the header-to-fit answer with a
        // request for the single-column key and notifies observers once that second answer is
        // parsed.
        return requestAppSetting(REQUEST_KEY_IS_NEWS_FEED_HEADER_TO_FIT, forceUpdate);
    }

    /**
     * Get hide account management settings
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean requestHideAccountManagement(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_APP_HIDE_ACCOUNT_MANAGEMENT, forceUpdate);
    }

    /**
     * Get hide imprint setting
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean requestHideImprint(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_APP_HIDE_IMPRINT, forceUpdate);
    }

    /**
     * Get login options
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean requestLoginOptions(boolean forceUpdate) {
        // The options arrive as a list separated by commas or semicolons; see parseLoginOptions
        // for the fallback.
        return requestAppSetting(REQUEST_KEY_APP_LOGIN_OPTIONS, forceUpdate);
    }

    /**
     * Get restaurant selection method
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean requestRestaurantSelectionmethod(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_RESTAURANT_SELECTION_METHOD, forceUpdate);
    }

    /**
     * Get AcoNet registration address
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean GetAconetRegistrationAddress(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_ACO_NET_REGISTRATION_ADDRESS, forceUpdate);
    }

    /**
     * Get if manual nutrient correction is allowed
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean GetIsManualNutrientCorrectionAllowed(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_MANUAL_NUTRIENT_CORRECTION_ALLOWED, forceUpdate);
    }

    /**
     * Get if AcoNet registration is active
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean GetIsAcoNetRegistrationActive(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_ACO_NET_REGISTRATION_ACTIVE, forceUpdate);
    }

    /**
     * Get required personal fields
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getAppRequiredPersonalFields(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_APP_REQUIRED_PERSONAL_FIELDS, forceUpdate);
    }

    /**
     * Get hidden personal fields
     *
     * @param forceUpdate
     *            flag for force update status.
     * @return true, if successful.
     */
    public boolean getAppHiddenPersonalFields(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_APP_HIDDEN_PERSONAL_FIELDS, forceUpdate);
    }

    /**
     * Get setting if user is allows to merge accounts the updated values
     */
    public boolean getIsMergeAccountsAllowed(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_MERGE_ACCOUNTS_ALLOWED, forceUpdate);
    }

    /**
     * Get setting if user is allows to share the accounts details
     * updated values
     */
    public boolean getIsShareAccountDetails(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_APP_SHARE_ACCOUNT_DETAILS, forceUpdate);
    }

    /**
     * Get setting if user is allows to change accounts the updated values
     */
    public boolean getIsChangeAccountsAllowed(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_CHANGE_ACCOUNTS_ALLOWED, forceUpdate);
    }

    /**
     * Get setting if contact form should be enabled in the settings.
     */
    public boolean getIsSettingsContactFormEnabled(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_SETTINGS_CONTACT_FORM_ENABLED, forceUpdate);
    }
    public boolean getIsSEPAPayoutAllowed(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_SEPA_PAYOUT, forceUpdate);
    }

    /**
     * get printDiscountSum configuration
     * @param forceUpdate return cached value?
     * @return coded fetched ok
     */
    public boolean getPrintDiscountSum(boolean forceUpdate){
        // Only names of DiscountSumOption constants, in any case, survive parsing; anything else
        // gives NONE.
        return requestAppSetting(REQUEST_KEY_PRINT_DISCOUNT_SUM, forceUpdate);
    }

    /**
     * get the password complexity as a regular expression
     * @param forceUpdate return cached value?
     * @return if fetched ok
     */
    public boolean getPasswordComplexity(boolean forceUpdate) {
        // Overloads getPasswordComplexity(): this returns the request status, and the regex text
        // is read from the getter after the notification.
        return requestAppSetting(REQUEST_KEY_PASSWORD_COMPLEXITY, forceUpdate);
    }

    /**
     * get the bluetooth payment limit
     * @param forceUpdate return cached value?
     * @return if fetched ok
     */
    public boolean requestBluetoothPaymentLimitInSeconds(boolean forceUpdate) {
        // Values that are not positive integers fall back to
        // DEFAULT_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS.
        return requestAppSetting(REQUEST_KEY_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS, forceUpdate);
    }

    /**
     * get boolean if subsidy is to be shown within vat table
     * @param forceUpdate return cached value?
     * @return i fetched ok
     */
    public boolean requestIsSubsidyToBeShownWithinVATTableOnReceipt(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_SUBSIDY_TO_BE_SHOWN_WITHIN_VAT_TABLE_ON_RECEIPT, forceUpdate);
    }

    /**
     * get boolean if automatic reload is enabled
     * @param forceUpdate return cached value?
     * @return i fetched ok
     */
    public boolean requestIsAutomaticReloadEnabled(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_AUTOMATIC_RELOAD_ENABLED, forceUpdate);
    }

    /*
     * get the range for the user to be able to choose a saldo value to top up
     * @param forceUpdate return cached value?
     * @return if fetched ok
     */
    public boolean requestWirecardReloadSaldoRangeInCent(boolean forceUpdate) {
        // The answer must hold two integers separated by ';' with lower not above upper, or no
        // range is stored.
        return requestAppSetting(REQUEST_KEY_WIRECARD_RELOAD_SALDO_RANGE_IN_CENT, forceUpdate);
    }

    /*
     * get the range for the user to be able to choose a top up value
     * @param forceUpdate return cached value?
     * @return if fetched ok
     */
    public boolean requestWirecardReloadValueRangeInCent(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_WIRECARD_RELOAD_VALUE_RANGE_IN_CENT, forceUpdate);
    }

    /**
     * individual newsfeed types for the start page
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestStartPageNewsfeedTypes(boolean forceUpdate) {
        // Values are NewsfeedType texts separated by ';'; an answer with none that match leaves
        // the four default types.
        return requestAppSetting(REQUEST_KEY_START_PAGE_NEWSFEED_TYPES, forceUpdate);
    }

    /**
     * Each constant's text is what setting values and toString use; ORDER's text is "MOCCA.ORDER",
     * not its name.
     */
    public enum NewsfeedType {
        ADVISOR("ADVISOR"),
        GENERAL("GENERAL"),
        JOBS("JOBS"),
        NEWS("NEWS"),
        ORDER("MOCCA.ORDER"),
        NEWSADOO("NEWSADOO"),
        VIDEO("VIDEO"),
        WEBSITE("WEBSITE");

        private final String text;

        private NewsfeedType(String s) {
            text = s;
        }

        public String toString() {
            return text;
        }

        /**
         * Case-insensitive match on the text; null or unknown text gives null, and the parser
         * drops such entries.
         */
        public static NewsfeedType fromString(String text) {
            for (NewsfeedType type : NewsfeedType.values()) {
                if (type.text.equalsIgnoreCase(text)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * get boolean if the receipt should print data in a single column
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestIsSingleColumnToPrint(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_SINGLE_COLUMN_TO_PRINT, forceUpdate);
    }

    /**
     * get boolean if the receipt should show payment-types with value 0
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestPrintNoSubsidy(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_PRINT_NO_SUBSIDY, forceUpdate);
    }

    /**
     * get boolean if the receipt should print payment-types
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestIsSubsidyPaymenttypeToPrint(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_SUBSIDY_PAYMENT_TYPE_TO_PRINT, forceUpdate);
    }

    /**
     * get text to print instead of a page invoice
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestNoInvoiceText(boolean forceUpdate){
        return requestAppSetting(REQUEST_KEY_NO_INVOICE_TEXT, forceUpdate);
     }

    /**
     * get the api key for the weather widget at the cashpoint tab
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestWeatherApiKey(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_WEATHER_API_KEY, forceUpdate);
    }

    /**
     * get the filter range for the cashpoint tab
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestLoyaltyCashpointFilterRange(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_LOYALTY_CASHPOINT_FILTER_RANGE, forceUpdate);
    }

    /**
     * is the mail-address entry in the settings required for the automatic-recharge?
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestLoyaltyIsMailAddressInAutomaticRechargeToBeShown(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_LOYALTY_IS_MAILADDRESS_IN_AUTOMATIC_RECHARGE_TO_BE_SHOWN, forceUpdate);
    }

    /**
     * are Push-notifications enabled by the backend?
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestIsBlePaymentNotificationEnabled(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_BLE_PAYMENT_NOTIFICATION_ENABLED, forceUpdate);
    }

    /**
     * amount of digits from the end of the card-number to be shown at the payment
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestPrintNLastCardNumberDigits(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_PRINT_LAST_N_CARD_NUMBER_DIGITS, forceUpdate);
    }

    /**
     * are old and new monthsums to be printed?
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestIsMonthsumOldAndNewToBePrinted(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_MONTH_SUM_OLD_AND_NEW_TO_BE_PRINTED,forceUpdate);
    }

    /**
     * get the free text entry enabled customer-groups
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestEnterFreeTextForCustomerGroup(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_ENTER_FREE_TEXT_FOR_CUSTOMER_GROUPS, forceUpdate);
    }

    /**
     * get the RestaurantSelectionConfig
     * @param forceUpdate return cached value?
     * @return
     */
    public boolean requestRestaurantSelectionConfig(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_RESTAURANT_SELECTION_CONFIG, forceUpdate);
    }

    /**
     * get the BLE background scan interval
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean getBLEBackgroundBetweenScanInterval(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_BLE_BACKGROUND_SCAN_BETWEEN_INTERVAL, forceUpdate);
    }

    /**
     * get the BLE foreground scan interval
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean getBLEForegroundBetweenScanInterval(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_BLE_FOREGROUND_SCAN_BETWEEN_INTERVAL, forceUpdate);
    }

    /**
     * get the IDP config
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestIDPConfig(boolean forceUpdate) {
        // The SSO information arrives as JSON and is deserialized into SSOInformation; an empty or
        // invalid answer leaves it null.
        return requestAppSetting(REQUEST_KEY_APP_SSOINFORMATION, forceUpdate);
    }

    /**
     * get the update information
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestAppUpdateInformation(boolean forceUpdate) {
        // The answer feeds isAppUpdateNeeded; until it arrives, no update is reported.
        return requestAppSetting(REQUEST_KEY_APP_UPDATEINFORMATION, forceUpdate);
    }

    /**
     * get complexity of the account holder for a bank account
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestPayoutAcountHolderRegex(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_PAYOUT_ACCOUNT_HOLDER_REGEX, forceUpdate);
    }

    /**
     * get boolean if user name should be shown on receipt
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestIsUsernameOnReceiptToShow(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_USERNAME_ON_RECEIPT_TO_SHOW, forceUpdate);
    }

    /**
     * get user ExternalAccountProperty property
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestExternalAccountProperty(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_EXTERNAL_ACCOUNT_PROPERTY, forceUpdate);
    }

    /**
     * get the password version to be sent to server
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestUserPasswordHashVersion(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_USER_PASSWORD_HASH_VERSION, forceUpdate);
    }

    /**
     * get boolean if users Bonus system Participation is to be activated manually
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestIsBonusSystemParticipationToBeActivatedManually(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_BONUS_SYSTEM_PARTICIPATION_TO_BE_ACTIVATED_MANUALLY, forceUpdate);
    }

    /**
     * get boolean if outside VAT is to be shown in offline booking
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestIsOutsideVATtoBeShownInOfflinebooking(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING, forceUpdate);
    }

    /**
     * get the customer groups that are allowed for self registering
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestSelfRegisteringAllowedCustomerGroups(boolean forceUpdate) {
        // An empty answer turns the allowed group set into null rather than an empty set.
        return requestAppSetting(REQUEST_KEY_SELF_REGISTERING_ALLOWED_CUSTOMER_GROUPS, forceUpdate);
    }

    /**
     * get list of navigation menu options that should be displayed
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestShowInNavigationMenu(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_SHOW_IN_NAVIGATION_MENU, forceUpdate);
    }

    /**
     * get the Privatra configuration
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestPrivatraConfiguration(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_PRIVATRA_CONFIGURATION, forceUpdate);
    }

    /**
     * get boolean if the restaurant-selection should be shown in the settings (not only the profile)
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestShowRestaurantSelectionInSetting(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_SHOW_RESTAURANT_SELECTION_IN_SETTING, forceUpdate);
    }

    /**
     * get boolean if changing the password is allowed on the settings page
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestLoyaltyPreventPasswordChange(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_LOYALTY_PREVENT_PASSWORD_CHANGE, forceUpdate);
    }

    /**
     * get boolean if the newsfeed is horizontally swipeable
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestIsNewsfeedHiorizontalSwipable(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_NEWSFEED_HORIZONTAL_SWIPEABLE, forceUpdate);
    }

    /**
     * get RelevantArticleName
     * @param forceUpdate flag for updating data
     * @return is update run successful?
     */
    public boolean requestRelevantArticleName(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_RELEVANT_ARTICLE_NAME, forceUpdate);
    }

    /**
     * get store rating settings
     * @param forceUpdate flag for updating data
     * @return is update run successful?
     */
    public boolean requestStoreRatingOptions(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_STORE_RATING_OPTIONS, forceUpdate);
    }

    /**
     * get LED configuration
     * @param forceUpdate flag for updating data
     * @return is update run successful?
     */
    public boolean requestLedConfig(boolean forceUpdate) {
        // The answer also refreshes the LED configuration copy in local storage when it parses.
        return requestAppSetting(REQUEST_KEY_LED_CONFIG, forceUpdate);
    }

    /**
     * get Order Article Scan Info
     * @param forceUpdate flag for updating data
     * @return is update run successful?
     */
    public boolean requestOrderArticleConfiguration(boolean forceUpdate) {
        // The parsed flags and allowed offline days are mirrored into local storage by
        // parseOrderArticleConfiguration.
        return requestAppSetting(REQUEST_KEY_ORDER_ARTICLE_CONFIGURATION, forceUpdate);
    }

    /**
     * get boolean if select bonus feature should be enabled
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestIsSelectBonusAvailable(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_IS_SELECT_BONUS_AVAILABLE, forceUpdate);
    }

    /**
     * get time in minutes after which original bon creation dates should be delivered
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestDeliverOriginalBonCreationDateOnlyAfterMinutes(boolean forceUpdate) {
        // A parsed value is also written to local storage.
        return requestAppSetting(REQUEST_KEY_DELIVER_ORIGINAL_BON_CREATION_DATE_ONLY_AFTER_MINUTES, forceUpdate);
    }

    /**
     * get additional contact fields
     *
     * @param forceUpdate
     *            flag for updating data
     * @return is update run successful?
     */
    public boolean requestAdditionalContactFields(boolean forceUpdate) {
        return requestAppSetting(REQUEST_KEY_ADDITIONAL_CONTACT_FIELDS, forceUpdate);
    }

    /**
     * Sends one application-setting request for the current restaurant. The value arrives later
     * through handleResponse. The return value only says whether the request was started or
     * kept while busy, never whether the value loaded.
     */
    private boolean requestAppSetting(String requestKey, boolean forceUpdate) {
        try {
            // The restaurant id is read fresh on each call, so a request goes out for the
            // restaurant stored at that moment.
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            // Null is folded into the empty case so one isEmpty test covers both and leads to the
            // warning and false.
            if (restaurantId == null)
                restaurantId = "";

            if (!restaurantId.isEmpty()) {

                // trySetBusy and resetBusy come from BaseModel. While one request is in flight, a
                // request for any other key is kept and sent once the answer has arrived
                // (handleResponse); the key in flight or one already kept is not kept again, its
                // answer reaches every observer. Check and keep share the lock, so no answer slips
                // in between.
                synchronized (this) {
                    if (!trySetBusy()) {
                        ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> request kept.");
                        // A key counts as already kept when it is in flight or queued. The
                        // forceUpdate flag of the first keeper stays, so a later forced call for a
                        // queued key does not upgrade it.
                        boolean kept = requestKey.equals(mRequestKeyInFlight);
                        for (Pair<String, Boolean> keptRequest : mKeptRequests) {
                            kept = kept || keptRequest.first.equals(requestKey);
                        }
                        if (!kept) {
                            // Kept requests are replayed first in, first out by handleResponse,
                            // one per answer.
                            mKeptRequests.add(new Pair<>(requestKey, forceUpdate));
                        }
                        // Returns true although nothing was sent, so callers cannot tell a kept
                        // request from a sent one.
                        return true;
                    }
                    // Recorded inside the lock so a concurrent caller for the same key sees it and
                    // does not queue a duplicate.
                    mRequestKeyInFlight = requestKey;
                }

                // The command is built and run outside the lock; this model is handed to it
                // together with the key and forceUpdate.
                ICommand getApplicationSettingCommand = mFactory.createGetApplicationSettingCommand(restaurantId, requestKey, this, forceUpdate);
                getApplicationSettingCommand.setAction(mAction);
                getApplicationSettingCommand.execute();
                return true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }
        } catch (Exception e) {
            // Any exception, including one from building or executing the command after busy was
            // taken, clears busy here so later requests are not kept indefinitely.
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update application setting model", e.getMessage());
            return false;
        }
    }

    /**
     * Settings load only key by key through requestAppSetting; this generic update sends nothing
     * and returns false.
     */
    @Override
    public boolean update(boolean forceUpdate) {
        // do nothing
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see vp.mocca.app.model.BaseModel#handleResponse(com.selnera.core.
     * interfaces.webservice.responses.IResponse)
     */
    @Override
    public void handleResponse(IResponse response) {
        // Busy is cleared before parsing for two reasons: the chained single-column request below
        // must be able to go out, and a parse error caught at the end must not leave the model
        // blocked. A key kept while this answer was awaited goes out first.
        Pair<String, Boolean> keptRequest;
        synchronized (this) {
            resetBusy();
            // Only one kept key is released per answer, so a queue of three keys drains over the
            // next three responses.
            keptRequest = mKeptRequests.isEmpty() ? null : mKeptRequests.remove(0);
        }
        if (keptRequest != null) {
            // Sent before this answer is parsed, so the replayed request can already be in flight
            // when a chained request below is made, and that one is then kept itself.
            requestAppSetting(keptRequest.first, keptRequest.second);
        }
        try {
            if (response instanceof GetApplicationSettingResponse) {
                @SuppressWarnings("UnnecessaryLocalVariable")
                GetApplicationSettingResponse settingResponse = (GetApplicationSettingResponse) response;
                // An error answer skips parsing and leaves every field as it was; observers
                // receive an error-and-update-all argument instead of a key identifier.
                if (settingResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
                    setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateAllNotifyArgument(NotifyArgument.getDefaultErrorMessage()));
                } else {

                    // Passed raw; each parser decides how null, empty and malformed input map to
                    // defaults.
                    String value = settingResponse.getValue();
                    // Stays null for the header-to-fit key and for keys no case matches, and
                    // observers are then notified with null.
                    NotifyArgument notifyArgument = null;

                    // Switching on a String throws NullPointerException for a null key; the outer
                    // catch logs it and no notification is sent.
                    switch (settingResponse.getKey()) {
                        case ApplicationSettingModel.REQUEST_KEY_WIRECARD:
                            parseWirecardConfig(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_WIRECARD);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_WIRECARD_V2:
                            parseWirecardV2Config(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_WIRECARD_V2);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_VIVEUM:
                            parseViveumConfig(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_VIVEUM);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_SAFERPAY:
                            parseSaferPayConfig(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SAFERPAY);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_INGENICO:
                            parseIngenicoConfig(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_INGENICO);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_ACO_NET_REGISTRATION_ADDRESS:
                            parseAcoNetConfig(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ACO_NET_REGISTRATION_ADDRESS);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_MANUAL_NUTRIENT_CORRECTION_ALLOWED:
                            parseIsManualNutrientCorrectionAllowed(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_MANUAL_NUTRIENT_CORRECTION_ALLOWED);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_ACO_NET_REGISTRATION_ACTIVE:
                            parseIsAcoNetActive(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_ACO_NET_REGISTRATION_ACTIVE);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_NEWS_FEED_HEADER_TO_FIT:
                            parseNewsFeedSetting(value, settingResponse.getKey());
                            // Chained with forceUpdate false; its answer comes back through this
                            // method and carries the combined news feed notification.
                            requestAppSetting(REQUEST_KEY_IS_NEWS_FEED_TO_SHOW_IN_SINGLE_COLUMN, false);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_NEWS_FEED_TO_SHOW_IN_SINGLE_COLUMN:
                            parseNewsFeedSetting(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_NEWS_FEED_HEADER_SETTINGS);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_APP_REQUIRED_PERSONAL_FIELDS:
                            parseAppRequiredPersonalFields(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_APP_REQUIRED_PERSONAL_FIELDS);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_APP_HIDDEN_PERSONAL_FIELDS:
                            parseAppHiddenPersonalFields(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_APP_HIDDEN_PERSONAL_FIELDS);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_APP_HIDE_ACCOUNT_MANAGEMENT:
                            parseHideAccountManagement(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_APP_HIDE_ACCOUNT_MANAGEMENT);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_APP_HIDE_IMPRINT:
                            parseHideImprint(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_APP_HIDE_IMPRINT);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_APP_LOGIN_OPTIONS:
                            parseLoginOptions(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIIER_APP_LOGIN_OPTIONS);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_MERGE_ACCOUNTS_ALLOWED:
                            parseIsMergeAccountsAllowed(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_MERGE_ACCOUNTS_ALLOWED);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_APP_SHARE_ACCOUNT_DETAILS:
                            parseIsShareAccountDetails(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_APP_SHARE_ACCOUNT_DETAILS);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_CHANGE_ACCOUNTS_ALLOWED:
                            parseIsChangeAccountsAllowed(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_CHANGE_ACCOUNTS_ALLOWED);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_SETTINGS_CONTACT_FORM_ENABLED:
                            parseIsSettingsContactFormEnabled(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_SETTINGS_CONTACT_FORM_ENABLED);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_PRINT_DISCOUNT_SUM:
                            parsePrintDiscountSum(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PRINT_DISCOUNT_SUM);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_SEPA_PAYOUT:
                            parseSEPAPayout(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SEPA_PAYOUT);
                            break;
                        case ApplicationSettingModel.REQUEST_IS_LOCK_CARD_USER_ALLOWED:
                            parseIsLockCardUserAllowed(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_LOCK_CARD_USER_ALLOWED);
                            break;
                        case ApplicationSettingModel.REQUEST_IS_BIC_TO_BE_PROVED_FOR_PAYOUT:
                            parseIsBICToBeProvenForPayout(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_BIC_TO_BE_PROVED_FOR_PAYOUT);
                            break;
                        case ApplicationSettingModel.REQUEST_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE:
                            parseIDChargingCustomerGroupSelfServiceChange(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_SUBSIDY_TO_BE_SHOWN_WITHIN_VAT_TABLE_ON_RECEIPT:
                            parseIsSubsidyToBeShownWithinVATTableOnReceipt(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_SUBSIDY_TO_BE_SHOWN_WITHIN_VAT_TABLE_ON_RECEIPT);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_IS_AUTOMATIC_RELOAD_ENABLED:
                            parseIsAutomaticReloadEnabled(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_AUTOMATIC_RELOAD_ENABLED);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_WIRECARD_RELOAD_SALDO_RANGE_IN_CENT:
                            parseWirecardReloadSaldoRangeInCent(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_WIRECARD_RELOAD_SALDO_IN_CENT);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_WIRECARD_RELOAD_VALUE_RANGE_IN_CENT:
                            parseWirecardReloadValueRangeInCent(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_WIRECARD_RELOAD_VALUE_IN_CENT);
                            break;
                        case ApplicationSettingModel.REQUEST_KEY_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS:
                            parseBluetoothPaymentLimitInSeconds(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS);
                            break;
                        case ApplicationSettingModel.REQUEST_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS :
                            parseIDChargingCustomerGroupSelfServiceChangeDelayInDays(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS);
                            break;
                        case REQUEST_KEY_PIN_FOR_CHARGING:
                            parsePinToBeEnteredForCharging(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PIN_FOR_CHARGING);
                            break;
                        case REQUEST_KEY_MAX_PIN_ENTERING_ATTEMPTS:
                            parseMaxPinEnteringAttempts(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_MAX_PIN_ENTERING_ATTEMPTS);
                            break;
                        case REQUEST_KEY_START_PAGE_NEWSFEED_TYPES:
                            parseStartPageNewsfeedTypes(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_START_PAGE_NEWSFEED_TYPES);
                            break;
                        case REQUEST_KEY_IS_SINGLE_COLUMN_TO_PRINT:
                            parseIsSingleColumnToPrint(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_SINGLE_COLUMN_TO_PRINT);
                            break;
                        case REQUEST_KEY_PRINT_NO_SUBSIDY:
                            parsePrintNoSubsidy(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PRINT_NO_SUBSIDY);
                            break;
                        case REQUEST_KEY_IS_SUBSIDY_PAYMENT_TYPE_TO_PRINT:
                            parseIsSubsidyPaymenttypeToPrint(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_SUBSIDY_PAYMENT_TYPE_TO_PRINT);
                            break;
                        case REQUEST_KEY_NO_INVOICE_TEXT:
                            parseNoInvoiceText(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_NO_INVOICE_TEXT);
                            break;
                        case REQUEST_KEY_WEATHER_API_KEY:
                            parseWeatherApiKey(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_WEATHER_API_KEY);
                            break;
                        case REQUEST_KEY_LOYALTY_CASHPOINT_FILTER_RANGE:
                            parseLoyaltyCashpointFilterRange(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_LOYALTY_CASHPOINT_FILTER_RANGE);
                            break;
                        case REQUEST_KEY_LOYALTY_IS_MAILADDRESS_IN_AUTOMATIC_RECHARGE_TO_BE_SHOWN:
                            parseIsMailAddressInAutomaticRechargeToBeShown(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_LOYALTY_IS_MAILADDRESS_IN_AUTOMATIC_RECHARGE_TO_BE_SHOWN);
                            break;
                        case REQUEST_KEY_IS_BLE_PAYMENT_NOTIFICATION_ENABLED:
                            parseIsBlePaymentNotificationEnabled(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_BLE_PAYMENT_NOTIFICATION_ENABLED);
                            break;
                        case REQUEST_KEY_PASSWORD_COMPLEXITY:
                            parsePasswordComplexity(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PASSWORD_COMPLEXITY);
                            break;
                        case REQUEST_KEY_PRINT_LAST_N_CARD_NUMBER_DIGITS:
                            parsePrintNLastCardNumberDigits(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PRINT_LAST_N_CARD_NUMBER_DIGITS);
                            break;
                        case REQUEST_KEY_IS_MONTH_SUM_OLD_AND_NEW_TO_BE_PRINTED:
                            pareseIsMonthsumOldAndNewToBePrinted(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_MONTH_SUM_OLD_AND_NEW_TO_BE_PRINTED);
                            break;
                        case REQUEST_KEY_ENTER_FREE_TEXT_FOR_CUSTOMER_GROUPS:
                            pareseEnterFreeTextForCustomerGroups(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ENTER_FREE_TEXT_FOR_CUSTOMER_GROUPS);
                            break;
                        case REQUEST_KEY_BLE_BACKGROUND_SCAN_BETWEEN_INTERVAL:
                            parseBLEBackgroundBetweenScanInterval(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_BLE_BACKGROUND_SCAN_BETWEEN_INTERVAL);
                            break;
                        case REQUEST_KEY_BLE_FOREGROUND_SCAN_BETWEEN_INTERVAL:
                            parseBLEForegroundBetweenScanInterval(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_BLE_FOREGROUND_SCAN_BETWEEN_INTERVAL);
                            break;
                        case REQUEST_KEY_APP_SSOINFORMATION:
                            parseSSOInformation(value,settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_APP_SSOINFORMATION);
                            break;
                        case REQUEST_KEY_APP_UPDATEINFORMATION:
                            parseAppUpdateInformation(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_APP_UPDATE);
                            break;
                        case REQUEST_KEY_PAYOUT_ACCOUNT_HOLDER_REGEX:
                            parsePayoutAccountHolderRegex(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PAYOUT_ACCOUNT_HOLDER_REGEX);
                            break;
                        case REQUEST_KEY_IS_USERNAME_ON_RECEIPT_TO_SHOW:
                            parseIsUsernameOnReceiptToShow(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_USERNAME_ON_RECEIPT_TO_SHOW);
                            break;
                        case REQUEST_KEY_RESTAURANT_SELECTION_METHOD:
                            parseRestaurantSelectionMethod(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_RESTAURANT_SELECTION_METHOD);
                            break;
                        case REQUEST_KEY_EXTERNAL_ACCOUNT_PROPERTY:
                            parseExternalAccountProperty(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_EXTERNAL_ACCOUNT_PROPERTY);
                            break;
                        case REQUEST_KEY_IS_BONUS_SYSTEM_PARTICIPATION_TO_BE_ACTIVATED_MANUALLY:
                            parseIsBonusSystemParticipationToBeActivatedManually(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_BONUS_SYSTEM_PARTICIPATION_TO_BE_ACTIVATED_MANUALLY);
                            break;
                        case REQUEST_KEY_IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING:
                            parseIsOutsideVATtoBeShownInOfflinebooking(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_OUTSIDE_VAT_TO_BE_SHOWN_IN_OFFLINE_BOOKING);
                            break;
                        case REQUEST_KEY_SELF_REGISTERING_ALLOWED_CUSTOMER_GROUPS:
                            parseSelfRegisteringAllowedCustomerGroups(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SELF_REGISTERING_ALLOWED_CUSTOMER_GROUPS);
                            break;
                        case REQUEST_KEY_SHOW_IN_NAVIGATION_MENU:
                            parseShowInNavigationMenu(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SHOW_IN_NAVIGATION_MENU);
                            break;
                        case REQUEST_KEY_PRIVATRA_CONFIGURATION:
                            parseBlucodeConfig(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PRIVATRA_CONFIGURATION);
                            break;
                        case REQUEST_KEY_SHOW_RESTAURANT_SELECTION_IN_SETTING:
                            parseShowRestaurantSelectionInSetting(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_SHOW_RESTAURANT_SELECTION_IN_SETTING);
                            break;
                        case REQUEST_KEY_LOYALTY_PREVENT_PASSWORD_CHANGE:
                            parsePreventPasswordChange(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_LOYALTY_PREVENT_PASSWORD_CHANGE);
                            break;
                        case REQUEST_KEY_IS_NEWSFEED_HORIZONTAL_SWIPEABLE:
                            parseIsNewsfeedHorizontalSwipeable(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_NEWSFEED_HORIZONTAL_SWIPEABLE);
                            break;
                        case REQUEST_KEY_RELEVANT_ARTICLE_NAME:
                            parseRelevantArticleName(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_RELEVANT_ARTICLE_NAME);
                            break;
                        case REQUEST_KEY_STORE_RATING_OPTIONS:
                            parseStoreRatingOptions(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_STORE_RATING_OPTIONS);
                            break;
                        case REQUEST_KEY_LED_CONFIG:
                            parseLedConfig(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_LED_CONFIG);
                            break;
                        case REQUEST_KEY_ORDER_ARTICLE_CONFIGURATION:
                            parseOrderArticleConfiguration(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ORDER_ARTICLE_CONFIGURATION);
                            break;
                        case REQUEST_KEY_USER_PASSWORD_HASH_VERSION:
                            parseUserPasswordHashVersion(value, settingResponse.getKey());
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_USER_PASSWORD_HASH_VERSION);
                            break;
                        case REQUEST_KEY_RESTAURANT_SELECTION_CONFIG:
                            parseRestaurantSelector(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_RESTAURANT_SELECTION_CONFIG);
                            break;
                        case REQUEST_KEY_IS_SELECT_BONUS_AVAILABLE:
                            parseIsSelectBonusAvailable(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_IS_SELECT_BONUS_AVAILABLE);
                            break;
                        case REQUEST_KEY_DELIVER_ORIGINAL_BON_CREATION_DATE_ONLY_AFTER_MINUTES:
                            parseDeliverOriginalBonCreationDateOnlyAfterMinutes(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_DELIVER_ORIGINAL_BON_CREATION_DATE_ONLY_AFTER_MINUTES);
                            break;
                        case REQUEST_KEY_ADDITIONAL_CONTACT_FIELDS:
                            parseAdditionalContactFields(value);
                            notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_ADDITIONAL_CONTACT_FIELDS);
                            break;
                        default:
                            break;
                    }
                    ServiceProvider.getInstance().getLoggerService().logDebug("loading application settings successful");
                    // Reached for every non-error answer whose parser returned normally, even when
                    // it fell back to defaults; an exception escaping a parser skips to the catch
                    // and sends nothing.
                    setChanged();
                    notifyObservers(notifyArgument);
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in bonus model", e.getMessage());
        }
    }

    /**
     * parse if the restaurant selection is shown in the settings
     * @param value response
     * @param key setting key
     */
    private void parseShowRestaurantSelectionInSetting(String value, String key) {
        // Default first, then overwritten only for a non-empty value: empty or null keeps true,
        // "TRUE" keeps true, and any other text such as "yes" gives false.
        mShowRestaurantSelectionInSetting = true;
        if (value != null && !value.isEmpty()) {
            try {
                mShowRestaurantSelectionInSetting = Boolean.parseBoolean(value);
            }
            catch(Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse ShowRestaurantSelectionInSetting", e.getMessage());
            }
        }
    }

    /**
     * Parse settings restaurant selection: listselection or numberinput
     * @param value
     * @param key
     */
    private void parseRestaurantSelectionMethod(String value, String key) {
        try {
            if (value != null && !value.isEmpty()) {
                // Empty and unknown values keep the previous method: valueOf throws
                // IllegalArgumentException for a name outside the enum and the catch only logs. "
                // numberinput " becomes NUMBERINPUT.
                mRestaurantSelectionMethod = RestaurantSelectionMethod.valueOf(value.trim().toUpperCase());
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse RestaurantSelectionMethod", e.getMessage());
        }
    }

    /**
     * determine if username should be displayed on the receipt
     * @param value
     * @param key
     */
    private void parseIsUsernameOnReceiptToShow(String value, String key) {
        // True on empty input, false for any text other than "true" in any case.
        mIsUsernameOnReceiptToShow = true;
        if (value != null && !value.isEmpty()) {
            try {
                mIsUsernameOnReceiptToShow = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsUsernameOnReceiptToShow", e.getMessage());
            }
        }
    }

    /**
     * set complexity of the account holder for a bank account
     * @param value payout account holder regex
     * @param key
     */
    private void parsePayoutAccountHolderRegex(String value, String key) {
        // Stored as raw regex text without checking it; empty or null input leaves an empty
        // string, not null.
        mPayoutAccountHolderRegex = "";
        if (value != null && !value.isEmpty()) {
            try {
                mPayoutAccountHolderRegex = value;
            } catch(Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse PayoutAccountHolderRegex", e.getMessage());
            }
        }
    }

    /**
     * set external account property
     * @param value external account property
     * @param key
     */
    private void parseExternalAccountProperty(String value, String key) {
        // Trimmed; empty or null input gives an empty string.
        mExternalAccountProperty = "";
        if (value != null && !value.isEmpty()) {
            try {
                mExternalAccountProperty = value.trim();
            } catch(Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse ExternalAccountProperty", e.getMessage());
            }
        }
    }

    /**
     * determine if users bonus system participation is to be be activated manually
     * @param value
     * @param key
     */
    private void parseIsBonusSystemParticipationToBeActivatedManually(String value, String key) {
        // False on empty input; otherwise true only for "true" in any case.
        mIsBonusSystemParticipationToBeActivatedManually = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsBonusSystemParticipationToBeActivatedManually = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse isBonusSystemParticipationToBeActivatedManually", e.getMessage());
            }
        }
    }

    /**
     * determine if the outside VAT should be shown for offline booking
     * @param value
     * @param key
     */
    private void parseIsOutsideVATtoBeShownInOfflinebooking(String value, String key) {
        // The local storage copy is written only for a non-empty value, so an empty answer sets
        // the field to false but leaves the stored flag as it was.
        ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        mIsOutsideVATtoBeShownInOfflinebooking = false;
        boolean isOutsideVatShown;
        if (value != null && !value.isEmpty()) {
            try {
                isOutsideVatShown = Boolean.parseBoolean(value);
                mIsOutsideVATtoBeShownInOfflinebooking = isOutsideVatShown;
                localStorage.setIsOutsideVATtoBeShownInOfflinebooking(isOutsideVatShown);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse isOutsideVATtoBeShownInOfflinebooking", e.getMessage());
            }
        }
    }

    /**
     * parse IDP configuration
     * @param value setting value
     * @param key setting key
     */
    private void parseSSOInformation(String value, String key) {
        // deserialize json
        if (value != null && !value.isEmpty())
            try {
                // A syntax or mapping error leaves the field null, as does an empty value.
                mSSOInformation = new Gson().fromJson( value, SSOInformation.class );
            } catch (Exception e) {
                mSSOInformation = null;
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse SSOInformation config", e.getMessage());
            }
        else mSSOInformation = null;
    }

    /**
     * get BLE background between scan interval
     * @param value string which contains the interval
     * @param key setting key
     */
    private void parseBLEBackgroundBetweenScanInterval(String value, String key) {
        // The default is set first, so a non-numeric value keeps
        // DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD; any numeric value, zero or negative included, is
        // stored as given.
        mBackgroundBetweenScanInterval = DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD;
        if (value != null && !value.isEmpty()) {
            try {
                mBackgroundBetweenScanInterval = Integer.parseInt(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse BLEBackgroundBetweenScanInterval", e.getMessage());
            }
        }
    }

    /**
     * get BLE foreground between scan interval
     * @param value string which contains the interval
     * @param key setting key
     */
    private void parseBLEForegroundBetweenScanInterval(String value, String key) {
        // Same rules as the background interval, with DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD as
        // fallback.
        mForegroundBetweenScanInterval = DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD;
        if (value != null && !value.isEmpty()) {
            try {
                mForegroundBetweenScanInterval = Integer.parseInt(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse ForegroundBetweenScanInterval", e.getMessage());
            }
        }
    }

    /**
     * get the customer groups for which free text entry is enabled
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void pareseEnterFreeTextForCustomerGroups(String value, String key) {
        // A fresh set per answer, so the previous one is dropped even if this parse fails. "staff;
        // guest,all" gives {STAFF, GUEST, ALL}, which enables free text for every group.
        mEnterFreeTextForCustomerGroups = new HashSet<>();
        if (value != null && !value.isEmpty()) {
            try {
                // Commas and semicolons both separate entries.
                String[] groups = value.split("[,;]");
                for (String group : groups) {
                    if (group != null) {
                        mEnterFreeTextForCustomerGroups.add(group.trim().toUpperCase());
                    }
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse EnterFreeTextForCustomerGroups", e.getMessage());
                mEnterFreeTextForCustomerGroups.clear();
            }
        }
    }

    /**
     * get boolean if old an new monthsum should be printed
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void pareseIsMonthsumOldAndNewToBePrinted(String value, String key) {
        mIsMonthsumOldAndNewToBePrinted = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsMonthsumOldAndNewToBePrinted = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsMonthsumOldAndNewToBePrinted", e.getMessage());
            }
        }
    }

    /**
     * get int how many digits of the cards number should be printed
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void parsePrintNLastCardNumberDigits(String value, String key) {
        // -1 marks an empty or unparsable value; a numeric value is stored unchecked, even when
        // negative.
        mPrintNLastCardNumberDigits = -1;
        if (value != null && !value.isEmpty()) {
            try {
                mPrintNLastCardNumberDigits = Integer.parseInt(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse PrintNLastCardNumberDigits", e.getMessage());
            }
        }
    }

    /**
     * get boolean if the mail-address field in the settings for automatic recharge should be shown?
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void parseIsMailAddressInAutomaticRechargeToBeShown(String value, String key) {
        mIsMailAddressInAutomaticRechargeToBeShown = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsMailAddressInAutomaticRechargeToBeShown = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse Loyalty_IsMailAddressInAutomaticRechargeToBeShown", e.getMessage());
            }
        }
    }

    /**
     * Get String key to be used with WeatherWidget to fetch weather data.
     * @param value the api key
     * @param key parameter name
     */
    private void parseWeatherApiKey(String value, String key) {
        // Stored as received, without trimming; empty or null input gives an empty string.
        mWeatherApiKey = "";
        if (value != null && !value.isEmpty()) {
            try {
                mWeatherApiKey = value;
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse WeatherApiKey", e.getMessage());
            }
        }
    }

    /**
     * Get values to filter cashpoints
     * @param value rows separated by ';', each row "number,name"
     * @param key parameter name
     */
    private void parseLoyaltyCashpointFilterRange(String value,String key) {
        // A fresh list per answer. "10,Main;20,Side" gives (10, "Main") and (20, "Side"). A row
        // without a comma or with a non-numeric number throws, and the list is then emptied,
        // dropping the good rows as well.
        mCashpointFilterRange = new ArrayList<>();
        if (value != null && !value.isEmpty()) {
            try {
                String[] rows = value.split(";");
                for (String row : rows) {
                    String[] cols = row.split(",");
                    mCashpointFilterRange.add(new Pair<>(Integer.parseInt(cols[0].trim()),cols[1].trim()));
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse LoyaltyCashpointFilterRange", e.getMessage());
                mCashpointFilterRange.clear();
            }
        }
    }

    /**
     * get the text to print instead of an invoice
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void parseNoInvoiceText(String value, String key) {
        // Stored as received; empty or null input gives an empty string.
        mNoInvoiceText = "";
        if (value != null && !value.isEmpty()) {
            try {
                mNoInvoiceText = value;
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse NoInvoiceText", e.getMessage());
            }
        }
    }

    /**
     * get boolean if the subsidy payment-types should be printed
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void parseIsSubsidyPaymenttypeToPrint(String value, String key) {
        // True on empty input, false for any text other than "true" in any case.
        mIsSubsidyPaymenttypeToPrint = true;

        if (value != null && !value.isEmpty()) {
            try {
                mIsSubsidyPaymenttypeToPrint = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsSubsidyPaymenttypeToPrint", e.getMessage());
            }
        }
    }

    /**
     * get boolean for the print-no-subsidy setting
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void parsePrintNoSubsidy(String value, String key) {
        mPrintNoSubsidy = false;
        if (value != null && !value.isEmpty()) {
            try {
                mPrintNoSubsidy = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse PrintNoSubsidy", e.getMessage());
            }
        }
    }

    /**
     * get boolean if the receipt should be printed in a single column
     * @param value string the string to parse
     * @param key the key which describes the parameter
     */
    private void parseIsSingleColumnToPrint(String value, String key) {
        // True on empty input, false for any text other than "true" in any case.
        mIsSingleColumnToPrint = true;
        if (value != null && !value.isEmpty()) {
            try {
                mIsSingleColumnToPrint = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsSingleColumnToPrint", e.getMessage());
            }
        }
    }

    /**
     * Expects NewsfeedType texts separated by ';', matched case-insensitively: "news;mocca.order"
     * gives NEWS and ORDER. Entries are not trimmed, so " NEWS" matches nothing, and duplicates
     * are kept.
     */
    private void parseStartPageNewsfeedTypes(String value, String key) {
        try {
            mStartPageNewsfeedTypes.clear();
            // A null value throws here; the catch logs and the empty list then receives the
            // defaults.
            String[] split = value.split(";");
            for (String names : split) {
                NewsfeedType type = NewsfeedType.fromString(names);
                if (type != null) {
                    mStartPageNewsfeedTypes.add(type);
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse StartPageNewsfeedTypes", e.getMessage());
        }

        // Whenever nothing usable remains, the four defaults are added, which is why the list is
        // never empty after a parse.
        if (mStartPageNewsfeedTypes.isEmpty()) {
            // use default
            mStartPageNewsfeedTypes.add(NewsfeedType.GENERAL);
            mStartPageNewsfeedTypes.add(NewsfeedType.NEWSADOO);
            mStartPageNewsfeedTypes.add(NewsfeedType.VIDEO);
            mStartPageNewsfeedTypes.add(NewsfeedType.WEBSITE);
        }
    }

    private void parseMaxPinEnteringAttempts(String value, String key) {
        // "3" gives 3, while "0", "-1" or "abc" give DEFAULT_MAX_PIN_ENTERING_ATTEMPTS.
        mMaxPinEnteringAttempts = DEFAULT_MAX_PIN_ENTERING_ATTEMPTS;
        if (value != null && !value.isEmpty()) {
            try {
                mMaxPinEnteringAttempts = Integer.parseInt(value);
                if (mMaxPinEnteringAttempts <= 0) {
                    mMaxPinEnteringAttempts = DEFAULT_MAX_PIN_ENTERING_ATTEMPTS;
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse MaxPinEnteringAttempts", e.getMessage());
            }
        }
    }

    private void parsePinToBeEnteredForCharging(String value, String key) {
        // False on empty input; otherwise true only for "true" in any case.
        mIsPinToBeEnteredForIdCharging = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsPinToBeEnteredForIdCharging = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsPinToBeEnteredForIdCharging", e.getMessage());
            }
        }
    }

    private void parseIDChargingCustomerGroupSelfServiceChangeDelayInDays(String value, String key) {
        // "7" gives 7; "0", "-2" or non-numeric input end at the default of 0.
        mIDChargingCustomerGroupSelfServiceChangeDelayInDays = DEFAULT_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS;
        if (value != null && !value.isEmpty()) {
            try {
                mIDChargingCustomerGroupSelfServiceChangeDelayInDays = Integer.parseInt(value);
                if(mIDChargingCustomerGroupSelfServiceChangeDelayInDays <= 0){
                    mIDChargingCustomerGroupSelfServiceChangeDelayInDays = DEFAULT_ID_CHARGING_CUSTOMER_GROUP_SELF_SERVICE_CHANGE_DELAY_IN_DAYS;
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IDChargingCustomerGroupSelfServiceChangeDelayInDays", e.getMessage());
            }
        }
    }

    private void parseBluetoothPaymentLimitInSeconds(String value, String key) {
        // "90" gives 90; "0", "-5" or non-numeric input give
        // DEFAULT_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS, 60.
        mBluetoothPaymentLimitInSeconds = DEFAULT_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS;
        if (value != null && !value.isEmpty()) {
            try {
                mBluetoothPaymentLimitInSeconds = Integer.parseInt(value);
                if(mBluetoothPaymentLimitInSeconds <= 0){
                    mBluetoothPaymentLimitInSeconds = DEFAULT_BLUETOOTH_PAYMENT_LIMIT_IN_SECONDS;
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse BluetoothPaymentLimitInSeconds ", e.getMessage());
            }
        }
    }

    private void parseIsAutomaticReloadEnabled(String value, String key) {
        // False on empty input; otherwise true only for "true" in any case.
        mIsAutomaticReloadEnabled = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsAutomaticReloadEnabled = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse isAutomaticReloadEnabled", e.getMessage());
            }
        }
    }

    private void parseWirecardReloadSaldoRangeInCent(String value, String key) {
        // Null first, so any failure leaves no range. "500;10000" gives (500, 10000); "10000;500"
        // fails the order check; "500" throws on the missing second part; parts after the second
        // are ignored, so "1;2;3" gives (1, 2).
        mWirecardReloadSaldoRangeInCent = null;
        if (value != null && !value.isEmpty()) {
            try {
                String[] minMax = value.split(";");
                Pair<Integer, Integer> temp = new Pair<>(Integer.parseInt(minMax[0]), Integer.parseInt(minMax[1]));
                if(temp.first <= temp.second){
                    mWirecardReloadSaldoRangeInCent = temp;
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse wirecardReloadSaldoRangeInCent", e.getMessage());
            }
        }
    }

    private void parseWirecardReloadValueRangeInCent(String value, String key) {
        // Same format and checks as the saldo range; a null result makes the range checks log and
        // return false.
        mWirecardReloadValueRangeInCent = null;
        if (value != null && !value.isEmpty()) {
            try {
                String[] minMax = value.split(";");
                Pair<Integer, Integer> temp = new Pair<>(Integer.parseInt(minMax[0]), Integer.parseInt(minMax[1]));
                if(temp.first <= temp.second){
                    mWirecardReloadValueRangeInCent = temp;
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse wirecardReloadValueRangeInCent", e.getMessage());
            }
        }
    }

    /**
     * parse if subsidy is shown within VAT table
     * @param value
     */
    private void parseIsSubsidyToBeShownWithinVATTableOnReceipt(String value,String key) {
        // False on empty input; otherwise true only for "true" in any case.
        mIsSubsidyToBeShownWithinVATTableOnReceipt = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsSubsidyToBeShownWithinVATTableOnReceipt = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsSubsidyToBeShownWithinVATTableOnReceipt", e.getMessage());
            }
        }
    }

    /**
     * Parse values relevant for IDChargingCustomerGroupSelfServiceChange
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIDChargingCustomerGroupSelfServiceChange(String value, String key) {
        // A fresh list per answer. "1,5;2,6" gives the pairs (1,5) and (2,6). Parts are not
        // trimmed, so "1, 5" throws on " 5", and any bad row empties the whole list.
        mIDChargingCustomerGroups = new ArrayList<>();
        if (value != null && !value.isEmpty()) {
            try {
                String[] split = value.split(";");
                for (String actualSplit : split) {
                    String[] groups = actualSplit.split(",");
                    mIDChargingCustomerGroups.add(new Pair<>(Integer.parseInt(groups[0]),Integer.parseInt(groups[1])));
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IDChargingCustomerGroupSelfServiceChange", e.getMessage());
                mIDChargingCustomerGroups.clear();
            }
        }
    }

    /**
     * Parse values relevant for IsBicToBeProvenForPayout
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsBICToBeProvenForPayout(String value, String key) {
        // True on empty input, false for any text other than "true" in any case.
        mIsBICToBeProvenForPayout = true;
        if (value != null && !value.isEmpty()) {
            try {
                mIsBICToBeProvenForPayout = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsBicToBeProvenForPayout", e.getMessage());
            }
        }
    }

    /**
     * Parse values relevant for IsLockCardForUserAllowed
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsLockCardUserAllowed(String value, String key) {
        try {
            // No empty check here: Boolean.parseBoolean returns false for null or empty text, so
            // those end at false like any text other than "true".
            mIsLockCardUserAllowed = Boolean.parseBoolean(value);
        } catch (Exception e) {
            mIsLockCardUserAllowed = false;
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsLockCardUserAllowed", e.getMessage());
        }
    }

    private void parseSEPAPayout(String value, String key) {
        try {
            // Null, empty or any text other than "true" gives false.
            mIsSEPAPayoutAllowed = Boolean.parseBoolean(value);
        } catch (Exception e) {
            mIsSEPAPayoutAllowed = false;
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsSepaPayoutAllowed", e.getMessage());
        }
    }

    private void parsePrintDiscountSum(String value, String key){
        try{
            // A null value throws on toUpperCase and an unknown name throws in valueOf; both end
            // at NONE. "normal" gives NORMAL.
            mPrintDiscountSum = DiscountSumOption.valueOf(value.toUpperCase());
        } catch(Exception e){
            mPrintDiscountSum = DiscountSumOption.NONE;
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse PrintDiscountSum", e.getMessage());
        }
    }

    private void parseUserPasswordHashVersion(String value, String key) {
        // V1 first; only a non-empty name of a UserPasswordHashVersion constant, matched after
        // upper-casing, replaces it.
        mUserPasswordHashVersion = UserPasswordHashVersion.V1;

        if (value != null) {
            try {
                if (!value.isEmpty()) {
                    mUserPasswordHashVersion = UserPasswordHashVersion.valueOf(value.toUpperCase());
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse UserPasswordHashVersion", e.getMessage());
            }
        }
    }

    private void parseRestaurantSelector(String value) {
        // Empty or null input resets to a default selector, while a parse error keeps the selector
        // held before.
        if (value != null && !value.isEmpty()) {
            try {
                mRestaurantSelector = new Gson().fromJson(value, RestaurantSelector.class);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse RestaurantSelector", e.getMessage());
            }
        } else {
            mRestaurantSelector = new RestaurantSelector();
        }
    }

    private void parseAdditionalContactFields(String value) {
        // Empty input and parse errors both keep the previously held fields; nothing here clears
        // them.
        if (value != null && !value.isEmpty()) {
            try {
                mAdditionalContactFields = new Gson().fromJson(value, AdditionalContactFields.class);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse AdditionalContactFields", e.getMessage());
            }
        }
    }

    /**
     * Parse values relevant for IsMergeAccountsAllowed
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsMergeAccountsAllowed(String value, String key) {
        try {
            // Null, empty or any text other than "true" gives false.
            mIsMergeAccountsAllowed = Boolean.parseBoolean(value);
        } catch (Exception e) {
            mIsMergeAccountsAllowed = false;
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsMergeAccountsAllowed", e.getMessage());
        }
    }

    /**
     *  Parse values relevant for ShareAccountDetails
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsShareAccountDetails(String value, String key) {
        try {
            // The early return skips the fallback below, which only null or empty input reaches.
            if (value != null && !value.isEmpty()) {
                mIsShareAccountDetails = Boolean.parseBoolean(value);
                return;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsShareAccountDetails", e.getMessage());
        }

        mIsShareAccountDetails = false;
    }

    /**
     * Parse values relevant for IsChangeAccountsAllowed
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsChangeAccountsAllowed(String value, String key) {
        try {
            if (value != null && !value.isEmpty()) {
                mIsChangeAccountsAllowed = Boolean.parseBoolean(value);
                return;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsChangeAccountsAllowed", e.getMessage());
        }

        // The fallback for null or empty input is true, unlike most flags here.
        mIsChangeAccountsAllowed = true;
    }

    /**
     * Parse values relevant for IsSettingsContactFormEnabled
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsSettingsContactFormEnabled(String value, String key) {
        try {
            if (value != null && !value.isEmpty()) {
                mIsSettingsContactFormEnabled = Boolean.parseBoolean(value);
                return;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsSettingsContactFormEnabled", e.getMessage());
        }

        // The fallback for null or empty input is true, matching the field's initial value.
        mIsSettingsContactFormEnabled = true;
    }

    /**
     * Parse values relevant for HideAccountManagement
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseHideAccountManagement(String value, String key) {
        try {
            if (value != null && !value.isEmpty()) {
                mIsHideAccountManagement = Boolean.parseBoolean(value);
                return;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse HideAccountManagement", e.getMessage());
        }

        mIsHideAccountManagement = false;
    }

    /**
     * Parse values relevant for HideImprint
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseHideImprint(String value, String key) {
        try {
            if (value != null && !value.isEmpty()) {
                mIsHideImprint = Boolean.parseBoolean(value);
                return;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse HideImprint", e.getMessage());
        }

        mIsHideImprint = false;
    }

    /**
     * Parse values relevant for App_LoginOptions
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseLoginOptions(String value, String key) {
        try {
            // Cleared in place, so a list previously returned by getLoginOptions shows the new
            // content.
            mLoginOptions.clear();
            // Separators are ';' or ','; "sso, guest" gives SSO and GUEST. A null value throws
            // here and ends in the defaults below.
            String[] options = value.split("[;,]");
            for (String option : options) {
                if ((option != null) && !option.isEmpty()) {
                    mLoginOptions.add(option.trim().toUpperCase());
                }
            }
        } catch (Exception e) {
            mLoginOptions.clear();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse App_LoginOptions", e.getMessage());
        }
        // Fallback when nothing was added, so after any parse the list holds at least one option.
        if( mLoginOptions.isEmpty() ) {
            mLoginOptions.add(LoginOptions.USERNAME.toString());
            mLoginOptions.add(LoginOptions.SCAN.toString());
        }
    }

    /**
     * parse AppHiddenPersonalFields from the appSettings, when answer came
     * @param value the value which was read from the setting
     * @param key the setting-id to parse
     */
    private void parseAppHiddenPersonalFields(String value, String key) {
        try{
            // A null value throws at split after the clear, leaving the list empty. "mail; zip"
            // gives MAIL and ZIP, spelled like PersonalField texts.
            hiddenPersonalFields.clear();
            String[] splitData = value.split(";");
            for (String field:splitData) {
                hiddenPersonalFields.add(field.trim().toUpperCase());
            }
        } catch (Exception e) {
            hiddenPersonalFields.clear();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse AppHiddenPersonalFields", e.getMessage());
        }
    }

    /**
     * parse appRequiredPersonalFields from the appSettings, when answer came
     * @param value the value which was read from the setting
     * @param key the setting-id to parse
     */
    private void parseAppRequiredPersonalFields(String value, String key) {
        try{
            // Cleared before splitting, so a null value, which throws at split, also leaves the
            // list empty.
            appRequiredPersonalFields.clear();
            String[] splitData = value.split(";");
            for (String field:splitData) {
                appRequiredPersonalFields.add(field.trim().toUpperCase());
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse AppRequiredPersonalFields", e.getMessage());
        }
    }

    /**
     * Parse values relevant for news feed header
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseNewsFeedSetting(String value, String key) {
        // Handles only the two news feed keys; any other key changes nothing. Each flag is false
        // for empty input.
        switch (key) {
            case REQUEST_KEY_IS_NEWS_FEED_HEADER_TO_FIT:
                try {
                    if (value != null && !value.isEmpty()) {
                        mIsNewsFeedHeaderToFit = Boolean.parseBoolean(value);
                    } else {
                        mIsNewsFeedHeaderToFit = false;
                    }
                } catch (Exception e) {
                    ServiceProvider.getInstance().getLoggerService().logError("Unable to parse mIsNewsFeedHeaderToFit", e.getMessage());
                    mIsNewsFeedHeaderToFit = false;
                }
                break;
            case REQUEST_KEY_IS_NEWS_FEED_TO_SHOW_IN_SINGLE_COLUMN:
                try {
                    if (value != null && !value.isEmpty()) {
                        mIsNewsFeedToShowInSingleColumn = Boolean.parseBoolean(value);
                    } else {
                        mIsNewsFeedToShowInSingleColumn = false;
                    }
                } catch (Exception e) {
                    ServiceProvider.getInstance().getLoggerService().logError("Unable to parse mIsNewsFeedToShowInSingleColumn", e.getMessage());
                    mIsNewsFeedToShowInSingleColumn = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parse IsAcoNetRegistrationActive
     * @param value results returned from WebService
     */
    private void parseIsAcoNetActive(String value) {
        try {
            // False for null or empty input; otherwise true only for "true" in any case.
            if (value != null && !value.isEmpty()) {
                    mIsAcoNetRegistrationActive = Boolean.parseBoolean(value);

            } else {
                mIsAcoNetRegistrationActive = false;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsManualNutrientCorrectionAllowed", e.getMessage());
            mIsAcoNetRegistrationActive = false;
        }
    }

    /**
     * Parse IsManualNutrientCorrectionAllowed
     * @param value results returned from WebService
     */
    private void parseIsManualNutrientCorrectionAllowed(String value) {
        try {
            // False for null or empty input; otherwise true only for "true" in any case.
            if (value != null && !value.isEmpty()) {
                mIsManualNutrientCorrectionAllowed = Boolean.parseBoolean(value);

            } else {
                mIsManualNutrientCorrectionAllowed = false;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse IsManualNutrientCorrectionAllowed", e.getMessage());
            mIsManualNutrientCorrectionAllowed = false;
        }
    }

    /**
     * Parse values relevant for AcoNet
     * @param value results returned from WebService
     */
    private void parseAcoNetConfig(String value) {
        // Built with the restaurant id and card id held in local storage when the answer is
        // parsed; an empty value removes the connection.
        if (value != null && !value.isEmpty()) {
            ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
            mAcoNetConnection = new AcoNetConnection(value, localStorage.getRestaurantId(),
                    localStorage.getCardId());
        } else {
            mAcoNetConnection = null;
        }
    }

    /**
     * Parse values relevant for wireCard
     * @param value results returned from WebService
     */
    private void parseWirecardConfig(String value) {
        // Null first, so an empty answer removes an earlier connection; init also receives the
        // current restaurant and card id from local storage.
        mWireCardConnection = null;
        if (value != null && !value.isEmpty()) {
            ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
            mWireCardConnection = new WireCardConnection();
            mWireCardConnection.init(value, localStorage.getRestaurantId(), localStorage.getCardId());
        }
    }

    /**
     * Parse values relevant for wirecardV2
     * @param value results returned from WebService
     */
    private void parseWirecardV2Config(String value) {
        // Null first, so an empty answer removes the connection; init receives only the value,
        // without restaurant or card id.
        mWireCardV2Connection = null;
        if (value != null && !value.isEmpty()) {
            mWireCardV2Connection = new WireCardV2Connection();
            mWireCardV2Connection.init(value);
        }
    }

    /**
     * Parse values relevant for Viveum
     * @param value results returned from WebService
     */
    private void parseViveumConfig(String value) {
        // Null first, so an empty answer removes the connection before a new one is built.
        mViveumConnection = null;
        if (value != null && !value.isEmpty()) {
            mViveumConnection = new ViveumAndSaferPayConnection();
            mViveumConnection.init(value);
        }
    }

    /**
     * Get the compiled password-complexity pattern, falling back to a default pattern
     */
    private Pattern getPasswordPattern(){
        // Returns the cached pattern when present, else compiles mPasswordComplexity and caches
        // it. An invalid regex caches DEFAULT_PATTERN_ALWAYS_INVALID, so every password is
        // rejected until a new complexity arrives; a missing one caches
        // DEFAULT_PATTERN_ALWAYS_VALID.
        if(mPasswordComplexityPattern != null)
            return mPasswordComplexityPattern;
        if(!InputValidationHelper.isNullOrEmpty(mPasswordComplexity)){
            try {
                mPasswordComplexityPattern = Pattern.compile(mPasswordComplexity);
            }
            catch(PatternSyntaxException e){
                ServiceProvider.getInstance().getLoggerService().logError(String.format("The password-complexity regex \"%s\" for the registration is invalid",mPasswordComplexity),e.getMessage());
                mPasswordComplexityPattern = parseDefaultPattern(DEFAULT_PATTERN_ALWAYS_INVALID);
            }
        }
        else{
            // empty password complexity should mean the password is always valid
            mPasswordComplexityPattern = parseDefaultPattern(DEFAULT_PATTERN_ALWAYS_VALID);
        }
        return mPasswordComplexityPattern;
    }

    /**
     * Check if the password-string is valid according to this setting
     */
    public boolean isPasswordValid(String password) {
        // matches() needs the whole password to fit: with complexity "[0-9]{4}", "1234" passes and
        // "12345" fails. A null password throws NullPointerException from matcher.
        Matcher matcher = getPasswordPattern().matcher(password);
        return matcher.matches();
    }

    // both pattern are unified and only defined here
    private static final String DEFAULT_PATTERN_ALWAYS_VALID = "^.*$";
    /**
     * "^.*$" matches any text without a line terminator, since the dot excludes those by default,
     * while "(?!)" is an empty negative lookahead that no input satisfies.
     */
    private static final String DEFAULT_PATTERN_ALWAYS_INVALID = "(?!)";

    /**
     * Compile the given default pattern and store it as the password-complexity pattern
     * @param pattern the regular expression
     */
    private Pattern parseDefaultPattern(String pattern) {
        // Also stores the compiled pattern, so getPasswordPattern's cache is filled as a side
        // effect.
        mPasswordComplexityPattern = Pattern.compile(pattern);
        return mPasswordComplexityPattern;
    }

    private void parsePasswordComplexity(String value) {
        // Keeps the trimmed text, or null for empty input.
        if (value != null && !value.isEmpty()) {
            mPasswordComplexity = value.trim();
        } else {
            mPasswordComplexity = null;
        }
        // Clearing the cache makes the new complexity take effect on the next isPasswordValid; it
        // also discards any pattern set through setPasswordComplexityPattern.
        mPasswordComplexityPattern = null;
    }

    /**
     * Parse values relevant for SaferPay
     * @param value results returned from WebService
     */
    private void parseSaferPayConfig(String value) {
        // Same steps as parseViveumConfig, with its own field and instance.
        mSaferPayConnection = null;
        if (value != null && !value.isEmpty()) {
            mSaferPayConnection = new ViveumAndSaferPayConnection();
            mSaferPayConnection.init(value);
        }
    }

    /**
     * Parse values relevant for Ingenico
     * @param value results returned from WebService
     */
    private void parseIngenicoConfig(String value) {
        // No reset here: an empty answer keeps the connection built from an earlier answer.
        if (value != null && !value.isEmpty()) {
            ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
            mIngenicoConnection = new IngenicoConnection();
            mIngenicoConnection.init(value, localStorage.getRestaurantId(), localStorage.getCardId());
        }
    }

    /**
     * parse BLE-payment-notifications flag
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsBlePaymentNotificationEnabled(String value, String key) {
        // False on empty input; otherwise true only for "true" in any case.
        mIsBlePaymentNotificationEnabled = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsBlePaymentNotificationEnabled = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse isBlePaymentNotificationEnabled", e.getMessage());
            }
        }
    }

    /**
     * parse android update information
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseAppUpdateInformation(String value, String key) {
        // deserialize json
        if (value != null && !value.isEmpty())
            try {
                // The Android update URL is passed through UrlHelper.reformatUrl and written back.
                // Missing Android info throws here and discards the whole information, leaving the
                // field null.
                mAppUpdateInformation = new Gson().fromJson( value, OSAppUpdateInformation.class );
                final String originalUpdateUrl = mAppUpdateInformation.getAndroidInfo().getUpdateUrl();
                final String newUpdateUrl = UrlHelper.reformatUrl(originalUpdateUrl);
                mAppUpdateInformation.getAndroidInfo().setUpdateUrl(newUpdateUrl);
            } catch (Exception e) {
                mAppUpdateInformation = null;
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse AppUpdateInformation config", e.getMessage());
            }
        else mAppUpdateInformation = null;
    }

    /**
     * Compares the running version string with the minimum Android version from the update
     * information. Each part is compared as a number, and the first differing part
     * decides; equal versions need no update. Any failure, such as a missing Android entry or a
     * minimum with more parts than the running version, is logged and reported as no update
     * needed.
     */
    public boolean isAppUpdateNeeded() {
        try {
            if(mAppUpdateInformation != null) {
                String minVersionString = mAppUpdateInformation.getAndroidInfo().getMinimumVersion();
                // The running version is versionName from PackageManager.getPackageInfo for this
                // app's own package.
                String currentVersionString = ServiceProvider.getInstance().getContext().getPackageManager()
                        .getPackageInfo(ServiceProvider.getInstance().getContext().getPackageName(), 0).versionName;

                String[] minVersion = splitVersion(minVersionString);
                String[] currentVersion = splitVersion(currentVersionString);

                // The loop runs over the minimum's parts only, so extra running parts never
                // matter: minimum "2.5" and running "2.5.9" end equal and report no update.
                for (int i = 0; i < minVersion.length; i++) {
                    if(Integer.parseInt(currentVersion[i]) < Integer.parseInt(minVersion[i])) {
                        return true;
                    }
                    if(Integer.parseInt(currentVersion[i]) > Integer.parseInt(minVersion[i])) {
                        return false;
                    }
                }
            }
        } catch (Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("Cannot split version string", e.toString());
        }
        return false;
    }

    private String[] splitVersion(String versionString) {
        // strip the debug suffix before splitting
        String[] parts = versionString.replace("-debug", "").split("\\.");
        if(parts.length == 3) {
            parts = Arrays.copyOf(parts, 4);
            parts[3] = "0";
        }
        return parts;
    }

    /**
     * parse the customer groups that are allowed for self registering
     * @param value
     * @param key
     */
    private void parseSelfRegisteringAllowedCustomerGroups(String value, String key) {
        // Non-empty input replaces the set content, while empty input sets the field to null, and
        // the null check lets the next answer create a fresh set. "3;7" gives {3, 7}; parts are
        // not trimmed, so "3; 7" throws and empties the set.
        if (value != null && !value.isEmpty()) {
            try {
                if (mSelfRegisteringAllowedCustomerGroups == null) {
                    mSelfRegisteringAllowedCustomerGroups = new HashSet<>();
                }
                mSelfRegisteringAllowedCustomerGroups.clear();
                String[] groups = value.split(";");
                for (String group : groups) {
                    int groupId = Integer.valueOf(group);
                    mSelfRegisteringAllowedCustomerGroups.add(groupId);
                }
            } catch (Exception e) {
                mSelfRegisteringAllowedCustomerGroups.clear();
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse SelfRegisteringAllowedCustomerGroups", e.getMessage());
            }
        } else {
            mSelfRegisteringAllowedCustomerGroups = null;
        }
    }

    /**
     * is newsfeed horizontal-swipable
     * @param value results returned from WebService
     * @param key RequestKey for ID-Param
     */
    private void parseIsNewsfeedHorizontalSwipeable(String value, String key) {
        // False on empty input; otherwise true only for "true" in any case.
        mIsNewsfeedHorizontalSwipable = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsNewsfeedHorizontalSwipable = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse isNewsfeedHorizontalSwipable", e.getMessage());
            }
        }
    }

    /**
     * parse options to display in navigation menu
     * @param value results returned from WebService
     */
    private void parseShowInNavigationMenu(String value) {
        try {
            // Cleared in place; a null value throws at split and leaves the list empty.
            // "cardnumber;LOGOUT" gives both constants; unknown names are dropped and duplicates
            // kept.
            mNavigationMenuOptions.clear();
            String[] options = value.split(";");
            for (String option : options) {
                NavigationMenuOptionType optionType = NavigationMenuOptionType.fromString(option);
                if (optionType != null)  {
                    mNavigationMenuOptions.add(optionType);
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse NavigationMenuOptions", e.getMessage());
        }
    }

    /**
     * parse RelevantArticleName
     * @param value results returned from WebService
     */
    private void parseRelevantArticleName(String value) {
        // fromString returns null for unknown text, so an unrecognised name ends as null just like
        // empty input.
        if (value != null && !value.isEmpty()) {
            try {
                mRelevantArticleName = RelevantArticleName.fromString(value);
            } catch (Exception e) {
                mRelevantArticleName = null;
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse SpGetBonlines_RelevantArticleName", e.getMessage());
            }
        } else {
            mRelevantArticleName = null;
        }
    }

    /**
     * parse blucode config
     * @param value results returned from WebService
     */
    private void parseBlucodeConfig(String value) {
        // deserialize json
        if (value != null && !value.isEmpty())
            try {
                // All whitespace is removed before Gson reads the JSON, inside string values as
                // well, so a value containing spaces arrives without them.
                mPrivatraConfiguration = new Gson().fromJson(value.replaceAll("\\s+", ""), PrivatraConfiguration.class );
            } catch (Exception e) {
                mPrivatraConfiguration = null;
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse PrivatraConfiguration config", e.getMessage());
            }
        else mPrivatraConfiguration = null;
    }

    /**
     * parse flag on settings-page
     * @param value results returned from WebService
     */
    private void parsePreventPasswordChange(String value) {
        try {
            if (value != null && !value.isEmpty()) {
                mPreventPasswordChange = Boolean.parseBoolean(value);
            } else {
                mPreventPasswordChange = false;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to parse Loyalty_PreventPasswordChange", e.getMessage());
            mPreventPasswordChange = false;
        }
    }

    /**
     * Parse values relevant for StoreRating
     * @param value results returned from WebService
     */
    private void parseStoreRatingOptions(String value) {
        // deserialize json
        if (value != null && !value.isEmpty()) {
            try {
                // A syntax or mapping error leaves the options null, as does an empty value.
                mStoreRatingOptions = new Gson().fromJson(value, StoreRatingOptions.class  );
            } catch (Exception e) {
                mStoreRatingOptions = null;
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse StoreRatingOptions", e.getMessage());
            }
        } else {
            mStoreRatingOptions = null;
        }
    }

    /**
     * Parse values relevant for internal store-Card and Led-Config
     * @param value results returned from WebService
     */
    private void parseLedConfig(String value) {
        // Storage is written only after Gson accepts the JSON; empty input clears the field but
        // leaves the stored copy.
        ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        if (value != null && !value.isEmpty()) {
            try {
                mLedConfig = new Gson().fromJson(value, LEDConfig.class);
                localStorage.setLedConfig(value); // update local storage
            } catch(JsonSyntaxException e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse LedConfig", "Invalid JSON format");
                mLedConfig = null;
            }
        } else {
            mLedConfig = null;
        }
    }

    /**
     * Parse values relevant for OrderArticleScanConfiguration
     * @param value results returned from WebService
     */
    private void parseOrderArticleConfiguration(String value) {
        ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        // deserialize json
        if (value != null && !value.isEmpty()) {
            try {
                // On success the three values are mirrored into local storage; any failure,
                // including Gson returning null for a JSON null, resets them to false, false and
                // DEFAULT_ORDER_ALLOWED_DAYS_OFFLINE.
                mOrderArticleConfig = new Gson().fromJson(value, OrderArticleConfig.class  );
                localStorage.setOrderArticleEANScanEnabled(mOrderArticleConfig.isEANScanEnabled());
                localStorage.setOrderArticleAIScanEnabled(mOrderArticleConfig.isAIScanEnabled());
                localStorage.setOrderAllowedDaysOffline(mOrderArticleConfig.getAllowedDaysOffline());
            } catch (Exception e) {
                mOrderArticleConfig = null;
                localStorage.setOrderArticleEANScanEnabled(false);
                localStorage.setOrderArticleAIScanEnabled(false);
                localStorage.setOrderAllowedDaysOffline(DEFAULT_ORDER_ALLOWED_DAYS_OFFLINE);
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse OrderArticleScanConfiguration", e.getMessage());
            }
        } else {
            // Empty input resets storage the same way as a failed parse.
            mOrderArticleConfig = null;
            localStorage.setOrderArticleEANScanEnabled(false);
            localStorage.setOrderArticleAIScanEnabled(false);
            localStorage.setOrderAllowedDaysOffline(DEFAULT_ORDER_ALLOWED_DAYS_OFFLINE);
        }
    }

    /**
     * Parse value of isSelectBonusAvailable
     * @param value results returned from WebService
     */
    private void parseIsSelectBonusAvailable(String value) {
        // False on empty input; otherwise true only for "true" in any case.
        mIsSelectBonusAvailable = false;
        if (value != null && !value.isEmpty()) {
            try {
                mIsSelectBonusAvailable = Boolean.parseBoolean(value);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse isSelectBonusAvailable", e.getMessage());
            }
        }
    }

    /**
     * Parse value of deliverOriginalBonCreationDateOnlyAfterMinutes
     * @param value results returned from WebService
     */
    private void parseDeliverOriginalBonCreationDateOnlyAfterMinutes(String value) {
        ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        // Storage is written only after a successful parse; empty or non-numeric input sets the
        // field to 0 but leaves the stored minutes untouched.
        mDeliverOriginalBonCreationDateOnlyAfterMinutes = 0;
        if (value != null && !value.isEmpty()) {
            try {
                mDeliverOriginalBonCreationDateOnlyAfterMinutes = Integer.parseInt(value);
                localStorage.setDeliverOriginalBonCreationDateOnlyAfterMinutes(mDeliverOriginalBonCreationDateOnlyAfterMinutes);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to parse DeliverOriginalBonCreationDateOnlyAfterMinutes", e.getMessage());
            }
        }
    }
}
