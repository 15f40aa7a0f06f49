/*
 * Wraps the footer item view as it is and resolves no child views, so an adapter has nothing to
 * bind and the item is shown exactly as inflated.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for empty footer item
 */
public class SimpleFooterViewHolder extends RecyclerView.ViewHolder {

    public SimpleFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
