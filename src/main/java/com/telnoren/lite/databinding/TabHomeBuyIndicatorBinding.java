/*
 * Binds the tab_home_buy_indicator tree, a RelativeLayout root holding a background view, a title
 * TextView and a checked ImageView. The inflate overloads build the tree and pass it to bind,
 * which looks up bg_tab, tv_tab_title and v_checked in that order and throws on the first one
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class TabHomeBuyIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgTab;

  /**
   * Not found by id: it is the root itself, so rlTabRoot and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTabRoot;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final ImageView vChecked;

  private TabHomeBuyIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View bgTab,
      @NonNull RelativeLayout rlTabRoot, @NonNull TextView tvTabTitle,
      @NonNull ImageView vChecked) {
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
  public static TabHomeBuyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeBuyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_home_buy_indicator, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeBuyIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_tab;
      View bgTab = rootView.findViewById(id);
      if (bgTab == null) {
        break missingId;
      }

      // This cast runs before tv_tab_title and v_checked are searched, so a root that is not a
      // RelativeLayout fails with ClassCastException even when a later view is also missing.
      RelativeLayout rlTabRoot = (RelativeLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_checked;
      ImageView vChecked = rootView.findViewById(id);
      if (vChecked == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as rlTabRoot.
      return new TabHomeBuyIndicatorBinding((RelativeLayout) rootView, bgTab, rlTabRoot, tvTabTitle,
          vChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
