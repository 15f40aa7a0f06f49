/*
 * Shows a left and right text pair in a transaction detail row, with an optional accessibility
 * description for the left text and an option to switch off automatic text sizing for both. All
 * four constructors lead into the last one, which defaults to no description and leaves
 * auto-sizing on. setGUI applies the sizing choice first, then the texts and the description, and
 * update rebinds the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TransactionDetailContentViewHolder;

public class TransactionDetailContentView extends BaseView {

    private TransactionDetailContentViewHolder mViewHolder;
    private String mLeftText;
    private String mLeftTextContentDescription;
    private String mRightText;
    /**
     * When true, both texts get up to 100 lines and fixed-size text instead of auto-sized text.
     */
    private boolean mDisableAutoSize;

    public TransactionDetailContentView(String leftText, String rightText, Activity activity){
        this(leftText, rightText, null, activity, false);
    }

    public TransactionDetailContentView(String leftText, String rightText, Activity activity, boolean disableAutoSize){
        this(leftText, rightText, null, activity, disableAutoSize);
    }

    public TransactionDetailContentView(String leftText, String rightText, String leftTextContentDescription, Activity activity){
        this(leftText, rightText, leftTextContentDescription, activity, false);
    }

    public TransactionDetailContentView(String leftText, String rightText, String leftTextContentDescription, Activity activity, boolean disableAutoSize){
        super(ViewType.TransactionDetailContentViewType, activity);

        mLeftText = leftText;
        mRightText = rightText;
        mLeftTextContentDescription = leftTextContentDescription;
        mDisableAutoSize = disableAutoSize;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TransactionDetailContentViewHolder) holder;
        if(holder == null)
            return;

        try {
            // With the flag false this step leaves the holder's sizing as it was, including any
            // settings from an earlier bind.
            disableAutoSize(mViewHolder.mLeftText, mDisableAutoSize);
            disableAutoSize(mViewHolder.mRightText, mDisableAutoSize);
            mViewHolder.mLeftText.setText(mLeftText);
            mViewHolder.mRightText.setText(mRightText);

            // A null description clears whatever description the holder already has.
            if (mLeftTextContentDescription != null) {
                mViewHolder.mLeftText.setContentDescription(mLeftTextContentDescription);
            } else {
                mViewHolder.mLeftText.setContentDescription(null);
            }
        } catch (Exception e){
            (ServiceProvider.getInstance().getLoggerService()).logError("Error creating TransactionDetailContentView", e.getMessage());
        }
    }

    /**
     * Raises the line limit to 100 and turns auto-sizing off through TextViewCompat, which also
     * covers platform levels without native auto-size support.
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
