/*
 * Binds the item_company_main_tab_layout layout, rooted in a LinearLayout, to a RelativeLayout
 * content area and a Material TabLayout. Both inflate methods end in bind. bind finds the two
 * children in order and throws, naming the missing ID, if either is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;

public final class ItemCompanyMainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mTabContent;

  @NonNull
  public final TabLayout tabLayout;

  private ItemCompanyMainTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mTabContent, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mTabContent = mTabContent;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.item_company_main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyMainTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // mTabContent's ID is from this package's R, while the tab layout's ID is from
      // com.telnoren.parttime.R; both must equal the integers used in the layout.
      id = R.id.mTabContent;
      RelativeLayout mTabContent = rootView.findViewById(id);
      if (mTabContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCompanyMainTabLayoutBinding((LinearLayout) rootView, mTabContent, tabLayout);
    }
    // id holds whichever of the two lookups failed, because each lookup assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
