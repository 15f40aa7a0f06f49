/*
 * Binds the fragment_wire_card layout, whose FrameLayout root holds a single WebView. inflate
 * builds the tree and passes it to bind, which resolves the WebView by id and stores it with the
 * root.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentWireCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webviewFragmentWireCard;

  private FragmentWireCardBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webviewFragmentWireCard) {
    this.rootView = rootView;
    this.webviewFragmentWireCard = webviewFragmentWireCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; attaching
    // follows, and that step throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_wire_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireCardBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, id can only hold the WebView id when the block is left, so the
    // error below names that view.
    missingId: {
      id = R.id.webview_fragment_wire_card;
      WebView webviewFragmentWireCard = ViewBindings.findChildViewById(rootView, id);
      if (webviewFragmentWireCard == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new FragmentWireCardBinding((FrameLayout) rootView, webviewFragmentWireCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
