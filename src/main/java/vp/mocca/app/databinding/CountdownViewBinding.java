/*
 * Wraps the countdown_view layout: a RelativeLayout root with one BrandingButton and two
 * BrandingTextView children, each found by id and held in a public final field for direct use.
 * inflate creates the tree, and bind checks the three children in turn. bind builds the binding
 * only when all three exist; otherwise it throws, naming the first id it could not find.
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
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class CountdownViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BrandingButton btnCountDownViewAbort;

    @NonNull
    public final BrandingTextView tvCountDownViewCounter;

    @NonNull
    public final BrandingTextView tvCountDownViewInfo;

    /**
     * Private: instances come only from bind, after each view has been found non-null.
     */
    private CountdownViewBinding(@NonNull RelativeLayout rootView,
            @NonNull BrandingButton btnCountDownViewAbort,
            @NonNull BrandingTextView tvCountDownViewCounter,
            @NonNull BrandingTextView tvCountDownViewInfo) {
        this.rootView = rootView;
        this.btnCountDownViewAbort = btnCountDownViewAbort;
        this.tvCountDownViewCounter = tvCountDownViewCounter;
        this.tvCountDownViewInfo = tvCountDownViewInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.countdown_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountdownViewBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name, and the first miss ends the search. If
            // both the abort button and the info text are absent, the error names
            // btn_count_down_view_abort and the info id is never looked up.
            id = R.id.btn_count_down_view_abort;
            BrandingButton btnCountDownViewAbort = ViewBindings.findChildViewById(rootView, id);
            if (btnCountDownViewAbort == null) {
                break missingId;
            }

            id = R.id.tv_count_down_view_counter;
            BrandingTextView tvCountDownViewCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownViewCounter == null) {
                break missingId;
            }

            id = R.id.tv_count_down_view_info;
            BrandingTextView tvCountDownViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownViewInfo == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a RelativeLayout.
            return new CountdownViewBinding((RelativeLayout) rootView, btnCountDownViewAbort,
                    tvCountDownViewCounter, tvCountDownViewInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
