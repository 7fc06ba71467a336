/*
 * Connects the activity_prop layout to typed fields: a TabLayout, a ViewPager and an included
 * title bar that is kept as its own CommonTitleBlackBinding. Both inflate overloads end in bind,
 * which checks the three IDs in order and throws a NullPointerException naming the first one not
 * found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;

public final class ActivityPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout propTabLayout;

  @NonNull
  public final ViewPager propViewpage;

  @NonNull
  public final CommonTitleBlackBinding titleBar;

  private ActivityPropBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout propTabLayout, @NonNull ViewPager propViewpage,
      @NonNull CommonTitleBlackBinding titleBar) {
    this.rootView = rootView;
    this.propTabLayout = propTabLayout;
    this.propViewpage = propViewpage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true needs a non-null parent, because the root is
    // added to it by hand below.
    View root = inflater.inflate(R.layout.activity_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.propTabLayout;
      TabLayout propTabLayout = rootView.findViewById(id);
      if (propTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.propViewpage;
      ViewPager propViewpage = rootView.findViewById(id);
      if (propViewpage == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.face.R, unlike the other two, which come from
      // com.telnoren.parttime.R; the lookup still runs against this same root.
      id = com.telnoren.face.R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding, and that binding, not the raw view,
      // is what the titleBar field keeps.
      CommonTitleBlackBinding binding_titleBar = CommonTitleBlackBinding.bind(titleBar);

      return new ActivityPropBinding((RelativeLayout) rootView, propTabLayout, propViewpage,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
