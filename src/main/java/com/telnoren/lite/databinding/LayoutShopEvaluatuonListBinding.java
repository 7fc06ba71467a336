/*
 * Holds typed references to three child views of the layout_shop_evaluatuon_list layout: an
 * empty-state container, its text, and a list view. The layout is inflated from
 * com.telnoren.lite.R, and the lookups in bind use constants from another R class. Both inflate
 * overloads hand their tree to bind, which returns a complete binding or throws, naming the
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MyRecyclerView;

public final class LayoutShopEvaluatuonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final MyRecyclerView orderListView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private. Instances exist only after bind has found all three views.
   */
  private LayoutShopEvaluatuonListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull MyRecyclerView orderListView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.orderListView = orderListView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopEvaluatuonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopEvaluatuonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is handled separately,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_evaluatuon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopEvaluatuonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids are read from com.telnoren.parttime.R. A lookup succeeds only if that constant equals
      // the id the inflated layout assigns.
      id = com.telnoren.parttime.R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.order_list_view;
      MyRecyclerView orderListView = rootView.findViewById(id);
      if (orderListView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws before any binding is returned.
      return new LayoutShopEvaluatuonListBinding((LinearLayout) rootView, emptyView, orderListView,
          tvEmpty);
    }
    // The id holds whichever constant failed last, and getResourceName converts it to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
