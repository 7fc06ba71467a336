/*
 * Binds the views of the activity_single_binding_apply layout to typed final fields, so callers
 * can reach the pager, tab strip, round button, back controls, icon, title texts, no-permission
 * panel and header without their own lookups. Either inflate overload leads into bind. bind looks
 * up each required view under the root. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The layout's root view must be a
 * LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivitySingleBindingApplyBinding implements ViewBinding {
  /**
   * Holds the root view itself rather than a child, and getRoot returns it; the cast in bind
   * guarantees that it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bindApplyViewpage;

  @NonNull
  public final TabLayout bingTabLayout;

  @NonNull
  public final QMUIRoundButton checkNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mIvTitle;

  @NonNull
  public final LinearLayout mNoPermissionLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * non-null views found under one root.
   */
  private ActivitySingleBindingApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bindApplyViewpage, @NonNull TabLayout bingTabLayout,
      @NonNull QMUIRoundButton checkNum, @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull ImageView mIvIcon, @NonNull TextView mIvTitle,
      @NonNull LinearLayout mNoPermissionLayout, @NonNull RelativeLayout rlHeader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bindApplyViewpage = bindApplyViewpage;
    this.bingTabLayout = bingTabLayout;
    this.checkNum = checkNum;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.mIvIcon = mIvIcon;
    this.mIvTitle = mIvTitle;
    this.mNoPermissionLayout = mNoPermissionLayout;
    this.rlHeader = rlHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleBindingApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleBindingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned view stays the layout's own root and not the parent; any attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_single_binding_apply, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleBindingApplyBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that view's id, so after a break it still names the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, and only the return at its end avoids the
    // exception below. Lookups stop at the first missing view. For example, if bindApplyViewpage
    // is found but bingTabLayout is null, the message names bingTabLayout and the later views are
    // never looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.bindApplyViewpage;
      ViewPager bindApplyViewpage = rootView.findViewById(com.telnoren.parttime.R.id.bindApplyViewpage);
      if (bindApplyViewpage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.bingTabLayout;
      TabLayout bingTabLayout = rootView.findViewById(com.telnoren.parttime.R.id.bingTabLayout);
      if (bingTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.check_num;
      QMUIRoundButton checkNum = rootView.findViewById(com.telnoren.parttime.R.id.check_num);
      if (checkNum == null) {
        break missingId;
      }

      // iv_back comes from com.telnoren.base.R, while its neighbours use com.telnoren.parttime.R;
      // the value must still match the id in the merged layout.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.telnoren.parttime.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(com.telnoren.parttime.R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvTitle;
      TextView mIvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mIvTitle);
      if (mIvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mNoPermissionLayout;
      LinearLayout mNoPermissionLayout = rootView.findViewById(com.telnoren.parttime.R.id.mNoPermissionLayout);
      if (mNoPermissionLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(com.telnoren.parttime.R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      // title is resolved through this app's own R class.
      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivitySingleBindingApplyBinding((LinearLayout) rootView, bindApplyViewpage,
          bingTabLayout, checkNum, ivBack, llBack, mIvIcon, mIvTitle, mNoPermissionLayout, rlHeader,
          title);
    }
    // getResourceName returns the name in the form package:type/entry, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
