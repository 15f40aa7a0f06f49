/*
 * Runs the login screen: one LoginView in a list, built from the application settings (login
 * options, SSO information) and from the login and personal data models, with login, SSO and scan
 * taps passed to the host activity. On resume the fragment observes LoginModel and
 * ApplicationSettingModel and starts a chain of settings requests. In that chain, each
 * notification handled in update() triggers the next request, and the last one leads to a rebuild
 * of the login view. Login and password reset results arrive through the same update() and are
 * shown as dialogs. onPause stops observing and cancels pending web service calls.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Enums;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.LoginView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.LoginModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.idp.SSOInformation;

public class LoginFragment extends Fragment implements Observer, LoginView.ClickListener
{
    /**
     * The current login view, replaced by reloadLoginItems and used to clear the fields after a
     * failed login.
     */
    private LoginView mLoginView;
    private PersonalDataModel mPersonalDataModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private LoginModel mLoginModel;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLinearLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;
    private LoginFragmentListener mLoginFragmentListener;
    private IFragmentInteractionListener mListener;
    /**
     * The last text entered in the password reset dialog, inserted into the success message.
     */
    private String mInputEmail;

    public static LoginFragment newInstance(String username, String password)
    {
        LoginFragment fragment = new LoginFragment();

        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.action_menu_update, menu);
        MenuItem item = menu.findItem(R.id.action_update);
        // The title is looked up from the TextModel's dynamic texts rather than from a resource
        // string.
        item.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.action_update:
                // Does the same as a pull-to-refresh: restarts the settings request chain.
                updateModels();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mLoginModel = ModelManager.getInstance().getLoginModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_login_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_login_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                updateModels();
            }
        });

        mSwipeRefreshLayout.setRefreshing(false);
        // The pull gesture is turned off, so the menu action reaches updateModels instead; the
        // layout is kept for its spinner.
        mSwipeRefreshLayout.setEnabled(false);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        FrameLayout fl_frameLayout;
        fl_frameLayout = view.findViewById(R.id.fragment_login_fl);
        // Touches on the frame hide the soft keyboard.
        KeyboardHelper.setHideKeyboardOnTouch(getContext(), fl_frameLayout);

        loadLoginAdapter();

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Both models are observed before updateModels runs, so the first settings notification is
        // not missed.
        mLoginModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        updateModels();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mLoginModel.deleteObserver(this);
        // Stops mLoginView from receiving login model notifications while paused; deleteObserver
        // with null has no effect, which covers the time before the first view exists.
        mLoginModel.deleteObserver(mLoginView);
        mApplicationSettingsModel.deleteObserver(this);
        // Cancels requests still in flight; onResume starts the chain again from its first step.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    private void loadLoginAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();
        RecyclerViewDividerItemDecorator recyclerViewDividerItemDecorator = new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider);
        mRecyclerView.addItemDecoration(recyclerViewDividerItemDecorator);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void reloadLoginItems()
    {
        // Each rebuild replaces the single login view rather than adding another.
        mViewAdapter.clear();

        List<String> loginItems = mApplicationSettingsModel.getLoginOptions();
        SSOInformation ssoInformation = mApplicationSettingsModel.getSSOInformation();
        // Built from the settings values as they are at this moment, so a rebuild before the chain
        // finishes shows whatever the model held then.
        mLoginView = new LoginView(mPersonalDataModel.isUserFromExternalService(), mLoginModel.mergeAccountDesired(), loginItems, ssoInformation, this, getActivity());

        mViewAdapter.addView(mLoginView);
    }

    private void updateModels()
    {
        // The spinner is cleared in update() by a notification that finds the login model idle.
        mSwipeRefreshLayout.setRefreshing(true);
        // First link of the settings chain; the requests that follow are made from update().
        mApplicationSettingsModel.requestIDPConfig(false);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Both interfaces are required; a host lacking either one fails at attach time.
        if (context instanceof IFragmentInteractionListener == false)
        {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }
        else
        {
            this.mListener = (IFragmentInteractionListener) context;
        }

        if (context instanceof LoginFragmentListener == false)
        {
            throw new RuntimeException(context.toString() + " must implement LoginFragmentListener");
        }
        else
        {
            this.mLoginFragmentListener = (LoginFragmentListener) context;
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }

    @SuppressWarnings("Duplicates")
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
        String identifier = notifyArgument.getIdentifier();

        // A null identifier is dropped here, before the posted code calls equalsIgnoreCase on it.
        if (identifier == null)
        {
            return;
        }

        // All handling runs on the UI thread, since it rebuilds views and shows dialogs.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {

                if (notifyArgument.isUpdate())
                {
                    // Broadcast updates only produce a toast on error, after the web service is
                    // cancelled.
                    if (notifyArgument.getIdentifier() == "notify_argument_broadcast")
                    {
                        if (notifyArgument.isErrorOccurred())
                        {
                            ServiceProvider.getInstance().getWebService().cancel();
                            DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }

                // Request the application settings one after another
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_app_sooinformation"))
                {
                    // Each identifier below starts the next request: SSO information leads to
                    // login options, then external account property, then show-in-navigation-menu,
                    // then newsfeed swipeability, whose notification rebuilds the login view.
                    mApplicationSettingsModel.requestLoginOptions(false);
                }
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_app_login_options"))
                {
                    mApplicationSettingsModel.requestExternalAccountProperty(false);
                }
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_external_account_property"))
                {
                    mApplicationSettingsModel.requestShowInNavigationMenu(false);
                }
                if (notifyArgument.getIdentifier().equalsIgnoreCase("application_setting_show_in_navigation_menu"))
                {
                    mApplicationSettingsModel.requestIsNewsfeedHiorizontalSwipable(false);
                }
                if (notifyArgument.getIdentifier() == "application_setting_is_newsfeed_horizontal_swipeable")
                {
                    reloadLoginItems();
                }

                if (identifier == "login_model_login")
                {
                    // Closes the waiting dialog for the login attempt whatever the outcome.
                    DialogController.getInstance().closeDialog();

                    if (notifyArgument.isErrorOccurred() == true)
                    {
                        DialogController
                                .getInstance()
                                .showInfoDialog(notifyArgument.getErrorMessage(), new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // The view is null if no rebuild has happened yet.
                                        if (mLoginView != null)
                                        {
                                            mLoginView.clearFields();
                                        }
                                    }
                                }, getActivity());
                    }
                }
                else if (identifier == "login_model_password_reset")
                {
                    DialogController.getInstance().closeDialog();
                    if (notifyArgument.isErrorOccurred() == true)
                    {
                        // A person-not-found error shows the same success message as a successful
                        // reset.
                        if (Enums.CardStatusError_CS.ERR_PERSON_NOT_FOUND.equals(notifyArgument.getCardStatusError()))
                        {
                            showEMailResetSuccessful();
                        }
                        else
                        {
                            DialogController
                                    .getInstance()
                                    .showInfoDialog(notifyArgument.getErrorMessage(), new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            // Reopens the reset input dialog so the user can try
                                            // again.
                                            onPasswordForgottenClicked(this);
                                        }
                                    }, getActivity());
                        }
                    }
                    else
                    {
                        showEMailResetSuccessful();
                    }
                }

                // Runs after every handled notification: whenever the login model is idle, the
                // login view is rebuilt and the spinner stopped, which can happen before the
                // settings chain has reached its last step.
                if (!mLoginModel.isBusy())
                {
                    reloadLoginItems();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public void showEMailResetSuccessful()
    {
        String sucess = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PERSONADMIN_EMAILPASSWORDRESET.toString());
        // Falls back to an empty string when no reset input has been stored yet.
        if (mInputEmail == null)
            mInputEmail = "";
        // The stored input and the dynamic template text are passed to StringFormatHelper.format
        // to build the message.
        String format = StringFormatHelper.format(mInputEmail, sucess);
        // The dialog's button only dismisses it; no follow-up action is taken.
        DialogController.getInstance().showInfoDialog(format, (dialog, which) -> {

        }, getActivity());
    }


    @Override
    public void onLoginButtonClicked(Object sender, String username, String password)
    {
        // The click is dropped if no host listener is set.
        if (this.mLoginFragmentListener != null)
        {
            this.mLoginFragmentListener.onLoginClicked(username, password);
        }
    }

    @Override
    public void onPasswordForgottenClicked(Object sender)
    {
        try
        {
            // Both texts are looked up before the dialog is built; any exception while building it
            // is logged below instead of propagating.
            final String title = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PASSWORDFORGOTTEN.toString());
            final String pwdInfoText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PASSWORDFORGOTTENINFO.toString());

            DialogController.InputDialogOnClickListener handler = new DialogController.InputDialogOnClickListener()
            {
                @SuppressWarnings("Duplicates")
                @Override
                public void onClick(DialogInterface dialogInterface, int whichButton, String content)
                {
                    // Only the positive button is handled; other buttons fall through with no
                    // action.
                    switch (whichButton)
                    {
                        case DialogInterface.BUTTON_POSITIVE:
                            // This waiting dialog is closed when the password reset notification
                            // arrives, or below when no request was sent.
                            DialogController.getInstance().showWaitingDialog(getActivity());
                            boolean sent;
                            // The input is either an e-mail address or a user name
                            if (InputValidationHelper.isValidEmail(content))
                            {
                                sent = mLoginModel.resetPassword(content, "", com.selnera.core.ServiceProvider.getInstance().getLocalStorageService().getRestaurantId());
                            }
                            else
                            {
                                sent = mLoginModel.resetPassword("", content, com.selnera.core.ServiceProvider.getInstance().getLocalStorageService().getRestaurantId());
                            }
                            // A false return means no request was sent (e.g. an empty field), so
                            // no reply will close the dialog.
                            if (!sent)
                            {
                                DialogController.getInstance().closeDialog();
                            }
                            // Stored for the success message shown later by
                            // showEMailResetSuccessful.
                            mInputEmail = content;
                            break;
                    }
                }
            };
            DialogController.getInstance().showOkCancelEMailInputDialog(title, pwdInfoText, handler, getActivity());
        }
        catch (Exception ex)
        {
            // Errors here are only logged; no dialog informs the user.
            ServiceProvider.getInstance().getLoggerService().logError("Error in Pwd Reset", ex.getMessage());
        }

    }

    @Override
    public void onSSOButtonClicked(Object ssoInfo)
    {
        if (this.mLoginFragmentListener != null)
        {
            this.mLoginFragmentListener.onSSOButtonClicked();
        }
    }

    @Override
    public void onScanButtonClicked(Object sender)
    {
        if (this.mLoginFragmentListener != null)
        {
            this.mLoginFragmentListener.onScanButtonClicked();
        }
    }

    /**
     * Implemented by the host activity and checked in onAttach; the fragment passes login, SSO and
     * scan taps to it without acting on them itself.
     */
    public interface LoginFragmentListener
    {
        void onLoginClicked(String username, String password);

        void onSSOButtonClicked();

        void onScanButtonClicked();
    }
}
