/*
 * Shows the user's allergen selection in a pull-to-refresh list and saves a changed selection.
 * While resumed, the fragment observes the personal-data and allergen models. Both onResume and a
 * swipe start a load on each model. update rebuilds the list only once neither model reports busy,
 * so the single selection view reflects both results. Saving from that view opens a waiting dialog
 * and passes the selection to the personal-data model. The resulting notification closes the
 * dialog and shows a toast on error, or an info dialog on success whose confirmation starts
 * another non-forced load.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.AllergenInformation_DTO;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.viewholder.AllergensSelectionView;
import vp.mocca.app.model.AllergenModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.model.settings.SelectionSetting;

public class AllergensFragment extends Fragment implements Observer, AllergensSelectionView.AllergenSelectionClickListener
{
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;

    /**
     * These are shared model instances fetched from ModelManager in onCreate, and they outlive
     * this fragment's views, which is why observer registration is tied to onResume and onPause.
     */
    private TextModel mTextModel;
    private PersonalDataModel mPersonalDataModel;
    private AllergenModel mAllergenModel;

    public static AllergensFragment newInstance()
    {
        final AllergensFragment fragment = new AllergensFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mTextModel = ModelManager.getInstance().getTextModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mAllergenModel = ModelManager.getInstance().getAllergenModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View v = inflater.inflate(R.layout.fragment_allergens, container, false);

        mRecyclerView = v.findViewById(R.id.fragment_allergens_rv);

        // allergen selection views are never recycled
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(BaseView.ViewType.AllergensSelectionViewType.ordinal(), 0);
        mSwipeRefreshLayout = v.findViewById(R.id.fragment_allergens_srl);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        loadAdapter();

        return v;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The observers are registered before updateModels, so notifications from the loads
        // started here reach update; removing them in onPause stops a paused fragment from
        // receiving callbacks.
        mPersonalDataModel.addObserver(this);
        mAllergenModel.addObserver(this);
        updateModels(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        mPersonalDataModel.deleteObserver(this);
        mAllergenModel.deleteObserver(this);
    }

    /**
     * pRefresh is passed to both models: true from a swipe, false from onResume or after a
     * confirmed save. The spinner turned on here is turned off only in update, once both models
     * report idle.
     */
    private void updateModels(final boolean pRefresh)
    {
        mSwipeRefreshLayout.setRefreshing(true);
        mPersonalDataModel.update(pRefresh);
        mAllergenModel.requestGetAllAllergens(pRefresh);
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Rebuilds the list from scratch by clearing the adapter and adding one selection view built
     * from the allergen model's current setting; when that setting is null the list stays empty.
     */
    private void reload()
    {
        mViewAdapter.clear();

        final SelectionSetting lList = mAllergenModel.getAllergenSelectionSetting();

        if(lList != null)
        {
            final AllergensSelectionView lAllergenSelectionView = new AllergensSelectionView(getActivity(), lList, this);
            mViewAdapter.addView(lAllergenSelectionView);
        }
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // Ignores arguments that are not a NotifyArgument, including null, and notifications
        // arriving while the fragment has no activity, since the work below needs getActivity().
        if (arg instanceof NotifyArgument == false) {
            return;
        }

        if(getActivity() == null)
        {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        final String identifier = notifyArgument.getIdentifier();

        if (identifier == null) {
            return;
        }

        // The work is posted to the UI thread because it changes views, the spinner and dialogs.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(identifier == "personal_data_identifier_save_restricted_allergens")
                {
                    DialogController.getInstance().closeDialog();

                    if(notifyArgument.isErrorOccurred())
                    {
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_ALLERGENSUCCESSFULSAVED.toString()), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                updateModels(false);
                            }
                        }, getActivity());
                    }
                }

                // This runs for every notification, including the save result. When one model
                // finishes before the other, the spinner stays on and the old list remains until
                // the second model is also idle.
                if (mPersonalDataModel.isBusy() == false && mAllergenModel.isBusy() == false) {

                    reload();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onSaveSelectedAllergensClicked(Object sender, List<AllergenInformation_DTO> pSelectedAllergens)
    {
        // The waiting dialog opened here is closed by update when the save notification arrives.
        if(mPersonalDataModel != null)
        {
            DialogController.getInstance().showWaitingDialog(getActivity());
            mPersonalDataModel.updateRestrictedAllergens(pSelectedAllergens);
        }
    }
}
