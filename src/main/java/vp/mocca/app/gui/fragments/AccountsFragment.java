/*
 * Shows the stored persons as a two-column grid of cards and passes the person id of a tapped card
 * to the hosting activity. Each resume and each swipe-to-refresh clears the adapter and rebuilds
 * it from the local storage service's person details, synchronously on the calling thread.
 * onCreateView must have run before onResume, since the rebuild uses the refresh layout and
 * adapter created there. The hosting activity must implement AccountsListener, or attaching
 * throws.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.PersonDetail;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.AccountCardView;

public class AccountsFragment extends FullScreenFragment implements Observer, AccountCardView.AccountCardViewListener
{
    /**
     * Fetched in onCreate; reload reads the person list from it on every rebuild.
     */
    private ILocalStorageService mLss;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The attached host, set in onAttach and cleared in onDetach, so a card tap after detaching is
     * dropped.
     */
    private AccountsListener mListener;

    /**
     * Implemented by the hosting activity; receives the person id of the tapped card.
     */
    public interface AccountsListener
    {
        void onAccountClicked(String id);
    }

    public static AccountsFragment newInstance()
    {
        AccountsFragment fragment = new AccountsFragment();
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mLss = ServiceProvider.getInstance().getLocalStorageService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_accounts, container, false);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.fragment_accounts_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.fragment_accounts_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh()
            {
                // A pull on the list runs the same rebuild as a resume.
                updateModels(true);
            }
        });

        // Two columns filled row by row, so five persons take three rows with one card in the
        // last.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        loadAdapter();

        return view;
    }

    public void onResume()
    {
        super.onResume();
        // Full-screen mode is switched on at every resume, before the list is rebuilt.
        enableFullScreen();
        updateModels(false);
    }

    public void onPause()
    {
        super.onPause();
    }

    public void onStop()
    {
        super.onStop();
    }

    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Fails at attach time rather than on the first card tap when the host cannot receive
        // clicks.
        if(context instanceof AccountsListener)
        {
            mListener = (AccountsListener)context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement AccountsListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }

    private void loadAdapter()
    {
        // A new adapter on each view creation, so a recreated view never shows cards from the
        // previous one.
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels(boolean isForced)
    {
        // reload runs synchronously here, so the spinner is cleared as soon as it returns.
        mSwipeRefreshLayout.setRefreshing(true);
        reload();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void reload()
    {
        try
        {
            // Clearing first keeps repeated reloads from duplicating cards; if reading the persons
            // throws, the list stays empty and only the message is logged.
            mViewAdapter.clear();

            List<PersonDetail> personDetails = mLss.getPersonDetails();
            for (PersonDetail detail : personDetails)
            {
                // This fragment is each card's listener, so card taps arrive in onItemClick.
                mViewAdapter.addView(new AccountCardView(detail, getActivity(), this));
            }
        }
        catch(Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error reloading accounts fragment", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
    }

    @Override
    public void onItemClick(PersonDetail personDetail) {
        if(mListener != null) {
            mListener.onAccountClicked(personDetail.getPersonId());
        }
    }
}
