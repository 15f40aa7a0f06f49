/*
 * Holds the single TextView of the legal disclaimer item, found once in the constructor.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class LegalDisclaimerTextViewHolder extends RecyclerView.ViewHolder {

    //PUBLIC
    public LegalDisclaimerTextViewHolder(View v) {
        super(v);
        mTvLegalDisclaimer = (TextView) v.findViewById(R.id.tv_legal_disclaimer_text);
    }


    //MEMBERS
    public TextView mTvLegalDisclaimer;
}
