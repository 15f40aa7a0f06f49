/*
 * Wraps the date_picker_view_item layout: a LinearLayout root with six children in from/until
 * pairs (two EditText, two BrandingImageView and two BrandingTextInputLayout), each held in a
 * public final field. inflate creates the tree and passes its root to bind, which finds all six
 * ids in order and only then builds the binding. The first id bind cannot find ends the search and
 * is named in the thrown exception, so no instance with a missing view exists.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class DatePickerViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDatePickerItemDateFrom;

    @NonNull
    public final EditText etDatePickerItemDateUntil;

    @NonNull
    public final BrandingImageView ivDatePickerItemDateFrom;

    @NonNull
    public final BrandingImageView ivDatePickerItemDateUntil;

    @NonNull
    public final BrandingTextInputLayout tilDatePickerItemDateFrom;

    @NonNull
    public final BrandingTextInputLayout tilDatePickerItemDateUntil;

    /**
     * Private: bind is its only caller, and it passes only views it has found.
     */
    private DatePickerViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDatePickerItemDateFrom, @NonNull EditText etDatePickerItemDateUntil,
            @NonNull BrandingImageView ivDatePickerItemDateFrom,
            @NonNull BrandingImageView ivDatePickerItemDateUntil,
            @NonNull BrandingTextInputLayout tilDatePickerItemDateFrom,
            @NonNull BrandingTextInputLayout tilDatePickerItemDateUntil) {
        this.rootView = rootView;
        this.etDatePickerItemDateFrom = etDatePickerItemDateFrom;
        this.etDatePickerItemDateUntil = etDatePickerItemDateUntil;
        this.ivDatePickerItemDateFrom = ivDatePickerItemDateFrom;
        this.ivDatePickerItemDateUntil = ivDatePickerItemDateUntil;
        this.tilDatePickerItemDateFrom = tilDatePickerItemDateFrom;
        this.tilDatePickerItemDateUntil = tilDatePickerItemDateUntil;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a null parent without attach; the root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater hands back the inflated root, not parent.
        // Adding the root afterwards keeps it available for bind. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.date_picker_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerViewItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            // Ids are checked in alphabetical order, from et_ through til_. If only
            // til_date_picker_item_date_until is absent, five lookups succeed first and the error
            // names that last id.
            id = R.id.et_date_picker_item_date_from;
            // A view under this id of a type other than EditText throws ClassCastException here,
            // not the missing-view exception.
            EditText etDatePickerItemDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (etDatePickerItemDateFrom == null) {
                break missingId;
            }

            id = R.id.et_date_picker_item_date_until;
            EditText etDatePickerItemDateUntil = ViewBindings.findChildViewById(rootView, id);
            if (etDatePickerItemDateUntil == null) {
                break missingId;
            }

            id = R.id.iv_date_picker_item_date_from;
            BrandingImageView ivDatePickerItemDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (ivDatePickerItemDateFrom == null) {
                break missingId;
            }

            id = R.id.iv_date_picker_item_date_until;
            BrandingImageView ivDatePickerItemDateUntil = ViewBindings.findChildViewById(rootView, id);
            if (ivDatePickerItemDateUntil == null) {
                break missingId;
            }

            id = R.id.til_date_picker_item_date_from;
            BrandingTextInputLayout tilDatePickerItemDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (tilDatePickerItemDateFrom == null) {
                break missingId;
            }

            id = R.id.til_date_picker_item_date_until;
            BrandingTextInputLayout tilDatePickerItemDateUntil = ViewBindings.findChildViewById(rootView, id);
            if (tilDatePickerItemDateUntil == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new DatePickerViewItemBinding((LinearLayout) rootView, etDatePickerItemDateFrom,
                    etDatePickerItemDateUntil, ivDatePickerItemDateFrom, ivDatePickerItemDateUntil,
                    tilDatePickerItemDateFrom, tilDatePickerItemDateUntil);
        }
        // getResourceName turns the failing id into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
