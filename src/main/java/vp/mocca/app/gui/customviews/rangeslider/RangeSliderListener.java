package vp.mocca.app.gui.customviews.rangeslider;

import java.util.Date;

public interface RangeSliderListener {

    /**
     * called as soon, as the range has been altered
     *
     * @param begin the new begin date
     * @param end   the new end date
     * @param isReset whether this is just a reset because someone wants this range, or a user
     *                manually changed this
     */
    void onRangeChanged(Date begin, Date end, boolean isReset);

    /**
     * Called with the current date when the range text is tapped while the slider is enabled.
     */
    void onDateClicked(Date date);
}
