/*
 * Shows an info text and a logout button, both read from the dynamic text model by key, and relays
 * logout taps to the listener. update redraws into the holder kept from the last setGUI call.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.AcoNetAccountInfoViewHolder;

public class AcoNetAccountInfoView extends BaseView {
    private AcoNetAccountInfoViewHolder mViewHolder;
    private ClickListener mListener;
    private Activity mActivity;

    public interface ClickListener{
        void onLogOutClicked();
    }

    public AcoNetAccountInfoView(Activity activity, ClickListener listener){
        super(ViewType.AcoNetAccountInfoViewType, activity);
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The holder is stored before the null check, so a null bind also clears what update will
        // redraw.
        mViewHolder = (AcoNetAccountInfoViewHolder) viewHolder;
        if(viewHolder == null) {
            return;
        }

        try {
            mViewHolder.mTvInfo.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_ACONETINFO.toString()));
            mViewHolder.mBtnLogOut.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_LOGOUT.toString()));

            // With a null listener, the click handler is skipped here rather than guarded inside
            // onClick.
            if(mListener != null) {
                mViewHolder.mBtnLogOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onLogOutClicked();
                    }
                });
            }
        } catch (Exception e) {
            // Failures while loading texts or wiring the button are logged, and the rest of the
            // bind is skipped.
            ServiceProvider.getInstance().getLoggerService().logError("Error in AccountView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
