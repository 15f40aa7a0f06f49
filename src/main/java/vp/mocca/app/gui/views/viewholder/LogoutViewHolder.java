/*
 * Holds the single logout button of a list row, looked up once at creation so binding code only
 * attaches its click handling.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class LogoutViewHolder extends RecyclerView.ViewHolder {

    public Button mBtnLogout;

    public LogoutViewHolder(View itemView) {
        super(itemView);
        this.mBtnLogout = itemView.findViewById(R.id.btn_logout_button);
    }
}
