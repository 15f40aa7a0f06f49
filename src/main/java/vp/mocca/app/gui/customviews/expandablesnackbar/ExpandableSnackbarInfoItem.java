/*
 * Builds one info row for the expandable snackbar, the same as the error row except that
 * highlighting uses the yellow alert colour. getView inflates the row with its title, and it shows
 * the action icon and click handling only when a listener is given. setHighlighted needs getView
 * to have run first.
 */
package vp.mocca.app.gui.customviews.expandablesnackbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import vp.mocca.app.R;

public class ExpandableSnackbarInfoItem implements IExpandableSnackbarItem {

    private ImageView mIvAction;
    private Context mContext;
    private String mTitle;
    private TextView mTvTitle;
    private ExpandableSnackbarItemListener mListener;
    private View mView;

    public ExpandableSnackbarInfoItem(Context mContext, String mTitle, ExpandableSnackbarItemListener listener) {
        this.mContext = mContext;
        this.mTitle = mTitle;
        this.mListener = listener;
    }

    @Override
    public View getView() {
        // Each call inflates a new row and replaces the stored views, so later highlight and text
        // changes reach only this latest row.
        mView = LayoutInflater.from(mContext).inflate(R.layout.expandable_snackbar_item_view, null);
        mTvTitle = mView.findViewById(R.id.tv_expandable_snackbar_item_title);
        mTvTitle.setText(mTitle);
        mIvAction = mView.findViewById(R.id.iv_expandable_snackbar_item_action);
        // With a null listener, the row takes no clicks and the action icon is GONE.
        if (mListener != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onExpandableSnackbarClicked();
                }
            });
            mIvAction.setVisibility(View.VISIBLE);
        } else {
            mIvAction.setVisibility(View.GONE);
        }
        return mView;
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // When highlighted, the row shows white text on yellow; otherwise it shows grey text on
        // white.
        if (highlighted) {
            mView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.AlertYellow));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        } else {
            mView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.customFontGreyColor));
        }
    }

    @Override
    public void setText(String text) {
        mTitle = text;
        // Before the first getView, only the stored title changes, and the next inflation applies
        // it.
        if (mTvTitle != null) {
            mTvTitle.setText(mTitle);
        }
    }
}
