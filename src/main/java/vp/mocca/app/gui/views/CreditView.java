/*
 * Shows one credit row: a title and an amount chosen by whether the credit model is in monthly-sum
 * mode, plus the creation date of the latest payment from the transaction model. setGUI stores the
 * holder and fills it. update re-runs setGUI on the stored holder, so it has nothing to bind until
 * setGUI has received a real holder. Any exception while binding is logged, not thrown.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.Bon;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.CreditViewHolder;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.util.StringFormatHelper;

public class CreditView extends BaseView {

    private TransactionModel mTransactionModel;
    private CreditModel mCreditModel;

    private CreditViewHolder mViewHolder;

    /**
     * constructor
     */
    public CreditView(CreditModel creditModel, TransactionModel transactionModel, Activity activity) {
        super(ViewType.CreditViewType, activity);
        mCreditModel = creditModel;
        mTransactionModel = transactionModel;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        // The holder is stored before the null check, so a call with null clears it and later
        // update calls bind nothing until a real holder is passed again.
        mViewHolder = (CreditViewHolder)viewHolder;

        //if view is null return
        if (viewHolder == null) return;

        try{
            //GUI
            mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_CREDITTITLE.toString()));
            mViewHolder.mLastPaymentHeader.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_LASTPAYMENT.toString()));

            //content
            mViewHolder.mTitle.setText(getTitle());
            mViewHolder.mCredit.setText(getValue());

            // When there is no latest payment, the date field shows a dash instead of a formatted
            // date.
            Bon bon = mTransactionModel.getLatestPayment();
            if (bon != null) {
                String paymentDate = StringFormatHelper.formatDateTime(bon.getBonCreationDate());
                mViewHolder.mDate.setText(paymentDate);
            }
            else {
                mViewHolder.mDate.setText("-");
            }
        }
        catch(Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in credit view", ex.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object model){
        // Rebinds the last stored holder with the current model values, on the UI thread, as the
        // model notifies from the web service's worker thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setGUI(mViewHolder);
            }
        });
    }

    protected String getTitle() {
        // In monthly-sum mode this returns the monthly-sum label, otherwise the balance label;
        // both are looked up as dynamic texts.
        return mCreditModel.isMonthSum() ? ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.MODULE_MONTHLYSUM.toString()) : ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.MODULE_SALDO.toString());
    }

    protected String getValue() {
        if (mCreditModel.isMonthSum()) {
            // Double.MIN_VALUE serves as a no-value marker here. When the chosen amount equals it,
            // no currency string is built and the method falls through to the dash. For example, a
            // balance of 12.5 is formatted with currency, while a balance of MIN_VALUE returns
            // "-".
            if (mCreditModel.getConsumedMonthSumInEuro() != Double.MIN_VALUE)
                return StringFormatHelper.formatWithCurrency(mCreditModel.getConsumedMonthSumInEuro());
        }
        else {
            if (mCreditModel.getSaldoInEuro() != Double.MIN_VALUE)
                return StringFormatHelper.formatWithCurrency(mCreditModel.getSaldoInEuro());
        }
        // This dash covers the no-value case in both modes.
        return "-";
    }
}
