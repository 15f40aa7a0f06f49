/*
 * Lists chair coverage cards, placed after the newsfeed views supplied by the base class, with
 * every item spanning the full width of a two-column grid. A swipe, the refresh menu item and
 * every onResume call updateModels, which turns on the refresh indicator and asks both the chair
 * coverage model and the newsfeed models to update. The observer callback, active between onResume
 * and onPause, rebuilds the list and stops the indicator once neither model is busy. A broadcast
 * error instead cancels the web service, stops the indicator and shows a toast. Tapping a card's
 * favorite button toggles that area in the model and refreshes the icon on every card.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfTableStatus_DTO;
import com.selnera.webservice.easywsdl.TableStatus_DTO;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ChairCoverageCardView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ChairCoverageModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class ChairCoverageFragment extends NewsfeedPresentableModuleFragment implements Observer, ChairCoverageCardView.ClickListenerFavorite {
    /**
     * Set in onAttach and cleared in onDetach; newsfeed interactions are forwarded to it.
     */
    private IFragmentInteractionListener         mListener;

    private ChairCoverageModel                   mChairCoverageModel;
    private BasicRecyclerViewAdapter             mViewAdapter;
    private SwipeRefreshLayout                   mSwipeRefreshLayout;
    private RecyclerView                         mRecyclerView;
    /**
     * Created in onCreateView before loadAdapter, which installs its span lookup.
     */
    private GridLayoutManager                    mGridLayoutManager;

    public ChairCoverageFragment(){
    }

    public static ChairCoverageFragment newInstance() {
        ChairCoverageFragment fragment = new ChairCoverageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mChairCoverageModel = ModelManager.getInstance().getChairCoverageModel();

        // Needed for onCreateOptionsMenu to be called, which adds the refresh action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_chaircoverage, container, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.fragment_chaircoverage_rv);
        mRecyclerView.setHasFixedSize(true);

        // Prevent recycling of chair coverage card views
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(BaseView.ViewType.ChairCoverageCardViewType.ordinal(), 0);

        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.fragment_chaircoverage_srl);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        updateModels(true);
                    }
                }
        );

        // Two spans are set, but the span lookup makes every item take both, so items appear in a
        // single column.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        loadAdapter();

        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
        mChairCoverageModel.addObserver(this);

        // Every return to the fragment forces a fresh update of all models.
        updateModels(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mChairCoverageModel.deleteObserver(this);
        // Pending web service requests are cancelled when the fragment leaves the foreground.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    /**
     * Initializes the RecyclerView adapter
     */
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returning the full span count for each position makes each item fill a whole
                // row, e.g. 2 of 2 spans.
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

        // Set correct title
        MenuItem actionUpdate = menu.findItem(R.id.action_update);
        // The menu item's title comes from the text model instead of the menu resource.
        actionUpdate.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_update) {
            updateModels(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof NotifyArgument)) return;
        if (getActivity() == null) return;

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an error with the broadcast identifier takes this branch; any other
                // notification is handled in the branch below.
                if (notifyArgument.isErrorOccurred()
                        && notifyArgument.getIdentifier() == "notify_argument_broadcast") {

                    // Error occurred
                    ServiceProvider.getInstance().getWebService().cancel();
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                } else if (!mChairCoverageModel.isBusy() && !isNewsfeedPresentableModelBusy()) {
                    // Models are not busy anymore, reload the views
                    reload();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void updateModels(boolean forceUpdate) {
        // The indicator is turned on before the requests start, and update turns it off when they
        // finish or fail.
        mSwipeRefreshLayout.setRefreshing(true);
        mChairCoverageModel.update(forceUpdate);
        updateNewsfeedPresentableModels(forceUpdate);
    }

    /**
     * Reloads the whole data of the view
     */
    private void reload() {
        // Reload data from model
        mViewAdapter.clear();

        // Load user specific newsfeed views
        List<BaseView> newsfeedViews = getNewsfeedViews();
        // Newsfeed views go in first so they appear above the chair coverage cards.
        for (BaseView view : newsfeedViews) {
            mViewAdapter.addView(view);
        }

        // Add chair coverage
        ArrayOfTableStatus_DTO tableStati = mChairCoverageModel.getChairCoverageArray();
        // A null or empty result is shown as one info view with a localized no-areas message.
        if (tableStati != null && tableStati.size() > 0) {
            for(TableStatus_DTO tableStatus : tableStati){
                // The fragment is passed as the card's favorite listener, so card taps reach
                // onFavoriteAreaCardViewClick.
                ChairCoverageCardView cardView = new ChairCoverageCardView(tableStatus, this, null, getActivity());
                mViewAdapter.addView(cardView);
            }
        } else {
            ToastInfoView toastInfoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO,
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CHAIRCOVERAGE_NOAREASFOUND.toString()));
            mViewAdapter.addView(toastInfoView);
        }
    }

    // Callback for favorite area card view click
    @Override
    public void onFavoriteAreaCardViewClick(Object source, int areaId) {
        // The current state is read from local storage, so each click flips the area between
        // favorite and not favorite.
        if(!ServiceProvider.getInstance().getLocalStorageService().isFavoriteArea(areaId)){
            mChairCoverageModel.addFavoriteArea(areaId);
        } else {
            mChairCoverageModel.removeFavoriteArea(areaId);
        }

        // Set new favorite button
        if(mViewAdapter != null) {
            // Every card is asked to refresh its favorite icon, not only the card that was
            // clicked.
            List<BaseView> views = mViewAdapter.getItems(BaseView.ViewType.ChairCoverageCardViewType.ordinal());
            if (views != null) {
                for (BaseView view : views) {
                    if (view instanceof ChairCoverageCardView) {
                        ((ChairCoverageCardView) view).setFavoriteIcon();
                    }
                }
            }
        }
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean testMode) {
        mListener.onFragmentInteraction(fragmentClass, testMode);
    }
}
