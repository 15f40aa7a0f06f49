/*
 * Shows a header and a date range picker; choosing a range asks the transaction model for report
 * data while a waiting dialog is shown. The model's notification, handled in update on the UI
 * thread, closes the dialog and either shows the error as a toast or stores the report in
 * PDFHolder and asks the host to show PDFFragment. The observer is attached only while the
 * fragment is resumed, and pausing also cancels web requests, so leaving the screen drops a
 * pending report request.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.DatePickerView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.PDFHolder;

public class ReportDataRequestFragment extends Fragment implements Observer, DatePickerView.ClickListener {

    private TransactionModel mTransactionModel;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * The host activity, which onAttach requires to implement this interface; it is asked to
     * switch to PDFFragment.
     */
    private IFragmentInteractionListener mListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Built once in onCreate. The same view object is added again each time reload rebuilds the
     * list.
     */
    private DatePickerView mDatePickerView;

    public static ReportDataRequestFragment newInstance() {
        ReportDataRequestFragment fragment = new ReportDataRequestFragment();
        return fragment;
    }

    public ReportDataRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTransactionModel = ModelManager.getInstance().getTransactionModel();
        // The fragment passes itself as the click listener, so a chosen range comes back through
        // onDateSetClicked.
        mDatePickerView = new DatePickerView(this, getActivity());
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_report_data_request, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_report_data_request_rv);
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_report_data_request_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        loadAdapter();
        return view;
    }

    private void loadAdapter(){
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }


    private void updateModels(boolean forceReload){
        // Nothing is fetched here. The spinner is stopped at once and the list is rebuilt from
        // local text.
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    private void reload(){
        // Clearing first keeps each resume or refresh from adding a second header and picker.
        mViewAdapter.clear();
        TextModel textModel = ModelManager.getInstance().getTextModel();
        HeaderItem headerItem = new HeaderItem(textModel.getDynamicText(TextKeys.TRANSACTION_DATERANGE.toString()));
        SimpleHeaderView headerView = new SimpleHeaderView(headerItem, getActivity());
        mViewAdapter.addView(headerView);
        mViewAdapter.addView(mDatePickerView);
    }


    @Override
    public void onResume() {
        super.onResume();
        mTransactionModel.addObserver(this);
        // The list is rebuilt each time the fragment resumes.
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mTransactionModel.deleteObserver(this);
        // Any pending report request is cancelled. With the observer removed, its answer would not
        // be handled anyway.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDateSetClicked(Date startDate, Date endDate, Object param1) {
        if (mTransactionModel != null) {
            // The dialog is closed in update when the report notification arrives, whether or not
            // it carries an error.
            DialogController.getInstance().showWaitingDialog(getActivity());
            mTransactionModel.requestGetReportData(startDate, endDate);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        if (!(o instanceof NotifyArgument)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        final NotifyArgument notifyArgument = (NotifyArgument) o;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (notifyArgument.getIdentifier() == "transaction_model_identifier_report_data") {
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        ServiceProvider.getInstance().getWebService().cancel();
                        // Only a short toast is shown; the picker stays in place so another range
                        // can be chosen.
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    } else {
                        // The report is handed over through the PDFHolder singleton before the
                        // host is asked to show PDFFragment.
                        PDFHolder.getInstance().setPDF(mTransactionModel.getReport());
                        mListener.onFragmentInteraction(PDFFragment.class);
                    }
                }
            }
        });
    }
}
