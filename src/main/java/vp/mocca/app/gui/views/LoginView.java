/*
 * Binds a login card onto a recycled LoginViewHolder: it fills localized labels and hints, wires
 * keyboard and button actions to a ClickListener, and shows only the sign-in routes that the given
 * options allow. setGUI does all the work. It stores the holder so that update, driven by an
 * Observable, and clearFields can act on the same widgets later. Each callback passes this view as
 * the item, and the username and password are read from the fields at the moment of the action.
 * Any exception while binding is logged by its message and stops the remaining steps.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.LoginViewHolder;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.idp.SSOInformation;

public class LoginView extends BaseView {

    private LoginViewHolder mViewHolder;
    private final ClickListener mListener;
    /**
     * Together with mIsMergeAccountsDesired, this hides the SSO button, but only when both are
     * true.
     */
    private final boolean mIsUserFromExternalService;
    private final boolean mIsMergeAccountsDesired;
    /**
     * Kept as given, not copied, so changes to the list show up on the next setGUI. It is matched
     * against the LoginOptions names with contains.
     */
    private final List<String> mLoginOptions;
    private final SSOInformation mSSOInformation;

    /**
     * Receives every user action on the card. Each method gets this LoginView as its first
     * argument, and a null listener turns every action into a no-op.
     */
    public interface ClickListener {
        /**
         * Triggered when a login is requested.
         *
         * @param item the view requesting the login
         */
        void onLoginButtonClicked(Object item, String username, String password);
        void onPasswordForgottenClicked(Object tile);
        void onScanButtonClicked(Object tile);
        void onSSOButtonClicked(Object tile);
    }

    /**
     * Only stores its arguments; nothing is read from a holder until setGUI runs.
     */
    public LoginView(final boolean isUserFromExternalService,
                     final boolean isMergeAccountsDesired,
                     final List<String> loginOptions,
                     final SSOInformation ssoInformation,
                     final ClickListener listener,
                     final Activity activity) {
        super(ViewType.LoginViewType, activity);
        mIsUserFromExternalService = isUserFromExternalService;
        mIsMergeAccountsDesired = isMergeAccountsDesired;
        mLoginOptions = loginOptions;
        mSSOInformation = ssoInformation;
        mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Stored before the null check, so a null holder also clears the reference, and a later
        // update then returns at once.
        mViewHolder = (LoginViewHolder) viewHolder;
        if (viewHolder == null) return;

        try {
            // Texts come from the dynamic text model on each bind, so update re-reads them rather
            // than keeping the first labels.
            mViewHolder.mLoginButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_LOGIN.toString()));
            mViewHolder.mScanButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.WALKTHROUGH_RESTAURANTSCAN.toString()));
            mViewHolder.mSSOButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_LOGINSSO.toString()));
            mViewHolder.mPasswordForgottenButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PASSWORDFORGOTTEN.toString()));

            mViewHolder.mOtherLogin.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.WALKTHROUGH_LOGINWITHOTHERPROVIDER.toString()));
            mViewHolder.mUsernameLogin.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.WALKTHROUGH_LOGINWITHUSERNAME.toString()));

            mViewHolder.mTilUsername.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_USER.toString())));
            mViewHolder.mTilPassword.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_PASSWORD.toString())));

            mViewHolder.mUsername.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's Done on the username field only moves focus to the password
                    // field. Returning true consumes the action so the default editor handling
                    // does not also run.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        mViewHolder.mPassword.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            mViewHolder.mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done on the password field submits exactly as the login button does. It
                    // still returns true when no listener is set.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (mListener != null) {
                            mListener.onLoginButtonClicked(LoginView.this,
                                    mViewHolder.mUsername.getText().toString(),
                                    mViewHolder.mPassword.getText().toString());
                        }
                        return true;
                    }
                    return false;
                }
            });
            mViewHolder.mScanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mListener != null) {
                        mListener.onScanButtonClicked(LoginView.this);
                    }
                }
            });
            mViewHolder.mSSOButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mListener != null) {
                        mListener.onSSOButtonClicked(LoginView.this);
                    }
                }
            });
            mViewHolder.mLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mListener != null) {
                        mListener.onLoginButtonClicked(LoginView.this,
                                mViewHolder.mUsername.getText().toString(),
                                mViewHolder.mPassword.getText().toString());
                    }
                }
            });
            mViewHolder.mPasswordForgottenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mListener != null) {
                        mListener.onPasswordForgottenClicked(LoginView.this);
                    }
                }
            });

            // A new watcher tied to the login button and both input layouts is built on each bind
            // and run once right away.
            final EnableTextWatcher enableTextWatcher = new EnableTextWatcher(mViewHolder.mLoginButton,
                    new ArrayList<>(Arrays.asList(mViewHolder.mTilUsername, mViewHolder.mTilPassword)));
            enableTextWatcher.checkInput();
            // The previous watcher kept in the holder is removed first; without this, each rebind
            // of a recycled holder would stack another watcher on the same fields.
            mViewHolder.mUsername.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mPassword.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mTextWatcher = enableTextWatcher;
            mViewHolder.mUsername.addTextChangedListener(enableTextWatcher);
            mViewHolder.mPassword.addTextChangedListener(enableTextWatcher);

            // All optional parts are hidden first because a recycled holder keeps the visibility
            // of its last binding, and the checks below switch on only what applies. If
            // mLoginOptions is null, contains throws after this reset, so everything stays hidden
            // and the error is logged.
            mViewHolder.mOtherLogin.setVisibility(View.GONE);
            mViewHolder.mContainerLogin.setVisibility(View.GONE);
            mViewHolder.mScanButton.setVisibility(View.GONE);
            mViewHolder.mSSOButton.setVisibility(View.GONE);

            if (mLoginOptions.contains(ApplicationSettingModel.LoginOptions.USERNAME.toString())) {
                mViewHolder.mContainerLogin.setVisibility(View.VISIBLE);
            }
            // mOtherLogin is shown whenever at least one alternative route, scan or SSO, is
            // visible.
            if (mLoginOptions.contains(ApplicationSettingModel.LoginOptions.SCAN.toString())) {
                mViewHolder.mScanButton.setVisibility(View.VISIBLE);
                mViewHolder.mOtherLogin.setVisibility(View.VISIBLE);
            }
            // SSO needs four conditions: the option, non-null SSO information, valid SSO
            // information, and not the case of an external-service user who also wants accounts
            // merged. Example: options contain SSO, the info is valid, and external user and merge
            // are both true, which gives false, so the button stays hidden; with merge false it
            // shows.
            if (mLoginOptions.contains(ApplicationSettingModel.LoginOptions.SSO.toString())
                    && mSSOInformation != null
                    && mSSOInformation.isValid()
                    && !(mIsUserFromExternalService && mIsMergeAccountsDesired)) {
                mViewHolder.mSSOButton.setVisibility(View.VISIBLE);
                mViewHolder.mOtherLogin.setVisibility(View.VISIBLE);
            }
        } catch (final Exception exception) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in LoginView", exception.getMessage());
        }
    }

    /**
     * Rebinds the last stored holder when the observed model changes. Because the watcher is
     * swapped and the listeners are set rather than added, repeated updates do not pile up
     * handlers.
     */
    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    /**
     * Empties both fields and returns focus to the username field. It does nothing before a holder
     * with both fields has been bound. Setting the text fires the installed text watchers, so they
     * see the cleared fields.
     */
    public void clearFields() {
        if (mViewHolder != null && mViewHolder.mUsername != null && mViewHolder.mPassword != null) {
            mViewHolder.mUsername.setText("");
            mViewHolder.mPassword.setText("");
            mViewHolder.mUsername.requestFocus();
        }
    }
}
