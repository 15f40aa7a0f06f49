/*
 * Shows one account info view whose log-out action, once confirmed, asks the login model to reset
 * the current person to the standard group of the stored restaurant. The answer comes back through
 * update() as "login_model_reset_person_to_standard_group": on error the web service request is
 * cancelled and the message is shown as a toast; on success five models are forced to update and
 * the screen goes back. An answer that arrives while the fragment is not resumed is kept in
 * mResetAnswer and replayed from onResume, posted to the view so it runs after the resume
 * completes.
 */
package vp.mocca.app.gui.fragments;

import android.content.DialogInterface;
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

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.AcoNetAccountInfoView;
import vp.mocca.app.model.LoginModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class AcoNetAccountInfoFragment extends Fragment implements Observer, AcoNetAccountInfoView.ClickListener {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;

    /**
     * Observed from the first resume until destroy; repeated addObserver calls do not add it
     * twice.
     */
    private LoginModel mLoginModel;
    private PersonalDataModel mPersonalDataModel;
    // A reset answer that arrived while the screen was not resumed; onResume handles it.
    private NotifyArgument mResetAnswer;

    public static AcoNetAccountInfoFragment newInstance() {
        AcoNetAccountInfoFragment fragment = new AcoNetAccountInfoFragment();
        Bundle args = new Bundle();
        // An empty arguments bundle; nothing reads it.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mLoginModel = ModelManager.getInstance().getLoginModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_aco_net_account_info, container, false);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.fragment_aco_net_account_info_rv);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity() );
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);


        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.fragment_aco_net_account_info_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                updateModels(true);
            }
        });

        loadAdapter();
        // Builds the single info view as soon as the view is created.
        reload();
        return view;
    }

    public void onResume()
    {
        super.onResume();
        // Observes the login model from the first resume until destroy. A reset answer that
        // arrived while paused is handled once the resume is done, as going back can't run
        // inside it.
        mLoginModel.addObserver(this);
        if (mResetAnswer != null)
        {
            // Copied and cleared before posting, so a second resume before the post runs cannot
            // replay the same answer twice.
            final NotifyArgument resetAnswer = mResetAnswer;
            mResetAnswer = null;
            // The posted runnable runs on the main thread after onResume returns, when going back
            // is allowed.
            getView().post(new Runnable() {
                @Override
                public void run()
                {
                    update(mLoginModel, resetAnswer);
                }
            });
        }
    }

    public void onDestroy()
    {
        super.onDestroy();
        // Stops answers from reaching a destroyed fragment.
        mLoginModel.deleteObserver(this);
    }

    private void updateModels(boolean isForced) {
        // The spinner is cleared at once; the rebuild only replaces the one view.
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    private void reload() {
        // Clearing first keeps the list at exactly one info view after every rebuild.
        mViewAdapter.clear();
        mViewAdapter.addView(new AcoNetAccountInfoView(getActivity(), this));
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onLogOutClicked() {
        DialogController.getInstance().showOkCancelDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_LOGOUTLOSEDISCOUNTINFO.toString()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The waiting dialog stays up until a reset answer is handled in update()
                    // while resumed.
                    DialogController.getInstance().showWaitingDialog(getActivity());
                    String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
                    // The person id comes from the loaded person information, and the restaurant
                    // id from local storage.
                    mLoginModel.resetPersonToStandardGroup(restaurantId, mPersonalDataModel.getPersonInformation().ID.toString());
                }

                dialog.dismiss();
            }
        }, getActivity());
    }

    @Override
    public void update(Observable observable, Object o)
    {
        if(!(o instanceof NotifyArgument))
        {
            return;
        }

        if(getActivity() == null)
        {
            return;
        }

        final NotifyArgument argument = ((NotifyArgument)o);
        final String identifier = argument.getIdentifier();

        // An answer without an identifier cannot be matched, so it is ignored.
        if(identifier == null)
        {
            return;
        }

        // Observers can be notified off the main thread, and handling the answer touches dialogs
        // and the activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                if("login_model_reset_person_to_standard_group".equals(identifier))
                {
                    // Kept for onResume while the screen is paused, as it can't go back then.
                    if (!isResumed())
                    {
                        mResetAnswer = argument;
                        return;
                    }
                    // Closes the waiting dialog opened by the log-out confirmation.
                    DialogController.getInstance().closeDialog();
                    if (argument.isErrorOccurred())
                    {
                        // On error the web service request is cancelled and the error text is
                        // shown briefly; the screen stays open.
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        // On success these models reload for the reset person before the screen
                        // goes back.
                        mPersonalDataModel.update(true);
                        ModelManager.getInstance().getSettingsModel().update(true);
                        ModelManager.getInstance().getCreditModel().update(true);
                        ModelManager.getInstance().getBonusModel().update(true);
                        ModelManager.getInstance().getNewsFeedModel().update(true);

                        getActivity().onBackPressed();
                    }
                }
            }
        });
    }
}
