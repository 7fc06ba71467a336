/*
 * Binds the layout_shop_service_list layout and exposes a NestedScrollView and two MyRecyclerView
 * children next to the LinearLayout root. The layout resource itself comes from this package's R.
 * bind checks emptyView, recyclerTypeView and recyclerView in that order and throws naming the
 * first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MyRecyclerView;

/**
 * All three ids in this binding come from com.telnoren.parttime.R, not this package's R.
 */
public final class LayoutShopServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed NestedScrollView here, so a layout element of another type makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView emptyView;

  /**
   * Both recycler fields share the type MyRecyclerView and differ only by the id bind uses, so the
   * id alone decides which view each field receives.
   */
  @NonNull
  public final MyRecyclerView recyclerTypeView;

  @NonNull
  public final MyRecyclerView recyclerView;

  private LayoutShopServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView emptyView, @NonNull MyRecyclerView recyclerTypeView,
      @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerTypeView = recyclerTypeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters without being attached; attaching happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_shop_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopServiceListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.emptyView;
      NestedScrollView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerTypeView;
      MyRecyclerView recyclerTypeView = rootView.findViewById(id);
      if (recyclerTypeView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; getRoot returns this same object.
      return new LayoutShopServiceListBinding((LinearLayout) rootView, emptyView, recyclerTypeView,
          recyclerView);
    }
    // Only a break reaches here, so id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
