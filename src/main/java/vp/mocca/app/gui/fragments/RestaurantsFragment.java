/*
 * Shows the restaurants held by the settings model as a vertical list and passes the chosen one to
 * the hosting activity. On resume it subscribes to the settings model. Once location permission is
 * held, or has been asked for, it starts a model update behind a waiting dialog; the swipe gesture
 * and the refresh menu item force the same update. Results come back through update(), which moves
 * to the UI thread, closes the dialog and either shows the error as a toast or rebuilds the list
 * from the model's cached restaurants. When exactly one restaurant comes back it is selected at
 * once, and on pause the subscription is dropped and web requests are cancelled.
 */
package vp.mocca.app.gui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.Restaurant;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.RestaurantView;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class RestaurantsFragment extends Fragment implements Observer,
        RestaurantView.ClickListener {

    //<editor-fold desc="Fields">
    private IFragmentInteractionListener mListener;
    /**
     * Host activity cast in onAttach and cleared in onDetach; it receives the chosen Restaurant,
     * so calls through it check for null first.
     */
    private RestaurantsFragmentListener mRestaurantsFragmentListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code handed to the permission dialog and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 1;

    private String mParam1;
    private String mParam2;

    private RecyclerView mRecyclerView;
    /**
     * Set by any answer to the location request, granted or refused, so later resumes of this
     * instance update the list without checking or asking again.
     */
    private boolean mRequestedPermission;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Shared settings model taken from ModelManager in onCreate; it supplies the restaurant list
     * and is the Observable this fragment listens to between onResume and onPause.
     */
    private SettingsModel mSettingsModel;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    //</editor-fold>

    //<editor-fold desc="Construct the fragment">
    public static RestaurantsFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so the framework can recreate the fragment with them;
        // onCreate reads them back.
        RestaurantsFragment fragment = new RestaurantsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        // Without this call onCreateOptionsMenu is not invoked and the refresh item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu_update, menu);
        MenuItem item = menu.findItem(R.id.action_update);
        // The title comes from the text model's dynamic text for the refresh accessibility key,
        // replacing whatever the menu resource sets.
        item.setTitle(ModelManager.getInstance()
                .getTextModel()
                .getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_update) {
            // Forced update, the same one a swipe starts; returning true marks the item as
            // handled.
            updateModels(true);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurants, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_restaurants_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_restaurants_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Installs an empty adapter; rows are added only by reload() after the model reports back.
        loadRestaurantsAdapter();

        return view;
    }
    //</editor-fold>

    //<editor-fold desc="Management">
    private void updateModels(boolean updateForce) {
        // Stays false if the update throws or returns false; in both cases the waiting dialog
        // opened below is closed again at the end of this method instead of in update().
        boolean initiated = false;
        try {
            DialogController.getInstance().showWaitingDialog(getActivity());
            // The swipe spinner is stopped at once; the waiting dialog shows the progress instead.
            mSwipeRefreshLayout.setRefreshing(false);
            // The second argument is always true here, and the returned flag is taken as whether
            // an update is now running.
            initiated |= mSettingsModel.update(updateForce, true);

        } catch (Exception e) {
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logError("Exception while updating settings model", e.getMessage());
        }

        if (!initiated) {
            DialogController.getInstance().closeDialog();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private boolean hasLocationPermission() {
        // Permission counts as missing only when neither coarse nor fine location is granted, so
        // either one is enough. When both are missing the permission dialog is shown and false is
        // returned, and onResume skips the update.
        if (getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            DialogController.getInstance().showPermissionDialog(
                    TextKeys.PERMISSION_LOCATION.toString(),
                    new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                    REQUEST_PERMISSION_LOCATION,
                    RestaurantsFragment.this);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before updateModels so a notification sent during the update reaches this
        // fragment.
        mSettingsModel.addObserver(this);

        // After an answer to the permission request the check, and with it the dialog, is skipped
        // by the short-circuit.
        if (mRequestedPermission || hasLocationPermission()) {
            updateModels(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addObserver in onResume so a paused fragment gets no callbacks; pending web
        // service calls are cancelled as well.
        mSettingsModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_LOCATION:
                // Recorded whatever grantResults hold, so the next onResume updates without asking
                // again.
                mRequestedPermission = true;
        }
    }

    //</editor-fold>

    //<editor-fold desc="Interaction with Activity">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both listener interfaces; attaching to any other context throws.
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }

        if (context instanceof RestaurantsFragmentListener) {
            mRestaurantsFragmentListener = (RestaurantsFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement RestaurantsFragmentListener");

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are dropped so no callback reaches a detached activity.
        mListener = null;
        mRestaurantsFragmentListener = null;
    }
    //</editor-fold>

    //<editor-fold desc="Loading UI">

    private void loadRestaurantsAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * This method should be called by Observable objects to which the current object is an
     * Observer.
     *
     * @param observable the generic Observable that calls this method.
     * @param o          the provided specific argument from the Observable.
     */
    @Override
    public void update(Observable observable, Object o) {
        // Notifications whose argument is not a NotifyArgument are ignored.
        if (!(o instanceof NotifyArgument)) {
            return;
        }

        // Without an activity there is nothing to post UI work to, so the notification is dropped.
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) o;
        final String identifier = notifyArgument.getIdentifier();

        // All dialog and list work is posted to the UI thread, whatever thread the model notifies
        // on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A broadcast error closes the dialog and shows its message as a short toast; a
                // broadcast without an error changes nothing here.
                if (identifier == "notify_argument_broadcast"
                   && notifyArgument.isErrorOccurred()) {
                    DialogController.getInstance().closeDialog();

                    DialogController.getInstance().showToastForString(getActivity(),
                            notifyArgument.getErrorMessage(),
                            Toast.LENGTH_SHORT);

                }
                // Result of the restaurant update: an error toast, or on success a rebuild of the
                // list from the model.
                if (identifier == "identifier_update_restaurant") {
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().closeDialog();

                        DialogController.getInstance().showToastForString(getActivity(),
                                notifyArgument.getErrorMessage(),
                                Toast.LENGTH_SHORT);


                    } else {
                        DialogController.getInstance().closeDialog();
                        reload();
                    }
                }
            }
        });
    }

    // Just load the cached UI
    private void reload() {
        // Reads what the model currently holds; no request is made here.
        List<Restaurant> restaurants = mSettingsModel.getRestaurants();
        // Cleared first, so a null list leaves the screen empty.
        mViewAdapter.clear();

        if (restaurants != null) {
            // If only one restaurant, select it directly
            if (restaurants.size() == 1) {
                // Unsubscribes before selecting the single restaurant, so no further model
                // notifications are handled until the next onResume.
                mSettingsModel.deleteObserver(this);
                Restaurant loadedRestaurantResponse = restaurants.get(0);
                // The only restaurant is shown marked as current (second argument true) and then
                // handed to onRestaurantClicked as if it had been tapped.
                RestaurantView restaurantView = new RestaurantView(loadedRestaurantResponse,
                        true, this, getActivity());
                mViewAdapter.addView(restaurantView);
                onRestaurantClicked(restaurantView);
            } else {
                for (Restaurant restaurant : restaurants) {
                    // A restaurant is current when its id, as a string, equals the id in local
                    // storage; for example id 7 matches a stored "7" but not "07".
                    boolean isCurrentRestaurant = restaurant.getRestaurantId().toString()
                            .compareTo(ServiceProvider.getInstance()
                                    .getLocalStorageService()
                                    .getRestaurantId()) == 0;

                    RestaurantView restaurantView = new RestaurantView(restaurant,
                            isCurrentRestaurant,
                            this,
                            getActivity());

                    mViewAdapter.addView(restaurantView);
                }
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="Interaction with restaurants">
    @Override
    public void onRestaurantClicked(Object sender) {
        // Only a RestaurantView carries a restaurant; any other sender is logged as a warning and
        // ignored.
        if (!(sender instanceof RestaurantView)) {
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logWarn("Sender is no instance of RestaurantView.");
            return;
        }

        RestaurantView restaurantView = (RestaurantView) sender;
        Restaurant restaurant = restaurantView.getRestaurant();

        if (restaurant == null) {
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logWarn("Sender doesn't hold a Restaurant instance.");
        } else {
            // Null after onDetach, in which case the choice is dropped.
            if (mRestaurantsFragmentListener != null) {
                mRestaurantsFragmentListener.onRestaurantClicked(restaurant);
            }
        }

    }
    //</editor-fold>

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface RestaurantsFragmentListener {

        /**
         * Receives the restaurant chosen by a tap, or picked automatically when it is the only
         * one.
         */
        void onRestaurantClicked(Restaurant restaurant);
    }

}
