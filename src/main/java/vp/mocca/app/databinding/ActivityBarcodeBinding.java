/*
 * Binds the activity_barcode layout, a RelativeLayout root holding a CompoundBarcodeView from the
 * journeyapps barcode scanner library. inflate creates the tree and calls bind, which requires the
 * scanner view and fails with an exception naming its ID when it is absent.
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

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import vp.mocca.app.R;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout activityBarcode;

  @NonNull
  public final CompoundBarcodeView barcodeScanner;

  private ActivityBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBarcode, @NonNull CompoundBarcodeView barcodeScanner) {
    this.rootView = rootView;
    this.activityBarcode = activityBarcode;
    this.barcodeScanner = barcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup here, so a root that is not a RelativeLayout throws
      // ClassCastException even when the scanner view exists.
      RelativeLayout activityBarcode = (RelativeLayout) rootView;

      id = R.id.barcode_scanner;
      CompoundBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      return new ActivityBarcodeBinding((RelativeLayout) rootView, activityBarcode, barcodeScanner);
    }
    // Only one ID is checked, so the message can only name barcode_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
