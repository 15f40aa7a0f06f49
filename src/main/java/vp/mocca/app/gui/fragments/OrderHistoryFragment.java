/*
 * Shows the stored checkouts (orders) below the newsfeed views and routes taps to the order or
 * cart screens. Data is refreshed through a chain of model requests: onResume registers this
 * fragment as observer on four models and calls updateModels, and each notification handled in
 * update() starts the next request. Once none of the four models is busy, reload rebuilds the
 * list. Without a connection, reload runs at once on the stored data. mForceReload carries the
 * refresh flag through every step of that chain.
 */
package vp.mocca.app.gui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.ble.led.BlePeripheralAdvertiser;
import com.selnera.ble.led.OrderState;
import com.selnera.ble.led.SessionIdGenerator;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.localstorage.domain.Checkout;
import com.selnera.localstorage.sqlite.OrderContract;

import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.OrderHistoryView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.OrderModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ConnectivityHelper;
import vp.mocca.app.util.StringFormatHelper;

public class OrderHistoryFragment extends NewsfeedPresentableModuleFragment
        implements OrderHistoryView.OrderHistoryClickListener, Observer {

    /**
     * Request code handed to the permission dialog along with the Bluetooth advertise permission.
     */
    private static final int REQUEST_BLUETOOTH_PERMISSION = 1;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;

    private OrderModel mOrderModel;
    private TextModel mTextModel;
    private PersonalDataModel mPersonalDataModel;
    private ArticleModel mArticleModel;
    private ApplicationSettingModel mApplicationSettingModel;
    /**
     * Remembered from the last updateModels call so every request in the update() chain passes the
     * same flag: true after pull-to-refresh, false after onResume.
     */
    private boolean mForceReload;
    /**
     * Set in onAttach and cleared in onDetach, so the navigation calls that use it rely on the
     * fragment being attached.
     */
    private IFragmentInteractionListener mFragmentInteractionListener;

    public OrderHistoryFragment() {
        // Required empty public constructor
    }

    public static OrderHistoryFragment newInstance() {

        return new OrderHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These are the same shared model instances that onResume observes and that the update
        // chain drives.
        mArticleModel = ModelManager.getInstance().getArticleModel();
        mOrderModel = ModelManager.getInstance().getOrderModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();

        setHasOptionsMenu(true);

        // Bluetooth permission is asked for only when an LED configuration exists, because the
        // advertiser started in update() is built from that configuration.
        if (mApplicationSettingModel.getLedConfig() != null) {
            requestBluetoothPermission();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_history, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_order_history_rv);
        mRecyclerView.setHasFixedSize(true);
        // A pool size of zero for the order history view type means those item views are never
        // reused from the pool and are created anew each time.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(BaseView.ViewType.OrderHistoryViewType.ordinal(), 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_order_history_srl);
        mSwipeRefreshLayout.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh forces a reload of all models in the chain.
                    updateModels(true);
                }
            }
        );

        // The adapter must exist before reload, which clears and fills it; this shows stored data
        // right away, before any network update finishes.
        loadAdapter();
        reload();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Observers are registered only while resumed and removed in onPause, so chain
        // notifications reach the fragment only while it is visible.
        mArticleModel.addObserver(this);
        mOrderModel.addObserver(this);
        mPersonalDataModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);

        // A resume starts the update chain without forcing a reload.
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        mArticleModel.deleteObserver(this);
        mOrderModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof IFragmentInteractionListener) {
            mFragmentInteractionListener = (IFragmentInteractionListener) context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mFragmentInteractionListener = null;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(this.getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @SuppressLint("NewApi")
    private void updateModels(boolean forceReload) {

        mForceReload = forceReload;

        // The spinner stays on until reload ends it, either directly when offline or after the
        // chain has finished.
        mSwipeRefreshLayout.setRefreshing(true);

        // When updateNewsfeedPresentableModels returns false, the chain starts at the personal
        // data update; otherwise it continues from the newsfeed notification in update().
        if(ConnectivityHelper.hasInternetConnection()  && getActivity() instanceof MainActivity) {

            if(!updateNewsfeedPresentableModels(mForceReload)) {
                mPersonalDataModel.update(mForceReload);
            }
        }

        else {
            // hasn't network connection
            // -> update with previous data (setup and orders)
            reload();
        }
    }

    /**
     * Rebuilds the whole list. Newsfeed views come first, then one OrderHistoryView for each
     * checkout with a nonzero sum, or a single info view when there are no checkouts.
     */
    private void reload() {
        mViewAdapter.clear();

        Collection<BaseView> newsfeedViews = getNewsfeedViews();
        for(BaseView v: newsfeedViews) {
            mViewAdapter.addView(v);
        }

        List<Checkout> checkouts = mOrderModel.getCheckouts();

        if(checkouts != null && checkouts.size() > 0) {
            // Read once from local storage and handed to every order view.
            final int deliverOriginalBonCreationDateOnlyAfterMinutes = ServiceProvider.getInstance().getLocalStorageService().getDeliverOriginalBonCreationDateOnlyAfterMinutes();

            for (Checkout checkout : checkouts) {
                // A checkout whose sum is 0 cents is deleted from the model instead of being
                // shown.
                if(checkout.getSumInCent().intValue() == 0) {
                    mOrderModel.deleteCheckout(checkout);
                }

                else {
                    OrderHistoryView view = new OrderHistoryView(
                            checkout,
                            deliverOriginalBonCreationDateOnlyAfterMinutes,
                            this.getActivity(),
                            this,
                            mTextModel
                    );
                    mViewAdapter.addView(view);
                }
            }
        }
        else {
            // Dynamic text is preferred; an empty result falls back to the bundled string
            // resource. The same pattern is used for the other messages below.
            String toastMessage = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_INFONOORDER.toString());

             if (toastMessage.isEmpty()) {
                 toastMessage = getResources().getString(R.string.offline_orders_info_no_order);
            }

            final ToastInfoView infoView = new ToastInfoView(this.getActivity(), ToastInfoView.ToastInfoViewType.INFO, toastMessage);
            mViewAdapter.addView(infoView);
        }

        // Ends the refresh indicator that updateModels switched on.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.action_menu_add, menu);

        // The add item's title is taken from the dynamic accessibility text, so screen readers
        // announce it.
        String contentDescription = mTextModel.getDynamicText(TextKeys.ACCESSABILITY_ADD.toString());

        MenuItem addItem = menu.findItem(R.id.action_add);
        addItem.setTitle(contentDescription);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_add:
                // Create new checkout
                if (mOrderModel.isWithinAllowedDaysOffline()) {
                    // The checkout is inserted before navigating, so OrderFragment has it to work
                    // on.
                    mOrderModel.insertCheckout();
                    mFragmentInteractionListener.onFragmentInteraction(OrderFragment.class);
                } else {
                    showNeedToComeOnlineInfoDialog();
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderHistoryViewClick(final Object sender, final Checkout checkout) {
        // The selection is kept in the shared model for the next fragment to read. A checkout with
        // sync status NEW opens for editing in OrderFragment, subject to the offline limit; any
        // other status opens OrderCartFragment.
        mOrderModel.setSelectedCheckout(checkout);

        if(mOrderModel.getSelectedCheckout().getSyncStatus() == OrderContract.SyncStatus.NEW) {

            if (mOrderModel.isWithinAllowedDaysOffline()) {
                mFragmentInteractionListener.onFragmentInteraction(OrderFragment.class);
            } else {
                showNeedToComeOnlineInfoDialog();
            }
        }

        else {
            mFragmentInteractionListener.onFragmentInteraction(OrderCartFragment.class);
        }
    }

    @Override
    public void onOrderHistoryDeleteClick(final Object sender, final Checkout checkout) {
        String infoMessage = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_REMOVEORDERQUESTION.toString());

        if(infoMessage.isEmpty()) {
            infoMessage = getResources().getString(R.string.offline_orders_remove_order_question);
        }

        // The checkout is deleted only on the positive button; the dialog is dismissed on either
        // button.
        DialogController.getInstance().showOkCancelDialog(
                infoMessage,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int button) {
                        if (button == DialogInterface.BUTTON_POSITIVE) {
                            mOrderModel.deleteCheckout(checkout);
                        }

                        dialog.dismiss();
                    }
                },
                getActivity()
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the shared selection so it does not outlive this screen. The null check covers
        // the case where onCreate never assigned the model.
        if(mOrderModel != null) {
            mOrderModel.setSelectedCheckout(null);
        }
    }

    @Override
    public void update(Observable observable, final Object o) {
        // Only NotifyArgument payloads drive the chain, and nothing runs once the fragment has no
        // activity.
        if (!(o instanceof NotifyArgument)) {
            return;
        }

        if(getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) o;

        // Runs the chain step on the UI thread, whichever thread sent the notification, because it
        // touches views and models. Order: newsfeed, personal data, outside-VAT flag, bon creation
        // minutes, article configuration, articles, then the final setup.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each finished request triggers the next one in the update chain
                if(notifyArgument.getIdentifier() == "application_setting_news_feed_header_settings"
                        || notifyArgument.getIdentifier() == "news_feed_model_identifier_news_feed") {

                    if(!isNewsfeedPresentableModelBusy()) {
                        mPersonalDataModel.update(mForceReload);
                    }
                }

                if (notifyArgument.getIdentifier() == "identifier_get_person_data") {
                    // Personal data has arrived, so the outside-VAT setting is requested next.
                    mApplicationSettingModel.requestIsOutsideVATtoBeShownInOfflinebooking(mForceReload);
                }

                if (notifyArgument.getIdentifier() == "application_setting_is_outside_vat_to_be_shown_in_offline_booking") {
                    mApplicationSettingModel.requestDeliverOriginalBonCreationDateOnlyAfterMinutes(mForceReload);
                }

                if (notifyArgument.getIdentifier() == "application_setting_deliver_original_bon_creation_date_only_after_minutes") {
                    // Articles are updated with a forced reload here, while the article
                    // configuration request uses the chain's flag.
                    mArticleModel.update(true);

                    mApplicationSettingModel.requestOrderArticleConfiguration(mForceReload);
                }

                if (notifyArgument.getIdentifier() == "application_setting_order_article_scan_configuration") {
                    // The article configuration has arrived, so articles are updated with the
                    // chain's flag.
                    mArticleModel.update(mForceReload);
                }

                if (notifyArgument.getIdentifier() == "article_model_articles") {

                    // Final step after articles arrive: order prices are recalculated, then a new
                    // session and BLE advertising start.
                    mOrderModel.updateOrderPrices(false);

                    final ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();

                    // A fresh random session id is stored first, so the advertiser built on the
                    // next line reads the new id back.
                    localStorageService.setSessionId(SessionIdGenerator.generateRandomId());

                    final BlePeripheralAdvertiser advertiser = new BlePeripheralAdvertiser(getContext(), localStorageService.getSessionId(), mApplicationSettingModel.getLedConfig());
                    // Advertising starts in the INIT_IDLE order state and uses the LED
                    // configuration.
                    advertiser.startAdvertising(OrderState.INIT_IDLE.getState());

                    boolean isOutsideVATToBeShown = mApplicationSettingModel.isOutsideVATtoBeShownInOfflinebooking();

                    // Persists the VAT flag fetched earlier in the chain, for offline booking.
                    ServiceProvider.getInstance().getLocalStorageService().setIsOutsideVATtoBeShownInOfflinebooking(isOutsideVATToBeShown);
                }

                // The list is rebuilt only when all four models are idle; notifications from
                // intermediate steps fall through while later requests are still running.
                if (!mOrderModel.isBusy() &&
                    !mArticleModel.isBusy() &&
                    !mApplicationSettingModel.isBusy() &&
                    !mPersonalDataModel.isBusy()) {

                    reload();
                }
            }
        });
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragment, boolean addToBackstack) {
        // Newsfeed navigation is passed straight on to the host activity.
        mFragmentInteractionListener.onFragmentInteraction(fragment, addToBackstack);
    }

    private void showNeedToComeOnlineInfoDialog() {
        String infoMessage = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_BOOKINGNOTALLOWED.toString());

        if(infoMessage.isEmpty()) {
            infoMessage = getResources().getString(R.string.offline_orders_booking_not_allowed);
        }

        // insert order allowed days
        int allowedDays = ServiceProvider.getInstance().getLocalStorageService().getOrderAllowedDaysOffline();
        // The allowed day count is turned into text and substituted into the message by
        // StringFormatHelper.
        infoMessage = StringFormatHelper.format(String.valueOf(allowedDays), infoMessage);

        DialogController.getInstance().showInfoDialog(
                infoMessage,
                new DialogInterface.OnClickListener() {
                    // The info dialog needs no action on click.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                },
                getActivity()
        );
    }

    @SuppressLint("NewApi")
    private void requestBluetoothPermission() {
        // The dialog is shown only when BLUETOOTH_ADVERTISE is not granted and the device runs API
        // level S or later.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // The dialog gets the text key for its explanation, the single permission, the request
            // code and this fragment.
            DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_BLUETOOTH_ADVERTISING.toString(), new String[]{ Manifest.permission.BLUETOOTH_ADVERTISE }, REQUEST_BLUETOOTH_PERMISSION, this);
        }
    }
}
