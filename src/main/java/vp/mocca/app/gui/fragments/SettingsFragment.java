/*
 * Builds the settings screen as a vertical list: newsfeed views first, then one card per non-empty
 * settings group. It also handles taps on individual settings. On resume it observes several
 * shared models and starts a load chain. Personal data is requested first. Each later observer
 * notification, matched by its identifier in update, starts the next request: the person picture,
 * a fixed series of application settings, bonus, customer groups, versions, settings setup and the
 * newsfeed. The last newsfeed notification stops the spinner and rebuilds the list. Taps either
 * navigate through the attached IFragmentInteractionListener, toggle local storage flags, or start
 * multi-step chains whose results also come back through update: ID charging deactivation, health
 * data deletion and background BLE scanning with its permission requests.
 */
package vp.mocca.app.gui.fragments;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.ble.IBleService;
import com.selnera.core.interfaces.localstorage.CreatePersonReason;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.SettingsView;
import vp.mocca.app.model.AllergenModel;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.LoginModel;
import vp.mocca.app.model.NutrientModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.model.settings.Setting;
import vp.mocca.app.util.ConnectivityHelper;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.DeviceHelper;

/**
 * This fragment shows a list of all available settings.
 *
 */
public class SettingsFragment extends NewsfeedPresentableModuleFragment implements SettingsModel.ClickListener, Observer
{
    /**
     * References to shared model instances from ModelManager. This fragment does not own them. It
     * receives their notifications only between onResume and onPause.
     */
    private SettingsModel mSettingsModel;
    private LoginModel mLoginModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private TermsModel mTermsModel;
    private TextModel mTextModel;
    private AllergenModel mAllergenModel;
    private PersonalDataModel mPersonalDataModel;
    private BonusModel mBonusModel;

    /**
     * The adapter and swipe layout are recreated in each onCreateView. The models and the load
     * chain write into whichever instances are current.
     */
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * The hosting activity, set in onAttach and cleared in onDetach. Most click handlers check it
     * for null before navigating.
     */
    private IFragmentInteractionListener mListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The force flag of the last updateModels call. It is kept because the chain steps in update
     * run later, asynchronously, and each of them passes this same value to its request. For
     * example, a pull-to-refresh stores true, and every application setting request in the chain
     * then receives true.
     */
    private boolean mForceReload;

    /**
     * Request codes passed to startActivityForResult for the system Bluetooth enable screen and
     * the location settings screen.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_ENABLE_LOCATION = 2;
    /**
     * Permission request codes. onRequestPermissionsResult matches them to choose the follow-up
     * step once the user has answered a permission prompt.
     */
    private static final int PERMISSIONS_REQUEST_FINE_LOCATION = 22;
    private static final int PERMISSIONS_REQUEST_BLUETOOTH = 23;
    private static final int PERMISSIONS_REQUEST_ENABLE_BLUETOOTH = 24;

    /**
     * Set when a needed permission is denied. reload consumes it, so the error dialog appears
     * after the next list rebuild and not inside the permission callback.
     */
    private boolean mShowPermissionError;

    /**
     * Both parameters are ignored. The fragment is created without an arguments bundle.
     */
    public static SettingsFragment newInstance (String param1, String param2)
    {
        SettingsFragment fragment = new SettingsFragment();

        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        // Only model references are fetched here. Loading starts in onResume, once the observers
        // are registered.
        super.onCreate (savedInstanceState);

        // get settings model
        mSettingsModel = ModelManager.getInstance ().getSettingsModel ();
        mLoginModel = ModelManager.getInstance ().getLoginModel ();
        mApplicationSettingModel = ModelManager.getInstance ().getApplicationSettingModel ();
        mPersonalDataModel = ModelManager.getInstance ().getPersonalDataModel ();
        mTermsModel = ModelManager.getInstance ().getTermsModel ();
        mAllergenModel = ModelManager.getInstance ().getAllergenModel ();
        mTextModel = ModelManager.getInstance ().getTextModel ();
        mBonusModel = ModelManager.getInstance ().getBonusModel ();

        // Starts cleared so that a new fragment instance does not show a permission error at its
        // first reload.
        mShowPermissionError = false;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View inflatedLayout = inflater.inflate (R.layout.fragment_settings, container, false);

        mRecyclerView = (RecyclerView) inflatedLayout.findViewById (R.id.fragment_settings_rv);
        // The list does not resize as items change, so RecyclerView can skip layout passes of its
        // own bounds.
        mRecyclerView.setHasFixedSize (true);

        // A vertical LinearLayoutManager stacks the newsfeed views and the settings cards top to
        // bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager (getActivity ());
        layoutManager.setOrientation (LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager (layoutManager);

        // setup swipe refresh layout (vertical swipe to reload data)
        mSwipeRefreshLayout = inflatedLayout.findViewById (R.id.fragment_settings_slr);
        // A pull restarts the whole load chain with force set to true. The spinner goes off only
        // when the chain reaches its newsfeed step in update, or when the person data request
        // fails.
        mSwipeRefreshLayout.setOnRefreshListener (new SwipeRefreshLayout.OnRefreshListener ()
        {
            @Override
            public void onRefresh ()
            {
                // A refresh runs the same path as onResume, so the list is rebuilt only after
                // every chained request has answered.
                updateModels (true);
            }
        });


        // The adapter starts empty. Items are added only by reload, at the end of the load chain.
        loadSettingsAdapter ();

        return inflatedLayout;
    }

    @Override
    public void onResume ()
    {
        super.onResume ();

        // Every observer is registered before updateModels runs, so the notifications of the
        // requests started there reach update. mTextModel is only read for texts and is not
        // observed.
        mSettingsModel.addClickListener (this);
        mSettingsModel.addObserver (this);
        mLoginModel.addObserver (this);
        mApplicationSettingModel.addObserver (this);
        mPersonalDataModel.addObserver (this);
        mTermsModel.addObserver (this);
        mAllergenModel.addObserver (this);
        mBonusModel.addObserver (this);
        // Clears the merge flag that onAdditionalCardSettingViewClicked sets before switching to
        // the login wizard. Coming back to this screen therefore starts with the flag reset.
        mLoginModel.resetMergeAccountsFlag ();

        // Load data for the page
        updateModels (true);
    }

    /***
     * Refresh all information that are required for settings
     * @param forceReload if update should be done again from webservice
     */
    private void updateModels (boolean forceReload)
    {
        // Stored before any request starts, so every later chain step in update uses the same
        // flag.
        mForceReload = forceReload;

        // Start progressbar
        mSwipeRefreshLayout.setRefreshing (true);

        // update data from WS
        mPersonalDataModel.update (forceReload);
        // The allergen list is requested with false whatever forceReload is. This request runs
        // separately from the person data chain started above.
        mAllergenModel.requestGetAllAllergens (false);
    }

    @Override
    public void onPause ()
    {
        super.onPause ();
        // Mirrors onResume exactly. Every listener and observer added there is removed here, so a
        // paused fragment handles no model notifications and no click callbacks from the settings
        // model.
        mSettingsModel.removeClickListener (this);
        mSettingsModel.deleteObserver (this);
        mLoginModel.deleteObserver (this);
        mApplicationSettingModel.deleteObserver (this);
        mPersonalDataModel.deleteObserver (this);
        mTermsModel.deleteObserver (this);
        mAllergenModel.deleteObserver (this);
        mBonusModel.deleteObserver (this);
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach (context);
        // The host activity must implement the listener. Any other host makes attachment fail at
        // once with a RuntimeException naming the context.
        if (context instanceof IFragmentInteractionListener)
        {
            mListener = (IFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException (context.toString() + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach ()
    {
        super.onDetach ();
        // Cleared so that handlers checking mListener for null do nothing after the fragment is
        // detached.
        mListener = null;
    }

    /**
     * load adapter
     */
    private void loadSettingsAdapter ()
    {
        // Called once per onCreateView. Each new RecyclerView therefore gets exactly one divider
        // decoration and a fresh empty adapter.
        mViewAdapter = new BasicRecyclerViewAdapter ();

        // Draws the custom divider drawable between list items.
        mRecyclerView.addItemDecoration (new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));

        mRecyclerView.setAdapter (mViewAdapter);
    }

    /**
     * create view list from settings
     */
    private void reload ()
    {
        // clear all views
        mViewAdapter.clear ();

        // add newsfeed header and entries (if available)
        for (BaseView view : getNewsfeedViews ())
        {
            // The newsfeed views are added first, so they appear above every settings group.
            mViewAdapter.addView (view);
        }

        // add settings charging to view
        List<Setting> settings = mSettingsModel.getSettingsForGroup (mSettingsModel.getChargingSettingsGroup ());
        // A group becomes a card only if its list is non-null and non-empty. The order of these
        // blocks is the display order: charging, card, account, health, more.
        if (settings != null && settings.size() > 0)
        {
            // Each card gets the text model, so it can resolve its texts when it is drawn.
            SettingsView settingsView = new SettingsView (getActivity (), mTextModel);
            settingsView.setSettingsTitle (mSettingsModel.getChargingSettingsGroup ());
            settingsView.setSettings (settings);
            mViewAdapter.addView (settingsView);
        }

        // add settings card to view
        settings = mSettingsModel.getSettingsForGroup (mSettingsModel.getCardSettingGroup ());
        if (settings != null && settings.size() > 0)
        {
            SettingsView settingsView = new SettingsView (getActivity (), mTextModel);
            settingsView.setSettingsTitle (mSettingsModel.getCardSettingGroup ());
            settingsView.setSettings (mSettingsModel.getSettingsForGroup (mSettingsModel.getCardSettingGroup ()));
            mViewAdapter.addView (settingsView);
        }

        // add settings account to view
        settings = mSettingsModel.getSettingsForGroup (mSettingsModel.getAccountSettingGroup ());
        if (settings != null && settings.size() > 0)
        {
            SettingsView settingsView = new SettingsView (getActivity (), mTextModel);
            settingsView.setSettingsTitle (mSettingsModel.getAccountSettingGroup ());
            settingsView.setSettings (mSettingsModel.getSettingsForGroup (mSettingsModel.getAccountSettingGroup ()));
            mViewAdapter.addView (settingsView);
        }

        // add settings health to view (only if nutrient feature is active)
        settings = mSettingsModel.getSettingsForGroup (mSettingsModel.getHealthSettingGroup ());
        if (settings != null && settings.size() > 0)
        {
            SettingsView settingsView = new SettingsView (getActivity (), mTextModel);
            settingsView.setSettingsTitle (mSettingsModel.getHealthSettingGroup ());
            // The health card is built whenever its group has settings. It is added only if the
            // nutrition model exists and reports the nutrient feature as active. With the feature
            // off, the health settings are hidden even though the group has entries.
            settingsView.setSettings (mSettingsModel.getSettingsForGroup (mSettingsModel.getHealthSettingGroup ()));

            NutrientModel nutritionModel = ModelManager.getInstance ().getNutritionModel ();
            if (nutritionModel!= null && nutritionModel.isNutrientFeatureActive ())
                mViewAdapter.addView (settingsView);

        }

        // add settings more to view
        settings = mSettingsModel.getSettingsForGroup (mSettingsModel.getMoreSettingGroup ());
        // The "more" group is last, so it ends the list.
        if (settings != null && settings.size() > 0)
        {
            SettingsView settingsView = new SettingsView (getActivity (), mTextModel);
            settingsView.setSettingsTitle (mSettingsModel.getMoreSettingGroup ());
            settingsView.setSettings (mSettingsModel.getSettingsForGroup (mSettingsModel.getMoreSettingGroup ()));

            mViewAdapter.addView (settingsView);
        }

        // if a permission error occurred, show it now
        if (mShowPermissionError)
        {
            // Cleared before the dialog is shown, so one denial produces one error dialog and not
            // one at every later reload.
            mShowPermissionError = false;
            showPermissionError ();
        }

    }

    /**
     * Setting clicked
     * @param settingsView view which is clicked
     */
    @Override
    public void onRestaurantSettingViewClicked (Object settingsView, PersonInformation_DTO personInformationDTO)
    {
        // switch to restaurants by parent
        if (mListener != null)
        {
            // switch to restaurants
            if (personInformationDTO != null && personInformationDTO.IsIdentityProviderRegistered)
            {
                // A user registered with the identity provider must confirm a warning first. Only
                // the positive button navigates to restaurants, and either button dismisses the
                // dialog. A null DTO counts as not registered and navigates directly.
                DialogController.getInstance().showOkCancelDialog (mTextModel.getDynamicText (TextKeys.SETTINGS_LOGOUTLOSEDISCOUNTINFO.toString ()), new DialogInterface.OnClickListener ()
                {
                    @Override
                    public void onClick (DialogInterface dialogInterface, int i)
                    {
                        if (i == Dialog.BUTTON_POSITIVE)
                            mListener.onFragmentInteraction (RestaurantsFragment.class);

                        dialogInterface.dismiss ();
                    }
                }, getActivity ());
            }
            else
            {
                // No warning is needed without a registration, so navigation happens right away.
                mListener.onFragmentInteraction (RestaurantsFragment.class);
            }

        }
    }

    /**
     * Setting clicked
     * @param settingsView view which is clicked
     */
    @Override
    public void onAccountSettingViewClicked (Object settingsView, Setting setting)
    {
        // Logs the tap and then opens the account fragment if a listener is attached.
        ServiceProvider.getInstance ().getLoggerService ().logDebug ("Standard account clicked");

        // switch to account by parent
        if (mListener != null)
        {
            // switch to account
            mListener.onFragmentInteraction (AccountFragment.class);
        }
    }

    /**
     * Setting clicked
     * @param settingsView view which is clicked
     */
    @Override
    public void onIdProviderAccountSettingViewClicked (Object settingsView, PersonInformation_DTO personInformationDTO)
    {
        ServiceProvider.getInstance ().getLoggerService ().logDebug ("AcoNet Account clicked");

        // Registered users open the account info fragment, and everyone else opens the
        // registration fragment. A null DTO counts as not registered.
        if (personInformationDTO != null && personInformationDTO.IsIdentityProviderRegistered)
        {
            // switch to AcoNet account info
            mListener.onFragmentInteraction (AcoNetAccountInfoFragment.class);
        }
        else
        {
            // switch to AcoNet account
            if(mListener != null){
                mListener.onFragmentInteraction(AcoNetAccountFragment.class);
            }
        }

    }

    @Override
    public void onAccountsManagementSettingViewClicked(Object settingView) {
        // Logs the tap and then navigates to account management.
        ServiceProvider.getInstance ().getLoggerService().logDebug("Account management clicked");

        mListener.onFragmentInteraction(AccountsManagementFragment.class);
    }

    /**
     * new card clicked, show login screen (is feature also got additional card)
     * @param settingsView
     */
    @Override
    public void onNewCardSettingViewClicked (Object settingsView, boolean isFeatureAdditionalCardActive , PersonInformation_DTO personInformationDTO)
    {
        // if logged in inform user that account will be deleted
        if (personInformationDTO != null && personInformationDTO.IsIdentityProviderRegistered)
        {
            // Same confirmation pattern as the restaurant setting. Only the positive button calls
            // showCardConnectionView, which creates a new local person before the wizard opens.
            // Either button dismisses the dialog.
            DialogController.getInstance().showOkCancelDialog (mTextModel.getDynamicText (TextKeys.SETTINGS_CHANGERESTAURANTLOSEDISCOUNTINFO.toString ()), new DialogInterface.OnClickListener ()
            {
                @Override
                public void onClick (DialogInterface dialogInterface, int i)
                {
                    if (i == Dialog.BUTTON_POSITIVE)
                        showCardConnectionView ();

                    dialogInterface.dismiss ();
                }
            }, getActivity ());
        }
        else
        {
            // Without an identity provider registration, the card connection wizard opens without
            // asking.
            showCardConnectionView ();
        }

    }

    /**
     * open login view to add additional account
     * @param settingsView
     */
    @Override
    public void onAdditionalCardSettingViewClicked (Object settingsView)
    {
        // Set before the new person is created. If any step below throws, the catch resets it, and
        // onResume resets it again when this screen comes back.
        mLoginModel.setMergeAccountsFlag ();

        try
        {
            // Creates a new local person record, then opens the wizard directly at its Login page
            // by passing that enum's ordinal.
            final ILocalStorageService localStorageService = ServiceProvider.getInstance ().getLocalStorageService ();
            localStorageService.createPerson(CreatePersonReason.OTHER);
            // add new person to view
            WizardActivity.WizardFragments showFragment = WizardActivity.WizardFragments.Login;
            ((MainActivity) getActivity()).switchToWizardActivity(false, showFragment.ordinal());
        } catch (Exception e)
        {
            // Undoes the flag so a failed switch does not leave a merge pending.
            mLoginModel.resetMergeAccountsFlag ();
            ServiceProvider.getInstance ().getLoggerService ().logError ("Error showing login view", e.getMessage ());
        }

    }

    @Override
    public void onAssistantEnableClicked(Object settingView) {
        final ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();
        // Flips the stored flag. The list is not rebuilt here.
        localStorageService.setAssistantEnabled(!localStorageService.isAssistantEnabled());
    }

    /**
     * Checks run in order: BLE hardware, Bluetooth switched on, location switched on. The first
     * failing check ends the tap, silently for missing hardware and after a dialog for the other
     * two. Only when all three pass does the tap toggle scanning: a running background scan is
     * stopped, and otherwise permissions are checked before a scan starts.
     */
    @Override
    public void onBackgroundBleEnableClicked (Object settingView)
    {
        // Check if ble feature available
        if (!ConnectivityHelper.hasBleFeature(getContext ()))
            return;

        // Check if bluetooth is enabled
        if (!ConnectivityHelper.isBluetoothEnabled(getContext()))
        {
            // The positive button asks for the connect permission on API 31 and later, then shows
            // the system enable screen. reload runs for either button, so the cards are redrawn
            // and any pending permission error is shown.
            DialogController.getInstance().showOkCancelDialog (mTextModel.getDynamicText (TextKeys.PAYMENT_BLEBLUETOOTHNOTACTIVATED.toString ()), new DialogInterface.OnClickListener ()
            {
                @Override
                public void onClick (DialogInterface dialogInterface, int i)
                {
                    if (i == Dialog.BUTTON_POSITIVE)
                        requestPermissionEnableBluetooth();

                    reload();
                }
            }, getActivity ());

            // This path returns without touching the BLE service. The scan is neither started nor
            // stopped by this tap.
            return;
        }

        // Check if location is enabled
        if (!ConnectivityHelper.isLocationEnabled(getContext()))
        {
            // The positive button opens the system location settings screen. reload then runs for
            // either button, as in the Bluetooth branch.
            DialogController.getInstance().showOkCancelDialog (mTextModel.getDynamicText (TextKeys.PAYMENT_BLELOCATIONSERVICESNOTACTIVATED.toString ()),
                    new DialogInterface.OnClickListener ()
                    {
                        @Override
                        public void onClick (DialogInterface dialogInterface, int i)
                        {
                            if (i == Dialog.BUTTON_POSITIVE)
                            {
                                Intent intent = new Intent (Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult (intent, REQUEST_ENABLE_LOCATION);
                            }

                            reload();
                        }
                    }, getActivity ());
            return;
        }

        // Reached only with BLE hardware present and both Bluetooth and location switched on.
        IBleService bleService = ServiceProvider.getInstance ().getBleService ();

        // Toggling depends only on whether the service reports a background scan running, not on
        // any flag stored in this class.
        if (bleService.isRunningInBackground ())
            bleService.stopScanBackground ();
        else
            checkPermissionsAndContinue();
    }

    /**
     * Checks the bluetooth permissions
     */
    private boolean hasBluetoothPermission ()
    {
        // The required set grows with the API level. On 33 and later it is scan, fine location and
        // notifications. On 31 and 32 it is scan and fine location. Below 31 it is only fine
        // location. Every permission in the set must be granted. requestPermissionBackground asks
        // for the same three tiers, so the two methods must stay in step.
        boolean hasPermission;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            hasPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            hasPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        else
        {
            hasPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        return hasPermission;
    }

    /**
     * Checks the required permissions and starts ble scanner if they are available
     */
    private void checkPermissionsAndContinue ()
    {
        // If any required permission is missing, a disclosure dialog comes before the system
        // prompt. Its button starts the request, and the answer arrives under
        // PERMISSIONS_REQUEST_BLUETOOTH.
        if (!hasBluetoothPermission())
        {
            DialogController.getInstance ().showInfoDialog(mTextModel.getDynamicText(TextKeys.PAYMENT_BLEPERMISSIONDISCLOSURE.toString()), new DialogInterface.OnClickListener ()
            {
                @Override
                public void onClick (DialogInterface dialogInterface, int i)
                {
                    // Any button of the disclosure dialog goes on to the permission request.
                    requestPermissionBackground ();
                }
            }, getActivity());
        }
        else
        {
            // All permissions are already granted, so the scan starts right away.
            enableBleService();
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
    {
        // Arrow cases do not fall through, so exactly one branch runs per request code. Unknown
        // codes do nothing.
        switch (requestCode)
        {
            case PERMISSIONS_REQUEST_FINE_LOCATION ->
            {
                // Exactly one result is expected, and anything else is ignored. A grant goes on to
                // the full background permission request. A permanent denial, that is denied with
                // no rationale to show, gets a long toast. A denial where a rationale may still be
                // shown does nothing.
                if (grantResults.length != 1)
                    return;

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    requestPermissionBackground ();
                else if (grantResults[0] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale (Manifest.permission.ACCESS_FINE_LOCATION))
                    Toast.makeText (getContext (), ModelManager.getInstance ().getTextModel ().getDynamicText (TextKeys.PAYMENT_BLENOPERMISSIONLOCATIONSERVICE.toString ()), Toast.LENGTH_LONG).show ();
            }
            case PERMISSIONS_REQUEST_BLUETOOTH ->
            {
                // An empty results array means the prompt was interrupted, so it is treated as a
                // cancellation with no error flagged.
                if (grantResults.length == 0)
                    return;

                // Every requested permission must be granted. For example, on API 33 with scan and
                // location granted but notifications denied, the scan does not start and the error
                // is flagged for the next reload.
                if (Arrays.stream (grantResults).allMatch(result -> result == PackageManager.PERMISSION_GRANTED))
                    enableBleService ();
                else
                    setShowPermissionError();
            }
            case PERMISSIONS_REQUEST_ENABLE_BLUETOOTH ->
            {
                //Vor Android API 31 ist diese Berechtigung unwirksam.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                {
                    enableBluetooth();
                    return;
                }

                // Exactly one result, for BLUETOOTH_CONNECT, is expected. Any other length is
                // ignored.
                if (grantResults.length != 1)
                    return;

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    enableBluetooth();
                else
                    setShowPermissionError();
            }
        }
    }

    /**
     * Sets the flag that a permission error should be shown
     */
    private void setShowPermissionError()
    {
        // Only show error if activity is visible
        mShowPermissionError = true;
    }

    /**
     * Show permission error if fragment is visible
     */
    private void showPermissionError()
    {
        // Any open dialog, such as a waiting dialog, is closed first so the error is not stacked
        // on it. The error uses the location service text, and its click listener does nothing.
        DialogController.getInstance().closeDialog ();

        DialogController.getInstance().showInfoDialog(
            ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLENOPERMISSIONLOCATIONSERVICE.toString()),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                }
            },

            getActivity()
        );
    }

    /**
     * Requests the permission for enabling the service in the background
     */
    private void requestPermissionBackground ()
    {
        // Chooses the same API-level tiers as hasBluetoothPermission. For example, on API 31 the
        // array holds BLUETOOTH_SCAN and ACCESS_FINE_LOCATION.
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            permissions = new String[] { android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS };
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            permissions = new String[] { android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.ACCESS_FINE_LOCATION };
        }
        else
        {
            permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION };
        }

        // The request code ties the answer to the PERMISSIONS_REQUEST_BLUETOOTH branch, which
        // starts the scan only if every permission was granted.
        DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_BLUETOOTH_SEARCH.toString(), permissions, PERMISSIONS_REQUEST_BLUETOOTH, this);
    }

    /**
     * Checks the bluetooth enable permission
     *
     * @return
     *     Returns {@code true} if the permission status is available otherwise {@code false}.
     */
    private boolean hasBluetoothEnablePermission ()
    {
        // Only API 31 and later need BLUETOOTH_CONNECT to show the enable screen. Older versions
        // count as granted.
        boolean hasPermission;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            hasPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }
        else
        {
            hasPermission = true;
        }

        return hasPermission;
    }

    /**
     * Requests the permission to enable bluetooth
     */
    private void requestPermissionEnableBluetooth ()
    {
        // A missing permission is only possible on API 31 and later. In that case a permission
        // dialog asks for BLUETOOTH_CONNECT, and the enable screen follows from
        // onRequestPermissionsResult. With the permission present, the enable screen opens
        // directly.
        if (!hasBluetoothEnablePermission())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            {
                DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_BLUETOOTH_ENABLE.toString(), new String[] {Manifest.permission.BLUETOOTH_CONNECT }, PERMISSIONS_REQUEST_ENABLE_BLUETOOTH, this);
            }
        }
        else
        {
            enableBluetooth();
        }
    }

    /**
     * Shows a system dialog to enable the bluetooth
     */
    private void enableBluetooth ()
    {
        // Asks the system to show its Bluetooth enable prompt. The request code REQUEST_ENABLE_BT
        // identifies that result.
        Intent intent = new Intent (BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult (intent, REQUEST_ENABLE_BT);
    }

    /**
     * Starts the ble service
     */
    private void enableBleService ()
    {
        try
        {
            // The host is cast to MainActivity to get the notification for the background scan.
            // Any exception here is caught and logged, and the scan then stays off.
            MainActivity activity = (MainActivity) getActivity ();

            // The cashpoints the found beacons are matched against; in the first session after a
            // login the start has not loaded them.
            ModelManager.getInstance ().getPaymentModel ().getBleEnabledCashpoints (true);
            // The interval between scans comes from the application setting loaded during the load
            // chain, in the step that follows the delay-in-days setting.
            ServiceProvider.getInstance ().getBleService ().startScanBackground (activity.getBleBackgroundScanNotification (), mApplicationSettingModel.getBackgroundBetweenScanInterval ());


        } catch (Exception e)
        {
            // Failures are only logged. The user gets no dialog, and the setting card keeps
            // whatever state the BLE service reports.
            ServiceProvider.getInstance ().getLoggerService ().logError ("Error enabling ble service", e.getMessage ());
        }
    }

    @Override
    public void onWeatherForecastEnableClicked(Object settingView) {

        final ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();
        // Flips the stored weather forecast flag. The list is not rebuilt here.
        localStorageService.setWeatherForecastEnabled(!localStorageService.isWeatherForecastEnabled());

    }

    /**
     * Updates the bonus system participation date
     *
     * @param settingView the tapped setting view
     */
    @Override
    public void onBonusActivationEnableClicked (Object settingView)
    {
        // The DTO returned by the model is changed in place before it is sent back to the server.
        PersonInformation_DTO personInformationDTO = mPersonalDataModel.getPersonInformation ();

        // Toggle rule: a null participation date becomes the current webservice date, and a set
        // date becomes null. A tap on an active participation therefore clears it, and a tap on an
        // inactive one starts it now.
        personInformationDTO.BonusSystemParticipationDate = (personInformationDTO.BonusSystemParticipationDate == null) ? DateHelper.getWebserviceDate () : null;

        // The waiting dialog stays open until update receives
        // "identifier_update_bonus_activation_data" and closes it.
        DialogController.getInstance().showWaitingDialog(getActivity());
        mPersonalDataModel.updatePersonInformation (personInformationDTO, false, "identifier_update_bonus_activation_data");
    }

    /**
     * Show new setting view
     */
    private void showCardConnectionView ()
    {
        // Creates a new local person, then opens the wizard at its default start. Any failure is
        // only logged, and the user stays on this screen.
        try
        {
            final ILocalStorageService localStorageService = ServiceProvider.getInstance ().getLocalStorageService ();
            localStorageService.createPerson(CreatePersonReason.OTHER);

            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchToWizardActivity(false);
        } catch (Exception e)
        {
            ServiceProvider.getInstance ().getLoggerService ().logError ("Error showing card connection view", e.getMessage ());
        }
    }

    @Override
    public void onImpressumSettingViewClicked (Object settingsView)
    {
        // switch to impressum
        if (mListener != null)
        {
            // The listener swaps the visible fragment. Without an attached listener the tap is
            // ignored.
            mListener.onFragmentInteraction (ImpressumFragment.class);
        }
    }

    @Override
    public void onHealthSettingViewClicked (Object settingsView)
    {
        // switch to person-data
        if (mListener != null)
        {
            // Opens the personal data screen through the listener when one is attached.
            mListener.onFragmentInteraction (PersonalDataFragment.class);
        }
    }

    @Override
    public void onAllergensSettingViewClicked (Object settingsView)
    {
        // switch to allergens
        if (mListener != null)
        {
            // Opens the allergen screen through the listener when one is attached.
            mListener.onFragmentInteraction (AllergensFragment.class);
        }
    }

    @Override
    public void onDeleteHealthSettingViewClicked (Object settingsView)
    {
        // on user allowed health data deletion --> Ask user if really delete.

        DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_DELETEHEALTHDATAQUESTION.toString()), new DialogInterface.OnClickListener ()
        {
            @Override
            public void onClick (DialogInterface dialogInterface, int i)
            {
                if (i == Dialog.BUTTON_POSITIVE)
                {
                    // Step one of deletion. The data is marked as modified, the personal data and
                    // activity levels on the current DTO are cleared, and the DTO is sent. The
                    // answer comes back in update as
                    // "personal_data_identifier_delete_health_data". That branch revokes two
                    // terms, reloads the term states and finally reloads the page.
                    PersonInformation_DTO personInformationDTO = mPersonalDataModel.getPersonInformation();
                    mPersonalDataModel.setModifiedPersonalData (true);
                    mPersonalDataModel.clearPersonalData(personInformationDTO, true);
                    mPersonalDataModel.clearActivityLevels(personInformationDTO);

                    // The waiting dialog stays open through the whole deletion chain. It is closed
                    // either by an error branch or by the final newsfeed step of the reload.
                    DialogController.getInstance().showWaitingDialog(getActivity());
                    mPersonalDataModel.updatePersonInformation(personInformationDTO, false,
                            "personal_data_identifier_delete_health_data");
                }

            }
        }, getActivity ());
    }

    @Override
    public void onContactSettingViewClicked (Object settingsView)
    {
        // switch to contact
        if (mListener != null)
        {
            mListener.onFragmentInteraction (ContactFragment.class);
        }
    }

    @Override
    public void onLanguageSettingViewClicked (Object settingsView)
    {
        // switch to language
        if (mListener != null)
        {
            mListener.onFragmentInteraction (LanguageFragment.class);
        }
    }

    @Override
    public void onIDChargingDeactivationViewClicked(Object settingsView)
    {
        // First step of ID charging deactivation. Only the positive button continues. The chain
        // then runs: term revoked, customer group changed, success dialog with a forced page
        // reload. Each step is triggered by a notification in update.
        DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGDEACTIVATEDTEXT.toString()), new DialogInterface.OnClickListener ()
        {
            @Override
            public void onClick (DialogInterface dialogInterface, int i)
            {
                if (i == Dialog.BUTTON_POSITIVE)
                    updateTermState();

            }
        }, getActivity ());
    }


    /**
     * Make Terms Request that user changed ID Charging status
     */
    private void updateTermState()
    {
        try
        {
            final ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();
            // Revokes the self-service change term for this person and device. A synchronous
            // exception shows the failure dialog at once. The server answer arrives in update as
            // "termsmodel_change_term_state_customergroupselfservicechange".
            mTermsModel.changeTermsAcceptanceState(localStorageService.getPersonId(), "CUSTOMERGROUPSELFSERVICECHANGE", false, DeviceHelper.getDeviceId(getContext()));
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting terms model", e.getMessage());
            deactivateIDChargingFailed();
        }
    }


    /**
     * Make Request to Webservice to receive all personal id information
     */
    private void getCustomerGroupInformation()
    {
        try {
            // A step of the load chain. Its notification
            // "personal_data_identifier_get_all_customergroup_information" starts the versions
            // request. A synchronous exception here shows the ID charging failure dialog.
            mPersonalDataModel.getAllCustomerGroupInformation(false);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting personal data model", e.getMessage());
            deactivateIDChargingFailed();
        }
    }

    /**
     * Change person information to regular person.
     */
    private void changePersonCustomerGroup()
    {
        try {
            PersonInformation_DTO person = mPersonalDataModel.getPersonInformation();

            // Maps the person's current customer group number to the group configured for after
            // deactivation.
            int regularCustomerGroup = mApplicationSettingModel.getIDChargingDeactivateCustomerGroupNumber(person.CustomerGroupNumber);

            // A false return means the change could not be started, so the failure dialog is
            // shown. Otherwise the answer arrives as "identifier_update_person_data".
            if (!mPersonalDataModel.changeCustomerGroup(regularCustomerGroup))
                deactivateIDChargingFailed();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error updating personInformation customergroup", e.getMessage());
            deactivateIDChargingFailed();
        }
    }

    /**
     * Show dialog about failed process of IDCharging deactivation
     */
    private void deactivateIDChargingFailed()
    {
        // Closes any waiting dialog first, so the failure text replaces it rather than sitting
        // beside it. The info button's listener does nothing.
        DialogController.getInstance().closeDialog();

        DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.ERROR_IDCHARGINGDEACTIVATIONFAILED.toString()), new DialogInterface.OnClickListener()
            {
            @Override
            public void onClick (DialogInterface dialogInterface, int i)
                {
            }
            }, getActivity());
    }

    @Override
    public void onChangePinViewClicked (Object settingsView)
    {
        // switch to change pin fragment
        if (mListener != null)
        {
            // Opens the PIN change screen through the listener when one is attached.
            mListener.onFragmentInteraction (ChangePINFragment.class);
        }
    }

    @Override
    public void onIDChargingActivationViewClicked(Object settingsView) {
        // Switch to ActivateIdChargingFragment
        if (mListener != null) {
            // Opens the ID charging activation screen through the listener when one is attached.
            mListener.onFragmentInteraction(ActivateIDChargingFragment.class);
        }
    }

    /**
     * Handles model notifications and chains the requests needed for the settings
     * @param o
     * @param arg
     */
    @Override
    public void update (Observable o, Object arg)
    {

        // Three guards end handling early: an argument that is not a NotifyArgument, a fragment no
        // longer attached to an activity, and a notification without an identifier.
        if (!(arg instanceof NotifyArgument))
            return;

        // null check if activity is also running
        if (getActivity () == null)
            return;

        final NotifyArgument notifyArgument = (NotifyArgument) arg;
        final String identifier = notifyArgument.getIdentifier();

        if (identifier == null)
            return;

        // The handling touches views and dialogs, so it is posted to the activity's UI thread. The
        // identifier and argument are final so the Runnable can capture them.
        getActivity ().runOnUiThread (new Runnable()
        {
            @Override
            public void run()
            {
                // A failed person data request ends the load chain. Pending web requests are
                // cancelled, the spinner stops and the error is shown as a toast. The early return
                // also skips the later branch for the same identifier, so no picture is requested.
                if (identifier == "identifier_get_person_data" && notifyArgument.isErrorOccurred())
                {
                    // cancel other request
                    ServiceProvider.getInstance().getWebService().cancel ();

                    // stop progressbar
                    mSwipeRefreshLayout.setRefreshing (false);
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage (), Toast.LENGTH_SHORT);
                    return;
                }

                // The waiting dialog is closed for success and failure alike. On success, pressing
                // the info button reloads the page without force.
                if (identifier == "personal_data_identifier_save_restricted_allergens")
                {
                    DialogController.getInstance().closeDialog();

                    if (notifyArgument.isErrorOccurred())
                    {
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage (), Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_ALLERGENSUCCESSFULSAVED.toString()), new DialogInterface.OnClickListener ()
                        {
                            @Override
                            public void onClick (DialogInterface dialogInterface, int i)
                            {
                                // refresh page
                                updateModels(false);
                            }
                        }, getActivity ());
                    }
                }

                // If A Term Change Request was Completed
                if (identifier == "termsmodel_change_term_state_customergroupselfservicechange")
                {
                    // The term change result decides whether the customer group change goes ahead.
                    // An error ends the deactivation with the failure dialog.
                    if (notifyArgument.isErrorOccurred())
                        deactivateIDChargingFailed();
                    else
                        changePersonCustomerGroup();
                }

                // If A Change in CustomerData (Customergroup) was performed
                if (identifier == "identifier_update_person_data")
                {
                    // This is the last step of ID charging deactivation. On success, credit is
                    // reloaded with force because the customer group changed. After the user
                    // confirms the info dialog, the page reloads with force, bonus included (a
                    // bonus reload here would run the page's load chain, whose end closes the
                    // dialog).
                    if (notifyArgument.isErrorOccurred())
                    {
                        deactivateIDChargingFailed();
                    }
                    else
                    {
                        DialogController.getInstance().closeDialog();

                        ModelManager.getInstance ().getCreditModel ().update (true);

                        DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGSUCCESSFULDEACTIVATEDTEXT.toString()), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick (DialogInterface dialogInterface, int i)
                            {
                                // refresh page
                                if (mListener != null)
                                {
                                    // The reload runs only while a listener is attached, so a
                                    // detached fragment does not restart the chain from the
                                    // dialog.
                                    updateModels(true);
                                }
                            }
                        }, getActivity ());
                    }
                }

                // Step two of the health data deletion: once the data is cleared, the person data
                // term is revoked. Its answer arrives as
                // "termsmodel_change_term_state_persondata".
                if (identifier == "personal_data_identifier_delete_health_data")
                {
                    if (!notifyArgument.isErrorOccurred())
                    {
                        // revoke the person data term
                        mTermsModel.changeTermsAcceptanceState(ServiceProvider.getInstance().getLocalStorageService().getPersonId(),
                                "HEALTHPERSONDATA", false,
                                DeviceHelper.getDeviceId(getContext())); ;
                    }
                    else
                    {
                        // The waiting dialog is closed before the error dialog opens. The error
                        // dialog's listener does nothing, and the deletion chain stops here.
                        DialogController.getInstance().closeDialog();

                        String errorText = mTextModel.getDynamicText(TextKeys.ERROR_DELETEHEALTHDATA.toString());
                        DialogController.getInstance().showInfoDialog(errorText, new DialogInterface.OnClickListener ()
                        {
                            @Override
                            public void onClick (DialogInterface dialogInterface, int i)
                            {
                            }
                        }, getActivity ());
                    }
                }

                // Step three: the person data term is revoked, so the activity data term is
                // revoked next. Any error closes the waiting dialog and shows the deletion error.
                if (notifyArgument.getIdentifier () == "termsmodel_change_term_state_persondata")
                {
                    if (!notifyArgument.isErrorOccurred())
                    {
                        // check if activity level term must also be changed
                        mTermsModel.changeTermsAcceptanceState(ServiceProvider.getInstance().getLocalStorageService().getPersonId(),
                                "HEALTHACTIVITYDATA", false,
                                DeviceHelper.getDeviceId(getContext()));
                    }
                    else
                    {
                        DialogController.getInstance().closeDialog();

                        showDeleteHealthDataError ();
                    }
                }

                // Step four: both terms are revoked, so the current term states for the person are
                // fetched before the page is reloaded.
                if (notifyArgument.getIdentifier () == "termsmodel_change_term_state_activitylevel")
                {
                    if (!notifyArgument.isErrorOccurred())
                    {
                        // all deleted --> get latest terms state for person
                        mTermsModel.getLastTermStatesByPerson(ServiceProvider.getInstance().getLocalStorageService().getPersonId(),
                                DeviceHelper.getDeviceId(getContext()));
                    }
                    else
                    {
                        DialogController.getInstance().closeDialog();

                        showDeleteHealthDataError ();
                    }
                }

                // Last step: a forced reload rebuilds the cards from the new term states. The
                // waiting dialog is then closed at the newsfeed step of the load chain.
                if (notifyArgument.getIdentifier () == "termsmodel_last_terms_states")
                {
                    if (!notifyArgument.isErrorOccurred())
                    {
                        // reload settings
                        updateModels (true);
                    }
                    else
                    {
                        DialogController.getInstance().closeDialog();

                        showDeleteHealthDataError ();
                    }
                }

                // Ends the bonus toggle started in onBonusActivationEnableClicked. Only the
                // waiting dialog is closed here, and no reload is started from this branch.
                if (identifier == "identifier_update_bonus_activation_data")
                {
                    DialogController.getInstance ().closeDialog ();
                }

                // get person picture when getting person info successfully
                if (identifier == "identifier_get_person_data")
                {
                    // Reached only on success, because the error case returned above. The picture
                    // is requested by the person's ImageId. Either picture notification, fetched
                    // or skipped, then starts the application settings steps.
                    mPersonalDataModel.getPersonPictureRequest (mPersonalDataModel.getPersonInformation ().ImageId);
                }

                // if identifier is one of addtional information, get application settings
                if (identifier == "identifier_skip_person_picture" || identifier == "identifier_get_person_picture")
                {
                    // get all (AcoNet etc.)
                    mApplicationSettingModel.GetAconetRegistrationAddress (mForceReload);
                }

                // next setting, get is AcoNet registration active
                if (identifier == "application_setting_model_aco_net")
                {
                    // From here, each application setting notification requests the next setting,
                    // all using mForceReload. The series is: registration address, registration
                    // active, merge allowed, change allowed, contact form, self-service change,
                    // hidden personal fields, BLE payment notification, delay in days, scan
                    // interval, restaurant selection, manual bonus activation, hide account
                    // management, hide imprint.
                    mApplicationSettingModel.GetIsAcoNetRegistrationActive (mForceReload);
                }

                if (identifier == "application_setting_is_aco_net_active")
                {
                    mApplicationSettingModel.getIsMergeAccountsAllowed (mForceReload);
                }

                if (identifier == "application_setting_is_merge_accounts_allowed")
                {
                    mApplicationSettingModel.getIsChangeAccountsAllowed (mForceReload);
                }

                if (identifier == "application_setting_is_change_accounts_allowed")
                {
                    mApplicationSettingModel.getIsSettingsContactFormEnabled (mForceReload);
                }

                if (identifier == "application_setting_is_settings_contact_form_enabled")
                {
                    mApplicationSettingModel.getIDChargingCustomerGroupSelfServiceChange (mForceReload);
                }

                if (identifier == "application_setting_id_charging_customer_group_self_service_change")
                {
                    // Later setup reads the hidden personal fields setting. It is fetched before
                    // the BLE settings, in this fixed order.
                    mApplicationSettingModel.getAppHiddenPersonalFields (mForceReload);
                }

                // next setting, get is ble payment enabled
                if (identifier == "application_setting_app_hidden_personal_fields")
                {
                    mApplicationSettingModel.requestIsBlePaymentNotificationEnabled (mForceReload);
                }

                if (identifier == "application_setting_is_ble_payment_notification_enabled")
                {
                    mApplicationSettingModel.getIDChargingCustomerGroupSelfServiceChangeDelayInDays (mForceReload);
                }

                if (identifier == "application_setting_id_charging_customer_group_self_service_change_delay_in_days")
                {
                    // Loads the interval that enableBleService later passes to the background
                    // scan.
                    mApplicationSettingModel.getBLEBackgroundBetweenScanInterval (mForceReload);
                }

                if (identifier == "application_setting_BLE_background_between_scan_interval")
                {
                    mApplicationSettingModel.requestShowRestaurantSelectionInSetting (mForceReload);
                }

                if (identifier == "application_setting_show_restaurant_selection_in_setting")
                {
                    mApplicationSettingModel.requestIsBonusSystemParticipationToBeActivatedManually(mForceReload);
                }

                if (identifier == "application_setting_is_bonus_system_participation_to_be_activated_manually")
                {
                    mApplicationSettingModel.requestHideAccountManagement(mForceReload);
                }

                // next setting, get hide imprint
                if (identifier == "application_setting_app_hide_account_management")
                {
                    // The imprint setting is the last application setting. Its notification hands
                    // the chain over to the bonus model.
                    mApplicationSettingModel.requestHideImprint(mForceReload);
                }

                // get all bonus information after app settings are received
                if (identifier == "application_setting_app_hide_imprint")
                {
                    // Bonus data is loaded only after every application setting has answered. The
                    // force flag is the same one the chain started with.
                    mBonusModel.update (mForceReload);
                }

                if (identifier == "bonus_model_bonus_loaded")
                {
                    // Bonus loaded, so the customer group information comes next. An exception
                    // there shows the ID charging failure dialog.
                    getCustomerGroupInformation();
                }

                if (identifier == "personal_data_identifier_get_all_customergroup_information")
                {
                    // Version information is requested only after the customer groups have been
                    // loaded.
                    mSettingsModel.requestGetVersions();
                }

                if (identifier == "identifier_get_versions")
                {
                    // The settings groups are built from all the loaded models. Completion is
                    // reported as "identifier_settings_setup".
                    mSettingsModel.setUp(mPersonalDataModel, mApplicationSettingModel, mAllergenModel, mTermsModel, mBonusModel, getContext());
                }

                if (identifier == "identifier_settings_setup")
                {
                    // Newsfeed models are refreshed without force, even when the chain itself was
                    // forced.
                    updateNewsfeedPresentableModels(false);
                }

                if (identifier == "application_setting_news_feed_header_settings" || identifier == "news_feed_model_identifier_news_feed")
                {
                    // Two newsfeed notifications can arrive. The spinner and dialog are closed and
                    // the list rebuilt only once the newsfeed models report they are not busy, so
                    // the last of them to finish triggers the rebuild.
                    if (!isNewsfeedPresentableModelBusy())
                    {
                        // Close progress dialog
                        DialogController.getInstance().closeDialog();
                        // stop progressbar
                        mSwipeRefreshLayout.setRefreshing (false);
                        // load settings in view controller
                        reload ();
                    }
                }
            }   // End of run()
        });
    }

    /**
     * Shows dialog about failed personal data deletion
     */
    private void showDeleteHealthDataError ()
    {
        // The same text and empty listener as the deletion error shown inline in update. The
        // callers close the waiting dialog before calling this.
        String errorText = mTextModel.getDynamicText(TextKeys.ERROR_DELETEHEALTHDATA.toString());
        DialogController.getInstance().showInfoDialog (errorText, new DialogInterface.OnClickListener ()
        {
            @Override
            public void onClick (DialogInterface dialogInterface, int i)
            {
            }
        }, getActivity ());
    }

    /**
     * Passes on the Command from newsfeed view
     * @param fragmentClass Fragment which should be show after click
     * @param forwardBackStack If back stack should be filled with this new page
     */
    @Override
    public void onNewsfeedFragmentInteraction (Class fragmentClass, boolean forwardBackStack)
    {
        // call forward method (does also the hide newsfeed)
        mListener.onFragmentInteraction (fragmentClass, forwardBackStack);
    }
}
