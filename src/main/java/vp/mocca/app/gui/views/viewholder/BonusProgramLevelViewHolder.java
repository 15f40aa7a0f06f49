/*
 * Caches the views of a bonus level row: a title, sales and points figures, a progress bar with an
 * overlay group, a level chooser made of a Spinner and a TextInputLayout, and two buttons. The
 * constructor only resolves references and sets no values, visibility or listeners. A recycled
 * holder therefore keeps whatever state its last bind left on these views until the next bind
 * overwrites it.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class BonusProgramLevelViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup mViewGroup;

    public TextView mTitle;
    public TextView mSalesUntilNow;
    public ProgressBar mProgressbar;
    public ViewGroup mProgressbarOverlayViewgroup;
    /**
     * The TextInputLayout and the Spinner are separate fields, so hint or error text on the layout
     * can be set apart from the selection.
     */
    public TextInputLayout mBonusLevelSelectionInput;
    public Spinner mBonusLevelSelection;
    public Button mButton;
    public Button mUnableToActivateButton;

    public TextView mPointsUntilNow;
    public TextView mPointsUntilNext;
    public TextView mSalesTillNextBonuslevel;

    public BonusProgramLevelViewHolder(View view) {
        super(view);

        mViewGroup = view.findViewById(R.id.bonus_program_view_level_item_vg);
        mTitle = view.findViewById(R.id.bonus_program_view_level_item_title);
        mSalesUntilNow = view.findViewById(R.id.bonus_program_view_level_item_sales_until_now);

        mPointsUntilNow = view.findViewById(R.id.bonus_program_view_points_until_now);
        mPointsUntilNext = view.findViewById(R.id.bonus_program_view_points_until_next);

        mProgressbar = view.findViewById(R.id.bonus_program_view_level_item_pb);
        mProgressbarOverlayViewgroup = view.findViewById(R.id.bonus_program_view_level_item_pb_overlay_vg);
        mBonusLevelSelectionInput = view.findViewById(R.id.bonus_program_view_level_text_input);
        mBonusLevelSelection = view.findViewById(R.id.bonus_program_view_level_selection);
        // mButton and mUnableToActivateButton come from different ids and are both resolved up
        // front, whichever one a bind later uses.
        mButton = view.findViewById(R.id.bonus_program_view_level_item_button);
        mUnableToActivateButton = view.findViewById(R.id.bonus_program_view_level_item_unable_to_activate_button);

        mSalesTillNextBonuslevel = view.findViewById(R.id.bonus_program_view_level_item_sales_till_next_bonuslevel);
    }
}
