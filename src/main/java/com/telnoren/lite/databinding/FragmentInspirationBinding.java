/*
 * Binds the fragment_inspiration layout to typed view fields. inflate builds the view tree without
 * attaching it, adds it to a parent only when asked, and passes the tree to bind. bind looks up
 * five child views in a fixed order. It either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The private constructor sets each field once, so a
 * binding holds non-null views from one tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentInspirationBinding implements ViewBinding {
  @NonNull
  private final DrainageRelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final QMUIViewPagerZbj vpMain;

  private FragmentInspirationBinding(@NonNull DrainageRelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout layoutTop,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RecyclerView tabs,
      @NonNull QMUIViewPagerZbj vpMain) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutTop = layoutTop;
    this.mAppBarLayout = mAppBarLayout;
    this.tabs = tabs;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false builds the view with the parent's layout params but does not attach it;
    // attaching happens below only when asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tabs;
      RecyclerView tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_main;
      QMUIViewPagerZbj vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a DrainageRelativeLayout, and
      // it only runs after all five lookups have succeeded.
      return new FragmentInspirationBinding((DrainageRelativeLayout) rootView, coordinatorLayout,
          layoutTop, mAppBarLayout, tabs, vpMain);
    }
    // Example: if layout_top is absent, id still holds com.telnoren.base.R.id.layout_top, so that
    // id's package:type/entry name ends the message and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
