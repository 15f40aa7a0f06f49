/*
 * Wraps the delete_view layout, a RelativeLayout root with one BrandingImageView under id
 * iv_delete_icon. Both inflate overloads end in bind, which returns the binding when the image is
 * found and throws otherwise.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class DeleteViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BrandingImageView ivDeleteIcon;

    private DeleteViewBinding(@NonNull RelativeLayout rootView,
            @NonNull BrandingImageView ivDeleteIcon) {
        this.rootView = rootView;
        this.ivDeleteIcon = ivDeleteIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root is returned without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never does the attaching, since it would then return parent in place of the
        // root that bind needs. A null parent with attachToParent true throws NullPointerException
        // in addView.
        View root = inflater.inflate(R.layout.delete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteViewBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_delete_icon;
            BrandingImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new DeleteViewBinding((RelativeLayout) rootView, ivDeleteIcon);
        }
        // Only reached by break; the name comes back as package:id/iv_delete_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
