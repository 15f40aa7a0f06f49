/*
 * Shows a booking suggestion for the article the article model currently reports as detected.
 * setGUI fills the header, info, question and button texts from the text model, shows the
 * article's name and gross price and its image decoded from bytes, and connects the add and cancel
 * buttons to the listener given to the constructor. update re-runs setGUI on the last bound
 * holder, so each Observable notification redraws the card from the model's current detected
 * article. Exceptions during binding are logged, not thrown, so a failure part way through leaves
 * the card partly filled.
 */
package vp.mocca.app.gui.views.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Article_DTO;

import java.util.Observable;

import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.StringFormatHelper;

public class DishtrackerArticleView extends BaseView {

    /**
     * Callbacks for the card's two buttons; the view keeps the single listener passed to its
     * constructor.
     */
    public interface DishtrackerArticleListener {
        void onItemAdd();
        void onItemCancel();
    }


    //PUBLIC

    public DishtrackerArticleView(ArticleModel articleModel, TextModel textModel, Activity act, DishtrackerArticleListener iListener) {
        super(ViewType.DishtrackerArticleViewType, act);
        mArticleModel = articleModel;
        mTextModel = textModel;
        mListener = iListener;
        // The cast requires the passed activity to be a BaseActivity; any other Activity throws
        // ClassCastException here.
        mMediaHelper = new MediaHelper((BaseActivity)act);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        // The holder is stored before the null check, so binding null clears the saved holder and
        // later update calls return at once.
        mViewHolder = (DishtrackerArticleViewHolder)holder;
        if (holder == null) {
            return;
        }

        try {

            mViewHolder.mTvHeader.setText(
                    mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_BOOKINGSUGGESTION.toString()));

            mViewHolder.mTvInfo.setText(
                    mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_ARTICLEDETECTED.toString()));

            Article_DTO detectedArticle = mArticleModel.getCurrentDetectedArticle();
            // GrossPrice is scaled to cents for the formatter, e.g. 4.5 becomes 450.0; a null
            // article or price throws and is caught below.
            String detectedArticleText = detectedArticle.Name + ", " +
                    StringFormatHelper.formatCentsToEurosWithCurrency(detectedArticle.GrossPrice.doubleValue() * 100.0);
            mViewHolder.mTvArticle.setText(detectedArticleText);
            mViewHolder.mIvArticleImage.setImageBitmap(
                    mMediaHelper.getBitmapFromBytes(detectedArticle.Image));

            mViewHolder.mTvQuestion.setText(
                    mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_ADDTOORDERQUESTION.toString()));

            mViewHolder.mBtnAdd.setText(
                    mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_ADDTOORDER.toString()));
            mViewHolder.mBtnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemAdd();
                }
            });

            mViewHolder.mBtnCancel.setText(
                    mTextModel.getDynamicText(TextKeys.GENERAL_CANCEL.toString()));
            mViewHolder.mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemCancel();
                }
            });

        } catch(Exception ex) {
            // Only the exception message is passed to the logger, not the stack trace.
            ServiceProvider.getInstance().getLoggerService().logError("Error creating dishtracker article view", ex.getMessage());
        }
    }
    @Override
    public void update(Observable o, Object arg) {
        // Before any setGUI call the saved holder is null and this returns without drawing.
        setGUI(mViewHolder);
    }


    //MEMBERS
    private final ArticleModel mArticleModel;
    private final TextModel mTextModel;
    private DishtrackerArticleListener mListener;
    private MediaHelper mMediaHelper;

    private DishtrackerArticleViewHolder mViewHolder;
}
