/*
 * Caches a password change form: old, new and repeated password fields, the TextInputLayout
 * wrapping each, and a save button. It also carries two TextWatcher fields that are not views.
 * They start null on a fresh holder and stay null until bind code stores watchers there.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class ChangePasswordViewHolder extends RecyclerView.ViewHolder {

    public EditText mOldPw;
    public EditText mNewPw;
    public EditText mNewPwRepeat;

    public TextInputLayout mTilOldPw;
    public TextInputLayout mTilNewPw;
    public TextInputLayout mTilNewPwRepeat;

    public Button mBtnSave;
    // The watchers of the last bind (SetPasswordView's and ChangePasswordView's), removed before
    // the next bind adds its own.
    public TextWatcher mTextWatcher;
    /**
     * Both slots are plain public fields, so whoever binds the holder owns their contents.
     */
    public TextWatcher mInputWatcher;

    public ChangePasswordViewHolder(View view) {
        super(view);

        mOldPw = view.findViewById(R.id.et_change_password_old_pw);
        mNewPw = view.findViewById(R.id.et_change_password_new_pw);
        mNewPwRepeat = view.findViewById(R.id.et_change_password_new_pw_repeat);

        // Each layout is kept next to its EditText so hint or error text can be set on the wrapper
        // rather than on the field.
        mTilOldPw = view.findViewById(R.id.til_change_password_old_pw);
        mTilNewPw = view.findViewById(R.id.til_change_password_new_pw);
        mTilNewPwRepeat = view.findViewById(R.id.til_change_password_new_pw_repeat);

        mBtnSave = view.findViewById(R.id.btn_change_password_save);
    }
}
