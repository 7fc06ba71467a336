/*
 * Gives typed access to the views of the activity_service_invalidate layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up six child views by id in a
 * fixed order. bind then either builds the immutable holder or throws, naming the first id it
 * could not find. getRoot returns the same root view that bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityServiceInvalidateBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is reached only through getRoot, so the
   * public fields hold just the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so an instance exists only after bind has checked every lookup for null.
   */
  private ActivityServiceInvalidateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView recyEmpty, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull QMUITopBar topbar, @NonNull TextView tvEmpty, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyEmpty = recyEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceInvalidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceInvalidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params, but the call returns the inflated root instead of parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.activity_service_invalidate, parent, false);
    // Adding by hand keeps the returned root and the attached view the same object; attachToParent
    // true requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceInvalidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed; the block ends in a
    // return, so control reaches the lines after it only through a break.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(id);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all six children were found.
      return new ActivityServiceInvalidateBinding((LinearLayout) rootView, ivEmpty, recyEmpty,
          smartRefreshLayout, topbar, tvEmpty, tvTips);
    }
    // getResourceName returns the full package:type/entry form, for example something ending in
    // id/tv_tips if only that lookup came back null; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
