/*
 * Binds the fragment_index_apps layout to four typed child views under a RelativeLayout root. The
 * inflate overloads build the tree and defer to bind. bind checks each ID in turn and builds the
 * binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentIndexAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The type comes from the SmartRefreshLayout library, so bind's cast requires the view with this
   * ID to be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentIndexAppsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBg2,
      @NonNull LinearLayout llMain, @NonNull ScrollView scrollview,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.ivTopBg2 = ivTopBg2;
    this.llMain = llMain;
    this.scrollview = scrollview;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's top view for bind,
    // while still giving it layout params from parent.
    View root = inflater.inflate(R.layout.fragment_index_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and a failing check leaves id set to the ID that was not
      // found.
      id = R.id.iv_top_bg2;
      ImageView ivTopBg2 = rootView.findViewById(R.id.iv_top_bg2);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(com.telnoren.parttime.R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(com.telnoren.parttime.R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the RelativeLayout cast is the only step left
      // that can fail.
      return new FragmentIndexAppsBinding((RelativeLayout) rootView, ivTopBg2, llMain, scrollview,
          smartLayout);
    }
    // getResourceName maps the int ID back to its full package:type/entry name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
