/*
 * Shows the current restaurant's advisor web page inside a single-row list, with a refresh action
 * in the options menu. Both onResume and the menu action rebuild the list. When the restaurant
 * from the settings model has a non-empty advisor URL, one web view is added for it; otherwise the
 * list stays empty. The refresh spinner is turned on before each rebuild and turned off when the
 * page finishes loading, or at once when there is no page. Load errors go to the debug log and
 * show an invalid-URL dialog.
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
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.Restaurant;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.WebViewView;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.CustomWebViewClient;

public class AssistantFragment extends ModuleFragment
{
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;

    private SettingsModel mSettingsModel;

    /**
     * Held from onAttach to onDetach; the interface declares no methods, so only the host's type
     * is checked.
     */
    private AssistantFragmentListener mListener;

    public interface AssistantFragmentListener {

    }

    public static AssistantFragment newInstance() {
        AssistantFragment fragment = new AssistantFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mSettingsModel = ModelManager.getInstance().getSettingsModel();

        // Required so that onCreateOptionsMenu is called and the refresh action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View v = inflater.inflate(R.layout.fragment_assistant, container, false);

        mRecyclerView = v.findViewById(R.id.fragment_assistant_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = v.findViewById(R.id.fragment_assistant_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        // The swipe gesture is disabled, so the refresh listener above never fires from a pull.
        // The spinner is still driven from code, and refreshing happens through the menu action or
        // onResume.
        mSwipeRefreshLayout.setEnabled(false);

        // Vertical scrolling is turned off for the list itself, so any scrolling of the page
        // content is left to the views inside it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity())
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);

        loadAdapter();

        return v;
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.action_menu_update, menu);

        MenuItem mMenuItem = menu.findItem(R.id.action_update);

        TextModel textModel = ModelManager.getInstance().getTextModel();
        // The menu item title is replaced with the dynamic accessibility refresh text instead of
        // the one from the menu resource.
        String menuItemText = textModel.getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString());
        mMenuItem.setTitle(menuItemText);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_update)
        {
            // Forces a reload; with swiping disabled, this is the only refresh the user can
            // trigger.
            updateModels(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * pRefresh is not used. The spinner started here is stopped by onPageFinished of the web view
     * client, or by reload() when no web view is shown.
     */
    private void updateModels(final boolean pRefresh)
    {
        mSwipeRefreshLayout.setRefreshing(true);

        reload();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        updateModels(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    private void reload()
    {
        mViewAdapter.clear();

        // A missing restaurant or a null or empty URL falls through to stopping the spinner and
        // leaves the list empty.
        Restaurant selectedRestaurant = mSettingsModel.getCurrentRestaurant();
        if(selectedRestaurant != null)
        {
            String url = selectedRestaurant.getAdvisorModuleUrl();
            if(url != null && !url.isEmpty())
            {
                WebViewView lWebViewView = new WebViewView(url, getActivity(), new CustomWebViewClient()
                {
                    @Override
                    public void onPageFinished(final WebView view, String url)
                    {
                        super.onPageFinished(view, url);
                        // Stops the spinner that updateModels started, once the page has loaded.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl)
                    {
                        super.onReceivedError(view, errorCode, description, failingUrl);

                        // The error description goes only to the debug log; the user sees the
                        // generic invalid-URL text.
                        ServiceProvider.getInstance().getLoggerService().logDebug(description);

                        DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDURL.toString()), new DialogInterface.OnClickListener()
                        {
                            // The click handler does nothing, so closing the dialog starts no
                            // retry.
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {

                            }
                        }, getActivity());
                    }
                });

                mViewAdapter.addView(lWebViewView);
                // Returns early so the spinner stays on until onPageFinished turns it off.
                return;
            }
        }

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Throws at attach time when the host does not implement the listener.
        if (context instanceof AssistantFragmentListener) {
            mListener = (AssistantFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement " + AssistantFragmentListener.class.getSimpleName());
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Clears the host reference so a detached fragment no longer holds the activity.
        mListener = null;
    }
}
