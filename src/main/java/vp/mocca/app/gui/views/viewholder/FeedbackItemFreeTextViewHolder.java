package vp.mocca.app.gui.views.viewholder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

/**
 * Holds the free-text answer field of a feedback item; no other views are bound.
 */
public class FeedbackItemFreeTextViewHolder extends RecyclerView.ViewHolder {

    public FeedbackItemFreeTextViewHolder(View v) {
        super(v);

        mEtText = v.findViewById(R.id.et_feedback_item_free_text);
    }


    //MEMBERS

    public EditText mEtText;
    // The watcher of the last bind, removed before the next bind adds its own.
    public TextWatcher mTextWatcher;
}
