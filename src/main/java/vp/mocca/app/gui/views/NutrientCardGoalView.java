/*
 * Binds one nutrient to a card row in a RecyclerView: it shows consumption scaled by a correction
 * factor, the highest daily limit from the alert levels, a suggested lunch goal, a color taken
 * from the range the scaled value falls into, and a favorite star. setGUI keeps the holder it
 * receives, so update, update(float) and favorite clicks can redraw the same row later without the
 * adapter passing the holder again. setFavoriteIcon reads the favorite state from local storage
 * each time it runs. An exception while binding is logged, and the row is left only partly filled.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import vp.mocca.app.gui.views.viewholder.NutrientCardGoalViewHolder;
import vp.mocca.app.util.NutrientRangeHelper;
import vp.mocca.app.util.StringFormatHelper;

public class NutrientCardGoalView extends AssistantIndicatorView<NutrientCardGoalViewHolder> {
    private static final String FLOAT_FORMAT = "%.1f";
    private NutrientInformation_DTO mNutrientInfo;
    /**
     * Multiplies CurrentValue before it is displayed, used for the progress bar, used to pick a
     * range color and compared with the lunch goal; update(float) replaces it.
     */
    private float mNutrientCorrectionFactor;
    /**
     * Only used to pick the demand header text in getDemandText.
     */
    private int mDays;
    private ClickListenerFavorite mListenerFav;
    /**
     * Null until setGUI runs; after that it is the holder used by update, setFavoriteIcon and
     * setAssistantListener.
     */
    private NutrientCardGoalViewHolder mViewHolder;

    public NutrientCardGoalView(NutrientInformation_DTO nutrientInfo, float nutrientCorrectionFactor, int days, Activity activity, ClickListenerFavorite clickListenerFav) {
        super(BaseView.ViewType.NutrientCardGoalViewType, activity);
        this.mNutrientInfo = nutrientInfo;
        this.mListenerFav = clickListenerFav;
        this.mNutrientCorrectionFactor = nutrientCorrectionFactor;
        this.mDays = days;
    }


    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The cast is outside the try, so a holder of another type throws here instead of being
        // logged.
        mViewHolder = (NutrientCardGoalViewHolder) viewHolder;
        if (mViewHolder == null)
            return;

        try {
            setUpAssistantView(mViewHolder, true);

            mViewHolder.mTvConsumptionHeader.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_CONSUMPTION.toString()));
            mViewHolder.mTvDemandLunchHeader.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_DEMANDLUNCH.toString()));
            // Set GUI data
            if (mNutrientInfo != null){

                mViewHolder.mTvTitle.setText(mNutrientInfo.NutrientName);
                // The unit suffix stays empty when there is no unit, so every value string shows a
                // bare number, for example "10.0" instead of "10.0 g".
                String s = "";
                if(mNutrientInfo.UnitShortName != null)
                    s = " " + mNutrientInfo.UnitShortName;

                //current value
                float current = mNutrientInfo.CurrentValue.floatValue();
                // Example: a CurrentValue of 12.5 with a factor of 0.8 gives 10.0, shown as "10.0
                // g". A null CurrentValue throws here, and the catch below logs it.
                current = current * mNutrientCorrectionFactor;
                // Normalizes negative zero
                if(current == 0) current = Math.abs(current);
                String currentString = StringFormatHelper.format(current, FLOAT_FORMAT) + s;

                //the maximum range value within the daily nutrient ranges
                float max = 0;
                //if the nutrient has no associated limit values, we don't show anything
                NutrientRangeInformation_DTO demand = NutrientRangeHelper.findMax(mNutrientInfo.AlertLevels);
                // When there is no range, max stays 0 and the progress is 0. When there is a
                // range, the scaled current is drawn against an unscaled maximum.
                if (demand != null) {
                    mViewHolder.mLayoutDemandDaily.setVisibility(View.VISIBLE);
                    max = demand.MaximumValue.floatValue();
                    mViewHolder.mTvDemand.setText(StringFormatHelper.format(max, FLOAT_FORMAT) + s);
                    mViewHolder.mTvDemandHeader.setText(getDemandText(mDays));
                    mViewHolder.mGoalProgressBar.setProgress(current);
                }else{
                    mViewHolder.mLayoutDemandDaily.setVisibility(View.INVISIBLE);
                    mViewHolder.mGoalProgressBar.setProgress(0);
                }

                // Set demand as max value of progress bar
                // To properly show the progress bar even if the nutrient has no associated limit values
                mViewHolder.mGoalProgressBar.setMax(max);

                if(mNutrientInfo.SuggestedLunchValue != null) {
                    float lunch = mNutrientInfo.SuggestedLunchValue.floatValue();
                    mViewHolder.mLayoutDemandLunch.setVisibility(View.VISIBLE);
                    mViewHolder.mTvDemandLunch.setText(StringFormatHelper.format(lunch, FLOAT_FORMAT) + s);
                    // With no suggested lunch value, the goal is set to -1 and the lunch block is
                    // hidden.
                    mViewHolder.mGoalProgressBar.setGoal(lunch);
                }else{
                    mViewHolder.mLayoutDemandLunch.setVisibility(View.INVISIBLE);
                    mViewHolder.mGoalProgressBar.setGoal(-1);
                }

                int color;
                // The range is looked up with the scaled value, so moving the factor can change
                // the color. ColorCode is prefixed with '#' before parsing; a malformed code makes
                // parseColor throw, and the rest of the row is skipped.
                NutrientRangeInformation_DTO activeRange = NutrientRangeHelper.findMatch(mNutrientInfo.AlertLevels, current);
                if (activeRange != null)
                    color = Color.parseColor("#" + activeRange.ColorCode);
                else
                    // Set default color
                    color = ContextCompat.getColor(mActivity, R.color.colorPrimary);

                //Set the progress color
                mViewHolder.mGoalProgressBar.setColorProgress(color);
                // The SPANNABLE buffer type is required, because setTextColor casts getText() to
                // Spannable.
                mViewHolder.mTvConsumption.setText(currentString, TextView.BufferType.SPANNABLE);

                setTextColor(mViewHolder.mTvConsumption,
                        currentString,
                        color);

                // The indicator takes the range color only once the scaled consumption reaches the
                // lunch value. For example, 10.0 against 8.0 is tinted, while 7.5 gets the
                // progress bar background color.
                if (mNutrientInfo.SuggestedLunchValue != null && current >= mNutrientInfo.SuggestedLunchValue.floatValue()) {
                    mViewHolder.mIvIndicator.setImageTintList(ColorStateList.valueOf(color));
                } else {
                    mViewHolder.mIvIndicator.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.progressBarBackgroundColor)));
                }


                if(mListenerFav != null){
                    setFavoriteIcon();
                    mViewHolder.mIvFavorite.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                    mViewHolder.mIvFavorite.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // setFavoriteIcon runs after the listener returns, so the star shows
                            // whatever local storage holds at that point.
                            mListenerFav.onNutrientCardGoalViewClick(NutrientCardGoalView.this, mNutrientInfo.NutrientID);
                            setFavoriteIcon();
                        }
                    });
                }else{
                    // Without a favorite listener the star is hidden. A later setFavoriteIcon call
                    // would make it visible again.
                    mViewHolder.mIvFavorite.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure above ends the binding here, and only the exception message is logged.
            ServiceProvider.getInstance().getLoggerService().logError("Error in AllergensView", e.getMessage());
        }
    }

    /**
     * Sets the star image and a spoken description made of the favorite text plus the selected or
     * deselected text. It does nothing before setGUI has stored a holder.
     */
    public void setFavoriteIcon() {
        String state = "";
        if (mViewHolder != null && mViewHolder.mIvFavorite != null) {
            mViewHolder.mIvFavorite.setVisibility(View.VISIBLE);
            if (ServiceProvider.getInstance().getLocalStorageService().isFavoriteNutrient(mNutrientInfo.NutrientID)) {
                mViewHolder.mIvFavorite.setImageResource(R.drawable.ic_star_filled);
                state = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_SELECTED.toString());
            } else {
                mViewHolder.mIvFavorite.setImageResource(R.drawable.ic_star);
                state = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_DESELECTED.toString());
            }
            String fav = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_FAVORITE.toString());
            mViewHolder.mIvFavorite.setContentDescription(fav + " " + state);
        }
    }


    /**
     * The span covers the first value.length() characters, which is the whole text because the
     * same string was just set on the view.
     */
    private void setTextColor(TextView tv, String value, int color) {
        final Spannable spannable = (Spannable) tv.getText();
        int endIndex = value.length();
        spannable.setSpan(new ForegroundColorSpan(color), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Maps the covered day count to a header: 1 gives daily, 6–8 gives weekly, 27–32 gives
     * monthly, and anything else keeps the sum text. For example, 7 gives weekly and 14 gives sum.
     */
    private String getDemandText(int days) {
        String text = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_DEMANDSUM.toString());
        if (days == 1) {
            text = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_DEMANDDAILY.toString());
        } else if (days >= 6 && days <= 8) {
            text = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_DEMANDWEEKLY.toString());
        } else if (days >= 27 && days <= 32) {
            text = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_DEMANDMONTHLY.toString());
        }
        return text;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Redraws with the stored holder. Before the first setGUI the holder is null, so setGUI
        // just returns.
        setGUI(mViewHolder);
    }

    public void update(float value) {
        // The new factor applies to everything setGUI derives from the current value. For example,
        // 0.5 halves the shown consumption.
        mNutrientCorrectionFactor = value;
        setGUI(mViewHolder);
    }

    @Override
    protected void setAssistantListener(View.OnLongClickListener onLongClickListener) {
        // Reads mViewHolder, so it only works after setGUI has stored a holder.
        mViewHolder.mCard.setOnLongClickListener(onLongClickListener);
    }


    /**
     * Receives this view and the nutrient ID when the star is tapped.
     */
    public interface ClickListenerFavorite {
        public void onNutrientCardGoalViewClick(Object object, int nutrientId);

    }

}
