/*
 * Caches a PIN change form: a new PIN and its repeat, their TextInputLayouts and a save button,
 * plus one TextWatcher slot that holds no view and starts null.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class ChangePinViewHolder extends RecyclerView.ViewHolder {

    public EditText mNewPin;
    public EditText mNewPinRepeat;

    public TextInputLayout mTilNewPin;
    public TextInputLayout mTilNewPinRepeat;

    public Button mBtnSave;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;

    public ChangePinViewHolder(View view) {
        super(view);

        // Unlike the password form there is no old-value field; only these two inputs are
        // resolved.
        mNewPin = view.findViewById(R.id.et_pin_input_new_pin);
        mNewPinRepeat = view.findViewById(R.id.et_pin_input_new_pin_repeat);

        mTilNewPin = view.findViewById(R.id.til_pin_input_new_pin);
        mTilNewPinRepeat = view.findViewById(R.id.til_pin_input_new_pin_repeat);

        mBtnSave = view.findViewById(R.id.btn_change_pin_save);
    }
}
