/*
 * Renders an editable account row with a username, card number, picture and an optional delete
 * button, and forwards taps to the listener as person ids. The row tap calls onAccountClick, while
 * the delete tap is wired only when the view was built with delete enabled. setGUI stores the
 * holder so that update can redraw the same row.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.PersonDetail;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.viewholder.AccountEditViewHolder;

public class AccountEditView extends BaseView {
    private PersonDetail mPersonDetail;
    private final AccountEditViewListener mListener;
    /**
     * Fixed at construction. When true, the delete icon is hidden on every bind.
     */
    private boolean mDisableDelete;

    private AccountEditViewHolder mViewHolder;

    public interface AccountEditViewListener {
        void onDeleteClick(String id);

        void onAccountClick(String id);
    }

    public AccountEditView(PersonDetail detail, Activity activity, boolean disableDelete, AccountEditViewListener listener) {
        super(ViewType.AccountEditViewType, activity);
        this.mPersonDetail = detail;
        this.mListener = listener;
        this.mDisableDelete = disableDelete;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (AccountEditViewHolder) viewHolder;
        if(mViewHolder == null) {
            return;
        }

        try {
            mViewHolder.mUsername.setText(mPersonDetail.getUsername());
            mViewHolder.mCardNumber.setText(mPersonDetail.getCardNumber());

            // With no picture, the add-user icon is tinted with the restaurant color by multiply.
            // A picture clears that tint so it does not carry over from a recycled row.
            if(mPersonDetail.getPicture() != null){
                mViewHolder.mPersonImage.setImageBitmap(mPersonDetail.getPicture());
                mViewHolder.mPersonImage.setColorFilter(null);
            } else {
                mViewHolder.mPersonImage.setImageResource(R.drawable.ic_user_add);
                mViewHolder.mPersonImage.setColorFilter(mPersonDetail.getRestaurantColor(), android.graphics.PorterDuff.Mode.MULTIPLY);
            }

            if(mDisableDelete) {
                mViewHolder.mDeleteImage.setVisibility(View.GONE);
            } else {
                mViewHolder.mDeleteImage.setImageResource(R.drawable.ic_close);
                // Layout params are in pixels, so the delete icon gets a fixed 80 by 80 px box
                // whatever the screen density.
                ViewGroup.LayoutParams params = mViewHolder.mDeleteImage.getLayoutParams();
                params.height = 80;
                params.width = 80;

                mViewHolder.mDeleteImage.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (mListener != null){
                            mListener.onDeleteClick(mPersonDetail.getPersonId());
                        }
                    }
                });
                // Visibility is set back explicitly because a recycled holder may have been hidden
                // by an earlier bind with delete disabled.
                mViewHolder.mDeleteImage.setVisibility(View.VISIBLE);
            }

            mViewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null){
                        mListener.onAccountClick(mPersonDetail.getPersonId());
                    }
                }
            });

            mViewHolder.mPersonImage.setBorderColor(mPersonDetail.getRestaurantColor());
        } catch (Exception e) {
            // Errors are only logged. Fields set before the failure stay as they are.
            ServiceProvider.getInstance().getLoggerService().logError("Error in AccountEditview", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
