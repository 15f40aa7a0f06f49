package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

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
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.PaymentModuleView;
import vp.mocca.app.gui.views.PaymentViewQR;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ScreenHelper;

/**
 * Fragment showing the available payment modules.
 * Use the {@link PaymentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PaymentFragment extends NewsfeedPresentableModuleFragment implements Observer, PaymentModuleView.ClickListener {

    // model
    private PaymentModel mPaymentModel;
    private CreditModel mCreditModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private PersonalDataModel mPersonalDataModel;

    // views
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;

    private IFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment PaymentFragment.
     */
    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    /**
     * Constructor
     */
    public PaymentFragment() {
    }

    /**
     * Creates the options menu.
     * @param menu Menu holding the menu items.
     * @param inflater Menu inflater.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Performs the corresponding action for the selected menu item.
     * @param item Selected menu item.
     * @return True if the item was handled / performed its action, false otherwise.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when the fragment resumes. Adds the fragment to the observable.
     * Updates models.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Observers are registered before updateModels so that notifications from the updates
        // started below reach this fragment.
        mPaymentModel.addObserver(this);
        mCreditModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        mPersonalDataModel.addObserver(this);

        updateModels(false);

        // Paired with turnScreenOff in onPause; the screen setting applies only while this
        // fragment is resumed.
        ScreenHelper.turnScreenOn(getActivity());
    }

    /**
     * Called when the fragment pauses. Removes the fragment from the observable.
     * Cancels the current action at the backend to ensure user interaction.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forces a credit refresh on leaving. Any notification it sends after the deleteObserver
        // calls below no longer reaches this fragment.
        mCreditModel.update(true);
        mPaymentModel.deleteObserver(this);
        mCreditModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
        // Cancels outstanding web service calls so they do not finish after the fragment is
        // paused.
        ServiceProvider.getInstance().getWebService().cancel();

        ScreenHelper.turnScreenOff(getActivity());
    }

    /**
     * Called when the fragment is first created.
     * Loads the models and opens a preselected payment module, if there is one.
     * @param savedInstanceState Bundle holding its saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPaymentModel = ModelManager.getInstance().getPaymentModel();
        mCreditModel = ModelManager.getInstance().getCreditModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();

        setHasOptionsMenu(true);

        // onCreate runs after onAttach, so mListener is normally set here. A preselected module is
        // opened once and then cleared below, so recreating this fragment does not open it again.
        if (mListener != null && mPaymentModel != null) {
            if (mPaymentModel.getSelectedModuleType() != null) {
                showPaymentModule(mPaymentModel.getSelectedModuleType());
                mPaymentModel.setSelectedModuleType(null);
            }
        }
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
        View view = inflater.inflate(R.layout.fragment_payment, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_payment_rv);
        // Lets the RecyclerView skip re-measuring itself when the adapter's item list changes.
        mRecyclerView.setHasFixedSize(true);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_payment_srl);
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
     * Adds one divider decoration per call, so it runs once per created view, from onCreateView.
     */
    private void loadPaymentAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Called when the fragment is attached to an activity.
     * @param context Context of the attached activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement IFragmentInteractionListener; any other host fails
        // immediately on attach.
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }
    }

    /**
     * Called when the fragment is no longer attached to its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach. Navigation through mListener after this point throws a
        // NullPointerException.
        mListener = null;
    }

    /**
     * Update the payment model with the forceUpdate flag.
     * @param forceUpdate True to force update, false otherwise.
     */
    private void updateModels(boolean forceUpdate) {
        // True if at least one model started loading. The spinner then stays on until update()
        // finds every observed model idle. An exception after an earlier update has started keeps
        // the value already collected.
        boolean updateStarted = false;
        try {
            mSwipeRefreshLayout.setRefreshing(true);
            updateStarted |= mPaymentModel.update(forceUpdate);
            updateStarted |= mPersonalDataModel.getAllCustomerGroupInformation(forceUpdate);

            // update newsfeed models
            updateStarted |= updateNewsfeedPresentableModels(forceUpdate);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating payment model", e.getMessage());
        }

        // No model began loading, so no notification will come to clear the spinner; it is cleared
        // here.
        if (!updateStarted) {
            mSwipeRefreshLayout.setRefreshing(false);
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

        // Notifications may arrive off the UI thread, so views are only touched inside this
        // runnable.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // does the broadcast or the modul belong to this model?
                if (argument.isUpdate() && argument.getIdentifier() == "notify_argument_broadcast"
                        && argument.isErrorOccurred()) {
                    DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), 0);
                }

                // A news feed header settings change triggers a forced Privatra configuration
                // request.
                if (argument.getIdentifier() == "application_setting_news_feed_header_settings") {
                    mApplicationSettingsModel.requestPrivatraConfiguration(true);
                }

                // The list is rebuilt only when every observed model and the news feed models are
                // idle. Each notification repeats these checks, and the last model to finish
                // triggers the reload.
                if (mPaymentModel.isBusy()) {
                    // payment model still busy
                    return;
                }

                if (mCreditModel.isBusy()) {
                    // credit model still busy
                    return;
                }

                if (mApplicationSettingsModel.isBusy()) {
                    // application settings model still busy
                    return;
                }

                if (mPersonalDataModel.isBusy()) {
                    // customer data still busy
                    return;
                }

                if (isNewsfeedPresentableModelBusy()) {
                    // newsfeed presentable model still busy
                    return;
                }

                // The spinner is stopped only together with a full reload, so it stays visible
                // while any model is still busy.
                mSwipeRefreshLayout.setRefreshing(false);
                reload();
            }
        });
    }

    /**
     * Reloads the view elements on the attached activity.
     */
    private void reload() {
        // The list is rebuilt from scratch each time. The order is news feed views, QR view,
        // Privatra, BLE, then NFC.
        mViewAdapter.clear();

        // reload newsfeed filled views
        for (BaseView view: getNewsfeedViews()){
            mViewAdapter.addView(view);
        }

        // add static views
        if (mPaymentModel != null) {
            // The QR view is built from the payment model's card number at the time of reload.
            mViewAdapter.addView(new PaymentViewQR(mPaymentModel.getCardNumber(), getActivity()));
        }

        //Privatra
        if (mApplicationSettingsModel != null && mApplicationSettingsModel.getPrivatraConfiguration() != null) {
            // The Privatra entry appears only once a Privatra configuration has been loaded.
            mViewAdapter.addView(new PaymentModuleView(getActivity(), PaymentModel.PaymentModuleType.PRIVATRA, this));
        }

        //Bluetooth LE
        if (mPersonalDataModel != null && mPersonalDataModel.isBleFeatureEnabled()) {
            // The BLE entry depends on the personal data model's feature flag, not on the payment
            // model.
            mViewAdapter.addView(new PaymentModuleView(getActivity(), PaymentModel.PaymentModuleType.BLE, this));
        }

        if (mPaymentModel != null && mPaymentModel.getIsHceAllowed()) {
            mViewAdapter.addView(new PaymentModuleView(getActivity(), PaymentModel.PaymentModuleType.NFC, this));
        }
    }

    /**
     * Opens the fragment of the selected payment module.
     * @param moduleType Selected module type.
     */
    private void showPaymentModule(PaymentModel.PaymentModuleType moduleType) {
        // moduleType must not be null, because switching on a null enum throws a
        // NullPointerException. Unlisted types do nothing.
        switch (moduleType) {
            case PRIVATRA: {
                // Requires an attached fragment, because mListener is null after onDetach.
                mListener.onFragmentInteraction(PrivatraFragmentKotlin.class);
                break;
            }
            case BLE: {
                mListener.onFragmentInteraction(PaymentBleFragment.class);
                break;
            }
            case NFC: {
                mListener.onFragmentInteraction(PaymentNfcFragment.class);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onItemClicked(View view, Object item, PaymentModel.PaymentModuleType type) {
        // Tapping a module entry opens the same fragment as a preselected module does in onCreate.
        showPaymentModule(type);
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class newPanel, boolean addToStack) {
        // News feed navigation is forwarded to the hosting activity with its back stack flag
        // unchanged.
        mListener.onFragmentInteraction(newPanel, addToStack);
    }
}
