package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.Cashpoint_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.gui.views.viewholder.TransactionViewHolder;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Cashpoint view implementation
 */
public class CashpointView extends BaseView {

    /** Cashpoint model */
    private Cashpoint_DTO mCashpoint;
    /** View holder class */
    private TransactionViewHolder mViewHolder;
    /** Cashpoint click listener */
    private ClickListener mListener;
    /** click indicator flag */
    private boolean mShowClickIndicator;

    /**
     * Constructor without click indicator
     * @param cashpoint cashpoint model
     * @param listener click listener
     * @param activity activity context
     */
    public CashpointView(Cashpoint_DTO cashpoint, ClickListener listener, Activity activity) {
        // Without the flag, the click indicator is hidden.
        this(cashpoint, listener, activity, false);
    }

    /**
     * Constructor
     * @param cashpoint cashpoint model
     * @param listener click listener
     * @param activity activity context
     * @param showClickIndicator click indicator flag
     */
    public CashpointView(Cashpoint_DTO cashpoint, ClickListener listener, Activity activity, boolean showClickIndicator) {
        super(ViewType.TransactionViewType, activity);
        mCashpoint = cashpoint;
        mListener = listener;
        mShowClickIndicator = showClickIndicator;
    }

    /**
     * Get associated cashpoint model
     *
     * @return cashpoint model
     */
    public Cashpoint_DTO getCashpoint() {
        return mCashpoint;
    }

    /**
     * Sets the view according to the data provided in the DTO
     * @param viewHolder View holder object
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The cast happens before the null check, which is fine because casting null yields null;
        // the stored holder is still cleared in that case.
        mViewHolder = (TransactionViewHolder)viewHolder;
        if(viewHolder == null)
            return;

        try {
            // The listener is checked at click time, so a null listener makes the row clickable
            // but inert.
            mViewHolder.mViewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null) {
                        mListener.onCashpointViewClick(CashpointView.this);
                    }
                }
            });
            mViewHolder.mIcon.setImageResource(R.drawable.ic_bluetooth);
            // The Bluetooth icon is tinted with the current secondary colour on every bind.
            mViewHolder.mIcon.setImageTintList(ColorStateList.valueOf(ColorManager.getInstance().getSecondaryColor()));
            mViewHolder.mTitle.setText(StringFormatHelper.formatCashpointDisplayName(mCashpoint));
            // The subtitle shows the cashpoint number, or is cleared when none exists.
            if (mCashpoint.CashpointNumber != null) {
                mViewHolder.mSubTitle.setText(String.valueOf(mCashpoint.CashpointNumber));
            } else {
                mViewHolder.mSubTitle.setText("");
            }

            // GONE, rather than INVISIBLE, also removes the indicator's space from the layout.
            if(mShowClickIndicator)
                mViewHolder.mClickIndicator.setVisibility(View.VISIBLE);
            else
                mViewHolder.mClickIndicator.setVisibility(View.GONE);
        } catch (Exception e) {
            // Errors are only logged, so the row may stay partly filled.
            ServiceProvider.getInstance().getLoggerService().logError("Error in cashpoint view", e.getMessage());
        }
    }

    /**
     * Updates the gui after view model state changes
     *
     * @param o Observable
     * @param arg Object
     */
    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    /**
     * Cashpoint view click listener interface
     */
    public interface ClickListener {
        void onCashpointViewClick(Object obj);
    }
}
