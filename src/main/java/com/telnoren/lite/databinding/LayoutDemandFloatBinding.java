/*
 * Binds the views of the layout_demand_float layout to typed final fields, drawing on QMUI round
 * buttons, a ConstraintLayout, a ScrollTabLayout, a TabViewPager and a DemandUpRollView. inflate
 * builds the tree from that layout and hands its root to bind. bind casts the root to a
 * LinearLayout and then looks up eleven children by ID in a fixed order. It stops at the first
 * missing child with a NullPointerException that names it. The root is kept both as rootView and
 * as dragView, and every field is final once the constructor has run.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.finance.wallet.activity.widget.TabViewPager;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.DemandUpRollView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class LayoutDemandFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root before any lookup.
   */
  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final QMUIRoundButton floatArrow;

  @NonNull
  public final ConstraintLayout floatConstraintLayoutContainer;

  @NonNull
  public final ImageView floatTabBg;

  /**
   * Typed as plain View, so any view class in the layout satisfies this field.
   */
  @NonNull
  public final View floatTabBgLine;

  @NonNull
  public final ScrollTabLayout floatTabLayout;

  @NonNull
  public final ImageView floatTabTrends;

  @NonNull
  public final ImageView floatTabTrendsBg;

  @NonNull
  public final TabViewPager floatTabViewpager;

  @NonNull
  public final DemandUpRollView floatUprollView;

  @NonNull
  public final QMUIRoundButton lineRemindinfo;

  /**
   * Unlike dragView, this LinearLayout is a child found by ID, not the root.
   */
  @NonNull
  public final LinearLayout llFloatRollView;

  private LayoutDemandFloatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dragView, @NonNull QMUIRoundButton floatArrow,
      @NonNull ConstraintLayout floatConstraintLayoutContainer, @NonNull ImageView floatTabBg,
      @NonNull View floatTabBgLine, @NonNull ScrollTabLayout floatTabLayout,
      @NonNull ImageView floatTabTrends, @NonNull ImageView floatTabTrendsBg,
      @NonNull TabViewPager floatTabViewpager, @NonNull DemandUpRollView floatUprollView,
      @NonNull QMUIRoundButton lineRemindinfo, @NonNull LinearLayout llFloatRollView) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.floatArrow = floatArrow;
    this.floatConstraintLayoutContainer = floatConstraintLayoutContainer;
    this.floatTabBg = floatTabBg;
    this.floatTabBgLine = floatTabBgLine;
    this.floatTabLayout = floatTabLayout;
    this.floatTabTrends = floatTabTrends;
    this.floatTabTrendsBg = floatTabTrendsBg;
    this.floatTabViewpager = floatTabViewpager;
    this.floatUprollView = floatUprollView;
    this.lineRemindinfo = lineRemindinfo;
    this.llFloatRollView = llFloatRollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandFloatBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup sets id and breaks out of this labeled block, skipping the return. Only the
    // first missing view in this order reaches the throw below.
    missingId: {
      // The cast comes first, so a root of another class fails with ClassCastException before any
      // ID is checked.
      LinearLayout dragView = (LinearLayout) rootView;

      QMUIRoundButton floatArrow = rootView.findViewById(com.telnoren.parttime.R.id.float_arrow);
      if (floatArrow == null) {
        id = com.telnoren.parttime.R.id.float_arrow;
        break missingId;
      }
      ConstraintLayout floatConstraintLayoutContainer = rootView.findViewById(com.telnoren.parttime.R.id.float_constraintLayout_container);
      if (floatConstraintLayoutContainer == null) {
        id = com.telnoren.parttime.R.id.float_constraintLayout_container;
        break missingId;
      }
      ImageView floatTabBg = rootView.findViewById(com.telnoren.parttime.R.id.float_tab_bg);
      if (floatTabBg == null) {
        id = com.telnoren.parttime.R.id.float_tab_bg;
        break missingId;
      }
      // Only checked for presence, because the target type is View.
      View floatTabBgLine = rootView.findViewById(com.telnoren.parttime.R.id.float_tab_bg_line);
      if (floatTabBgLine == null) {
        id = com.telnoren.parttime.R.id.float_tab_bg_line;
        break missingId;
      }
      ScrollTabLayout floatTabLayout = rootView.findViewById(com.telnoren.parttime.R.id.float_tab_layout);
      if (floatTabLayout == null) {
        id = com.telnoren.parttime.R.id.float_tab_layout;
        break missingId;
      }
      ImageView floatTabTrends = rootView.findViewById(com.telnoren.parttime.R.id.float_tab_trends);
      if (floatTabTrends == null) {
        id = com.telnoren.parttime.R.id.float_tab_trends;
        break missingId;
      }
      ImageView floatTabTrendsBg = rootView.findViewById(com.telnoren.parttime.R.id.float_tab_trends_bg);
      if (floatTabTrendsBg == null) {
        id = com.telnoren.parttime.R.id.float_tab_trends_bg;
        break missingId;
      }
      TabViewPager floatTabViewpager = rootView.findViewById(com.telnoren.parttime.R.id.float_tab_viewpager);
      if (floatTabViewpager == null) {
        id = com.telnoren.parttime.R.id.float_tab_viewpager;
        break missingId;
      }
      DemandUpRollView floatUprollView = rootView.findViewById(com.telnoren.parttime.R.id.float_uprollView);
      if (floatUprollView == null) {
        id = com.telnoren.parttime.R.id.float_uprollView;
        break missingId;
      }
      // The only ID in this binding read from com.telnoren.lite.R. The rest come from
      // com.telnoren.parttime.R, and the reported ID must match the one looked up.
      QMUIRoundButton lineRemindinfo = rootView.findViewById(R.id.line_remindinfo);
      if (lineRemindinfo == null) {
        id = R.id.line_remindinfo;
        break missingId;
      }
      // The last lookup. Passing it means all eleven IDs were found.
      LinearLayout llFloatRollView = rootView.findViewById(com.telnoren.parttime.R.id.ll_float_rollView);
      if (llFloatRollView == null) {
        id = com.telnoren.parttime.R.id.ll_float_rollView;
        break missingId;
      }
      // rootView and dragView are given the same cast root object.
      return new LayoutDemandFloatBinding((LinearLayout) rootView, dragView, floatArrow,
          floatConstraintLayoutContainer, floatTabBg, floatTabBgLine, floatTabLayout, floatTabTrends,
          floatTabTrendsBg, floatTabViewpager, floatUprollView, lineRemindinfo, llFloatRollView);
    }
    // getResourceName turns the stored ID into a package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
