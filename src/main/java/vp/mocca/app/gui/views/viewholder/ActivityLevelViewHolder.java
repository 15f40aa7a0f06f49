/*
 * Holds the views of an activity level row: a title, a consent text, an agree check box with its
 * own TextInputLayout, a LinearLayout container and two buttons whose ids name them calculate and
 * skip. All are found by resource id once when the holder is created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class ActivityLevelViewHolder extends RecyclerView.ViewHolder {

    public CheckBox mCbxAgree;
    /**
     * Typed as LinearLayout, so code that fills it can add child views that stack in the order
     * they are added.
     */
    public LinearLayout mContainer;
    public Button mBtnCalculate;
    public Button mBtnSkip;
    public TextView mTvTitle;
    public TextView mTvDynamicTextConsent;
    public TextInputLayout mTilAgree;

    public ActivityLevelViewHolder(View v) {
        super(v);
        this.mCbxAgree = (CheckBox) v.findViewById(R.id.cbx_activity_level_agree);
        this.mContainer = (LinearLayout) v.findViewById(R.id.container_activity_level_levels);
        this.mBtnCalculate = (Button) v.findViewById(R.id.btn_activity_level_calculate);
        this.mBtnSkip = (Button) v.findViewById(R.id.btn_activity_level_skip);
        this.mTvTitle = (TextView)v.findViewById(R.id.tv_activity_level_title);
        this.mTvDynamicTextConsent = (TextView)v.findViewById(R.id.tv_activity_level_dynamic_text_consent);
        this.mTilAgree = (TextInputLayout)v.findViewById(R.id.til_activity_level_agree);
    }
}
