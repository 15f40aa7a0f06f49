/*
 * Wraps the credit_topup_view_item layout, whose LinearLayout root holds eight views: an EditText,
 * a BrandingButton, an inner LinearLayout, two BrandingTextView, an AppCompatSpinner and two
 * BrandingTextInputLayout. Callers reach each one through a public final field after inflate or
 * bind. bind is the single place that checks the layout: it finds the eight ids in a fixed order
 * and builds the binding only when all are present. Otherwise it throws for the first missing id,
 * so the layout and this class must agree on ids and view types.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class CreditTopupViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText creditTopupViewItemAmount;

    @NonNull
    public final BrandingButton creditTopupViewItemButton;

    /**
     * An inner LinearLayout found by id, distinct from rootView, which is the layout's own root.
     */
    @NonNull
    public final LinearLayout creditTopupViewItemContainerAmount;

    @NonNull
    public final BrandingTextView creditTopupViewItemCurrencySymbol;

    @NonNull
    public final BrandingTextView creditTopupViewItemPaymentInfo;

    @NonNull
    public final AppCompatSpinner creditTopupViewItemPaymentType;

    @NonNull
    public final BrandingTextInputLayout creditTopupViewTilAmount;

    @NonNull
    public final BrandingTextInputLayout tilTopupViewItemPaymentType;

    /**
     * Private: bind is the only caller, so all eight views reaching here are non-null.
     */
    private CreditTopupViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull EditText creditTopupViewItemAmount,
            @NonNull BrandingButton creditTopupViewItemButton,
            @NonNull LinearLayout creditTopupViewItemContainerAmount,
            @NonNull BrandingTextView creditTopupViewItemCurrencySymbol,
            @NonNull BrandingTextView creditTopupViewItemPaymentInfo,
            @NonNull AppCompatSpinner creditTopupViewItemPaymentType,
            @NonNull BrandingTextInputLayout creditTopupViewTilAmount,
            @NonNull BrandingTextInputLayout tilTopupViewItemPaymentType) {
        this.rootView = rootView;
        this.creditTopupViewItemAmount = creditTopupViewItemAmount;
        this.creditTopupViewItemButton = creditTopupViewItemButton;
        this.creditTopupViewItemContainerAmount = creditTopupViewItemContainerAmount;
        this.creditTopupViewItemCurrencySymbol = creditTopupViewItemCurrencySymbol;
        this.creditTopupViewItemPaymentInfo = creditTopupViewItemPaymentInfo;
        this.creditTopupViewItemPaymentType = creditTopupViewItemPaymentType;
        this.creditTopupViewTilAmount = creditTopupViewTilAmount;
        this.tilTopupViewItemPaymentType = tilTopupViewItemPaymentType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditTopupViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditTopupViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because it would then return parent instead
        // of the inflated root. The root is added by hand below so that bind still gets the root.
        // Passing parent lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.credit_topup_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditTopupViewItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with this id but of another type throws ClassCastException rather
            // than taking the missing-view path.
            id = R.id.credit_topup_view_item_amount;
            EditText creditTopupViewItemAmount = ViewBindings.findChildViewById(rootView, id);
            if (creditTopupViewItemAmount == null) {
                break missingId;
            }

            id = R.id.credit_topup_view_item_button;
            BrandingButton creditTopupViewItemButton = ViewBindings.findChildViewById(rootView, id);
            if (creditTopupViewItemButton == null) {
                break missingId;
            }

            id = R.id.credit_topup_view_item_container_amount;
            LinearLayout creditTopupViewItemContainerAmount = ViewBindings.findChildViewById(rootView, id);
            if (creditTopupViewItemContainerAmount == null) {
                break missingId;
            }

            id = R.id.credit_topup_view_item_currency_symbol;
            BrandingTextView creditTopupViewItemCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (creditTopupViewItemCurrencySymbol == null) {
                break missingId;
            }

            id = R.id.credit_topup_view_item_payment_info;
            BrandingTextView creditTopupViewItemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (creditTopupViewItemPaymentInfo == null) {
                break missingId;
            }

            // Example: with the spinner id absent, the five lookups above succeed and this one
            // breaks out. The two input layout ids are never looked up, and the error names
            // credit_topup_view_item_payment_type.
            id = R.id.credit_topup_view_item_payment_type;
            AppCompatSpinner creditTopupViewItemPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (creditTopupViewItemPaymentType == null) {
                break missingId;
            }

            id = R.id.credit_topup_view_til_amount;
            BrandingTextInputLayout creditTopupViewTilAmount = ViewBindings.findChildViewById(rootView, id);
            if (creditTopupViewTilAmount == null) {
                break missingId;
            }

            id = R.id.til_topup_view_item_payment_type;
            BrandingTextInputLayout tilTopupViewItemPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tilTopupViewItemPaymentType == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new CreditTopupViewItemBinding((LinearLayout) rootView, creditTopupViewItemAmount,
                    creditTopupViewItemButton, creditTopupViewItemContainerAmount,
                    creditTopupViewItemCurrencySymbol, creditTopupViewItemPaymentInfo,
                    creditTopupViewItemPaymentType, creditTopupViewTilAmount,
                    tilTopupViewItemPaymentType);
        }
        // getResourceName turns the int id into package:type/entry text, so the message shows a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
