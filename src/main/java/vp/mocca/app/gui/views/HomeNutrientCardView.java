/*
 * Fills a home-screen card for one nutrient from a NutrientInformation_DTO. It shows the current
 * value with its unit, a progress bar scaled to the highest alert range, a colour from the range
 * that matches the current value, and a favourite star. setGUI binds all of this and keeps the
 * holder in mViewHolder, which setFavoriteIcon, setAssistantListener and update reuse, so setGUI
 * must run before them. Taps on the card and on the star go to the two listener interfaces given
 * at construction. Any exception while binding is logged, not thrown.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.NutrientInformation_DTO;
import com.selnera.webservice.easywsdl.NutrientRangeInformation_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.HomeNutrientCardViewHolder;
import vp.mocca.app.util.NutrientRangeHelper;
import vp.mocca.app.util.StringFormatHelper;

/**
 * View for a Card in the HomeScreen, displaying information for selected nutrients
 *
 */
public class HomeNutrientCardView extends AssistantIndicatorView<HomeNutrientCardViewHolder> {

    /**
     * One-decimal pattern used for both the current and the maximum value, e.g. 12.34 renders as
     * 12.3.
     */
    private static final String FLOAT_FORMAT = "%.1f";


    /**
     * Source of every displayed value; set once in the constructor and read again on each rebind.
     */
    private NutrientInformation_DTO mNutrientInfo;
    private ClickListenerShowAll mListenerShowAll;
    private ClickListenerFavorite mListenerFav;
    /**
     * Holder from the latest setGUI call; null until the first bind, or after setGUI received
     * null.
     */
    private HomeNutrientCardViewHolder mViewHolder;


    public HomeNutrientCardView(NutrientInformation_DTO nutrientInfoDto, ClickListenerShowAll clickListener, ClickListenerFavorite favCb, Activity activity) {
        super(ViewType.NutrientCardViewType, activity);
        this.mListenerShowAll = clickListener;
        this.mListenerFav = favCb;
        this.mNutrientInfo = nutrientInfoDto;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        // The holder is stored before the null check, so a null holder also clears the reference
        // and a later update returns here instead of touching old views.
        mViewHolder = (HomeNutrientCardViewHolder) holder;
        if (mViewHolder == null) {
            return;
        }
        try {
            setUpAssistantView(mViewHolder, true);

            mViewHolder.mShowAll.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SHOWALL.toString()));
            // The "show all" label gets its text but stays hidden; taps on the whole card reach
            // mListenerShowAll instead.
            mViewHolder.mShowAll.setVisibility(View.GONE);

            mViewHolder.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mListenerShowAll != null) {
                        mListenerShowAll.onHomeNutrientCardViewClick(HomeNutrientCardView.this);
                    }
                }
            });

            // The unit gets a leading space, e.g. "g" becomes " g"; with no unit nothing is
            // appended.
            String unitShort = (mNutrientInfo.UnitShortName != null) ? " " + mNutrientInfo.UnitShortName : "";

            mViewHolder.mTitle.setText(mNutrientInfo.NutrientName);

            // CurrentValue is unboxed here, so a null value throws and is caught by the outer
            // handler, leaving the card partly filled.
            float currentVal = mNutrientInfo.CurrentValue.floatValue();

            //prevents "-0.0" to be shown as value
            if (currentVal == 0f) {
                // Float equality treats -0.0f and 0f as equal, so this branch runs for both zeros
                // and abs turns -0.0 into 0.0.
                currentVal = StrictMath.abs(currentVal);
            }
            String currentText = StringFormatHelper.format(currentVal, FLOAT_FORMAT) + unitShort;

            // The highest alert range sets the bar's scale; without any range the bar stays at 0
            // and maximum keeps its 0 default.
            NutrientRangeInformation_DTO rangeMax = NutrientRangeHelper.findMax(mNutrientInfo.AlertLevels);
            float maximum = 0;
            String maximumText = "";

            if (rangeMax == null) {
                //no max-range (no estimation possible)
                mViewHolder.mGoalProgressBar.setProgress(0);

            } else {

                maximum = rangeMax.MaximumValue.floatValue();

                mViewHolder.mGoalProgressBar.setProgress(currentVal);
            }
            // Built even when no range exists ("0.0" plus unit), but appended to the text only if
            // rangeMax is present.
            maximumText = StringFormatHelper.format(maximum, FLOAT_FORMAT) + unitShort;

            // The bar maximum is the range maximum rounded to the nearest int, e.g. 2.6 gives 3
            // and 2.4 gives 2; with no range it is 0.
            mViewHolder.mGoalProgressBar.setMax(Math.round(maximum));
            mViewHolder.mGoalProgressBar.setGoal(-1);

            // setColor
            NutrientRangeInformation_DTO range = NutrientRangeHelper.findMatch(mNutrientInfo.AlertLevels, mNutrientInfo.CurrentValue.floatValue());
            int c;
            if (range != null) {
                // ColorCode is used as a hex code without the '#'; a malformed code makes
                // parseColor throw, which the outer catch logs.
                c = Color.parseColor("#" + range.ColorCode);
            } else {
                // colorPrimary is used when no alert range matches the current value.
                c = ContextCompat.getColor(mActivity, R.color.colorPrimary);
            }
            mViewHolder.mGoalProgressBar.setColorProgress(c);

            String separator = mActivity.getResources().getString(R.string.nutrient_card_value_divider);

            // The full text keeps a "\n" between separator and maximum, so the two-line form can
            // be restored once the measured width is known.
            final StringBuilder text = new StringBuilder();
            text.append(currentText);
            if (rangeMax != null) {
                //Only show maxValue if rangeMax is present
                text.append(separator);
                text.append("\n");
                text.append(maximumText);
            }
            // The text is shown on one line first, with the newline removed. SPANNABLE is required
            // because setTextColor casts getText() to Spannable.
            mViewHolder.mText.setText(text.toString().replace("\n", ""), TextView.BufferType.SPANNABLE);

            // Colours only the leading current-value part, from index 0 to currentText.length().
            setTextColor(mViewHolder.mText, currentText, c);

            // Final copy of c so the anonymous pre-draw listener can use it.
            final int color = c;
            // add listener for line break when text takes two lines
            mViewHolder.mText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    try {
                        // Removing itself first makes the check run only on the first draw after
                        // this bind.
                        mViewHolder.mText.getViewTreeObserver().removeOnPreDrawListener(this);

                        // If the one-line text wraps anyway, the version with the newline is set,
                        // so the break falls right after the separator. New text drops the earlier
                        // span, hence the recolouring below.
                        if (mViewHolder.mText.getLayout().getLineCount() > 1) {
                            //line break needed
                            mViewHolder.mText.setText(text.toString(), TextView.BufferType.SPANNABLE);

                            setTextColor(mViewHolder.mText, currentText, color);
                        }
                    } catch (Exception e) {
                        // getLayout() returns null before the text is laid out; such failures are
                        // only logged at debug level and the one-line text stays.
                        ServiceProvider.getInstance().getLoggerService().logDebug("Error making line break");
                    }
                    // Returning true lets the current draw proceed.
                    return true;
                }
            });

            // The star must reflect the stored favourite state on every bind, since a recycled
            // holder may show another nutrient's state.
            setFavoriteIcon();
            mViewHolder.mFavIcon.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            mViewHolder.mFavIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListenerFav != null) {
                        mListenerFav.onHomeNutrientCardViewClick(HomeNutrientCardView.this, mNutrientInfo.NutrientID);
                        // The icon is reread from local storage after the listener runs, so it
                        // shows whatever the listener stored; with no listener the tap changes
                        // nothing.
                        setFavoriteIcon();
                    }
                }
            });

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in HomeNutrientCardView", e.getMessage());
        }
    }

    /**
     * Requires text set with BufferType.SPANNABLE, or the cast fails. The span is exclusive at
     * both ends, so text inserted at either edge is not coloured.
     */
    private void setTextColor(TextView tv, String substr, int color) {
        Spannable s = (Spannable) tv.getText();
        int start = 0;
        int end = substr.length();
        s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Picks the filled or outlined star from the favourite flag in local storage. The content
     * description is the "favorite" label followed by the selected or deselected label.
     */
    private void setFavoriteIcon() {
        String selectedLabel;
        if (ServiceProvider.getInstance().getLocalStorageService().isFavoriteNutrient(mNutrientInfo.NutrientID)) {
            mViewHolder.mFavIcon.setImageResource(R.drawable.ic_star_filled);
            selectedLabel = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_SELECTED.toString());
        } else {
            mViewHolder.mFavIcon.setImageResource(R.drawable.ic_star);
            selectedLabel =  ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_DESELECTED.toString());
        }
        String favoriteLabel = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_FAVORITE.toString());
        mViewHolder.mFavIcon.setContentDescription(favoriteLabel + " " + selectedLabel);
    }

    @Override
    protected void setAssistantListener(View.OnLongClickListener listener) {
        // Long presses on the card go to the assistant listener; this reads mViewHolder, so a
        // holder must already be bound by setGUI.
        mViewHolder.mCard.setOnLongClickListener(listener);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Observer callback; rebinds the last holder so the card redraws from mNutrientInfo.
        setGUI(mViewHolder);
    }

    /**
     * Interface to handle on Click
     */
    public interface ClickListenerShowAll {

        /**
         * Callback for click on cards action button
         *
         * @param caller - calling HomeNutrientCardView
         */
        void onHomeNutrientCardViewClick(Object caller);
    }

    /**
     * Interface to handle on Click
     */
    public interface ClickListenerFavorite {

        /**
         * Callback for click on cards action button
         *
         * @param caller - calling HomeNutrientCardView
         * @param consumeItemId - ID of nutrient to add to favorites
         */
        void onHomeNutrientCardViewClick(Object caller, int consumeItemId);
    }

}
