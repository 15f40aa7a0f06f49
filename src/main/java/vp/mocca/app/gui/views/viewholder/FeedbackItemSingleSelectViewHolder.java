/*
 * Keeps the RadioGroup of a single-select feedback item; a RadioGroup allows at most one of its
 * RadioButton children to be checked.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class FeedbackItemSingleSelectViewHolder extends RecyclerView.ViewHolder {

    public FeedbackItemSingleSelectViewHolder(View v) {
        super(v);

        mRgSingleSelectContainer = v.findViewById(R.id.rg_feedback_item_single_select);
    }


    //MEMBERS

    public RadioGroup mRgSingleSelectContainer;
}
