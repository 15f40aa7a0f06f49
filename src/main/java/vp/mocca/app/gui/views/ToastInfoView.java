/*
 * Renders an inline notice row whose icon and card color follow its type, INFO in blue or WARNING
 * in yellow, with the message below. When a click listener is supplied, the row shows a click
 * indicator and reports taps with this view as the item. Without one, the indicator is hidden and
 * any earlier click handler is removed. update rebinds the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.viewholder.ToastViewHolder;

public class ToastInfoView extends BaseView {

    public enum ToastInfoViewType {
        WARNING,
        INFO
    }

    public interface ClickListener {
        void onItemClicked(View view, Object item);
    }

    private final String message;
    private final ToastInfoViewType viewType;
    private final ClickListener mListener;
    private ToastViewHolder mViewHolder;

    /**
     * Convenience form for a notice that does not react to taps.
     */
    public ToastInfoView(Activity mActivity, ToastInfoViewType viewType, String message) {
        this(mActivity, viewType, message, null);
    }

    public ToastInfoView(Activity mActivity, ToastInfoViewType viewType, String message, ClickListener mListener) {
        super(ViewType.ToastMessageViewType, mActivity);

        this.viewType = viewType;
        this.message = message;
        this.mListener = mListener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (ToastViewHolder) holder;
        if(holder == null)
            return;

        try {
            // A null type matches neither branch, so the icon and color keep whatever the recycled
            // holder showed before.
            if(viewType == ToastInfoViewType.INFO) {
                mViewHolder.icon.setImageResource(R.drawable.toats_icon_info);
                mViewHolder.borderView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.AlertBlue));
            }
            else if(viewType == ToastInfoViewType.WARNING) {
                mViewHolder.icon.setImageResource(R.drawable.ic_warning);
                mViewHolder.borderView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.AlertYellow));
            }
            mViewHolder.message.setText(message);
            if(mListener != null) {
                mViewHolder.mClickIndicator.setVisibility(View.VISIBLE);
                mViewHolder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes this view rather than the message, so the receiver can tell which
                        // notice was tapped.
                        mListener.onItemClicked(view, ToastInfoView.this);
                    }
                });
            } else {
                mViewHolder.mClickIndicator.setVisibility(View.GONE);
                // Clearing the handler matters for recycled holders, which may still carry one
                // from a clickable notice.
                mViewHolder.view.setOnClickListener(null);
            }
        } catch (Exception ex) {
            (ServiceProvider.getInstance().getLoggerService()).logError("Error in ToastInfoView", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }
}
