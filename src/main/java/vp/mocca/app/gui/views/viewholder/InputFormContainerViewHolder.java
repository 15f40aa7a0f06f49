/*
 * Holds a form container item's outer view and the nested RecyclerView that binding code fills
 * with the form's own items.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class InputFormContainerViewHolder extends RecyclerView.ViewHolder {
    public View mContainer;
    public RecyclerView mRecyclerView;

    public InputFormContainerViewHolder(View v) {
        super(v);

        mContainer = v.findViewById(R.id.container_input_form_container);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.rv_input_form_container);
    }
}
