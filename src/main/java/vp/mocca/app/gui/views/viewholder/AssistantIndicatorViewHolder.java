/*
 * Holds the round icon view of an assistant indicator row, looked up by resource id once when the
 * holder is created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import vp.mocca.app.R;

public class AssistantIndicatorViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView mAssistantIndicatorIcon;

    public AssistantIndicatorViewHolder(View v) {
        super(v);
        mAssistantIndicatorIcon = (CircleImageView) v.findViewById(R.id.iv_assistant_indicator_icon);
    }
}
