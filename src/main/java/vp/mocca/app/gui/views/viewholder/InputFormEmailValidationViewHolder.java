/*
 * Holds an email validation form item's Material text field, its TextInputLayout, the surrounding
 * container and a nested RecyclerView, plus the text watcher most recently attached by binding
 * code.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class InputFormEmailValidationViewHolder extends RecyclerView.ViewHolder {
    public TextInputEditText mEt;
    public TextInputLayout mTil;
    public View mContainer;
    public RecyclerView mRv;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;

    public InputFormEmailValidationViewHolder(View v) {
        super(v);

        mEt = (TextInputEditText) v.findViewById(R.id.et_input_form_email_validation_view_item);
        mTil = (TextInputLayout) v.findViewById(R.id.til_input_form_email_validation_view_item);
        mContainer = v.findViewById(R.id.container_input_form_email_validation_view_item);
        // A nested RecyclerView under this id, whose adapter is set elsewhere.
        mRv = (RecyclerView) v.findViewById(R.id.rv_input_form_email_validation_view_item_info);
    }
}
