/*
 * Holds the views of the allergen selection row: a description text, a ViewGroup that receives the
 * chip group at bind time, and a buttons group with revert and save buttons. The containers are
 * typed as ViewGroup, so binding code can clear them and add children without knowing their layout
 * class.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class AllergensSelectionViewHolder extends RecyclerView.ViewHolder {

    public TextView description;
    public ViewGroup selectionContainer;
    public ViewGroup buttonsContainer;
    public Button revertButton;
    public Button saveButton;

    public AllergensSelectionViewHolder(View v) {
        super(v);
        this.description = (TextView) v.findViewById(R.id.tv_allergens_selection_view_description);
        this.selectionContainer = (ViewGroup) v.findViewById(R.id.container_allergens_selection_view);
        this.buttonsContainer = (ViewGroup) v.findViewById(R.id.buttons_allergens_selection_view);
        this.revertButton = (Button) v.findViewById(R.id.btn_allergens_selection_view_revert);
        this.saveButton = (Button) v.findViewById(R.id.btn_allergens_selection_view_save);
    }
}
