/*
 * Caches the widgets of one login list row so binding code can fill and wire them without repeated
 * lookups. The constructor resolves each view once from the inflated row, and the public fields
 * are then read and written by whoever binds it. A RecyclerView reuses holders for other
 * positions, so anything set on these widgets persists into the next bind unless it is reset
 * there.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class LoginViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declared as TextView rather than EditText, so code needing editing-specific calls must cast.
     */
    public TextView mUsername;
    public TextView mPassword;
    public Button mScanButton;
    public Button mSSOButton;
    public Button mLoginButton;
    public Button mPasswordForgottenButton;
    /**
     * TextInputLayout wrappers of the two inputs; the material library shows hints and errors on
     * these wrappers rather than on the inner fields.
     */
    public TextInputLayout mTilUsername;
    public TextInputLayout mTilPassword;
    public TextView mOtherLogin;
    public TextView mUsernameLogin;
    public View mContainerLogin;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;

    /**
     * findViewById returns null for an id the row layout lacks, so a missing view surfaces only
     * when binding code touches its field.
     */
    public LoginViewHolder(View itemView) {
        super(itemView);
        this.mUsername = itemView.findViewById(R.id.login_view_item_username);
        this.mPassword = itemView.findViewById(R.id.login_view_item_password);
        this.mScanButton = itemView.findViewById(R.id.login_view_item_button_scan);
        this.mSSOButton = itemView.findViewById(R.id.login_view_item_button_sso);
        this.mLoginButton = itemView.findViewById(R.id.login_view_item_button);
        this.mPasswordForgottenButton = itemView.findViewById(R.id.login_view_password_forgotten);
        this.mTilUsername = itemView.findViewById(R.id.til_login_view_item_username);
        this.mTilPassword = itemView.findViewById(R.id.til_login_view_item_password);
        this.mOtherLogin = itemView.findViewById(R.id.login_view_item_tv_other_login);
        this.mUsernameLogin = itemView.findViewById(R.id.login_view_item_tv_username_login);
        this.mContainerLogin = itemView.findViewById(R.id.login_view_container_login);
    }
}
