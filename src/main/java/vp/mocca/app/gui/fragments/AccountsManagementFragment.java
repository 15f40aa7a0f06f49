/*
 * Lists the stored persons with the current one first and lets the user add a person, delete one,
 * or switch to another, going back once a switch is done. A switch runs in steps: onAccountClick
 * shows a waiting dialog, switches the person in local storage and forces a personal data update.
 * update() then gets "identifier_get_person_data", refreshes the push token and asks the settings
 * model for restaurant settings, and the following "identifier_update_restaurant" closes the
 * dialog, refreshes the activity menu and goes back. The personal data model is observed only
 * while resumed; the settings model is observed from the first answer of a switch until the
 * second.
 */
package vp.mocca.app.gui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.CreatePersonReason;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.PersonDetail;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.AccountEditView;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.PushNotificationModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DeviceHelper;

public class AccountsManagementFragment extends ModuleFragment implements Observer, AccountEditView.AccountEditViewListener
{
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Source of the person list, the current person id, and the create, remove, switch and restore
     * operations.
     */
    private ILocalStorageService mLss;
    /**
     * Observed only between onResume and onPause; its update answers drive the switch steps in
     * update().
     */
    private PersonalDataModel mPersonalDataModel;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Supplies the localized menu title and dialog messages by text key.
     */
    private TextModel mTextModel;

    public static AccountsManagementFragment newInstance()
    {
        AccountsManagementFragment fragment = new AccountsManagementFragment();
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mLss = ServiceProvider.getInstance().getLocalStorageService();
        mTextModel = ModelManager.getInstance().getTextModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();

        // Without this the options menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.action_menu_accounts_management, menu);
        // The add icon is wrapped, tinted white and set back on the item, so the item shows the
        // tinted copy.
        Drawable successClearWrapped = DrawableCompat.wrap(menu.findItem(R.id.action_accounts_management_add).getIcon());
        DrawableCompat.setTint(successClearWrapped, ContextCompat.getColor(this.getActivity(), android.R.color.white));
        menu.findItem(R.id.action_accounts_management_add).setIcon(successClearWrapped);
        menu.findItem(R.id.action_accounts_management_add).setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_ADD.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.action_accounts_management_add)
        {
            addNewAccount();

            // Returning true marks the add item as handled, so it is not passed on to super.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void addNewAccount()
    {
        // The new person entry is created in storage first, then MainActivity switches to the
        // wizard activity.
        mLss.createPerson(CreatePersonReason.ADD_PERSON);
        startAddAccountFlow();
    }

    private void startAddAccountFlow()
    {
        try
        {
            ((MainActivity)getActivity()).switchToWizardActivity(false);
        }
        catch(Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error starting add account flow", ex.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_accounts_management, container, false);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.fragment_accounts_management_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.fragment_accounts_management_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh()
            {
                updateModels(true);
            }
        });

        // A single vertical column, with a divider between rows added in loadAdapter.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        loadAdapter();

        return view;
    }

    public void onResume()
    {
        super.onResume();
        // Registered before the rebuild, so answers to a switch started on this screen reach
        // update() while it is resumed.
        mPersonalDataModel.addObserver(this);
        updateModels(false);
    }

    public void onPause()
    {
        super.onPause();
        // After this, personal data answers are no longer received; a settings observer added
        // during a switch stays until its answer arrives.
        mPersonalDataModel.deleteObserver(this);
    }

    private void updateModels(boolean isForced)
    {
        // reload is synchronous, so the spinner is only shown for the time of the rebuild.
        mSwipeRefreshLayout.setRefreshing(true);
        reload();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();
        // loadAdapter runs once per view creation, so each new RecyclerView gets exactly one
        // divider decoration.
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void reload()
    {
        try
        {
            // Read once before sorting; both the comparator and the selected flag compare each
            // person id with it, ignoring case.
            final String selectedPersonId = mLss.getPersonId();

            mViewAdapter.clear();
            final List<PersonDetail> personDetails = mLss.getPersonDetails();
            // Only the current person sorts ahead; all others compare equal, and Collections.sort
            // is stable, so they keep storage order. For example, stored B, A, C with A current
            // gives A, B, C.
            Collections.sort(personDetails, new Comparator<PersonDetail>() {
                @Override
                public int compare(PersonDetail personDetail, PersonDetail personDetail2) {
                    boolean first = personDetail.getPersonId().equalsIgnoreCase(selectedPersonId);
                    boolean second = personDetail2.getPersonId().equalsIgnoreCase(selectedPersonId);
                    return first == second ? 0 : (first ? -1 : 1);
                }
            });

            for (PersonDetail detail : personDetails)
            {
                boolean isSelected = detail.getPersonId().equalsIgnoreCase(selectedPersonId);
                // The selected flag lets the row show which person is current.
                mViewAdapter.addView(new AccountEditView(detail, getActivity(), isSelected, this));
            }
        }
        catch(Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error reloading accounts management fragment", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only NotifyArgument answers are handled; other notifications are ignored.
        if (!(o instanceof NotifyArgument)) {
            return;
        }

        // Once detached there is no activity to show dialogs on or go back from, so the answer is
        // dropped.
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument argument = ((NotifyArgument) o);

        // Observers can be notified off the main thread, and the steps below touch dialogs and the
        // activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // First answer of a switch, once the new person's data has loaded.
                if(argument.getIdentifier().equalsIgnoreCase("identifier_get_person_data"))
                {
                    if (argument.isErrorOccurred() == true)
                    {
                        // On failure, storage returns to the person active before switchPerson,
                        // the waiting dialog closes and the screen stays open.
                        mLss.restorePreviousPerson();
                        DialogController.getInstance().closeDialog();
                        return;
                    }

                    PushNotificationModel pushNotificationModel = ModelManager.getInstance().getPushNotificationModel();
                    // Registers the push token for the newly loaded person with this device's id.
                    pushNotificationModel.updatePushNotificationToken(
                            ModelManager.getInstance().getPersonalDataModel().getPersonInformation(),
                            DeviceHelper.getDeviceId(AccountsManagementFragment.this.getActivity()),
                            pushNotificationModel.getPushNotificationToken());

                    SettingsModel settingsModel = ModelManager.getInstance().getSettingsModel();
                    // The settings answer comes back to this same update() as
                    // "identifier_update_restaurant".
                    settingsModel.addObserver(AccountsManagementFragment.this);
                    settingsModel.tryUpdateRestaurantSettings(true);
                }
                // Last answer of a switch; it ends the waiting dialog.
                if(argument.getIdentifier().equalsIgnoreCase("identifier_update_restaurant"))
                {
                    // Stops observing settings, so later settings updates do not close dialogs or
                    // go back again.
                    ModelManager.getInstance().getSettingsModel().deleteObserver(AccountsManagementFragment.this);
                    DialogController.getInstance().closeDialog();

                    Activity activity = getActivity();
                    // The activity may have gone while restaurant settings were loading.
                    if(activity != null)
                    {
                        if(activity instanceof MainActivity)
                        {
                            ((MainActivity)activity).updateMenuImageAndColors();
                        }

                        activity.onBackPressed();
                    }
                }
            }
        });
    }

    @Override
    public void onDeleteClick(final String personId)
    {
        DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.SETTING_ACCOUNTMANAGEMENTREMOVEACCOUNT.toString()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The person is removed only on the positive button; the dialog is dismissed
                // either way, and the rebuild drops the removed row.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mLss.removePerson(personId);
                    reload();
                }

                dialog.dismiss();
            }
        }, getActivity());
    }

    @Override
    public void onAccountClick(String id)
    {
        try
        {
            // Tapping the current person only goes back; no switch or reload happens.
            if(mLss.getPersonId().equalsIgnoreCase(id) == true)
            {
                getActivity().onBackPressed();
            }
            else
            {
                // The waiting dialog stays up until update() receives
                // identifier_update_restaurant, or identifier_get_person_data with an error.
                DialogController.getInstance().showWaitingDialog(getActivity());
                mLss.switchPerson(id);
                mPersonalDataModel.update(true);
            }
        }
        catch(Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error starting add account flow", ex.getMessage());
            // Any exception during the switch start is logged, and a generic localized error toast
            // is shown.
            String errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_OTHER.toString());
            DialogController.getInstance().showToastForString(getActivity(), errorMessage, Toast.LENGTH_LONG);
        }
    }
}
