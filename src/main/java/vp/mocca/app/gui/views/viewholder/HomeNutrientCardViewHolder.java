/*
 * Looks up a home screen nutrient card's widgets, which are the card, favourite icon, goal
 * progress bar, title, text and show-all button, after the parent AssistantIndicatorViewHolder has
 * been built from the same item view.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.GoalProgressBar;

public class HomeNutrientCardViewHolder extends AssistantIndicatorViewHolder {
    public TextView mTitle;
    public TextView mText;
    public ImageView mFavIcon;
    public CardView mCard;
    public GoalProgressBar mGoalProgressBar;
    public Button mShowAll;

    public HomeNutrientCardViewHolder(View v) {
        // super(v) must come first in Java; the parent class receives the same item view these
        // lookups search.
        super(v);

        mCard = (CardView)v.findViewById(R.id.cardview_nutrient_card);
        mFavIcon = (ImageView) v.findViewById(R.id.iv_nutrient_card_fav_icon);
        mGoalProgressBar = (GoalProgressBar) v.findViewById(R.id.goal_progressbar_nutrient_card);
        mTitle = (TextView)v.findViewById(R.id.tv_nutrient_card_title);
        mText = (TextView)v.findViewById(R.id.tv_nutrient_card_text);
        mShowAll = (Button)v.findViewById(R.id.btn_nutrient_card_show_all);
    }
}
