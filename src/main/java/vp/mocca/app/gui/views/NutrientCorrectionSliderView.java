/*
 * Binds a SeekBar to a correction factor, where factor = progress / max. On binding, the stored
 * factor is turned into a progress position; on each progress change, the position is turned back
 * into a factor, stored and passed to the listener. Because the factor is stored, rebinding or
 * update restores the bar to the last reported value.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.gui.views.viewholder.NutrientCorrectionSliderViewHolder;

public class NutrientCorrectionSliderView extends BaseView {
    private NutrientCorrectionSliderViewHolder mViewHolder;
    private NutrientCorrectionSliderViewListener mListener;
    /**
     * Written by both the constructor and the change callback, so a rebind shows the latest value.
     */
    private float mFactor;
    private Activity mActivity;

    public interface NutrientCorrectionSliderViewListener {
        public void onNutrientCorrectionFactorChanged(float newFactor);
    }

    public NutrientCorrectionSliderView(Activity activity , float factor, NutrientCorrectionSliderViewListener listener) {
        super(ViewType.NutrientCorrectionSlider, activity);
        this.mActivity = activity;
        this.mFactor = factor;
        this.mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (NutrientCorrectionSliderViewHolder) viewHolder;
        if (mViewHolder == null)
            return;

        try {
            int secondaryColor = ColorManager.getInstance().getSecondaryColor();
            // MULTIPLY tints the progress drawable with the app's secondary color.
            mViewHolder.mSeekBarCorrectionFactor.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(secondaryColor, PorterDuff.Mode.MULTIPLY));

            int progress = calculateProgress(mFactor, mViewHolder.mSeekBarCorrectionFactor.getMax());
            // The position is set before this call attaches its listener.
            mViewHolder.mSeekBarCorrectionFactor.setProgress(progress);

            if (mListener != null) {
                mViewHolder.mSeekBarCorrectionFactor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The fromUser flag is ignored, so both drags and programmatic progress
                        // changes reach the listener.
                        mFactor = calculateCorrectionFactor(progress, seekBar.getMax());
                        mListener.onNutrientCorrectionFactorChanged(mFactor);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {}

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {}
                });

            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in AllergensView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    private float calculateCorrectionFactor(int progress, int max) {
        // Example: progress 30 with max 100 gives 0.3. Float division with a max of 0 yields NaN
        // or Infinity rather than throwing.
        return (float)progress/(float)max;
    }

    private int calculateProgress(float factor, int max) {
        // The cast truncates. For example, 0.257 × 100 = 25.7 becomes 25, so a factor read back
        // from the bar can differ slightly from the stored one.
        return (int)(factor * max);
    }
}
