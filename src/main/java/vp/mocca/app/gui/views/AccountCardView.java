/*
 * Binds one person's username, card number and picture into a recycled card row, and passes taps
 * on the card to the listener along with that person. setGUI keeps the holder it was given so that
 * update can redraw the same row later. Each bind first resets the fields that an earlier bind may
 * have changed.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.PersonDetail;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.viewholder.AccountCardViewHolder;

public class AccountCardView extends BaseView {
    private PersonDetail mPersonDetail;
    private AccountCardViewListener mListener;

    /**
     * The last holder passed to setGUI. It is null until the first bind, and update reuses it.
     */
    private AccountCardViewHolder mViewHolder;

    public interface AccountCardViewListener {
        void onItemClick(PersonDetail personDetail);
    }

    public AccountCardView(PersonDetail personDetail, Activity activity, AccountCardViewListener listener) {
        super(ViewType.AccountCardViewType, activity);
        this.mPersonDetail = personDetail;
        this.mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (AccountCardViewHolder) viewHolder;
        if(viewHolder == null) {
            return;
        }

        // The texts are cleared and the image is made visible again because the holder may be
        // recycled from another row, or may have been hidden by the catch branch.
        try {
            mViewHolder.mHeader.setText("");
            mViewHolder.mInformation.setText("");
            mViewHolder.mImage.setVisibility(View.VISIBLE);

            mViewHolder.mHeader.setText(mPersonDetail.getUsername());
            mViewHolder.mInformation.setText(mPersonDetail.getCardNumber());

            // A real picture drops any tint. Without one, the add-user icon is multiplied by the
            // restaurant color, so the placeholder takes the same color as the border set below.
            if(mPersonDetail.getPicture() != null){
                mViewHolder.mImage.setImageBitmap(mPersonDetail.getPicture());
                mViewHolder.mImage.setColorFilter(null);
            } else {
                mViewHolder.mImage.setImageResource(R.drawable.ic_user_add);
                mViewHolder.mImage.setColorFilter(mPersonDetail.getRestaurantColor(), android.graphics.PorterDuff.Mode.MULTIPLY);
            }

            mViewHolder.mContainer.setRadius(30);
            mViewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null){
                        mListener.onItemClick(mPersonDetail);
                    }
                }
            });
            mViewHolder.mImage.setBorderColor(mPersonDetail.getRestaurantColor());
        } catch (Exception e) {
            // Any failure is logged and the image is hidden, leaving whatever texts were already
            // set.
            ServiceProvider.getInstance().getLoggerService().logError("Error creating person detail card view", e.getMessage());
            mViewHolder.mImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
