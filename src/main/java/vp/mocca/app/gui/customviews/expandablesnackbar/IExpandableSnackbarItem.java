/*
 * Contract for a snackbar row: build its view, set its highlight and change its text.
 */
package vp.mocca.app.gui.customviews.expandablesnackbar;

import android.view.View;

public interface IExpandableSnackbarItem {

    View getView();

    void setHighlighted(boolean highlighted);

    void setText(String title);
}
