/*
 * Lets a view say whether back presses and given touch events may go through right now.
 */
package vp.mocca.app.gui.fragments;

public interface ILockableView {
    boolean isBackPressAllowed();
    boolean isTouchEventAllowed(int type, int x);
}
