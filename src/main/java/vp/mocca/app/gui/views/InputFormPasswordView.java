/*
 * A text field that masks its input as a password. It reuses the whole text field setup of
 * InputFormTextView and only changes the input type after it, so it relies on that setup having
 * set mViewHolder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.InputType;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.util.inputform.InputFormConfiguration;
import vp.mocca.app.util.inputform.validator.InputFormValidator;

public class InputFormPasswordView extends InputFormTextView {

    // region Constructors

    public InputFormPasswordView(Activity activity, InputFormConfiguration<String> inputFormConfiguration) {
        // Delegates with no validator.
        this(activity, inputFormConfiguration, null);
    }

    public InputFormPasswordView(Activity activity, InputFormConfiguration<String> inputFormConfiguration, InputFormValidator<String> validator) {
        super(activity, inputFormConfiguration, validator);
    }

    public InputFormPasswordView(Activity activity, InputFormConfiguration<String> inputFormConfiguration, InputFormValidator<String> validator, InputListener inputListener) {
        super(activity, inputFormConfiguration, validator, inputListener);
    }

    // endregion

    // region Override Methods

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        super.setGUI(viewHolder);

        // The input listener is held null while the input type changes, so code that reads
        // mInputListener during the change finds no listener to notify. The saved listener is put
        // back afterwards.
        InputFormBaseView.InputListener inputListener = mInputListener;
        mInputListener = null;
        mViewHolder.mEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mInputListener = inputListener;
    }

    // endregion
}
