/*
 * Wraps the activity_apply_enterprise layout, whose root is a LinearLayout holding a view pager
 * and a top bar. Both inflate overloads lead into bind, which resolves the two children by id. It
 * either returns a binding holding them or throws, naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telnoren.lite.R;

public final class ActivityApplyEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIViewPager qvpMain;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityApplyEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIViewPager qvpMain, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.qvpMain = qvpMain;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the new tree gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names only the
    // first of them, with qvp_main checked before topbar.
    missingId: {
      id = com.telnoren.parttime.R.id.qvp_main;
      QMUIViewPager qvpMain = rootView.findViewById(id);
      if (qvpMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityApplyEnterpriseBinding((LinearLayout) rootView, qvpMain, topbar);
    }
    // getResourceName turns the stored integer back into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
