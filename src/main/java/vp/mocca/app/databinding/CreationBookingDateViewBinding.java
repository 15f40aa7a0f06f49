/*
 * Wraps the creation_booking_date_view layout: a LinearLayout root with two BrandingImageView and
 * two BrandingTextView children, found by id and kept in public final fields. inflate builds the
 * tree, and bind looks up the four ids one after another. bind either returns a binding with every
 * field set or throws for the first id that is absent.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class CreationBookingDateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BrandingImageView ivBookingDateEuroIcon;

    @NonNull
    public final BrandingImageView ivCreationDateCartIcon;

    @NonNull
    public final BrandingTextView tvBookingDate;

    @NonNull
    public final BrandingTextView tvCreationDate;

    private CreationBookingDateViewBinding(@NonNull LinearLayout rootView,
            @NonNull BrandingImageView ivBookingDateEuroIcon,
            @NonNull BrandingImageView ivCreationDateCartIcon,
            @NonNull BrandingTextView tvBookingDate, @NonNull BrandingTextView tvCreationDate) {
        this.rootView = rootView;
        this.ivBookingDateEuroIcon = ivBookingDateEuroIcon;
        this.ivCreationDateCartIcon = ivCreationDateCartIcon;
        this.tvBookingDate = tvBookingDate;
        this.tvCreationDate = tvCreationDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreationBookingDateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attach, so the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreationBookingDateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here so the inflater returns the inflated root, not the parent, and that
        // root is what bind receives. Adding it by hand afterwards gives the same attached result.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.creation_booking_date_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreationBookingDateViewBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            // Example: if only tv_booking_date is missing, the two icon lookups succeed, the third
            // breaks out, and tv_creation_date is not checked.
            id = R.id.iv_booking_date_euro_icon;
            BrandingImageView ivBookingDateEuroIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBookingDateEuroIcon == null) {
                break missingId;
            }

            id = R.id.iv_creation_date_cart_icon;
            BrandingImageView ivCreationDateCartIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCreationDateCartIcon == null) {
                break missingId;
            }

            id = R.id.tv_booking_date;
            BrandingTextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingDate == null) {
                break missingId;
            }

            id = R.id.tv_creation_date;
            BrandingTextView tvCreationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreationDate == null) {
                break missingId;
            }

            // Needs a LinearLayout root; any other root type fails this cast with
            // ClassCastException.
            return new CreationBookingDateViewBinding((LinearLayout) rootView, ivBookingDateEuroIcon,
                    ivCreationDateCartIcon, tvBookingDate, tvCreationDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
