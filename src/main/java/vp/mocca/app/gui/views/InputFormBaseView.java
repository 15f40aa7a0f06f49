package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.inputform.InputFormConfiguration;
import vp.mocca.app.util.inputform.InputFormType;
import vp.mocca.app.util.inputform.validator.InputFormValidator;

/**
 * This is the base for form fields holding a value of type T. Validation runs the configured
 * validator first, then the optional custom one.
 */
public abstract class InputFormBaseView<T> extends BaseView {

    protected InputListener mInputListener;
    public InputFormConfiguration<T> mInputFormConfiguration;
    public InputFormValidator<T> mCustomValidator;

    public InputFormBaseView(ViewType type, Activity activity, InputFormConfiguration<T> inputFormConfiguration) {
        this(type, activity, inputFormConfiguration, null);
    }

    public InputFormBaseView(ViewType type, Activity activity, InputFormConfiguration<T> inputFormConfiguration, InputFormValidator<T> customValidator) {
        this(type, activity, inputFormConfiguration, customValidator, null);
    }


    public InputFormBaseView(ViewType type, Activity activity, InputFormConfiguration<T> inputFormConfiguration, InputFormValidator<T> customValidator, InputListener listener) {
        super(type, activity);

        mInputFormConfiguration = inputFormConfiguration;
        mCustomValidator = customValidator;
        mInputListener = listener;

    }

    /**
     * Resets the input of this view to the configured value
     */
    public void invalidate(){
        // This discards the user's input and restores the configured value.
        setInput(mInputFormConfiguration.value);
    }

    /**
     * Use this method to get the type of the form field
     * @return InputFormType
     */
    public InputFormType getInputItemType(){
        return mInputFormConfiguration.itemType;
    }

    /**
     * Interface to be called when input was changed
     */
    public interface InputListener {
        void onInputChanged();
    }

    /**
     * Get the Input Data object
     *
     * @return T inputData
     */
    public abstract T getInput();

    /**
     * Hide the error
     */
    protected abstract void hideError();

    /**
     * Set data to this view
     *
     * @param data - data to show
     */
    protected abstract void setInput(T data);

    /**
     * Method to set the error message
     *
     * @param errorMessage - message to display
     * @param highlightInputError - whether to highlight input
     */
    protected abstract void showError(String errorMessage, boolean highlightInputError);

    /**
     * Returns this views viewholder
     *
     * @return - viewholder
     */
    protected abstract RecyclerView.ViewHolder getViewHolder();

    /**
     * Check if the input form has valid input
     * @param polymorphUserRequest passed on to showError
     * @return true if input is valid
     */
    public final boolean isValidInput(boolean polymorphUserRequest) {
        // A view without a holder is treated as valid, because there is nowhere to show an error.
        if (getViewHolder() == null) {
            return true;
        }

        //hide old error msg
        hideError();

        // getInput() is called again for each validator, so it must return the current value each
        // time.
        boolean success = mInputFormConfiguration.inputFormValidator.validate(getInput(), mInputFormConfiguration.isRequired);
        if (!success) {
            showError(mInputFormConfiguration.inputFormValidator.getErrorMessage(), polymorphUserRequest);
        }

        // return true if first success and second validator is empty
        if (success && mCustomValidator != null) {
            // The custom validator runs only after the configured one passes, so at most one error
            // is shown. Its error is displayed only if it provides a message.
            success = mCustomValidator.validate(getInput(), mInputFormConfiguration.isRequired);
            if(!success && mCustomValidator.getErrorMessage() != null) {
                showError(mCustomValidator.getErrorMessage(), polymorphUserRequest);
            }
        }

        return success;
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(getViewHolder());
    }

    protected String getHint(){
        // Required fields get their hint marked through markAsRequired. Optional fields show the
        // hint unchanged.
        if(mInputFormConfiguration.isRequired) {
            return StringFormatHelper.markAsRequired(mInputFormConfiguration.hint);
        }else {
            return mInputFormConfiguration.hint;
        }
    }
}
