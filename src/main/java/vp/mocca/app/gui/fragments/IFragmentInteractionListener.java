/*
 * Asks the implementer to show a fragment given by its class, with optional flags for adding to
 * and clearing the back stack.
 */
package vp.mocca.app.gui.fragments;

public interface IFragmentInteractionListener {
    void onFragmentInteraction(Class fragmentClass);

    void onFragmentInteraction(Class fragmentClass, boolean addToBackStack);

    void onFragmentInteraction(Class fragmentClass, boolean addToBackStack, boolean clearBackStack);
}
