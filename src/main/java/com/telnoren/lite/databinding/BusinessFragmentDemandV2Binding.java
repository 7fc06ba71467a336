/*
 * Binds the business_fragment_demand_v2 layout: thirteen views under a FrameLayout root. inflate
 * builds the tree and calls bind, which looks the views up in a fixed order. It stops at the first
 * missing one with a NullPointerException naming its id; otherwise it fills final fields through
 * the private constructor. The layout_float view is stored as a nested BusinessLayoutFloatBinding
 * rather than a raw view. Ids are drawn from this module's R, com.telnoren.parttime.R and
 * com.telnoren.base.R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class BusinessFragmentDemandV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundLinearLayout layoutChange;

  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final LinearLayout llRightWeightContainer;

  @NonNull
  public final ImageView ordersClock;

  /**
   * spaceTop and topBgView are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View spaceTop;

  /**
   * Shares its name with the TabLayout field of BusinessFragmentDemandBinding but holds a
   * RecyclerView, so code written against one binding's tabLayout cannot be used on the other's.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final View topBgView;

  /**
   * Here topLayout is a LinearLayout, while the field of the same name in
   * BusinessFragmentDemandBinding is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoTouchViewPager viewPager;

  private BusinessFragmentDemandV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundLinearLayout layoutChange,
      @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull LinearLayout llRightWeightContainer, @NonNull ImageView ordersClock,
      @NonNull View spaceTop, @NonNull RecyclerView tabLayout, @NonNull View topBgView,
      @NonNull LinearLayout topLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layoutChange = layoutChange;
    this.layoutFloat = layoutFloat;
    this.llRightWeightContainer = llRightWeightContainer;
    this.ordersClock = ordersClock;
    this.spaceTop = spaceTop;
    this.tabLayout = tabLayout;
    this.topBgView = topBgView;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentDemandV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentDemandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root is returned, then attaches it by hand if asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.business_fragment_demand_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, ivBack first and viewPager last, so when several views are missing
   * the message names the earliest. For example, with ordersClock and tvTitle both absent it
   * reports orders_clock.
   */
  @NonNull
  public static BusinessFragmentDemandV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.telnoren.parttime.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_change;
      QMUIRoundLinearLayout layoutChange = rootView.findViewById(R.id.layout_change);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_float;
      View layoutFloat = rootView.findViewById(R.id.layout_float);
      if (layoutFloat == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding always starts from a view that
      // was found.
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

      id = R.id.llRightWeightContainer;
      LinearLayout llRightWeightContainer = rootView.findViewById(R.id.llRightWeightContainer);
      if (llRightWeightContainer == null) {
        break missingId;
      }

      id = R.id.orders_clock;
      ImageView ordersClock = rootView.findViewById(R.id.orders_clock);
      if (ordersClock == null) {
        break missingId;
      }

      id = R.id.space_top;
      View spaceTop = rootView.findViewById(R.id.space_top);
      if (spaceTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      // The id comes from com.telnoren.parttime.R; the view in this layout must carry that value or the
      // lookup returns null.
      RecyclerView tabLayout = rootView.findViewById(com.telnoren.parttime.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = rootView.findViewById(R.id.topBgView);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The only lookup here whose id comes from com.telnoren.base.R rather than this module's R
      // or com.telnoren.parttime.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoTouchViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen lookups passed; the root must be a FrameLayout for this cast to succeed.
      return new BusinessFragmentDemandV2Binding((FrameLayout) rootView, ivBack, ivIcon, layoutChange,
          binding_layoutFloat, llRightWeightContainer, ordersClock, spaceTop, tabLayout, topBgView,
          topLayout, tvContent, tvTitle, viewPager);
    }
    // Turns the id of the failed lookup into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
