/*
 * Binds fragment_company_main, a FrameLayout root whose six required views are a ViewPager, an
 * AppBarLayout, an ImageView, a SmartRefreshLayout, a LinearLayout and a QMUIViewPagerZbj. The
 * inflate overloads produce the tree and hand it to bind, which checks the six ids in sequence.
 * Three ids come from com.telnoren.parttime.R, one from com.telnoren.base.R and two from this
 * module. bind throws on the first view that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentCompanyMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * gvpTab is typed as the androidx ViewPager. Any ViewPager subclass the layout declares for
   * gvp_tab binds here, but only ViewPager members are visible through this field.
   */
  @NonNull
  public final ViewPager gvpTab;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final ImageView mIvReport;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollMore;

  /**
   * The same com.telnoren.base id is bound as TabViewPager in FragmentBrandShopBinding. The type
   * follows whichever class this layout declares.
   */
  @NonNull
  public final QMUIViewPagerZbj stickyNavTabView;

  private FragmentCompanyMainBinding(@NonNull FrameLayout rootView, @NonNull ViewPager gvpTab,
      @NonNull AppBarLayout mAppBarLayout, @NonNull ImageView mIvReport,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout scrollMore,
      @NonNull QMUIViewPagerZbj stickyNavTabView) {
    this.rootView = rootView;
    this.gvpTab = gvpTab;
    this.mAppBarLayout = mAppBarLayout;
    this.mIvReport = mIvReport;
    this.refreshLayout = refreshLayout;
    this.scrollMore = scrollMore;
    this.stickyNavTabView = stickyNavTabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params from parent.
    // addView below then attaches it when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_company_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.gvp_tab;
      ViewPager gvpTab = rootView.findViewById(id);
      if (gvpTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      ImageView mIvReport = rootView.findViewById(id);
      if (mIvReport == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollMore;
      LinearLayout scrollMore = rootView.findViewById(id);
      if (scrollMore == null) {
        break missingId;
      }

      // The search is by integer id only, so this tree must contain the base module's
      // sticky_nav_tab_view. A widget of another class under that id fails the assignment with
      // ClassCastException.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      QMUIViewPagerZbj stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. All six lookups must
      // already have succeeded to reach this point.
      return new FragmentCompanyMainBinding((FrameLayout) rootView, gvpTab, mAppBarLayout, mIvReport,
          refreshLayout, scrollMore, stickyNavTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
