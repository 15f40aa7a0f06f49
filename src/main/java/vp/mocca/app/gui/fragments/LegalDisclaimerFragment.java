/*
 * Shows the legal disclaimer text from the TextModel above an agree view pinned to the bottom of
 * the screen, and reports the agree view's continue action to the host activity. After each reload
 * the list holds a single LegalDisclaimerTextView. That view is rebuilt from the model on every
 * resume, on pull-to-refresh, and whenever a TextModel notification arrives while the model is
 * idle. Observation runs from onResume to onPause. An error flagged for the text model cancels the
 * web service and shows a toast instead of rebuilding.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.customviews.legaldisclaimer.LegalDisclaimerAgreeView;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.LegalDisclaimerTextView;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class LegalDisclaimerFragment extends Fragment implements Observer, LegalDisclaimerAgreeView.LegalDisclaimerAgreeListener
{
    private BasicRecyclerViewAdapter mViewAdapter;
    private RecyclerView mRecyclerView;
    private TextModel mTextModel;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    IFragmentInteractionListener mListener;
    private FrameLayout mFrameLayout;
    /**
     * Receives the continue action; set in onAttach and cleared in onDetach.
     */
    LegalDisclaimerFragmentListener mLegalDisclaimerFragmentListener;

    public static LegalDisclaimerFragment newInstance()
    {
        return new LegalDisclaimerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mTextModel = ModelManager.getInstance().getTextModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_legal_disclaimer, container, false);

        mFrameLayout = view.findViewById(R.id.fragment_legal_disclaimer_fl);
        mRecyclerView = view.findViewById(R.id.fragment_legal_disclaimer_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_legal_disclaimer_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                updateModels(true);
            }
        });

        // The agree view goes into the frame before the adapter is attached; it is built with the
        // same TextModel the list reads.
        addStickyAgreeView();
        loadAdapter();

        return view;
    }

    private void addStickyAgreeView()
    {
        // The fragment is passed as its listener and receives continue clicks and height changes.
        LegalDisclaimerAgreeView legalDisclaimerAgreeView = new LegalDisclaimerAgreeView(getContext(), this, mTextModel);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width and its own height, anchored to the bottom edge; added last to the
        // FrameLayout, it is drawn over the earlier children.
        params.gravity = Gravity.BOTTOM;

        mFrameLayout.addView(legalDisclaimerAgreeView, params);
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();
        // The divider is added once per created view; each onCreateView inflates a new
        // RecyclerView, so dividers do not pile up.
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels(boolean b)
    {
        // No request is made: the spinner is stopped at once and the list is rebuilt from what the
        // model already holds.
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    private void reload()
    {
        // Clearing before adding keeps the list at exactly one disclaimer item per reload.
        mViewAdapter.clear();

        // A fresh view is built from mTextModel on every reload rather than the old one being
        // updated.
        LegalDisclaimerTextView legalDisclaimerTextView = new LegalDisclaimerTextView(mTextModel, getActivity());
        mViewAdapter.addView(legalDisclaimerTextView);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host must implement both interfaces; a missing one throws here, so both listener
        // fields are set while attached.
        if (context instanceof IFragmentInteractionListener == false)
        {
            throw new RuntimeException(
                    context.toString() + " must implement IFragmentInteractionListener");
        }
        else
        {
            this.mListener = (IFragmentInteractionListener) context;
        }

        if (context instanceof LegalDisclaimerFragmentListener == false)
        {
            throw new RuntimeException(
                    context.toString() + " must implement LegalDisclaimerFragmentListener");
        }
        else
        {
            this.mLegalDisclaimerFragmentListener = (LegalDisclaimerFragmentListener) context;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registering first and then rebuilding shows the model's current text at resume and
        // follows later notifications until onPause.
        mTextModel.addObserver(this);
        updateModels(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mTextModel.deleteObserver(this);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
        mLegalDisclaimerFragmentListener = null;
    }

    @Override
    public void onContinueClicked(Object sender)
    {
        // Passes the agree view's sender through unchanged to the host.
        mLegalDisclaimerFragmentListener.onContinueClicked(sender);
    }

    @Override
    public void update(Observable observable, Object arg)
    {
        if (!(arg instanceof NotifyArgument))
        {
            return;
        }

        if (getActivity() == null)
        {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // An error for the text model cancels the web service, ends the dialog and
                // spinner, shows the message and returns without rebuilding.
                if ((notifyArgument.getIdentifier() == "identifier_model_text") && notifyArgument.isErrorOccurred())
                {

                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    return;
                }

                // Any other notification rebuilds the list, but only when the model reports it is
                // not busy; notifications during a busy phase are ignored until one arrives with
                // the model idle.
                if (!mTextModel.isBusy())
                {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();

                    reload();
                }
            }
        });
    }

    private void stopRefresh()
    {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewHeightChange(int height)
    {
        // Sets bottom padding equal to the agree view's reported height, e.g. a height of 96 px
        // gives 96 px of bottom padding, so the refresh layout leaves room at its bottom for the
        // pinned view.
        mSwipeRefreshLayout.setPadding(0, 0, 0, height);
    }

    public interface LegalDisclaimerFragmentListener
    {
        void onContinueClicked(Object sendor);
    }
}
