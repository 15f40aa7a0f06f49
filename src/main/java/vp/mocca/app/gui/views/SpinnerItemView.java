/*
 * Shows a required, read-only dropdown whose list starts with a placeholder row ahead of the
 * caller's entries, and reports picks in the caller's own numbering. The constructor builds the
 * shifted list, setGUI binds it and restores the stored pick, and setItemAt changes the shown
 * text. All three share mSelectedPosition and the one-row offset, so caller index p sits at
 * adapter index p + 1.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.viewholder.SpinnerItemViewHolder;
import vp.mocca.app.util.StringFormatHelper;

public class SpinnerItemView extends BaseView {

    private SpinnerItemViewHolder mViewHolder;
    /**
     * Copy of the caller's entries with the first entry at index 0, or the placeholder when that
     * entry is null or empty; for entries [A, B] and no first entry it holds [-, A, B].
     */
    private final List<String> mEntries;
    /**
     * Zero-based index into the caller's entries; -1 means the placeholder row was picked, and
     * setGUI then leaves the placeholder text showing.
     */
    private int mSelectedPosition;
    private final SpinnerItemViewListener mListener;
    private final String mHeader;
    private static final String NO_INPUT_PLACEHOLDER = "-";

    public SpinnerItemView(List<String> entries, Activity mActivity, SpinnerItemViewListener listener, int selectedPosition, String firstEntry, String header){
        super(ViewType.SpinnerItemView, mActivity);
        this.mActivity = mActivity;
        this.mListener = listener;
        mEntries = new ArrayList<>();
        String firstEntryData = firstEntry;
        if (firstEntryData == null || firstEntryData.isEmpty()) {
            firstEntryData = NO_INPUT_PLACEHOLDER;
        }
        mEntries.add(firstEntryData);
        mEntries.addAll(entries);
        mSelectedPosition = selectedPosition;
        mHeader = header;
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (SpinnerItemViewHolder) holder;
        if(holder == null)
            return;

        try {
            //layout 'spinner_style' is selectable text view.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_style, R.id.tv_spinner_style, mEntries);
            mViewHolder.mTv.setAdapter(adapter);
            mViewHolder.mTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Shifts the adapter index back to the caller's numbering: tapping B in [-, A,
                    // B] gives i = 2 and reports 1, while tapping the placeholder reports -1.
                    int selectedPosition = i - 1;
                    mSelectedPosition = selectedPosition;
                    if(mListener != null)
                        mListener.onItemClick(view, selectedPosition);
                }
            });
            mViewHolder.mTv.setInputType(InputType.TYPE_NULL);
            mViewHolder.mTil.setHint(StringFormatHelper.markAsRequired(mHeader != null ? mHeader : ""));
            mViewHolder.mTv.setText(adapter.getItem(0).toString(), false); // Show the first entry as initial text

            //Set default selection
            if (mSelectedPosition >= 0) {
                // Negative stored picks are skipped so the placeholder written just above stays,
                // and a rebind after a pick shows the last picked row again.
                setItemAt(mSelectedPosition);
            }

        } catch (Exception e){
            (ServiceProvider.getInstance().getLoggerService()).logError("Error in SpinnerItemView", e.getMessage());
        }
    }

    public interface SpinnerItemViewListener {
        void onItemClick(View view, int position);
    }

    /**
     * Shows the caller entry at position without firing the listener, and does nothing before
     * setGUI has bound a holder, so a pick set that early is not stored. Out-of-range positions
     * are ignored: with [-, A, B], setItemAt(2) gives anchor 3, which equals the count of 3, so
     * nothing changes.
     */
    public void setItemAt(int position) {
        if (mViewHolder == null || mViewHolder.mTv == null) {
            return;
        }

        int anchorPosition = position + 1; // Spinner has its first entry as 'one more' view. Regular item starts with pos 1
        if (anchorPosition >= mViewHolder.mTv.getAdapter().getCount()) {
            return;
        }
        mViewHolder.mTv.setText(mViewHolder.mTv.getAdapter().getItem(anchorPosition).toString(), false);
        mSelectedPosition = position;
    }
}
