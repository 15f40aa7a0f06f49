package vp.mocca.app.gui.fragments;

/**
 * Declares no members and is not a Fragment subclass.
 */
public class LogoutFragment {
}
