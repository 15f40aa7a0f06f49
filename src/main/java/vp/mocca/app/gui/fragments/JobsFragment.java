/*
 * Fragment that lists the JOBS newsfeed entries in a two-column grid and offers both swipe and
 * menu refresh. Resume asks the base class for a normal newsfeed update, while swipe and the menu
 * action force one. Each update turns the refresh indicator on. Once a notification in update
 * finds the newsfeed models idle, the indicator goes off and the list is rebuilt; an empty
 * newsfeed shows a single no-data info row instead. A span lookup gives newsfeed cards the span
 * size the base class reports and makes every other row full width.
 */
package vp.mocca.app.gui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class JobsFragment extends NewsfeedPresentableModuleFragment implements Observer {
    //Adapter
    private BasicRecyclerViewAdapter mViewAdapter;

    //Views
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    //Managers
    private GridLayoutManager mGridLayoutManager;

    public JobsFragment() {
        //Required empty constructor
    }

    public static JobsFragment newInstance() {
        final JobsFragment fragment = new JobsFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu is called and the refresh action appears.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_jobs_rv);
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_jobs_srl);
        // Pulling down forces an update, just like the menu refresh action.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        // Two columns; the span lookup set in loadAdapter decides how many of them each row takes.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);

        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Must run after the grid manager exists, because it installs the span lookup on that
        // manager.
        loadAdapter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        updateModels(false);
    }

    private void updateModels(boolean forceUpdate) {
        // The indicator is turned on here and turned off only in update, once the models are idle.
        mSwipeRefreshLayout.setRefreshing(true);

        updateNewsfeedPresentableModels(forceUpdate);
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The item view type is used as an index into BaseView.ViewType.values(). A card
                // whose base-class span size is 1 takes one column, so two cards share a row; a
                // null size falls through to the full width of 2.
                if (BaseView.ViewType.values()[mViewAdapter.getItemViewType(position)] == BaseView.ViewType.NewsFeedCardViewType) {
                    final Integer cardViewTypePresentableSpanSize = getNewsfeedCardViewTypePresentableSpanSize();
                    if (cardViewTypePresentableSpanSize != null) {
                        return cardViewTypePresentableSpanSize;
                    }
                }

                // all other views take the full width
                return mGridLayoutManager.getSpanCount();
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);

        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void reload() {
        try {
            // Any failure during the rebuild is logged, not thrown, and may leave the adapter
            // partly filled.
            mViewAdapter.clear();

            List<BaseView> newsfeedViews = getNewsfeedViews();
            // An empty newsfeed list is replaced by one info row showing the no-data text.
            if (newsfeedViews.size() > 0) {
                for (BaseView view : newsfeedViews) {
                    mViewAdapter.addView(view);
                }
            } else {
                ToastInfoView infoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NODATA.toString()));
                mViewAdapter.addView(infoView);
            }
        }
        catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error reloading news fragment", ex.getMessage());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu_update, menu);
        MenuItem item = menu.findItem(R.id.action_update);
        // The title comes from the dynamic texts under the accessibility refresh key.
        item.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The menu action forces an update, like a swipe refresh.
        if (item.getItemId() == R.id.action_update) {
            updateModels(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof NotifyArgument))
            return;

        final NotifyArgument notifyArgument = (NotifyArgument)arg;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An update error shows a toast but does not stop the handling: the list is still
                // rebuilt below once the models are idle.
                if (notifyArgument.isUpdate() && notifyArgument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                }

                // While any newsfeed model is busy, the refresh indicator stays on and the list
                // keeps its current rows.
                if (isNewsfeedPresentableModelBusy())
                    return;

                mSwipeRefreshLayout.setRefreshing(false);
                reload();
            }
        });
    }


    //NewsfeedPresentableModuleFragment Interface
    @Override
    public List<ApplicationSettingModel.NewsfeedType> getRelevantNewsFeedTypes() {
        // Returns a one-element list, so JOBS is the only newsfeed type this fragment declares as
        // relevant.
        return Arrays.asList(
                ApplicationSettingModel.NewsfeedType.JOBS
        );
    }
}
