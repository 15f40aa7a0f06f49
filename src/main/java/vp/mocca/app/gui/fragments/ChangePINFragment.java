/*
 * Shows a header and a PIN entry view, and sends the entered PIN to the personal data model.
 * Submitting opens a waiting dialog and calls changePIN. The result comes back through the
 * observer, registered between onResume and onPause, which closes the waiting dialog and shows an
 * info dialog with either the error or a success text. Confirming the success dialog asks the host
 * activity to show SettingsFragment. A swipe refresh never contacts the model; it only stops the
 * indicator and rebuilds the two views.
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

import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.ChangePinView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class ChangePINFragment extends Fragment implements Observer, ChangePinView.ClickListener {

    // UI
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;

    private PersonalDataModel mPersonalDataModel;
    /**
     * Set in onAttach and cleared in onDetach, so the success dialog checks it before navigating.
     */
    private IFragmentInteractionListener mListener;

    public static ChangePINFragment newInstance() {
        ChangePINFragment fragment = new ChangePINFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_pin, container, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.fragment_change_pin_rv);
        // Fixed size suits this list, which only ever holds the header and the PIN view.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.fragment_change_pin_srl);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe only rebuilds the views locally; no model is asked for data.
                updateModels(true);
            }
        }
        );

        // Adapter creation must precede reload, which clears and fills mViewAdapter.
        loadAdapter();

        return v;
    }

    /**
     * Initializes the RecyclerView adapter
     */
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Stops the refresh indicator and reloads the views
     */
    private void updateModels(boolean forceUpdate) {
        // forceUpdate is not used; the indicator is stopped at once because nothing is loaded.
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    /**
     * Reloads the whole data of the view
     */
    private void reload() {
        // Reload data from model
        mViewAdapter.clear();

        // Add header view at the top
        HeaderItem headerItem = new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_IDCHARGINGPINTEXT.toString()));
        SimpleHeaderView headerView = new SimpleHeaderView(headerItem, getActivity());
        mViewAdapter.addView(headerView);

        // The fragment is the view's click listener, so a submitted PIN arrives in onChangePin.
        ChangePinView changePinView = new ChangePinView(getActivity(), this);
        mViewAdapter.addView(changePinView);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPersonalDataModel.addObserver(this);
        // Each resume rebuilds the list with a fresh ChangePinView.
        reload();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof NotifyArgument)) return;
        if (getActivity() == null) return;

        final NotifyArgument notifyArgument = (NotifyArgument) arg;
        final String identifier = notifyArgument.getIdentifier();

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only change-PIN results are handled; other notifications from the personal data
                // model are ignored.
                if (identifier == "personal_data_identifier_change_pin") {

                    // Closes the waiting dialog opened in onChangePin before showing the outcome.
                    DialogController.getInstance().closeDialog();

                    if (notifyArgument.isErrorOccurred()) {
                        // The error dialog's button only dismisses it, leaving the user on this
                        // screen to retry.
                        DialogController.getInstance().showInfoDialog(
                                notifyArgument.getErrorMessage(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }, getActivity());
                    } else {
                        DialogController.getInstance().showInfoDialog(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_IDCHARGINGSUCCESSFULCHANGEDPINTEXT.toString()),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Return to SettingsFragment
                                        if (mListener != null) {
                                            // Navigation happens only after the user confirms the
                                            // success dialog, and only while a host is attached.
                                            mListener.onFragmentInteraction(SettingsFragment.class, true);
                                        }

                                    }
                                }, getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Results that arrive after the fragment pauses are not observed, so no dialog is shown
        // for them.
        mPersonalDataModel.deleteObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time rather than later at
        // navigation.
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
    public void onChangePin(String pin) {
        if (mPersonalDataModel != null) {
            // The waiting dialog stays up until update receives the change-PIN result; with no
            // model nothing is sent and no dialog opens.
            DialogController.getInstance().showWaitingDialog(getActivity());
            mPersonalDataModel.changePIN(pin);
        }
    }
}
