/*
 * Holds the widgets of the PIN entry item, which are the text field and its TextInputLayout, the
 * save button and a nested RecyclerView, along with the text watcher most recently attached by
 * binding code.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class EnterPinViewHolder extends RecyclerView.ViewHolder {
    public EditText mEtPin;
    public TextInputLayout mTilPin;
    public Button mBtnSave;
    public RecyclerView mRv;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;

    public EnterPinViewHolder(View v) {
        super(v);

        // Lookups run once per holder, and a holder is reused for many binds.
        mEtPin = (EditText)v.findViewById(R.id.et_enter_pin_item_pin);
        mTilPin = (TextInputLayout)v.findViewById(R.id.til_enter_pin_item_pin);
        mBtnSave = (Button)v.findViewById(R.id.btn_enter_pin_item_save);
        mRv = (RecyclerView)v.findViewById(R.id.rv_enter_pin_item_pin);
    }
}
