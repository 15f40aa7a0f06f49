/*
 * Binds a set-password form into a RecyclerView row, hiding the old-password field and showing
 * required new and repeat fields. An EnableTextWatcher over those two layouts enables the save
 * button. A click runs checkValidation and passes trimmed old and new passwords to the
 * ClickListener. The type-taking constructor lets subclasses bind the same holder under another
 * ViewType, while update rebinds the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.ChangePasswordViewHolder;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;

public class SetPasswordView extends BaseView {

    public interface ClickListener {
        void onChangePasswordClicked(String oldPassword, String newPassword);
    }

    /**
     * Protected so subclasses can reuse the listener and holder with their own validation or
     * layout.
     */
    protected final ClickListener mClickListener;
    protected ChangePasswordViewHolder mViewHolder;

    /**
     * Lets a subclass pick its ViewType; the two-argument constructor below uses
     * ChangePasswordViewType.
     */
    public SetPasswordView(ViewType type, Activity activity, ClickListener clickListener) {
        super(type, activity);
        this.mClickListener = clickListener;
    }

    public SetPasswordView(Activity activity, ClickListener clickListener) {
        this(ViewType.ChangePasswordViewType, activity, clickListener);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder vh) {
        mViewHolder = (ChangePasswordViewHolder) vh;
        if (vh == null) return;
        try {
            // Hidden here, yet the click handler still reads its trimmed text as the old password.
            mViewHolder.mTilOldPw.setVisibility(View.GONE);
            mViewHolder.mTilNewPw.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_NEWPASSWORD.toString())));
            mViewHolder.mTilNewPwRepeat.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CONFIRMPASSWORD.toString())));
            mViewHolder.mBtnSave.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CHANGEPASSWORD.toString()));

            // The click handler is attached only when a listener was given.
            if (mClickListener != null) {
                mViewHolder.mBtnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkValidation()) {
                            String oldPW = mViewHolder.mOldPw.getText().toString().trim();
                            String newPW = mViewHolder.mNewPw.getText().toString().trim();
                            mClickListener.onChangePasswordClicked(oldPW, newPW);
                        }
                    }
                });
            }

            // Only the new and repeat layouts decide whether save is enabled.
            EnableTextWatcher enableWatcher = new EnableTextWatcher(mViewHolder.mBtnSave, new ArrayList<TextInputLayout>(Arrays.asList(mViewHolder.mTilNewPw, mViewHolder.mTilNewPwRepeat)));

            enableWatcher.checkInput();
            // Detaches the watcher stored by an earlier bind before storing and attaching the new
            // one, so each field has one watcher from this view.
            mViewHolder.mNewPw.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mNewPwRepeat.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mTextWatcher = enableWatcher;
            mViewHolder.mNewPw.addTextChangedListener(enableWatcher);
            mViewHolder.mNewPwRepeat.addTextChangedListener(enableWatcher);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in AccountView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    /**
     * Requests focus on each layout and clears both errors before checking. The new password must
     * pass isValidPassword, the repeat must not be empty, and the two trimmed values must match
     * exactly. For example, "abc1" and "abc2" fail only the last check, with the error shown on
     * the new-password field. Any exception is logged and counts as invalid.
     */
    protected boolean checkValidation() {
        try {
            mViewHolder.mTilNewPw.requestFocus();
            mViewHolder.mTilNewPw.setError(null);

            mViewHolder.mTilNewPwRepeat.requestFocus();
            mViewHolder.mTilNewPwRepeat.setError(null);

            String newPw = mViewHolder.mNewPw.getText().toString().trim();
            String newPwRepeat = mViewHolder.mNewPwRepeat.getText().toString().trim();

            // Affects only which error text is shown; validity itself comes from isValidPassword.
            boolean isPasswordComplexitySet = ModelManager.getInstance().getApplicationSettingModel().isPasswordComplexitySet();

            if (!InputValidationHelper.isValidPassword(newPw)) {
                mViewHolder.mTilNewPw.requestFocus();
                if(isPasswordComplexitySet)
                    mViewHolder.mTilNewPw.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PASSWORDCOMPLEXITY.toString()));
                else
                    mViewHolder.mTilNewPw.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NEWPASSWORD.toString()));
                return false;
            }

            if (InputValidationHelper.isNullOrEmpty(newPwRepeat)) {
                mViewHolder.mTilNewPwRepeat.requestFocus();
                mViewHolder.mTilNewPwRepeat.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PASSWORDCONFIRMATION.toString()));
                return false;
            }

            if (!newPw.equals(newPwRepeat)) {
                mViewHolder.mTilNewPw.requestFocus();
                mViewHolder.mTilNewPw.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PASSWORDDIFFERENCE.toString()));
                return false;
            }

            return true;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error checking views", e.getMessage());
            return false;
        }
    }
}
