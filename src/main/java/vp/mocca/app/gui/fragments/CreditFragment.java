/*
 * Shows the credit screen as a vertical list with dividers: newsfeed views, a balance card, and
 * top-up and payout cards only when settings and the credit model allow them. Between onResume and
 * onPause the fragment observes the credit, settings, application settings and two transaction
 * models, and the current credit view observes the credit model too. updateModels starts the
 * requests from pull-to-refresh, the refresh menu item and onResume. update() runs on the UI
 * thread: it toasts broadcast errors, refreshes application settings when they changed, and once
 * no model is busy rebuilds every item via reloadCreditItems and stops the spinner. Top-up and
 * payout clicks ask the host to open the matching fragment.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.selnera.webservice.util.AppModule;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.CreditView;
import vp.mocca.app.gui.views.PayoutView;
import vp.mocca.app.gui.views.TopupView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class CreditFragment extends NewsfeedPresentableModuleFragment implements Observer, TopupView.ClickListener, PayoutView.ClickListener {



    private CreditModel mCreditModel;
    /**
     * Transaction models for the last charge and the last consumption, passed to the top-up view
     * and the credit view respectively.
     */
    private TransactionModel mLastChargingTransactionModel;
    private TransactionModel mLastConsumptionTrasactionModel;
    private SettingsModel mSettingsModel;
    private ApplicationSettingModel mApplicationSettingsModel;

    /**
     * Replaced on every reload; its credit model subscription moves with it.
     */
    private CreditView mCreditView;

    private IFragmentInteractionListener mListener;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public CreditFragment() {
    }


    public static CreditFragment newInstance() {
        CreditFragment fragment = new CreditFragment();
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu title comes from the dynamic text model rather than from resources.
        inflater.inflate(R.menu.action_menu_update, menu);
        menu.findItem(R.id.action_update).setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The refresh item runs the same update as pulling down, with the vp flag set to true.
        if (item.getItemId() == R.id.action_update) {
            updateModels(true);
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCreditModel = ModelManager.getInstance().getCreditModel();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mLastChargingTransactionModel = ModelManager.getInstance().getmLastChargingTransactionModel();
        mLastConsumptionTrasactionModel = ModelManager.getInstance().getmLastConsumptionTransactionModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        // Without this call the fragment's options menu callbacks are not used.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate view
        View view = inflater.inflate(R.layout.fragment_credit, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_credit_rv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_credit_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        mRecyclerView.setHasFixedSize(true);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Needs the layout manager created above and the models from onCreate, because it builds
        // the first set of items immediately.
        loadCreditAdapter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        mCreditModel.addObserver(this);
        // mCreditView is set here because onCreateView, which runs before onResume, builds it
        // through loadCreditAdapter.
        mCreditModel.addObserver(mCreditView);
        mSettingsModel.addObserver(this);
        mLastChargingTransactionModel.addObserver(this);
        mLastConsumptionTrasactionModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);

        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each registration from onResume is removed, including the current credit view.
        mCreditModel.deleteObserver(this);
        mCreditModel.deleteObserver(mCreditView);
        mSettingsModel.deleteObserver(this);
        mLastChargingTransactionModel.deleteObserver(this);
        mLastConsumptionTrasactionModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);

        // Cancels pending requests so their results do not reach the paused screen.
        ServiceProvider.getInstance().getWebService().cancel();

        // reset the payout finished state
        mCreditModel.setPayoutFinished(false);
    }

    /**
     * Loads the adapter which shows all the views
     */
    private void loadCreditAdapter() {

        mViewAdapter = new BasicRecyclerViewAdapter();

        // Items are filled in before the adapter is attached to the list.
        reloadCreditItems();

        // Add dividers between the cards
        mRecyclerView.addItemDecoration(
                new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));
        // Divider, layout manager and adapter are set once here; later changes only rebuild the
        // adapter's items.
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Reloads all the items shown on this screen
     */
    private void reloadCreditItems() {
        // Clears and refills the adapter in a fixed order: newsfeed views, credit view, then the
        // optional top-up and payout cards.
        mViewAdapter.clear();
        for (BaseView view:getNewsfeedViews())
        {
            mViewAdapter.addView(view);
        }

        // A new CreditView is created on every reload. While resumed, the registration on the credit
        // model moves from the old view to the new one; otherwise onResume registers the current one.
        mCreditModel.deleteObserver(mCreditView);
        // The new view starts with the current state of the credit and consumption models.
        mCreditView = new CreditView(mCreditModel, mLastConsumptionTrasactionModel, getActivity());
        if (isResumed()) {
            mCreditModel.addObserver(mCreditView);
        }
        mViewAdapter.addView(mCreditView);

        // Only add the top up view if the charge card module is contained and charging is allowed
        if(mSettingsModel.containsAppModule(AppModule.MODULE_CHARGE_CARD) && mCreditModel.isChargingAllowed()) {
            mViewAdapter.addView(new TopupView(mCreditModel, mLastChargingTransactionModel, this, getActivity()));
        }

        // Only add the pay out view if it is enabled by the application setting view and
        // if the active payment method is the credit payment method.
        // Only allow payouts when the transaction feature is active
        if(mCreditModel.isCreditPaymentType() && mApplicationSettingsModel.isSEPAPayoutAllowed() &&
                ModelManager.getInstance().getmLastTransactionModel().isTransactionFeatureActive()) {
            mViewAdapter.addView(new PayoutView(mCreditModel, this, getActivity()));
        }

        // A dialog indicating that the payout has been successful will be shown when the payoutFinished flag is active.
        if(mCreditModel.getPayoutFinished()) {
            //reset the payoutFinished flag so that the dialog will only be shown once
            mCreditModel.setPayoutFinished(false);

            // Info dialog with a button that only closes it.
            DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYOUTSUCCESSFUL.toString()),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}

                    }, getActivity());
        }
    }

    /**
     * Triggers a server request
     * @param vp flag passed on to the update of each model
     */
    private void updateModels(boolean vp) {
        // Each model's update reports whether it is busy, and the results are OR-ed; if the credit
        // update returns false and the charging update returns true, busy ends true and the
        // spinner stays on until update() turns it off.
        boolean busy = false;

        try {
            mSwipeRefreshLayout.setRefreshing(true);
            busy |= mCreditModel.update(vp);
            busy |= mLastChargingTransactionModel.update(vp);
            busy |= mLastConsumptionTrasactionModel.update(vp);
            busy |= updateNewsfeedPresentableModels(vp);
        } catch (Exception e) {
            ServiceProvider mInstance = ServiceProvider.getInstance();
            mInstance.getLoggerService().logError("Exception while updating credit model", e.getMessage());
        }

        // No model started work, so no notification would turn the spinner off; it is stopped
        // here.
        if (!busy) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IFragmentInteractionListener; any other host fails here with a
        // RuntimeException.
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
    public void update(Observable observable, Object arg) {
        // Notifications without a NotifyArgument are ignored, and so are those arriving while no
        // activity is attached.
        if (arg instanceof NotifyArgument == false) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        // Observable calls observers on the notifying thread, so view work is posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an error on a broadcast update is toasted here; other errors just go on to
                // the busy check.
                if (notifyArgument.isUpdate() &&
                        notifyArgument.getIdentifier() == "notify_argument_broadcast" &&
                        notifyArgument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().showToastForString(getActivity(),
                            notifyArgument.getErrorMessage(),
                            Toast.LENGTH_SHORT);
                }

                if(notifyArgument.getIdentifier() == "application_setting_news_feed_header_settings") {
                    mApplicationSettingsModel.getIsSEPAPayoutAllowed(true); // refresh the app settings, because they have changed
                }

                // The application settings model is part of this check even though updateModels
                // does not start it, so a settings refresh also delays the rebuild.
                if (mCreditModel.isBusy() ||
                        mLastChargingTransactionModel.isBusy() ||
                        mLastConsumptionTrasactionModel.isBusy() ||
                        mApplicationSettingsModel.isBusy() ||
                        isNewsfeedPresentableModelBusy()) {
                    return;
                }

                // Runs only once every observed model is idle, so the cards reflect one consistent
                // state.
                reloadCreditItems();

                // Stops the spinner started by updateModels, which stayed on while any model was
                // busy.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onTopupNowButtonClicked(Object sender) {
        // Uses the one-argument navigation call, unlike the newsfeed callback below, which also
        // passes the back-stack flag.
        mListener.onFragmentInteraction(CreditTopupFragment.class);
    }

    @Override
    public void onPayoutButtonClicked(Object sender) {
        mListener.onFragmentInteraction(SEPAPayoutFragment.class);
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean addToBackStack) {
        mListener.onFragmentInteraction(fragmentClass, addToBackStack);
    }
}
