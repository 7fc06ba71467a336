/*
 * Binds the activity_wait_do layout, a LinearLayout root with seven required children: a
 * FrameLayout, an ImageView, a LogoView, a TextView, a QMUIViewPagerZbj, a TabLayout and a
 * QMUITopBar. The inflate overloads only create the tree and delegate to bind. bind checks the
 * seven ids in order and either builds an instance with every field set or throws for the first
 * absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityWaitDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mBtnChange;

  @NonNull
  public final ImageView mIvChangeFocus;

  /**
   * mLogoView and mViewPage are typed with their own view classes, so the elements with those ids
   * must be those classes or subclasses. A plain view there makes bind throw ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final QMUIViewPagerZbj mViewPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityWaitDoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mBtnChange,
      @NonNull ImageView mIvChangeFocus, @NonNull LogoView mLogoView, @NonNull TextView mTvName,
      @NonNull QMUIViewPagerZbj mViewPage, @NonNull TabLayout tabLayout,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.mBtnChange = mBtnChange;
    this.mIvChangeFocus = mIvChangeFocus;
    this.mLogoView = mLogoView;
    this.mTvName = mTvName;
    this.mViewPage = mViewPage;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because it is attached here with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.activity_wait_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitDoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing, the break leaves id pointing at it
    // and the later lookups are skipped.
    missingId: {
      id = R.id.mBtnChange;
      FrameLayout mBtnChange = rootView.findViewById(id);
      if (mBtnChange == null) {
        break missingId;
      }

      id = R.id.mIvChangeFocus;
      ImageView mIvChangeFocus = rootView.findViewById(id);
      if (mIvChangeFocus == null) {
        break missingId;
      }

      id = R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mViewPage;
      QMUIViewPagerZbj mViewPage = rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws.
      return new ActivityWaitDoBinding((LinearLayout) rootView, mBtnChange, mIvChangeFocus,
          mLogoView, mTvName, mViewPage, tabLayout, topbar);
    }
    // The message carries the package:type/name form of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
