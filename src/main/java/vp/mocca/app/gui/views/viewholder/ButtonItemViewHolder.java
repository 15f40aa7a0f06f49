/*
 * Wraps a row holding a single button, resolved once by id so its label and listener can be set on
 * each bind.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class ButtonItemViewHolder extends RecyclerView.ViewHolder {

    public Button mButton;

    public ButtonItemViewHolder(View view) {
        super(view);

        mButton = view.findViewById(R.id.btn_button_item_view);
    }

}
