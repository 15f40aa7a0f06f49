/*
 * Shows a single text in a transaction detail row, with an option fixed at construction to switch
 * off automatic text sizing. setGUI applies that option before setting the text, and update
 * rebinds the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TransactionDetailSingleContentViewHolder;

public class TransactionDetailSingleContentView extends BaseView {

    private TransactionDetailSingleContentViewHolder mViewHolder;
    private String mText;
    /**
     * When true, the text may wrap to 100 lines at a fixed size; when false, the holder's sizing
     * is not touched.
     */
    private boolean mDisableAutoSize;

    public TransactionDetailSingleContentView(String text, Activity activity){
        this(text, activity, false);
    }

    public TransactionDetailSingleContentView(String text, Activity activity, boolean disableAutoSize){
        super(ViewType.TransactionDetailSingleContentViewType, activity);

        mText = text;
        mDisableAutoSize = disableAutoSize;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TransactionDetailSingleContentViewHolder) holder;
        if(holder == null)
            return;

        try {
            disableAutoSize(mViewHolder.mTvText, mDisableAutoSize);
            mViewHolder.mTvText.setText(mText);
        } catch (Exception e){
            (ServiceProvider.getInstance().getLoggerService()).logError("Error creating TransactionDetailSingleContentView", e.getMessage());
        }
    }

    /**
     * Does nothing unless asked; otherwise it raises the line limit to 100 and sets the auto-size
     * type to none through TextViewCompat, so it also works where the platform lacks native
     * auto-sizing.
     */
    private void disableAutoSize(TextView textView, boolean disableAutoSize) {
        if (!disableAutoSize) {
            return;
        }

        textView.setMaxLines(100);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
