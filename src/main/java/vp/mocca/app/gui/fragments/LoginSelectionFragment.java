/*
 * Full-screen fragment that shows one LoginSelectionView in a RecyclerView and passes its login,
 * register and guest clicks on to the host activity. On resume it observes the settings and
 * application-setting models and starts a settings update. Each model notification is posted to
 * the UI thread by update(), which moves a chain forward one step at a time: restaurant update,
 * then login options, then password hash version, then restaurant selection method, then selection
 * config, and finally reload() builds the view. The observers are removed on pause, and the host
 * must implement LoginSelectionListener or attaching fails.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import vp.mocca.app.gui.views.LoginSelectionView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.KeyboardHelper;

/**
 * This fragment tells which features are possible with login or as guest.
 */
public class LoginSelectionFragment extends FullScreenFragment implements Observer, LoginSelectionView.LoginSelectionViewClickListener {

    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Model instances taken from ModelManager in onCreate; only the settings and
     * application-setting models are observed, and only between onResume and onPause.
     */
    private SettingsModel mSettingsModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private TextModel mTextModel;
    private PersonalDataModel mPersonalDataModel;

    public LoginSelectionFragment() {
        // Required empty public constructor
    }

    public static LoginSelectionFragment newInstance() {
        LoginSelectionFragment fragment = new LoginSelectionFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
        mTextModel = ModelManager.getInstance().getTextModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_selection, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_login_selection_rv);
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_login_selection_srl);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        updateModels(true);
                    }
                }
        );
        // The swipe gesture is off, so the layout only acts as a progress indicator switched by
        // setRefreshing; the listener above runs only if the layout is enabled again.
        mSwipeRefreshLayout.setEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);

        FrameLayout rootLayout = (FrameLayout) view.findViewById(R.id.fragment_login_selection_fl);
        KeyboardHelper.setHideKeyboardOnTouch(getContext(), rootLayout);

        // The adapter starts empty; content is added only by reload() at the end of the observer
        // chain.
        loadAdapter();
        return view;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Implemented by the host activity; onAttach enforces this and the click handlers below
     * forward to it.
     */
    public interface LoginSelectionListener {
        void onLoginClicked();
        void onRegisterClicked();
        void onLoginAsGuestClicked();
    }

    /**
     * Set in onAttach and cleared in onDetach; every forward checks for null first.
     */
    private LoginSelectionListener mListener;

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

    /**
     * Turns the indicator on and asks the settings model to update; the indicator stays on until
     * reload() turns it off once the chain in update() completes.
     */
    private void updateModels(boolean force) {
        mSwipeRefreshLayout.setRefreshing(true);
        mSettingsModel.update(false);
    }

    @Override
    public void onResume(){
        super.onResume();
        enableFullScreen();
        // The observers are added before the update starts, so its notifications reach update().
        mApplicationSettingsModel.addObserver(this);
        mSettingsModel.addObserver(this);
        updateModels(false);
    }

    @Override
    public void onPause(){
        super.onPause();
        // Removing the observers stops callbacks while the fragment is not in the foreground.
        mApplicationSettingsModel.deleteObserver(this);
        mSettingsModel.deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        if(o instanceof NotifyArgument) {
            // A detached fragment has no activity, so the notification is dropped rather than
            // posted.
            if (getActivity() == null) {
                return;
            }
            final NotifyArgument notifyArgument = (NotifyArgument) o;
            // The UI-thread Runnable is needed because the handlers touch views and the adapter.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(notifyArgument.getIdentifier().equalsIgnoreCase("identifier_update_restaurant")){
                        List<Restaurant> restaurants = mSettingsModel.getRestaurants();

                        String currentRestaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
                        // A restaurant is picked automatically only when the list has entries and
                        // no id is stored. For example, with an empty stored id and restaurants
                        // [A, B], A is stored and its settings are requested. Otherwise the chain
                        // moves on to the login options.
                        if (restaurants != null && !restaurants.isEmpty() && (currentRestaurantId == null || currentRestaurantId.isEmpty())){
                            Restaurant firstRestaurant = restaurants.get(0);
                            updateRestaurant(firstRestaurant);
                        } else {
                            mApplicationSettingsModel.requestLoginOptions(false);
                        }
                    } else if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_app_login_options")){
                        mApplicationSettingsModel.requestUserPasswordHashVersion(false);
                    } if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_user_password_hash_version")){
                        mApplicationSettingsModel.requestRestaurantSelectionmethod(false);
                    } if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_restaurant_selection_method")){
                        mApplicationSettingsModel.requestRestaurantSelectionConfig(false);
                    } if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_restaurant_selection_config")){
                        // The last step of the chain builds the screen from everything the earlier
                        // steps loaded.
                        reload();
                    }
                }
            });
        }
    }

    private void updateRestaurant(Restaurant restaurant){
        // Returns without effect if called before onCreate or onCreateView have set these fields,
        // for example a selection that arrives after the view is torn down.
        if (restaurant == null || mSettingsModel == null || mSwipeRefreshLayout == null){
            return;
        }
        // Once the id is stored, the next restaurant notification finds a current restaurant and
        // goes on to request login options instead of picking again.
        ServiceProvider.getInstance().getLocalStorageService().setRestaurantId(restaurant.getRestaurantId().toString());
        mSettingsModel.tryUpdateRestaurantSettings(true);
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Turns off the indicator and replaces the adapter content with a single view. That view gets
     * the restaurants, the current restaurant, the login options, the person data and the
     * selection method, and this fragment as its click listener.
     */
    private void reload(){
        mSwipeRefreshLayout.setRefreshing(false);
        mViewAdapter.clear();

        List<String> availableLoginOptions = mApplicationSettingsModel.getLoginOptions();

        LoginSelectionView loginSelectionView = new LoginSelectionView(mSettingsModel.getRestaurants(), mSettingsModel.getCurrentRestaurant(), availableLoginOptions, mPersonalDataModel.getPersonInformation(), mApplicationSettingsModel.getRestaurantSelectionMethod(), this, getActivity());
        mViewAdapter.addView(loginSelectionView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise a RuntimeException is thrown while
        // attaching.
        if (context instanceof LoginSelectionListener) {
            mListener = (LoginSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement LoginSelectionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding the activity after detach.
        mListener = null;
    }

    @Override
    public void onStop() {
        // Undoes the enableFullScreen call made in onResume before the stop is passed on.
        disableFullScreen();
        super.onStop();
    }


    @Override
    public void onLoginClicked(Object item) {
        // The clicked item is not passed on; nothing happens while detached.
        if (mListener != null) {
            mListener.onLoginClicked();
        }
    }

    @Override
    public void onRegisterClicked(Object item) {
        if (mListener != null) {
            mListener.onRegisterClicked();
        }
    }

    @Override
    public void onLoginAsGuestClicked(Object item) {
        if (mListener != null) {
            mListener.onLoginAsGuestClicked();
        }
    }

    @Override
    public void onRestaurantSelected(Restaurant restaurant) {
        // A manual selection from the view takes the same path as the automatic first-restaurant
        // pick.
        updateRestaurant(restaurant);
    }
}
