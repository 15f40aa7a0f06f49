/*
 * Wraps an item whose only widget is an ExpandableListView, found once in the constructor and
 * exposed as a public field for binding code.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class ExpandableListViewHolder extends RecyclerView.ViewHolder {

    public ExpandableListViewHolder(View v) {
        super(v);

        mExpandableList = (ExpandableListView) v.findViewById(R.id.expandable_list_view);
    }


    //MEMBERS
    public ExpandableListView mExpandableList;
}
