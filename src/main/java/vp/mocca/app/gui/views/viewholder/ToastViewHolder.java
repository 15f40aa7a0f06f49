/*
 * Holds the views of a toast message shown as a list item: a card, an outer border card, a branded
 * message text and icon, and a click indicator.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public class ToastViewHolder extends RecyclerView.ViewHolder {
    public BrandingTextView message;
    public CardView view;
    public BrandingImageView icon;
    public CardView borderView;
    public View mClickIndicator;

    public ToastViewHolder(View viewToast) {
        super(viewToast);
        // view and borderView are two separate CardViews found by distinct ids; mClickIndicator is
        // typed as plain View, so any view class in the layout fits.
        view = viewToast.findViewById(R.id.toats_view_id);
        message = viewToast.findViewById(R.id.toast_message_id);
        icon = viewToast.findViewById(R.id.toast_icon_id);
        borderView = viewToast.findViewById(R.id.toats_boarder_view_id);
        mClickIndicator = viewToast.findViewById(R.id.toast_click_indicator);
    }
}
