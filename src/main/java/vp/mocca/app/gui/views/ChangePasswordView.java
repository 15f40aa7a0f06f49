/*
 * Extends the set-password form with an old-password field. The parent binds the holder and its
 * new-password fields, and then this class shows the old-password field and rebuilds the
 * save-button watcher over all three inputs. Validation checks the old password first and then
 * defers to the parent's checks. clearFields resets the form after use.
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
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Change Password view implementation
 */
public class ChangePasswordView extends SetPasswordView {

    /**
     * Constructor
     * @param viewType View type
     * @param context Context
     * @param listener Click Listener
     */
    public ChangePasswordView(ViewType viewType, Activity context, final SetPasswordView.ClickListener listener) {
        // The first constructor lets subclasses pass their own view type; the second one passes
        // ChangePasswordViewType.
        super(viewType, context, listener);
    }

    /**
     * Constructor
     * @param context Context
     * @param listener Click Listener
     */
    public ChangePasswordView(Activity context, final SetPasswordView.ClickListener listener) {
        this(ViewType.ChangePasswordViewType, context, listener);
    }

    /**
     * Sets the view according to the data provided in the DTO
     * @param viewHolder View holder object
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        try {
            // The parent binds the holder and sets the inherited mViewHolder; the steps below
            // build on it.
            super.setGUI(viewHolder);

            mViewHolder.mTilOldPw.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_OLDPASSWORD.toString())));
            // The old-password field is made visible here because this form needs the current
            // password.
            mViewHolder.mTilOldPw.setVisibility(View.VISIBLE);

            // The save button watcher covers all three fields. checkInput runs once, so the button
            // state matches the current text before the first edit.
            EnableTextWatcher inputWatcher = new EnableTextWatcher(mViewHolder.mBtnSave,
                    new ArrayList<>(Arrays.asList(new TextInputLayout[]{mViewHolder.mTilOldPw, mViewHolder.mTilNewPw, mViewHolder.mTilNewPwRepeat })));
            inputWatcher.checkInput();

            // The previous watcher is removed first. Without this step, each bind of a recycled
            // holder would add one more watcher to every field.
            mViewHolder.mOldPw.removeTextChangedListener(mViewHolder.mInputWatcher);
            mViewHolder.mNewPw.removeTextChangedListener(mViewHolder.mInputWatcher);
            mViewHolder.mNewPwRepeat.removeTextChangedListener(mViewHolder.mInputWatcher);
            mViewHolder.mInputWatcher = inputWatcher;
            mViewHolder.mOldPw.addTextChangedListener(inputWatcher);
            mViewHolder.mNewPw.addTextChangedListener(inputWatcher);
            mViewHolder.mNewPwRepeat.addTextChangedListener(inputWatcher);

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in ChangePasswordView", e.getMessage());
        }
    }

    /**
     * Updates the gui after view model state changes
     * @param o Observable
     * @param arg Object
     */
    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    /**
     * Checks the user's input about the existence of values in input fields
     * @return TRUE if fields are valid
     */
    @Override
    protected boolean checkValidation() {
        try {
            // The old-password error is cleared before checking, so a message from an earlier
            // attempt does not stay.
            mViewHolder.mTilOldPw.requestFocus();
            mViewHolder.mTilOldPw.setError(null);

            // A blank or whitespace-only old password fails here, before any of the parent's
            // new-password checks run.
            if(InputValidationHelper.isNullOrEmpty(mViewHolder.mOldPw.getText().toString().trim())){
                mViewHolder.mTilOldPw.requestFocus();
                mViewHolder.mTilOldPw.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_OLDPASSWORD.toString()));
                return false;
            }

            // Once the old password is present, the result depends entirely on the parent's
            // checks.
            return super.checkValidation();
        }
        catch (Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("error checking views", e.getMessage());
            return false;
        }
    }

    /**
     * Clears all password fields
     */
    public void clearFields() {
        // Does nothing before a holder has been bound.
        if(mViewHolder == null)
            return;
        try {

            mViewHolder.mNewPw.setText("");
            mViewHolder.mNewPwRepeat.setText("");
            mViewHolder.mOldPw.setText("");
            // The fields are cleared in order, and focus then goes to the old-password field so
            // the user can start a new attempt.
            mViewHolder.mOldPw.requestFocus();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error clearing views", e.getMessage());
        }
    }
}
