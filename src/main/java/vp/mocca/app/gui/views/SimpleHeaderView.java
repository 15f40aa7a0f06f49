/*
 * Binds a HeaderItem into a header row: HTML text, optional centering, branding style, background
 * color, optional click handling with an indicator, and an optional icon. Background, click
 * handling and icon are set in both branches, so a reused holder drops the previous item's values
 * for these. update rebinds the last holder with the same item.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.customviews.branding.BrandingTextView;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.viewholder.SimpleHeaderViewHolder;

public class SimpleHeaderView extends BaseView {

    private SimpleHeaderViewHolder mViewHolder;
    private HeaderItem mHeaderItem;

    public SimpleHeaderView(HeaderItem headerItem, Activity activity) {
        super(ViewType.SimpleHeaderViewType, activity);
        this.mHeaderItem = headerItem;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder vh) {
        // Unlike the other views there is no null check; a null holder throws inside the try and
        // is only logged.
        mViewHolder = (SimpleHeaderViewHolder) vh;
        try {
            mViewHolder.mTvHeader.setText(Html.fromHtml(mHeaderItem.getText()));
            if (mHeaderItem.getIsCenteredText())
                mViewHolder.mTvHeader.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            ((BrandingTextView) mViewHolder.mTvHeader).setBrandingStyle(mHeaderItem.getBrandingTextViewType());
            // A color of 0 is treated as unset and replaced by transparent.
            if (mHeaderItem.getBackgroundColor() != 0)
                mViewHolder.mRootView.setBackgroundColor(mHeaderItem.getBackgroundColor());
            else
                mViewHolder.mRootView.setBackgroundColor(ContextCompat.getColor(mViewHolder.mTvHeader.getContext(), android.R.color.transparent));


            if (mHeaderItem.getListener() != null) {
                // The indicator shows only for clickable headers whose item does not ask to hide
                // it.
                mViewHolder.mClickIndicator.setVisibility((mHeaderItem.getIsClickIndicatorHidden()) ?  View.GONE : View.VISIBLE);

                mViewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The third argument is this anonymous OnClickListener, not the view or
                        // SimpleHeaderView.
                        mHeaderItem.getListener().onItemClicked(mHeaderItem, view, this);
                    }
                });
            } else {
                mViewHolder.mClickIndicator.setVisibility(View.GONE);
                mViewHolder.mRootView.setOnClickListener(null);
            }

            // A null icon hides the image and clears its drawable, so a reused holder shows no
            // stale icon.
            if (mHeaderItem.getIcon() != null) {
                mViewHolder.mIvIcon.setVisibility(View.VISIBLE);
                mViewHolder.mIvIcon.setImageDrawable(mHeaderItem.getIcon());
            } else {
                mViewHolder.mIvIcon.setVisibility(View.GONE);
                mViewHolder.mIvIcon.setImageDrawable(null);
            }

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in SimpleHeaderView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
