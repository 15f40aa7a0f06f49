/*
 * Holds a file feedback item's header text, thumbnail image and clear control, each found once so
 * binding code can fill them on every reuse.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class FeedbackItemFileViewHolder extends RecyclerView.ViewHolder {

    public FeedbackItemFileViewHolder(View v) {
        super(v);

        mTvFileHeader = v.findViewById(R.id.tv_feedback_item_file_question);
        mIvFileThumb = v.findViewById(R.id.iv_feedback_file_thumb);
        mIvFileThumbClear = v.findViewById(R.id.iv_feedback_file_thumb_clear);
    }


    //MEMBERS

    public TextView mTvFileHeader;
    public ImageView mIvFileThumb;
    /**
     * Typed as a plain View, so any widget type can sit under this id; callers get View methods
     * only unless they cast.
     */
    public View mIvFileThumbClear;
}
