/*
 * Wraps the floating demand panel layout, whose LinearLayout root doubles as the drag view, along
 * with eleven more child views found by id, among them a ScrollTabLayout, a TabViewPager and an
 * UpRollView. inflate inflates the layout without attaching and passes the root to bind. bind
 * casts the root first, then resolves each id in turn. It breaks out at the first id that finds no
 * view and throws with its resource name; otherwise it hands all views to the private constructor.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.finance.wallet.activity.widget.TabViewPager;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

/**
 * A view binding class for the layout {@code layout_parttime_demand_float.xml}.
 */
public final class LayoutParttimeDemandFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, so getRoot() and dragView return the same reference; it is
   * never looked up by id.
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
   * Declared as plain View, so bind needs no cast for it.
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
  public final UpRollView floatUprollView;

  @NonNull
  public final QMUIRoundButton lineRemindinfo;

  @NonNull
  public final QMUIRoundLinearLayout llFloatRollView;

  /**
   * Private; bind passes the root twice, once as rootView and once as dragView.
   */
  private LayoutParttimeDemandFloatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dragView, @NonNull QMUIRoundButton floatArrow,
      @NonNull ConstraintLayout floatConstraintLayoutContainer, @NonNull ImageView floatTabBg,
      @NonNull View floatTabBgLine, @NonNull ScrollTabLayout floatTabLayout,
      @NonNull ImageView floatTabTrends, @NonNull ImageView floatTabTrendsBg,
      @NonNull TabViewPager floatTabViewpager, @NonNull UpRollView floatUprollView,
      @NonNull QMUIRoundButton lineRemindinfo, @NonNull QMUIRoundLinearLayout llFloatRollView) {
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
  public static LayoutParttimeDemandFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParttimeDemandFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; a non-null parent only supplies
    // LayoutParams, and the later addView needs one whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_parttime_demand_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParttimeDemandFloatBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the drag view.
    LinearLayout dragView = (LinearLayout) rootView;
    // The root has already been cast, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked; this variable then tracks the id under lookup,
    // so the failing id survives the break.
    int id;
    missingId: {
      // These ids come from com.telnoren.parttime.R, and the layout must define views under them.
      id = com.telnoren.parttime.R.id.float_arrow;
      QMUIRoundButton floatArrow = (QMUIRoundButton) rootView.findViewById(id);
      if (floatArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_constraintLayout_container;
      // A view found under this id that is not a ConstraintLayout makes this cast throw
      // ClassCastException rather than the missing-view exception; the same holds for every typed
      // lookup here.
      ConstraintLayout floatConstraintLayoutContainer = (ConstraintLayout) rootView.findViewById(id);
      if (floatConstraintLayoutContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_tab_bg;
      ImageView floatTabBg = (ImageView) rootView.findViewById(id);
      if (floatTabBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_tab_bg_line;
      View floatTabBgLine = rootView.findViewById(id);
      if (floatTabBgLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_tab_layout;
      ScrollTabLayout floatTabLayout = (ScrollTabLayout) rootView.findViewById(id);
      if (floatTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_tab_trends;
      ImageView floatTabTrends = (ImageView) rootView.findViewById(id);
      if (floatTabTrends == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_tab_trends_bg;
      ImageView floatTabTrendsBg = (ImageView) rootView.findViewById(id);
      if (floatTabTrendsBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_tab_viewpager;
      // The id alone decides which view is bound, so the view under this id in the layout must be
      // a TabViewPager or a subclass of it.
      TabViewPager floatTabViewpager = (TabViewPager) rootView.findViewById(id);
      if (floatTabViewpager == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.float_uprollView;
      UpRollView floatUprollView = (UpRollView) rootView.findViewById(id);
      if (floatUprollView == null) {
        break missingId;
      }

      // This id alone comes from com.telnoren.lite.R; every other lookup here uses com.telnoren.parttime.R.
      id = R.id.line_remindinfo;
      QMUIRoundButton lineRemindinfo = (QMUIRoundButton) rootView.findViewById(id);
      if (lineRemindinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_float_rollView;
      QMUIRoundLinearLayout llFloatRollView = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llFloatRollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the repeated root cast cannot fail
      // here, because the same cast already succeeded above.
      return new LayoutParttimeDemandFloatBinding((LinearLayout) rootView, dragView, floatArrow,
          floatConstraintLayoutContainer, floatTabBg, floatTabBgLine, floatTabLayout, floatTabTrends,
          floatTabTrendsBg, floatTabViewpager, floatUprollView, lineRemindinfo, llFloatRollView);
    }
    // For example, if every lookup from float_arrow through float_uprollView succeeds but
    // line_remindinfo finds nothing, id holds R.id.line_remindinfo, and getResourceName renders it
    // as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
