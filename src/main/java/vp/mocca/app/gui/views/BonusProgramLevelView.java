/*
 * Renders one bonus program's level card: a segmented progress bar, the current level, points so
 * far and points to the next level, an optional level picker and an activate button. setGUI reads
 * the program and its descriptive levels from the BonusModel by mIndex. It lays an invisible
 * spacer and one weighted label cell per level over the bar. It then sets the bar's max and
 * progress in the same weight units, so the labels line up with the fill. Clicks go to the
 * ClickListener with this view as sender, and update re-runs setGUI on the last bound holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.BonusLevel;
import com.selnera.webservice.responses.BonusProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.BonusProgramLevelViewHolder;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.util.StringFormatHelper;

public class BonusProgramLevelView extends BaseView
{
	/**
	 * Receives the card's user actions; each callback gets this view as sender, and a level pick
	 * also gets the chosen BonusLevel.
	 */
	public interface ClickListener
	{
		void onActivateButtonClicked(Object sender);

		void onUnableToActivateButtonClicked(Object sender);

		void onBonusLevelSelectionClick(Object sender, BonusLevel bonusLevel);
	}

	/**
	 * Position of the bonus program in the model; every model lookup in setGUI uses it.
	 */
	private int mIndex;
	/**
	 * Holder from the latest setGUI call, which update reuses; null until bound.
	 */
	private BonusProgramLevelViewHolder mViewHolder;
	private BonusModel mModel;
	private ClickListener mClickListener;

	public BonusProgramLevelView(BonusModel model, int index, ClickListener clickListener, Activity activity)
	{
		super(ViewType.BonusProgramLevelViewType, activity);
		mClickListener = clickListener;
		mModel = model;
		mIndex = index;
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		// The holder is stored even when null, so a later update with nothing bound returns at
		// once.
		mViewHolder = (BonusProgramLevelViewHolder) viewHolder;
		if (viewHolder == null)
		{
			return;
		}

		try
		{
			BonusProgram bonusProgram = mModel.getBonusProgramByIndex(mIndex);
			if (bonusProgram == null)
			{
				return;
			}

			double currentSymbolicBonusPoints = 0;
			// Current points arrive as a string; a non-numeric value throws into the outer catch,
			// which hides the card.
			currentSymbolicBonusPoints = Double.parseDouble(bonusProgram.getValue());

			// Cells from an earlier bind are cleared so a recycled holder does not stack overlays.
			mViewHolder.mProgressbarOverlayViewgroup.removeAllViews();

			List<BonusLevel> bonusLevels = mModel.getDescriptiveBonusLevelsOfBonusProgramByIndex(mIndex);
			if (bonusLevels == null || bonusLevels.isEmpty())
			{
				mViewHolder.mViewGroup.setVisibility(View.GONE);
				return;
			}
			mViewHolder.mViewGroup.setVisibility(View.VISIBLE);

			// The first cell is an invisible spacer weighted by the first lower limit, matching
			// what maximumAmount adds for i == 0, so level cells start where their points start on
			// the bar.
			double minimumAmount = Double.parseDouble(bonusLevels.get(0).getLowerLimit());
			View itemViewNull = createOverlayView(minimumAmount, "", "", false);
			mViewHolder.mProgressbarOverlayViewgroup.addView(itemViewNull);

			double totalSpan = 0;
			// totalSpan is the first lower limit plus each gap to the next lower limit, and the
			// last level adds zero; for lower limits 0, 100 and 500 this is 0 + 100 + 400 + 0 =
			// 500, so minWeight becomes 166.
			for (int i = 0; i < bonusLevels.size(); i++)
			{
				double lowerLimit = Double.parseDouble(bonusLevels.get(i).getLowerLimit());
				double nextLowerLimit = lowerLimit;
				if (i < bonusLevels.size() - 1)
				{
					nextLowerLimit = Double.parseDouble(bonusLevels.get(i + 1).getLowerLimit());
				}
				if (i == 0)
				{
					totalSpan += lowerLimit;
				}
				totalSpan += nextLowerLimit - lowerLimit;
			}
			// every level is drawn at least a third of the whole range wide
			minWeight = (int) totalSpan / 3;

			// maximumAmount becomes the bar's full width in weight units, newmaximum the largest
			// upper limit and progressValue the fill in the same units; nextBonusLevelPoints stays
			// NaN until a level above the current points is found.
			double maximumAmount = 0;
			double newmaximum=0;
			double progressValue = 0;
			double nextBonusLevelPoints = Double.NaN;

			for (int i = 0; i < bonusLevels.size(); i++)
			{
				BonusLevel bonusLevel = bonusLevels.get(i);
				double levelLowerLimit = Double.parseDouble(bonusLevel.getLowerLimit());
				// Without an upper limit, a level is treated as ending 0.01 above its lower limit.
				double levelUpperLimit = Double.parseDouble(bonusLevel.getLowerLimit()) + 0.01f;
				if (bonusLevel.getUpperLimit() != null && !bonusLevel.getUpperLimit().isEmpty())
				{
					levelUpperLimit = Double.parseDouble(bonusLevel.getUpperLimit());
				}
				String levelLabel = bonusLevel.getBonusLevelName();
				String levelMinpoints = StringFormatHelper.formatBonusProgramPoints(levelLowerLimit);

				// The last level has no successor, so its span runs to its own upper limit.
				double nextLevelLowerLimit = levelUpperLimit;
				if (i < bonusLevels.size() - 1)
				{
					nextLevelLowerLimit = Double.parseDouble(bonusLevels.get(i + 1).getLowerLimit());
				}

				double span = nextLevelLowerLimit - levelLowerLimit;

				if (i == 0)
				{
					minimumAmount = levelLowerLimit;
					maximumAmount += minimumAmount;
				}

				// Narrow levels are widened to minWeight; with lower limits 0, 100 and 500, the
				// first level's span of 100 becomes 166.
				if (span < minWeight)
				{
					span = minWeight;
				}
				maximumAmount += span;

				View itemView = createOverlayView(span, levelLabel, levelMinpoints, true);

				mViewHolder.mProgressbarOverlayViewgroup.addView(itemView);

				// The first level in list order whose lower limit exceeds the current points
				// becomes the next target, and later levels do not replace it.
				if (Double.isNaN(nextBonusLevelPoints))
				{
					if (currentSymbolicBonusPoints < levelLowerLimit)
					{
						nextBonusLevelPoints = levelLowerLimit;
					}
				}
				if(levelUpperLimit>newmaximum)
				{
					newmaximum=levelUpperLimit;
				}
				if (i == 0)
				{
					// The spacer's share of the fill is the current points capped at the first
					// lower limit.
					progressValue = Math.min(minimumAmount, currentSymbolicBonusPoints);
				}
				// These are the points earned inside this level: current points capped at the
				// upper limit, minus the lower limit, and clamped to zero below the level.
				double points = Math.min(currentSymbolicBonusPoints, levelUpperLimit);
				points -= levelLowerLimit;

				if (points > levelUpperLimit)
				{
					points = levelUpperLimit;
				} else if (points < 0)
				{
					points = 0;
				}
				// A widened level scales its points by span over the real gap, keeping the fill
				// proportional inside the wider cell; with 150 points and a first level from 0 to
				// 99.99 widened to 166, it adds 99.99 × 1.66 ≈ 166, level 100 adds 50, and
				// progressValue ≈ 216.
				if (span != nextLevelLowerLimit - levelLowerLimit)
				{
					double delta = (span) / (nextLevelLowerLimit - levelLowerLimit);
					points = points * delta;
				}

				progressValue += points;
			}
			// The title falls back to the "none" text when the model has no current level.
			BonusLevel level = mModel.getCurrentBonusLevelByIndex(mIndex);

			String currentLevelTextPrefix = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_CURRENTLEVEL.toString()) + " ";
			String currentBonusLevelLabel;
			if (level == null)
			{
				currentBonusLevelLabel = currentLevelTextPrefix + ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_BONUSNONE.toString());
			} else
			{
				currentBonusLevelLabel = currentLevelTextPrefix + level.getBonusLevelName();
			}
			mViewHolder.mTitle.setText(currentBonusLevelLabel);
			mViewHolder.mSalesUntilNow.setText(StringFormatHelper.formatBonusProgramPoints(currentSymbolicBonusPoints));
			mViewHolder.mPointsUntilNow.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_POINTSUNTILNOW.toString()));
			mViewHolder.mPointsUntilNext.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_POINTSUNTILNEXT.toString()));
			mViewHolder.mButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_ACTIVATEBONUS.toString()));

			int maxSecondaryValue = (int) (Math.min(currentSymbolicBonusPoints, newmaximum) * 100);

			// Values are multiplied by 100 and cast because ProgressBar takes ints, which keeps
			// two decimals.
			int progress = (int) (Math.min(progressValue, maximumAmount) * 100);
			try
			{
				// Background and fill are built in code to take ColorManager colors; the two ids
				// let the ProgressBar find its background layer and clip the progress layer from
				// the left.
				ShapeDrawable background = new ShapeDrawable();
				background.getPaint().setColor(ColorManager.getInstance().getSecondaryLightColor());

				ShapeDrawable bar = new ShapeDrawable();

				bar.getPaint().setColor(ColorManager.getInstance().getSecondaryColor());

				ClipDrawable clippedBar = new ClipDrawable(bar, Gravity.LEFT, ClipDrawable.HORIZONTAL);

				LayerDrawable ld = new LayerDrawable(new Drawable[]{background, clippedBar});
				ld.setId(0, android.R.id.background);
				ld.setId(1, android.R.id.progress);
				mViewHolder.mProgressbar.setProgressDrawable(ld);
			} catch (Exception e)
			{
				e.getMessage();
			}
			// Max and progress share the overlay cells' weight units, so the fill ends under the
			// matching label.
			mViewHolder.mProgressbar.setMax((int) (maximumAmount * 100));
			mViewHolder.mProgressbar.setProgress(progress);
			// The picker appears only when the model allows choosing a level and at least one
			// level is activatable.
			if(mModel.isSelectCertainBonusLevelAvailable())
			{
				final List<BonusLevel> activatableBonusLevels = mModel.getActivatableBonusLevelsDependingOnCurrentBonusPointsOfBonusProgramByIndex(mIndex);

				List<String> activatableBonusLevelNames = new ArrayList<String>();
				for (BonusLevel activatableBonusLevel : activatableBonusLevels)
				{
					activatableBonusLevelNames.add(activatableBonusLevel.getBonusLevelName());
				}

				if (activatableBonusLevelNames.isEmpty())
				{
					mViewHolder.mBonusLevelSelection.setVisibility(View.GONE);
				} else
				{
					mViewHolder.mBonusLevelSelection.setVisibility(View.VISIBLE);
					// Names are added in the order of activatableBonusLevels, so a spinner
					// position indexes that list directly.
					ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_style, R.id.tv_spinner_style, activatableBonusLevelNames);
					mViewHolder.mBonusLevelSelection.setAdapter(adapter);
					mViewHolder.mBonusLevelSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					{
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
						{
							if (mClickListener != null)
							{
								if (!activatableBonusLevels.isEmpty())
								{
									mClickListener.onBonusLevelSelectionClick(BonusProgramLevelView.this, activatableBonusLevels.get(position));
								}
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent)
						{

						}
					});
				}
			}
			else
			{
				mViewHolder.mBonusLevelSelection.setVisibility(View.GONE);
			}

			// NaN means no level lies above the current points, so a dash replaces the distance.
			if(!Double.isNaN(nextBonusLevelPoints)) {
				mViewHolder.mSalesTillNextBonuslevel.setText(StringFormatHelper.formatBonusProgramPoints(nextBonusLevelPoints-currentSymbolicBonusPoints));
			}
			else {
				mViewHolder.mSalesTillNextBonuslevel.setText("-");
			}


			final BonusLevel activateableBonusLevel = mModel.getCurrentActivateableBonusLevelByIndex(mIndex);

			// The activate button is enabled only when the model has a level to activate now, and
			// the "unable" button is shown exactly when it is disabled.
			boolean buttonEnabled = activateableBonusLevel != null;
			mViewHolder.mButton.setEnabled(buttonEnabled);
			mViewHolder.mButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mClickListener != null)
					{
						mClickListener.onActivateButtonClicked(BonusProgramLevelView.this);
					}
				}
			});

			mViewHolder.mUnableToActivateButton.setVisibility(buttonEnabled ? View.GONE : View.VISIBLE);
			mViewHolder.mUnableToActivateButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mClickListener != null)
					{
						mClickListener.onUnableToActivateButtonClicked(BonusProgramLevelView.this);
					}
				}
			});
		} catch (Exception ex)
		{
			// Any failure, including a NumberFormatException from a limit or value, is logged and
			// the whole card is hidden.
			ServiceProvider.getInstance().getLoggerService().logError("Parsing value failed", ex.getMessage());
			mViewHolder.mViewGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * Minimum cell weight; each setGUI overwrites it with totalSpan cast to int, then divided by
	 * three.
	 */
	private int minWeight = 100;

	/**
	 * Inflates one overlay cell with zero width and layout weight weight × 100, so cells share the
	 * row in proportion to their points; with levelText false it is an invisible spacer that still
	 * takes its share.
	 */
	private View createOverlayView(double weight, String label, String minpoints, boolean levelText)
	{
		LinearLayout layout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.bonus_program_view_level_overlay_item, mViewHolder.mProgressbarOverlayViewgroup, false);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (weight * 100));
		layout.setLayoutParams(layoutParams);

		if (levelText)
		{
			TextView titleTextView = (TextView) layout.findViewById(R.id.bonus_program_view_bonuslevel_overlay_item_title);
			TextView minpointsTextView = (TextView) layout.findViewById(R.id.bonus_program_view_bonuslevel_overlay_item_subtitle);

			titleTextView.setText(label);
			minpointsTextView.setText(minpoints);
		} else
		{
			layout.setVisibility(View.INVISIBLE);
		}
		return layout;
	}

	@Override
	public void update(Observable o, Object arg)
	{
		// Re-renders from the model on change; nothing happens while no holder is bound.
		setGUI(mViewHolder);
	}
}
