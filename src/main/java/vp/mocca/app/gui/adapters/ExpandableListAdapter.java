/*
 * Shows group titles with their child items in an ExpandableListView. Children are looked up by
 * group title in the map, and a group whose title is missing or whose list is null or empty
 * reports one child. That child resolves to null in getChild, and getChildView then uses the
 * empty-view provider for it. Group and child rows come from the supplied IExpandableListGroup and
 * IExpandableListGroupItem objects, which are filled through setTitle and setGUI. Ids are plain
 * positions, which matches hasStableIds returning false.
 */
package vp.mocca.app.gui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.HashMap;
import java.util.List;

import vp.mocca.app.gui.customviews.expandablelist.IExpandableListGroup;
import vp.mocca.app.gui.customviews.expandablelist.IExpandableListGroupItem;

public class ExpandableListAdapter<T> extends BaseExpandableListAdapter {
    /**
     * Tag values that mark a recycled child row as holding a real item or the empty placeholder.
     */
    private final static int CHILD_VIEW_TYPE_NORMAL = 1;
    private final static int CHILD_VIEW_TYPE_EMPTY = 2;

    private List<String> listGroups;
    private HashMap<String,List<T>> listGroupItems;
    private IExpandableListGroup listGroupView;
    private IExpandableListGroupItem listGroupItemView;
    private IExpandableListGroupItem emptyGroupItemView;

    public ExpandableListAdapter(List<String> groups, HashMap<String,List<T>> items, IExpandableListGroup parentView, IExpandableListGroupItem childView, IExpandableListGroupItem emptyView){
        listGroups = groups;
        listGroupItems = items;
        listGroupView = parentView;
        listGroupItemView = childView;
        emptyGroupItemView = emptyView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Any position outside the group or child list yields null, as does the placeholder slot
        // of an empty group.
        if(listGroups != null && groupPosition>=0 && groupPosition<listGroups.size()){
            String group = listGroups.get(groupPosition);
            if(listGroupItems != null && listGroupItems.containsKey(group)){
                List<T> items = listGroupItems.get(group);
                if( items != null && childPosition >= 0 && childPosition < items.size()) return items.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object item = getChild(groupPosition,childPosition);
        // Views are tagged with their child type
        final Integer type = new Integer(item != null ? CHILD_VIEW_TYPE_NORMAL: CHILD_VIEW_TYPE_EMPTY);
        if(convertView == null || convertView.getTag() != type){
            // The view is taken from the provider first, and the provider is then given the item;
            // the placeholder provider gets null instead.
            if(item != null) {
                convertView = listGroupItemView.getView();
                listGroupItemView.setGUI(item);
            }else {
                convertView = emptyGroupItemView.getView();
                emptyGroupItemView.setGUI(null);
            }
            // Set tag with the current type
            convertView.setTag(type);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if(listGroups != null && groupPosition>=0 && groupPosition<listGroups.size()) {
            String group = listGroups.get(groupPosition);
            if (listGroupItems != null && listGroupItems.containsKey(group)) {
                List<T> items = listGroupItems.get(group);
                // For example, a group with three items reports 3, while a group whose list is
                // empty or absent from the map reports 1.
                if (items != null && items.size() > 0) return items.size();
            }
            return 1;   // 1 empty item
        }
        // Positions outside the group list have no children.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if(listGroups != null && groupPosition>=0 && groupPosition<listGroups.size()) return listGroups.get(groupPosition);
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return listGroups==null? 0 : listGroups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;
        // Each call takes the view from the shared group provider rather than from convertView,
        // then sets its title.
        v = listGroupView.getView();

        // An out-of-range position makes getGroup return null, and that null is passed on as the
        // title.
        String group = (String)getGroup(groupPosition);
        listGroupView.setTitle(group);
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
