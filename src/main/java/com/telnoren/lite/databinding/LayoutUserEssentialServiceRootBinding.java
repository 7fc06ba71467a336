/*
 * Binds layout_user_essential_service_root, a relative-layout root containing a required
 * LinearLayout found by id. inflate delegates to bind. bind returns the binding or throws with the
 * missing id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutUserEssentialServiceRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The inner LinearLayout, which is separate from the RelativeLayout that getRoot returns despite
   * the similar names.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutUserEssentialServiceRootBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEssentialServiceRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserEssentialServiceRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws.
    View root = inflater.inflate(R.layout.layout_user_essential_service_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEssentialServiceRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from an R class in another package. The search still covers only rootView and
      // its descendants.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new LayoutUserEssentialServiceRootBinding((RelativeLayout) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
