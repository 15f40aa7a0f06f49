/*
 * A group header for an expandable list: getView inflates a fresh layout and must run before
 * setTitle, which writes into that layout.
 */
package vp.mocca.app.gui.customviews.expandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import vp.mocca.app.R;

public class BonusProgramVoucherListGroup implements IExpandableListGroup {
    private Context mContext;
    private View mView;
    private TextView mTvTitle;

    public BonusProgramVoucherListGroup(Context context) {
        mContext = context;
    }

    @Override
    public View getView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.bonus_program_view_voucher_list_group, null);
        mTvTitle = mView.findViewById(R.id.tv_bonus_program_view_voucher_group_title);
        return mView;
    }

    @Override
    public void setTitle(String title) {
        // A null title is shown as "-", so a missing title still leaves a visible placeholder.
        mTvTitle.setText(title == null ? "-" : title);
    }
}
