/*
 * Shows one activated bonus level of a program as a voucher card with a fixed title, the level
 * name and a show button. mVoucherIndex picks the entry in the model's activated-levels list for
 * mProgramIndex. The button reports this view to the ClickListener, which can call getVoucherIndex
 * to tell which voucher was chosen.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.BonusLevel;

import java.util.List;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.BonusProgramVoucherViewHolder;
import vp.mocca.app.model.BonusModel;

public class BonusProgramVoucherView extends BaseView
{
	public interface ClickListener
	{
		void onShowButtonClicked(Object sender);
	}

	private BonusModel mModel;
	private int mProgramIndex;
	/**
	 * Position within the activated levels only, not within all of the program's levels.
	 */
	private int mVoucherIndex;
	private BonusProgramVoucherViewHolder mViewHolder;
	private ClickListener mClickListener;

	public BonusProgramVoucherView(BonusModel model, int programIndex, int voucherIndex, ClickListener clickListener, Activity activity)
	{
		super(ViewType.BonusProgramVoucherViewType, activity);
		mModel = model;
		mProgramIndex = programIndex;
		mVoucherIndex = voucherIndex;
		mClickListener = clickListener;
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		mViewHolder = (BonusProgramVoucherViewHolder) viewHolder;
		if (viewHolder == null)
		{
			return;
		}

		List<BonusLevel> activatedBonusLevels = mModel.getActivatedBonusLevelsOfBonusProgramByIndex(mProgramIndex);
		// An index outside the list leaves the holder untouched, so texts and listener from an
		// earlier bind stay in place.
		if (mVoucherIndex >= 0 && mVoucherIndex < activatedBonusLevels.size())
		{
			final BonusLevel bonusLevel = activatedBonusLevels.get(mVoucherIndex);
			mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_CREDITITEM.toString()));
			mViewHolder.mButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_SHOW.toString()));
			mViewHolder.mText.setText(bonusLevel.getBonusLevelName());
			mViewHolder.mButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mClickListener != null)
					{
						mClickListener.onShowButtonClicked(BonusProgramVoucherView.this);
					}
				}
			});
		}
	}

	@Override
	public void update(Observable o, Object arg)
	{
		setGUI(mViewHolder);
	}

	/**
	 * Lets a listener map the sender of onShowButtonClicked back to its voucher.
	 */
	public int getVoucherIndex()
	{
		return mVoucherIndex;
	}
}
