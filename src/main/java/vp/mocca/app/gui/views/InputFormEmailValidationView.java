/*
 * Shows an email field with a small nested list under it that can hold a warning row. Each setGUI
 * builds a new adapter for that list and restores the configured address. When the configuration
 * marks the address as valid but not yet validated, it also adds a warning ToastInfoView, whose
 * clicks come back to onItemClicked. Text changes and warning clicks are passed to the
 * ClickListener. getInput pairs the current text with the validity flags taken from the
 * configuration.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.viewholder.InputFormEmailValidationViewHolder;
import vp.mocca.app.util.inputform.EmailValidationItem;
import vp.mocca.app.util.inputform.InputFormConfiguration;
import vp.mocca.app.util.inputform.validator.InputFormValidator;

public class InputFormEmailValidationView extends InputFormBaseView<EmailValidationItem> implements ToastInfoView.ClickListener {

    // region Members

    private BasicRecyclerViewAdapter mViewAdapter;
    private InputFormEmailValidationViewHolder mViewHolder;
    /**
     * Receives both input changes and warning clicks. When it is null, both are ignored.
     */
    private ClickListener mClickListener;

    // endregion

    // region Constructors

    public InputFormEmailValidationView(Activity activity, InputFormConfiguration<EmailValidationItem> inputFormConfiguration, ClickListener clickListener) {
        // Delegates with a null validator.
        this(activity, inputFormConfiguration, clickListener, null);
    }

    public InputFormEmailValidationView(Activity activity, InputFormConfiguration<EmailValidationItem> inputFormConfiguration, ClickListener clickListener, InputFormValidator<EmailValidationItem> validator) {
        super(ViewType.InputFormEmailValidationViewType, activity, inputFormConfiguration, validator);
        this.mClickListener = clickListener;
    }

    // endregion

    // region Override Methods

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (InputFormEmailValidationViewHolder) viewHolder;

        // A null holder skips the whole setup.
        if(mViewHolder == null) {
            return;
        }

        try {

            // This must run before setInput below, which adds the warning row to mViewAdapter.
            // Using a new adapter on each bind also drops any warning row left from an earlier
            // bind.
            loadAdapter();

            mViewHolder.mTil.setHint(getHint());

            int imeOption;
            // The last field's keyboard action is Done, and every other field's is Next.
            if (mInputFormConfiguration.isLastElement) {
                imeOption = EditorInfo.IME_ACTION_DONE;
            } else {
                imeOption = EditorInfo.IME_ACTION_NEXT;
            }

            mViewHolder.mEt.setImeOptions(imeOption);
            // Removing the old watcher before setInput keeps the restored address from being
            // reported as a user change.
            mViewHolder.mEt.removeTextChangedListener(mViewHolder.mTextWatcher);
            setInput((EmailValidationItem) mInputFormConfiguration.value);

            // Listener on user input
            mViewHolder.mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(mClickListener!=null) {
                        mClickListener.onInputChanged();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            mViewHolder.mEt.addTextChangedListener(mViewHolder.mTextWatcher);

        } catch (Exception ex) {

            // Binding errors are logged and swallowed.
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logError("Error in InputFormViewItem", ex.getMessage());

        }
    }

    @Override
    public EmailValidationItem getInput() {
        String mail = mViewHolder.mEt.getText().toString().trim();
        // The flags are copied from the configuration, not worked out from the text. An edited
        // address therefore reports the flags of the configured one; for example, a validated
        // address changed to another still gives isValidatedEmail true.
        return new EmailValidationItem(mail, mInputFormConfiguration.value.isValidEmail, mInputFormConfiguration.value.isValidatedEmail);
    }

    @Override
    protected void setInput(EmailValidationItem input) {
        // The text comes from the argument, but whether the warning shows depends on the
        // configuration's flags.
        mViewHolder.mEt.setText(input.email);

        try {
            // Only a valid, not yet validated address gets the warning. An invalid address or a
            // validated one shows none.
            if (!mInputFormConfiguration.value.isValidatedEmail && mInputFormConfiguration.value.isValidEmail ) {
                ToastInfoView toastInfoView = new ToastInfoView(mActivity, ToastInfoView.ToastInfoViewType.WARNING, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PERSONALDATA_MAILNOTVALIDATED.toString()), InputFormEmailValidationView.this);
                mViewAdapter.addView(toastInfoView);
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logError("Error setting email validation item", ex.toString());
        }
    }

    @Override
    protected void hideError() {
        mViewHolder.mTil.setError(null);
    }

    @Override
    protected void showError(String message, boolean requestFocus) {
        if (requestFocus) {
            mViewHolder.mTil.requestFocus();
        }

        mViewHolder.mTil.setError(message);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder() {
        return mViewHolder;
    }

    @Override
    public void onItemClicked(View view, Object object) {
        // Info from warning clicked
        if (mClickListener != null) {
            // The warning row hides itself only when a listener took the click. With no listener
            // it stays visible.
            mClickListener.onEmailInfoClicked();
            view.setVisibility(View.GONE);
        }
    }

    // endregion

    // region Private Methods

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mViewHolder.mRv.setLayoutManager(linearLayoutManager);
        mViewHolder.mRv.setAdapter(mViewAdapter);
    }

    // endregion

    // region Listener

    public interface ClickListener extends InputListener {
        /**
         * Adds the warning-click callback to the input-change callback inherited from
         * InputListener.
         */
        void onEmailInfoClicked();
    }

    // endregion
}
