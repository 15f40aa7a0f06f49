/*
 * Shows a half-width home card with either this month's consumed sum or the balance from
 * CreditModel; isMonthSum chooses which. setGUI binds the holder, runs the assistant setup, fills
 * the title and value through getTitle and getValue, colors the card and installs the click
 * handler. update rebinds the stored holder. Both getters are protected so a subclass can change
 * what the card shows.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.HomeSimpleHalfCardViewHolder;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.util.StringFormatHelper;

public class HomeCreditCardView extends AssistantIndicatorView {

    private CreditModel mCreditModel;
    private HomeSimpleHalfCardViewHolder mViewHolder;
    private ClickListener mListener;

    public interface ClickListener {
        void onHomeCreditCardViewClick(Object source);
    }

    public HomeCreditCardView(CreditModel creditModel, HomeCreditCardView.ClickListener clickListener, Activity activity) {
        super(ViewType.HomeSimpleHalfCardView, activity);
        this.mCreditModel = creditModel;
        this.mListener = clickListener;
    }

    /**
     * This constructor sets no listener, so taps on the card do nothing, and it uses
     * HomeSimpleHalfCardView whatever viewType is passed.
     */
    public HomeCreditCardView(ViewType viewType, CreditModel creditModel, Activity activity){
        super(ViewType.HomeSimpleHalfCardView, activity);
        this.mCreditModel = creditModel;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (HomeSimpleHalfCardViewHolder) holder;
        if(holder == null) return;
        try
        {
            setUpAssistantView(mViewHolder);

            // Set the title and value
            mViewHolder.mTitle.setText(getTitle());
            mViewHolder.mValue.setText(getValue());
            mViewHolder.mCard.setCardBackgroundColor(ColorManager.getInstance().getSecondaryColor());
            mViewHolder.mAssistantIndicatorIcon.setCircleBackgroundColor(Color.WHITE);

            mViewHolder.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null)
                        mListener.onHomeCreditCardViewClick(HomeCreditCardView.this);
                }
            });
        }
        catch (Exception ex){
            // An exception stops the binding part-way, so the card may be left only partly filled;
            // it is logged, not thrown.
            ServiceProvider.getInstance().getLoggerService().logError("Error in home credit card view",ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    @Override
    protected void setAssistantListener(View.OnLongClickListener listener) {
        // The assistant's long press goes on the card itself, which also takes the normal click.
        mViewHolder.mCard.setOnLongClickListener(listener);
    }

    protected String getTitle(){
        // Uses the same isMonthSum flag as getValue, so the title always matches the number shown.
        if (mCreditModel.isMonthSum()) {
            return ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.MODULE_MONTHLYSUM.toString());
        } else {
            return ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.MODULE_SALDO.toString());
        }
    }

    /**
     * Returns the value formatted with currency, or "-" when the selected value equals
     * Double.MIN_VALUE. For example, a balance of 12.5 goes through formatWithCurrency, while
     * Double.MIN_VALUE gives "-".
     */
    protected String getValue(){
        if (mCreditModel.isMonthSum()) {
            if (mCreditModel.getConsumedMonthSumInEuro() != Double.MIN_VALUE) {
                return StringFormatHelper.formatWithCurrency(mCreditModel.getConsumedMonthSumInEuro());
            }
        } else {
            if (mCreditModel.getSaldoInEuro() != Double.MIN_VALUE) {
                return StringFormatHelper.formatWithCurrency(mCreditModel.getSaldoInEuro());
            }
        }
        return "-";
    }
}
