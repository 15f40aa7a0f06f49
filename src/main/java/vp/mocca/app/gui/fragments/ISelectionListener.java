/*
 * Single callback that is told whether something became selected or deselected.
 */
package vp.mocca.app.gui.fragments;

public interface ISelectionListener {
    public void onSelected(final boolean selected);
}
