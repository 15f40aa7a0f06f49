/*
 * Caches the expandable card and its content layout from an inflated feedback row, found once by
 * id so a reused row skips the lookups.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.expandablecardview.ExpandableCardViewLayout;

public class BonlineDetailFeedbackViewHolder extends RecyclerView.ViewHolder {

    public ExpandableCardViewLayout mCardView;
    public LinearLayout mCardContent;

    public BonlineDetailFeedbackViewHolder(View view) {
        super(view);

        mCardView = view.findViewById(R.id.feedback_expandable_cv);
        // Searched across the whole row subtree, including inside the expandable card, and left
        // null if no view has this id.
        mCardContent = view.findViewById(R.id.expandable_cardview_content);
    }
}
