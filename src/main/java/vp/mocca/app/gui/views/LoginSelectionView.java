/*
 * Binds the login selection screen. It picks a restaurant in one of three ways: by itself when
 * only one exists, from a typed restaurant number, or from a spinner. It shows the login, guest
 * and register buttons that the configured login options allow. Each restaurant choice goes
 * through notifySelectedRestaurant, which stores it and tells the listener only when it differs
 * from the current one. Every button runs checkValidation first and calls the listener only when
 * that passes. setGUI must run before validation, because the helpers read the stored view holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.responses.Restaurant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.viewholder.LoginSelectionViewHolder;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.ApplicationSettingModel.LoginOptions;
import vp.mocca.app.model.ApplicationSettingModel.RestaurantSelectionMethod;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.RestaurantSelector;
import vp.mocca.app.util.StringFormatHelper;

public class LoginSelectionView extends BaseView {

    /**
     * Candidate restaurants. Spinner positions and number lookups both index into this list.
     */
    private final List<Restaurant> mRestaurants;
    /**
     * Names of login options, compared with LoginOptions string values to decide which buttons
     * appear.
     */
    private final List<String> mLoginOptions;
    private final RestaurantSelectionMethod mRestaurantSelectionMethod;
    private final LoginSelectionViewClickListener mListener;

    private ApplicationSettingModel mApplicationSettingModel;
    private LoginSelectionViewHolder mViewHolder;
    /**
     * Null means there is no person information yet, and that is the only case in which the guest
     * button can appear.
     */
    private PersonInformation_DTO mPersonInformation;
    /**
     * The current choice, compared by reference when a new selection is reported.
     */
    private Restaurant mSelectedRestaurant;

    public LoginSelectionView(List<Restaurant> restaurants, Restaurant selectedRestaurant,
                              List<String> loginOptions, PersonInformation_DTO personInformation,
                              RestaurantSelectionMethod restaurantSelectionMethod, LoginSelectionViewClickListener listener, Activity activity) {
        super(ViewType.LoginSelectionViewType, activity);

        mListener = listener;
        mLoginOptions = loginOptions;
        mPersonInformation = personInformation;
        mRestaurants = restaurants;
        mSelectedRestaurant = selectedRestaurant;
        mRestaurantSelectionMethod = restaurantSelectionMethod;

        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (LoginSelectionViewHolder) viewHolder;
        if (viewHolder == null) {
            return;
        }

        // SET TEXTS
        try {

            // Every label is looked up in the dynamic text model on each bind, so a changed text
            // shows on the next update.
            mViewHolder.mTvRestaurantSelection.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.WALKTHROUGH_RESTAURANTSELECTSUBTITLE.toString()));
            mViewHolder.mTilRestaurantNumber.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_RESTAURANTNUMBER.toString())));
            mViewHolder.mTvNewAccount.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.WALKTHROUGH_LOGINNEEDACCOUNT.toString()));
            mViewHolder.mTvAlreadyAccount.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.WALKTHROUGH_LOGINEXISTINGACCOUNT.toString()));
            mViewHolder.mBtnLogin.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_LOGIN.toString()));
            mViewHolder.mBtnLoginAsGuest.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_LOGINASGUEST.toString()));
            mViewHolder.mBtnRegister.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SIGNUP.toString()));

            // RESTAURANT SELECTION
            if( mRestaurants != null && !mRestaurants.isEmpty()) {
                // With exactly one restaurant, the selection container is hidden and that
                // restaurant is chosen without any user input.
                if ( singleRestaurantAvailable() ) {
                    mViewHolder.mContainerRestaurantSelection.setVisibility(View.GONE);
                    notifySelectedRestaurant(mRestaurants.get(0));
                } else {
                    mViewHolder.mContainerRestaurantSelection.setVisibility(View.VISIBLE);
                    if (RestaurantSelectionMethod.NUMBERINPUT.equals(mRestaurantSelectionMethod)) {
                        mViewHolder.mSpinnerRestaurants.setVisibility(View.GONE);
                        mViewHolder.mTilRestaurantNumber.setVisibility(View.VISIBLE);
                        // The watcher is given the three buttons and the restaurant number layout.
                        EnableTextWatcher watcher = new EnableTextWatcher(new ArrayList<Button>(Arrays.asList(mViewHolder.mBtnLogin, mViewHolder.mBtnLoginAsGuest, mViewHolder.mBtnRegister)), new ArrayList<TextInputLayout>(Arrays.asList(mViewHolder.mTilRestaurantNumber)));
                        // Run once right away, so the current field content is checked before any
                        // typing happens.
                        watcher.checkInput();
                        // Watchers from an earlier bind of this recycled holder are removed first.
                        // Otherwise each bind would add another pair, and every keystroke would
                        // run all of them.
                        mViewHolder.mEtRestaurantNumber.removeTextChangedListener(mViewHolder.mEnableWatcher);
                        mViewHolder.mEtRestaurantNumber.removeTextChangedListener(mViewHolder.mValidationWatcher);
                        mViewHolder.mEnableWatcher = watcher;
                        mViewHolder.mEtRestaurantNumber.addTextChangedListener(watcher);
                        mViewHolder.mValidationWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // nothing
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // nothing
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Each edit runs validation again, which shows an error or reports
                                // the matching restaurant as the user types.
                                checkValidation();
                            }
                        };
                        mViewHolder.mEtRestaurantNumber.addTextChangedListener(mViewHolder.mValidationWatcher);
                    } else {
                        // Names are added in list order, so spinner position i refers to
                        // mRestaurants.get(i).
                        final List<String> restaurantNames = new ArrayList<>();
                        for (Restaurant restaurant : mRestaurants) {
                            restaurantNames.add(restaurant.getName());
                        }
                        ArrayAdapter adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_style, R.id.tv_spinner_style, restaurantNames);
                        mViewHolder.mSpinnerRestaurants.setAdapter(adapter);
                        // The stored restaurant is preselected without animation. indexOf finds it
                        // by comparing with equals.
                        mViewHolder.mSpinnerRestaurants.setSelection(mRestaurants.indexOf(mSelectedRestaurant), false);
                        mViewHolder.mSpinnerRestaurants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Checks that the position lies inside the restaurant list before
                                // indexing it.
                                if (i < mRestaurants.size()) {
                                    Restaurant restaurant = mRestaurants.get(i);
                                    notifySelectedRestaurant(restaurant);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                                // nothing
                            }
                        });
                    }
                }
            }

            // All three buttons share the same gate: a listener must exist and checkValidation
            // must pass. The view passes itself as the sender.
            mViewHolder.mBtnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ( mListener != null && checkValidation() ) {
                        mListener.onLoginClicked(LoginSelectionView.this);
                    }
                }
            });

            mViewHolder.mBtnLoginAsGuest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ( mListener != null && checkValidation()) {
                        mListener.onLoginAsGuestClicked(LoginSelectionView.this);
                    }
                }
            });

            mViewHolder.mBtnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ( mListener != null && checkValidation()) {
                        mListener.onRegisterClicked(LoginSelectionView.this);
                    }
                }
            });

            // hidden by default, shown below depending on the login options
            mViewHolder.mTvAlreadyAccount.setVisibility(View.GONE);
            mViewHolder.mBtnLogin.setVisibility(View.GONE);
            mViewHolder.mTvNewAccount.setVisibility(View.GONE);
            mViewHolder.mBtnRegister.setVisibility(View.GONE);
            mViewHolder.mBtnLoginAsGuest.setVisibility(View.GONE);

            // The login button and its caption appear for any of the username, scan or SSO
            // options.
            if( hasFurtherLoginOptions(mLoginOptions)) {
                mViewHolder.mTvAlreadyAccount.setVisibility(View.VISIBLE);
                mViewHolder.mBtnLogin.setVisibility(View.VISIBLE);
            }

            // Register and guest share the new account caption, so it shows when either button
            // does. A null option list throws here; the exception is caught below and logged, and
            // these buttons stay hidden.
            if (mLoginOptions.contains(LoginOptions.REGISTER.toString())) {
                    mViewHolder.mTvNewAccount.setVisibility(View.VISIBLE);
                    mViewHolder.mBtnRegister.setVisibility(View.VISIBLE);
            }

            // Guest login is offered only when the option is set and no person information exists
            // yet.
            if (mLoginOptions.contains(LoginOptions.GUEST.toString()) && isFirstLogin()) {
                    mViewHolder.mTvNewAccount.setVisibility(View.VISIBLE);
                    mViewHolder.mBtnLoginAsGuest.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in LoginSelectionView", ex.getMessage());
        }
    }

    /**
     * True only for a non-null list with exactly one entry.
     */
    private boolean singleRestaurantAvailable() {
        return mRestaurants != null && mRestaurants.size() == 1;
    }

    /**
     * Returns true when a restaurant is settled. The check is skipped when there is one restaurant
     * and it is already selected. For number input, the old error is cleared and the typed number
     * is looked up; then either the error is shown or the restaurant found is reported. For the
     * spinner, having no selection opens an info dialog. Any exception counts as a failure.
     */
    private boolean checkValidation() {
        boolean result = true;

        try {
            if ( !(singleRestaurantAvailable() && mSelectedRestaurant != null)) {
                if (RestaurantSelectionMethod.NUMBERINPUT.equals(mRestaurantSelectionMethod)) {
                    removeRestaurantInputErrors();

                    if (hasRestaurantInputErrors()) {
                        showRestaurantInputErrors();
                        result = false;
                    } else {
                        notifySelectedRestaurant(getRestaurantFromInput());
                    }

                } else if (mSelectedRestaurant == null) {
                    result = false;
                    String errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.RESTAURANTSELECTION_NORESTAURANTFOUND.toString());
                    DialogController.getInstance().showInfoDialog(errorMessage, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, mActivity);
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("error checking views", ex.getMessage());
            result = false;
        }
        return result;
    }

    private boolean hasRestaurantInputErrors() {
        return getRestaurantFromInput() == null;
    }

    /**
     * This also moves focus to the number field, so every validation of number input focuses it.
     */
    private void removeRestaurantInputErrors() {
        mViewHolder.mTilRestaurantNumber.requestFocus();
        mViewHolder.mTilRestaurantNumber.setError(null);
    }

    private void showRestaurantInputErrors() {
        mViewHolder.mTilRestaurantNumber.requestFocus();
        String errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.RESTAURANTSELECTION_NORESTAURANTFOUND.toString());
        mViewHolder.mTilRestaurantNumber.setError(errorMessage);
    }

    /**
     * Example: typing " 1024 " searches for "1024", and the first restaurant whose number the
     * selector matches is returned.
     */
    private Restaurant getRestaurantFromInput() {
        String input = mViewHolder.mEtRestaurantNumber.getText().toString().trim();
        return findRestaurant(mRestaurants, input);
    }

    /**
     * Returns null for a null list, a null or empty input, no match, or any exception while
     * matching. Matching is done by the configured RestaurantSelector against each restaurant
     * number as a string.
     */
    private Restaurant findRestaurant(List<Restaurant> restaurants, String input) {
        try {
            if (restaurants != null && input != null && !input.isEmpty()) {
                RestaurantSelector selector = mApplicationSettingModel.getRestaurantSelector();
                for (Restaurant restaurant : restaurants) {
                    if (selector.match(input, restaurant.getRestaurantNumber().toString())) {
                        return restaurant;
                    }
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("error checking restaurant with restaurant number", ex.toString());
        }
        return null;
    }

    /**
     * The comparison is by reference, so reporting the same object again does nothing. Without a
     * listener the choice is not stored either, and mSelectedRestaurant stays as it was.
     */
    private void notifySelectedRestaurant(Restaurant restaurant) {
        if( mListener != null && restaurant != mSelectedRestaurant) {
            mSelectedRestaurant = restaurant;
            mListener.onRestaurantSelected(mSelectedRestaurant);
        }
    }

    private boolean isFirstLogin() {
        return mPersonInformation == null;
    }

    /**
     * True when the options contain USERNAME, SCAN or SSO. A null parameter gives false.
     */
    private boolean hasFurtherLoginOptions( List<String> loginOptions) {
        return loginOptions != null && (mLoginOptions.contains(LoginOptions.USERNAME.toString()) || mLoginOptions.contains(LoginOptions.SCAN.toString()) || mLoginOptions.contains(LoginOptions.SSO.toString()) );
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    /**
     * Callbacks to the screen that owns this view. The click callbacks receive this view as the
     * sender.
     */
    public interface LoginSelectionViewClickListener {
        void onLoginClicked(Object sender);
        void onLoginAsGuestClicked(Object sender);
        void onRegisterClicked(Object sender);
        void onRestaurantSelected(Restaurant restaurant);
    }
}
