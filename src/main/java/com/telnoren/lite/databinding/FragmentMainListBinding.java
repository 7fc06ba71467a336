/*
 * Binds the fragment_main_list layout, whose root is a FrameLayout, to four view fields. inflate
 * only builds the tree and defers to bind. bind takes coordinator straight from the root, then
 * looks up three children by id and throws a NullPointerException naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;

public final class FragmentMainListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout coordinator;

  @NonNull
  public final RelativeLayout mTabContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMainListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout coordinator, @NonNull RelativeLayout mTabContent,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.mTabContent = mTabContent;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added with addView only when requested. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root before any lookup. If the root is not a FrameLayout, the cast throws
      // ClassCastException and id is never read.
      FrameLayout coordinator = (FrameLayout) rootView;

      id = R.id.mTabContent;
      RelativeLayout mTabContent = rootView.findViewById(id);
      if (mTabContent == null) {
        break missingId;
      }

      // recyclerView and tab_layout resolve through com.telnoren.parttime.R, so the layout must use
      // those ids.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView and is also passed as coordinator, so both
      // refer to one object.
      return new FragmentMainListBinding((FrameLayout) rootView, coordinator, mTabContent,
          recyclerView, tabLayout);
    }
    // Example: with mTabContent present but the parttime recyclerView absent, id holds
    // com.telnoren.parttime.R.id.recyclerView when the block is left, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
