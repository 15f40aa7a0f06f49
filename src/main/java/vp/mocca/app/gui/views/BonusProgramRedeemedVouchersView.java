/*
 * Fills a content card with the bonus levels already redeemed in one program, one row per level
 * showing its name and its use date formatted by StringFormatHelper. It uses the same content
 * holder type as the levels list card but reads the model's redeemed-levels list, and update
 * re-renders into the last bound holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.BonusLevel;

import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.BonusProgramContentViewHolder;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.util.StringFormatHelper;

public class BonusProgramRedeemedVouchersView extends BaseView
{
	private int mIndex;
	private BonusProgramContentViewHolder mViewHolder;
	private BonusModel mModel;

	public BonusProgramRedeemedVouchersView(BonusModel model, int index, Activity activity)
	{
		super(ViewType.BonusProgramContentViewType, activity);

		mModel = model;
		mIndex = index;
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		mViewHolder = (BonusProgramContentViewHolder) viewHolder;

		if (viewHolder == null)
		{
			return;
		}

		mViewHolder.mIcon.setImageResource(R.drawable.ic_folder);
		mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_REDEEMEDCREDITITEMS.toString()));
		// Rows from a previous bind are cleared before new ones are added.
		mViewHolder.mSubcontent.removeAllViews();
		List<BonusLevel> bonusLevels = mModel.getRedeemedBonusLevelsOfBonusProgramByIndex(mIndex);
		// Unlike the levels card, visibility is left untouched here; with null or no redeemed
		// levels only the icon and title remain.
		if (bonusLevels != null && !bonusLevels.isEmpty())
		{
			for (BonusLevel bonusLevel : bonusLevels)
			{
				LinearLayout subcontent = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.bonus_program_view_subcontent_item, mViewHolder.mSubcontent, false);
				TextView subcontentTitleTextView = (TextView) subcontent.findViewById(R.id.bonus_program_view_subcontent_item_title);
				TextView subcontentTextView = (TextView) subcontent.findViewById(R.id.bonus_program_view_subcontent_item_text);
				subcontentTitleTextView.setText(bonusLevel.getBonusLevelName());
				subcontentTextView.setText(StringFormatHelper.formatDateTime(bonusLevel.getUseDate()));

				mViewHolder.mSubcontent.addView(subcontent);
			}
		}
	}

	@Override
	public void update(Observable o, Object arg)
	{
		setGUI(mViewHolder);
	}
}
