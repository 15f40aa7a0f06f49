/*
 * Shows news feed items in a two-column grid with pull-to-refresh and a refresh menu action.
 * Resuming, pulling or tapping refresh turns on the spinner and asks the inherited model update to
 * run. The models then notify update(), which moves to the UI thread, shows an error toast on a
 * failed update and, once neither model is busy, stops the spinner and rebuilds the list through
 * reload(). The base class supplies the item views and the card span size, and this class limits
 * the feed to NEWS items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Module_DTO;
import com.selnera.webservice.util.AppModule;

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
import vp.mocca.app.util.MenuHelper;
import vp.mocca.app.util.MenuInfo;

public class NewsFragment extends NewsfeedPresentableModuleFragment implements Observer {

    /**
     * Host callback taken from the context in onAttach and cleared in onDetach; it receives module
     * navigation requests from newsfeed items.
     */
    private IFragmentInteractionListener mListener;
    /**
     * Must exist before loadAdapter runs, because loadAdapter installs the span lookup on it.
     */
    private GridLayoutManager mGridLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

   public NewsFragment() {
    }

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework never calls onCreateOptionsMenu, and the refresh action
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_news_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_news_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture always forces a fresh update instead of accepting cached data.
                updateModels(true);
            }
        });

        // The grid has two columns, so a news card with span 1 shares its row and a span of 2
        // fills the row.
        mGridLayoutManager = new GridLayoutManager(getActivity(),2);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        loadAdapter();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume registers this fragment as an observer before the update request, so the
        // notification that follows the request reaches update().
        updateModels(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach already requires NewsFeedListener, so the host activity must implement
        // both interfaces or attaching throws.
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

    private void updateModels( boolean forceUpdate)
    {
        // The spinner stays on until update() finds both models idle.
        mSwipeRefreshLayout.setRefreshing(true);
        updateNewsfeedPresentableModels(forceUpdate);
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter's item view type is used as an ordinal into BaseView.ViewType.
                BaseView.ViewType viewType = BaseView.ViewType.values()[mViewAdapter.getItemViewType(position)];

                if (viewType == BaseView.ViewType.NewsFeedCardViewType) {
                    // With three relevant items in two-column mode this returns 1, so cards sit
                    // two per row. With one item it returns 2. In single-column mode it returns
                    // null.
                    Integer spanSize = getNewsfeedCardViewTypePresentableSpanSize();
                    if (spanSize != null) {
                        return spanSize;
                    }
                }
                // Headers, footers, the swipe container, info views and the null span case all
                // take the full row width.
                return mGridLayoutManager.getSpanCount();
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);

        mRecyclerView.setAdapter(mViewAdapter);
    }

    private  void reload(){
        try
        {
            // The adapter is cleared first so that each reload replaces the list instead of
            // appending to it.
            mViewAdapter.clear();

            List<BaseView> newsViews = getNewsfeedViews();
            // The list is empty when no relevant items exist, since the base class then adds no
            // header or footer.
            if(newsViews.size() > 0)
            {
                for (BaseView view : newsViews) {
                    mViewAdapter.addView(view);
                }

            }else
            {
                String error = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NODATA.toString());

                ToastInfoView toastInfoView = new ToastInfoView(getActivity(),
                        ToastInfoView.ToastInfoViewType.INFO,
                        error);
                mViewAdapter.addView(toastInfoView);

            }

        }catch (Exception ex){

            // Any failure is logged with its message only. The adapter keeps whatever views were
            // added before the failure.
            ServiceProvider.getInstance().getLoggerService().logError("Error reloading news fragment",ex.getMessage());
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater)
    {
        inflater.inflate(R.menu.action_menu_update,menu);
        MenuItem item = menu.findItem(R.id.action_update);
        // The title comes from the dynamic text model rather than the menu resource.
        item.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if(id == R.id.action_update){

           updateModels(true);
           return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void update(Observable observable, Object arg) {

        // Notifications without a NotifyArgument are ignored.
        if(!(arg instanceof NotifyArgument)) {
            return;
        }

        // getActivity() is null while the fragment is detached, and in that case there is nothing
        // to refresh.
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        // Observable notifies on the thread that calls notifyObservers, so views are only touched
        // after posting to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {


            if (notifyArgument.isUpdate() && notifyArgument.isErrorOccurred()) {
                // Pending web service calls are cancelled only when the failure came from an
                // update.
                ServiceProvider.getInstance().getWebService().cancel();

                DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
            }

                // The news model and the settings model notify separately. Only the notification
                // that arrives after both are idle ends the spinner and rebuilds the list.
                if(!isNewsfeedPresentableModelBusy()) {

                    mSwipeRefreshLayout.setRefreshing(false);
                    reload();
                }

            }
        });
    }

    @Override
    public List<ApplicationSettingModel.NewsfeedType> getRelevantNewsFeedTypes() {

        MenuInfo currentMenuItem = ModelManager.getInstance().getSettingsModel().getCurrentSelectedMenuItem();
        if(currentMenuItem !=null){

            Module_DTO currentModuleDto = currentMenuItem.getModule();
            // A custom-link module that has no linked content gets an empty type list, so no feed
            // items are selected.
            if(AppModule.MODULE_CUSTOMLINK.toString().equals(currentModuleDto.Name))
            {
                // a custom link without linked content shows no newsfeed
                if(!MenuHelper.getInstance().hasLinkedContent(currentModuleDto))
                {
                    return  Arrays.asList();
                }
            }
        }

        // In every other case, including when no menu item is selected, only NEWS items are
        // relevant.
        List<ApplicationSettingModel.NewsfeedType> relevantNewsFeedType = Arrays.asList(
                ApplicationSettingModel.NewsfeedType.NEWS
        );

        return relevantNewsFeedType;
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class newsFeedType, boolean isClickableWebsiteUrl) {
        // Forwards module navigation from a feed item to the host activity.
        mListener.onFragmentInteraction(newsFeedType, isClickableWebsiteUrl);
    }

}
