/*
 * Lists the feedback programs from FeedbackModel below the newsfeed views supplied by the
 * superclass. While resumed, the fragment observes the model and starts an update; on pause it
 * stops observing and cancels web service calls. Model notifications arrive in update(), move to
 * the UI thread and are dispatched by identifier. A loaded program list or a loaded newsfeed
 * rebuilds the list, but only once the other source is no longer busy. A submitted answer triggers
 * a full update. Clicking a program stores it in the model and asks the host to show
 * FeedbackOverlayFragment.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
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
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.FeedbackView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.observer.NotifyArgument;

/**
 * Fragment that shows the available feedback programs.
 */
public class FeedbackFragment extends NewsfeedPresentableModuleFragment implements Observer, FeedbackView.ClickListener {

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    // model
    private FeedbackModel mFeedbackModel;

    // views
    private BasicRecyclerViewAdapter mViewAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The host activity, set in onAttach and cleared in onDetach; navigation requests go through
     * it.
     */
    private IFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFeedbackModel = ModelManager.getInstance().getFeedbackModel();

        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is registered before the update starts, so the notification for this update
        // is received.
        mFeedbackModel.addObserver(this);
        updateModel(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mFeedbackModel.deleteObserver(this);
        // Outstanding web service requests are cancelled when the fragment leaves the foreground,
        // since no observer is listening any more.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_feedback_rv);
        mRecyclerView.setHasFixedSize(true);

        // create and configure swipe refresh layout
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_feedback_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModel(true);
            }
        });

        loadAdapter();

        return rootView;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Adds a divider drawable between list items.
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        }
        else {
            // A host without the interface fails at attach time rather than at the first
            // navigation.
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // ********************* menu *********************

    /**
     * Method to create the options menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.action_menu_update, menu);

        MenuItem updateMenuItem = menu.findItem(R.id.action_update);
        // The title comes from the text model at runtime under the refresh accessibility key.
        updateMenuItem.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Method is called when options item got selected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // handle action bar item clicks here
        if (id == R.id.action_update) {
            updateModel(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ********************* update observer *********************

    @Override
    public void update(Observable observable, Object o) {
        // Ignores notifications whose argument is not a NotifyArgument, or that arrive after the
        // fragment has lost its activity.
        if (!(o instanceof NotifyArgument)) {
            return;
        }

        if (null == getActivity()) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) o;

        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The list is only rebuilt when both the feedback and newsfeed loads have
                // finished. Example: if feedback finishes while the newsfeed is busy, this
                // returns; when the newsfeed then finishes, the feedback model is idle and the
                // branch further below rebuilds.
                if (notifyArgument.getIdentifier().equals("feedback_model_identifier_feedback")) {
                    mSwipeRefreshLayout.setRefreshing(false);

                    if (notifyArgument.isErrorOccurred()) {
                        // On error, pending web service calls are cancelled and the model's
                        // message is shown as a toast; the current list is left unchanged.
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                    else if (isNewsfeedPresentableModelBusy()) {
                        return;
                    }
                    else {
                        reload();
                    }
                }
                // After an answer is submitted successfully, a full update fetches the programs
                // again.
                if (notifyArgument.getIdentifier().equals("feedback_model_identifier_feedback_answer")) {
                    mSwipeRefreshLayout.setRefreshing(false);

                    if (notifyArgument.isErrorOccurred()) {
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                    else {
                        updateModel(true);
                    }
                }
                // The newsfeed counterpart of the feedback branch: it rebuilds only if the
                // feedback model is not busy.
                if (notifyArgument.getIdentifier().equals("news_feed_model_identifier_news_feed")) {
                    if (mFeedbackModel.isBusy()) {
                        return;
                    }
                    else {
                        reload();
                    }
                }

            }
        });
    }

    // ********************* update *********************

    private void updateModel(boolean fullUpdate) {
        // Shows the spinner, then updates the feedback model and the newsfeed models with the same
        // flag; the spinner is hidden again by the feedback notifications in update().
        mSwipeRefreshLayout.setRefreshing(true);
        mFeedbackModel.update(fullUpdate);
        updateNewsfeedPresentableModels(fullUpdate);
    }

    // ********************* reload *********************

    private void reload() {
        // Rebuilds from scratch: newsfeed views come first, then one view per feedback program, or
        // a single info view when the list is null or empty.
        mViewAdapter.clear();

        // newsfeed views
        for (BaseView view : getNewsfeedViews()) {
            mViewAdapter.addView(view);
        }

        List<FeedbackProgram_DTO> dtoList = mFeedbackModel.getDefaultFeedbackPrograms();

        if (dtoList != null && dtoList.size() > 0) {
            // add views for all feedback programs
            for (FeedbackProgram_DTO dto : dtoList) {
                FeedbackView view = new FeedbackView(dto, getActivity(), this);
                mViewAdapter.addView(view);
            }
        }
        else {
            // The text for the info view comes from the text model under the no-feedback-available
            // key.
            ToastInfoView view = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOFEEDBACKSAVAILABLE.toString()));
            mViewAdapter.addView(view);
        }
    }

    // ********************* listener *********************

    @Override
    public void onFeedbackProgramClick(FeedbackProgram_DTO program_dto, Object gift) {
        // The selected program is stored in the model before the host is asked to show
        // FeedbackOverlayFragment.
        mFeedbackModel.setSelectedFeedbackProgram(program_dto);
        mListener.onFragmentInteraction(FeedbackOverlayFragment.class, false, true);
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean addFragmentToBackStack) {
        // Newsfeed views request navigation through the superclass, and this relays the request to
        // the host unchanged.
        mListener.onFragmentInteraction(fragmentClass, addFragmentToBackStack);
    }
}
