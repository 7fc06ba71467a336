/*
 * Exposes six required views of the layout_shop_eve_list layout: a default tab row, a check box, a
 * tab segment, a tab label, a divider-like View, and a pager. Both inflate overloads inflate the
 * layout and delegate to bind. bind resolves each id in turn and either builds the binding or
 * throws a NullPointerException naming the first view it could not find. The lookup ids come from
 * three R classes: com.telnoren.lite.R, com.telnoren.parttime.R and com.taobao.weex.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.telnoren.lite.R;
import com.alvatia.widget.WrapViewPager;

public final class LayoutShopEveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDefaultTab;

  @NonNull
  public final CheckBox layoutDefaultView;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TextView tvDetaultTab;

  @NonNull
  public final View vLine;

  @NonNull
  public final WrapViewPager viewpager;

  /**
   * Private, so only bind creates instances, once all six views are known to be present.
   */
  private LayoutShopEveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDefaultTab, @NonNull CheckBox layoutDefaultView,
      @NonNull QMUITabSegment tabSegment, @NonNull TextView tvDetaultTab, @NonNull View vLine,
      @NonNull WrapViewPager viewpager) {
    this.rootView = rootView;
    this.layoutDefaultTab = layoutDefaultTab;
    this.layoutDefaultView = layoutDefaultView;
    this.tabSegment = tabSegment;
    this.tvDetaultTab = tvDetaultTab;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopEveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopEveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the LinearLayout itself. A true
    // attachToParent adds it to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_shop_eve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopEveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups alternate between com.telnoren.lite.R and com.telnoren.parttime.R. Each one
      // finds a view only if its constant equals the id set in the inflated layout.
      id = R.id.layout_default_tab;
      LinearLayout layoutDefaultTab = rootView.findViewById(id);
      if (layoutDefaultTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_default_view;
      CheckBox layoutDefaultView = rootView.findViewById(id);
      if (layoutDefaultView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tabSegment;
      QMUITabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_detault_tab;
      TextView tvDetaultTab = rootView.findViewById(id);
      if (tvDetaultTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_Line;
      // vLine is typed as plain View, so any view class under this id passes. Only its absence
      // triggers the error path.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The pager's id is read from com.taobao.weex.R, and the found view must be a WrapViewPager
      // or the assignment throws a ClassCastException.
      id = com.taobao.weex.R.id.viewpager;
      WrapViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot declares.
      return new LayoutShopEveListBinding((LinearLayout) rootView, layoutDefaultTab,
          layoutDefaultView, tabSegment, tvDetaultTab, vLine, viewpager);
    }
    // The error path is reached only by a break. It reports the package-qualified name of the last
    // id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
