/*
 * Holds a feedback program item's question TextView and its container view, both looked up once
 * from the inflated item.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public TextView mFeedbackProgram_Question;
    public TextView mFeedbackProgram_Type;
    public View mContainer;

    public FeedbackViewHolder(View v) {
        super(v);

        mFeedbackProgram_Question = (TextView)v.findViewById(R.id.feedback_program_question);
        // The container is kept as a plain View, so any widget type under that id fits.
        mContainer = v.findViewById(R.id.feedback_program_item_container);
    }
}
