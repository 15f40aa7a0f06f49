/*
 * Keeps an ordered list of BaseView items and shows them in a RecyclerView, using each item's
 * ViewType ordinal as the view type. onCreateViewHolder turns that ordinal back into the enum and
 * asks ViewCreationHelper for a holder, and onBindViewHolder lets the item at the position fill
 * that holder through setGUI. Every mutating method here reports the exact changed positions, or
 * the whole set, to the RecyclerView. getItems hands out the live list, so changes made through it
 * are not reported.
 */
package vp.mocca.app.gui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.util.ViewCreationHelper;

public class BasicRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BaseView> mViews = new ArrayList<>();

    public BasicRecyclerViewAdapter(){
        setHasStableIds(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The int is an ordinal produced by getItemViewType, so it maps back to the same enum
        // constant.
        BaseView.ViewType type = BaseView.ViewType.values()[viewType];
        return ViewCreationHelper.getViewHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mViews.get(position).setGUI(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return mViews.get(position).getViewType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mViews.size();
    }

    public void addView(final BaseView baseView){
        // The new item sits at the last index, so with three items already present the insert is
        // reported at position 3.
        if(mViews.add(baseView)){notifyItemInserted(mViews.size()-1);}
    }

    public void addView(final BaseView baseView, final int index){
        // An index below 0 or above the size makes the insert throw; the exception is printed and
        // nothing is notified.
        try {
            mViews.add(index, baseView);
            notifyItemInserted(index);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void removeView(final BaseView baseView){
        // The index is read before removal, while the item is still present. An item that is not
        // in the list makes remove return false, so no notification is sent.
        final int index = mViews.indexOf(baseView);
        if(mViews.remove(baseView)){notifyItemRemoved(index);}
    }

    public void clear(){
        if(mViews.size()>0){
            mViews.clear();
            // Every position disappears at once, so the whole data set is refreshed rather than
            // each row.
            notifyDataSetChanged();
        }
    }

    public void clearOnType(final int viewType){
        // Removal goes through the iterator so the loop can keep walking the same list. Each
        // removal is reported at its current position, so for [A, B, C] dropping A and C reports
        // 0, then 1.
        for (Iterator<BaseView> it = mViews.iterator(); it.hasNext();){
            final BaseView v = it.next();
            if(v.getViewType().ordinal() == viewType) {
                removeView(v, it);
            }
        }
    }

    public void clearAllButType(final int viewType){
        for (Iterator<BaseView> it = mViews.iterator(); it.hasNext();){
            final BaseView v = it.next();
            if(v.getViewType().ordinal() != viewType) {
                removeView(v, it);
            }
        }
    }

    private void removeView(final BaseView baseView, final Iterator<BaseView> it){
        // The position must be taken before it.remove shifts the later items down.
        int index = mViews.indexOf(baseView);
        it.remove();
        notifyItemRemoved(index);
    }

    public int getItemPosition(Object obj){
        if(obj == null) return RecyclerView.NO_POSITION;
        List<BaseView> views = getItems();
        // Returns the first item that equals obj, or NO_POSITION when none matches.
        for (int i=0; i<views.size(); i++){ if (views.get(i).equals(obj)) return i;}
        return RecyclerView.NO_POSITION;
    }

    public int getItemPosition(int viewType){
        List<BaseView> views = getItems();
        // Returns the position of the first item with that view type ordinal.
        for (int i=0; i<views.size(); i++){ if (views.get(i).getViewType().ordinal() == viewType) return i;}
        return RecyclerView.NO_POSITION;
    }

    public List<BaseView> getItems() {
        return mViews;
    }

    /**
     * Builds a new list, so changing the result does not change the adapter.
     */
    public List<BaseView> getItems(final int viewType){
        final List<BaseView> items = new ArrayList<>();
        for(BaseView view:mViews){ if(view.getViewType().ordinal() == viewType) items.add(view); }
        return items;
    }
}
