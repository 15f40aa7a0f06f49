/*
 * Fragment that shows a vertical list made of the newsfeed views from its base class, followed by
 * one ImpressumView. While resumed it observes the shared text model and asks the base class for a
 * forced newsfeed update. Notifications are handled on the UI thread. An error from the text model
 * cancels the web service and shows a toast; otherwise the list is rebuilt once neither the text
 * model nor the newsfeed models are busy. Newsfeed interactions are passed on to the host
 * activity, which must implement IFragmentInteractionListener.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ImpressumView;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class ImpressumFragment extends NewsfeedPresentableModuleFragment implements Observer {
    //Models
    private TextModel mTextModel;

    //Listener
    private IFragmentInteractionListener mListener;

    //Adapter
    private BasicRecyclerViewAdapter mViewAdapter;

    //View
    private RecyclerView mRecyclerView;

    public ImpressumFragment() {
        //Required empty constructor
    }

    public static ImpressumFragment newInstance() {
        ImpressumFragment fragment = new ImpressumFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The text model comes from the shared ModelManager once per creation; observation starts
        // only in onResume.
        mTextModel = ModelManager.getInstance().getTextModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_impressum, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_impressum_rv);

        // Item changes never resize the RecyclerView itself, so the fixed-size hint lets it skip
        // relayout of its own bounds.
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter starts empty and is filled only by reload, after a notification finds every
        // model idle.
        loadImpressumAdapter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the removal in onPause, so notifications reach this fragment only while it
        // is resumed.
        mTextModel.addObserver(this);

        updateModels(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        mTextModel.deleteObserver(this);
    }

    private void updateModels(boolean forceUpdate)
    {
        updateNewsfeedPresentableModels(forceUpdate);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications without a NotifyArgument are ignored.
        if (!(arg instanceof NotifyArgument))
            return;

        NotifyArgument notifyArgument = (NotifyArgument) arg;

        // A detached fragment has no activity to post to, so the notification is dropped.
        if (getActivity() == null)
            return;

        // Observable callbacks can arrive on any thread, and the dialog and adapter work below
        // must run on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (notifyArgument.getIdentifier() == "identifier_model_text" && notifyArgument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    return;
                }

                // While any model is still loading, nothing is rebuilt; the notification that
                // finds all of them idle closes the dialog and rebuilds.
                if (mTextModel.isBusy() || isNewsfeedPresentableModelBusy())
                    return;

                DialogController.getInstance().closeDialog();
                reload();
            }
        });
    }

    private void loadImpressumAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void reload() {
        // Clearing first keeps repeated reloads from stacking duplicate rows. The newsfeed views
        // always come first and the impressum view is always the last row.
        mViewAdapter.clear();

        List<BaseView> newsfeedViews = getNewsfeedViews();
        for (BaseView view : newsfeedViews) {
            mViewAdapter.addView(view);
        }

        final ImpressumView impressumView = new ImpressumView(getActivity());
        mViewAdapter.addView(impressumView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    //NewsfeedPresentableModuleFragment Interface
    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean addToBackStack) {
        // Newsfeed navigation is handed to the host activity unchanged.
        mListener.onFragmentInteraction(fragmentClass, addToBackStack);
    }
}
