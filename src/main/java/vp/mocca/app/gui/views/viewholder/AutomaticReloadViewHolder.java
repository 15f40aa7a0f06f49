/*
 * Caches the views of an automatic reload form. It holds an info text, two amount fields each with
 * a TextInputLayout and a currency symbol text, and a button. It also holds an email section with
 * its own container, input layout, field and a nested RecyclerView. Everything is found once by
 * resource id at construction, so binding code works on these references instead of searching the
 * view tree again.
 */
package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class AutomaticReloadViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvInfoText;

    /**
     * Each amount has a TextInputLayout and an EditText, named saldo and value as in their ids.
     */
    public TextInputLayout mTilReloadSaldo;
    public TextInputLayout mTilReloadValue;

    public EditText mEtReloadSaldo;
    public EditText mEtReloadValue;

    public Button mButton;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mReloadWatcher;

    public TextView mTvCurrencyReloadSaldo;
    public TextView mTvCurrencyReloadValue;

    public View mEmailContainer;
    public TextInputLayout mTilEmail;
    public TextInputEditText mTietEmail;
    public RecyclerView mRv;

    public AutomaticReloadViewHolder(View v) {
        super(v);
        mTvInfoText = (TextView)v.findViewById(R.id.tv_automatic_reload_view_item_info_text);
        mTilReloadSaldo = (TextInputLayout)v.findViewById(R.id.til_automatic_reload_view_item_reload_saldo);
        mTilReloadValue = (TextInputLayout)v.findViewById(R.id.til_automatic_reload_view_item_reload_value);
        mEtReloadSaldo = (EditText)v.findViewById(R.id.et_automatic_reload_view_item_reload_saldo);
        mEtReloadValue = (EditText)v.findViewById(R.id.et_automatic_reload_view_item_reload_value);
        mButton = (Button)v.findViewById(R.id.btn_automatic_reload_view_item);
        mTvCurrencyReloadSaldo = (TextView)v.findViewById(R.id.tv_automatic_reload_view_item_reload_saldo_currency_symbol);
        mTvCurrencyReloadValue = (TextView)v.findViewById(R.id.tv_automatic_reload_view_item_reload_value_currency_symbol);

        // The email views are looked up under input form email validation ids, so this row's
        // layout must include that section or these fields stay null.
        mEmailContainer = v.findViewById(R.id.container_input_form_email_validation_view_item);
        mTilEmail = (TextInputLayout)v.findViewById(R.id.til_input_form_email_validation_view_item);
        mTietEmail = (TextInputEditText)v.findViewById(R.id.et_input_form_email_validation_view_item);
        // A RecyclerView nested in this row; binding code has to give it an adapter and a layout
        // manager before it shows any items.
        mRv = (RecyclerView)v.findViewById(R.id.rv_input_form_email_validation_view_item_info);
    }
}
