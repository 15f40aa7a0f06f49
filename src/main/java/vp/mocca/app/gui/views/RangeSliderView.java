/*
 * Binds a RangeSlider row for a journal filter. It keeps the title, filter key and listener so
 * that each bind, or a later setter call, can push them onto whichever slider is currently bound.
 * On a rebind to a different slider it copies over the date of the slider bound before.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.JournalFilterKey;

import java.util.Observable;

import vp.mocca.app.gui.customviews.rangeslider.RangeSlider;
import vp.mocca.app.gui.customviews.rangeslider.RangeSliderListener;
import vp.mocca.app.gui.views.viewholder.RangeSliderViewHolder;

public class RangeSliderView extends BaseView {

    private JournalFilterKey mFilterKey;
    private String mTitle;
    private RangeSliderListener mListener;
    private RangeSliderViewHolder mViewHolder;


    public RangeSliderView(Activity activity, String title, JournalFilterKey key, RangeSliderListener listener) {
        super(ViewType.RangeSliderViewType, activity);

        mFilterKey = key;
        mTitle = title;
        mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Read before the holder is replaced, so it refers to the slider from the previous bind,
        // or null on the first bind.
        RangeSlider boundBefore = getRangeSlider();
        mViewHolder = (RangeSliderViewHolder) viewHolder;
        if(mViewHolder == null) return;

        try {
            // Passes false here. setFilterKey below passes true for a key changed after binding.
            mViewHolder.mRangeSlider.setFilterKey(mFilterKey, false);
            // A slider view bound anew (the list was rebuilt) starts on today: it takes the date of
            // the one bound before, with no listener yet, so the date is not reported as a change.
            if (boundBefore != null && boundBefore != mViewHolder.mRangeSlider) {
                mViewHolder.mRangeSlider.setOnRangeChangedListener(null);
                mViewHolder.mRangeSlider.setCurrentDate(boundBefore.getCurrentDate());
            }
            mViewHolder.mRangeSlider.setTitle(mTitle);
            // Attached last, so the title, key and copied date set above don't reach the listener.
            mViewHolder.mRangeSlider.setOnRangeChangedListener(mListener);
        } catch (Exception e) {
            // Any exception is logged with its message, and the binding steps after it are
            // skipped.
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for RangeSliderView",e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    /**
     * Returns null until the first bind that has a holder.
     */
    public RangeSlider getRangeSlider(){
        if(mViewHolder != null) {
            return mViewHolder.mRangeSlider;
        }else{
            return null;
        }
    }

    /**
     * The title is stored so that later binds reuse it, and it is applied at once if a slider is
     * bound.
     */
    public void setTitle(String title){
        mTitle = title;
        if(mViewHolder != null) {
            mViewHolder.mRangeSlider.setTitle(mTitle);
        }
    }

    /**
     * The key is stored for later binds and is passed to a bound slider with true.
     */
    public void setFilterKey(JournalFilterKey filterKey){
        mFilterKey = filterKey;
        if(mViewHolder != null) {
            mViewHolder.mRangeSlider.setFilterKey(filterKey, true);
        }
    }
}
