/*
 * Binds one text field of an input form to a recycled view holder, taking the hint, the initial
 * value, whether it can be edited and the keyboard action from the form configuration. setGUI must
 * run first, because getInput, setInput and the error methods all read the stored holder. Each
 * text change is passed to the optional input listener, but the value written during binding is
 * not. update binds the same holder again when an observed model changes.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.InputFormTextViewHolder;
import vp.mocca.app.util.inputform.InputFormConfiguration;
import vp.mocca.app.util.inputform.validator.InputFormValidator;

public class InputFormTextView extends InputFormBaseView<String> {

    /**
     * Holder from the latest setGUI call. Recycled holders are shared between items, so everything
     * on it is set again on each bind.
     */
    protected InputFormTextViewHolder mViewHolder;

    public InputFormTextView(Activity activity, InputFormConfiguration<String> configuration) {
        this(activity, configuration, null);
    }

    public InputFormTextView(Activity activity, InputFormConfiguration<String> configuration, InputFormValidator<String> validator) {
        this(activity, configuration, validator, null);
    }

    public InputFormTextView(Activity activity, InputFormConfiguration<String> configuration, InputFormValidator<String> validator, InputListener inputListener) {
        super(ViewType.InputFormViewTextItemType, activity, configuration, validator,inputListener);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (InputFormTextViewHolder) viewHolder;
        if (mViewHolder == null) {
            return;
        }
        try {
            // SET HINT FOR EACH TEXT FIELD
            mViewHolder.mTil.setHint(getHint());

            mViewHolder.mEt.setTag(mInputFormConfiguration.itemType.toString());

            // NEXT OR DONE
            int imeOption = EditorInfo.IME_ACTION_NEXT;
            // Only the last form element gets the Done action. Every other field gets Next, so the
            // keyboard moves on to the following field.
            if (mInputFormConfiguration.isLastElement) {
                imeOption = EditorInfo.IME_ACTION_DONE;
            }
            mViewHolder.mEt.setImeOptions(imeOption);

            // The old watcher is removed before the value is set. Writing the configured value
            // then fires no onInputChanged, and no watcher left from an earlier item on this
            // holder runs.
            mViewHolder.mEt.removeTextChangedListener(mViewHolder.mTextWatcher);
            setInput(mInputFormConfiguration.value);

            // Fields that cannot be edited get no watcher back, so they never report changes.
            if (mInputFormConfiguration.isEditable) {
                mViewHolder.mTextWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if( mInputListener != null){
                            mInputListener.onInputChanged();
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // nothing
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // nothing
                    }
                };
                // The watcher is kept on the holder so the next bind can remove it.
                mViewHolder.mEt.addTextChangedListener(mViewHolder.mTextWatcher);
                mViewHolder.mEt.setEnabled(true);
                mViewHolder.mIvClear.setVisibility(View.VISIBLE);
                mViewHolder.mIvClear.setContentDescription(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_CLEAR_INPUT.toString()));
                mViewHolder.mIvClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing through setText fires the watcher, so the listener is told
                        // about a cleared field too.
                        mViewHolder.mEt.setText("");
                    }
                });
            } else {
                mViewHolder.mEt.setEnabled(false);
                mViewHolder.mIvClear.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in InputFormViewItem", ex.getMessage());
        }
    }

    @Override
    public String getInput() {
        // Whitespace at both ends is dropped, so "  abc " reads as "abc" and a blank field reads
        // as an empty string.
        return mViewHolder.mEt.getText().toString().trim();
    }

    @Override
    public void setInput(String input) {
        mViewHolder.mEt.setText(input);
    }

    @Override
    protected void hideError() {
        mViewHolder.mTil.setError(null);
    }

    /**
     * Focus moves to the field only when asked, before the message is set.
     */
    @Override
    protected void showError(String errorText, boolean requestFocus) {
        if ( requestFocus ) {
            mViewHolder.mTil.requestFocus();
        }

        mViewHolder.mTil.setError(errorText);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder() {
        return mViewHolder;
    }


    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

}
