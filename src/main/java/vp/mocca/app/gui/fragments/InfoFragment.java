package vp.mocca.app.gui.fragments;

import androidx.fragment.app.Fragment;

/**
 * Placeholder that MainActivity shows until the first module is opened. It has no view of its own;
 * its toolbar title comes from FragmentHelper.
 */
public class InfoFragment extends Fragment {

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }
}
