/*
 * Loads the AcoNet connection URL into a single embedded web view and goes back once the page flow
 * reaches the response site. The refresh spinner is turned on before loading and off at the first
 * finished page; the pull gesture is disabled, so the only load is the one started in
 * onCreateView. Every pause forces updates of the personal data, settings, credit, bonus and news
 * feed models.
 */
package vp.mocca.app.gui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.WebViewView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.util.AcoNetConnection;
import vp.mocca.app.util.CustomWebViewClient;

public class AcoNetAccountFragment extends Fragment
{
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;

    private ApplicationSettingModel mApplicationSettingModel;
    /**
     * Reset on each reload and set at the first finished page, so the spinner is cleared once per
     * load even when redirects finish several pages.
     */
    private boolean mFirstPageLoaded;

    public static AcoNetAccountFragment newInstance() {
        AcoNetAccountFragment fragment = new AcoNetAccountFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_aco_net_account, container, false);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.fragment_aco_net_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.fragment_aco_net_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                updateModels(true);
            }
        });
        // The pull gesture is off; the layout is still used to show the spinner while the page
        // loads.
        mSwipeRefreshLayout.setEnabled(false);

        // The list itself never scrolls; its only item is the web view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity() )
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        loadAdapter();
        // The page load starts here, once per view creation, rather than on resume.
        updateModels(false);
        return view;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels(boolean isForced) {
        // The spinner is cleared by the web view client when the first page finishes, not here.
        mSwipeRefreshLayout.setRefreshing(true);
        reload();
    }

    private void reload() {
        mFirstPageLoaded = false;
        mViewAdapter.clear();
        AcoNetConnection connection = mApplicationSettingModel.getAcoNetConnection();

        // Without a connection nothing is added and the list stays empty.
        if (connection != null) {
            mViewAdapter.addView(new WebViewView(connection.getConnectionUrl(), getActivity(), new CustomWebViewClient()
            {
                // Belongs to this client instance, so each reload starts with the flag unset.
                private boolean mResponseSiteReached;

                @Override
                public void onPageFinished(WebView view, String url)
                {
                    if (!mFirstPageLoaded)
                    {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mFirstPageLoaded = true;
                    }

                    // Reaching the response site ends the web flow by going back, once, and only
                    // while the screen is still attached.
                    if(url.contains(AcoNetConnection.RESPONSE_SITE) && !mResponseSiteReached && isAdded())
                    {
                        mResponseSiteReached = true;
                        getActivity().onBackPressed();
                    }
                }
            }));
        }
    }

    public void onPause()
    {
        super.onPause();

        // Forced on each pause, whether or not the response site was reached, so these models
        // reload after the web flow.
        ModelManager.getInstance().getPersonalDataModel().update(true);
        ModelManager.getInstance().getSettingsModel().update(true);
        ModelManager.getInstance().getCreditModel().update(true);
        ModelManager.getInstance().getBonusModel().update(true);
        ModelManager.getInstance().getNewsFeedModel().update(true);
    }
}
