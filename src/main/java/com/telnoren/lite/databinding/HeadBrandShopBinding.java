/*
 * Wraps head_brand_shop, a ConstraintLayout header with one category text view. The root is
 * exposed twice, as getRoot and as rootHead, both pointing at the same object. bind checks the
 * single child and builds the binding, and the inflate methods inflate the layout and delegate to
 * bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class HeadBrandShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootHead;

  @NonNull
  public final TextView tvSelectCategory;

  private HeadBrandShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootHead, @NonNull TextView tvSelectCategory) {
    this.rootView = rootView;
    this.rootHead = rootHead;
    this.tvSelectCategory = tvSelectCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBrandShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBrandShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.head_brand_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBrandShopBinding bind(@NonNull View rootView) {
    // The root view doubles as the head layout.
    ConstraintLayout rootHead = (ConstraintLayout) rootView;

    // With only one lookup, a failure always reports tv_select_category.
    int id;
    missingId: {
      id = R.id.tv_select_category;
      TextView tvSelectCategory = rootView.findViewById(id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      // The cast of rootView already succeeded above, so a non-ConstraintLayout root has thrown
      // ClassCastException before any lookup ran.
      return new HeadBrandShopBinding((ConstraintLayout) rootView, rootHead, tvSelectCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
