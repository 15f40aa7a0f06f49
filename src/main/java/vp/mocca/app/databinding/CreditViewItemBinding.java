/*
 * Wraps the credit_view_item layout: a LinearLayout root and four CustomAutoSizeTextView children,
 * each found by id and exposed as a public final field. inflate builds the tree, and bind checks
 * the four ids in order. bind returns a binding only when every one is found and throws for the
 * first that is not.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class CreditViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoSizeTextView creditViewItemCurrentCredit;

    @NonNull
    public final CustomAutoSizeTextView creditViewItemDate;

    @NonNull
    public final CustomAutoSizeTextView creditViewItemLastPaymentHeader;

    @NonNull
    public final CustomAutoSizeTextView creditViewItemTitle;

    /**
     * Private, so only bind constructs this and every view argument has already passed a null
     * check.
     */
    private CreditViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoSizeTextView creditViewItemCurrentCredit,
            @NonNull CustomAutoSizeTextView creditViewItemDate,
            @NonNull CustomAutoSizeTextView creditViewItemLastPaymentHeader,
            @NonNull CustomAutoSizeTextView creditViewItemTitle) {
        this.rootView = rootView;
        this.creditViewItemCurrentCredit = creditViewItemCurrentCredit;
        this.creditViewItemDate = creditViewItemDate;
        this.creditViewItemLastPaymentHeader = creditViewItemLastPaymentHeader;
        this.creditViewItemTitle = creditViewItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach; the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of this call because the inflater would then return parent instead
        // of the new root. The manual addView keeps the root in hand for bind. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.credit_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditViewItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        missingId: {
            // Lookup order decides which id the error names. If the date and title views are both
            // absent, the search stops at credit_view_item_date and the title is not reached.
            id = R.id.credit_view_item_current_credit;
            CustomAutoSizeTextView creditViewItemCurrentCredit = ViewBindings.findChildViewById(rootView, id);
            if (creditViewItemCurrentCredit == null) {
                break missingId;
            }

            id = R.id.credit_view_item_date;
            CustomAutoSizeTextView creditViewItemDate = ViewBindings.findChildViewById(rootView, id);
            if (creditViewItemDate == null) {
                break missingId;
            }

            id = R.id.credit_view_item_last_payment_header;
            CustomAutoSizeTextView creditViewItemLastPaymentHeader = ViewBindings.findChildViewById(rootView, id);
            if (creditViewItemLastPaymentHeader == null) {
                break missingId;
            }

            id = R.id.credit_view_item_title;
            CustomAutoSizeTextView creditViewItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditViewItemTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new CreditViewItemBinding((LinearLayout) rootView,
                    creditViewItemCurrentCredit, creditViewItemDate, creditViewItemLastPaymentHeader,
                    creditViewItemTitle);
        }
        // getResourceName converts the int id to package:type/entry form, ending in id/ plus the
        // missing view's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
