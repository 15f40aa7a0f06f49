/*
 * Wraps the content_main layout, a RelativeLayout root holding a FrameLayout with id
 * fragment_placeholder. Both inflate overloads build the view tree and pass it to bind. bind finds
 * the child and either returns a filled binding or throws, so no instance holds a null view.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentPlaceholder;

    private ContentMainBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentPlaceholder) {
        this.rootView = rootView;
        this.fragmentPlaceholder = fragmentPlaceholder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because attaching makes it return the parent instead of the
        // new root that bind needs. Passing parent still gives the root the parent's layout
        // params. A null parent with attachToParent true throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.fragment_placeholder;
            FrameLayout fragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlaceholder == null) {
                break missingId;
            }

            return new ContentMainBinding((RelativeLayout) rootView, fragmentPlaceholder);
        }
        // Reached only by break; getResourceName gives package:type/entry, so the message ends in
        // id/fragment_placeholder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
