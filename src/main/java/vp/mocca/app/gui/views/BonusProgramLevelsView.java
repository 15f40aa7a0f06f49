/*
 * Fills a content card listing every descriptive bonus level of one program, each as a row with
 * the level name as title and its description as text. setGUI sets the icon and heading, clears
 * old rows, then adds one inflated row per level in model order. With null or no levels the card
 * is hidden, and update re-renders into the last bound holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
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

public class BonusProgramLevelsView extends BaseView
{

	private int mIndex;
	private BonusProgramContentViewHolder mViewHolder;
	private BonusModel mModel;

	public BonusProgramLevelsView(BonusModel model, int index, Activity activity)
	{
		super(ViewType.BonusProgramContentViewType, activity);

		mModel = model;
		mIndex = index;
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		// The holder is stored before the null check, so update with nothing bound returns at
		// once.
		mViewHolder = (BonusProgramContentViewHolder) viewHolder;

		if (viewHolder == null)
		{
			return;
		}

		mViewHolder.mIcon.setImageResource(R.drawable.ic_stairs);
		mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_BONUSLEVELS.toString()));
		// Old rows go first; otherwise a recycled holder would keep the rows of its previous
		// program.
		mViewHolder.mSubcontent.removeAllViews();
		List<BonusLevel> bonusLevels = mModel.getDescriptiveBonusLevelsOfBonusProgramByIndex(mIndex);
		if (bonusLevels == null || bonusLevels.isEmpty())
		{
			// With no levels the whole card is hidden.
			mViewHolder.mViewGroup.setVisibility(View.GONE);
		} else
		{
			mViewHolder.mViewGroup.setVisibility(View.VISIBLE);
			for (BonusLevel bonusLevel : bonusLevels)
			{
				// The row is inflated with attachToRoot false, so the parent's layout params
				// apply, and is then added explicitly.
				LinearLayout subcontent = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.bonus_program_view_subcontent_item, mViewHolder.mSubcontent, false);
				TextView subcontentTitleTextView = (TextView) subcontent.findViewById(R.id.bonus_program_view_subcontent_item_title);
				TextView subcontentTextView = (TextView) subcontent.findViewById(R.id.bonus_program_view_subcontent_item_text);
				subcontentTitleTextView.setText(bonusLevel.getBonusLevelName());
				subcontentTextView.setText(bonusLevel.getBonusLevelDescription());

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
