/*
 * Keeps the LinearLayout container of a multi-select feedback item, found once so binding code can
 * add or change its child views.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class FeedbackItemMultiSelectViewHolder extends RecyclerView.ViewHolder {

    public FeedbackItemMultiSelectViewHolder(View v) {
        super(v);

        mLlMultiSelectContainer = v.findViewById(R.id.ll_feedback_item_multi_select_container);
    }


    //MEMBERS

    public LinearLayout mLlMultiSelectContainer;
}
