/*
 * Base for list-item views. Each one holds an activity and a kind from the ViewType enum, draws
 * itself into a RecyclerView holder through setGUI, and as an Observer receives update calls from
 * observed models. The subclasses shown here redraw from update by calling setGUI again with their
 * stored holder, so setGUI has to cope with repeated calls on the same holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observer;

public abstract class BaseView implements Observer {

    public BaseView(ViewType viewType, Activity activity) {
        mViewType = viewType;
        mActivity = activity;
    }

    /**
     * Receives the holder to fill; the subclasses shown cast it to their own holder type and
     * return early on null.
     */
    public abstract void setGUI(RecyclerView.ViewHolder viewHolder);

    /**
     * Kind of each item view, fixed at construction and read back through getViewType; the
     * constants carry no data of their own.
     */
    public enum ViewType  {
        CreditViewType,
        CreditTopupViewType,
        TopupViewType,
        BonusProgramContentViewType,
        BonusProgramSubcontentViewType,
        BonusProgramHeadViewType,
        BonusProgramLevelViewType,
        BonusProgramLevelOverlayViewType,
        BonusProgramVoucherViewType,
        BonusDetailCardViewType,
        SettingsViewType,
        RestaurantViewType,
        HomeSimpleHalfCardView,
        NewsFeedCardViewType,
        TransactionsCardViewType,
        TransactionViewType,
        TransactionDetailHeadViewType,
        TransactionDetailTitleViewType,
        TransactionDetailContentViewType,
        TransactionDetailBigContentViewType,
        TransactionDetailSummaryContentViewType,
        TransactionDetailImageViewType,
        TransactionDetailConclusionViewType,
        TransactionDetailTableViewType,
        ImpressumViewType,
        PaymentModuleViewType,
        PaymentViewTypeNFC,
        PaymentViewTypeQR,
        PaymentViewTypeBLE,
        LoginViewType,
        AccountViewType,
        NutrientCardViewType,
        BonlineItemViewType,
        SimpleHeaderViewType,
        SimpleFooterViewType,
        NutrientCardGoalViewType,
        ActivityViewType,
        ContactViewType,
        PersonalDataViewType,
        LegalDisclaimerViewType,
        AllergenLegendViewType,
        CardItemViewType,
        NutrientCorrectionSlider,
        AcoNetAccountInfoViewType,
        LanguageViewType,
        ChangePasswordViewType,
        AllergensViewType,
        LogoutViewType,
        FeedbackProgramViewType,
        FeedbackItemFreeText,
        FeedbackItemStarRating,
        FeedbackItemSingleSelect,
        FeedbackItemMultiSelect,
        ButtonItemView,
        BonlineDetailFeedbackView,
        PayoutViewType,
        SEPAPayoutViewType,
        WebViewViewType,
        PDFViewViewType,
        ActivateIDChargingViewType,
        ChangePinViewType,
        DatePickerViewType,
        ExpandableCardViewType,
        AutomaticReloadViewType,
        CountDownViewType,
        DialogViewType,
        ChairCoverageCardViewType,
        EnterPinViewType,
        InputFormViewTextItemType,
        InputFormImageViewType,
        InputFormEmailValidationViewType,
        FeedbackItemFile,
        AccountInfoViewType,
        InputFormContainerViewType,
        HorizontalSwipeContainerViewType,
        WeatherForecastViewType,
        WeatherCurrentViewType,
        AccountCardViewType,
        AccountEditViewType,
        NewsFeedCardViewVideoType,
        SpinnerItemView,
        ToastMessageViewType,
        LoginSelectionViewType,
        ParkingLotViewType,
        TicketCardViewType,
        TicketInfoViewType,
        OrderHistoryViewType,
        ArticleCardViewType,
        OrderCartArticleViewType,
        ImageViewType,
        TransactionDetailSingleContentViewType,
        ExpandableListViewType,
        DishtrackerArticleViewType,
        RangeSliderViewType,
        AllergensSelectionViewType
    }

    /**
     * Protected so subclasses can reach them directly; the activity may be null, and the
     * subclasses shown check it before use.
     */
    protected ViewType mViewType;
    protected Activity mActivity;

    /**
     * Lets code that holds only a BaseView tell item kinds apart.
     */
    public ViewType getViewType() {
        return mViewType;
    }

}
