/*
 * Wraps the item_service_attrs layout, whose RelativeLayout root must contain a TextView with id
 * tvAttrs. inflate builds the tree, and bind resolves that single view or throws naming the
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceAttrsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAttrs;

  private ItemServiceAttrsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAttrs) {
    this.rootView = rootView;
    this.tvAttrs = tvAttrs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceAttrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.item_service_attrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup the labeled block has a single exit: either tvAttrs is found and returned, or
   * control falls to the throw with id still R.id.tvAttrs.
   */
  @NonNull
  public static ItemServiceAttrsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAttrs;
      TextView tvAttrs = rootView.findViewById(id);
      if (tvAttrs == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a RelativeLayout.
      return new ItemServiceAttrsBinding((RelativeLayout) rootView, tvAttrs);
    }
    // Turns R.id.tvAttrs into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
