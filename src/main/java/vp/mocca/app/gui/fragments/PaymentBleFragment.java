/*
 * Shows the Bluetooth LE payment screen: a list that holds one PaymentViewBLE, which is shown only
 * while the personal data model enables the BLE feature. On resume or on a swipe it asks the
 * payment, application setting and personal data models to update, and it observes their
 * notifications. When the customer group data arrives, it checks hardware and runtime permissions
 * and starts a foreground BLE scan. A broadcast receiver restarts or stops the scan when Bluetooth
 * or location is toggled. Observers, the receiver, the scan and pending web requests all start in
 * onResume and are released in onPause.
 */
package vp.mocca.app.gui.fragments;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Cashpoint_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.PaymentViewBLE;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ConnectivityHelper;

/**
 * Acts as Observer for the three shared models and as listener for clicks inside the single
 * PaymentViewBLE row.
 */
public class PaymentBleFragment extends Fragment implements Observer, PaymentViewBLE.PaymentViewBLEListener {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    private IFragmentInteractionListener mListener;
    private PaymentModel mPaymentModel;
    private PersonalDataModel mPersonalDataModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    /**
     * Reset in onCreate and set the first time update() requests permissions itself, so the
     * automatic permission dialog appears at most once per fragment instance; the search button
     * still asks every time.
     */
    private boolean mAskedPermissions;
    /**
     * The first two codes tag startActivityForResult launches; the last two tag runtime permission
     * dialogs and are matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_ENABLE_LOCATION = 2;
    private static final int PERMISSIONS_REQUEST_BLUETOOTH = 11;
    private static final int PERMISSIONS_REQUEST_ENABLE_BLUETOOTH = 24;
    private PaymentViewBLE mPaymentViewBLE;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * allowRefresh is passed straight to the view: true after the hardware was switched off, false
     * right after a scan started.
     */
    private void stopLoadingAnimation(boolean allowRefresh) {
        if (mPaymentViewBLE != null) {
            mPaymentViewBLE.stoppedLoading(allowRefresh);
        }
    }

    /**
     * receives actions regarding bluetooth- and GPS-hardware
     */
    final private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        // Runs whenever Bluetooth or location reports "off", because scanning cannot go on without
        // either one.
        private void disableState() {
            ServiceProvider.getInstance().getBleService().stopScanForeground();
            // Wenn die Hardware deaktiviert wurde, das BLE-Icon wieder einschwingen
            stopLoadingAnimation(true);
        }

        // Restarts only when all of location, Bluetooth, BLE hardware and the user's BLE flag
        // hold; turning Bluetooth on while location is still off does nothing.
        private void enableState(Context context) {
            if (isBleFeatureEnabled(context)) {
                // Wenn die Hardware aktiviert wurde, auch die Suche wieder starten
                checkPermissionsAndContinue();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // A broadcast without an action carries nothing to act on.
            if (action == null) {
                return;
            }

            // Both actions share one handler: the current on/off state is read again rather than
            // taken from the intent extras.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                if(ConnectivityHelper.isBluetoothEnabled(context)){
                  enableState(context);
                } else {
                  disableState();
                }
            }
            else if (action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                if (ConnectivityHelper.isLocationEnabled(context)) {
                  enableState(context);
                } else {
                  disableState();
                }
            }
        }

    };

    /**
     * Helper Method
     *
     * @return new Instance of payment ble fragment
     */
    public static PaymentBleFragment newInstance() {
        return new PaymentBleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The models come from the ModelManager singleton, so their state, such as the selected
        // cashpoint, is shared with other screens.
        mPaymentModel = ModelManager.getInstance().getPaymentModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();

        mAskedPermissions = false;

        // Created once per fragment instance; reload() adds this same view again after each
        // refresh.
        mPaymentViewBLE = new PaymentViewBLE(mPaymentModel, this, getActivity());

        // onAttach runs before onCreate, so mListener is already set and a cashpoint that is still
        // selected opens the overlay right away.
        if (mPaymentModel.getSelectedCashpoint() != null) {
            PaymentBleFragment.this.onCashpointClicked(mPaymentModel.getSelectedCashpoint(), PaymentBleFragment.this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_ble, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_payment_ble_rv);
        // setHasFixedSize only tells the RecyclerView that item changes will not resize it.
        mRecyclerView.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_payment_ble_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe forces a refresh that skips cached data; onResume passes false instead.
                updateModels(true);
            }
        });

        // Must come after mLinearLayoutManager is built, because the adapter setup installs it.
        loadPaymentAdapter();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Register Listener and do some instanceof checks
        if (!(context instanceof IFragmentInteractionListener))
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");

        mListener = (IFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, onCashpointClicked becomes a no-op until the fragment is
        // attached again.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers are added before updateModels so the notifications that call triggers reach
        // update().
        mPaymentModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        mPersonalDataModel.addObserver(this);

        //We listen to these notification to check when the system enables or disables Location/GPS or Bluetooth

        mPaymentModel.clearCashpointsNearby();

        updateModels(false);

        Context context = getContext();
        if (context != null) {
            // Every registration here is matched by the unregister in onPause.
            context.registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            context.registerReceiver(mReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaymentModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
        // The foreground scan runs only while the screen is resumed.
        ServiceProvider.getInstance().getBleService().stopScanForeground();

        // Remove receiver which was added at onResume
        Context context = getContext();
        if (context != null) {
            context.unregisterReceiver(mReceiver);
        }

        // Cancel all pending requests
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPaymentModel != null) {
            // Clearing the selection on stop keeps onCreate from reopening the overlay for a
            // cashpoint picked in an earlier session.
            mPaymentModel.setSelectedCashpoint(null);
        }
    }

    /**
     * Setup adapter for payment
     */
    private void loadPaymentAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Updates several Models. Data is retrieved or read from cache.
     */
    private void updateModels(boolean shouldForceRefresh) {
        // try update all Models
        boolean webServiceCalled = false;
        // Each call returns true when it started a web request. If none did (all data cached), the
        // spinner is switched off below; otherwise update() switches it off once all three models
        // are idle.
        try {
            mSwipeRefreshLayout.setRefreshing(true);
            // The compound |= evaluates every call, unlike ||, so all four models update even
            // after one reports a request.
            webServiceCalled |= mPaymentModel.update(shouldForceRefresh);
            webServiceCalled |= mPaymentModel.getBleEnabledCashpoints(shouldForceRefresh);
            webServiceCalled |= mApplicationSettingsModel.requestBluetoothPaymentLimitInSeconds(shouldForceRefresh);
            webServiceCalled |= mPersonalDataModel.getAllCustomerGroupInformation(shouldForceRefresh);
        } catch (Exception e) {
            // An exception keeps the flags gathered so far, so the spinner may still be turned off
            // below.
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating payment model", e.getMessage());
        }
        if (!webServiceCalled) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called when a service operation ended or finished refreshing
     */
    private void reload() {
        // The list is emptied first, so it stays empty while the user's BLE feature flag is off.
        mViewAdapter.clear();
        if (mPaymentViewBLE != null && mPersonalDataModel != null && mPersonalDataModel.isBleFeatureEnabled()) {
            mViewAdapter.addView(mPaymentViewBLE);
        }
    }

    private void scanLeDevice() {
        // The interval between scans comes from the setting model and is fetched after the payment
        // limit notification.
        ServiceProvider.getInstance().getBleService().startScanForeground(mApplicationSettingsModel.getForegroundBetweenScanInterval());
        stopLoadingAnimation(false);
    }

    private boolean isBleFeatureEnabled(Context context) {
        if (context == null) {
            return false;
        }

        // All five conditions must hold: location on, Bluetooth on, BLE hardware present, model
        // loaded and the user's BLE flag set.
        return (ConnectivityHelper.isLocationEnabled(context) &&
            ConnectivityHelper.isBluetoothEnabled(context) &&
            ConnectivityHelper.hasBleFeature(context) &&
            mPersonalDataModel != null &&
            mPersonalDataModel.isBleFeatureEnabled());
    }

    private void checkPermissionsAndContinue() {
        if (!hasBluetoothPermission()) {
            String[] permissionsSuffix;
            // From Android 12 (API 31) scanning also needs BLUETOOTH_SCAN; before that, fine
            // location alone is enough.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsSuffix = new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
            } else {
                permissionsSuffix = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
            }
            // The result returns through onRequestPermissionsResult with
            // PERMISSIONS_REQUEST_BLUETOOTH.
            DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_BLUETOOTH_SEARCH.toString(), permissionsSuffix, PERMISSIONS_REQUEST_BLUETOOTH, this);
        } else {
            scanLeDevice();
        }
    }

    private boolean hasBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // True only when every permission requested for this API level is granted.
            return !(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED);
        } else {
            return !(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSIONS_REQUEST_BLUETOOTH:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The result length must match the two permissions requested; any other
                    // length, such as an empty result from an interrupted request, ends without a
                    // scan or a message.
                    if (grantResults.length != 2) {
                        break;
                    }
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        scanLeDevice();
                    } else {
                        showPermissionError();
                    }
                } else {
                    // Before Android 12, a length mismatch is treated as a denial and the error
                    // dialog is shown.
                    if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        showPermissionError();
                        break;
                    }
                    scanLeDevice();
                }
                break;
            case PERMISSIONS_REQUEST_ENABLE_BLUETOOTH:
                // Android 12 and later need BLUETOOTH_CONNECT before the system enable dialog may
                // be launched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (grantResults.length != 1) {
                        break;
                    }
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        enableBluetooth();
                    } else {
                        showPermissionError();
                    }
                } else {
                    // Older versions need no runtime permission to ask for Bluetooth.
                    enableBluetooth();
                }
                break;
        }
    }

    private void showPermissionError() {
        // Any open dialog is closed first, so the info dialog is not stacked on top of the
        // permission dialog.
        DialogController.getInstance().closeDialog();

        String message = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLENOPERMISSIONLOCATIONSERVICE.toString());
        DialogController.getInstance().showInfoDialog(message, new DialogInterface.OnClickListener() {
            // The button only dismisses the dialog; no retry is started.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) { }
        }, getActivity());
    }

    private void enableBluetooth() {
        // The system asks the user to turn Bluetooth on; the state change reaches mReceiver, which
        // restarts the scan.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    private boolean hasBluetoothEnablePermission() {
        // Below Android 12 there is no BLUETOOTH_CONNECT check, so the result is always true.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermissionEnableBluetooth() {
        // The inner version check matches hasBluetoothEnablePermission, which can only be false on
        // Android 12 or later.
        if (!hasBluetoothEnablePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DialogController.getInstance().showPermissionDialog(
                        TextKeys.PERMISSION_BLUETOOTH_ENABLE.toString(),
                        new String[]{
                                Manifest.permission.BLUETOOTH_CONNECT
                        },
                        PERMISSIONS_REQUEST_ENABLE_BLUETOOTH,
                        this
                );
            }
        } else {
            enableBluetooth();
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Notifications without a NotifyArgument, or those that arrive after the fragment has left
        // its activity, are ignored.
        if (!(o instanceof NotifyArgument)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) o;

        // Models may notify from any thread, so all view and dialog work is posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Broadcast errors are shown as a short toast and do not stop the checks below.
                if (notifyArgument.isUpdate() &&
                        notifyArgument.getIdentifier() == "notify_argument_broadcast" &&
                        notifyArgument.isErrorOccurred()) {
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                }

                if (notifyArgument.getIdentifier() == "personal_data_identifier_get_all_customergroup_information") {
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    } else {
                        Context context = getContext();
                        // Data loaded without error: with hardware and flag ready, scan at once if
                        // permitted, otherwise ask for permissions once.
                        if (isBleFeatureEnabled(context)) {
                            if (hasBluetoothPermission()) {
                                scanLeDevice();
                            } else {
                                if (!mAskedPermissions) {
                                    mAskedPermissions = true;
                                    checkPermissionsAndContinue();
                                }
                            }
                        }
                    }
                }

                // The payment limit notification leads to fetching the scan interval, allowing
                // cache, and returns early, so it neither reloads the list nor stops the spinner.
                if (notifyArgument.getIdentifier() == "application_setting_bluetoot_payment_limit_in_seconds") {
                    mApplicationSettingsModel.getBLEForegroundBetweenScanInterval(false);
                    return;
                }

                if (notifyArgument.getIdentifier() == "payment_model_ble_enabled_cashpoints") {
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                }

                // Check if cashpoints near if that's the callback from BLE-Service
                if (notifyArgument.getIdentifier() == "payment_model_cashpoints_nearby") {
                  // Nearby results from the BLE service rebuild the list but leave the spinner as
                  // it is.
                  reload();
                  return;
                }

                // Only do if models are not busy anymore
                if (!mPaymentModel.isBusy() && !mApplicationSettingsModel.isBusy() && !mPersonalDataModel.isBusy()) {
                    reload();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
     public void onCashpointClicked(Cashpoint_DTO cashpoint, Object sender) {
        if (null != mListener) {

            // Stored in the shared payment model, so it is available after the fragment switch;
            // onStop clears it again.
            mPaymentModel.setSelectedCashpoint(cashpoint);

            mListener.onFragmentInteraction(CashpointOverlayFragment.class, false, true);
        }
    }

    @Override
    public void onSearchClicked(Object sender) {
        // The search button runs the permission check each time, whatever mAskedPermissions says.
        checkPermissionsAndContinue();
    }

    @Override
    public void onBluetoothEnableClicked(Object sender) {
        requestPermissionEnableBluetooth();
    }

    @Override
    public void onLocationEnableClicked(Object sender) {
        // Opens the system location settings; turning location on reaches mReceiver through
        // PROVIDERS_CHANGED_ACTION.
        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_ENABLE_LOCATION);
    }
}
