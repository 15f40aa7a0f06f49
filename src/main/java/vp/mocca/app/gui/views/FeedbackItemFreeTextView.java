/*
 * Shows a free-text feedback question as an EditText in a RecyclerView row and sends what was
 * typed as one answer. setGUI binds the field from the selected program's free-text answer. It
 * also attaches a fresh TextWatcher that copies each edit into mWrittenText, so the text comes
 * back when the row is rebound after recycling. validateInput and getFeedbackAnswers read the live
 * field rather than that copy, so both depend on a bound holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.FeedbackItemFreeTextViewHolder;
import vp.mocca.app.util.DateHelper;

public class FeedbackItemFreeTextView extends BaseView implements IFeedbackView
{
    private FeedbackItemFreeTextViewHolder mViewHolder;
    private int mFreeTextAnswerId;
    private FeedbackProgram_DTO mFeedbackProgram;
    private ArrayOfFeedbackProgramAnswer_DTO mProgramAnswers;
    /**
     * Typed text kept across rebinds; while it is empty, the answer text is shown as a hint
     * instead.
     */
    private String mWrittenText;

    public FeedbackItemFreeTextView(Activity activity)
    {
        super(ViewType.FeedbackItemFreeText, activity);
        mFeedbackProgram = ModelManager.getInstance().getFeedbackModel().getSelectedFeedbackProgram();
        mProgramAnswers = mFeedbackProgram.AnswerSet;
        mWrittenText = "";
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        mViewHolder = (FeedbackItemFreeTextViewHolder)viewHolder;

        if (viewHolder == null) {return;}

        // Only one text watcher is kept on the field; the one from the last bind is taken off first.
        mViewHolder.mEtText.removeTextChangedListener(mViewHolder.mTextWatcher);

        try
        {
            // The field is hidden first and shown only when the answer set holds a free-text
            // answer, so a program without one leaves it hidden.
            mViewHolder.mEtText.setVisibility(View.GONE);
            if (mProgramAnswers != null && mProgramAnswers.size() > 0)
            {
                for (FeedbackProgramAnswer_DTO aDTO : mProgramAnswers)
                {
                    if (aDTO.IsFreeText)
                    {
                        // For example, with mWrittenText "ok" the field gets "ok", and with "" the
                        // answer text appears only as the hint.
                        if (!mWrittenText.isEmpty())
                        {
                            // No watcher from this code is attached at this point, so setting the
                            // text does not write back into mWrittenText.
                            mViewHolder.mEtText.setText(mWrittenText);
                        }
                        else
                        {
                            mViewHolder.mEtText.setHint(aDTO.Answer);
                        }
                        mFreeTextAnswerId = aDTO.ID;
                        mViewHolder.mEtText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemFreeTextView", ex.getMessage());
        }

        // The new watcher writes into this view's mWrittenText and is kept on the holder so the
        // next bind can remove it first.
        mViewHolder.mTextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                mWrittenText = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        };
        mViewHolder.mEtText.addTextChangedListener(mViewHolder.mTextWatcher);

        mViewHolder.mEtText.setScroller(new Scroller(mViewHolder.mEtText.getContext()));
        mViewHolder.mEtText.setVerticalScrollBarEnabled(true);
        mViewHolder.mEtText.setMovementMethod(new ScrollingMovementMethod());

        // While a finger is on the field, the parent is asked not to intercept touches, so the
        // field scrolls its own text instead of the list; ACTION_UP gives control back, and
        // returning false lets the EditText still handle the touch.
        mViewHolder.mEtText.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (v.getId() == R.id.et_feedback_item_free_text)
                {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_UP:
                        {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        }
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void update(Observable o, Object arg)
    {
        setGUI(mViewHolder);
    }

    @Override
    public boolean validateInput()
    {
        if (mViewHolder != null)
        {
            // For example, "   " trims to length 0, so the field is cleared (which also sets
            // mWrittenText to "" through the watcher) and false is returned.
            if (mViewHolder.mEtText.getText().toString().trim().length() <= 0)
            {
                mViewHolder.mEtText.getText().clear();
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public ArrayOfFeedbackPersonAnswer_DTO getFeedbackAnswers()
    {
        ArrayOfFeedbackPersonAnswer_DTO personAnswers = new ArrayOfFeedbackPersonAnswer_DTO();

        try
        {
            FeedbackPersonAnswer_DTO model = new FeedbackPersonAnswer_DTO();
            model.AnswerDate = DateHelper.getWebserviceDate();
            // The text is read from the field, so with no bound holder this throws, the error is
            // logged and an empty list is returned.
            model.FreeText = mViewHolder.mEtText.getText().toString();
            model.FeedbackProgramAnswerId = mFreeTextAnswerId;
            model.FeedbackProgramId = mFeedbackProgram.ID;
            personAnswers.add(model);
        }
        catch (Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemFreeTextView", ex.getMessage());
        }

        return personAnswers;
    }

    @Override
    public void clearAnswers()
    {
        // Needs a bound holder. Clearing the text fires the watcher, and the explicit reset below
        // keeps mWrittenText empty either way.
        mViewHolder.mEtText.getText().clear();
        mWrittenText = "";
    }
}
