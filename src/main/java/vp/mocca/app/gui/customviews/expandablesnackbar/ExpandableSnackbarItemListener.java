/*
 * Callback that an item fires when its row is tapped.
 */
package vp.mocca.app.gui.customviews.expandablesnackbar;

public interface ExpandableSnackbarItemListener {

    void onExpandableSnackbarClicked();
}
