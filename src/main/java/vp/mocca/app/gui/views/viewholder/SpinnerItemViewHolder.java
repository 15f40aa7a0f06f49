/*
 * Holds the two views of a spinner-style list item: a Material TextInputLayout and the
 * AppCompatAutoCompleteTextView it wraps, resolved once so binding can set label, text and
 * choices.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class SpinnerItemViewHolder extends RecyclerView.ViewHolder {

    public TextInputLayout mTil;
    public AppCompatAutoCompleteTextView mTv;

    public SpinnerItemViewHolder(View v) {
        super(v);
        mTil = v.findViewById(R.id.til_spinner_item_view);
        mTv = v.findViewById(R.id.tv_spinner_item_view);
    }
}
