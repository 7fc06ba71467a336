/*
 * Holds typed references to the views of the activity_main_visitor layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind finds 18 children
 * in a fixed order and breaks out at the first missing one, then throws a NullPointerException
 * naming that resource. The view under empty_view is not stored directly: as soon as it is found,
 * it is wrapped in a LayoutIndexFragmentEmptyViewBinding, and the emptyView field keeps that
 * nested holder.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityMainVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * A nested holder for the included layout, not a View, so code that needs its views goes through
   * that holder's fields.
   */
  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutMask;

  @NonNull
  public final ImageView menu1;

  @NonNull
  public final ImageView menu2;

  @NonNull
  public final ImageView menu3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout topbarLay;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final ImageView viewIndexHeadScan;

  @NonNull
  public final RelativeLayout viewIndexHeadSearch;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityMainVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LayoutIndexFragmentEmptyViewBinding emptyView,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout layoutMask, @NonNull ImageView menu1,
      @NonNull ImageView menu2, @NonNull ImageView menu3, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull SmartRefreshLayout smartLayout, @NonNull LinearLayout topbarLay,
      @NonNull TextView view1, @NonNull TextView view2, @NonNull TextView view3,
      @NonNull ImageView viewIndexHeadScan, @NonNull RelativeLayout viewIndexHeadSearch) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.layoutHead = layoutHead;
    this.layoutMask = layoutMask;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.smartLayout = smartLayout;
    this.topbarLay = topbarLay;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewIndexHeadScan = viewIndexHeadScan;
    this.viewIndexHeadSearch = viewIndexHeadSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false and adds the root afterwards, so bind always receives the
   * layout's own root and never the parent.
   */
  @NonNull
  public static ActivityMainVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_visitor, parent, false);
    // A true flag with a null parent throws here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVisitorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups in this method take ids from three different R classes. findViewById compares only
      // int values, so each constant must equal the id the layout assigned to that view.
      id = com.telnoren.parttime.R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.empty_view;
      // Kept as a plain View, since only the nested holder's bind needs its concrete type.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Bound right after its null check and before the later lookups, so anything this call
      // throws surfaces ahead of any missing view further down.
      LayoutIndexFragmentEmptyViewBinding emptyViewBinding = LayoutIndexFragmentEmptyViewBinding.bind(emptyView);

      id = com.telnoren.parttime.R.id.layoutHead;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      LinearLayout layoutMask = rootView.findViewById(id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.menu_1;
      ImageView menu1 = rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      ImageView menu2 = rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_3;
      ImageView menu3 = rootView.findViewById(id);
      if (menu3 == null) {
        break missingId;
      }

      // This id comes from the third R class. The view found under it must still be a
      // RecyclerView, or the implicit cast throws ClassCastException.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar_lay;
      LinearLayout topbarLay = rootView.findViewById(id);
      if (topbarLay == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_scan;
      ImageView viewIndexHeadScan = rootView.findViewById(id);
      if (viewIndexHeadScan == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_search;
      RelativeLayout viewIndexHeadSearch = rootView.findViewById(id);
      if (viewIndexHeadSearch == null) {
        break missingId;
      }

      // All 18 lookups succeeded. The root is cast to RelativeLayout, which fails with
      // ClassCastException if bind was given a root of another type.
      return new ActivityMainVisitorBinding((RelativeLayout) rootView, contentView, emptyViewBinding,
          layoutHead, layoutMask, menu1, menu2, menu3, recyclerView, rl1, rl2, rl3, smartLayout,
          topbarLay, view1, view2, view3, viewIndexHeadScan, viewIndexHeadSearch);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view. getResourceName throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
