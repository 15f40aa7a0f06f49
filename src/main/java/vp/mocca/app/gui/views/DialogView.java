/*
 * Shows a yes/no prompt as a list row: the text given at construction plus dynamic yes and no
 * button labels. Each button forwards to the DialogViewClickListener when one was supplied. setGUI
 * stores the holder and binds it, and update rebinds that stored holder. Binding errors are
 * logged, not thrown.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.DialogViewHolder;

public class DialogView extends BaseView{

    private String mText;
    private Activity mActivity;
    private DialogViewClickListener mClickListener;

    private DialogViewHolder mViewHolder;

    /**
     * constructor
     *
     * @param activity
     * @param clickListener
     */
    public DialogView(Activity activity, String text, DialogViewClickListener clickListener) {
        super(ViewType.DialogViewType, activity);
        mActivity = activity;
        mClickListener = clickListener;
        mText = text;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        // The holder is stored before the null check, so a null call leaves update with nothing to
        // bind.
        mViewHolder = (DialogViewHolder)viewHolder;

        //if view is null return
        if (viewHolder == null) return;

        try{
            mViewHolder.mTvInfo.setText(mText);
            mViewHolder.mBtnYes.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_YES.toString()));
            mViewHolder.mBtnNo.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_NO.toString()));

            //set on click listener
            mViewHolder.mBtnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onYesClicked();
                    }
                }
            });
            mViewHolder.mBtnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onNoClicked();
                    }
                }
            });
        }
        catch(Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in DialogView", ex.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object model){
        setGUI(mViewHolder);
    }

    /**
     * Receives the user's answer; which method runs depends only on the button pressed.
     */
    public interface DialogViewClickListener{
        void onYesClicked();
        void onNoClicked();
    }
}
