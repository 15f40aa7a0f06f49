/*
 * Shows one detail card for the bonus program and bonus level currently selected in the shared
 * bonus model, in a vertical list. onCreate fetches the model, and onCreateView builds the list
 * and fills it once from the current selection. While resumed, the fragment observes the model and
 * keeps the screen on. On pause it stops observing, cancels pending web service calls and releases
 * the screen. Model notifications never rebuild the card; they only surface errors as a toast.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.responses.BonusLevel;
import com.selnera.webservice.responses.BonusProgram;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BonusDetailCardView;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ScreenHelper;

public class BonusDetailFragment extends Fragment implements Observer {
    private BonusModel mBonusModel;

    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;

    private IFragmentInteractionListener mListener;

    public BonusDetailFragment() {}

    public static BonusDetailFragment newInstance() {
        BonusDetailFragment fragment = new BonusDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is a shared instance from ModelManager, so a program and level selected
        // elsewhere through it are what this screen shows.
        mBonusModel = ModelManager.getInstance().getBonusModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bonus_detail, container, false);

        // get the recycler view from the xml-layout
        mRecyclerView = view.findViewById(R.id.fragment_bonus_detail_rv);
        // Only one card is ever shown, so the list's size does not depend on adapter content and
        // RecyclerView can skip relayout passes.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);

        loadBonusCardsAdapter();

        return view;
    }

    private void loadBonusCardsAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        // The card is added before the adapter is attached, so the list shows it on its first
        // layout.
        reloadBonusCards();

        // set adapter
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void reloadBonusCards() {
        BonusProgram bonusProgram = mBonusModel.getSelectedBonusProgram();
        BonusLevel bonusLevel = mBonusModel.getSelectedBonusLevel();
        // If either selection is null, nothing is cleared or added and the list stays empty.
        // Clearing only right before adding keeps the adapter at exactly one card.
        if(bonusProgram != null && bonusLevel != null) {
            mViewAdapter.clear();
            mViewAdapter.addView(new BonusDetailCardView(bonusProgram, bonusLevel, null, getActivity(), true));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observer registration is paired with removal in onPause, so notifications reach this
        // fragment only while it is resumed.
        mBonusModel.addObserver(this);
        ScreenHelper.turnScreenOn(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        mBonusModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
        ScreenHelper.turnScreenOff(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise attaching fails immediately
        // with a RuntimeException.
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;

        } else {
            throw new RuntimeException(context.toString() +" must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void update(Observable observable, Object o) {
        if (!(o instanceof NotifyArgument)) return;

        NotifyArgument notArg = (NotifyArgument) o;
        // Only broadcast update notifications that carry an error produce a toast; every other
        // notification is ignored.
        if (notArg.isUpdate() && notArg.getIdentifier() == "notify_argument_broadcast") {
            //Error occurred
            if (notArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notArg.getErrorMessage(), Toast.LENGTH_SHORT);
            }
        }
    }
}
