/*
 * Holds a text form item's Material text field and TextInputLayout, the surrounding container and
 * a clear icon, plus the text watcher most recently attached by binding code.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class InputFormTextViewHolder extends RecyclerView.ViewHolder {

    public InputFormTextViewHolder(View v) {
        super(v);

        mEt = (TextInputEditText) v.findViewById(R.id.et_input_form_text_view_item);
        mTil = (TextInputLayout) v.findViewById(R.id.til_input_form_text_view_item);
        mContainer = v.findViewById(R.id.container_input_form_text_view_item);
        // This clear icon id carries no "text" part, unlike the ids above it.
        mIvClear = (ImageView) v.findViewById(R.id.iv_input_form_view_item_clear);
    }


    //MEMBERS
    public TextInputEditText mEt;
    public TextInputLayout mTil;
    public View mContainer;
    public ImageView mIvClear;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;
}
