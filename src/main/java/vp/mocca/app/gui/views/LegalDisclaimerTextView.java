/*
 * Shows the legal disclaimer from the text model as HTML with blue links that can be tapped, and
 * binds again whenever an observed model changes.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.logger.LoggerService;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.LegalDisclaimerTextViewHolder;
import vp.mocca.app.model.TextModel;

public class LegalDisclaimerTextView extends BaseView {
    private LegalDisclaimerTextViewHolder mViewHolder;
    private TextModel mTextModel;

    public LegalDisclaimerTextView(TextModel textModel, Activity activity) {
        super(ViewType.LegalDisclaimerViewType, activity);
        mTextModel = textModel;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (LegalDisclaimerTextViewHolder) viewHolder;
        if (mViewHolder == null) {
            return;
        }
        try {
            // With no text model the field is left as it was.
            if (mTextModel != null) {
                // The dynamic text is parsed as HTML, so markup such as anchor tags becomes styled
                // spans.
                mViewHolder.mTvLegalDisclaimer.setText(Html.fromHtml(mTextModel.getDynamicText(TextKeys.LEGALDISCLAIMER.toString())));
                mViewHolder.mTvLegalDisclaimer.setLinkTextColor(Color.BLUE);
                // LinkMovementMethod makes taps on link spans open them. Without it the links are
                // drawn but cannot be clicked.
                mViewHolder.mTvLegalDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } catch (Exception ex) {
            // A failure only writes a debug log entry, and the exception is not passed on.
            LoggerService.getInstance().logDebug("error in terms of use view");
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

}
