/*
 * Shows a scrollable list of parking garage cards after the newsfeed views, fed by the shared
 * ParkingLotModel that this fragment observes. onResume registers the observer and, once location
 * permission is granted or a permission result has arrived, calls updateModels, which starts the
 * refresh spinner and asks the parking model and the newsfeed models to update. Their
 * notifications reach update(), which moves to the UI thread and either shows a broadcast error or
 * rebuilds the list once nothing is busy. Sort menu items re-sort the model data, rebuild the list
 * and scroll to the top. onPause unregisters the observer and cancels web service calls.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfParkingGarageInformation_DTO;
import com.selnera.webservice.easywsdl.ParkingGarageInformation_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ParkingLotCardView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ParkingLotModel;
import vp.mocca.app.model.observer.NotifyArgument;

/**
 * <h1>Parking Lot Fragment</h1>
 * Presents models requested via Newsfeed.
 * Implements the ParkingLotCardView ParkingLotCardListener interface, Fragment communication interface and intrinsical Observer.
 *
 * @see ParkingLotCardView
 * @see IFragmentInteractionListener
 */
public class ParkingLotFragment extends NewsfeedPresentableModuleFragment implements ParkingLotCardView.ParkingLotCardListener, Observer {
    /**
     * Request code passed to the permission dialog and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 1;
    /**
     * Host activity, set in onAttach and cleared in onDetach; newsfeed interactions are forwarded
     * to it.
     */
    private IFragmentInteractionListener mListener;
    /**
     * Shared model from the ModelManager singleton, fetched in onCreate so it exists before
     * onResume uses it.
     */
    private ParkingLotModel mParkingLotModel;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Set once any result for the location request arrives, whatever the grant outcome, so
     * onResume then loads data without checking permission again.
     */
    private boolean mRequestedPermission;

    /**
     * Required empty public constructor
     */
    public ParkingLotFragment() {
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment ParkingLotFragment.
     */
    public static ParkingLotFragment newInstance() {
        return new ParkingLotFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParkingLotModel = ModelManager.getInstance().getParkingLotModel();
        // Without this the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parking_lot, container, false);
        mRecyclerView = view.findViewById(R.id.fragment_parking_lot_rv);
        mRecyclerView.setHasFixedSize(true); //for performance optimization
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_parking_lot_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh forces a fresh update, while onResume passes false.
                updateModels(true);
            }
        });
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Runs after the layout manager is built, because loadAdapter attaches it to the
        // RecyclerView.
        loadAdapter();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before updateModels runs, so notifications from that update reach this
        // fragment.
        mParkingLotModel.addObserver(this);
        // The flag is checked first, so after a permission result hasLocationPermission is skipped
        // and no second dialog appears; without either, the dialog is shown and nothing loads
        // until a later onResume.
        if (mRequestedPermission || hasLocationPermission()) //if permission already granted or reload triggered through callback
            updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops model notifications while paused; update() also drops them once the fragment has
        // no activity.
        mParkingLotModel.deleteObserver(this);
        // Cancels pending web service work so no results arrive for the paused screen.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the interface, otherwise attaching fails with a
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

    /**
     * Loads initial {@link BasicRecyclerViewAdapter} into the {@link RecyclerView}.
     */
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Reloads existing {@link BasicRecyclerViewAdapter} to update existing {@link BaseView} list.
     */
    private void reload() {
        // The list is rebuilt from scratch each time: newsfeed views first, then one card per
        // garage DTO, or one info view when the garage data is null or empty.
        mViewAdapter.clear();
        for (BaseView view : getNewsfeedViews())
            mViewAdapter.addView(view);
        ArrayOfParkingGarageInformation_DTO parkingGarageInformation = mParkingLotModel.getParkingGarageInformation();
        if (parkingGarageInformation != null && parkingGarageInformation.size() > 0) {
            for (ParkingGarageInformation_DTO dto : parkingGarageInformation) {
                ParkingLotCardView view = new ParkingLotCardView(dto, getActivity(), this);
                mViewAdapter.addView(view);
            }
        } else {
            // The message text comes from the text model by key rather than from resources.
            ToastInfoView view = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOPARKINGSPOTSAVAILABLE.toString()));
            mViewAdapter.addView(view);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.action_menu_parking_lot, menu);
        // Menu titles from the XML are replaced by dynamic texts looked up in the text model.
        menu.findItem(R.id.action_parking_lot_sort_distanceToLot).setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PARKINGSPOTS_DISTANCETOUSER.toString()));
        menu.findItem(R.id.action_parking_lot_sort_distanceToStadium).setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PARKINGSPOTS_DISTANCETOSTADIUM.toString()));
        menu.findItem(R.id.action_parking_lot_sort_occupancy).setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PARKINGSPOTS_OCCUPANCY.toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each sort case re-sorts the model data, then reload reads it back through
        // getParkingGarageInformation and the view scrolls to the top.
        switch (item.getItemId()) {
            case R.id.action_parking_lot_sort_distanceToLot:
                mParkingLotModel.sortDataBy(ParkingLotModel.SortType.DISTANCETOLOT);
                reload();
                scrollToTop();
                return true;
            case R.id.action_parking_lot_sort_distanceToStadium:
                mParkingLotModel.sortDataBy(ParkingLotModel.SortType.DISTANCETOSTADIUM);
                reload();
                scrollToTop();
                return true;
            case R.id.action_parking_lot_sort_occupancy:
                mParkingLotModel.sortDataBy(ParkingLotModel.SortType.OCCUPANCY);
                reload();
                scrollToTop();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Scrolls the list back to the top.
     */
    private void scrollToTop() {
        // The RecyclerView is null until onCreateView has run.
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the flag is set here; the following onResume loads data whether or not the grant
        // succeeded.
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            mRequestedPermission = true;
        }
    }

    /**
     * Check if location based permissions granted and if not, use the DialogController to start request process.
     *
     * @return if needed permissions are already granted by user.
     */
    private boolean hasLocationPermission() {
        // Permission counts as missing only when both coarse and fine location are denied, so
        // either one alone is enough; the dialog asks for fine location only.
        if (getActivity().checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                getActivity().checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_LOCATION.toString(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, REQUEST_PERMISSION_LOCATION, this);
            return false;
        }
        return true;
    }

    /**
     * Refreshes currently handled models and reloads adapter.
     *
     * @param forceUpdate boolean flag if loaded data should be forcefully reloaded.
     */
    private void updateModels(boolean forceUpdate) {
        // The spinner is stopped in update(), either on a broadcast error or once both the parking
        // model and newsfeed models are idle.
        mSwipeRefreshLayout.setRefreshing(true);
        mParkingLotModel.update(forceUpdate);
        updateNewsfeedPresentableModels(forceUpdate);
    }

    @Override
    public void onParkingLotCardNavigationClick(Object view, String stadiumName) {
        // Builds a geo query with placeholder coordinates and the encoded stadium name, e.g. "Main
        // Arena" gives geo:0,0?q=Main%20Arena.
        Uri mapIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(stadiumName));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapIntentUri);
        // The intent is limited to the Google Maps package; if no activity resolves it, the click
        // does nothing.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    @Override
    public void update(Observable observable, final Object arg) {
        // Notifications without a NotifyArgument are ignored.
        if (!(arg instanceof NotifyArgument))
            return;
        // A detached fragment has no activity to post to or show toasts on.
        if (getActivity() == null)
            return;
        final NotifyArgument notifyArgument = (NotifyArgument) arg;
        // Observers may be notified off the main thread, and views must be touched on the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A broadcast error cancels web service calls, stops the spinner and shows the
                // error as a short toast without rebuilding; otherwise the list is rebuilt only
                // when nothing is busy, so it is redrawn once after the last pending update.
                if (notifyArgument.isErrorOccurred() && notifyArgument.getIdentifier() == "notify_argument_broadcast") { //if an error occurred for a broadcast notification
                    ServiceProvider.getInstance().getWebService().cancel();
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                } else if (!mParkingLotModel.isBusy() && !isNewsfeedPresentableModelBusy()) { //if not busy anymore
                    reload(); //reload adapter with data
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragmentClass, boolean addToBackStack) {
        // Passes newsfeed navigation requests straight to the host activity.
        mListener.onFragmentInteraction(fragmentClass, addToBackStack);
    }
}
