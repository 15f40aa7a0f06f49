/*
 * Builds and queries the app's navigation menu from the list of modules the server sends. The
 * public generateMenu stores the models, context and storage service in fields, then rebuilds the
 * list. Each module is mapped to a fragment class, given a title from the dynamic texts and an
 * icon from the settings model, and dropped when no fragment applies or its module ID is already
 * present. After each build, the presence of payment and order-history entries is written to local
 * storage. The lookup methods only read that list and the stored models, so generateMenu must run
 * before they can find anything.
 */
package vp.mocca.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfModule_DTO;
import com.selnera.webservice.easywsdl.Module_DTO;
import com.selnera.webservice.util.AppModule;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.fragments.AssistantFragment;
import vp.mocca.app.gui.fragments.BonusFragment;
import vp.mocca.app.gui.fragments.ChairCoverageFragment;
import vp.mocca.app.gui.fragments.ContactFragment;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.CustomLinkFragment;
import vp.mocca.app.gui.fragments.FeedbackFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.ImpressumFragment;
import vp.mocca.app.gui.fragments.JobsFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LogoutFragment;
import vp.mocca.app.gui.fragments.MenuFragment;
import vp.mocca.app.gui.fragments.NewsFragment;
import vp.mocca.app.gui.fragments.NutrientJournalFragment;
import vp.mocca.app.gui.fragments.OrderHistoryFragment;
import vp.mocca.app.gui.fragments.ParkingLotFragment;
import vp.mocca.app.gui.fragments.PaymentFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;
import vp.mocca.app.gui.fragments.TicketFragment;
import vp.mocca.app.gui.fragments.TransactionsFragment;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TextModel;

public class MenuHelper {

    /**
     * Created lazily on the first getInstance call and then shared, so the menu and the stored
     * models outlive any single screen.
     */
    private static MenuHelper sInstance;

    /**
     * Rebuilt in place by clear and add rather than replaced, so a list obtained from getMenu
     * reflects later rebuilds.
     */
    private List<MenuInfo> mMenu;

    private TextModel mTextModel;
    private SettingsModel mSettingsModel;
    private Context mContext;
    private CreditModel mCreditModel;
    private ILocalStorageService mLocalStorageService;
    private PersonalDataModel mPersonalDataModel;
    /**
     * Module state short name that, for guest users, turns an entry into the login screen.
     */
    private static final String LOGIN_ONLY = "LOGINONLY";

    private MenuHelper() {
        mMenu = new ArrayList<>();
    }

    public static MenuHelper getInstance() {
        if (sInstance == null) {
            sInstance = new MenuHelper();
        }
        return sInstance;
    }

    /**
     * Every dependency is replaced before the build, even when modules is null and the build
     * returns at once. The personal data model must not be null whenever modules is non-null,
     * because its roles are read before the loop.
     */
    public void generateMenu(ArrayOfModule_DTO modules, CreditModel creditModel, TextModel textModel, SettingsModel settingsModel, PersonalDataModel mPersonalDataModel, Context context, ILocalStorageService localStorageService) {
        this.mCreditModel = creditModel;
        this.mTextModel = textModel;
        this.mSettingsModel = settingsModel;
        this.mPersonalDataModel = mPersonalDataModel;
        this.mContext = context;
        this.mLocalStorageService = localStorageService;
        generateMenu(modules);
    }

    private void generateMenu(ArrayOfModule_DTO allModules) {

        // A null list keeps the previous menu and the availability flags already in local storage.
        if (allModules == null) {
            return;
        }

        mMenu.clear();
        boolean isGuest = mPersonalDataModel.isGuestUser();
        boolean isEventAdmin = mPersonalDataModel.isEventAdministrator();
        boolean isEventRegistrar = mPersonalDataModel.isEventRegistrar();
        // Counts every module in server order, including those that get no entry, and becomes the
        // entry's menu resource ID. With modules Home, an inactive Bonus and Payment, the two
        // entries get IDs 0 and 2.
        int index = 0;
        for (Module_DTO module : allModules) {
            String title = "";
            Class clazz = null;

            // get menu title from server defined shortname
            title = getMenuTitle(module.ShortName);

            // get menu icon
            Drawable icon = mSettingsModel.getModuleIcon(module, mContext, isGuest);

            // pick the fragment for the module
            if (AppModule.MODULE_HOME.toString().equals(module.Name)) {


                clazz = HomeFragment.class;


            } else if (AppModule.MODULE_SALDO.toString().equals(module.Name)) {

                // The saldo title ignores the server short name and uses a fixed text key,
                // switched to the monthly-sum key in month-sum mode. A missing text gives an empty
                // title.
                title = getMenuTitle(TextKeys.MODULE_SALDO.toString());

                if (mCreditModel.isMonthSum()) {
                    title = getMenuTitle(TextKeys.MODULE_MONTHLYSUM.toString());
                }

                clazz = CreditFragment.class;

            } else if (AppModule.MODULE_PREVIOUS_BONS.toString().equals(module.Name)) {
                // Transactions, bonus and feedback entries appear only while their feature is
                // active. Otherwise clazz stays null and the module is skipped, though its index
                // is still used up.
                if (ModelManager.getInstance().getmLastTransactionModel().isTransactionFeatureActive()) {

                    clazz = TransactionsFragment.class;
                }
            } else if (AppModule.MODULE_BONUS.toString().equals(module.Name)) {
                if (ModelManager.getInstance().getBonusModel().isBonusFeatureActive()) {
                    clazz = BonusFragment.class;
                }
            } else if (AppModule.MODULE_PAYMENT.toString().equals(module.Name)) {

                clazz = PaymentFragment.class;

            } else if (AppModule.MODULE_MENUPLAN.toString().equals(module.Name)) {

                clazz = MenuFragment.class;

            } else if (AppModule.MODULE_NUTRIENT_INFORMATION.toString().equals(module.Name)) {

                clazz = NutrientJournalFragment.class;

            } else if (AppModule.MODULE_SETTINGS.toString().equals(module.Name)) {

                clazz = SettingsFragment.class;

            } else if (AppModule.MODULE_ASSISTENT.toString().equals(module.Name)) {

                clazz = AssistantFragment.class;

            } else if (AppModule.MODULE_FEEDBACK.toString().equals(module.Name)) {
                if (ModelManager.getInstance().getFeedbackModel().isFeedbackFeatureActive()) {
                    clazz = FeedbackFragment.class;
                }

            } else if (AppModule.MODULE_CONTACT.toString().equals(module.Name)) {

                clazz = ContactFragment.class;

            } else if (AppModule.MODULE_JOBS.toString().equals(module.Name)) {

                clazz = JobsFragment.class;

            } else if (AppModule.MODULE_NEWS.toString().equals(module.Name)) {

                clazz = NewsFragment.class;
            } else if (AppModule.MODULE_CUSTOMLINK.toString().equals(module.Name)) {
                if (hasLinkedContent(module)) {
                    clazz = CustomLinkFragment.class;
                } else {
                    // Use newsfeed as fallback if the custom link module has no linked content
                    clazz = NewsFragment.class;
                }
            } else if (isCustomLinkValid(module, isEventRegistrar, isEventAdmin)) {
                // Event modules with linked content are shown as custom links
                module.Name = AppModule.MODULE_CUSTOMLINK.toString();
                // The caller's module DTO is renamed in place, so a later build from the same
                // array takes the custom-link branch above. An event module without the matching
                // role or without content matches no branch and gets no entry.
                clazz = CustomLinkFragment.class;
            } else if (AppModule.MODULE_CHAIRCOVERAGE.toString().equals(module.Name)) {

                clazz = ChairCoverageFragment.class;

            } else if (AppModule.MODULE_PARKINGSPOTS.toString().equals(module.Name)) {

                clazz = ParkingLotFragment.class;

            } else if (AppModule.MODULE_IMPRINT.toString().equals(module.Name)) {

                clazz = ImpressumFragment.class;

            } else if (AppModule.MODULE_TICKETS.toString().equals(module.Name)) {

                // Tickets require a non-guest user from an external service. That check reads the
                // personal data model from ModelManager, not the one passed to generateMenu.
                if (!isGuest && ModelManager.getInstance().getPersonalDataModel().isUserFromExternalService()) {
                    clazz = TicketFragment.class;
                }

            } else if (AppModule.MODULE_OFFLINEORDERS.toString().equals(module.Name)) {

                clazz = OrderHistoryFragment.class;
            } else if (AppModule.MODULE_LOGOUT.toString().equals(module.Name)) {
                clazz = LogoutFragment.class;
            }

            if (clazz != null) {
                // Only modules that already got a fragment are redirected, so a login-only module
                // whose feature is inactive stays hidden. The title and icon stay those of the
                // module.
                if (isGuest && module.ModuleStateShortName != null && module.ModuleStateShortName.equals(LOGIN_ONLY)) {
                    clazz = LoginFragment.class;
                }
                MenuInfo newMenuInfo = new MenuInfo(R.id.main_menu, index, title, module, icon, clazz);
                boolean isEqual = false;

                // Entries are unique by module ID and the first occurrence in server order wins. A
                // duplicate still consumes an index.
                for (MenuInfo menuInfo : mMenu) {
                    if (newMenuInfo.getModule().ID.equals(menuInfo.getModule().ID)) {
                        isEqual = true;
                        break;
                    }
                }
                if (!isEqual) {
                    mMenu.add(newMenuInfo);
                }
            }

            index++;
        }

        // Runs after the loop because both flags are derived from the finished list. A payment
        // module redirected to the login screen for a guest counts as unavailable.
        setPaymentModuleAvailable();
        setOrderModuleAvailable();
    }

    /**
     * True only for an event registration module when the user is a registrar, or an event
     * administration module when the user is an admin, and then only if the module has a URL or
     * PDF.
     */
    private boolean isCustomLinkValid(Module_DTO module, boolean isEventRegistrar, boolean isEventAdmin) {
        boolean result = false;
        if (AppModule.MODULE_EVENTREGISTRATION.toString().equals(module.Name) && isEventRegistrar) {
            result = true;
        }

        if (AppModule.MODULE_EVENTADMINISTRATION.toString().equals(module.Name) && isEventAdmin) {
            result = true;
        }

        if (result) {
            return hasLinkedContent(module);
        }

        return false;
    }

    /**
     * A non-empty URL or a PDF of at least one byte counts. An empty URL with a three-byte PDF
     * gives true; a null URL with an empty PDF gives false.
     */
    public boolean hasLinkedContent(final Module_DTO module) {
        return (module.WebsiteUrl != null && !module.WebsiteUrl.isEmpty()) ||
                module.PDF != null && module.PDF.length > 0;
    }

    private void setPaymentModuleAvailable() {

        // Without a storage service the flag is not written at all.
        if (mLocalStorageService != null) {
            mLocalStorageService.setPaymentModuleAvailable(isPaymentModuleAvailable());
        }

    }

    private void setOrderModuleAvailable() {

        if (mLocalStorageService != null) {
            mLocalStorageService.setOrderModuleAvailable(isOrderModuleAvailable());
        }

    }

    /**
     * Returns an empty string, never null, when the key has no text or an empty text. The text
     * model must be set.
     */
    private String getMenuTitle(String key) {

        String title = "";
        String text = mTextModel.getDynamicText(key);
        if (text != null && !text.isEmpty()) {
            title = text;
        }
        return title;
    }

    public List<MenuInfo> getMenu() {
        return mMenu;
    }

    /**
     * Titles for classes that have no entry, or whose shared entry is not the selected one, come
     * from FragmentHelper instead.
     */
    public String getMenuTitleForClass(Class clazz) {
        MenuInfo menuInfo = getMenuInfoForClazz(clazz);
        if (menuInfo != null) {
            return menuInfo.getTitle();
        } else {
            String title = "";
            title = FragmentHelper.getTitleForClass(clazz, mContext, mTextModel, ModelManager.getInstance().getTransactionModel());
            return title;
        }
    }

    /**
     * Menu resource IDs are the server indexes set during the build, so this finds the entry built
     * from the module at that position.
     */
    public Class getClassForMenuResId(int menuResId) {
        if (mMenu != null) {
            for (MenuInfo menuInfo : mMenu) {
                if (menuInfo.getMenuResId() == menuResId) {
                    return menuInfo.getClazz();
                }
            }
        }

        return null;
    }

    /**
     * Requests for the charge-card module are served by the saldo entry. Matching uses each
     * module's current Name, so event modules renamed during the build are found only under the
     * custom-link name. moduleName must not be null.
     */
    public Class getMenuClazzForModuleName(String moduleName) {
        if (moduleName.equals(AppModule.MODULE_CHARGE_CARD.name())) {
            moduleName = AppModule.MODULE_SALDO.name();
        }
        if (mMenu != null) {
            for (MenuInfo menuInfo : mMenu) {
                if (menuInfo.getModule().Name.equals(moduleName)) {
                    return menuInfo.getClazz();
                }
            }
        }

        return null;
    }


    /**
     * Same search as getClassForMenuResId, but returns the whole entry.
     */
    public MenuInfo getMenuInfoForMenuResId(int menuResId) {
        for (MenuInfo menuInfo : mMenu) {
            if (menuInfo.getMenuResId() == menuResId) {
                return menuInfo;
            }
        }

        return null;
    }

    /**
     * Compares against each entry's unboxed module ID.
     */
    public MenuInfo getMenuInfoForModuleId(int moduleId) {
        for (MenuInfo menuInfo : mMenu) {
            if (menuInfo.getModuleId() == moduleId) {
                return menuInfo;
            }
        }

        return null;
    }

    /**
     * For custom-link and news classes several entries may match. The first is returned when
     * nothing is selected; otherwise only the entry whose ID equals the selected item's is
     * returned. With custom links at IDs 3 and 5, selecting 5 returns entry 5, while selecting the
     * home entry returns null.
     */
    public MenuInfo getMenuInfoForClazz(Class clazz) {
        for (MenuInfo menuInfo : mMenu) {
            if (menuInfo.getClazz().equals(clazz)) {
                // Several menu entries can share these fragments, so prefer the one currently selected in the menu
                if (menuInfo.getClazz().equals(CustomLinkFragment.class) || menuInfo.getClazz().equals(NewsFragment.class)) {
                    if (mSettingsModel.getCurrentSelectedMenuItem() == null
                            || mSettingsModel.getCurrentSelectedMenuItem().getMenuResId() == menuInfo.getMenuResId()) {
                        return menuInfo;
                    }
                } else {
                    return menuInfo;
                }
            }
        }
        return null;
    }

    /**
     * Matches when the entry's URL contains the domain anywhere, ignoring case, so "Shop" also
     * matches "shop" inside a path. The first such entry wins, and a null domain matches nothing.
     */
    public MenuInfo getMenuInfoForUrlDomain(String urlDomain) {
        for (MenuInfo menuInfo : mMenu) {
            if (urlDomain != null && menuInfo.getWebsiteUrl() != null) {
                if (menuInfo.getWebsiteUrl().toLowerCase().contains(urlDomain.toLowerCase())) {
                    return menuInfo;
                }
            }
        }
        return null;
    }

    /**
     * Home is always offered. Payment is added only for a known non-guest user while the built
     * menu has a payment entry.
     */
    public List<Class> getFragmentsForShortCuts() {
        List<Class> fragments = new ArrayList<>();

        fragments.add(HomeFragment.class);

        if (mPersonalDataModel != null && !mPersonalDataModel.isGuestUser() && isPaymentModuleAvailable()) {
            fragments.add(PaymentFragment.class);
        }

        return fragments;
    }

    /**
     * Both checks go through getMenuInfoForClazz, so they reflect the latest build.
     */
    private boolean isPaymentModuleAvailable() {
        return getMenuInfoForClazz(PaymentFragment.class) != null;
    }

    private boolean isOrderModuleAvailable() {
        return getMenuInfoForClazz(OrderHistoryFragment.class) != null;
    }
}
