/*
 * Shows a set-password form and sends a new password to the personal data model. Loading waits for
 * the password complexity setting: on resume or swipe a waiting dialog opens and the setting is
 * requested, and its notification closes the dialog, stops the spinner and rebuilds the form.
 * Submitting opens another waiting dialog and calls changePassword; its notification closes the
 * dialog and either shows the error in an info dialog or moves the host on to
 * LegalDisclaimerFragment. Notifications are received only between onResume and onPause.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.SetPasswordView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class SetPasswordFragment extends Fragment implements Observer, SetPasswordView.ClickListener  {

    //<editor-fold desc="Fields">
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private IFragmentInteractionListener mListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Answers the password complexity request; its notification is what builds the form.
     */
    private ApplicationSettingModel mApplicationSettingsModel;
    /**
     * Performs the password change and notifies its result back to update().
     */
    private PersonalDataModel mPersonalDataModel;
    //</editor-fold>

    //<editor-fold desc="Construct fragment">
    public static SetPasswordFragment newInstance() {
        SetPasswordFragment fragment = new SetPasswordFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both models are fetched once here and observed only while the fragment is resumed.
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pin, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_change_pin_rv);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(
                R.id.fragment_change_pin_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forced request; the spinner stops once the complexity notification arrives.
                updateModels(true);
            }
        });

        // Starts with an empty adapter; the form row appears only after the complexity
        // notification.
        loadAdapter();

        return view;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels(boolean updateForce) {
        // The return value is not used, and this dialog is closed only by the password complexity
        // notification in update().
        DialogController.getInstance().showWaitingDialog(getActivity());
        mApplicationSettingsModel.getPasswordComplexity(updateForce);
    }

    private void reload() {
        mViewAdapter.clear();

        // Built from the activity with this fragment as its click listener; no complexity value is
        // passed in.
        SetPasswordView changePinView = new SetPasswordView(getActivity(), this);

        mViewAdapter.addView(changePinView);

    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle management">
    @Override
    public void onResume() {
        super.onResume();
        // Subscribed before updateModels so the complexity answer reaches update().
        mPersonalDataModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        updateModels(false);
    }

    /**
     * This method should be called by Observable objects to which the current object is an
     * Observer.
     *
     * @param observable the generic Observable that calls this method.
     * @param o          the provided specific argument from the Observable.
     */
    @Override
    public void update(Observable observable, Object o) {
        // Notifications whose argument is not a NotifyArgument are ignored.
        if (!(o instanceof NotifyArgument)) {
            return;
        }

        // Without an activity the notification is dropped, as nothing can be posted to the UI
        // thread.
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) o;
        final String identifier = notifyArgument.getIdentifier();

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Password change result; the dialog opened in onChangePasswordClicked closes
                // either way.
                if (identifier == "personal_data_identifier_change_password") {
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showInfoDialog(
                                notifyArgument.getErrorMessage(),
                                new DialogInterface.OnClickListener() {
                                    // Empty listener: the error dialog only needs to be dismissed.
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                },
                                SetPasswordFragment.this.getActivity());
                    } else {
                        // On success the host moves straight on to LegalDisclaimerFragment.
                        mListener.onFragmentInteraction(LegalDisclaimerFragment.class);
                    }
                }

                // Complexity answer: the dialog closes, the spinner stops and the form is rebuilt.
                if (identifier == "application_setting_password_complexity") {
                    DialogController.getInstance().closeDialog();
                    mSwipeRefreshLayout.setRefreshing(false);
                    reload();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the addObserver calls in onResume so a paused fragment handles no results.
        mPersonalDataModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
    }
    //</editor-fold>

    //<editor-fold desc="Fragment connection">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IFragmentInteractionListener; any other context throws here.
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
        // Cleared so no navigation request reaches a detached activity.
        mListener = null;
    }
    //</editor-fold>

    //<editor-fold desc="Triggered by user">
    @Override
    public void onChangePasswordClicked(String oldPassword, String newPassword) {
        // Closed again by the personal_data_identifier_change_password notification.
        DialogController.getInstance().showWaitingDialog(getActivity());
        // Only the new password is handed to the model; oldPassword from the form is not passed
        // on.
        mPersonalDataModel.changePassword(newPassword);
    }
    //</editor-fold>
}
