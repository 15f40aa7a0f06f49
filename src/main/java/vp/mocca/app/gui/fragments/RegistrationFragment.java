/*
 * Shows a registration form whose fields depend on application settings that are fetched as a
 * chain of requests: each answer arrives through update, which asks for the next setting until the
 * customer group information is in, and only then does reload build the form and sign-up button.
 * Pressing the button validates the form, shows a waiting dialog and asks the personal data model
 * to register the user. That answer also comes back through update, which either shows the error
 * or tells the host activity that registration succeeded. Gallery and camera results from the
 * media helper replace the picture field. Model observers are attached while the fragment is
 * resumed.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.BitmapHelper;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.inputform.ImageItem;
import vp.mocca.app.util.inputform.InputFormConfiguration;
import vp.mocca.app.util.inputform.InputFormConfigurationCreator;
import vp.mocca.app.util.inputform.InputFormResult;
import vp.mocca.app.util.inputform.InputFormType;
import vp.mocca.app.util.inputform.InputFormViewCreator;

public class RegistrationFragment extends Fragment implements Observer, InputFormViewCreator.ClickListener, ButtonItemView.ButtonItemListener {

    private RegistrationFragmentListener mListener;
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MediaHelper mMediaHelper;
    private PersonalDataModel mPersonalDataModel;
    private TextModel mTextModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    /**
     * Holds the flag given to updateModels, so that the hidden-field, required-field and
     * password-complexity steps of the chain all use it. The customer group steps always pass
     * false instead.
     */
    private boolean mForceReload;
    /**
     * Null until reload runs, so enableButton does nothing before the form exists.
     */
    private ButtonItemView mRegisterButton;
    /**
     * Created in reload only, so picture updates and button clicks that come before the settings
     * chain finishes are ignored.
     */
    private InputFormViewCreator mInputFormViewCreator;


    public static RegistrationFragment newInstance() {
        RegistrationFragment fragment = new RegistrationFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextModel = ModelManager.getInstance().getTextModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        // The host activity must be a BaseActivity, or this cast throws. onAttach has already run
        // at this point, so getActivity is set.
        mMediaHelper = new MediaHelper((BaseActivity) getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_registration_rv);
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_registration_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        // With the layout disabled, a pull gesture cannot start a refresh. The spinner is still
        // driven from code through setRefreshing.
        mSwipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //Hide keyboard on touch outside edittext
        FrameLayout fl = (FrameLayout) view.findViewById(R.id.fragment_registration_fl);
        KeyboardHelper.setHideKeyboardOnTouch(this.getContext(), fl);
        loadAdapter();
        // Starts the settings chain. The list stays empty until the customer group step finishes
        // and reload() runs. The first answer can come before onResume, so it is observed now.
        mApplicationSettingsModel.addObserver(this);
        updateModels(false);
        return view;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is told about a successful registration through this interface, so any other
        // host is rejected at once.
        if (context instanceof RegistrationFragmentListener) {
            mListener = (RegistrationFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement RegistrationFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void reload() {
        // Clearing first means that running the chain again replaces the form instead of adding a
        // second copy below the first.
        mViewAdapter.clear();
        List<InputFormConfiguration> configs = InputFormConfigurationCreator.createRegisterConfigurations(mApplicationSettingsModel, mTextModel, mPersonalDataModel);
        mInputFormViewCreator = new InputFormViewCreator(mViewAdapter, configs, getActivity(), this);
        String text = mTextModel.getDynamicText(TextKeys.GENERAL_SIGNUP.toString());
        // The button is added after the form creator is built on the same adapter, so it comes
        // after any views the creator adds.
        mRegisterButton = new ButtonItemView(text, getActivity(), this);
        mViewAdapter.addView(mRegisterButton);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Observers are removed while the fragment is paused, so notifications sent then are not
        // seen here.
        mApplicationSettingsModel.addObserver(this);
        mPersonalDataModel.addObserver(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        mApplicationSettingsModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaHelper != null) {
            mMediaHelper.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper handles the result first; only a non-null bitmap from it replaces the
        // picture.
        mMediaHelper.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = mMediaHelper.getBitmap();
        if (bitmap != null) {
            updatePersonPictureView(BitmapHelper.getBytes(bitmap));
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mMediaHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void updatePersonPictureView(byte[] imageData) {
        // A result can come back before reload has built the form; in that case it is dropped.
        if (mInputFormViewCreator != null) {
            InputFormConfiguration config = mInputFormViewCreator.getConfiguration(InputFormType.PICTURE);
            // The picture configuration is replaced by a copy holding the new image and then
            // invalidated so its view shows the change. onClearImageClicked passes null here,
            // which gives an ImageItem with no data.
            config = config.copy(new ImageItem(imageData));
            mInputFormViewCreator.invalidate(config);
        }

    }


    private void updateModels(boolean forceReload) {
        mForceReload = forceReload;
        // The spinner stays on until the last step of the chain, the customer group information,
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        // First request of the chain; its answer reaches update with the hidden-fields identifier.
        mApplicationSettingsModel.getAppHiddenPersonalFields(forceReload);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof NotifyArgument)) {
            return;
        }
        // Once the fragment is detached there is no activity to run on, so the notification is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        final NotifyArgument notifyArgument = (NotifyArgument) arg;
        // The work moves to the UI thread because dialogs, the spinner and the adapter are touched
        // below.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (notifyArgument.getIdentifier() == "personal_data_identifier_register_user") {
                    // Closes the waiting dialog opened in onButtonClick.
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred()) {
                        // After a failed registration, pending web requests are cancelled before
                        // the error text is shown.
                        ServiceProvider.getInstance().getWebService().cancel();
                        String errText = notifyArgument.getErrorMessage();
                        DialogController.getInstance().showInfoDialog(errText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }, getActivity());
                    } else {
                        if (mListener != null) {
                            mListener.onRegisterSuccess();
                        }
                    }
                }
                // Chain order is hidden fields, then required fields, password complexity, allowed
                // customer groups, and all customer group information, which ends in reload. Each
                // matched identifier issues the next request. These identifiers are compared
                // ignoring case.
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_app_hidden_personal_fields")) {
                    mApplicationSettingsModel.getAppRequiredPersonalFields(mForceReload);
                }
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_app_required_personal_fields")) {
                    mApplicationSettingsModel.getPasswordComplexity(mForceReload);
                }
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_password_complexity")) {
                    // From here on the chain passes false, whatever mForceReload holds.
                    mApplicationSettingsModel.requestSelfRegisteringAllowedCustomerGroups(false);
                }
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_self_registering_allowed_customer_groups")) {
                    mPersonalDataModel.getAllCustomerGroupInformation(false);
                }
                if (notifyArgument.getIdentifier().equalsIgnoreCase("personal_data_identifier_get_all_customergroup_information")) {
                    // Last step: the spinner stops and the form is built from the settings now
                    // held by the models.
                    mSwipeRefreshLayout.setRefreshing(false);
                    reload();
                }
            }
        });

    }

    @Override
    public void onGalleryClicked() {
        mMediaHelper.openGallery();
    }

    @Override
    public void onCameraClicked() {
        mMediaHelper.openCamera();
    }

    @Override
    public void onClearImageClicked() {
        this.updatePersonPictureView(null);
    }

    @Override
    public void onEmailActivationClicked() {

    }


    @Override
    public void enableButton(boolean enabled) {
        if (mRegisterButton != null) {
            mRegisterButton.setEnabled(enabled);
        }
    }

    @Override
    public void onButtonClick() {
        if (mInputFormViewCreator != null) {
            if (mPersonalDataModel != null) {
                // Registration goes ahead only when the form reports valid inputs and gives a
                // non-null result.
                if (mInputFormViewCreator.hasValidInputs(true)) {
                    InputFormResult result = mInputFormViewCreator.getInputResult();
                    if (result != null) {
                        DialogController.getInstance().showWaitingDialog(getActivity());
                        // The person data and the image both come from the same form result. The
                        // answer arrives in update under the register-user identifier.
                        mPersonalDataModel.registerUser(mPersonalDataModel.createPersonInformation(result), mPersonalDataModel.createImage(result));
                    }
                }
            }
        }
    }


    /**
     * Implemented by the host activity. It is called only when the registration notification
     * carries no error and the fragment is still attached.
     */
    public interface RegistrationFragmentListener {

        void onRegisterSuccess();
    }
}
