/*
 * Caches a countdown row's counter text, info text and abort button, each looked up once by id;
 * the holder keeps no timer of its own.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class CountDownViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvCounter;
    public TextView mTvInfo;
    public Button mBtnAbort;

    public CountDownViewHolder(View view) {
        super(view);

        mTvCounter = view.findViewById(R.id.tv_count_down_view_counter);
        mTvInfo = view.findViewById(R.id.tv_count_down_view_info);
        mBtnAbort = view.findViewById(R.id.btn_count_down_view_abort);

    }

}
