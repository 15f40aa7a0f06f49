/*
 * Fills a top-up card with a localized title, last-top-up header and button label, shows the
 * creation date of the latest top-up receipt from the transaction model, and sends button taps to
 * the listener with this view. The texts come from the model manager's text model, looked up by
 * TextKeys. update is empty, so model changes do not redraw the card until setGUI is called again.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.Bon;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.TopupViewHolder;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.util.StringFormatHelper;

public class TopupView extends BaseView {

    private TopupViewHolder mViewHolder;

    private ClickListener mListener;
    private CreditModel mCreditModel;
    private TransactionModel mTransactionModel;

    public interface ClickListener{
        void onTopupNowButtonClicked(Object view);
    }

    public TopupView(CreditModel creditModel, TransactionModel transactionModel, ClickListener clickListener, Activity mActivity){
        super(ViewType.TopupViewType, mActivity);
        mCreditModel = creditModel;
        mTransactionModel = transactionModel;
        mListener = clickListener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TopupViewHolder) holder;
        if(holder == null)
            return;

        try {
            mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_TOPPINGUP.toString()));
            mViewHolder.mLastChargeHeader.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_LASTTOPUP.toString()));
            mViewHolder.mTopupButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_TOPUPNOW.toString()));

            // Without a transaction model the method stops after the static texts, so the last
            // top-up text is left untouched and the button gets no click listener.
            if (mTransactionModel == null) {
                return;
            }

            Bon bon = mTransactionModel.getLatestTopUp();

            String lastTopup;
            if (bon != null) {
                // Only the receipt's creation date is shown; when there is no receipt the row
                // shows "-".
                lastTopup = StringFormatHelper.formatDateTime(bon.getBonCreationDate());
                mViewHolder.mLastTopup.setText(lastTopup);
            } else {
                mViewHolder.mLastTopup.setText("-");
            }
            //set listener
            mViewHolder.mTopupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at tap time, so a null listener makes the button do
                    // nothing rather than fail.
                    if(mListener != null){
                        mListener.onTopupNowButtonClicked(TopupView.this);
                    }
                }
            });

        } catch (Exception e){
            (ServiceProvider.getInstance().getLoggerService()).logError("Error in TopUpView", e.getMessage());
        }

    }

    @Override
    public void update(Observable observable, Object o) {

    }
}
