/*
 * Caches the views of a form row that takes a new PIN twice, shows a legal disclaimer with an
 * agree check box, and offers a save button. Each PIN EditText is stored together with a
 * TextInputLayout field, and the check box has one as well. All views are found once at
 * construction. mTextWatcher starts null and is set only by the code that binds the holder.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class ActivateIDChargingViewHolder extends RecyclerView.ViewHolder {

    public EditText mNewPin;
    public EditText mNewPinRepeat;
    public TextInputLayout mTilNewPin;
    public TextInputLayout mTilNewPinRepeat;
    public TextView mLegalDisclaimer;
    public TextInputLayout mTilCbxAgree;
    public CheckBox mCbxAgree;
    public Button mBtnSave;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;

    public ActivateIDChargingViewHolder(View v) {
        super(v);
        mNewPin = (EditText)v.findViewById(R.id.et_pin_input_new_pin);
        mNewPinRepeat = (EditText)v.findViewById(R.id.et_pin_input_new_pin_repeat);
        mTilNewPin = (TextInputLayout)v.findViewById(R.id.til_pin_input_new_pin);
        mTilNewPinRepeat = (TextInputLayout)v.findViewById(R.id.til_pin_input_new_pin_repeat);
        mLegalDisclaimer = (TextView)v.findViewById(R.id.tv_activate_id_charging_dynamic_consent);
        mTilCbxAgree = (TextInputLayout)v.findViewById(R.id.til_activate_id_charging_agree);
        mCbxAgree = (CheckBox) v.findViewById(R.id.cbx_activate_id_charging_agree);
        mBtnSave = (Button) v.findViewById(R.id.btn_activate_id_charging_save);
    }
}
