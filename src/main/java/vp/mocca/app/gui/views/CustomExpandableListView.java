/*
 * Hosts an expandable list inside a recycler row and sets its layout height to the summed measured
 * height of its groups and of the children of expanded groups. The adapter must be set through
 * setAdapter before setGUI. setGUI attaches the adapter, sizes the list, and installs listeners
 * that size it again after every expand and collapse. A child click is passed to the ClickListener
 * only when a listener exists and the adapter returns a non-null child for that position.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.adapters.ExpandableListAdapter;
import vp.mocca.app.gui.views.viewholder.ExpandableListViewHolder;

public class CustomExpandableListView extends BaseView {

    /**
     * The sizing code and the child click handler read this without a null check. If it is still
     * unset when setGUI gets a real holder, binding stops at the height step and the error is
     * logged.
     */
    public ExpandableListAdapter mListAdapter;
    private ClickListener mClickListener;

    public ExpandableListViewHolder mViewHolder;

    /**
     * Constructor
     *
     * @param activity The current activity
     */
    public CustomExpandableListView(Activity activity, ClickListener clickListener) {
        super(ViewType.ExpandableListViewType, activity);
        mClickListener = clickListener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        // The holder is stored before the null check; update later rebinds this same stored
        // holder.
        mViewHolder = (ExpandableListViewHolder)viewHolder;

        //if view is null return
        if (viewHolder == null) return;

        try{
            mViewHolder.mExpandableList.setAdapter(mListAdapter);

            //calculate the view
            int listViewHeight = calculateListViewHeight();
            setListViewHeight(listViewHeight);

            mViewHolder.mExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                    // Returning true marks the click as handled. Returning false when there is no
                    // listener or no child leaves the list's default handling in place.
                    if (mClickListener != null && mListAdapter.getChild(groupPosition, childPosition) != null) {
                        mClickListener.onGroupItemClicked(groupPosition, childPosition);
                        return true;
                    }
                    return false;
                }
            });

            // Expanding or collapsing a group changes which children are counted, so the height is
            // recomputed after each change of state.
            mViewHolder.mExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    setListViewHeight(calculateListViewHeight());
                }
            });

            mViewHolder.mExpandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                    setListViewHeight(calculateListViewHeight());
                }
            });
        }
        catch(Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for CustomExpandableListView", ex.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object model){
        // Rebinding attaches the current adapter and listeners again and recomputes the height. It
        // runs directly on the calling thread and is not posted to the UI thread.
        setGUI(mViewHolder);
    }

    /**
     * Sets the adapter for the expandable list view
     *
     * @param listAdapter
     */
    public void setAdapter(ExpandableListAdapter listAdapter) {
        this.mListAdapter = listAdapter;
    }

    /**
     * Sums up the measured heights of all groups and the children of expanded groups
     *
     * @return the total list view height
     */
    private int calculateListViewHeight() {
        // get number of groups
        int groupCount = mListAdapter.getGroupCount();

        // Example: three groups of 48 px each, with the second group expanded and holding two 40
        // px children, give 3 × 48 + 2 × 40 = 224 px.
        int listViewHeight = 0;
        for (int index = 0; index < groupCount; index++) {
            // add group height to list view height
            View groupItem = mListAdapter.getGroupView(index, false, null, mViewHolder.mExpandableList);

            // Groups are measured with unspecified width and height, so each one reports its own
            // preferred size rather than a size bounded by the list.
            groupItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            listViewHeight += groupItem.getMeasuredHeight();

            // if the group is expanded, we have to count the child items as well
            if (mViewHolder.mExpandableList.isGroupExpanded(index)) {
                // number of children
                int childCount = mListAdapter.getChildrenCount(index);

                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    // add child height
                    View childItem = mListAdapter.getChildView(index, childIndex, false, null, mViewHolder.mExpandableList);
                    // Children are measured at most as wide as the list's current width, so
                    // content that wraps gets the height it needs at that width.
                    childItem.measure(View.MeasureSpec.makeMeasureSpec(mViewHolder.mExpandableList.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    listViewHeight += childItem.getMeasuredHeight();
                }
            }
        }
        return listViewHeight;
    }

    /**
     * Applies the given height to the expandable list view
     *
     * @param listViewHeight
     */
    private void setListViewHeight(int listViewHeight) {
        // get list view layout params
        ViewGroup.LayoutParams listViewParams = mViewHolder.mExpandableList.getLayoutParams();
        // The summed pixel height replaces the layout height; setting the params back makes the
        // list lay out again at that height.
        listViewParams.height = listViewHeight;
        mViewHolder.mExpandableList.setLayoutParams(listViewParams);
    }


    /************************************************************************/
    /*  ClickListener                                                           */
    /************************************************************************/
    public interface ClickListener{
        /**
         * Receives the group and child positions of a clicked child whose adapter entry is
         * non-null.
         */
        void onGroupItemClicked(int groupPosition, int childPosition);
    }
}
