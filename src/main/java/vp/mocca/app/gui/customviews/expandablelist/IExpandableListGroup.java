package vp.mocca.app.gui.customviews.expandablelist;

import android.view.View;

/**
 * A group header contract for an expandable list: getView builds the view and setTitle fills it.
 */
public interface IExpandableListGroup {
    void setTitle(String title);
    View getView();
}
