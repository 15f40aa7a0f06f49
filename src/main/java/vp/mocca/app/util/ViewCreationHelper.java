/*
 * Maps a BaseView.ViewType value to a newly inflated RecyclerView.ViewHolder, so a RecyclerView
 * adapter can hand the whole type-to-layout lookup to one static call. The adapter calls
 * getViewHolder with the parent group and a type. A switch picks exactly one layout resource and
 * one holder class, and that branch inflates the layout against the parent and wraps the root view
 * in the holder. No state is kept between calls, so the method can be called any number of times,
 * in any order. A type with no branch is logged as a warning and gives null instead of a holder.
 */
package vp.mocca.app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.viewholder.AccountCardViewHolder;
import vp.mocca.app.gui.views.viewholder.AccountEditViewHolder;
import vp.mocca.app.gui.views.viewholder.AccountInfoViewHolder;
import vp.mocca.app.gui.views.viewholder.AcoNetAccountInfoViewHolder;
import vp.mocca.app.gui.views.viewholder.ActivateIDChargingViewHolder;
import vp.mocca.app.gui.views.viewholder.ActivityLevelViewHolder;
import vp.mocca.app.gui.views.viewholder.AllergenLegendViewHolder;
import vp.mocca.app.gui.views.viewholder.AllergensSelectionViewHolder;
import vp.mocca.app.gui.views.viewholder.AllergensViewHolder;
import vp.mocca.app.gui.views.viewholder.ArticleCardViewHolder;
import vp.mocca.app.gui.views.viewholder.AutomaticReloadViewHolder;
import vp.mocca.app.gui.views.viewholder.BonlineDetailFeedbackViewHolder;
import vp.mocca.app.gui.views.viewholder.BonlineItemViewHolder;
import vp.mocca.app.gui.views.viewholder.BonusDetailCardViewHolder;
import vp.mocca.app.gui.views.viewholder.BonusProgramContentViewHolder;
import vp.mocca.app.gui.views.viewholder.BonusProgramHeadViewHolder;
import vp.mocca.app.gui.views.viewholder.BonusProgramLevelViewHolder;
import vp.mocca.app.gui.views.viewholder.BonusProgramVoucherViewHolder;
import vp.mocca.app.gui.views.viewholder.ButtonItemViewHolder;
import vp.mocca.app.gui.views.viewholder.CardItemViewHolder;
import vp.mocca.app.gui.views.viewholder.ChairCoverageCardViewHolder;
import vp.mocca.app.gui.views.viewholder.ChangePasswordViewHolder;
import vp.mocca.app.gui.views.viewholder.ChangePinViewHolder;
import vp.mocca.app.gui.views.viewholder.ContactViewHolder;
import vp.mocca.app.gui.views.viewholder.CountDownViewHolder;
import vp.mocca.app.gui.views.viewholder.CreditTopupViewHolder;
import vp.mocca.app.gui.views.viewholder.CreditViewHolder;
import vp.mocca.app.gui.views.viewholder.DatePickerViewHolder;
import vp.mocca.app.gui.views.viewholder.DialogViewHolder;
import vp.mocca.app.gui.views.viewholder.DishtrackerArticleViewHolder;
import vp.mocca.app.gui.views.viewholder.EnterPinViewHolder;
import vp.mocca.app.gui.views.viewholder.ExpandableListViewHolder;
import vp.mocca.app.gui.views.viewholder.FeedbackItemFileViewHolder;
import vp.mocca.app.gui.views.viewholder.FeedbackItemFreeTextViewHolder;
import vp.mocca.app.gui.views.viewholder.FeedbackItemMultiSelectViewHolder;
import vp.mocca.app.gui.views.viewholder.FeedbackItemSingleSelectViewHolder;
import vp.mocca.app.gui.views.viewholder.FeedbackItemStarRatingViewHolder;
import vp.mocca.app.gui.views.viewholder.FeedbackViewHolder;
import vp.mocca.app.gui.views.viewholder.HomeNutrientCardViewHolder;
import vp.mocca.app.gui.views.viewholder.HomeSimpleHalfCardViewHolder;
import vp.mocca.app.gui.views.viewholder.HomeTransactionsCardViewHolder;
import vp.mocca.app.gui.views.viewholder.HorizontalSwipeContainerViewHolder;
import vp.mocca.app.gui.views.viewholder.ImageViewHolder;
import vp.mocca.app.gui.views.viewholder.ImpressumViewHolder;
import vp.mocca.app.gui.views.viewholder.InputFormContainerViewHolder;
import vp.mocca.app.gui.views.viewholder.InputFormEmailValidationViewHolder;
import vp.mocca.app.gui.views.viewholder.InputFormImageViewHolder;
import vp.mocca.app.gui.views.viewholder.InputFormTextViewHolder;
import vp.mocca.app.gui.views.viewholder.LanguageViewHolder;
import vp.mocca.app.gui.views.viewholder.LegalDisclaimerTextViewHolder;
import vp.mocca.app.gui.views.viewholder.LoginSelectionViewHolder;
import vp.mocca.app.gui.views.viewholder.LoginViewHolder;
import vp.mocca.app.gui.views.viewholder.LogoutViewHolder;
import vp.mocca.app.gui.views.viewholder.NewsFeedCardVideoViewHolder;
import vp.mocca.app.gui.views.viewholder.NewsFeedCardViewHolder;
import vp.mocca.app.gui.views.viewholder.NutrientCardGoalViewHolder;
import vp.mocca.app.gui.views.viewholder.NutrientCorrectionSliderViewHolder;
import vp.mocca.app.gui.views.viewholder.OrderCartArticleViewHolder;
import vp.mocca.app.gui.views.viewholder.OrderHistoryViewHolder;
import vp.mocca.app.gui.views.viewholder.PDFViewViewHolder;
import vp.mocca.app.gui.views.viewholder.ParkingLotCardViewHolder;
import vp.mocca.app.gui.views.viewholder.PaymentModuleViewHolder;
import vp.mocca.app.gui.views.viewholder.PaymentViewHolderBLE;
import vp.mocca.app.gui.views.viewholder.PaymentViewHolderNFC;
import vp.mocca.app.gui.views.viewholder.PaymentViewHolderQR;
import vp.mocca.app.gui.views.viewholder.PayoutViewHolder;
import vp.mocca.app.gui.views.viewholder.PersonalDataViewHolder;
import vp.mocca.app.gui.views.viewholder.RangeSliderViewHolder;
import vp.mocca.app.gui.views.viewholder.RestaurantViewHolder;
import vp.mocca.app.gui.views.viewholder.SEPAPayoutViewHolder;
import vp.mocca.app.gui.views.viewholder.SettingViewHolder;
import vp.mocca.app.gui.views.viewholder.SimpleFooterViewHolder;
import vp.mocca.app.gui.views.viewholder.SimpleHeaderViewHolder;
import vp.mocca.app.gui.views.viewholder.SpinnerItemViewHolder;
import vp.mocca.app.gui.views.viewholder.TicketCardViewHolder;
import vp.mocca.app.gui.views.viewholder.TicketInfoViewHolder;
import vp.mocca.app.gui.views.viewholder.ToastViewHolder;
import vp.mocca.app.gui.views.viewholder.TopupViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailBigContentViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailConclusionViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailContentViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailHeadViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailImageViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailSingleContentViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailSummaryContentViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailTableViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionDetailTitleViewHolder;
import vp.mocca.app.gui.views.viewholder.TransactionViewHolder;
import vp.mocca.app.gui.views.viewholder.WeatherCurrentViewHolder;
import vp.mocca.app.gui.views.viewholder.WeatherForecastViewHolder;
import vp.mocca.app.gui.views.viewholder.WebViewViewHolder;

/**
 * Has only a static factory method and no fields, so nothing needs to be created, set up or shared
 * before getViewHolder is called.
 */
public class ViewCreationHelper
{

    /**
     * Builds a new holder on every call and caches nothing, so two calls with the same type return
     * two distinct holders around two distinct view trees. The viewGroup is used in two ways: its
     * Context feeds the inflater, and it acts as the layout parent, so the root element's
     * layout_width and layout_height resolve against it. The method does not add anything to
     * viewGroup. The result is null when viewType has no case below.
     */
    public static RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, BaseView.ViewType viewType)
    {
        // The switch is on an enum, so a null viewType throws NullPointerException here, before
        // any case or the warning runs. There is no default label, so a constant with no case
        // leaves the switch and reaches the logging at the end. Case order has no effect, because
        // each constant can appear only once and every branch returns.
        switch (viewType)
        {
            // Every branch has the same shape: inflate one layout with the parent's context, pass
            // the root view to one holder constructor, and return the holder. The braces give each
            // case its own scope, so every branch can declare a local named v without a clash. To
            // add a new view type, add a constant to BaseView.ViewType and a case here that pairs
            // it with its layout and holder.
            case CreditViewType:
            {
                // attachToRoot is false because RecyclerView adds holder views to itself. With
                // true, the inflater would attach the new view to viewGroup at once and return
                // viewGroup instead of the new view, so the holder would wrap the parent. Passing
                // viewGroup as root still matters, because it gives the inflated root LayoutParams
                // generated by the parent.
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.credit_view_item, viewGroup, false);
                // The holder gets only the inflated root view. The layout chosen on the line above
                // and the holder class here are therefore a pair, and they must be changed
                // together.
                return new CreditViewHolder(v);
            }

            // Example: with viewType CreditTopupViewType, the CreditViewType branch is skipped,
            // credit_topup_view_item is inflated against viewGroup, and a CreditTopupViewHolder
            // wrapping that root is returned. No other branch runs.
            case CreditTopupViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.credit_topup_view_item, viewGroup, false);
                return new CreditTopupViewHolder(v);
            }

            // TopupViewType is a separate constant from CreditTopupViewType, with its own layout
            // and holder, so the two never share a view even though their names overlap.
            case TopupViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.topup_view_item, viewGroup, false);
                return new TopupViewHolder(v);
            }

            // The four bonus program branches (content, head, level and voucher) each pair a
            // bonus_program_view_* layout with its own holder class. A list showing several of
            // them gets one holder class per constant, never one holder reused across them.
            case BonusProgramContentViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bonus_program_view_content_item, viewGroup, false);
                return new BonusProgramContentViewHolder(v);
            }

            case BonusProgramHeadViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bonus_program_view_head_item, viewGroup, false);
                return new BonusProgramHeadViewHolder(v);
            }

            case BonusProgramLevelViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bonus_program_view_level_item, viewGroup, false);
                return new BonusProgramLevelViewHolder(v);
            }

            case BonusProgramVoucherViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bonus_program_view_voucher_item, viewGroup, false);
                return new BonusProgramVoucherViewHolder(v);
            }

            // BonusDetailCardViewType uses bonus_detail_card_view_item, which is outside the
            // bonus_program_view_* group, and a holder of its own, so it cannot stand in for the
            // four bonus program branches above.
            case BonusDetailCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bonus_detail_card_view_item, viewGroup, false);
                return new BonusDetailCardViewHolder(v);
            }

            // The constant is SettingsViewType, while the layout and holder use the singular
            // Setting. The case label must match the enum constant exactly, whatever the class and
            // layout are called.
            case SettingsViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.setting_view_item, viewGroup, false);
                return new SettingViewHolder(v);
            }

            // Despite its setting_view_single_restaurant_item layout name, this branch returns a
            // RestaurantViewHolder, not the SettingViewHolder of the branch above.
            case RestaurantViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.setting_view_single_restaurant_item, viewGroup, false);
                return new RestaurantViewHolder(v);
            }
            // HomeSimpleHalfCardView lacks the ViewType suffix that most constants here carry.
            // Case labels must use each enum constant exactly as it is spelled.
            case HomeSimpleHalfCardView:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_view_half_card_item, viewGroup, false);
                return new HomeSimpleHalfCardViewHolder(v);
            }

            // The two news feed constants map to different layouts and holders, a plain one and a
            // video one. An item whose type changes from one to the other gets a new holder
            // created instead of being rebound into the old one.
            case NewsFeedCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_view_news_feed_item, viewGroup, false);
                return new NewsFeedCardViewHolder(v);
            }

            case NewsFeedCardViewVideoType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_views_newsfeed_video_item, viewGroup, false);
                return new NewsFeedCardVideoViewHolder(v);
            }

            // TransactionsCardViewType gives a HomeTransactionsCardViewHolder on
            // home_view_last_transaction_card_item. It is not the TransactionViewHolder of the
            // TransactionViewType branch below, and the two types share no view.
            case TransactionsCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_view_last_transaction_card_item, viewGroup, false);
                return new HomeTransactionsCardViewHolder(v);
            }

            // NutrientCardViewType returns a HomeNutrientCardViewHolder over nutrient_card_view.
            // NutrientCardGoalViewType, further down, uses nutrient_card_view_goal and a different
            // holder.
            case NutrientCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nutrient_card_view, viewGroup, false);
                return new HomeNutrientCardViewHolder(v);
            }

            // TransactionViewHolder is built around the root of transaction_view_item_wrapper,
            // whatever that layout nests inside it.
            case TransactionViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_view_item_wrapper, viewGroup, false);
                return new TransactionViewHolder(v);
            }

            // The transaction detail branches are spread across this switch: head, title, content,
            // single content and big content here, then summary, image, conclusion and table after
            // the payment branches. Where they sit in the source has no effect on which case
            // matches.
            case TransactionDetailHeadViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_head_item, viewGroup, false);
                return new TransactionDetailHeadViewHolder(v);
            }

            case TransactionDetailTitleViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_title_item, viewGroup, false);
                return new TransactionDetailTitleViewHolder(v);
            }

            // Layout references go through the generated R class, so renaming or deleting a layout
            // file breaks the matching reference at compile time, not at run time.
            case TransactionDetailContentViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_content_tiem, viewGroup, false);
                return new TransactionDetailContentViewHolder(v);
            }

            case TransactionDetailSingleContentViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_content_single_tiem, viewGroup, false);
                return new TransactionDetailSingleContentViewHolder(v);
            }

            case TransactionDetailBigContentViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_big_content_item, viewGroup, false);
                return new TransactionDetailBigContentViewHolder(v);
            }

            // PaymentModuleViewType and the three payment types after it each get their own layout
            // and holder. The NFC, QR or BLE variant is chosen only by the constant passed in;
            // this method makes no check of the device.
            case PaymentModuleViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_module_view_item, viewGroup, false);
                return new PaymentModuleViewHolder(v);
            }

            case PaymentViewTypeNFC:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_view_item_nfc, viewGroup, false);
                return new PaymentViewHolderNFC(v);
            }

            case PaymentViewTypeQR:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_view_item_qr, viewGroup, false);
                return new PaymentViewHolderQR(v);
            }

            case PaymentViewTypeBLE:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_view_item_ble, viewGroup, false);
                return new PaymentViewHolderBLE(v);
            }

            // Summary content is another transaction detail branch. It sits after the payment
            // branches but is matched exactly like the detail branches above it.
            case TransactionDetailSummaryContentViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_summary_content_item, viewGroup, false);
                return new TransactionDetailSummaryContentViewHolder(v);
            }

            case TransactionDetailImageViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_image_item, viewGroup, false);
                return new TransactionDetailImageViewHolder(v);
            }

            case TransactionDetailConclusionViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_conclusion_item, viewGroup, false);
                return new TransactionDetailConclusionViewHolder(v);
            }

            // The table branch gives a TransactionDetailTableViewHolder around
            // transaction_detail_view_table_item and adds no rows to it here.
            case TransactionDetailTableViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_detail_view_table_item, viewGroup, false);
                return new TransactionDetailTableViewHolder(v);
            }

            case ImpressumViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.impressum_view_item, viewGroup, false);
                return new ImpressumViewHolder(v);
            }

            // LoginViewType and LoginSelectionViewType, further down, are separate branches with
            // separate layouts and holders. Neither one falls back to the other.
            case LoginViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.login_view_item, viewGroup, false);
                return new LoginViewHolder(v);
            }
            // BonlineItemViewType inflates nutrient_journal_bonline_item, a layout named in the
            // nutrient journal group, and wraps it in a BonlineItemViewHolder.
            case BonlineItemViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nutrient_journal_bonline_item, viewGroup, false);
                return new BonlineItemViewHolder(v);
            }

            // The footer and header are plain branches like the rest. Nothing in this method
            // places them first or last in a list; that order comes from whatever sequence of
            // types the caller asks for.
            case SimpleFooterViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_footer_item, viewGroup, false);
                return new SimpleFooterViewHolder(v);
            }

            case SimpleHeaderViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_header_item, viewGroup, false);
                return new SimpleHeaderViewHolder(v);
            }

            case NutrientCardGoalViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nutrient_card_view_goal, viewGroup, false);
                return new NutrientCardGoalViewHolder(v);
            }

            // AllergensViewType, AllergenLegendViewType and AllergensSelectionViewType, at the
            // end, are three distinct branches, each with its own layout and holder.
            case AllergensViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.allergens_view, viewGroup, false);
                return new AllergensViewHolder(v);
            }
            // From here several branches are indented one level deeper. The indentation is only
            // cosmetic, and the braces still give each case its own v.
            case ActivityViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_level_view, viewGroup, false);
                    return new ActivityLevelViewHolder(v);
                }
            case ContactViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_view, viewGroup, false);
                    return new ContactViewHolder(v);
                }
            case PersonalDataViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_data_view, viewGroup, false);
                    return new PersonalDataViewHolder(v);
                }

            // LegalDisclaimerViewType returns a LegalDisclaimerTextViewHolder around
            // legal_disclaimer_text_view, inflated with the same parent and attach settings as
            // every other branch.
            case LegalDisclaimerViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.legal_disclaimer_text_view, viewGroup, false);
                    return new LegalDisclaimerTextViewHolder(v);
                }
            case AllergenLegendViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.allergen_legend_view, viewGroup, false);
                    return new AllergenLegendViewHolder(v);
                }
            case CardItemViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item, viewGroup, false);
                    return new CardItemViewHolder(v);
                }
            // NutrientCorrectionSlider, like several constants below, has no ViewType suffix. The
            // case label must keep the enum spelling as it is declared.
            case NutrientCorrectionSlider:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nutrient_correction_slider_item, viewGroup, false);
                    return new NutrientCorrectionSliderViewHolder(v);
                }
            case AcoNetAccountInfoViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.aco_net_account_info_view, viewGroup, false);
                    return new AcoNetAccountInfoViewHolder(v);
                }
            // FeedbackProgramViewType returns a FeedbackViewHolder on feedback_item. Each
            // FeedbackItem* constant below maps to one item style with its own layout.
            case FeedbackProgramViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_item, viewGroup, false);
                    return new FeedbackViewHolder(v);
                }
            case FeedbackItemFreeText:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_item_free_text, viewGroup, false);
                    return new FeedbackItemFreeTextViewHolder(v);
                }
            case FeedbackItemStarRating:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_item_star_rating, viewGroup, false);
                    return new FeedbackItemStarRatingViewHolder(v);
                }
            case FeedbackItemSingleSelect:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_item_single_select, viewGroup, false);
                    return new FeedbackItemSingleSelectViewHolder(v);
                }
            case FeedbackItemMultiSelect:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_item_multi_select, viewGroup, false);
                    return new FeedbackItemMultiSelectViewHolder(v);
                }
            // ButtonItemView sits between the feedback branches, but nothing in this method ties
            // it to them. It has its own layout and holder, like every branch.
            case ButtonItemView:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.button_item_view, viewGroup, false);
                    return new ButtonItemViewHolder(v);
                }
            case FeedbackItemFile:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_item_file_view, viewGroup, false);
                    return new FeedbackItemFileViewHolder(v);
                }
            // LanguageViewType inflates language_item. The holder is given only the view, so any
            // language data must reach it after construction.
            case LanguageViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item, viewGroup, false);
                    return new LanguageViewHolder(v);
                }
            case ChangePasswordViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.change_password_view_item, viewGroup, false);
                    return new ChangePasswordViewHolder(v);
                }
            case LogoutViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logout_view_item, viewGroup, false);
                    return new LogoutViewHolder(v);
                }
            case BonlineDetailFeedbackView:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bonline_detail_feedback_view, viewGroup, false);
                    return new BonlineDetailFeedbackViewHolder(v);
                }
            // PayoutViewType and SEPAPayoutViewType are separate constants with separate layouts.
            // Choosing one never falls back to the other.
            case PayoutViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payout_view_item, viewGroup, false);
                    return new PayoutViewHolder(v);
                }
            case SEPAPayoutViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sepa_payout_view_item, viewGroup, false);
                    return new SEPAPayoutViewHolder(v);
                }
            // WebViewViewType and PDFViewViewType only inflate their layouts here. This method
            // passes nothing but the view, so any content must be loaded by the holder or during
            // later binding.
            case WebViewViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.webview_item, viewGroup, false);
                    return new WebViewViewHolder(v);
                }
            case PDFViewViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdfview_item, viewGroup, false);
                    return new PDFViewViewHolder(v);
                }
            case ActivateIDChargingViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activate_id_charging_item, viewGroup, false);
                    return new ActivateIDChargingViewHolder(v);
                }
            // ChangePinViewType and EnterPinViewType are distinct branches. Moving an item from
            // one to the other means using a different type and a newly created holder, not
            // rebinding the old one.
            case ChangePinViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.change_pin_item, viewGroup, false);
                    return new ChangePinViewHolder(v);
                }
            case EnterPinViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.enter_pin_item, viewGroup, false);
                    return new EnterPinViewHolder(v);
                }
            case DatePickerViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.date_picker_view_item, viewGroup, false);
                    return new DatePickerViewHolder(v);
                }
            // AutomaticReloadViewType wraps automatic_reload_view_item in an
            // AutomaticReloadViewHolder, following the same three-step pattern with nothing extra.
            case AutomaticReloadViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.automatic_reload_view_item, viewGroup, false);
                    return new AutomaticReloadViewHolder(v);
                }
            // Indentation returns to the outer level from here; behaviour is the same.
            case ChairCoverageCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chair_coverage_card_view_item, viewGroup, false);
                return new ChairCoverageCardViewHolder(v);
            }
            case CountDownViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.countdown_view, viewGroup, false);
                return new CountDownViewHolder(v);
            }
            case DialogViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_view_item, viewGroup, false);
                return new DialogViewHolder(v);
            }
            // The input form branches (text, image, email validation, and the container two
            // branches below) each inflate their own layout. The container holder gets its own
            // inflated tree like the rest, and nothing is added to it here.
            case InputFormViewTextItemType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.input_form_text_view_item, viewGroup, false);
                return new InputFormTextViewHolder(v);
            }
            case InputFormImageViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.input_form_image_view_item, viewGroup, false);
                return new InputFormImageViewHolder(v);
            }
            case InputFormEmailValidationViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.input_form_email_validation_view_item, viewGroup, false);
                return new InputFormEmailValidationViewHolder(v);
            }
            case AccountInfoViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_info_view_item, viewGroup, false);
                return new AccountInfoViewHolder(v);
            }
            case InputFormContainerViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.input_form_container, viewGroup, false);
                return new InputFormContainerViewHolder(v);
            }
            // HorizontalSwipeContainerViewHolder likewise gets only the horizontal_swipe_container
            // root, and this method adds no child items to it.
            case HorizontalSwipeContainerViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_swipe_container, viewGroup, false);
                return new HorizontalSwipeContainerViewHolder(v);
            }
            // The current and forecast weather types map to separate layouts,
            // weather_current_view_item and weather_forecast_view, and to separate holders.
            case WeatherCurrentViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weather_current_view_item, viewGroup, false);
                return new WeatherCurrentViewHolder(v);
            }
            case WeatherForecastViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weather_forecast_view, viewGroup, false);
                return new WeatherForecastViewHolder(v);
            }

            case SpinnerItemView:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item_view, viewGroup, false);
                return new SpinnerItemViewHolder(v);
            }

            // AccountCardViewType and AccountEditViewType, like AccountInfoViewType above, are
            // three separate branches. An account shown as a card, in edit mode or as info needs
            // the matching constant.
            case AccountCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_card_view_item, viewGroup, false);
                return new AccountCardViewHolder(v);
            }

            case AccountEditViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_edit_view_item, viewGroup, false);
                return new AccountEditViewHolder(v);
            }

            // ToastMessageViewType inflates toast_view_item as an ordinary list item. Nothing here
            // shows it through the platform Toast API.
            case ToastMessageViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.toast_view_item, viewGroup, false);
                return new ToastViewHolder(v);
            }

            case LoginSelectionViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.login_selection_view_item, viewGroup, false);
                return new LoginSelectionViewHolder(v);
            }

            // ParkingLotViewType returns a ParkingLotCardViewHolder. The constant leaves out
            // "Card", while the layout and holder include it.
            case ParkingLotViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.parking_lot_card_view_item, viewGroup, false);
                return new ParkingLotCardViewHolder(v);
            }

            // The ticket card and ticket info types have separate layouts and holders and share no
            // view.
            case TicketCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ticket_card_view_item, viewGroup, false);
                return new TicketCardViewHolder(v);
            }

            case TicketInfoViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ticket_info_view_item, viewGroup, false);
                return new TicketInfoViewHolder(v);
            }

            // OrderHistoryViewType and OrderCartArticleViewType, below, are separate from
            // ArticleCardViewType even though two of them concern articles. Each returns its own
            // holder class.
            case OrderHistoryViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_history_view_item, viewGroup, false);
                return new OrderHistoryViewHolder(v);
            }
            case ArticleCardViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.article_card_view_item, viewGroup, false);
                return new ArticleCardViewHolder(v);
            }

            case OrderCartArticleViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_cart_view_article_item, viewGroup, false);
                return new OrderCartArticleViewHolder(v);
            }
            // ImageViewHolder here is the holder class of this package, built around
            // image_view_item, not the platform ImageView widget.
            case ImageViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_view_item, viewGroup, false);
                return new ImageViewHolder(v);
            }
            // ExpandableListViewType inflates custom_expandable_list_view, and the holder wraps
            // that root as it is.
            case ExpandableListViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_expandable_list_view, viewGroup, false);
                return new ExpandableListViewHolder(v);
            }

            case RangeSliderViewType:
            {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.range_slider_view_item, viewGroup, false);
                return new RangeSliderViewHolder(v);
            }

            // DishtrackerArticleViewType returns a DishtrackerArticleViewHolder on
            // dishtracker_article_item, with the same parent and attach settings as above.
            case DishtrackerArticleViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dishtracker_article_item, viewGroup, false);
                    return new DishtrackerArticleViewHolder(v);
                }

            // This is the last branch. Any constant in BaseView.ViewType not listed in this switch
            // ends up at the warning below.
            case AllergensSelectionViewType:
                {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.allergens_selection_view, viewGroup, false);
                    return new AllergensSelectionViewHolder( v);
                }
        }

        // Reached only when no case matched, because every case returns. The message does not
        // include viewType, so the log alone does not show which constant lacked a branch, and no
        // exception is thrown.
        ServiceProvider.getInstance().getLoggerService().logWarn("View Type is unknown -> you have to implement a ViewHolder for this type!");
        // Callers get null instead of a holder for an unmatched type and must check for it before
        // using the result.
        return null;
    }
}
