/*
 * Wraps the custom_expandable_list_view layout, a LinearLayout root holding one ExpandableListView
 * found by id. inflate builds the tree, and bind either returns the binding with the list set or
 * throws, naming the missing id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class CustomExpandableListViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableListView expandableListView;

    private CustomExpandableListViewBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableListView expandableListView) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomExpandableListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomExpandableListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, since it would then return the parent rather than the root
        // that bind needs. The root is added by hand when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_expandable_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomExpandableListViewBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.expandable_list_view;
            // A view with this id that is not an ExpandableListView throws ClassCastException on
            // this assignment instead of reaching the error below.
            ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }

            return new CustomExpandableListViewBinding((LinearLayout) rootView, expandableListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
