/*
 * Holds a star-rating feedback item's question text, its LinearLayout container and a
 * MaterialRatingBar, each looked up once when the holder is created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import vp.mocca.app.R;

public class FeedbackItemStarRatingViewHolder extends RecyclerView.ViewHolder {

    public FeedbackItemStarRatingViewHolder(View v) {
        super(v);

        // Despite the mLl prefix, this field is a TextView, found under the question id.
        mLlStarRatingHeader = v.findViewById(R.id.rb_feedback_item_starrating_question);
        mLlStarRatingContainer = v.findViewById(R.id.rb_feedback_item_starrating_container);
        mRatingBar = v.findViewById(R.id.rb_feedback_item_starrating_bar);
    }


    //MEMBERS

    public TextView mLlStarRatingHeader;
    public LinearLayout mLlStarRatingContainer;
    public MaterialRatingBar mRatingBar;
}
