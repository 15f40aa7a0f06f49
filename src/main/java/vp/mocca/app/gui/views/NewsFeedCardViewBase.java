/*
 * Shared binding for news feed cards: it fills the header and information text views from a
 * NewsFeedItem_DTO, renders HTML through CustomHtmlTagHandler when the text contains markup, and
 * forwards container clicks to a listener. Subclasses call super.setGUI first and then bind their
 * own media, so the texts are in place even if their own part fails. update rebinds the stored
 * holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

import java.util.Observable;

import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.NewsFeedCardViewBaseHolder;
import vp.mocca.app.util.CustomHtmlTagHandler;

public abstract class NewsFeedCardViewBase extends BaseView {

    public interface NewsFeedCardViewListener {
        void onNewsFeedClicked(NewsFeedItem_DTO newsFeedItem);
    }

    protected NewsFeedCardViewBaseHolder mViewHolder;
    protected final NewsFeedItem_DTO mNewsFeedItem;
    private final NewsFeedCardViewListener mListener;
    /**
     * When false, adjustHeader lifts the line limit and turns off autosizing of the header.
     */
    private final boolean mIsNewsfeedHeaterToFit;

    public NewsFeedCardViewBase(final NewsFeedItem_DTO newsFeed,
                                final boolean isNewsfeedHeaterToFit,
                                final NewsFeedCardViewListener listener,
                                ViewType viewType,
                                final Activity activity) {
        super(viewType, activity);
        mNewsFeedItem = newsFeed;
        mIsNewsfeedHeaterToFit = isNewsfeedHeaterToFit;
        mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The field is set before the null check, so a null holder also clears it.
        mViewHolder = (NewsFeedCardViewBaseHolder) viewHolder;
        if (viewHolder == null) return;

        try {
            // Both texts are cleared first so that a recycled holder shows no text from an earlier
            // item if a later step throws.
            mViewHolder.mHeader.setText("");
            mViewHolder.mInformation.setText("");

            if (InputValidationHelper.containsHTML(mNewsFeedItem.HeaderText)){
                // HTML headers get a normal weight so any bold comes only from the markup. Plain
                // headers are set to bold instead.
                mViewHolder.mHeader.setTypeface(Typeface.create(mViewHolder.mHeader.getTypeface(), Typeface.NORMAL));
                final Html.TagHandler tagHandler = new CustomHtmlTagHandler(mNewsFeedItem.HeaderText, mViewHolder.mHeader);
                // The handler prepares the HTML it is given and is also the tag handler that
                // fromHtml calls for tags it does not handle itself. No image getter is passed.
                final Spanned spanned = Html.fromHtml(((CustomHtmlTagHandler)tagHandler).getPreparedHtml(), null, tagHandler);
                mViewHolder.mHeader.setText(spanned);
            } else {
                mViewHolder.mHeader.setTypeface(mViewHolder.mHeader.getTypeface(), Typeface.BOLD);
                mViewHolder.mHeader.setText(mNewsFeedItem.HeaderText);
            }
            adjustHeader(mViewHolder.mHeader, mIsNewsfeedHeaterToFit);

            if (InputValidationHelper.containsHTML(mNewsFeedItem.InformationText)){
                final Html.TagHandler tagHandler = new CustomHtmlTagHandler(mNewsFeedItem.InformationText, mViewHolder.mInformation);
                final Spanned spanned = Html.fromHtml(((CustomHtmlTagHandler)tagHandler).getPreparedHtml(), null, tagHandler);
                mViewHolder.mInformation.setText(spanned);
            } else {
                mViewHolder.mInformation.setText(mNewsFeedItem.InformationText);
            }

            // The click listener is attached only when both a listener and a container exist;
            // otherwise a reused container keeps its previous listener.
            if (mListener != null && mViewHolder.mContainer != null) {
                mViewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        mListener.onNewsFeedClicked(mNewsFeedItem);
                    }
                });
            }
        } catch (final Exception exception) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating newsfeed", exception.getMessage());
        }
    }

    /**
     * Acts only when fitting is off, allowing up to 100 header lines with autosize disabled. With
     * fitting on, the text view keeps whatever line limit and autosize its layout defines.
     */
    private void adjustHeader(final TextView mHeader, final boolean isHeaderToFit) {
        if (!isHeaderToFit) {
            final int MAX_LINES = 100;
            mHeader.setMaxLines(MAX_LINES);
            // Disable autosize
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mHeader, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }
}
