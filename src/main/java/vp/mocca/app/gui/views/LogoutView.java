/*
 * Binds a single logout button: it sets the button's localized label and forwards clicks to a
 * ClickListener, logging any exception raised while binding. update rebinds the last stored
 * holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.LogoutViewHolder;

public class LogoutView extends BaseView {

    protected LogoutViewHolder mViewHolder;
    protected final ClickListener mClickListener;

    public interface ClickListener {
        void onLogoutAction();
    }

    /**
     * Lets subclasses register under their own view type while reusing this binding.
     */
    public LogoutView(ViewType viewType, final Activity activity, ClickListener clickListener) {
        super(viewType, activity);
        mClickListener = clickListener;
    }

    public LogoutView(final Activity activity, ClickListener clickListener) {
        this(ViewType.LogoutViewType, activity, clickListener);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Stored before the null check, so a null holder also resets the stored one.
        mViewHolder = (LogoutViewHolder) viewHolder;
        if (mViewHolder == null) return;

        try {
            mViewHolder.mBtnLogout.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_LOGOUT.toString()));

            // With a null listener no click listener is set, so the button keeps any listener it
            // already had.
            if (mClickListener != null) {
                mViewHolder.mBtnLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        mClickListener.onLogoutAction();
                    }
                });
            }
        } catch (final Exception exception) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in LogoutView", exception.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }
}
