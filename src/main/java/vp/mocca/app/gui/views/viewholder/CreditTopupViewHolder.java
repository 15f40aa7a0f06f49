/*
 * Caches a credit top-up form: an amount field with its TextInputLayout and currency label, a
 * payment type Spinner with its own layout, a button, a branded payment info text, and the
 * container around the amount input.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public class CreditTopupViewHolder extends RecyclerView.ViewHolder {

    public TextInputLayout mTilAmount;
    public TextInputLayout mTilPaymentType;
    public EditText mAmount;
    public Spinner mPaymentType;
    public Button mButton;
    public TextView mCurrencySymbol;
    /**
     * Declared as BrandingTextView, so the view at this id must be that class or a subclass.
     */
    public BrandingTextView mPaymentInfo;

    /**
     * Kept apart from the amount field itself, so bind code can change the whole amount block at
     * once.
     */
    public View mContainerAmount;

    public CreditTopupViewHolder(View view) {
        super(view);

        mTilAmount = view.findViewById(R.id.credit_topup_view_til_amount);
        mTilPaymentType = view.findViewById(R.id.til_topup_view_item_payment_type);
        mAmount = view.findViewById(R.id.credit_topup_view_item_amount);
        mPaymentType = view.findViewById(R.id.credit_topup_view_item_payment_type);
        mButton = view.findViewById(R.id.credit_topup_view_item_button);
        mCurrencySymbol = view.findViewById(R.id.credit_topup_view_item_currency_symbol);
        mPaymentInfo = view.findViewById(R.id.credit_topup_view_item_payment_info);
        mContainerAmount = view.findViewById(R.id.credit_topup_view_item_container_amount);
    }
}
