/*
 * Binds the activity_demands layout, whose LinearLayout root contains a TabViewPager, a
 * ScrollTabLayout and an included title bar wrapped in its own DemandTitlebarBinding. inflate
 * hands the inflated root to bind. bind casts the root, looks up each child by id in order, and at
 * the first missing one throws a NullPointerException with that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class ActivityDemandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ScrollTabLayout tabLayout;

  @NonNull
  public final DemandTitlebarBinding titleBar;

  private ActivityDemandsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TabViewPager stickyNavTabView, @NonNull ScrollTabLayout tabLayout,
      @NonNull DemandTitlebarBinding titleBar) {
    this.rootView = rootView;
    this.root = root;
    this.stickyNavTabView = stickyNavTabView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, ahead of any missing-id check.
      LinearLayout root = (LinearLayout) rootView;

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      ScrollTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title_bar view is typed only as View here and handed to DemandTitlebarBinding.bind,
      // whose result is stored as titleBar.
      DemandTitlebarBinding binding_titleBar = DemandTitlebarBinding.bind(titleBar);

      return new ActivityDemandsBinding((LinearLayout) rootView, root, stickyNavTabView, tabLayout,
          binding_titleBar);
    }
    // id still holds the failed lookup. For example, if sticky_nav_tab_view was found but
    // tab_layout was not, the message names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
