/*
 * Shows newsfeed header views followed by one card per ticket, refreshing through a chain of model
 * notifications. A refresh (swipe, menu item or onResume) calls updateModels, which asks the
 * newsfeed models to update and requests the IDP config when that call returns false. The settings
 * notification then triggers the ticket update, and the ticket notification rebuilds the list via
 * reload. Both models are observed only between onResume and onPause, and every notification is
 * handled on the UI thread. Tapping a card selects it in the model and opens a scan popup; an
 * invalid-auth notification can lead to the host's authentication flow.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Ticket_DTO;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.popups.TicketScanPopup;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.TicketCardView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.TicketModel;
import vp.mocca.app.model.observer.NotifyArgument;

/**
 * A fragment to show ticket cards.
 */
public class TicketFragment extends NewsfeedPresentableModuleFragment implements Observer,TicketCardView.TicketCardListener{

    /**
     * Host activity, set in onAttach and cleared in onDetach; also handed to the scan popup.
     */
    private TicketListener mListener;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Fetched once in onCreate; observer registration on them happens in onResume and is undone in
     * onPause.
     */
    private TicketModel mTicketModel;
    private ApplicationSettingModel mApplicationSettingsModel;

    /**
     * Most recently opened popup, kept so a second one is not opened while it is still showing.
     */
    private TicketScanPopup mTicketPopup;

    //whether the next ticket model update forces a reload
    private boolean mForceReload = false;

    /**
     * Creates a new instance of this fragment.
     * @return a new instance of TicketFragment.
     */
    public static TicketFragment newInstance() {
        TicketFragment fragment = new TicketFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTicketModel = ModelManager.getInstance().getTicketModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();

        // Needed for onCreateOptionsMenu to be called, which adds the refresh action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ticket, container, false);
        // Init views
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_ticket_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_ticket_srl);
        // A swipe always forces a reload, unlike the non-forced update in onResume.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Update models
                updateModels(true);
            }
        });

        // Two spans are declared, but the span lookup gives every item the full span count, so
        // each view fills a whole row.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        loadAdapter();
        // Fills the list from already loaded data before any model update finishes, so the first
        // screen is not empty.
        reload();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register Model Events Handlers
        mTicketModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);

        // Notifications were not received while paused, so the list is rebuilt from the current
        // model state before a fresh update is requested.
        reload();

        // Update models
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregister Model Events Handlers
        mTicketModel.deleteObserver(this);
        // After this no model notifications reach the fragment until the next onResume.
        mApplicationSettingsModel.deleteObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof TicketListener) {
            mListener = (TicketListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TicketListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Depends on mGridLayoutManager and mRecyclerView, so it must run after both are created in
     * onCreateView.
     */
    private void loadAdapter(){
        mViewAdapter = new BasicRecyclerViewAdapter();

        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returning the span count (2) makes every position span 2 of 2 columns.
                return mGridLayoutManager.getSpanCount();
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);

        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu_update, menu);

        //Set text
        MenuItem updateItem =  menu.findItem(R.id.action_update);
        // The title comes from configurable text instead of the menu resource.
        updateItem.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));

        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_update: {
                // The menu action behaves like a swipe: a forced update with the spinner shown.
                updateModels(true);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from models to notify this class about changes.
     */
    @Override
    public void update(Observable model, Object data) {
        //Validate data object
        if (!(data instanceof NotifyArgument)) {
            // Only NotifyArgument payloads carry the identifier and error state needed below.
            return;
        }
        // Check if fragment is still attached to an activity
        if (getActivity() == null) {
            // Without an activity there is no UI thread to post to and no context for dialogs or
            // views.
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) data;

        // Observer.update runs on whatever thread the model notifies from, so all view changes are
        // posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed broadcast stops the spinner; on success the spinner stays until later
                // events in the chain finish.
                if (notifyArgument.getIdentifier() == "notify_argument_broadcast") {
                    if (notifyArgument.isErrorOccurred()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
                if (notifyArgument.getIdentifier() == "application_setting_news_feed_header_settings"
                        || notifyArgument.getIdentifier() == "news_feed_model_identifier_news_feed") {
                    // Once no newsfeed model is busy, the chain continues with the settings
                    // request, which leads to the ticket update.
                    if (!isNewsfeedPresentableModelBusy()) {
                        // Update AppInfo Model
                        mApplicationSettingsModel.requestIDPConfig(false);
                    }
                }
                // Settings arrived, so the ticket model is updated using the flag stored by the
                // most recent updateModels call.
                if (notifyArgument.getIdentifier() == "application_setting_app_sooinformation") {
                    // Update the ticket model
                    mTicketModel.update(mForceReload);
                }
                // The spinner and any dialog are closed either way, but the list is rebuilt only
                // on success, so an error keeps the previous cards visible.
                if (notifyArgument.getIdentifier() == "ticket_model_tickets") {
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogController.getInstance().closeDialog();
                    if (!notifyArgument.isErrorOccurred())
                        reload();
                }
                // On an auth error the user is asked to confirm; only the positive button leads to
                // the host's authentication flow.
                if (notifyArgument.getIdentifier() == "ticket_model_invalid_auth") {
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showOkCancelDialog(notifyArgument.getErrorMessage(),
                                new DialogInterface.OnClickListener() {
                                    @Override // Ok Cancel dialog clicked
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            showSSOView();
                                        }
                                        dialog.dismiss();
                                    }
                                }, getActivity());
                    }
                }
            }
        });
    }

    private void showSSOView() {
        // Check if interface is not null
        if(mListener != null) {
            // Left to the host activity, which implements the authentication flow.
            mListener.onTicketAuthenticationNeeded();
        }
    }

    /**
     * Requests an update of the newsfeed presentable models or the app settings.
     */
    private void updateModels(boolean forceReload) {
        // Stored because the ticket update happens later, when the settings notification arrives
        // in update.
        mForceReload = forceReload;
        // The spinner is turned off by the notification handlers in update, not here.
        mSwipeRefreshLayout.setRefreshing(true);
        //Set the refresh indicator to false in new feed presentable model handle
        if (!updateNewsfeedPresentableModels(forceReload)) {
            // Update AppInfo Model
            mApplicationSettingsModel.requestIDPConfig(false);
        }
    }

    /**
     * Clears the adapter and rebuilds it in a fixed order: newsfeed header views first, then one
     * card per ticket, or a single info view when the ticket list is null or empty.
     */
    private void reload(){
        // Clear old data and views
        mViewAdapter.clear();

        // Add the newsfeed header
        for (BaseView view : getNewsfeedViews()) {
            mViewAdapter.addView(view);
        }

        //Adding tickets cards
        List tickets = mTicketModel.getTickets();
        if(tickets != null && tickets.size() > 0) {
            // The raw list is cast to Ticket_DTO elements, matching the type passed to
            // TicketCardView.
            for(Ticket_DTO ticket : (List<Ticket_DTO>) tickets) {
                TicketCardView cardView = new TicketCardView(ticket, getActivity(), this);
                mViewAdapter.addView(cardView);
            }
        }
        else {
            // With no tickets the list still shows the header plus this no-data message instead of
            // appearing blank.
            ToastInfoView newView = new ToastInfoView(this.getActivity(), ToastInfoView.ToastInfoViewType.INFO,
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NODATA.toString()));
            mViewAdapter.addView(newView);
        }
    }

    @Override
    public void onTicketCardViewClick(Object o, Ticket_DTO ticketClicked) {
        // The clicked ticket is routed through showPopupView, which ignores null tickets and
        // clicks while a popup is open.
        showPopupView(ticketClicked);

    }

    private void showPopupView(Ticket_DTO ticket) {
        if (ticket != null) {
            // Opens a popup only when none exists or the previous one is closed, so repeated taps
            // don't stack popups.
            if (mTicketPopup == null || !mTicketPopup.isShowing()) {
                // Set selected ticket
                mTicketModel.setSelectedTicket(ticket);
                // Show ticket details popup
                mTicketPopup = new TicketScanPopup(mListener, getActivity());
                mTicketPopup.showPopupWindow();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the selection so the shared ticket model does not keep a ticket from this screen
        // after it is gone.
        if (mTicketModel != null)
            mTicketModel.setSelectedTicket(null);
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean closeCurrentFragment) {
        // Passes newsfeed navigation requests through to the host activity.
        mListener.onFragmentInteraction(fragmentClass, closeCurrentFragment);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface TicketListener extends IFragmentInteractionListener {
        // Called if this fragment needs authentication
        void onTicketAuthenticationNeeded();

        void onMoreInfoClicked();
    }
}
