/*
 * Caches a chair coverage card: title, free-seat text, a favourite icon, a WebView and a
 * ProgressView. Unlike the plain lookups elsewhere, the constructor also styles the progress view
 * once, so the gradient survives recycling and need not be set again on each bind.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.progress.progressview.ProgressView;

import vp.mocca.app.R;

public class ChairCoverageCardViewHolder extends RecyclerView.ViewHolder {

    public CardView mCard;

    public TextView mTitle;
    public TextView mFreeSeats;
    public ImageView mFavorite;
    public WebView mWebView;
    public ProgressView mProgressBar;

    public ChairCoverageCardViewHolder(View view) {
        super(view);

        mCard = view.findViewById(R.id.chair_coverage_card_view_item);

        mTitle = view.findViewById(R.id.tv_chair_coverage_card_title);
        mFreeSeats = view.findViewById(R.id.tv_chair_coverage_card_free_seats);
        mFavorite = view.findViewById(R.id.iv_chair_coverage_card_fav_icon);

        mWebView = view.findViewById(R.id.chair_coverage_card_webview);

        mProgressBar = view.findViewById(R.id.chair_coverage_card_progress_bar);
        // The result is used at once, so the layout must contain this id; the three ints are fully
        // opaque ARGB colours.
        mProgressBar.applyGradient(new int[]{0xFF00FF00, 0xFFFFFF00, 0xFFFF0000});
    }

}
