/*
 * Renders a list of line descriptors into the holder's table, inflating one of three row layouts
 * per line: separator, discount, or a seven-column content row. Each TransactionDetailTableLine is
 * a plain mutable holder of column texts and flags that callers fill in before the view is bound.
 * setGUI clears and rebuilds every row on each call. One flag, lastLineContainedFeedback, carries
 * across loop iterations so that the next discount row after a clickable feedback row gets the
 * same highlighted background. update repeats setGUI with the last stored holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.util.AppModule;

import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.TransactionDetailTableViewHolder;

public class TransactionDetailTableView extends BaseView
{
    /**
     * Rendered in list order. A null list hides the whole table, while an empty list leaves it
     * visible with no rows.
     */
    private List<TransactionDetailTableLine> mTableLines;
    /**
     * Set by any row that gets a click listener and cleared only when a discount row uses it, so
     * content rows in between do not reset it.
     */
    private boolean lastLineContainedFeedback = false;
    private TransactionDetailTableViewHolder mViewHolder;

    public TransactionDetailTableView(List<TransactionDetailTableLine> tableLines, Activity activity)
    {
        super(ViewType.TransactionDetailTableViewType, activity);

        mTableLines = tableLines;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        // Stored even when null, so update can later rebind whatever holder was last given.
        mViewHolder = (TransactionDetailTableViewHolder) viewHolder;

        if(viewHolder == null)
            return;

        // A null list is logged as an error and the table is collapsed with GONE instead of being
        // filled.
        if(mTableLines == null)
        {
            ServiceProvider sp = ServiceProvider.getInstance();
            sp.getLoggerService().logError("TableView has no content!", "");

            mViewHolder.mTable.setVisibility(View.GONE);
        }
        else
        {
            // setGUI can run repeatedly on the same holder through update, so existing rows are
            // dropped first; otherwise each call would append another full set.
            mViewHolder.mTable.removeAllViews();
            mViewHolder.mTable.setVisibility(View.VISIBLE);
            // Reset per rebuild so a flag left over from the previous bind cannot highlight the
            // first discount row.
            lastLineContainedFeedback = false;

            for (TransactionDetailTableLine line : mTableLines)
            {
                TableRow row = null;

                // Checked before the discount flag, so a line flagged as both renders as a
                // separator and shows no text.
                if(line.isSeparatorLine())
                {
                    row = (TableRow) View.inflate(mActivity, R.layout.transaction_detail_view_table_separator_row_item, null);
                }
                else if(line.isDiscountLine())
                {
                    // A discount row displays only column0; the other column texts and the layout
                    // flags are ignored.
                    row = (TableRow) View.inflate(mActivity, R.layout.transaction_detail_view_table_discount_row_item, null);
                    TextView text = row.findViewById(R.id.transaction_detail_view_table_discount_row_tv);

                    text.setText(line.getColumn0());

                    // Example: lines [content with listener, discount, discount] give a
                    // highlighted first row, a highlighted second row that clears the flag, and a
                    // plain third row.
                    if(lastLineContainedFeedback)
                    {
                        ColorManager cm = ColorManager.getInstance();

                        row.setBackgroundColor(cm.getSecondaryLightColor());
                        lastLineContainedFeedback = false;
                    }
                }
                else
                {
                    // Content rows are the default for any line that is neither separator nor
                    // discount, including a freshly built line.
                    row = (TableRow) View.inflate(mActivity, R.layout.transaction_detail_view_table_content_row_item, null);

                    TextView column0 = row.findViewById(R.id.transaction_detail_view_table_content_row_tv0);
                    TextView column1 = row.findViewById(R.id.transaction_detail_view_table_content_row_tv1);
                    TextView column2 = row.findViewById(R.id.transaction_detail_view_table_content_row_tv2);
                    TextView column3 = row.findViewById(R.id.transaction_detail_view_table_content_row_tv3);
                    TextView column4 = row.findViewById(R.id.transaction_detail_view_table_content_row_tv4);
                    TextView column5 = row.findViewById(R.id.transaction_detail_view_table_content_row_tv5);
                    TextView column6 = row.findViewById(R.id.transaction_detail_view_table_content_row_tv6);

                    column0.setText(line.getColumn0());
                    column1.setText(line.getColumn1());
                    column2.setText(line.getColumn2());
                    column3.setText(line.getColumn3());
                    column4.setText(line.getColumn4());
                    column5.setText(line.getColumn5());
                    column6.setText(line.getColumn6());

                    // Keeps each view's current typeface family and only adds the bold style.
                    if(line.isBold())
                    {
                        column0.setTypeface(column0.getTypeface(), Typeface.BOLD);
                        column1.setTypeface(column1.getTypeface(), Typeface.BOLD);
                        column2.setTypeface(column2.getTypeface(), Typeface.BOLD);
                        column3.setTypeface(column3.getTypeface(), Typeface.BOLD);
                        column4.setTypeface(column4.getTypeface(), Typeface.BOLD);
                        column5.setTypeface(column5.getTypeface(), Typeface.BOLD);
                        column6.setTypeface(column6.getTypeface(), Typeface.BOLD);
                    }

                    // Only column1 to column6 get the reduced start padding; column0 keeps its
                    // layout padding.
                    if(line.isLineWithMinimalStartPaddings())
                    {
                        int varPadding = 2;

                        ServiceProvider sp = ServiceProvider.getInstance();
                        DisplayMetrics metrics = sp.getContext().getResources().getDisplayMetrics();

                        // Converts 2 dp to pixels. For example, density 2.75 gives 5.5, which the
                        // cast truncates to 5 px.
                        int padding = (int) (varPadding * metrics.density);

                        // Sets the left padding and zeroes top, right and bottom, replacing
                        // whatever padding the layout defined.
                        column1.setPadding(padding, 0,0,0);
                        column2.setPadding(padding, 0,0,0);
                        column3.setPadding(padding, 0,0,0);
                        column4.setPadding(padding, 0,0,0);
                        column5.setPadding(padding, 0,0,0);
                        column6.setPadding(padding, 0,0,0);
                    }

                    // When the flag is false, the layout's own alignment stays in effect.
                    if(line.isColumn0LeftAligned())
                    {
                        column0.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    }

                    // GONE removes a column from layout so the remaining columns close up. Each
                    // hidden flag works independently of the others.
                    if(line.isColumn0Hidden())
                    {
                        column0.setVisibility(View.GONE);
                    }
                    if(line.isColumn1Hidden())
                    {
                        column1.setVisibility(View.GONE);
                    }
                    if(line.isColumn2Hidden())
                    {
                        column2.setVisibility(View.GONE);
                    }
                    if(line.isColumn3Hidden())
                    {
                        column3.setVisibility(View.GONE);
                    }
                    if(line.isColumn4Hidden())
                    {
                        column4.setVisibility(View.GONE);
                    }
                    if(line.isColumn5Hidden())
                    {
                        column5.setVisibility(View.GONE);
                    }
                    if(line.isColumn6Hidden())
                    {
                        column6.setVisibility(View.GONE);
                    }

                }

                // A click listener turns any row type, separator and discount included, into a
                // feedback entry: tinted icon, clickable row, highlighted background, zero
                // padding.
                if(line.getOnclickListener() != null)
                {
                    ImageView feedbackIcon = row.findViewById(R.id.transaction_detail_view_table_content_row_iv_feedback);
                    ModelManager mm = ModelManager.getInstance();

                    // The icon is the settings model's icon for the feedback module, tinted below
                    // with the secondary color.
                    Drawable d = mm.getSettingsModel().getModuleIcon(AppModule.MODULE_FEEDBACK, feedbackIcon.getContext());
                    feedbackIcon.setImageDrawable(d);

                    ColorManager cm = ColorManager.getInstance();
                    ImageViewCompat.setImageTintList(feedbackIcon, ColorStateList.valueOf(cm.getSecondaryColor()));
                    feedbackIcon.setVisibility(View.VISIBLE);

                    row.setOnClickListener(line.getOnclickListener());

                    // This is the same background a following discount row receives through
                    // lastLineContainedFeedback.
                    row.setBackgroundColor(cm.getSecondaryLightColor());
                    row.setPadding(0,0,0,0);

                    // Consumed by the next discount row, whether or not other rows come between.
                    lastLineContainedFeedback = true;
                }

                if(row != null)
                {
                    mViewHolder.mTable.addView(row);
                }
            }
        }
    }

    @Override
    public void update(Observable observable, Object o)
    {
        // Rebuilds the whole table from mTableLines, so changes made to the line objects after
        // binding appear only after this call.
        setGUI(mViewHolder);
    }

    /**
     * Mutable descriptor for one table row. All flags default to false and all texts to null, so a
     * fresh instance renders as a content row with all seven columns visible and no click
     * handling.
     */
    public static class TransactionDetailTableLine
    {
        /**
         * Column texts. A discount row reads only column0, and a separator row reads none of them.
         */
        private String mColumn0;
        private String mColumn1;
        private String mColumn2;
        private String mColumn3;

        private String mColumn4;
        private String mColumn5;
        private String mColumn6;

        /**
         * Styling flags, read only for content rows.
         */
        private boolean mIsBold;
        private boolean mIsColumn0LeftAligned;
        private boolean mIsLineWithMinimalStartPaddings;

        /**
         * Row-type flags; when both are set, the separator flag wins.
         */
        private boolean mIsSeparatorLine;
        private boolean mIsDiscountLine;
        /**
         * Per-column visibility flags, applied only to content rows.
         */
        private boolean mIsColumn0Hidden;

        private boolean mIsColumn1Hidden;
        private boolean mIsColumn2Hidden;
        private boolean mIsColumn3Hidden;
        private boolean mIsColumn4Hidden;
        private boolean mIsColumn5Hidden;
        private boolean mIsColumn6Hidden;

        /**
         * A non-null value makes setGUI add the feedback icon and highlight, and it becomes the
         * row's click handler.
         */
        private OnClickListener mOnClickListener;

        public String getColumn0()
        {
            return mColumn0;
        }
        public String getColumn1()
        {
            return mColumn1;
        }
        public String getColumn2()
        {
            return mColumn2;
        }
        public String getColumn3()
        {
            return mColumn3;
        }
        public String getColumn4()
        {
            return mColumn4;
        }
        public String getColumn5()
        {
            return mColumn5;
        }
        public String getColumn6()
        {
            return mColumn6;
        }

        public boolean isBold()
        {
            return mIsBold;
        }
        public boolean isColumn0LeftAligned()
        {
            return mIsColumn0LeftAligned;
        }
        public boolean isDiscountLine()
        {
            return mIsDiscountLine;
        }
        public boolean isLineWithMinimalStartPaddings()
        {
            return mIsLineWithMinimalStartPaddings;
        }
        public boolean isSeparatorLine()
        {
            return mIsSeparatorLine;
        }
        /**
         * Spelled getOnclickListener with a lowercase c, matching setOnclickListener below.
         */
        public OnClickListener getOnclickListener()
        {
            return  mOnClickListener;
        }

        public void setColumn0(String t)
        {
            mColumn0 = t;
        }
        public void setColumn1(String t)
        {
            mColumn1 = t;
        }
        public void setColumn2(String t)
        {
            mColumn2 = t;
        }
        public void setColumn3(String t)
        {
            mColumn3 = t;
        }
        public void setColumn4(String t)
        {
            mColumn4 = t;
        }
        public void setColumn5(String t)
        {
            mColumn5 = t;
        }
        public void setColumn6(String t)
        {
            mColumn6 = t;
        }

        public void setBold(boolean isBold)
        {
            mIsBold = isBold;
        }
        public void setColumn0LeftAligned(boolean isLeft)
        {
            mIsColumn0LeftAligned = isLeft;
        }
        public void setDiscountLine(boolean isDiscountLine)
        {
            mIsDiscountLine = isDiscountLine;
        }
        public void setLineWithMinimalStartPaddings(boolean isMinimalStartPaddings)
        {
            mIsLineWithMinimalStartPaddings = isMinimalStartPaddings;
        }
        public void setSeparatorLine(boolean isSeparator)
        {
            mIsSeparatorLine = isSeparator;
        }
        public void setColumn0Hidden(boolean isHidden)
        {
            mIsColumn0Hidden = isHidden;
        }
        public boolean isColumn0Hidden()
        {
            return mIsColumn0Hidden;
        }
        public void setColumn1Hidden(boolean isHidden)
        {
            mIsColumn1Hidden = isHidden;
        }
        public boolean isColumn1Hidden()
        {
            return mIsColumn1Hidden;
        }
        public void setColumn2Hidden(boolean isHidden)
        {
            mIsColumn2Hidden = isHidden;
        }
        public boolean isColumn2Hidden()
        {
            return mIsColumn2Hidden;
        }
        public void setColumn3Hidden(boolean isHidden)
        {
            mIsColumn3Hidden = isHidden;
        }
        public boolean isColumn3Hidden()
        {
            return mIsColumn3Hidden;
        }
        public void setColumn4Hidden(boolean isHidden)
        {
            mIsColumn4Hidden = isHidden;
        }
        public boolean isColumn4Hidden()
        {
            return mIsColumn4Hidden;
        }
        public void setColumn5Hidden(boolean isHidden)
        {
            mIsColumn5Hidden = isHidden;
        }
        public boolean isColumn5Hidden()
        {
            return mIsColumn5Hidden;
        }
        public void setColumn6Hidden(boolean isHidden)
        {
            mIsColumn6Hidden = isHidden;
        }
        public boolean isColumn6Hidden()
        {
            return mIsColumn6Hidden;
        }

        /**
         * Setting null removes feedback behavior from this line the next time the table is
         * rebuilt.
         */
        public void setOnclickListener(OnClickListener listener)
        {
            mOnClickListener = listener;
        }

    }

}
