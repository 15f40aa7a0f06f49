/*
 * Shows one feedback program as a list row with its question text and passes taps to a listener.
 * setGUI binds the holder, sets the text and installs a click handler, and update rebinds the
 * stored holder. Errors during binding are logged instead of thrown.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.FeedbackViewHolder;

public class FeedbackView extends BaseView {

    private FeedbackViewHolder mViewHolder;
    FeedbackProgram_DTO mFeedbackProgram;
    private ClickListener mListener;
    private Activity mActivity;

    public FeedbackView(FeedbackProgram_DTO feedbackProgram, Activity activity, ClickListener clickListener) {
        super(ViewType.FeedbackProgramViewType, activity);

        this.mFeedbackProgram = feedbackProgram;
        this.mActivity = activity;
        this.mListener = clickListener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder view) {
        mViewHolder = (FeedbackViewHolder) view;
        if (view == null) return;

        try{
            mViewHolder.mFeedbackProgram_Question.setText(mFeedbackProgram.Question);
            // With a null listener, no click handler is installed, so tapping the row does nothing
            // here.
            if(mListener != null){
                mViewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this view as the source so the receiver can tell which row was
                        // tapped.
                        mListener.onFeedbackProgramClick(mFeedbackProgram, FeedbackView.this);
                    }
                });
            }
        }  catch (Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackView",ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    public interface ClickListener {
        void onFeedbackProgramClick(FeedbackProgram_DTO feedbackProgram, Object source);
    }
}
