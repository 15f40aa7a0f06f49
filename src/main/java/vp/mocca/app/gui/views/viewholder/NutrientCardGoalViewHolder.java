/*
 * Caches the widgets of one nutrient goal card so binding code can fill in values and toggle
 * sections without further lookups. The AssistantIndicatorViewHolder constructor runs first, then
 * each view here is resolved once from the row; a field stays null where the layout lacks its id.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.GoalProgressBar;

public class NutrientCardGoalViewHolder extends AssistantIndicatorViewHolder {

    /**
     * Layout groups around each value and its header, so a whole consumption, lunch demand or
     * daily demand block can be hidden with one call instead of one call per text view.
     */
    public View mLayoutConsumption;
    public View mLayoutDemandLunch;
    public View mLayoutDemandDaily;
    public GoalProgressBar mGoalProgressBar;
    public TextView mTvTitle;
    public TextView mTvConsumption;
    public TextView mTvDemandLunch;
    public TextView mTvDemand;
    public TextView mTvDemandHeader;
    public TextView mTvDemandLunchHeader;
    public TextView mTvConsumptionHeader;
    /**
     * findViewById infers its return type from the field, so if the layout declares a different
     * widget under an id, the assignment throws ClassCastException when the holder is created.
     */
    public ImageView mIvIndicator;
    public ImageView mIvFavorite;
    public View mCard;

    public NutrientCardGoalViewHolder(View itemView) {
        super(itemView);

        this.mLayoutConsumption = itemView.findViewById(R.id.layout_nutrient_card_goal_consumption);
        this.mLayoutDemandLunch = itemView.findViewById(R.id.layout_nutrient_card_goal_demand_lunch);
        this.mLayoutDemandDaily = itemView.findViewById(R.id.layout_nutrient_card_goal_demand_daily);
        this.mGoalProgressBar = itemView.findViewById(R.id.progressbar_nutrient_card_goal);
        this.mTvTitle = itemView.findViewById(R.id.tv_nutrient_card_goal_title);
        this.mTvConsumption = itemView.findViewById(R.id.tv_nutrient_card_goal_consumption);
        this.mTvDemandLunch = itemView.findViewById(R.id.tv_nutrient_card_goal_demand_lunch);
        this.mTvDemand = itemView.findViewById(R.id.tv_nutrient_card_goal_demand);
        this.mTvDemandHeader = itemView.findViewById(R.id.tv_nutrient_card_goal_demand_header);
        this.mTvDemandLunchHeader = itemView.findViewById(R.id.tv_nutrient_card_goal_demand_lunch_header);
        this.mTvConsumptionHeader = itemView.findViewById(R.id.tv_nutrient_card_goal_consumption_header);
        this.mIvIndicator = itemView.findViewById(R.id.tv_nutrient_card_goal_indicator);
        this.mIvFavorite = itemView.findViewById(R.id.iv_nutrient_card_goal_fav_icon);
        this.mCard = itemView.findViewById(R.id.cardview_nutrient_card_goal);

    }
}
