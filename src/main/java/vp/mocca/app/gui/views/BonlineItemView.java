/*
 * Binds one Bonline_DTO entry into a list row. The title shows the quantity and display name, and
 * the background colour marks negative quantities. The subtitle lists each nutrient value scaled
 * by the entry's correction factor, and an icon appears when feedback programs are attached.
 * setGUI does all of the binding and keeps the holder it was given, so that update, called as a
 * java.util Observer, can redraw the same row later. Clicking the row passes this view to the
 * ClickListener given in the constructor, and any exception during binding is caught and logged,
 * so a row may be left partly filled.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ArrayOfNutrientInformation_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.NutrientInformation_DTO;
import com.selnera.webservice.util.AppModule;

import java.util.Iterator;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.BonlineItemViewHolder;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.util.BonlineViewHelper;
import vp.mocca.app.util.StringFormatHelper;

/**
 * View for one Bonline item.
 */
public class BonlineItemView extends BaseView {

    /**
     * Last holder passed to setGUI, possibly null; update reuses it, so a redraw before any
     * successful binding does nothing.
     */
    private BonlineItemViewHolder mViewHolder;
    private Bonline_DTO mBonline;
    /**
     * Pattern handed to StringFormatHelper.format for each nutrient value, asking for one digit
     * after the decimal point.
     */
    private final static String FLOAT_FORMAT = "%.1f";
    /**
     * Supplies the relevant article name that BonlineViewHelper uses to pick which name of the
     * entry is shown.
     */
    private ApplicationSettingModel mApplicationSettingModel;
    private ClickListener mListener;

    public interface ClickListener {
        public void onBonlineItemViewClick(Object sender);
    }

    /**
     * Only stores the data and listener; nothing is drawn until setGUI receives a holder.
     */
    public BonlineItemView(Bonline_DTO bonline, ApplicationSettingModel applicationSettingModel, ClickListener listener, Activity activity) {
        super(ViewType.BonlineItemViewType, activity);
        mBonline = bonline;
        mApplicationSettingModel = applicationSettingModel;
        mListener = listener;
    }

    public Bonline_DTO getBonline() {
        return mBonline;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Stored before the null check, so a null holder also clears the holder that update would
        // reuse.
        mViewHolder = (BonlineItemViewHolder) viewHolder;

        if (viewHolder == null) {
            // view holder might be null. do not log error here
            return;
        }

        try {
            String bonlineArticleName = BonlineViewHelper.getBonlineArticleDisplayName(mBonline, mApplicationSettingModel.getRelevantArticleName());
            mViewHolder.mTvTitle.setText(mBonline.Quantity + "x " + bonlineArticleName);

            // A null Quantity throws here, and the catch block logs it, leaving subtitle, icon and
            // click listener unset. A quantity of zero counts as positive.
            if (mBonline.Quantity.intValue() < 0) {
                mViewHolder.mRootView.setBackgroundColor(ContextCompat.getColor(mViewHolder.mRootView.getContext(), R.color.bonlineItemBackgroundNegativeQuantity));
            } else {
                mViewHolder.mRootView.setBackgroundColor(ContextCompat.getColor(mViewHolder.mRootView.getContext(), R.color.bonlineItemBackgroundPositiveQuantity));
            }


            StringBuilder nutrientInformationString = new StringBuilder();

            ArrayOfNutrientInformation_DTO nutrientInfos = mBonline.NutrientInfo;
            // A missing correction factor means 1, so values are shown unchanged; a factor of 0.5
            // would halve each value.
            float nutrientCorrectionFactor = mBonline.NutrientCorrectionFactor != null ? mBonline.NutrientCorrectionFactor.floatValue() : 1;

            if (nutrientInfos != null && nutrientInfos.size() > 0) {
                // get nutrientinformation from nutrientInfos
                for (Iterator<NutrientInformation_DTO> it = nutrientInfos.iterator(); it.hasNext(); ) {
                    NutrientInformation_DTO nutrientInfo = it.next();
                    // Example: CurrentValue 2.5 with factor 2 gives 5.0, shown with one decimal. A
                    // null CurrentValue throws and ends the whole binding.
                    float value = nutrientInfo.CurrentValue.floatValue() * nutrientCorrectionFactor;

                    // if value == 0 then multiplication results in -0
                    if (value == 0) {
                        // For instance CurrentValue 0 with factor -1 gives -0.0. Because -0.0 == 0
                        // is true in Java, the check catches it, and abs turns it into 0.0 so the
                        // text carries no minus sign.
                        value = Math.abs(value);
                    }

                    nutrientInformationString.append(nutrientInfo.NutrientShortName);
                    nutrientInformationString.append(": ");
                    nutrientInformationString.append(StringFormatHelper.format(value, FLOAT_FORMAT));
                    nutrientInformationString.append(" ");
                    nutrientInformationString.append(nutrientInfo.UnitShortName);
                    // The separator is added only while more entries follow, so two nutrients give
                    // text like "A: 1.0 g; B: 2.0 mg" with no trailing separator.
                    if (it.hasNext()) {
                        nutrientInformationString.append("; ");
                    }
                }
            } else {
                // An absent or empty nutrient list shows a dash placeholder instead of an empty
                // subtitle.
                nutrientInformationString.append(" - ");
            }

            if (mBonline.FeedbackPrograms != null && mBonline.FeedbackPrograms.size() > 0) {
                // The feedback module icon from the settings model is tinted with the secondary
                // colour from ColorManager.
                mViewHolder.mIvPreview.setImageDrawable(ModelManager.getInstance().getSettingsModel().getModuleIcon(AppModule.MODULE_FEEDBACK, mViewHolder.mIvPreview.getContext()));
                ImageViewCompat.setImageTintList(mViewHolder.mIvPreview, ColorStateList.valueOf(ColorManager.getInstance().getSecondaryColor()));
                mViewHolder.mIvPreview.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without
                // feedback keep the same layout.
                mViewHolder.mIvPreview.setVisibility(View.INVISIBLE);
            }

            mViewHolder.mTvSubTitle.setText(nutrientInformationString.toString());

            // Each bind replaces the previous listener. It reads mListener at click time and sends
            // this view rather than the DTO, so the receiver can call getBonline.
            mViewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBonlineItemViewClick(BonlineItemView.this);
                    }
                }
            });
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace.
            ServiceProvider.getInstance().getLoggerService().logError("Error in BonlineItemView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Re-binds the stored holder whatever the observable or argument, so any notification
        // redraws the row.
        setGUI(mViewHolder);
    }
}
