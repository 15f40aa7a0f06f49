/*
 * Looks up the seven widgets of the detected-article card once, when the holder is created, so
 * that DishtrackerArticleView.setGUI can fill them on each bind without searching the view tree
 * again.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class DishtrackerArticleViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvHeader;
    public TextView mTvInfo;
    public TextView mTvArticle;
    public TextView mTvQuestion;
    public ImageView mIvArticleImage;
    public Button mBtnAdd;
    public Button mBtnCancel;

    /**
     * Each cast assumes the inflated layout has these ids with matching widget types; an absent id
     * leaves its field null, and a different type throws ClassCastException.
     */
    public DishtrackerArticleViewHolder(View v) {
        super(v);

        mTvHeader = (TextView)v.findViewById(R.id.tv_dishtracker_article_header);
        mTvInfo = (TextView)v.findViewById(R.id.tv_dishtracker_article_article_info);
        mTvArticle = (TextView)v.findViewById(R.id.tv_dishtracker_article_article);
        mTvQuestion = (TextView)v.findViewById(R.id.tv_dishtracker_article_article_question);
        mIvArticleImage = (ImageView)v.findViewById(R.id.iv_dishtracker_article_image);
        mBtnAdd = (Button)v.findViewById(R.id.btn_dishtracker_article_add);
        mBtnCancel = (Button)v.findViewById(R.id.btn_dishtracker_article_cancel);
    }
}
