/*
 * Holds the input views of one SEPA payout form row: the account holder, IBAN and BIC fields with
 * their TextInputLayout wrappers, plus the payout button.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class SEPAPayoutViewHolder extends RecyclerView.ViewHolder {

    /**
     * Wrappers around the three inputs below; TextInputLayout is the Material component that can
     * show a hint and error text under its field.
     */
    public TextInputLayout mTilAccountHolder;
    public TextInputLayout mTilIBAN;
    public TextInputLayout mTilBIC;

    public EditText mEtAccountHolder;
    public EditText mEtIBAN;
    public EditText mEtBIC;

    public Button mBtnPayout;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;

    public SEPAPayoutViewHolder(View v) {
        super(v);

        // All seven views are resolved once here, and any id missing from the layout leaves its
        // field null.
        mTilAccountHolder = v.findViewById(R.id.sepa_payout_view_item_til_accountholder);
        mTilIBAN = v.findViewById(R.id.sepa_payout_view_item_til_iban);
        mTilBIC = v.findViewById(R.id.sepa_payout_view_item_til_bic);

        mEtAccountHolder = v.findViewById(R.id.sepa_payout_view_item_et_accountholder);
        mEtIBAN = v.findViewById(R.id.sepa_payout_view_item_et_iban);
        mEtBIC = v.findViewById(R.id.sepa_payout_view_item_et_bic);

        mBtnPayout = v.findViewById(R.id.sepa_payout_view_item_btn_payout);
    }
}
