/*
 * Module fragment that shows the menu plan from MenuModel as a web page, a PDF or a no-data notice
 * in a non-scrolling RecyclerView. updateModels() starts a model update when the view is created
 * and on the refresh action. Notifications reach update() between onResume and onPause and either
 * show an error toast or call reload() once the model is not busy. MediaHelper is created in
 * onCreate, receives activity and permission results, and is released in onDestroy. Pending web
 * service calls are cancelled on pause.
 */
package vp.mocca.app.gui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.PDFView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.gui.views.WebViewView;
import vp.mocca.app.model.MenuModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CustomWebViewClient;
import vp.mocca.app.util.MediaHelper;

/**
 * This fragment allows users to interact with the menu plan.
 */
public class MenuFragment extends ModuleFragment implements Observer {

    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MenuModel mMenuModel;
    /**
     * Created in onCreate with the activity cast to BaseActivity, so the host must be a
     * BaseActivity or onCreate throws ClassCastException.
     */
    private MediaHelper mMediaHelper;

    public MenuFragment() {
        // Required empty public constructor
    }

    public static MenuFragment newInstance() {
        MenuFragment fragment = new MenuFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMediaHelper = new MediaHelper((BaseActivity) getActivity());
        mMenuModel = ModelManager.getInstance().getMenuModel();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_menu_rv);
        mRecyclerView.setHasFixedSize(true);
        // A pool limit of zero means views of the types given by these ordinals are not kept for
        // reuse once detached.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(BaseView.ViewType.WebViewViewType.ordinal(), 0);
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(BaseView.ViewType.PDFViewViewType.ordinal(), 0);
        mRecyclerView.setNestedScrollingEnabled(true);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_menu_srl);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        updateModels(true);
                    }
                }
        );
        mSwipeRefreshLayout.setEnabled(false);
        // The list never scrolls vertically itself; it holds at most one item, since reload()
        // clears it before adding one view.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity())
        {
            @Override
            public boolean canScrollVertically() {
                //Disable vertical scrolling of the list
                return false;
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        loadAdapter();
        // The observer is registered only later, in onResume, so update() only sees notifications
        // sent after that point.
        updateModels(false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaHelper != null){
            // Releases the helper when the fragment is destroyed; the null check covers an
            // onCreate that did not finish.
            mMediaHelper.onDestroy();
        }
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.action_menu_update, menu);
        MenuItem actionMenuItem = menu.findItem(R.id.action_update);
        actionMenuItem.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_update){
            updateModels(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to MediaHelper, which started the requests on behalf of the web view.
        mMediaHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Permission results go only to MediaHelper; super is not called.
        mMediaHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Turns the indicator on, then ORs the model's update result into false, so needsUpdate equals
     * that result. If update returns true, the indicator stays on until reload() or an error
     * notification turns it off. If it returns false or throws, the exception is logged and the
     * indicator is turned off at once.
     */
    private void updateModels(boolean force) {
        boolean needsUpdate = false;
        try {
            mSwipeRefreshLayout.setRefreshing(true);
            needsUpdate = false | mMenuModel.update(force);
        }catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating restaurant model", e.getMessage());
        }
        if(!needsUpdate){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A URL takes precedence over PDF data. For example, an empty URL with PDF bytes shows a
     * PDFView, and neither gives the no-data notice. For a web page the indicator is turned off
     * only when the page finishes loading.
     */
    private void reload(){
        mViewAdapter.clear();
        String url = mMenuModel.getUrl();
        byte[] pdfFile = mMenuModel.getPdfFile();
        if (url != null && !url.isEmpty()){
            // The URL string is parsed and turned back into a string before being handed to the
            // web view.
            mViewAdapter.addView(new WebViewView(Uri.parse(url).toString(), getActivity(), new CustomWebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, mMediaHelper));
        } else if (pdfFile != null){
            mViewAdapter.addView(new PDFView(pdfFile, getActivity()));
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            ToastInfoView toastInfoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NODATA.toString()));
            mViewAdapter.addView(toastInfoView);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        mMenuModel.deleteObserver(this);
        // Besides removing the observer, any web service request still in flight is cancelled when
        // the screen leaves the foreground.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onResume(){
        super.onResume();
        mMenuModel.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        if(o instanceof NotifyArgument) {
            if (getActivity() == null){
                return;
            }
            final NotifyArgument notifyArgument = (NotifyArgument) o;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only an error on the menu plan identifier is treated as a failure: the
                    // request is cancelled, the indicator turned off and the error message shown
                    // as a short toast. Any other notification leads to a reload.
                    if("identifier_model_menu_menu_plan".equals(notifyArgument.getIdentifier()) && notifyArgument.isErrorOccurred()){
                        ServiceProvider.getInstance().getWebService().cancel();
                        mSwipeRefreshLayout.setRefreshing(false);
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    } else {
                        // Skips rebuilding while the model reports it is still busy; a later
                        // notification triggers the reload.
                        if(!mMenuModel.isBusy()){
                            reload();
                        }
                    }
                }
            });
        }
    }
}
