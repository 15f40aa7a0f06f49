/*
 * Builds an activity-level selection card inside a RecyclerView item: a column of general levels,
 * an optional separator, a column of plus levels, a consent checkbox, and calculate and skip
 * buttons. setGUI rebuilds the whole container on every bind or observer update. It preselects the
 * general level whose ID matches the current ID and the plus level whose value matches the current
 * factor, then wires the click handlers. Clicks go through itemClicked, which toggles selections
 * through the select and deselect helpers; these keep the stored container indices and the chosen
 * ID and factor in step. The calculate button passes the chosen ID and factor as strings to the
 * ClickListenerButtons callback.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ActivityLevel_DTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Observable;
import java.util.UUID;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.ActivityLevelViewHolder;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.inputform.InputFormResult;

public class ActivityLevelView extends BaseView {

    /**
     * Sentinel for both selection index fields; ViewGroup.getChildAt returns null for it.
     */
    private final static int INDEX_NOT_SELECTED = -1;

    /**
     * Callbacks into the host: consent changes, the calculate click with the chosen values, and
     * the skip click.
     */
    public interface ClickListenerButtons {
        void onTermsAccepted(boolean isAccepted);
        void onActivityLevelCardButtonUpdateClick(InputFormResult form);
        void onActivityLevelCardButtonSkipClick();
    }

    /**
     * Rows shown above the separator; their ID becomes the selected activity level ID. The list is
     * iterated without a null check, so a null list makes setGUI fail and log.
     */
    private final List<ActivityLevel_DTO> mGeneralActivityLevels;
    /**
     * Rows shown below the separator; their Value becomes the selected factor. When this is null
     * or empty, neither a separator nor plus rows are added.
     */
    private final List<ActivityLevel_DTO> mPlusActivityLevels;
    private final UUID mCurrentActivityId;
    /**
     * Matched against each plus Value with BigDecimal.equals, which also compares scale, so 1.5
     * does not match 1.50.
     */
    private final BigDecimal mCurrentActivityFactor;
    private final ClickListenerButtons mListenerButtons;
    private final TermsModel mTermsModel;

    private final TextModel mTextModel;

    private ActivityLevelViewHolder mViewHolder;

    /**
     * Container child index of the selected general row, or INDEX_NOT_SELECTED. Indices count
     * every child: with three general levels they are 0 to 2, the separator is 3, and plus rows
     * start at 4.
     */
    private int mSelectedGeneralActivityLevel = INDEX_NOT_SELECTED;
    private int mSelectedPlusActivityLevel = INDEX_NOT_SELECTED;

    /**
     * Values sent by the calculate button; a null value is sent as an empty string instead.
     */
    private UUID mSelectedActivityLevelId;
    private BigDecimal mSelectedActivityLevelFactor;

    public ActivityLevelView(TextModel textModel, List<ActivityLevel_DTO> generalActivityLevels, List<ActivityLevel_DTO> plusActivityLevels, UUID currentActivityId, BigDecimal currentActivityFactor, TermsModel termsModel, ClickListenerButtons clickListenerButtons, Activity activity){
        super(ViewType.ActivityViewType, activity);
        mTextModel = textModel;
        mGeneralActivityLevels = generalActivityLevels;
        mPlusActivityLevels = plusActivityLevels;
        mCurrentActivityId = currentActivityId;
        mListenerButtons = clickListenerButtons;
        mCurrentActivityFactor = currentActivityFactor;
        mTermsModel = termsModel;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        // Stored before the null check so that update can rebind later with the same holder; a
        // null holder leaves nothing to draw.
        mViewHolder = (ActivityLevelViewHolder)viewHolder;
        if(viewHolder == null)
            return;

        try {
            // Clearing first stops repeated binds from stacking duplicate rows, and child indices
            // start again at zero.
            mViewHolder.mContainer.removeAllViews();

            // General Activity Level handling
            for(ActivityLevel_DTO activityLevel : mGeneralActivityLevels){
                View v = createActivityLevelView(activityLevel);
                mViewHolder.mContainer.addView(v);

                // General rows are added before plus rows, so a matching general level is already
                // selected when the plus loop runs; setPlusSelected requires this.
                if(mCurrentActivityId != null && mCurrentActivityId.equals(activityLevel.ID)){
                    setGeneralSelected(v, activityLevel);
                }

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClicked(v, activityLevel, false);
                    }
                });

            }

            // Plus Activity Level handling
            if(mPlusActivityLevels != null && mPlusActivityLevels.size() > 0){
                // Full-width separator 5 pixels high, in the deselected card colour. It takes one
                // child index between the two groups.
                View separator = new View(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 5);
                separator.setLayoutParams(params);
                separator.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.activityLevelSelectionDisabledBackground));
                mViewHolder.mContainer.addView(separator);
            }
            if(mPlusActivityLevels != null)
            for(ActivityLevel_DTO activityLevel : mPlusActivityLevels){
                View v = createActivityLevelView(activityLevel);
                mViewHolder.mContainer.addView(v);

                // A preselected plus level only shows as selected if a general level was
                // preselected above.
                if(mCurrentActivityFactor != null && mCurrentActivityFactor.equals(activityLevel.Value)){
                    setPlusSelected(v, activityLevel);
                }

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClicked(v, activityLevel, true);
                    }
                });

            }

            mViewHolder.mBtnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListenerButtons.onActivityLevelCardButtonSkipClick();
                }
            });

            // Calculate starts enabled only if the terms were already accepted; after that, the
            // checkbox listener keeps it in step with the box.
            boolean isTermAccepted = mTermsModel.hasActivityLevelTermAccepted();
            mViewHolder.mBtnCalculate.setEnabled(isTermAccepted);
            mViewHolder.mBtnCalculate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mViewHolder.mCbxAgree.isChecked()) {
                        if(mListenerButtons != null){
                            InputFormResult form = new InputFormResult();

                            // Without a chosen general level the form still goes out, with
                            // activityLevelId as an empty string rather than null.
                            if(mSelectedActivityLevelId == null){
                                form.activityLevelId = "";
                            }
                            else{
                                form.activityLevelId = mSelectedActivityLevelId.toString();
                            }

                            if(mSelectedActivityLevelFactor== null){
                                form.activityLevelFactor = "";
                            }
                            else{
                                form.activityLevelFactor = mSelectedActivityLevelFactor.toString();
                            }

                            mListenerButtons.onActivityLevelCardButtonUpdateClick(form);
                        }

                    }
                    else {
                        // When the box is unchecked, the consent error text is shown on the agree
                        // input layout and no form is reported.
                        mViewHolder.mTilAgree.requestFocus();
                        mViewHolder.mTilAgree.setError(mTextModel.getDynamicText(TextKeys.ERROR_CONSENTAGREEMENT.toString()));
                    }
                }
            });

            // Without a text model the labels keep their layout defaults; the consent text is
            // parsed as HTML so its markup renders.
            if(mTextModel!=null) {
                mViewHolder.mTvDynamicTextConsent.setText(Html.fromHtml(mTextModel.getDynamicText(TextKeys.WALKTHROUGH_HEALTHAGREEMENT.toString())));
                mViewHolder.mBtnCalculate.setText(mTextModel.getDynamicText(TextKeys.ACTIVITY_CALCULATE.toString()));
                mViewHolder.mBtnSkip.setText(mTextModel.getDynamicText(TextKeys.ACTIVITY_SKIP.toString()));
                mViewHolder.mTvTitle.setText(mTextModel.getDynamicText(TextKeys.ACTIVITY_LEVELINFO.toString()));
                mViewHolder.mCbxAgree.setText(mTextModel.getDynamicText(TextKeys.TERMS_INFO.toString()));
            }

            // The listener is attached before setChecked below, so restoring the stored state also
            // enables the button, clears the error and reports onTermsAccepted.
            mViewHolder.mCbxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    mViewHolder.mBtnCalculate.setEnabled(isChecked);

                    updateAccessibillity();
                    mViewHolder.mTilAgree.setError(null);
                    mListenerButtons.onTermsAccepted(isChecked);
                }
            });

            // CompoundButton fires the listener only on a real change, so if the box already shows
            // the stored value, nothing is reported.
            mViewHolder.mCbxAgree.setChecked(mTermsModel.hasActivityLevelTermAccepted());

            // Called explicitly because the listener may not have run during setChecked.
            updateAccessibillity();

        }
        catch (Exception ex){
            // Any failure ends the bind here and is logged; rows added so far stay in the
            // container.
            ServiceProvider.getInstance().getLoggerService().logError("Error in ActivityLevelView", ex.getMessage());
        }
    }

    /**
     * Clicking the selected row deselects it, and clicking another row moves the selection within
     * its group. Deselecting a general level also clears the plus level, since plus needs a
     * general one. For example, with general at 1 and plus at 4, clicking index 1 again leaves
     * both unset.
     */
    private void itemClicked(View v, ActivityLevel_DTO activityLevel, boolean isPlus){
        // Looked up at click time, so the index matches the ones the select helpers stored.
        int indexOfClickedItem = mViewHolder.mContainer.indexOfChild(v);

        if(!isPlus){
            if(indexOfClickedItem == mSelectedGeneralActivityLevel){
                try{
                    setGeneralDeselected(mViewHolder.mContainer.getChildAt(mSelectedGeneralActivityLevel));
                    // When no plus level is selected, getChildAt returns null and the empty catch
                    // absorbs the failure; the plus fields are already unset in that case.
                    setPlusDeselected(mViewHolder.mContainer.getChildAt(mSelectedPlusActivityLevel));
                }
                catch (Exception ex){}

            }
            else{
                if(mSelectedGeneralActivityLevel != INDEX_NOT_SELECTED){
                    try {
                        setGeneralDeselected(mViewHolder.mContainer.getChildAt(mSelectedGeneralActivityLevel));
                    }
                    catch (Exception ex){}
                }

                // Choosing a different general level keeps any plus selection.
                setGeneralSelected(v, activityLevel);
            }
        }
        else{
            if(indexOfClickedItem == mSelectedPlusActivityLevel){
                try{
                    setPlusDeselected(mViewHolder.mContainer.getChildAt(mSelectedPlusActivityLevel));
                }
                catch (Exception ex){}
            }
            else {
                if(mSelectedPlusActivityLevel != INDEX_NOT_SELECTED){
                    try {
                        setPlusDeselected(mViewHolder.mContainer.getChildAt(mSelectedPlusActivityLevel));
                    }
                    catch (Exception ex){}
                }

                // The click has no effect while no general level is selected, because
                // setPlusSelected returns early.
                setPlusSelected(v, activityLevel);
            }
        }
    }

    /**
     * Recolours first, then resets the index and factor; if v is null, the exception skips the
     * reset.
     */
    private void setPlusDeselected(View v){
        setViewDeselected(v);
        mSelectedPlusActivityLevel = INDEX_NOT_SELECTED;
        mSelectedActivityLevelFactor = null;

    }

    private void setGeneralDeselected(View v){
        setViewDeselected(v);
        mSelectedGeneralActivityLevel = INDEX_NOT_SELECTED;
        mSelectedActivityLevelId = null;
    }

    /**
     * Restores the unselected background; both groups use it.
     */
    private void setViewDeselected(View v){
        View card = v.findViewById(R.id.cardview_activity_level_selection);
        card.setBackgroundResource(R.color.activityLevelSelectionDisabledBackground);
    }

    /**
     * Inflates one row without attaching it. The caller adds it, so child indices follow the
     * caller's add order.
     */
    private View createActivityLevelView(ActivityLevel_DTO activityLevel){

        View v = mActivity.getLayoutInflater().inflate(R.layout.activity_level_selection, mViewHolder.mContainer, false);

        // Rows without a picture keep the layout's default image.
        if(activityLevel.Picture != null){

            ImageView iv = v.findViewById(R.id.iv_activity_level_selection);
            Bitmap image = BitmapFactory.decodeByteArray(activityLevel.Picture, 0, activityLevel.Picture.length);
            iv.setImageBitmap(image);
        }

        TextView tvActivityName = v.findViewById(R.id.tv_activity_level_selection);

        // The level's Name is used as a key into the shared text model; when that gives no text,
        // the label keeps its layout default.
        String text = ModelManager.getInstance().getTextModel().getDynamicText(activityLevel.Name);

        if(text != null){
            tvActivityName.setText(Html.fromHtml(text));
        }

        return v;
    }

    /**
     * Recolours v, then records its index and the level ID; with a null level only the colour
     * changes.
     */
    private void setGeneralSelected(View v, ActivityLevel_DTO activityLevel){
        setViewSelected(v);

        if(activityLevel != null) {
            mSelectedGeneralActivityLevel = mViewHolder.mContainer.indexOfChild(v);
            mSelectedActivityLevelId = activityLevel.ID;
        }
    }

    private void setPlusSelected(View v, ActivityLevel_DTO activityLevel){

        // Only select plus activity level when general activity level has been selected already
        if(mSelectedGeneralActivityLevel == INDEX_NOT_SELECTED)
            return;

        setViewSelected(v);

        if(activityLevel != null) {
            // This is the plus row's container position, after all general rows and the separator.
            mSelectedPlusActivityLevel = mViewHolder.mContainer.indexOfChild(v);
            mSelectedActivityLevelFactor = activityLevel.Value;

        }
    }

    /**
     * A selected row uses the app's secondary colour from ColorManager.
     */
    public void setViewSelected(View v){
        View card = v.findViewById(R.id.cardview_activity_level_selection);
        card.setBackgroundColor(ColorManager.getInstance().getSecondaryColor());
    }

    /**
     * Rebinds with the last holder and rebuilds every row. The selection fields are not reset
     * here, so they carry over into the rebuild.
     */
    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    /**
     * On API 30 and above, gives the checkbox a spoken selected or deselected state from dynamic
     * text; older versions skip this.
     */
    private void updateAccessibillity(){
        if (mTextModel != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String key = mViewHolder.mCbxAgree.isChecked() ? TextKeys.ACCESSABILITY_SELECTED.toString() : TextKeys.ACCESSABILITY_DESELECTED.toString();
                mViewHolder.mCbxAgree.setStateDescription(mTextModel.getDynamicText(key));
            }
        }
    }
}
