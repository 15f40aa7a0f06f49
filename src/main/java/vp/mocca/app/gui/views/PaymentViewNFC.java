/*
 * Fills the NFC payment row with its icon, texts and two amounts from the payment model, saldo and
 * value. Both amounts are treated as cents and divided by 100 before currency formatting, while a
 * zero amount shows only the currency symbol. The last bound holder is kept so update can redraw
 * after the model changes.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.PaymentViewHolderNFC;
import vp.mocca.app.model.PaymentModel;
import vp.mocca.app.util.StringFormatHelper;

/**
 * {@link vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter}
 * item view element - provides UI for
 * payment type "nfc"
 */
public class PaymentViewNFC extends BaseView
{
    private PaymentModel mPaymentModel;
    private PaymentViewHolderNFC mViewHolder;

    public PaymentViewNFC(PaymentModel pm, Activity activity)
    {
        super(ViewType.PaymentViewTypeNFC, activity);
        mPaymentModel = pm;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        // Stored before the null check, so a null holder clears it and a later update returns at
        // once.
        mViewHolder = (PaymentViewHolderNFC)viewHolder;

        if (viewHolder == null)
        {
            return;
        }

        // A null payment model throws at the saldo read and is only logged; icon and texts are
        // already set by then, but the amount fields keep their old text.
        try
        {
            mViewHolder.mNFCIcon.setImageResource(R.drawable.ic_nfc);
            mViewHolder.mNFCTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_NFCINFO.toString().isEmpty() ? null : TextKeys.PAYMENT_PAYMENTTYPENFC.toString()));
            mViewHolder.mNFCInfo.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_NFCINFO.toString()));

            // show informational texts on saldo and value
            if (mPaymentModel.getSaldo() != 0)
            {
                // For example, a saldo of 1250 becomes 12.5 before formatting; dividing by 100.0f
                // keeps the fraction that integer division would drop.
                mViewHolder.mSaldo.setText(StringFormatHelper.formatWithCurrency(mPaymentModel.getSaldo()/100.0f));  // converted from cents + currency symbol
            } else
            {
                // Zero is shown as a currency-only text rather than a formatted zero amount.
                mViewHolder.mSaldo.setText(StringFormatHelper.formatEmptyWithCurrency());  // currency symbol only
            }

            if (mPaymentModel.getValue() != 0)
            {
                // Same cents-to-currency conversion as the saldo, e.g. 499 becomes 4.99.
                mViewHolder.mValue.setText(StringFormatHelper.formatWithCurrency(mPaymentModel.getValue()/100.0f));  // converted from cents + currency symbol
            } else
            {
                mViewHolder.mValue.setText(StringFormatHelper.formatEmptyWithCurrency());  // currency symbol only
            }
        }
        catch (Exception ex)
        {
            ServiceProvider
                    .getInstance()
                    .getLoggerService()
                    .logError("Error in PaymentViewNFC", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o)
    {
        setGUI(mViewHolder);
    }
}
