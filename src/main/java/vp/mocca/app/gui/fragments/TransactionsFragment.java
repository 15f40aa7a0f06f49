/*
 * Shows the receipts (Bon) in a chosen date range, optionally limited to a range of cashpoints,
 * below the newsfeed views, a date picker, two cashpoint spinners and a choose button. onResume
 * registers the fragment with the transaction, settings and application-setting models and calls
 * updateModels, which passes the current date range to the transaction model and asks it to
 * update. Model notifications reach update(), which switches to the UI thread and, once no model
 * is busy, rebuilds the whole adapter in reloadTransactions. The calendars, spinner positions and
 * saved scroll position are kept in fields, so they survive each rebuild. Tapping a receipt hands
 * it to the transaction model and opens the detail fragment, and the report menu item ends in the
 * PDF fragment once the report-data notification arrives.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.Bon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.gui.views.DatePickerView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.SpinnerItemView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.gui.views.TransactionView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.PDFHolder;

public class TransactionsFragment extends NewsfeedPresentableModuleFragment implements Observer, TransactionView.ClickListener, DatePickerView.ClickListener {

    /**
     * Days subtracted from today to get the initial start date, so the first list covers the last
     * 32 days up to now.
     */
    private static final int DEFAULT_RANGE_FROM_NOW_IN_DAYS = 32;

    /**
     * Months subtracted from today for the earliest date the picker allows; the result is then
     * passed to DateHelper.setBeginOfMonth.
     */
    private static final int MAX_RANGE_FROM_NOW_IN_MONTH = 6;

    private TransactionModel mTransactionModel;

    private SettingsModel mSettingsModel;

    private ApplicationSettingModel mApplicationSettingsModel;

    private TextModel mTextModel;

    private IFragmentInteractionListener mListener;

    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private BasicRecyclerViewAdapter mViewAdapter;

    private Calendar mCalendarDateFrom;

    private Calendar mCalendarDateUntil;

    private Calendar mCalendarMinDate;

    /**
     * Indexes into getCashpointFilterRange(), not cashpoint numbers; -1 means nothing is chosen.
     * Filtering applies only while both positions are zero or more.
     */
    private int mCashpointNumberFromPosition = -1;

    private int mCashpointNumberUntilPosition = -1;

    /**
     * Holds an adapter item position, not a pixel offset: it is saved when a receipt is opened,
     * restored by scrollToPosition on the next rebuild, and set to 0 by a forced update.
     */
    private int mScrollY;
    private SpinnerItemView mSpinnerItemViewFrom;
    private SpinnerItemView mSpinnerItemViewUntil;
    /**
     * Spinner labels from the last rebuild; a different list makes reloadTransactions create fresh
     * spinners and clear both positions.
     */
    private List<String> mSpinnerItems;

    @Override
    public void onResume() {
        super.onResume();
        mTransactionModel.addObserver(this);
        mSettingsModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mTransactionModel.deleteObserver(this);
        mSettingsModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
    }

    public static TransactionsFragment newInstance() {
        TransactionsFragment fragment = new TransactionsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTransactionModel = ModelManager.getInstance().getTransactionModel();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mTextModel = ModelManager.getInstance().getTextModel();


        mCalendarDateFrom = Calendar.getInstance();
        DateHelper.addDays(mCalendarDateFrom, -DEFAULT_RANGE_FROM_NOW_IN_DAYS);
        mCalendarDateUntil = Calendar.getInstance();

        mCalendarMinDate = Calendar.getInstance();
        DateHelper.addMonth(mCalendarMinDate, -MAX_RANGE_FROM_NOW_IN_MONTH);
        DateHelper.setBeginOfMonth(mCalendarMinDate);

        setHasOptionsMenu(true);
        resetScrollState();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu_transactions, menu);
        menu.findItem(R.id.action_transactions_report).setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_REPORT.toString()));
        menu.findItem(R.id.action_transactions_update).setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_transactions_update) {
            updateModels(true);
            return true;
        } else if (item.getItemId() == R.id.action_transactions_report) {
            requestReport();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a waiting dialog that update() closes when the report-data notification arrives,
     * whether it succeeds or fails. The bounds sent are the cashpoint numbers (Pair.first) at the
     * chosen positions: with range [(3,"A"),(7,"B")], from position 1 and until position 0, it
     * sends from=7, to=3.
     */
    private void requestReport() {
        if (mTransactionModel != null) {
            DialogController.getInstance().showWaitingDialog(getActivity());
            if (mCashpointNumberFromPosition >= 0 && mCashpointNumberUntilPosition >= 0) {
                int from = mApplicationSettingsModel.getCashpointFilterRange().get(mCashpointNumberFromPosition).first;
                int to = mApplicationSettingsModel.getCashpointFilterRange().get(mCashpointNumberUntilPosition).first;
                mTransactionModel.requestGetReportData(mCalendarDateFrom.getTime(), mCalendarDateUntil.getTime(), from, to);
            } else {
                mTransactionModel.requestGetReportData(mCalendarDateFrom.getTime(), mCalendarDateUntil.getTime());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transactions, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_transactions_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_transactions_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                updateModels(true);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        loadTransactionsAdapter();
        return view;
    }

    /**
     * A fresh adapter is made for each new view hierarchy, so views from an earlier one are not
     * carried over.
     */
    private void loadTransactionsAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Needs onCreateView to have run, since it touches the swipe layout. The refresh indicator set
     * here is turned off in update() once all models are idle, or on a broadcast error. The range
     * is set before update() so the model loads the dates now shown.
     */
    private void updateModels(boolean forceUpdate) {
        if (forceUpdate) {
            resetScrollState();
        }

        mSwipeRefreshLayout.setRefreshing(true);
        mTransactionModel.setRange(mCalendarDateFrom.getTime(), mCalendarDateUntil.getTime());
        mTransactionModel.update(forceUpdate);
        updateNewsfeedPresentableModels(forceUpdate);
    }

    private void resetScrollState() {
        mScrollY = 0;
    }

    /**
     * Rebuilds the list in a fixed order: newsfeed views, date picker, the two cashpoint spinners
     * (only when a filter range exists), choose button, then either a header with one row per
     * receipt or an info message.
     */
    private void reloadTransactions() {
        List<BaseView> baseViews;

        mViewAdapter.clear();


        baseViews = getNewsfeedViews();
        for (BaseView baseView : baseViews) {
            mViewAdapter.addView(baseView);
        }


        // A new picker is made on every rebuild from the current calendars, with the six-month
        // minimum; the choose button below calls validate() on this same instance.
        final DatePickerView datePickerView = new DatePickerView(this, getActivity(), mCalendarDateFrom.getTime(), mCalendarDateUntil.getTime(), mCalendarMinDate.getTime(), null);
        mViewAdapter.addView(datePickerView);

        if (mApplicationSettingsModel.getCashpointFilterRange() != null && !mApplicationSettingsModel.getCashpointFilterRange().isEmpty()) {

            List<String> items = new ArrayList<>();
            for (Pair<Integer, String> cashpointPair : mApplicationSettingsModel.getCashpointFilterRange()) {
                // Label format is number then name, e.g. pair (12, "Bar") becomes "12 (Bar)".
                items.add(cashpointPair.first + " (" + cashpointPair.second + ")");
            }

            String prompt = mTextModel.getDynamicText(TextKeys.TRANSACTION_CASHPOINTNOSELECTION.toString());

            String fieldTitle = mTextModel.getDynamicText(TextKeys.TRANSACTION_CASHPOINTRANGEFROM.toString());
            // Each spinner is created once and reused on later rebuilds, so its selection
            // survives. Both are created again, with nothing chosen, when the item list changes.
            if (!items.equals(mSpinnerItems)) {
                mSpinnerItems = items;
                mSpinnerItemViewFrom = null;
                mSpinnerItemViewUntil = null;
                mCashpointNumberFromPosition = -1;
                mCashpointNumberUntilPosition = -1;
            }
            if (mSpinnerItemViewFrom == null) {
                SpinnerItemView.SpinnerItemViewListener viewListener = new SpinnerItemView.SpinnerItemViewListener() {
                    @Override
                    public void onItemClick(View clickedView, int position) {
                        mCashpointNumberFromPosition = position;
                    }
                };
                // The stored position is passed as the initial selection, so it is -1 right after
                // the item list changed.
                mSpinnerItemViewFrom = new SpinnerItemView(items, getActivity(), viewListener, mCashpointNumberFromPosition, prompt, fieldTitle);
            }
            mViewAdapter.addView(mSpinnerItemViewFrom);

            fieldTitle = mTextModel.getDynamicText(TextKeys.TRANSACTION_CASHPOINTRANGEUNTIL.toString());
            if (mSpinnerItemViewUntil == null) {
                SpinnerItemView.SpinnerItemViewListener viewListener = new SpinnerItemView.SpinnerItemViewListener() {
                    @Override
                    public void onItemClick(View clickedView, int position) {
                        mCashpointNumberUntilPosition = position;
                    }
                };
                mSpinnerItemViewUntil = new SpinnerItemView(items, getActivity(), viewListener, mCashpointNumberUntilPosition, prompt, fieldTitle);
            }
            mViewAdapter.addView(mSpinnerItemViewUntil);
        } else {
            // Without a filter range both positions are cleared, so the receipt list and the
            // report request use the unfiltered calls.
            mSpinnerItems = null;
            mCashpointNumberFromPosition = -1;
            mCashpointNumberUntilPosition = -1;
        }


        ButtonItemView buttonItemView = new ButtonItemView(mTextModel.getDynamicText(TextKeys.GENERAL_CHOOSE.toString()), getActivity(),
                new ButtonItemView.ButtonItemListener() {
                    @Override
                    public void onButtonClick() {
                        datePickerView.validate();
                    }
                }
        );

        mViewAdapter.addView(buttonItemView);

        List<Bon> list;
        // A filter needs both bounds; with only one chosen the full list is shown.
        // onDateSetClicked copies a single bound to the other.
        if (mCashpointNumberFromPosition >= 0 && mCashpointNumberUntilPosition >= 0) {
            int from = mApplicationSettingsModel.getCashpointFilterRange().get(mCashpointNumberFromPosition).first;
            int to = mApplicationSettingsModel.getCashpointFilterRange().get(mCashpointNumberUntilPosition).first;
            list = mTransactionModel.getBons(from, to);
        } else {
            list = mTransactionModel.getBons();
        }

        if (list != null && !list.isEmpty()) {
            HeaderItem headerItem = new HeaderItem(mTextModel.getDynamicText(TextKeys.TRANSACTION_RECEIPT_LINK.toString()));
            SimpleHeaderView simpleHeaderView = new SimpleHeaderView(headerItem, getActivity());
            mViewAdapter.addView(simpleHeaderView);
            for (Bon bon : list) {
                TransactionView transactionView = new TransactionView(bon, this, getActivity(), true);
                mViewAdapter.addView(transactionView);
            }
        }
        else {
            ToastInfoView infoView = new ToastInfoView(getActivity(),
                    ToastInfoView.ToastInfoViewType.INFO,
                    mTextModel.getDynamicText(TextKeys.TRANSACTION_NOTRANSACTIONS.toString()));
            mViewAdapter.addView(infoView);
        }

        // Restores the position saved when a receipt was opened, or 0 after a forced update.
        mRecyclerView.getLayoutManager().scrollToPosition(mScrollY);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IFragmentInteractionListener, since navigation goes
        // through it; any other host makes attach throw.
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

    @Override
    public void onTransactionViewClick(Object objectBase) {
        if (mTransactionModel.isBusy()) {
            return;
        }

        if (objectBase instanceof TransactionView) {

            LinearLayoutManager llm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mScrollY = llm.findFirstCompletelyVisibleItemPosition();

            TransactionView transactionView = (TransactionView) objectBase;
            Bon bon = transactionView.getBon();
            mTransactionModel.setSelectedBon(bon);
            mListener.onFragmentInteraction(TransactionDetailFragment.class);
        }
    }

    @Override
    public void onDateSetClicked(Date starting, Date until, Object clickedView) {
        mCalendarDateFrom.setTime(starting);
        mCalendarDateUntil.setTime(until);
        if (mApplicationSettingsModel != null && mApplicationSettingsModel.getCashpointFilterRange() != null
                && mSpinnerItemViewFrom != null && mSpinnerItemViewUntil != null) {
            // if only one cashpoint bound is chosen, use it for the other bound as well
            if (mCashpointNumberFromPosition < 0 && mCashpointNumberUntilPosition >= 0) {
                mCashpointNumberFromPosition = mCashpointNumberUntilPosition;
                mSpinnerItemViewFrom.setItemAt(mCashpointNumberUntilPosition);
            } else if (mCashpointNumberFromPosition >= 0 && mCashpointNumberUntilPosition < 0) {
                mCashpointNumberUntilPosition = mCashpointNumberFromPosition;
                mSpinnerItemViewUntil.setItemAt(mCashpointNumberFromPosition);
            }
        }
        updateModels(false);
    }

    @Override
    public void update(Observable o, Object arg) {

        if (!(arg instanceof NotifyArgument)) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A broadcast error stops the refresh indicator and shows the message. A
                // report-data error closes the waiting dialog and shows the message. Other errors
                // fall through to the normal rebuild path. A successful report hands the report to
                // PDFHolder and opens the PDF fragment.
                if (notifyArgument.isErrorOccurred()) {
                    if (notifyArgument.getIdentifier() == "notify_argument_broadcast") {
                        ServiceProvider.getInstance().getWebService().cancel();
                        mSwipeRefreshLayout.setRefreshing(false);
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        return;
                    } else if (notifyArgument.getIdentifier() == "transaction_model_identifier_report_data") {
                        DialogController.getInstance().closeDialog();
                        ServiceProvider.getInstance().getWebService().cancel();

                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        return;
                    }
                } else if (notifyArgument.getIdentifier() == "transaction_model_identifier_report_data") {
                    DialogController.getInstance().closeDialog();
                    PDFHolder.getInstance().setPDF(mTransactionModel.getReport());
                    mListener.onFragmentInteraction(PDFFragment.class);
                    return;
                }

                // A news-feed header settings change triggers a forced reload of the cashpoint
                // filter range; its own notification later returns here.
                if (notifyArgument.getIdentifier() == "application_setting_news_feed_header_settings") {
                    mApplicationSettingsModel.requestLoyaltyCashpointFilterRange(true);
                }


                // The list is rebuilt only once every model is idle, so it is drawn once with
                // complete data while the refresh indicator stays on.
                if (mTransactionModel.isBusy() || mApplicationSettingsModel.isBusy() || isNewsfeedPresentableModelBusy()) {
                    return;
                }

                mSwipeRefreshLayout.setRefreshing(false);
                reloadTransactions();
            }
        });
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class targetClass, boolean clearStack) {
        mListener.onFragmentInteraction(targetClass, clearStack);
    }

}
