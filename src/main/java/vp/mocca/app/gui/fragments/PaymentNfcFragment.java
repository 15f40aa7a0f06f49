package vp.mocca.app.gui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.PaymentViewNFC;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.model.observer.NotifyArgument;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PaymentNfcFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PaymentNfcFragment extends Fragment implements Observer {

    private PaymentModel mPaymentModel;
    private CreditModel mCreditModel;

    // views
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment PaymentNfcFragment.
     */
    public static PaymentNfcFragment newInstance() {
        return new PaymentNfcFragment();
    }

    /**
     * Constructor.
     */
    public PaymentNfcFragment() {
    }

    /**
     * Called when the fragment is first created.
     * Loads the models.
     * @param savedInstanceState Bundle holding its saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPaymentModel = ModelManager.getInstance().getPaymentModel();
        mCreditModel = ModelManager.getInstance().getCreditModel();
    }

    /**
     * Called to create the fragment view.
     * @param inflater LayoutInflater used to inflate the XML layout.
     * @param container View which is the parent of the fragment's UI.
     * @param savedInstanceState Bundle holding its saved state.
     * @return Inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_nfc, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_payment_nfc_rv);
        mRecyclerView.setHasFixedSize(true);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_payment_nfc_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        loadPaymentAdapter();

        return view;
    }

    /**
     * Called when the fragment resumes. Adds the fragment to the observable.
     * Updates models.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Observers are registered before updateModels so that notifications from the started
        // update are received.
        mPaymentModel.addObserver(this);
        mCreditModel.addObserver(this);
        updateModels(false);
    }

    /**
     * Called when the fragment pauses. Removes the fragment from the observable.
     * Cancels the current action at the backend to ensure user interaction.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forces a credit refresh on leaving. Notifications it sends after the deleteObserver
        // calls below no longer reach this fragment.
        mCreditModel.update(true);
        mPaymentModel.deleteObserver(this);
        mCreditModel.deleteObserver(this);
        // Cancels outstanding web service calls once the fragment is paused.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    /**
     * Adds one divider decoration per call, so it runs once per created view.
     */
    private void loadPaymentAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Update the payment model with the forceUpdate flag.
     * @param forceUpdate True to force update, false otherwise.
     */
    private void updateModels(boolean forceUpdate) {
        boolean updateStarted = false;
        try {
            mSwipeRefreshLayout.setRefreshing(true);
            updateStarted |= mPaymentModel.update(forceUpdate);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating payment model", e.getMessage());
            // An exception counts as no update started, so the spinner is cleared below instead of
            // waiting for a notification.
            updateStarted = false;
        }

        // When an update did start, the spinner is cleared in update() once both models are idle.
        if (!updateStarted) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Reloads the view elements on the attached activity.
     */
    private void reload() {
        mViewAdapter.clear();

        // add static views
        if (mPaymentModel != null && mPaymentModel.getIsHceAllowed()) {
            // Without HCE permission the list stays empty.
            mViewAdapter.addView(new PaymentViewNFC(mPaymentModel, getActivity()));
        }
    }

    /**
     * This method is called if an observed object is changed.
     * @param o Observed object that has changed.
     * @param arg Optional argument of the object that has changed.
     */
    @Override
    public void update(Observable o, final Object arg) {
        // Only NotifyArgument notifications are handled. A detached fragment has no activity to
        // post to.
        if (!(arg instanceof NotifyArgument)) {return;}
        if (getActivity() == null) {return;}

        final NotifyArgument argument = (NotifyArgument)arg;

        // Notifications may arrive off the UI thread, so views are only changed inside this
        // runnable.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // does the broadcast or the modul belong to this model?
                if (argument.isUpdate() && argument.getIdentifier() == "notify_argument_broadcast"
                        && argument.isErrorOccurred()) {
                    DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), 0);
                }

                // The NFC view is rebuilt only after both the payment and credit models are idle.
                if (mPaymentModel.isBusy()) {
                    // payment model still busy
                    return;
                }

                if (mCreditModel.isBusy()) {
                    // credit model still busy
                    return;
                }

                reload();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
