/*
 * Shows the seat occupancy of one area as a card in a list. The constructor works out the title,
 * percentage label and progress once from the table status, and each setGUI call only copies those
 * values to the holder. An area with a URL shows a web page in place of the statistics. The
 * favourite star reads its state from local storage by area number and is refreshed after each
 * tap. Card taps and favourite taps go to two separate optional listeners.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.TableStatus_DTO;

import java.text.DecimalFormat;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.ChairCoverageCardViewHolder;

public class ChairCoverageCardView extends BaseView {
    /** Location name */
    private String mName;
    /** Free seats label */
    private String mFreeSeats;
    /** Location ID */
    private int mID;
    /** Url of location's iframe in string format */
    private String mUrl;
    /** Progress percentage of taken areas of all places in location */
    private float mProgress;
    /** View holder object */
    private ChairCoverageCardViewHolder mViewHolder;
    /** Click listener */
    private ClickListener mListener;
    /** Click Listener for location favorites */
    private ClickListenerFavorite mListenerFav;

    /**
     * Constructor
     * @param table table status model
     * @param listenerFav click listener favorite
     * @param listener click listener
     * @param activity activity context
     */
    public ChairCoverageCardView(TableStatus_DTO table, ClickListenerFavorite listenerFav, ClickListener listener, Activity activity){
        // BaseView receives the view type and activity; the listeners are stored before
        // initializeView runs.
        super(ViewType.ChairCoverageCardViewType, activity);
        mListenerFav = listenerFav;
        mListener = listener;
        // All display values are computed here, from the DTO given at construction; later binds
        // never read the DTO again.
        initializeView(table);
    }

    /**
     * Initialize class attributes
     *
     * @param table table status model
     */
    private void initializeView(TableStatus_DTO table) {
        try {
            // If AreaInformation is missing, the catch below logs the error and the fields stay
            // unset.
            mUrl = table.AreaInformation.Url;
            mID = table.AreaInformation.AreaNumber;
            // Without a URL, the card shows a free-seat label and an occupancy bar; with a URL,
            // the title shows only the name and place count.
            if (mUrl == null || mUrl.isEmpty()) {
                // The singular label is used for exactly one free chair and the plural for any
                // other count, such as 0 or 2. A leading space separates the label from the
                // number.
                String freeSeatsLabel = table.EstimatedFreeChairs == 1 ? " " + ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CHAIRCOVERAGE_FREESEAT.toString()) : " "
                        + ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CHAIRCOVERAGE_FREESEATS.toString());
                // Example: area "Hall" with 3 free chairs gives "Hall: 3" followed by the plural
                // label.
                mName = table.AreaInformation.Name + ": " + table.EstimatedFreeChairs + freeSeatsLabel;
                // The cast forces float division. For example, 20 places with 5 free give (20 - 5)
                // / 20 = 0.75, the share of places in use.
                mProgress = (table.AreaInformation.PlaceCount - (float) table.EstimatedFreeChairs) / table.AreaInformation.PlaceCount;
                // The fraction is shown as a percentage with at most one decimal. So 0.75 gives
                // "75% " followed by the used text, and 2/3 gives "66.7% ".
                mFreeSeats = (new DecimalFormat("#.#".toString())).format(mProgress * 100) + "% " + ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CHAIRCOVERAGE_USED.toString());
            } else {
                mName = table.AreaInformation.Name + ": " + table.AreaInformation.PlaceCount;
            }
        } catch (Exception e) {
            // Construction fails without an exception reaching the caller; the error is only
            // logged.
            mViewHolder = null;
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing ChairCoverageView", e.getMessage());
        }
    }

    /**
     * Generate the GUI of location card view
     *
     * @param viewHolder View holder object
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (ChairCoverageCardViewHolder)viewHolder;
        if(viewHolder == null)
            return;
        try {
            mViewHolder.mTitle.setText(mName);
            // Visibility is set in both branches because a recycled holder may have shown the
            // other mode before.
            if (mUrl == null || mUrl.isEmpty() ) {
                mViewHolder.mWebView.setVisibility(View.GONE);
                mViewHolder.mFreeSeats.setVisibility(View.VISIBLE);
                mViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                mViewHolder.mFreeSeats.setText(mFreeSeats);
                mViewHolder.mProgressBar.setProgress(mProgress);
            } else {
                mViewHolder.mWebView.setVisibility(View.VISIBLE);
                mViewHolder.mWebView.setWebChromeClient(new WebChromeClient());
                WebSettings settings = mViewHolder.mWebView.getSettings();
                // The page is loaded with JavaScript enabled and a WebChromeClient attached, both
                // set before loadUrl.
                settings.setJavaScriptEnabled(true);
                mViewHolder.mWebView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Touch events are passed on to the card, and returning false lets the
                        // WebView still handle them itself.
                        mViewHolder.mCard.onTouchEvent(event);
                        return false;
                    }
                });
                mViewHolder.mWebView.loadUrl(mUrl);
                mViewHolder.mFreeSeats.setVisibility(View.GONE);
                mViewHolder.mProgressBar.setVisibility(View.GONE);
            }
            // Without a favourite listener the star is hidden. With one, the star is tinted with
            // the primary colour and its icon follows local storage.
            if(mListenerFav != null) {
                setFavoriteIcon();
                mViewHolder.mFavorite.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                mViewHolder.mFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon is read again from local storage after the listener runs, so it
                        // shows whatever state the listener left behind.
                        mListenerFav.onFavoriteAreaCardViewClick(ChairCoverageCardView.this, mID);
                        setFavoriteIcon();
                    }
                });
            }
            else{
                mViewHolder.mFavorite.setVisibility(View.GONE);
            }
            mViewHolder.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null) {
                        mListener.onChairCoverageCardViewClick(ChairCoverageCardView.this);
                    }
                }
            });
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for ChairCoverageView", e.getMessage());
        }
    }

    /**
     * Updates the gui after view model state changes
     *
     * @param o Observable
     * @param arg Object
     */
    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    /**
     * Set correct favorite icon
     */
    public void setFavoriteIcon(){

        // Does nothing until a holder has been bound.
        if(mViewHolder == null || mViewHolder.mFavorite == null)
            return;

        mViewHolder.mFavorite.setVisibility(View.VISIBLE);

        String selectState;
        // The favourite state is looked up in local storage by area number; this view keeps no
        // copy of it.
        if (ServiceProvider.getInstance().getLocalStorageService().isFavoriteArea(mID)) {
            mViewHolder.mFavorite.setImageResource(R.drawable.ic_star_filled);
            selectState = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_SELECTED.toString());
        } else {
            mViewHolder.mFavorite.setImageResource(R.drawable.ic_star);
            selectState = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_DESELECTED.toString());
        }
        String labelFav = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_FAVORITE.toString());
        // The content description joins the favourite label with the selected or deselected text,
        // so screen readers announce the state.
        mViewHolder.mFavorite.setContentDescription(labelFav + " " + selectState);
    }

    /**
     * Location card view click listener interface
     */
    public interface ClickListener {
        /**
         * Receives this view when the card is tapped.
         */
        void onChairCoverageCardViewClick(Object obj);
    }

    /**
     * Favorite Area Card view click listener interface
     */
    public interface ClickListenerFavorite {
        /**
         * Receives this view and the area number when the star is tapped.
         */
        void onFavoriteAreaCardViewClick(Object obj, int id);
    }

}
