/*
 * Shows a contact screen as a two-column grid that lists the newsfeed views followed by either a
 * contact form or a "no contact info" header, all fed by the shared contact model. onCreate
 * fetches the model, onCreateView builds the list and pull-to-refresh, onResume subscribes to the
 * model and starts an update, and onPause unsubscribes and cancels web requests. Model
 * notifications reach update(), which moves to the UI thread, reports errors and, once no model is
 * busy, stops the spinner and either rebuilds the list or reports the result of a sent message. A
 * send click shows a waiting dialog and hands the message to the model.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfContactInformation_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ContactView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.model.ContactModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class ContactFragment  extends NewsfeedPresentableModuleFragment implements Observer, ContactView.ClickListenerSend {


    /**
     * Shared model taken from ModelManager in onCreate; this fragment observes it only between
     * onResume and onPause.
     */
    private ContactModel mContactModel;
    /**
     * Built on the first reload that finds contact information and reused on later reloads, which
     * add the same instance without passing it the newer list.
     */
    private ContactView mContactView;

    /**
     * Hosting activity, set in onAttach and cleared in onDetach; navigation requests from newsfeed
     * views are forwarded to it.
     */
    private IFragmentInteractionListener mListener;
    private RecyclerView mRecyclerView;
    /**
     * Two columns, but the span lookup installed in loadAdapter gives every item both of them.
     */
    private GridLayoutManager mGridLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public ContactFragment() {}

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContactModel = ModelManager.getInstance().getContactModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact, container,
                false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_contact_rv);
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_contact_srl);
        // Pulling down updates with the vp flag set to true, while onResume passes false.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        mGridLayoutManager = new GridLayoutManager(getActivity(),2);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Must run after the grid manager is created above, because loadAdapter installs its span
        // lookup on that manager.
        loadAdapter();

        return view;
    }

    /**
     * Turns the spinner on before starting the contact and newsfeed updates; it is turned off
     * later by update() once none of these models is busy, or at once when a notification carries
     * an error.
     */
    private void updateModels(boolean vp) {
        mSwipeRefreshLayout.setRefreshing(true);
        mContactModel.update(vp);
        updateNewsfeedPresentableModels(vp);
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        // Maps the adapter's view type back to a BaseView.ViewType by ordinal; both branches
        // return the span count, so for example position 0 gets span 2 and fills the whole row.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                BaseView.ViewType type = BaseView.ViewType.values()[mViewAdapter.getItemViewType(position)];
                switch (type) {
                    case ContactViewType:
                        return mGridLayoutManager.getSpanCount();
                    default:
                        return mGridLayoutManager.getSpanCount();
                }
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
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
    public void onResume() {
        super.onResume();

        // Registers before updateModels so that notifications caused by this update reach the
        // fragment.
        mContactModel.addObserver(this);
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unsubscribes and cancels pending requests so results arriving while paused are not
        // applied to this screen.
        mContactModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Notifications without a NotifyArgument are ignored.
        if(arg instanceof NotifyArgument == false) {
            return;
        }

        // A detached fragment has no activity to post UI work to, so the notification is dropped.
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        // Observable calls observers on the thread that notifies, so all view and dialog work is
        // posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On an error the requests are cancelled, the spinner and any dialog are closed
                // and the message is toasted; handling then goes on to the busy check below.
                if(notifyArgument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    stopRefresh();
                    DialogController.getInstance().closeDialog();
                    DialogController.getInstance().showToastForString(getActivity(),
                            notifyArgument.getErrorMessage(),
                            Toast.LENGTH_SHORT);
                }

                // Nothing more is done until the contact model and every newsfeed model are idle;
                // the notification that ends the last busy update reaches this point again.
                if (mContactModel.isBusy() || isNewsfeedPresentableModelBusy()) {
                    return;
                }

                stopRefresh();
                // Only update notifications with one of these three identifiers rebuild the list.
                if (notifyArgument.isUpdate()) {
                    if(notifyArgument.getIdentifier() == "notify_argument_broadcast" ||
                            notifyArgument.getIdentifier() == "application_setting_news_feed_header_settings" ||
                            notifyArgument.getIdentifier() == "news_feed_model_identifier_news_feed") {
                        reload();
                    }
                }

                // Result of onContactSendClick: the waiting dialog is closed, an error shows its
                // message with a button that does nothing, and success shows the localized
                // confirmation whose button goes back if the fragment is still attached.
                if (notifyArgument.getIdentifier() == "message_sent") {
                    DialogController.getInstance().closeDialog();

                    if(notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showInfoDialog(notifyArgument.getErrorMessage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, getActivity());
                    } else {
                        DialogController.getInstance().showInfoDialog(
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CONTACT_MESSAGESENT.toString()),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if(getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                }, getActivity());
                    }
                }
            }
        });
    }

    /**
     * Also closes any open dialog, including the waiting dialog from a send.
     */
    private void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        DialogController.getInstance().closeDialog();
    }

    /**
     * Reloads all the items shown on this screen
     */
    private void reload() {
        // Rebuilds from scratch in a fixed order: newsfeed views first, then the contact form or
        // the empty-state header.
        mViewAdapter.clear();
        for (BaseView view:getNewsfeedViews())
        {
            mViewAdapter.addView(view);
        }
        ArrayOfContactInformation_DTO contactInformationArray = mContactModel.getContactInformationList();
        // Pull-to-refresh is disabled while the contact form is shown and enabled only with the
        // "no contact info" header.
        if(contactInformationArray != null && contactInformationArray.size() > 0) {
            mSwipeRefreshLayout.setEnabled(false);
            if(mContactView == null) {
                mContactView = new ContactView(contactInformationArray, getActivity(), this);
            }
            mViewAdapter.addView(mContactView);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            HeaderItem noContactInfoItem = new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CONTACT_NOCONTACTINFO.toString()));
            mViewAdapter.addView(new SimpleHeaderView(noContactInfoItem, getActivity()));
        }
    }

    @Override
    public void onContactSendClick(Object sender, int type, String name, String email, String subject, String text) {
        // The waiting dialog stays open until a notification closes it through the message_sent
        // branch or stopRefresh.
        DialogController.getInstance().showWaitingDialog(getActivity());
        mContactModel.sendMessageRequest(type, name, email, subject, text);
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean addToBackStack) {
        // mListener is only set between onAttach and onDetach.
        mListener.onFragmentInteraction(fragmentClass, addToBackStack);
    }
}
