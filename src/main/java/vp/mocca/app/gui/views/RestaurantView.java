/*
 * Binds one restaurant row showing the name, full address, distance and a selection check icon,
 * and reports taps to a listener. The selected state is fixed when the view is built, because
 * mIsSelected is only set in the constructor.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.webservice.responses.Restaurant;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.gui.views.viewholder.RestaurantViewHolder;
import vp.mocca.app.util.StringFormatHelper;

public class RestaurantView extends BaseView {

    private boolean mIsSelected;
    private Restaurant mRestaurant;
    private RestaurantViewHolder mViewHolder;
    private ClickListener mListener;

    public RestaurantView(Restaurant restaurant, boolean isSelected,  ClickListener listener, Activity activity) {
        super(ViewType.RestaurantViewType, activity);
        mRestaurant = restaurant;
        mIsSelected = isSelected;
        mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (RestaurantViewHolder) viewHolder;
        if(mViewHolder == null) return;

        // A selected row shows the checked icon tinted with the app's secondary color. Other rows
        // get the unchecked icon, with no tint and no visibility change.
        if (mIsSelected) {
            mViewHolder.mIcon.setVisibility(View.VISIBLE);
            mViewHolder.mIcon.setImageResource(R.drawable.ic_checkmark_circle_checked);
            // An empty state array matches every view state, so this single color applies whether
            // the icon is pressed, enabled or in any other state.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][] {
                            new int[0],
                    },
                    new int[] {
                            ColorManager.getInstance().getSecondaryColor()
                    });
            // DrawableCompat.wrap lets the tint work on older platform versions. The wrapped
            // drawable is set back so that it is the one displayed.
            Drawable wrapped = DrawableCompat.wrap(mViewHolder.mIcon.getDrawable());
            DrawableCompat.setTintList(wrapped, colorStateList);
            mViewHolder.mIcon.setImageDrawable(wrapped);
        } else {
            mViewHolder.mIcon.setImageResource(R.drawable.ic_checkmark_circle_unchecked);
        }

        mViewHolder.mName.setText(mRestaurant.getName());
        mViewHolder.mAddress.setText(mRestaurant.getFullAddress());

        // A NaN distance, such as one with no known value, shows "-" instead of a number.
        if (Double.isNaN(mRestaurant.getDistance())) {
            mViewHolder.mDistance.setText("-");
        }
        else if (mRestaurant.getDistance() >= 1000) {
            // From 1000 meters up, the distance is divided by 1000 and shown with the kilometer
            // format, so 2500 becomes 2.5.
            mViewHolder.mDistance.setText(StringFormatHelper.format(mRestaurant.getDistance()/1000, StringFormatHelper.getFormatKilometers()));
        }
        else {
            // Below 1000 the raw meter value is shown with the meter format, for example 850.
            mViewHolder.mDistance.setText(StringFormatHelper.format(mRestaurant.getDistance(), StringFormatHelper.getFormatMeters()));
        }

        mViewHolder.mViewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this view rather than the restaurant, so the listener can read
                // getRestaurant from it. With no listener, the tap does nothing.
                if(mListener != null) mListener.onRestaurantClicked(RestaurantView.this);
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // Redraws with the stored holder. Nothing is drawn if no holder was ever bound.
        setGUI(mViewHolder);
    }

    public Restaurant getRestaurant() { return mRestaurant; }




    public interface ClickListener{
        /**
         * The parameter is typed as Object. The shown caller passes a RestaurantView.
         */
        void onRestaurantClicked(Object restaurantView);
    }
}
