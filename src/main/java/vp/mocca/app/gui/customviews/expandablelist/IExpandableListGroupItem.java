package vp.mocca.app.gui.customviews.expandablelist;

import android.view.View;

/**
 * A row contract for an expandable list: getView builds the view and setGUI binds a data object
 * into it.
 */
public interface IExpandableListGroupItem {
    void setGUI(Object dto);
    View getView();
}
