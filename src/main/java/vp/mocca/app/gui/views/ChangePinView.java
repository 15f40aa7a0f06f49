/*
 * Binds a two-field form for a new PIN and hands a validated PIN to a listener. setGUI sets the
 * texts and the save handler, and it replaces the text watcher that enables the save button while
 * the fields are being edited. A tap on save runs checkValidation, which tests the format of each
 * field and then whether the two match. Only when all of these pass does the trimmed PIN reach
 * onChangePin. update rebinds the stored holder.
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
import vp.mocca.app.gui.views.viewholder.ChangePinViewHolder;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Change identicard pin view implementation
 */
public class ChangePinView extends BaseView {
    /** View holder object */
    private ChangePinViewHolder mViewHolder;
    /** Activity context */
    private Activity mActivity;
    /** Click Listener */
    private ClickListener mClickListener;

    /**
     * Constructor
     * @param context Context
     * @param clickListener Click Listener
     */
    public ChangePinView(Activity context, final ClickListener clickListener){
        // Only the activity and listener are stored; every text is read from the text model when
        // the view is bound.
        super(ViewType.ChangePinViewType, context);
        mActivity = context;
        mClickListener = clickListener;
    }

    /**
     * Sets the view according to the data provided in the DTO
     * @param viewHolder View holder object
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The holder is stored before the null check, so update can rebind it later.
        mViewHolder = (ChangePinViewHolder) viewHolder;
        if (viewHolder == null)
            return;
        try {

            mViewHolder.mTilNewPin.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_IDCHARGINGNEWPIN.toString())));
            mViewHolder.mTilNewPinRepeat.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_IDCHARGINGCONFIRMPIN.toString())));
            mViewHolder.mBtnSave.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SAVE.toString()));

            if (mClickListener != null) {
                // Without a listener the save button gets no handler, so a valid PIN has nowhere
                // to go.
                mViewHolder.mBtnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkValidation()){
                            // The PIN is trimmed the same way as in checkValidation, so the value
                            // sent matches the value that was checked.
                            String pin = mViewHolder.mNewPin.getText().toString().trim();

                            mClickListener.onChangePin(pin);
                        }
                    }
                });
            }

            // The watcher covers both PIN fields, and checkInput sets the initial state of the
            // save button from the current text.
            EnableTextWatcher inputWatcher = new EnableTextWatcher(mViewHolder.mBtnSave,
                    new ArrayList<TextInputLayout>(Arrays.asList(new TextInputLayout[]{ mViewHolder.mTilNewPin, mViewHolder.mTilNewPinRepeat })));
            inputWatcher.checkInput();

            // The watcher from the previous bind is removed before the new one is added, so
            // recycled holders do not gather duplicate watchers.
            mViewHolder.mNewPin.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mNewPinRepeat.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mTextWatcher = inputWatcher;
            mViewHolder.mNewPin.addTextChangedListener(inputWatcher);
            mViewHolder.mNewPinRepeat.addTextChangedListener(inputWatcher);

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in AccountView", e.getMessage());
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
     * Checks the user's input and validates it
     * @return TRUE if input is valid
     */
    private boolean checkValidation() {
        try {

            // Both errors are cleared first so messages from an earlier attempt disappear.
            mViewHolder.mTilNewPin.requestFocus();
            mViewHolder.mTilNewPin.setError(null);
            mViewHolder.mTilNewPinRepeat.requestFocus();
            mViewHolder.mTilNewPinRepeat.setError(null);

            String pin = mViewHolder.mNewPin.getText().toString().trim();
            String pinConfirm = mViewHolder.mNewPinRepeat.getText().toString().trim();

            // The checks run in order: format of the first field, format of the second field, then
            // whether they are equal. The first failure sets its error, takes focus and returns
            // false.
            if(InputValidationHelper.isNullOrEmpty(pin) || !InputValidationHelper.isValidPIN(pin)){
                mViewHolder.mTilNewPin.requestFocus();
                mViewHolder.mTilNewPin.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGPINFORMAT.toString()));
                return false;
            }

            if(InputValidationHelper.isNullOrEmpty(pinConfirm) || !InputValidationHelper.isValidPIN(pinConfirm)){
                mViewHolder.mTilNewPinRepeat.requestFocus();
                mViewHolder.mTilNewPinRepeat.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGPINFORMAT.toString()));
                return false;
            }

            // Both entries are already trimmed, so "1234 " and "1234" count as equal here.
            if (!pin.equals(pinConfirm)) {
                mViewHolder.mTilNewPinRepeat.requestFocus();
                mViewHolder.mTilNewPinRepeat.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGPINDIFFERENCE.toString()));
                return false;
            }

            return true;
        }
        catch (Exception e){
            // Any exception counts as invalid input, so the listener is not called.
            ServiceProvider.getInstance().getLoggerService().logError("error checking views", e.getMessage());
            return false;
        }
    }

    /**
     * Change pin view click listener interface
     */
    public interface ClickListener {
        /**
         * Triggered on save click with a valid pin
         * @param newPin New pin code
         */
        void onChangePin(String newPin);
    }
}
