/*
 * Shows a drop-down choice field backed by a SpinnerItem from the configuration. setGUI fills the
 * drop-down with the item's entries, and tapping an entry stores its position as the item's
 * selected index. getInput then returns that same item, so the selection is read straight from the
 * configuration object.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.viewholder.SpinnerItemViewHolder;
import vp.mocca.app.util.inputform.InputFormConfiguration;
import vp.mocca.app.util.inputform.SpinnerItem;
import vp.mocca.app.util.inputform.validator.InputFormValidator;

public class InputFormSpinnerView extends InputFormBaseView<SpinnerItem> {

    // region Members

    private SpinnerItemViewHolder mViewHolder;
    // endregion

    // region Constructors

    public InputFormSpinnerView(Activity activity, InputFormConfiguration<SpinnerItem> inputFormConfiguration, InputFormValidator<SpinnerItem> validator) {
        super(ViewType.SpinnerItemView, activity, inputFormConfiguration, validator);
    }

    // endregion

    // region Override Methods

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (SpinnerItemViewHolder) viewHolder;

        // A null holder skips the setup.
        if (mViewHolder == null) {
            return;
        }

        try {

            // Each row uses the spinner_style layout, with tv_spinner_style as its text view. The
            // adapter is rebuilt on every bind.
            ArrayAdapter adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_style, R.id.tv_spinner_style, mInputFormConfiguration.value.getEntries());
            mViewHolder.mTv.setAdapter(adapter);

            mViewHolder.mTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position is the row's index in the adapter, which keeps the order of
                    // getEntries; for example, tapping the third row stores 2.
                    mInputFormConfiguration.value.setSelectedIndex(position);
                }
            });
            // TYPE_NULL keeps the keyboard from typing, so choices come from the drop-down.
            mViewHolder.mTv.setInputType(InputType.TYPE_NULL);

            mViewHolder.mTil.setHint(getHint());

        } catch (Exception ex) {

            // Binding errors are logged and swallowed.
            ServiceProvider.getInstance().getLoggerService().logError("Error in InputFormSpinnerView", ex.getMessage());

        }
    }

    @Override
    public SpinnerItem getInput() {
        return mInputFormConfiguration.value;
    }

    @Override
    protected void setInput(SpinnerItem input) {

    }

    @Override
    protected void hideError() {
        mViewHolder.mTil.setError("");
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
        return null;
    }

    // endregion
}
