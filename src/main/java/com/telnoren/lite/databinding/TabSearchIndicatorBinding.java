/*
 * Binds the tab_search_indicator tree, whose RelativeLayout root holds a background view, a title
 * TextView and a checked marker kept as a plain View. The inflate overloads build the tree,
 * optionally add it to a parent and defer to bind, which checks bg_tab, tv_tab_title and v_checked
 * in that order.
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

public final class TabSearchIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgTab;

  /**
   * Holds the root cast to RelativeLayout, not a child found by id, so it refers to the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout rlTabRoot;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as View, so a widget of any type with id v_checked satisfies the lookup; callers that
   * need a narrower type must cast it themselves.
   */
  @NonNull
  public final View vChecked;

  private TabSearchIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View bgTab,
      @NonNull RelativeLayout rlTabRoot, @NonNull TextView tvTabTitle, @NonNull View vChecked) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.rlTabRoot = rlTabRoot;
    this.tvTabTitle = tvTabTitle;
    this.vChecked = vChecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSearchIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSearchIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_search_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSearchIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_tab;
      View bgTab = rootView.findViewById(id);
      if (bgTab == null) {
        break missingId;
      }

      // The cast sits between the bg_tab and tv_tab_title lookups, so a wrong root type surfaces
      // as ClassCastException before any later missing id can be reported.
      RelativeLayout rlTabRoot = (RelativeLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_checked;
      View vChecked = rootView.findViewById(id);
      if (vChecked == null) {
        break missingId;
      }

      return new TabSearchIndicatorBinding((RelativeLayout) rootView, bgTab, rlTabRoot, tvTabTitle,
          vChecked);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
