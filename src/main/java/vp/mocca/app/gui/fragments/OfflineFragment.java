/*
 * Shows an offline message and a retry button in a vertical list, rebuilt on every resume and
 * every pull-to-refresh. Both texts come from the dynamic text model, with a string resource used
 * when that text is empty. Tapping retry only calls the host activity through
 * OfflineFragmentListener. Nothing is loaded here.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.gui.views.ToastInfoView;

public class OfflineFragment extends Fragment {

    /**
     * Set from the host in onAttach and cleared in onDetach. The retry button checks it before
     * calling.
     */
    private OfflineFragmentListener mListener;
    private BasicRecyclerViewAdapter mViewAdapter;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public OfflineFragment() {
    }

    public static OfflineFragment newInstance() {
        return new OfflineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_offline, container, false);

        mRecyclerView = rootView.findViewById(R.id.fragment_offline_rv);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_offline_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only rebuilds the same two views.
                updateModels(true);
            }
        });

        loadAdapter();

        return rootView;
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels( boolean forceUpdate)
    {
        // Nothing is loaded, so the spinner is turned off at once.
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    private void reload(){

        // The list is cleared so that each resume or refresh shows the two views once rather than
        // appending them again.
        mViewAdapter.clear();

        String error = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOINTERNET.toString());

        // An empty dynamic text falls back to the bundled resource string.
        if(error.isEmpty())
        {
            error = getResources().getString(R.string.no_internet);
        }

        ToastInfoView toastInfoView = new ToastInfoView(getActivity(),
                ToastInfoView.ToastInfoViewType.INFO,
                error);
        mViewAdapter.addView(toastInfoView);

        String retry = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_RETRY.toString());

        if(retry.isEmpty()) {
            retry = getResources().getString(R.string.retry);
        }
        ButtonItemView retryButton = new ButtonItemView( retry, getActivity(), new ButtonItemView.ButtonItemListener() {
            @Override
            public void onButtonClick() {

                // A click after detach does nothing, because the listener is null then.
                if (mListener != null) {
                    mListener.onRetryClicked();
                }
            }
        });
        mViewAdapter.addView(retryButton);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is rebuilt each time the fragment becomes visible.
        updateModels(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OfflineFragmentListener) {
            mListener = (OfflineFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OfflineFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }


    /**
     * The host activity must implement this interface, or onAttach throws.
     */
    public interface OfflineFragmentListener {

        void onRetryClicked();
    }
}
