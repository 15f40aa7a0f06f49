/*
 * Maps a fragment class to what the app needs to show it: a screen title and a fresh instance.
 * Both static methods compare the given Class with equals against a fixed chain of fragment
 * classes, so only the exact class matches and a subclass falls through to the default. Most
 * titles are dynamic texts that TextModel looks up by a TextKeys name. A few come from Android
 * string resources or from TransactionModel, and the title method never returns null. The instance
 * method calls each fragment's own factory and returns null for a null or unlisted class, so
 * callers have to check the result.
 */
package vp.mocca.app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.gui.fragments.AccountFragment;
import vp.mocca.app.gui.fragments.AccountsFragment;
import vp.mocca.app.gui.fragments.AccountsManagementFragment;
import vp.mocca.app.gui.fragments.AcoNetAccountFragment;
import vp.mocca.app.gui.fragments.AcoNetAccountInfoFragment;
import vp.mocca.app.gui.fragments.ActivateIDChargingFragment;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.AllergensFragment;
import vp.mocca.app.gui.fragments.AppUpdateFragment;
import vp.mocca.app.gui.fragments.AssistantFragment;
import vp.mocca.app.gui.fragments.AssistantOverlayFragment;
import vp.mocca.app.gui.fragments.PrivatraFragmentKotlin;
import vp.mocca.app.gui.fragments.BonlineDetailFragment;
import vp.mocca.app.gui.fragments.BonusDetailFragment;
import vp.mocca.app.gui.fragments.BonusFragment;
import vp.mocca.app.gui.fragments.CashpointOverlayFragment;
import vp.mocca.app.gui.fragments.ChairCoverageFragment;
import vp.mocca.app.gui.fragments.ChangePINFragment;
import vp.mocca.app.gui.fragments.ContactFragment;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.CreditTopupFragment;
import vp.mocca.app.gui.fragments.CustomLinkFragment;
import vp.mocca.app.gui.fragments.DishtrackerOverlayFragment;
import vp.mocca.app.gui.fragments.FeedbackFragment;
import vp.mocca.app.gui.fragments.FeedbackOverlayFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.ImpressumFragment;
import vp.mocca.app.gui.fragments.InfoFragment;
import vp.mocca.app.gui.fragments.IngenicoFragment;
import vp.mocca.app.gui.fragments.JobsFragment;
import vp.mocca.app.gui.fragments.LanguageFragment;
import vp.mocca.app.gui.fragments.LegalDisclaimerFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.MenuFragment;
import vp.mocca.app.gui.fragments.NewsFeedOverlayFragment;
import vp.mocca.app.gui.fragments.NewsFragment;
import vp.mocca.app.gui.fragments.NutrientJournalFragment;
import vp.mocca.app.gui.fragments.OfflineFragment;
import vp.mocca.app.gui.fragments.OfflinePaymentFragment;
import vp.mocca.app.gui.fragments.OrderCartFragment;
import vp.mocca.app.gui.fragments.OrderFragment;
import vp.mocca.app.gui.fragments.OrderHistoryFragment;
import vp.mocca.app.gui.fragments.OrderOverlayFragment;
import vp.mocca.app.gui.fragments.PDFFragment;
import vp.mocca.app.gui.fragments.PDFOverlayFragment;
import vp.mocca.app.gui.fragments.PINOverlayFragment;
import vp.mocca.app.gui.fragments.ParkingLotFragment;
import vp.mocca.app.gui.fragments.PaymentBleFragment;
import vp.mocca.app.gui.fragments.PaymentFragment;
import vp.mocca.app.gui.fragments.PaymentNfcFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.gui.fragments.RegistrationFragment;
import vp.mocca.app.gui.fragments.ReportDataRequestFragment;
import vp.mocca.app.gui.fragments.RestaurantsFragment;
import vp.mocca.app.gui.fragments.SEPAPayoutFragment;
import vp.mocca.app.gui.fragments.SetPasswordFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;
import vp.mocca.app.gui.fragments.ShareAccountDetailsFragment;
import vp.mocca.app.gui.fragments.SplashFragment;
import vp.mocca.app.gui.fragments.TicketFragment;
import vp.mocca.app.gui.fragments.TransactionDetailFragment;
import vp.mocca.app.gui.fragments.TransactionsFragment;
import vp.mocca.app.gui.fragments.WireCardFragment;
import vp.mocca.app.gui.fragments.WireCardV2Fragment;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TransactionModel;

/**
 * Holds no state; both methods are static and each result depends only on the arguments of that
 * call.
 */
public class FragmentHelper {

    /**
     * Picks a title source by matching clss. It returns an empty string when context, textModel or
     * transactionModel is null, when clss has no branch below, or when the chosen source yields
     * null. For example, HomeFragment.class has no branch here, so it gets "" even though
     * getFragmentForClass can create it.
     */
    public static String getTitleForClass(Class clss, Context context, TextModel textModel, TransactionModel transactionModel) {
        String title = null;

        // All three arguments are checked together, although most branches use only textModel, so
        // a null in any one skips every branch and ends in the "" default. Inside this block clss
        // must not be null, because equals is called on it.
        if (context != null && textModel != null && transactionModel != null) {

            if (clss.equals(CreditTopupFragment.class)) {
                // Each dynamic lookup passes the enum constant's toString() as the key. If the
                // lookup gives null, the check after the chain turns it into an empty string
                // unless the branch has its own fallback.
                title = textModel.getDynamicText(TextKeys.MODULE_TOPUP.toString());
            } else if (clss.equals(RestaurantsFragment.class)) {
                title = textModel.getDynamicText(TextKeys.WALKTHROUGH_RESTAURANTSELECTTITLE.toString());
            } else if (clss.equals(BonusDetailFragment.class)) {
                title = textModel.getDynamicText(TextKeys.BONUS_VOUCHER.toString());
            } else if (clss.equals(ImpressumFragment.class)) {
                title = textModel.getDynamicText(TextKeys.SETTINGS_IMPRESSUMTITLE.toString());
            } else if (clss.equals(LoginFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_LOGIN.toString());
            } else if (clss.equals(BonlineDetailFragment.class)) {
                title = textModel.getDynamicText(TextKeys.NUTRIENT_DETAIL.toString());
            } else if (clss.equals(AccountFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_USER.toString());
            } else if (clss.equals(PersonalDataFragment.class)) {
                title = textModel.getDynamicText(TextKeys.PERSONALDATA_PERSONALDATA.toString());
            } else if (clss.equals(ActivityLevelFragment.class)) {
                title = textModel.getDynamicText(TextKeys.ACTIVITY_LEVEL.toString());
            } else if (clss.equals(ContactFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_CONTACTTITLE.toString());
            } else if (clss.equals(LanguageFragment.class)) {
                title = textModel.getDynamicText(TextKeys.SETTINGS_LANGUAGE.toString());
                // This is the only branch that also falls back when the dynamic text is empty, so
                // a blank SETTINGS_LANGUAGE text still shows the bundled resource string. The
                // order branches further down react only to null.
                if (null == title || title.isEmpty()) {
                    title = context.getResources().getString(R.string.fragment_language_title);
                }
            } else if (clss.equals(LegalDisclaimerFragment.class)) {
                title = textModel.getDynamicText(TextKeys.TERMS_TITLE.toString());
            } else if (clss.equals(AcoNetAccountFragment.class)) {
                title = textModel.getDynamicText(TextKeys.SETTINGS_ACONET.toString());
            } else if (clss.equals(InfoFragment.class)) {
                // The Info and Offline titles come only from string resources and never consult
                // TextModel, so they do not change with the dynamic texts.
                title = context.getString(R.string.fragment_info_title);
            } else if (clss.equals(AcoNetAccountInfoFragment.class)) {
                title = textModel.getDynamicText(TextKeys.SETTINGS_ACONETINFO.toString());
            } else if (clss.equals(FeedbackFragment.class)) {
                title = textModel.getDynamicText(TextKeys.MODULE_FEEDBACK.toString());
            } else if (clss.equals(TransactionDetailFragment.class)) {
                // The selected receipt's own title takes priority. The generic TRANSACTION_BON
                // text is used only when TransactionModel returns null; an empty string from it is
                // kept and shown as an empty title.
                title = transactionModel.determineTitleForSelectedBon();
                if (title == null) {
                    title = textModel.getDynamicText(TextKeys.TRANSACTION_BON.toString());
                }
            } else if (clss.equals(OfflineFragment.class)) {
                title = context.getResources().getString(R.string.fragment_offline_title);
            } else if (clss.equals(SEPAPayoutFragment.class)) {
                title = textModel.getDynamicText(TextKeys.PAYMENT_PAYOUTBALANCE.toString());
            } else if (clss.equals(ActivateIDChargingFragment.class)) {
                title = textModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGACTIVATETITLE.toString());
            } else if (clss.equals(ChangePINFragment.class)) {
                title = textModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGCHANGEPINTITLE.toString());
            } else if (clss.equals(ReportDataRequestFragment.class)) {
                title = textModel.getDynamicText(TextKeys.TRANSACTION_REPORTLINK.toString());
            } else if (clss.equals(RegistrationFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_SIGNUP.toString());
            } else if (clss.equals(ReportDataRequestFragment.class)) {
                title = textModel.getDynamicText(TextKeys.TRANSACTION_REPORTLINK.toString());
            } else if (clss.equals(OfflinePaymentFragment.class)) {
                title = textModel.getDynamicText(TextKeys.MODULE_PAYMENT.toString());
            } else if (clss.equals(AccountsManagementFragment.class)) {
                title = textModel.getDynamicText(TextKeys.SETTING_ACCOUNTMANAGEMENTTITLE.toString());
            } else if (clss.equals(SetPasswordFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_CHANGEPASSWORD.toString());
            } else if (clss.equals(LoginSelectionFragment.class)) {
                title = textModel.getDynamicText(TextKeys.WALKTHROUGH_WELCOMETITLE.toString());
            }  else if (clss.equals(OrderHistoryFragment.class)) {
                title = textModel.getDynamicText(TextKeys.MODULE_OFFLINEORDERS.toString());
                // This branch and the three after it use a bundled string resource only when the
                // dynamic text is null. An empty dynamic text stays empty, unlike the language
                // branch, which also replaces empty text.
                if(title == null){
                    title = context.getResources().getString(R.string.fragment_order_history_title);
                }
            } else if (clss.equals(OrderFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_NEWORDER.toString());
                if(title == null){
                    title = context.getResources().getString(R.string.fragment_order_title);
                }
            } else if (clss.equals(OrderCartFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_CART.toString());
                if(title == null){
                    title = context.getResources().getString(R.string.fragment_order_cart_title);
                }
            } else if (clss.equals(ShareAccountDetailsFragment.class)) {
                title = textModel.getDynamicText(TextKeys.GENERAL_SHARE_ACCOUNT_TITLE.toString());
                if(title == null){
                    title = context.getResources().getString(R.string.fragment_share_account_details_title);
                }
            } else if (clss.equals(AllergensFragment.class)) {
                // A class that matches none of the branches, including this last one, leaves title
                // null at this point.
                title = textModel.getDynamicText(TextKeys.SETTINGS_ALLERGENTITLE.toString());
            }
        }

        // Turns every null outcome into "": a skipped block, an unmatched class or a lookup that
        // gave null. Callers can therefore set the text without their own null check.
        if (title == null) {
            title = "";
        }

        return title;
    }

    /**
     * Creates a new fragment for clss through that fragment's static factory, so each call returns
     * a separate instance. It returns null for a null clss and for any class not listed. A new
     * fragment needs a branch here to be creatable, and a branch in getTitleForClass if it should
     * have a title other than "".
     */
    public static Fragment getFragmentForClass(Class clss) {
        Fragment instance = null;
        // This check has to come first, because every later branch calls equals on clss and would
        // throw on null.
        if (clss == null) {
            return instance;
        } else if (clss.equals(OfflineFragment.class)) {
            instance = OfflineFragment.newInstance();
        } else if (clss.equals(HomeFragment.class)) {
            // The Home, Settings, CreditTopup, Restaurants, Login and Account factories take two
            // string arguments. All six are given two empty strings here, whatever the caller
            // wants shown.
            instance = HomeFragment.newInstance("", "");
        } else if (clss.equals(CreditFragment.class)) {
            instance = CreditFragment.newInstance();
        } else if (clss.equals(TransactionsFragment.class)) {
            instance = TransactionsFragment.newInstance();
        } else if (clss.equals(BonusFragment.class)) {
            instance = BonusFragment.newInstance();
        } else if (clss.equals(MenuFragment.class)) {
            instance = MenuFragment.newInstance();
        } else if (clss.equals(NutrientJournalFragment.class)) {
            instance = NutrientJournalFragment.newInstance();
        } else if (clss.equals(SettingsFragment.class)) {
            instance = SettingsFragment.newInstance("", "");
        } else if (clss.equals(PaymentFragment.class)) {
            instance = PaymentFragment.newInstance();
        } else if (clss.equals(WireCardFragment.class)) {
            instance = WireCardFragment.newInstance();
        } else if (clss.equals(WireCardV2Fragment.class)) {
            instance = WireCardV2Fragment.newInstance();
        } else if (clss.equals(IngenicoFragment.class)) {
            instance = IngenicoFragment.newInstance();
        } else if (clss.equals(BonlineDetailFragment.class)) {
            instance = BonlineDetailFragment.newInstance();
        } else if (clss.equals(TransactionDetailFragment.class)) {
            instance = TransactionDetailFragment.newInstance();
        } else if (clss.equals(CreditTopupFragment.class)) {
            instance = CreditTopupFragment.newInstance("", "");
        } else if (clss.equals(RestaurantsFragment.class)) {
            instance = RestaurantsFragment.newInstance("", "");
        } else if (clss.equals(BonusDetailFragment.class)) {
            instance = BonusDetailFragment.newInstance();
        } else if (clss.equals(ImpressumFragment.class)) {
            instance = ImpressumFragment.newInstance();
        } else if (clss.equals(LoginFragment.class)) {
            instance = LoginFragment.newInstance("", "");

        } else if (clss.equals(AccountFragment.class)) {
            instance = AccountFragment.newInstance("", "");
        } else if (clss.equals(PersonalDataFragment.class)) {
            instance = PersonalDataFragment.newInstance();
        } else if (clss.equals(ActivityLevelFragment.class)) {
            instance = ActivityLevelFragment.newInstance();
        } else if (clss.equals(ContactFragment.class)) {
            instance = ContactFragment.newInstance();
        } else if (clss.equals(LanguageFragment.class)) {
            instance = LanguageFragment.newInstance();
        } else if (clss.equals(LegalDisclaimerFragment.class)) {
            instance = LegalDisclaimerFragment.newInstance();
        } else if (clss.equals(AcoNetAccountFragment.class)) {
            instance = AcoNetAccountFragment.newInstance();
        } else if (clss.equals(InfoFragment.class)) {
            instance = InfoFragment.newInstance();
        } else if (clss.equals(AcoNetAccountInfoFragment.class)) {
            instance = AcoNetAccountInfoFragment.newInstance();
        } else if (clss.equals(AssistantFragment.class)) {
            instance = AssistantFragment.newInstance();
        } else if (clss.equals(AssistantOverlayFragment.class)) {
            instance = AssistantOverlayFragment.newInstance();
        } else if (clss.equals(FeedbackFragment.class)) {
            instance = FeedbackFragment.newInstance();
        } else if (clss.equals(FeedbackOverlayFragment.class)) {
            instance = FeedbackOverlayFragment.newInstance();
        } else if (clss.equals(CustomLinkFragment.class)) {
            instance = CustomLinkFragment.newInstance();
        } else if (clss.equals(SplashFragment.class)) {
            instance = SplashFragment.newInstance();
        } else if (clss.equals(SEPAPayoutFragment.class)) {
            instance = SEPAPayoutFragment.newInstance();
        } else if (clss.equals(JobsFragment.class)) {
            instance = JobsFragment.newInstance();
        } else if (clss.equals(NewsFragment.class)) {
            instance = NewsFragment.newInstance();
        } else if (clss.equals(PDFOverlayFragment.class)) {
            instance = PDFOverlayFragment.newInstance();
        } else if (clss.equals(ActivateIDChargingFragment.class)) {
            instance = ActivateIDChargingFragment.newInstance();
        } else if (clss.equals(ChangePINFragment.class)) {
            instance = ChangePINFragment.newInstance();
        } else if (clss.equals(ReportDataRequestFragment.class)) {
            instance = ReportDataRequestFragment.newInstance();
        } else if (clss.equals(PDFFragment.class)) {
            instance = PDFFragment.newInstance();
        } else if (clss.equals(RegistrationFragment.class)) {
            instance = RegistrationFragment.newInstance();
        } else if (clss.equals(ChairCoverageFragment.class)) {
            instance = ChairCoverageFragment.newInstance();
        } else if (clss.equals(CashpointOverlayFragment.class)) {
            instance = CashpointOverlayFragment.newInstance();
        } else if (clss.equals(ReportDataRequestFragment.class)) {
            instance = ReportDataRequestFragment.newInstance();
        } else if (clss.equals(PDFFragment.class)) {
            instance = PDFFragment.newInstance();
        } else if (clss.equals(NewsFeedOverlayFragment.class)) {
            instance = NewsFeedOverlayFragment.newInstance();
        } else if (clss.equals(PINOverlayFragment.class)) {
            instance = PINOverlayFragment.newInstance();
        } else if (clss.equals(OfflinePaymentFragment.class)) {
            instance = OfflinePaymentFragment.newInstance();
        } else if (clss.equals(AccountsFragment.class)) {
            instance = AccountsFragment.newInstance();
        } else if (clss.equals(AccountsManagementFragment.class)) {
            instance = AccountsManagementFragment.newInstance();
        } else if (clss.equals(SetPasswordFragment.class)) {
            instance = SetPasswordFragment.newInstance();
        } else if (clss.equals(AppUpdateFragment.class)) {
            instance = AppUpdateFragment.newInstance();
        } else if (clss.equals(LoginSelectionFragment.class)) {
            instance = LoginSelectionFragment.newInstance();
        } else if (clss.equals(ParkingLotFragment.class)) {
            instance = ParkingLotFragment.newInstance();
        } else if (clss.equals(TicketFragment.class)) {
            instance = TicketFragment.newInstance();
        } else if (clss.equals(OrderHistoryFragment.class)) {
            instance = OrderHistoryFragment.newInstance();
        } else if (clss.equals(OrderFragment.class)) {
            instance = OrderFragment.newInstance();
        } else if (clss.equals(OrderCartFragment.class)) {
            instance = OrderCartFragment.newInstance();
        } else if (clss.equals(PrivatraFragmentKotlin.class)) {
            // PrivatraFragmentKotlin is a Kotlin class, so from Java its factory is reached
            // through the Companion object.
            instance = PrivatraFragmentKotlin.Companion.newInstance();
        } else if (clss.equals(PaymentBleFragment.class)) {
            instance = PaymentBleFragment.newInstance();
        } else if (clss.equals(PaymentNfcFragment.class)) {
            instance = PaymentNfcFragment.newInstance();
        } else if (clss.equals(OrderOverlayFragment.class)) {
            instance = OrderOverlayFragment.newInstance();
        } else if (clss.equals(DishtrackerOverlayFragment.class)) {
            instance = DishtrackerOverlayFragment.newInstance();
        } else if (clss.equals(ShareAccountDetailsFragment.class)) {
            instance = ShareAccountDetailsFragment.newInstance();
        }else if (clss.equals(AllergensFragment.class)) {
            instance = AllergensFragment.newInstance();
        }

        // Still null when nothing matched; otherwise this is the factory's return value, passed
        // through unchanged.
        return instance;
    }
}
