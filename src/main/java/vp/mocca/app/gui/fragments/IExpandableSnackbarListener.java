/*
 * Lets a caller add or remove expandable snackbar items on the implementer and ask it to refresh
 * the snackbar view.
 */
package vp.mocca.app.gui.fragments;

import vp.mocca.app.gui.customviews.expandablesnackbar.IExpandableSnackbarItem;

public interface IExpandableSnackbarListener {
    void addExpandableSnackBarItem(final IExpandableSnackbarItem item);

    void removeExpandableSnackBarItem(final IExpandableSnackbarItem item);

    void updateExpandableSnackBarView();
}
