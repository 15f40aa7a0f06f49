/*
 * Shows a payout row with a title and one button. Clicks on the button go to the listener with
 * this view as data. setGUI enables the button only when the credit model reports a positive euro
 * saldo. Because update does nothing, the enabled state changes only when setGUI is called again.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.PayoutViewHolder;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.TextModel;

/**
 * PayoutView to trigger payouts - just a basic button
 */

public class PayoutView extends BaseView
{
//region Fields

    private CreditModel mCreditModel;
    private PayoutViewHolder mViewHolder;
    private ClickListener mListener;

//endregion

    public interface ClickListener
    {
        void onPayoutButtonClicked(Object data);
    }

//region Initialization

    public PayoutView(CreditModel cm, ClickListener listener, Activity activity)
    {
        super(ViewType.PayoutViewType, activity);
        mCreditModel = cm;
        mListener = listener;
    }

//endregion

//region Methods

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        // Stored before the null check, so binding null clears the kept holder.
        mViewHolder = (PayoutViewHolder)viewHolder;

        if (viewHolder == null)
        {
            return;
        }

        try
        {
            TextModel tm = ModelManager.getInstance().getTextModel();

            mViewHolder.mTitle.setText(tm.getDynamicText(TextKeys.PAYMENT_PAYINGOUT.toString()));
            mViewHolder.mPayoutButton.setText(tm.getDynamicText(TextKeys.PAYMENT_PAYOUTNOW.toString()));
            // A saldo of 0 or less disables the button. A null credit model throws here, is
            // logged, and leaves the click listener unset.
            mViewHolder.mPayoutButton.setEnabled(mCreditModel.getSaldoInEuro() > 0);

            // The listener is set again on every bind, so a recycled holder does not keep another
            // view's listener.
            mViewHolder.mPayoutButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mListener != null)
                    {
                        mListener.onPayoutButtonClicked(PayoutView.this);
                    }
                }
            });
        }
        catch (Exception ex)
        {
            ServiceProvider
                    .getInstance()
                    .getLoggerService()
                    .logError("Error in PayoutView", ex.getMessage());
        }
    }

    /**
     * Left empty, so changes to the credit model do not refresh this row by themselves.
     */
    @Override
    public void update(Observable observable, Object o)
    {
    }

//endregion
}
