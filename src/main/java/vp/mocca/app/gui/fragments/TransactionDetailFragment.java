/*
 * Shows the currently selected receipt (a Bon held by the transaction model) as a vertical list of
 * row views, and can export that list as a one-page PDF. While resumed, the fragment observes four
 * models and asks them to load receipt lines, display settings and customer group data. The update
 * callback runs on the UI thread, chains the application setting requests one after another, and
 * rebuilds the whole list once no observed model is busy. The store and share menu actions draw
 * every adapter row into one tall bitmap on a background task, write it as a PDF and either save
 * it or hand it to a share intent. One lock object keeps a rebuild and a bitmap render from
 * overlapping.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.CustomerGroupInformation_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;
import com.selnera.webservice.easywsdl.TseTransaction_DTO;
import com.selnera.webservice.responses.Bon;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.TransactionDetailBigContentView;
import vp.mocca.app.gui.views.TransactionDetailConclusionView;
import vp.mocca.app.gui.views.TransactionDetailContentView;
import vp.mocca.app.gui.views.TransactionDetailHeadView;
import vp.mocca.app.gui.views.TransactionDetailImageView;
import vp.mocca.app.gui.views.TransactionDetailSingleContentView;
import vp.mocca.app.gui.views.TransactionDetailSummaryContentView;
import vp.mocca.app.gui.views.TransactionDetailTableView;
import vp.mocca.app.gui.views.TransactionDetailTitleView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.FileHelper;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Fragment use detail view for transactions in the MOCCA app.
 */

public class TransactionDetailFragment extends Fragment implements Observer {

    /**
     * Prepended to the headline of top-up and payout rows in addBonlineForTopups, so a headline
     * such as "Top-up" is shown as "1x Top-up".
     */
    private final static String PREFIX_ONE_TIME = "1x ";
    /**
     * Shown in the TSE rows in place of any value that is null or empty.
     */
    private final static String DEFAULT_PLACEHOLDER = "-";
    /**
     * Request code passed to the permission dialog; onRequestPermissionsResult only reacts to
     * results that carry this code.
     */
    private final static int REQUEST_STORAGE_PERMISSION_IDENTIFIER = 1;
    /**
     * Day.month.year with 24-hour time and seconds, used only for the TSE start and finish
     * timestamps.
     */
    private final static String TSE_DATE_FORMAT_PATTERN = "dd.MM.yyyy HH:mm:ss";

    /**
     * Host activity, cast in onAttach and cleared in onDetach; the feedback click handler on
     * position rows uses it to navigate to the feedback overlay.
     */
    private IFragmentInteractionListener mListener;

    /**
     * All models are singletons fetched from ModelManager in onCreate. The first four are observed
     * between onResume and onPause, while the text model is only read for localized labels.
     */
    private TransactionModel mTransactionModel;
    private FeedbackModel mFeedbackModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private PersonalDataModel mPersonalDataModel;
    private TextModel mTextModel;

    /**
     * Turned on in updateModels and turned off when no request was started, when an error arrives,
     * or when all three loading models report that they are not busy.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Created empty in onCreateView; reloadTransaction clears and refills it on every rebuild.
     */
    private BasicRecyclerViewAdapter mViewAdapter;

    /**
     * Shared monitor between reloadTransaction on the UI thread and getScreenshotFromRecyclerView
     * on the background task thread. A rebuild therefore waits for a running render, and a render
     * never sees an adapter that is only half filled.
     */
    private final Object mViewContentLock = new Object();

    /**
     * Registers with the models before calling updateModels, so notifications caused by the
     * requests started there reach this fragment's update method.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTransactionModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        mFeedbackModel.addObserver(this);
        mPersonalDataModel.addObserver(this);
        updateModels(false);
    }

    /**
     * Unregisters from the same four models that onResume added, so no rebuild is attempted while
     * paused. It also cancels whatever the shared web service is currently running.
     */
    @Override
    public void onPause() {
        super.onPause();
        mTransactionModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
        mFeedbackModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
    }

    /**
     * Takes no arguments because the receipt to show is read from the transaction model's selected
     * Bon, not from fragment arguments.
     */
    public static TransactionDetailFragment newInstance() {
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        return fragment;
    }

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the
     * fragment.
     */
    public TransactionDetailFragment() {
    }

    /**
     * Caches the model singletons before onCreateView and onResume use them. setHasOptionsMenu
     * makes the host call onCreateOptionsMenu for the store and share actions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTransactionModel = ModelManager.getInstance().getTransactionModel();
        mFeedbackModel = ModelManager.getInstance().getFeedbackModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        setHasOptionsMenu(true);
    }

    /**
     * Replaces the menu titles with texts from the text model, so the labels follow the app's
     * dynamic texts instead of the menu resource.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu_store_share, menu);
        menu.findItem(R.id.action_store).setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_SAVE.toString()));
        menu.findItem(R.id.action_share).setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_SHARE.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Store goes through the storage permission check first, while share starts its task directly.
     * Any other item is passed to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_store) {
            checkStoragePermissionAndExecuteTask();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            startShareTask();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the layout, wires pull-to-refresh and installs an empty adapter; the content
     * arrives later via reloadTransaction.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_detail, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_transaction_detail_rv);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_transaction_detail_srl);
        // A pull forces only a new receipt line request. The layout turns the indicator on by
        // itself, and the next update callback turns it off and rebuilds once the models are idle.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mTransactionModel.requestBonlinesForSelectedBon(true);
            }
        });

        // Rows are stacked vertically, matching the top-to-bottom order that
        // getScreenshotFromRecyclerView uses for the export.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Views of this type are not recycled.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(
                BaseView.ViewType.TransactionDetailContentViewType.ordinal(), 0);

        loadTransactionAdapter();

        return view;
    }

    /**
     * A fresh adapter replaces any earlier one, so a re-created view starts with an empty list.
     */
    private void loadTransactionAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Starts the loads this screen depends on; isForced is passed through to each model. Every
     * request method reports whether it actually started a request, and the results are combined
     * with |=, which, unlike ||, still evaluates every call after one has returned true. When a
     * request starts, the indicator stays on until update sees all models idle.
     */
    private void updateModels(boolean isForced) {
        boolean requestStarted = false;

        try {
            // Turned on before the requests, because a model may notify before this method
            // returns.
            mSwipeRefreshLayout.setRefreshing(true);
            // ask model to update bonlines
            requestStarted |= mTransactionModel.requestBonlinesForSelectedBon(isForced);
            // ask model to update print discount sum option
            requestStarted |= mApplicationSettingsModel.getPrintDiscountSum(isForced);
            // ask model to update customer group informations
            requestStarted |= mPersonalDataModel.getAllCustomerGroupInformation(isForced);
        } catch (Exception ex) {
            // Only the message is logged. requestStarted keeps whatever the calls before the
            // failure reported.
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating transaction model", ex.getMessage());
        }

        // For example, when all three calls return false, nothing will notify, so the indicator is
        // switched off here.
        if (!requestStarted) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Rebuilds the whole receipt in a fixed order: header, optional group header, restaurant,
     * delivery time, amount paid, payment types, card, positions or top-up line, VAT table, card
     * texts, discount sum, event, balance, no-invoice text, free text, user, end text, and TSE
     * data or signature. It returns without changes when no Bon is selected. On inconsistent data
     * it clears the adapter and returns, leaving an empty list instead of a partial receipt.
     */
    private void reloadTransaction() {
        Bon bon = mTransactionModel.getSelectedBon();
        if (bon == null) {
            return;
        }

        // Lock the view content to prevent an inconsistent state while
        // a direct image export bitmap rendering is running.
        synchronized (mViewContentLock) {
            // Clearing first makes each call replace the previous content instead of appending to
            // it.
            mViewAdapter.clear();

            // At first, add the header
            String titleTransaction = mTransactionModel.determineTitleForSelectedBon();
            // The head row shows the title chosen by the model, the bon number and both the
            // original and the new creation dates.
            String uniqueId = bon.getBonNumber();
            String originalCreationDate = StringFormatHelper.formatDateTime(bon.getOriginalBonCreationDate());
            String newBonCreationDate = StringFormatHelper.formatDateTime(bon.getBonCreationDate());

            mViewAdapter.addView(new TransactionDetailHeadView(titleTransaction, uniqueId, originalCreationDate, newBonCreationDate, getActivity()));

            // Add additional bon header text from customer group information if present
            CustomerGroupInformation_DTO info = mPersonalDataModel.getCustomerGroupInformation(mPersonalDataModel.getPersonInformation().CustomerGroupNumber);
            // info is null when the model has no entry for the person's customer group number, and
            // the extra header is then skipped. Later steps check info separately.
            if (info != null
                    && info.AdditionalBonHeaderText != null
                    && !info.AdditionalBonHeaderText.isEmpty()) {

                HeaderItem headerItem = new HeaderItem(info.AdditionalBonHeaderText);
                mViewAdapter.addView(new SimpleHeaderView(headerItem, getActivity()));
            }

            // Second, add the restaurant detail
            mViewAdapter.addView(new TransactionDetailTitleView(R.drawable.ic_pin, mTextModel.getDynamicText(TextKeys.GENERAL_RESTAURANT.toString()), getActivity()));

            // The restaurant address header is built by the Bon itself, which receives the
            // localized UID label to include.
            String secondText = bon.getRestaurantAddressHeader(mTextModel.getDynamicText(TextKeys.TRANSACTION_UID.toString()));
            mViewAdapter.addView(new TransactionDetailSingleContentView(secondText, getActivity()));

            //Optionally, add the order delivery time
            Date orderDeliveryTime = bon.getOrderDeliveryTimeAndDate();
            // The delivery time block is added only for receipts that carry a delivery date.
            if (orderDeliveryTime != null) {
                TransactionDetailTitleView detailTitleView = new TransactionDetailTitleView(R.drawable.ic_clock, mTextModel.getDynamicText(TextKeys.TRANSACTION_DELIVERYTIME.toString()), getActivity());
                mViewAdapter.addView(detailTitleView);
                mViewAdapter.addView(new TransactionDetailContentView(StringFormatHelper.formatDateTime(orderDeliveryTime), "", getActivity()));
            }

            //Optionally, add the total paid.
            if (bon.getBonType() == Bon.BonType.Consumption) {
                mViewAdapter.addView(new TransactionDetailTitleView(R.drawable.ic_sum, mTextModel.getDynamicText(TextKeys.TRANSACTION_BILLAMOUNT.toString()), getActivity()));

                // sum billamount without SU-payments column
                BigDecimal totalPayed = bon.getBonTotal().subtract(bon.getBonPaymentTypeSUAmount());
                String totalPayedString = StringFormatHelper.formatWithCurrency(totalPayed.doubleValue());
                mViewAdapter.addView(new TransactionDetailBigContentView(totalPayedString, getActivity()));
            }

            // Now comes the paymenttype overview
            TransactionDetailTitleView detailTitleView = new TransactionDetailTitleView(R.drawable.ic_payment, mTextModel.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPE.toString()), getActivity());
            mViewAdapter.addView(detailTitleView);

            boolean anyPaymentTypeLine = false;

            // Payment type BA
            BigDecimal paymentTypeBAAmount = bon.getBonPaymentTypeBAAmount();
            // compareTo is used instead of equals because BigDecimal.equals also compares scale,
            // so 0.00 would not equal ZERO. Any amount of zero, whatever its scale, hides its row.
            if (paymentTypeBAAmount.compareTo(BigDecimal.ZERO) != 0) {
                anyPaymentTypeLine = true;
                mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.PAYMENT_CREDITBANKCARD.toString()),
                        StringFormatHelper.formatWithCurrency(paymentTypeBAAmount.doubleValue()),
                        getActivity()));
            }

            // Payment type CA
            BigDecimal paymentTypeCAAmount = bon.getBonPaymentTypeCAAmount();
            if (paymentTypeCAAmount.compareTo(BigDecimal.ZERO) != 0) {
                anyPaymentTypeLine = true;
                mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPECASH.toString()),
                        StringFormatHelper.formatWithCurrency(paymentTypeCAAmount.doubleValue()),
                        getActivity()));
            }

            // Payment type CH
            BigDecimal paymentTypeCHAmount = bon.getBonPaymentTypeCHAmount();
            // Unlike the other payment types, the CH and CHO rows appear only on consumption
            // receipts.
            if (paymentTypeCHAmount.compareTo(BigDecimal.ZERO) != 0 && bon.getBonType() == Bon.BonType.Consumption) {
                anyPaymentTypeLine = true;
                mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPECHIP.toString()),
                        StringFormatHelper.formatWithCurrency(paymentTypeCHAmount.doubleValue()),
                        getActivity()));
            }

            // Payment type CHO
            BigDecimal paymentTypeCHOAmount = bon.getBonPaymentTypeCHOAmount();
            // Same rule as CH: a non-zero amount on a consumption receipt is needed.
            if (paymentTypeCHOAmount.compareTo(BigDecimal.ZERO) != 0 && bon.getBonType() == Bon.BonType.Consumption) {
                anyPaymentTypeLine = true;
                mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPECHIPCARD.toString()),
                        StringFormatHelper.formatWithCurrency(paymentTypeCHOAmount.doubleValue()),
                        getActivity()));
            }

            // Payment type ID
            BigDecimal paymentTypeIDAmount = bon.getBonPaymentTypeIDAmount();
            if (paymentTypeIDAmount.compareTo(BigDecimal.ZERO) != 0) {
                anyPaymentTypeLine = true;
                mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEID.toString()),
                        StringFormatHelper.formatWithCurrency(paymentTypeIDAmount.doubleValue()),
                        getActivity()));
            }

            // Payment type O
            BigDecimal paymentTypeOtherAmount = bon.getBonPaymentTypeOtherAmount();
            if (paymentTypeOtherAmount.compareTo(BigDecimal.ZERO) != 0) {
                anyPaymentTypeLine = true;
                mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEOTHER.toString()),
                        StringFormatHelper.formatWithCurrency(paymentTypeOtherAmount.doubleValue()),
                        getActivity()));
            }

            // Payment type SU
            BigDecimal paymentTypeSUAmount = bon.getBonPaymentTypeSUAmount();
            // A non-zero SU amount counts as a payment line even when the setting suppresses its
            // row. The block title then stays even if SU is the only payment.
            if (paymentTypeSUAmount.compareTo(BigDecimal.ZERO) != 0) {
                anyPaymentTypeLine = true;
                if (mApplicationSettingsModel.isSubsidyPaymenttypeToPrint()) {
                    mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.PAYMENT_SUBVENTION.toString()),
                            StringFormatHelper.formatWithCurrency(paymentTypeSUAmount.doubleValue()),
                            getActivity()));
                }
            }

            // Payment type VO
            BigDecimal paymentTypeVOAmount = bon.getBonPaymentTypeVOAmount();
            // The VO amount is labelled with the voucher text key.
            if (paymentTypeVOAmount.compareTo(BigDecimal.ZERO) != 0) {
                anyPaymentTypeLine = true;
                mViewAdapter.addView(new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.BONUS_VOUCHER.toString()),
                        StringFormatHelper.formatWithCurrency(paymentTypeVOAmount.doubleValue()),
                        getActivity()));
            }

            // Remove the title of the payment type block, if no paymenttype line present
            if (anyPaymentTypeLine == false) {
                mViewAdapter.removeView(detailTitleView);
            }

            // Returns the masked card number, or an empty string when the Bon has none; in that
            // case the card block is skipped.
            String cardNumber = getCardNumberToShow(bon);
            if (!cardNumber.isEmpty()) {
                // Reuses the detailTitleView variable, because the payment-type title reference is
                // no longer needed.
                detailTitleView = new TransactionDetailTitleView(R.drawable.ic_payment, mTextModel.getDynamicText(TextKeys.SETTINGS_CARD.toString()), getActivity());
                mViewAdapter.addView(detailTitleView);
                mViewAdapter.addView(new TransactionDetailContentView(cardNumber, "",
                        StringFormatHelper.spaceSeparated(cardNumber), getActivity()));
            }

            // Calculate VAT identifiers and values for table view column descriptions
            List<TransactionModel.VatLine> vatLines = null;
            if (bon.getBonType() == Bon.BonType.Consumption) {
                // Check, if Subsidy on vat is set for the customer group
                Boolean subsidyOnVAT = null;
                // If info is null, the field access throws. The exception is logged, and null is
                // passed to getShowSubsidyOnVAT together with the application setting.
                try {
                    subsidyOnVAT = info.IsSubsidyToBeShownWithinVATTableOnReceipt;
                } catch (Exception e) {
                    ServiceProvider.getInstance().getLoggerService().logError("Error getting subsidyOnVAT for customergroup", e.getMessage());
                }
                boolean isPrintSubsidyCalculatedOnReceipt = mApplicationSettingsModel.isSubsidyToBeShownWithinVATTableOnReceipt();
                boolean showSubsidyOnVat = mTransactionModel.getShowSubsidyOnVAT(subsidyOnVAT, isPrintSubsidyCalculatedOnReceipt);
                vatLines = mTransactionModel.calculateVatLinesForSelectedBon(showSubsidyOnVat);

                // Without VAT lines no position can get its identifier, so the whole receipt is
                // dropped.
                if (vatLines == null) {
                    ServiceProvider.getInstance().getLoggerService().logError("VAT lines could not be calculated!", "");
                    mViewAdapter.clear();
                    return;
                }
            }

            // Preserve additional card content for following card info blocks.
            Map<String, String> additionalCardContent = new LinkedHashMap<>();

            // POSITIONS
            mViewAdapter.addView(new TransactionDetailTitleView(R.drawable.ic_list, mTextModel.getDynamicText(TextKeys.TRANSACTION_POSITIONS.toString()), getActivity()));

            // calculated over bonlines of the consumption type
            double absoluteDiscountSumOfBonLines = 0;

            if (bon.getBonType() == Bon.BonType.Consumption) {
                List<Bonline_DTO> bonlines = mTransactionModel.getBonLinesForSelectedBon();
                // A null line list skips the table, but the positions title added above stays.
                if (bonlines != null) {
                    BigDecimal subventionSum = BigDecimal.ZERO;
                    BigDecimal grossPricePositionSum = BigDecimal.ZERO;
                    List<TransactionDetailTableView.TransactionDetailTableLine> entries = new ArrayList<>();

                    // Header row: labels for single price, subsidy and total go into columns 2 to
                    // 4. Column visibility is then applied with the same rules as the data rows.
                    TransactionDetailTableView.TransactionDetailTableLine tableLine = new TransactionDetailTableView.TransactionDetailTableLine();
                    tableLine.setBold(true);
                    tableLine.setLineWithMinimalStartPaddings(true);
                    tableLine.setColumn2(mTextModel.getDynamicText(TextKeys.TRANSACTION_SINGLE.toString()));
                    tableLine.setColumn3(mTextModel.getDynamicText(TextKeys.TRANSACTION_SUBSIDY.toString()));
                    tableLine.setColumn4(mTextModel.getDynamicText(TextKeys.TRANSACTION_TOTALPRICE.toString()));
                    entries.add(tableLine);
                    checkHiddenColumnsForPosition(tableLine, mApplicationSettingsModel, info);

                    // Add each bonline as a new entry in the table view
                    for (final Bonline_DTO bonline : bonlines) {
                        // All five decimals are used unguarded below, so any null among them
                        // aborts the rebuild with an empty list.
                        if (bonline.SingleItemGrossPrice == null
                                || bonline.Subsidy == null
                                || bonline.GrossPrice == null
                                || bonline.Discount == null
                                || bonline.VATValue == null) {

                            ServiceProvider.getInstance().getLoggerService().logError("Bonline with NULL-value in one of it's relevant properties.", "");
                            mViewAdapter.clear();
                            return;
                        }

                        String numberOfItems;
                        // A positive ScaleQuantity (weighed item) takes precedence and is shown
                        // with the weight unit text. Otherwise the integer Quantity is formatted
                        // with the pattern %dx.
                        if (bonline.ScaleQuantity != null && bonline.ScaleQuantity.doubleValue() > 0) {
                            numberOfItems = StringFormatHelper.format(bonline.ScaleQuantity.doubleValue(),
                                    mTextModel.getDynamicText(TextKeys.TRANSACTION_WEIGHTUNITKG.toString()));
                        } else if (bonline.Quantity != null) {
                            numberOfItems = StringFormatHelper.format(bonline.Quantity.intValue(), "%dx");
                        } else {
                            ServiceProvider.getInstance().getLoggerService().logError("Bonline with NULL-value in ScaleQuantity and Quantity", "");
                            mViewAdapter.clear();
                            return;
                        }

                        String namePosition = bonline.ArticleName != null ? bonline.ArticleName : "-";
                        String pricePosition = StringFormatHelper.format(bonline.SingleItemGrossPrice.doubleValue());
                        String subventionPosition = StringFormatHelper.format(bonline.Subsidy.doubleValue());
                        subventionSum = subventionSum.add(bonline.Subsidy);
                        // The shown total is the gross price minus the subsidy. For example, 5.00
                        // with 1.50 subsidy shows 3.50, and that net value is added to the sum
                        // row.
                        BigDecimal grossPrice = bonline.GrossPrice.subtract(bonline.Subsidy);
                        String grossPricePosition = StringFormatHelper.format(grossPrice.doubleValue());
                        grossPricePositionSum = grossPricePositionSum.add(grossPrice);

                        String vatIdentifier = null;

                        // The loop does not break, so the last VAT line with an equal percent
                        // wins. BigDecimal.equals is scale sensitive, so 0.19 and 0.190 do not
                        // match.
                        for (TransactionModel.VatLine line : vatLines) {
                            if (line.getPercent().equals(bonline.VATValue)) {
                                vatIdentifier = line.getIdentifier().toString();
                            }
                        }
                        // A position whose VAT rate has no calculated VAT line aborts the rebuild.
                        if (vatIdentifier == null) {
                            ServiceProvider.getInstance().getLoggerService().logError("Could nor find VAT identifier", "");
                            mViewAdapter.clear();
                            return;
                        }

                        /// Additional card relevant content on conditions:
                        // Use end text from bonline if one exists, or
                        // use article end text from bonline if one exists.
                        String cardId = null;
                        // The bonline's own text is preferred over the article text. Each pair
                        // needs both a non-empty identifier and a non-empty text, and the chosen
                        // identifier goes into column 6, or null when neither pair applies.
                        if(bonline.AdditionalBonLineTextIdentifier != null && !bonline.AdditionalBonLineTextIdentifier.isEmpty()
                                && bonline.AdditionalBonLineEndText != null && !bonline.AdditionalBonLineEndText.isEmpty()) {

                            additionalCardContent.put(bonline.AdditionalBonLineTextIdentifier, bonline.AdditionalBonLineEndText);
                            cardId = bonline.AdditionalBonLineTextIdentifier;
                        } else if(bonline.AdditionalArticleBonLineTextIdentifier != null && !bonline.AdditionalArticleBonLineTextIdentifier.isEmpty()
                                && bonline.AdditionalArticleBonLineEndText != null && !bonline.AdditionalArticleBonLineEndText.isEmpty()) {

                            additionalCardContent.put(bonline.AdditionalArticleBonLineTextIdentifier, bonline.AdditionalArticleBonLineEndText);
                            cardId = bonline.AdditionalArticleBonLineTextIdentifier;
                        }


                        final TransactionDetailTableView.TransactionDetailTableLine line = new TransactionDetailTableView.TransactionDetailTableLine();

                        // If the Bonline has one or more associated FeedbackProgram,
                        // we add an onClickListener to it and pass the feedback program
                        // to the dataModel at first.
                        if(bonline.FeedbackPrograms != null && bonline.FeedbackPrograms.size() > 0) {
                            line.setOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // At the moment, just the first linked feedback program will be supported.
                                    FeedbackProgram_DTO feedbackProgram = bonline.FeedbackPrograms.get(0);
                                    // The model is filled before navigating, because the overlay
                                    // fragment reads the selected program from it.
                                    mFeedbackModel.setSelectedFeedbackProgram(feedbackProgram, bonline);
                                    mListener.onFragmentInteraction(FeedbackOverlayFragment.class, false, true);
                                }
                            });
                        }

                        line.setColumn0(numberOfItems);
                        line.setColumn1(namePosition);
                        line.setColumn2(pricePosition);
                        line.setColumn3(subventionPosition);
                        line.setColumn4(grossPricePosition);
                        line.setColumn5(vatIdentifier);
                        line.setColumn6(cardId);

                        // Visibility flags are set on the same object after adding it, which still
                        // takes effect because the list holds the reference.
                        entries.add(line);
                        checkHiddenColumnsForPosition(line, mApplicationSettingsModel, info);

                        // Discount is treated as a fraction of the price, and each discounted
                        // position gets an extra text row below it.
                        if (bonline.Discount.compareTo(BigDecimal.ZERO) != 0) {
                            TransactionDetailTableView.TransactionDetailTableLine discountLine = new TransactionDetailTableView.TransactionDetailTableLine();
                            discountLine.setDiscountLine(true);

                            // Calculate and summarize the absolute discount for this bonline
                            double quantityOfPosition = bonline.ScaleQuantity != null && bonline.ScaleQuantity.doubleValue() > 0
                                    ? bonline.ScaleQuantity.doubleValue() : bonline.Quantity.doubleValue();
                            // For example, 2 items at 4.00 with discount 0.10 give 0.80, which is
                            // also added to the receipt-wide discount sum.
                            double absoluteDiscountOfPosition = quantityOfPosition * bonline.SingleItemGrossPrice.doubleValue() * bonline.Discount.doubleValue();
                            absoluteDiscountSumOfBonLines += absoluteDiscountOfPosition;

                            StringBuilder descriptionStringBuilder = new StringBuilder();
                            // The model decides per line whether to show the absolute amount with
                            // currency or the percentage. For example, 0.10 is formatted with %.0f
                            // after multiplying by 100 and then gets a percent sign, giving 10%.
                            if(mTransactionModel.displayDiscountAbsolute(bonline)) {
                                descriptionStringBuilder.append(StringFormatHelper.formatWithCurrency(absoluteDiscountOfPosition));
                            } else {
                                descriptionStringBuilder.append(StringFormatHelper.format(bonline.Discount.doubleValue() * 100, "%.0f"));
                                descriptionStringBuilder.append("%");
                            }
                            descriptionStringBuilder.append(" ");
                            descriptionStringBuilder.append(mTextModel.getDynamicText(TextKeys.TRANSACTION_DISCOUNT.toString()));

                            discountLine.setColumn0(descriptionStringBuilder.toString());
                            entries.add(discountLine);
                        }

                        // Free text reuses the discount-line style, so it appears as a text row
                        // under its position.
                        if(bonline.FreeText != null && !bonline.FreeText.isEmpty()) {
                            TransactionDetailTableView.TransactionDetailTableLine freeTextline = new TransactionDetailTableView.TransactionDetailTableLine();
                            freeTextline.setDiscountLine(true);
                            freeTextline.setColumn0(bonline.FreeText);
                            entries.add(freeTextline);
                        }
                    }

                    // A separator row and then a bold sum row close the table. The sum row holds
                    // the currency name in column 1 and the subsidy and net sums in columns 3 and
                    // 4.
                    TransactionDetailTableView.TransactionDetailTableLine separatorLine = new TransactionDetailTableView.TransactionDetailTableLine();
                    separatorLine.setSeparatorLine(true);
                    entries.add(separatorLine);

                    final TransactionDetailTableView.TransactionDetailTableLine sumTableLine = new TransactionDetailTableView.TransactionDetailTableLine();
                    sumTableLine.setBold(true);
                    sumTableLine.setColumn1(StringFormatHelper.getCurrencyShortName());
                    sumTableLine.setColumn3(StringFormatHelper.format(subventionSum.doubleValue()));
                    sumTableLine.setColumn4(StringFormatHelper.format(grossPricePositionSum.doubleValue()));
                    entries.add(sumTableLine);
                    checkHiddenColumnsForPosition(sumTableLine, mApplicationSettingsModel, info);

                    mViewAdapter.addView(new TransactionDetailTableView(entries, getActivity()));
                }
            } else if (bon.getBonType() == Bon.BonType.Charging) {
                // add the bonlines for topups
                addBonlineForTopups(mTextModel.getDynamicText(TextKeys.PAYMENT_TOPUP.toString()), bon);
            } else if (bon.getBonType() == Bon.BonType.Payout) {
                // add the bonlines for payout
                addBonlineForTopups(mTextModel.getDynamicText(TextKeys.TRANSACTION_PAYOUT.toString()), bon);
            } else {
                ServiceProvider.getInstance().getLoggerService().logError("Invalid bon type", "");
                mViewAdapter.clear();
                return;
            }

            // VAT
            if(bon.getBonType() == Bon.BonType.Consumption
                    && info != null
                    && !ApplicationSettingModel.TaxDetail.NONE.toString().equalsIgnoreCase(info.IsTaxDetailToShow)
                    && vatLines != null
                    && !vatLines.isEmpty()) {

                mViewAdapter.addView(new TransactionDetailTitleView(R.drawable.ic_percent, mTextModel.getDynamicText(TextKeys.TRANSACTION_VATDETAIL.toString()), getActivity()));
                List<TransactionDetailTableView.TransactionDetailTableLine> entries = new ArrayList<>();

                // Columns 0 and 5 are hidden in all VAT rows, so only the rate label and the three
                // amounts remain.
                TransactionDetailTableView.TransactionDetailTableLine tableLine = new TransactionDetailTableView.TransactionDetailTableLine();
                tableLine.setBold(true);
                tableLine.setLineWithMinimalStartPaddings(true);
                tableLine.setColumn5Hidden(true);
                tableLine.setColumn0Hidden(true);
                tableLine.setColumn2(mTextModel.getDynamicText(TextKeys.TRANSACTION_NETTO.toString()));
                tableLine.setColumn3(mTextModel.getDynamicText(TextKeys.TRANSACTION_VAT.toString()));
                tableLine.setColumn4(mTextModel.getDynamicText(TextKeys.TRANSACTION_GROSS.toString()));
                entries.add(tableLine);
                checkHiddenColumnsForVAT(tableLine, mApplicationSettingsModel, info);

                // Add each vat class line as a new entry in the table view
                for (TransactionModel.VatLine vatLine : vatLines) {
                    BigDecimal amount = vatLine.getAmount();
                    // The stored amount is gross, so the net value is amount / (1 + rate), rounded
                    // half up to two decimals, and VAT is the remainder. For example, 11.90 at
                    // 0.19 gives 10.00 net and 1.90 VAT.
                    BigDecimal amountVatFree = amount.divide(BigDecimal.ONE.add(vatLine.getPercent()), 2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal amountVAT = amount.subtract(amountVatFree);

                    TransactionDetailTableView.TransactionDetailTableLine vatClassTableLine = new TransactionDetailTableView.TransactionDetailTableLine();
                    vatClassTableLine.setColumn5Hidden(true);
                    vatClassTableLine.setColumn0Hidden(true);
                    // The label joins the identifier with the rate, scaled by 100 and cut (not
                    // rounded) to two decimals, so 0.07 becomes 7.00 before it is formatted with a
                    // percent sign.
                    vatClassTableLine.setColumn1(StringFormatHelper.format(vatLine.getIdentifier().charValue(), "%C = ") + StringFormatHelper.format(vatLine.getPercent().multiply(
                            BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue(), "%.2f%%"));
                    vatClassTableLine.setColumn2(StringFormatHelper.format(amountVatFree.doubleValue()));
                    vatClassTableLine.setColumn3(StringFormatHelper.format(amountVAT.doubleValue()));
                    vatClassTableLine.setColumn4(StringFormatHelper.format(amount.doubleValue()));
                    entries.add(vatClassTableLine);
                    checkHiddenColumnsForVAT(vatClassTableLine, mApplicationSettingsModel, info);
                }
                mViewAdapter.addView(new TransactionDetailTableView(entries, getActivity()));
            }

            // If any additional card relevant content is present, add it
            // as a separate block.
            if(additionalCardContent.size() > 0) {
                StringBuilder additionalBonlineInfoBuilder = new StringBuilder();
                for(String content : additionalCardContent.values()) {
                    additionalBonlineInfoBuilder.append(content);
                    additionalBonlineInfoBuilder.append("<br />");
                }

                HeaderItem headerItem = new HeaderItem(additionalBonlineInfoBuilder.toString());
                mViewAdapter.addView(new SimpleHeaderView(headerItem, getActivity()));
            }

            // DISCOUNTS
            // If user activated summary for discounts, add a line with the summarized discount
            // for the transaction based on bon-lines.
            // Sum of (bonlines quantity x single price x discount) per bonline, which have an
            // discount over ZERO.
            if(mApplicationSettingsModel.printDiscountSum() != ApplicationSettingModel.DiscountSumOption.NONE
                    && absoluteDiscountSumOfBonLines > 0) {

                String labelReceivedDiscount = mTextModel
                        .getDynamicText(TextKeys.TRANSACTION_RECEIVED_DISCOUNT.toString());

                String absoluteDiscountText = StringFormatHelper
                        .formatWithCurrency(absoluteDiscountSumOfBonLines);

                TransactionDetailConclusionView conclusionView = new TransactionDetailConclusionView(
                        labelReceivedDiscount + " " + absoluteDiscountText,
                        mApplicationSettingsModel.printDiscountSum() == ApplicationSettingModel.DiscountSumOption.BOLD,
                        getActivity());
                mViewAdapter.addView(conclusionView);
            }

            // Last step is to set the footer
            // if the event name is set in the bon, add it to the footer
            if (bon.getEventName() != null && !bon.getEventName().isEmpty()) {
                String eventNameEventNumberString = getBonEventNameAndNumber(bon);
                TransactionDetailConclusionView conclusionView = new TransactionDetailConclusionView(eventNameEventNumberString, getActivity());
                mViewAdapter.addView(conclusionView);
            }

            // Event receipts skip the balance line. For others, the new card balance is shown, or
            // an empty line when the Bon has no balance.
            if (!bon.isEventBon()) {
                //Add the transaction balance.
                String saldoLineString = getTransactionSaldoNew(bon);

                //Add the month sum, if paid with payment type ID.
                BigDecimal idPaymentTypeValue = bon.getBonPaymentTypeIDAmount();
                // When part of the receipt was paid with ID, the balance text is replaced by
                // month-sum text. The setting chooses between both old and new sums or only the
                // new one.
                if (idPaymentTypeValue != null
                        && idPaymentTypeValue.compareTo(BigDecimal.ZERO) != 0) {

                    //Check if old and new month sum should be shown.
                    Boolean altundneuMonatssaldo = mApplicationSettingsModel.isIsMonthsumOldAndNewToBePrinted();
                    if (altundneuMonatssaldo) {
                        saldoLineString = getOldAndNewMonthSumString(bon);
                    } else {
                        saldoLineString = getMonthSumNew(bon);
                    }
                }
                TransactionDetailConclusionView conclusionView = new TransactionDetailConclusionView(saldoLineString, getActivity());
                mViewAdapter.addView(conclusionView);
            }

            //Check if no invoice text should be added
            if (bon.getBonPaymentTypeIDAmount().compareTo(BigDecimal.ZERO) != 0) {
                String noInvoiceText = mApplicationSettingsModel.getNoInvoiceText();
                if (noInvoiceText != null
                        && !noInvoiceText.isEmpty()) {

                    mViewAdapter.addView(new TransactionDetailConclusionView(noInvoiceText, getActivity()));
                }
            }

            // The receipt's free text is shown only when the settings enable free text for the
            // customer group recorded on the receipt.
            if(bon.getCustomerGroupNumber() != null){
                if(mApplicationSettingsModel.enterFreeTextForCustomerGroups(String.valueOf(bon.getCustomerGroupNumber()))) {
                    //Add free text, if exists
                    String freeText = bon.getFreeText();
                    if(freeText != null && !freeText.isEmpty()) {
                        TransactionDetailConclusionView conclusionView = new TransactionDetailConclusionView(freeText, getActivity());
                        mViewAdapter.addView(conclusionView);
                    }
                }
            }

            // Add userinformation if needed
            if (mApplicationSettingsModel.isUsernameOnReceiptToShow()) {
                String userInformationString = mTextModel.getDynamicText(TextKeys.TRANSACTION_SERVED.toString());
                userInformationString = userInformationString + " " + (bon.getUserFirstName() != null?bon.getUserFirstName():"");
                userInformationString = userInformationString + " " + (bon.getUserLastName() != null?bon.getUserLastName():"");
                mViewAdapter.addView(new TransactionDetailConclusionView(userInformationString, getActivity()));
            }

            // The receipt end text is added unconditionally, followed by an empty conclusion row
            // as spacing.
            TransactionDetailConclusionView conclusionView = new TransactionDetailConclusionView(bon.getBonEndText(), getActivity());
            mViewAdapter.addView(conclusionView);

            // Add an empty line after the end text
            mViewAdapter.addView(new TransactionDetailConclusionView("", getActivity()));

            // Check if we need to show tse data
            TseTransaction_DTO tseTransaction = bon.getTseTransaction();
            // With a TSE record, six label and value rows are added, with the last constructor
            // argument set to true for each, and any missing value shows the placeholder. The
            // signature image then comes from the TSE record instead of the Bon.
            if (tseTransaction != null) {

                TransactionDetailContentView contentView1 = new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.TRANSACTION_SERIALNUMBER.toString())
                        , (tseTransaction.ClientId != null && !tseTransaction.ClientId.isEmpty() ? tseTransaction.ClientId : DEFAULT_PLACEHOLDER),
                        getActivity(),
                        true);

                mViewAdapter.addView(contentView1);

                TransactionDetailContentView contentView2 = new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.TRANSACTION_STARTTRANSACTION.toString())
                        , (tseTransaction.StartTransactionTimeStamp != null ?
                        StringFormatHelper.format(tseTransaction.StartTransactionTimeStamp,
                                TSE_DATE_FORMAT_PATTERN) : DEFAULT_PLACEHOLDER),
                        getActivity(),
                        true);

                mViewAdapter.addView(contentView2);

                TransactionDetailContentView contentView3 = new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.TRANSACTION_ENDTRANSACTION.toString())
                        , (tseTransaction.FinishTransactionTimeStamp != null ?
                        StringFormatHelper.format(tseTransaction.FinishTransactionTimeStamp,
                                TSE_DATE_FORMAT_PATTERN) : DEFAULT_PLACEHOLDER),
                        getActivity(),
                        true);

                mViewAdapter.addView(contentView3);

                TransactionDetailContentView contentView4 = new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.TRANSACTION_TRANSACTIONNUMBER.toString())
                        , (tseTransaction.TransactionNumber != null && !tseTransaction.TransactionNumber.isEmpty() ? tseTransaction.TransactionNumber :
                        DEFAULT_PLACEHOLDER),
                        getActivity(),
                        true);

                mViewAdapter.addView(contentView4);

                TransactionDetailContentView contentView5 = new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.TRANSACTION_SIGNATURECOUNTER.toString())
                        , (tseTransaction.SignatureCounter != null && !tseTransaction.SignatureCounter.isEmpty() ? tseTransaction.SignatureCounter :
                        DEFAULT_PLACEHOLDER),
                        getActivity(),
                        true);

                mViewAdapter.addView(contentView5);

                TransactionDetailContentView contentView6 = new TransactionDetailContentView(mTextModel.getDynamicText(TextKeys.TRANSACTION_SIGNATURE.toString())
                        , (tseTransaction.Signature != null && !tseTransaction.Signature.isEmpty() ? tseTransaction.Signature : DEFAULT_PLACEHOLDER),
                        getActivity(),
                        true);

                mViewAdapter.addView(contentView6);

                Bitmap signatureImage = getSignatureBitmap(tseTransaction.SignatureImage);
                if (signatureImage != null) {
                    mViewAdapter.addView(new TransactionDetailImageView(signatureImage, getActivity()));
                }
            } else {
                // If the bon has no tse-transaction, check if it has a plain signature.
                Bitmap signatureImage = getSignatureBitmap(bon.getSignatureImage());
                if (signatureImage != null) {
                    mViewAdapter.addView(new TransactionDetailImageView(signatureImage, getActivity()));
                }
            }
        }
    }

    /**
     * Adds a content row with the title, which is the prefix plus the headline and, when present,
     * the description on a second line. It also adds a summary row repeating the same charged
     * amount.
     */
    private void addBonlineForTopups(String headline, Bon bon) {
        // Add one line for the given headline, the description and the total value
        // of the topup, if headline and bon are set.
        if (headline == null || bon == null) {
            return;
        }

        String title = PREFIX_ONE_TIME + headline;
        if (bon.getTopUpDescription() != null && !bon.getTopUpDescription().isEmpty()) {
            title = title + "\n" + bon.getTopUpDescription();
        }

        String topUpValue = StringFormatHelper.formatWithCurrency(bon.getChargingTotal().doubleValue());

        mViewAdapter.addView(new TransactionDetailContentView(title, topUpValue, getActivity()));
        mViewAdapter.addView(new TransactionDetailSummaryContentView(topUpValue, getActivity()));
    }

    /**
     * Returns an empty string when the Bon has no new balance; otherwise the localized label, a
     * space and the balance with currency.
     */
    private String getTransactionSaldoNew(Bon bon) {
        if (bon.getCardTransactionSaldoNew() == null) {
            return "";
        }

        String saldoNewString;
        saldoNewString = mTextModel.getDynamicText(TextKeys.TRANSACTION_SALDONEW.toString()) + " ";
        saldoNewString += StringFormatHelper.formatWithCurrency(bon.getCardTransactionSaldoNew().doubleValue());
        return saldoNewString;
    }

    /**
     * Same shape as the balance text, using the current month sum and returning an empty string
     * when it is missing.
     */
    private String getMonthSumNew(Bon bon) {

        if (bon.getCurrentMonthSum() == null) {
            return "";
        }

        String monthSumString;
        monthSumString = mTextModel.getDynamicText(TextKeys.TRANSACTION_MONTHSUMNEW.toString()) + " ";
        monthSumString += StringFormatHelper.formatWithCurrency(bon.getCurrentMonthSum().doubleValue());
        return monthSumString;
    }

    /**
     * The old month sum is derived as the new sum minus this receipt's ID amount, with a missing
     * ID amount counted as 0. For example, 120.00 and 8.50 show 111.50 as old and 120.00 as new,
     * on two lines.
     */
    private String getOldAndNewMonthSumString(Bon bon) {

        if (bon.getCurrentMonthSum() == null) {
            return "";
        }

        // New monthsum is the current bon server value.
        // Old monthsum is the newmonthSum value minus current bon ID paymenttype amout.
        double newMonthSum = bon.getCurrentMonthSum().doubleValue();
        double bonPaymentTypeIDAmount = bon.getBonPaymentTypeIDAmount() != null ?
                bon.getBonPaymentTypeIDAmount().doubleValue() : 0;

        String monthSumString = "";

        // Month sum old.
        monthSumString += mTextModel.getDynamicText(TextKeys.TRANSACTION_MONTHSUMOLD.toString());
        monthSumString += " ";
        monthSumString = monthSumString + StringFormatHelper
                .formatWithCurrency(newMonthSum - bonPaymentTypeIDAmount);

        //next line.
        monthSumString += "\n";

        // Month sum new.
        monthSumString += mTextModel.getDynamicText(TextKeys.TRANSACTION_MONTHSUMNEW.toString());
        monthSumString += " ";
        monthSumString = monthSumString + StringFormatHelper.formatWithCurrency(newMonthSum);

        return monthSumString;
    }

    /**
     * Returns an empty string without an event name, so callers can test the name first.
     */
    private String getBonEventNameAndNumber(Bon bon) {
        if (bon.getEventName() == null) {
            return "";
        }

        String eventnumber = bon.getEventNumber() != null ? bon.getEventNumber() : "";
        String eventString;
        eventString = mTextModel.getDynamicText(TextKeys.TRANSACTION_EVENTNAME.toString()) + " ";
        eventString = eventString + bon.getEventName();
        eventString = eventString + "\n";
        eventString = eventString + mTextModel.getDynamicText(TextKeys.TRANSACTION_EVENTNUMBER.toString()) + " ";
        eventString = eventString + eventnumber;
        return eventString;
    }

    /**
     * Masks all but the last N digits with X, where N comes from the settings. For example,
     * 123456789 with N = 4 becomes XXXXX6789, and N = 0 turns every digit into X. A negative N
     * leaves the number as is, and errors are only logged.
     */
    private String getCardNumberToShow(Bon bon) {

        String cardNumberString = "";

        if (bon.getCardNumber() != null) {

            cardNumberString = bon.getCardNumber().toString();

            int numDigitsToPrint = mApplicationSettingsModel.getPrintNLastCardNumberDigits();

            if (!cardNumberString.isEmpty() && numDigitsToPrint >= 0) {
                try {
                    int indexFrom = cardNumberString.length() - numDigitsToPrint;
                    char[] invisibleChars = new char[indexFrom];
                    Arrays.fill(invisibleChars, 'X');
                    String invisibleDigits = new String(invisibleChars);
                    String cardNumberSubString = cardNumberString.substring(indexFrom);
                    cardNumberString = invisibleDigits + cardNumberSubString;
                } catch (Exception ex) {
                    ServiceProvider.getInstance().getLoggerService().logError("Could not hide card numbers", ex.toString());
                }
            }
        }

        return cardNumberString;
    }

    /**
     * When the group's tax detail is VATCLASS (case-insensitive), the net, VAT and gross columns
     * are hidden, so only the rate label column of the VAT table stays visible.
     */
    private void checkHiddenColumnsForVAT(TransactionDetailTableView.TransactionDetailTableLine line,
                                          ApplicationSettingModel m,
                                          CustomerGroupInformation_DTO g) {

        boolean hidden = false;

        // See, if the column has an set invisible state
        if (g != null && ApplicationSettingModel.TaxDetail.VATCLASS.toString().equalsIgnoreCase(g.IsTaxDetailToShow)) {
            hidden = true;
        }

        line.setColumn2Hidden(hidden);
        line.setColumn3Hidden(hidden);
        line.setColumn4Hidden(hidden);
    }

    /**
     * Applied to every position row, including header and sum. Column 2 (single price) shows only
     * when the single column setting is on, column 3 (subsidy) hides when no subsidy is to be
     * printed, and column 5 (VAT identifier) hides when the group's tax detail is NONE.
     */
    private void checkHiddenColumnsForPosition(TransactionDetailTableView.TransactionDetailTableLine line,
                                               ApplicationSettingModel m,
                                               CustomerGroupInformation_DTO g) {

        line.setColumn2Hidden(!m.isSingleColumnToPrint());
        line.setColumn3Hidden(m.isPrintNoSubsidy());

        boolean taxDetailHidden = false;
        // See, if the column has an set invisible state
        if (g != null && ApplicationSettingModel.TaxDetail.NONE.toString().equalsIgnoreCase(g.IsTaxDetailToShow)) {
            taxDetailHidden = true;
        }

        line.setColumn5Hidden(taxDetailHidden);
    }

    /**
     * A null or empty array gives null without decoding. BitmapFactory also returns null for bytes
     * it cannot decode, so callers only need a null check.
     */
    private Bitmap getSignatureBitmap(byte[] byteArray) {
        Bitmap signatureImage = null;

        if (byteArray != null && byteArray.length > 0) {
            try {
                signatureImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Cannot create image from byte array", ex.getMessage());
            }
        }

        return signatureImage;
    }

    /**
     * The host must implement IFragmentInteractionListener; otherwise attaching fails with a
     * RuntimeException naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Observer callback from the models, which may arrive on any thread, so the work is posted to
     * the UI thread. Notifications without a NotifyArgument, or that arrive after the fragment
     * lost its activity, are ignored.
     */
    @Override
    public void update(Observable o, Object args) {
        if (!(args instanceof NotifyArgument)) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) args;
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // General failure, not divided to specific identifier
                if (notifyArgument.isUpdate()
                        && notifyArgument.getIdentifier() == "notify_argument_broadcast") {

                    if (notifyArgument.isErrorOccurred()) {
                        ServiceProvider.getInstance().getWebService().cancel();
                        mSwipeRefreshLayout.setRefreshing(false);

                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // Event model - feedback answer sent
                if (notifyArgument.getIdentifier().equals("feedback_model_identifier_feedback_answer")) {
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        ServiceProvider.getInstance().getWebService().cancel();

                        DialogController.getInstance().showToastForString(getActivity(),
                                notifyArgument.getErrorMessage(),
                                Toast.LENGTH_SHORT);
                    } else {
                        // Update the transaction overview.
                        updateModels(true);

                        // Show dialog that everything was successful
                        DialogController.getInstance().showInfoDialog(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.FEEDBACK_SUCCESSFULLY_SENT.toString()),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }, getActivity());
                    }
                }

                // Request the application settings one after another.
                if (notifyArgument.getIdentifier().equals("application_setting_print_discount_sum")) {
                    mApplicationSettingsModel.requestIsSubsidyToBeShownWithinVATTableOnReceipt(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_is_subsidy_on_vat_table")) {
                    mApplicationSettingsModel.requestIsSingleColumnToPrint(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_is_single_column_to_print")) {
                    mApplicationSettingsModel.requestPrintNoSubsidy(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_print_no_subsidy")) {
                    mApplicationSettingsModel.requestIsSubsidyPaymenttypeToPrint(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_is_subsidy_payment_type_to_print")) {
                    mApplicationSettingsModel.requestNoInvoiceText(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_no_invoice_text")) {
                    mApplicationSettingsModel.requestPrintNLastCardNumberDigits(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_print_n_last_card_number_digits")) {
                    mApplicationSettingsModel.requestIsMonthsumOldAndNewToBePrinted(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_is_month_sum_old_and_new_to_be_printed")) {
                    mApplicationSettingsModel.requestIsUsernameOnReceiptToShow(false);
                    return;
                }

                if (notifyArgument.getIdentifier().equals("application_setting_is_username_on_receipt_to_show")) {
                    mApplicationSettingsModel.requestEnterFreeTextForCustomerGroup(false);
                    return;
                }

                // Personal data model error occurred about customergroup information.
                if (notifyArgument.getIdentifier().equals("personal_data_identifier_get_all_customergroup_information")
                        && notifyArgument.isErrorOccurred()) {

                    DialogController.getInstance().closeDialog();
                    ServiceProvider.getInstance().getWebService().cancel();
                    mSwipeRefreshLayout.setRefreshing(false);

                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    return;
                }

                // If all possible update tasks for the observed models are done and finished, stop
                // the swipe refreshing indicator.
                if (!mTransactionModel.isBusy()
                        && !mApplicationSettingsModel.isBusy()
                        && !mPersonalDataModel.isBusy()) {

                    mSwipeRefreshLayout.setRefreshing(false);
                    reloadTransaction();
                }

            }
        });
    }

    /**
     * Writes the bitmap as a single PDF page of the same pixel size and returns a FileProvider
     * content URI, or null when no Bon is selected. The name is the bon creation time in UTC, an
     * underscore and the sanitized bon number with a .pdf extension. persisting selects the
     * storage directory through FileHelper.
     */
    private Uri generatePDF(Bitmap bitmap, boolean persisting) throws Exception {
        Bon bon = mTransactionModel.getSelectedBon();
        if (bon == null)
            return null;

        // create filename
        String timeStampString = FileHelper.getTimeStampString(bon.getBonCreationDate(), TimeZone.getTimeZone("UTC"));
        String filename = timeStampString + "_" + FileHelper.removeInvalidCharactersFromString(bon.getBonNumber()) + ".pdf";

        // get a directory where to store the file
        File bitmapStoragePath = FileHelper.getStorageDirs(getContext(), persisting, Environment.DIRECTORY_DOCUMENTS);
        File file = new File(bitmapStoragePath, filename);

        // create the pdf document
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Bitmap pdfBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        canvas.drawBitmap(pdfBitmap, 0, 0, null);

        document.finishPage(page);
        // try-with-resources closes the stream, and the finally block closes the document even
        // when writing fails.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            document.writeTo(outputStream);
        } finally {
            document.close();
        }

        // generate uri for sharing the location of the file
        Uri bitmapUri = FileProvider.getUriForFile(getActivity(), getResources()
                .getString(R.string.authority_fileprovider), file);
        return bitmapUri;
    }

    /**
     * Writes the PDF with persisting set to false and passes its URI to an ACTION_SEND intent
     * typed application/pdf. Any exception is logged and reported as false, which the sharer turns
     * into a toast.
     */
    private boolean sharePDF(Bitmap bitmap) {
        try {
            Uri pdf = generatePDF(bitmap, false);

            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, pdf);
            sharingIntent.setType("application/pdf");
            startActivity(sharingIntent);
            return true;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Could not share PDF screenshot", ex.getMessage());
        }
        return false;
    }

    /**
     * Returns the URI string of the stored PDF, or null on any exception, which the saver reports
     * as a failed export.
     */
    private String storePDF(Bitmap bitmap) {
        try {
            Uri pdf = generatePDF(bitmap, true);
            return pdf.toString();
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Saving PDF to download failed", ex.getMessage());
        }

        return null;
    }


    /**
     * The waiting dialog opened here is closed in the task's onPostExecute.
     */
    private void startStorageTask() {
        DialogController.getInstance().showWaitingDialog(getActivity());

        ScreenshotSaver screenshotSaver = new ScreenshotSaver();
        screenshotSaver.execute();
    }

    private void startShareTask() {
        DialogController.getInstance().showWaitingDialog(getActivity());

        ScreenshotSharer screenshotSharer = new ScreenshotSharer();
        screenshotSharer.execute();
    }

    private void checkStoragePermissionAndExecuteTask() {
        try {
            // From Android 10 (API 29) on, the export starts without a runtime permission. Older
            // versions need WRITE_EXTERNAL_STORAGE, and when it is missing a dialog requests it.
            // The result arrives in onRequestPermissionsResult with
            // REQUEST_STORAGE_PERMISSION_IDENTIFIER.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // not required since Android 10
                startStorageTask();
            } else {
                // check if storage permission was granted
                if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_EXTERNALSTORAGE_WRITE.toString(),
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE_PERMISSION_IDENTIFIER,
                            this);
                } else {
                    startStorageTask();
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error checking permission", ex.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Only the first grant result is checked, because exactly one permission was requested.
        // Denial shows the insufficient permission toast.
        if (requestCode == REQUEST_STORAGE_PERMISSION_IDENTIFIER) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startStorageTask();
            } else {
                DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_EXPORTINSUFFICIENTPERMISSON, Toast.LENGTH_SHORT);
            }
        }
    }

    /*
     * Renders every adapter item into a bitmap and stacks them into one big bitmap.
     */
    private Bitmap getScreenshotFromRecyclerView(RecyclerView view) throws Exception {

        // Lock the view content to prevent an inconsistent state while
        // the direct image export bitmap rendering is running.
        synchronized (mViewContentLock) {
            RecyclerView.Adapter adapter = view.getAdapter();
            Bitmap bigBitmap = null;
            if (adapter != null) {
                int size = adapter.getItemCount();
                int height = 0;
                Paint paint = new Paint();
                int iHeight = 0;
                // For example, a 256 MB heap gives 262144 KB, so the cache is created with 32768
                // as its maximum size.
                final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

                // Cache capacity derived from 1/8th of the maximum memory in kilobytes.
                final int cacheSize = maxMemory / 8;
                LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
                for (int i = 0; i < size; i++) {
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                    adapter.onBindViewHolder(holder, i);
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                    Bitmap drawingCache = Bitmap.createBitmap(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(drawingCache);
                    holder.itemView.draw(canvas);
                    // The cache is keyed by position as a string, and the second loop reads the
                    // pieces back by the same keys in the same order.
                    bitmaCache.put(String.valueOf(i), drawingCache);
                    height += holder.itemView.getMeasuredHeight();
                }

                bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
                Canvas bigCanvas = new Canvas(bigBitmap);
                bigCanvas.drawColor(Color.WHITE);

                for (int i = 0; i < size; i++) {
                    Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                    bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                    iHeight += bitmap.getHeight();
                    // Each piece is recycled right after being copied onto the large bitmap, so
                    // only the composite stays in use.
                    bitmap.recycle();
                }
            }
            return bigBitmap;
        }
    }

    /**
     * AsyncTask for saving a generated bitmap of the recyclerview. The PDF will be saved.
     */
    private class ScreenshotSaver extends AsyncTask<Void, Void, Void> {
        private String filename = null;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Bitmap bigBitmap = getScreenshotFromRecyclerView(mRecyclerView);

                // store the PDF and remember its location
                filename = storePDF(bigBitmap);
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Exception saving screenshot async", ex.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // The waiting dialog is closed before the result toast, whether the export succeeded
            // or not.
            DialogController.getInstance().closeDialog();

            if (filename != null && !filename.isEmpty()) {
                DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.TRANSACTION_EXPORTSUCCESSFUL, Toast.LENGTH_LONG);
            } else {
                DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_EXPORTFAILED, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * The share task renders in the background, but starts the share intent in onPostExecute on
     * the UI thread. An empty or missing screenshot gives the export-failed toast, and a failed
     * share gives the sharing-failed toast.
     */
    private class ScreenshotSharer extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bigBitmap = null;

            try {
                bigBitmap = getScreenshotFromRecyclerView(mRecyclerView);
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Exception sharing screenshot async", ex.getMessage());
            }

            return bigBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap screenshot) {

            try {
                DialogController.getInstance().closeDialog();

                if (screenshot != null && screenshot.getByteCount() > 0) {
                    boolean success = sharePDF(screenshot);
                    if (!success) {
                        DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_SHARINGFAILED, Toast.LENGTH_SHORT);
                    }
                } else {
                    DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_EXPORTFAILED, Toast.LENGTH_LONG);
                }
            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Exception sharing screenshot async", ex.getMessage());
            }
        }
    }
}
