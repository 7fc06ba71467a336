/*
 * Binds the seven views of the activity_risk_tip layout to typed fields, among them a logo view, a
 * tab layout, a view pager and a top bar. inflate builds the tree from that layout and gives its
 * root to bind. bind looks the views up by id one by one and builds the binding only if all seven
 * are found. The first miss instead throws with that id's name, so each public field of a returned
 * binding is non-null.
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

public final class ActivityRiskTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view under mBtnChange must be a FrameLayout or one of its
   * subclasses.
   */
  @NonNull
  public final FrameLayout mBtnChange;

  @NonNull
  public final ImageView mIvChangeFocus;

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

  private ActivityRiskTipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mBtnChange,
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
  public static ActivityRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always receives the layout's own root.
    // Attaching happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskTipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Every id here comes from the same fully qualified R class, and none comes from the R
      // imported above. The lookups run in field order, and the first null ends the block.
      id = com.telnoren.parttime.R.id.mBtnChange;
      FrameLayout mBtnChange = rootView.findViewById(id);
      if (mBtnChange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvChangeFocus;
      ImageView mIvChangeFocus = rootView.findViewById(id);
      if (mIvChangeFocus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mViewPage;
      QMUIViewPagerZbj mViewPage = rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      // The result is cast to the Material TabLayout. A view of another class under tab_layout
      // throws ClassCastException rather than being reported as missing.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the arguments follow the
      // constructor's parameter order.
      return new ActivityRiskTipBinding((LinearLayout) rootView, mBtnChange, mIvChangeFocus,
          mLogoView, mTvName, mViewPage, tabLayout, topbar);
    }
    // id still holds the lookup that failed; for example, if mTvName alone is absent, the message
    // ends with id/mTvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
