/*
 * Holds the views of the send_orders_fragment layout: a RelativeLayout root with a banner, refresh
 * and scroll containers, a ring view, statistics rows with their labels and counts, and three
 * state panels for the not-logged-in, not-qualified and stopped cases. inflate creates the tree
 * and bind resolves twenty-four ids in a fixed order. One of them, dispatchOrdersSkeleton, is not
 * stored as a view: bind hands it to DispatchOrdersSkeletonBinding.bind and keeps the nested
 * binding that call returns. The first lookup that returns null stops bind with an exception
 * naming that id. Otherwise the private constructor stores all twenty-five references, root
 * included, as final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.NotConditionDispatchOrdersView;
import com.alvatia.bundle_business.view.NotLoginDispatchOrdersView;
import com.alvatia.bundle_business.view.StopDispatchOrdersView;
import com.alvatia.utils.MediumBoldTextView;
import com.alvatia.widget.RingView;

public final class SendOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout businessBean;

  /**
   * This field holds a nested binding, not a raw view. Code that needs the skeleton's own children
   * reaches them through this object, and the view itself through its getRoot.
   */
  @NonNull
  public final DispatchOrdersSkeletonBinding dispatchOrdersSkeleton;

  @NonNull
  public final RelativeLayout llBannderContainer;

  @NonNull
  public final LinearLayout llOrdersEmptyContainer;

  @NonNull
  public final LinearLayout llStatistHeader;

  @NonNull
  public final LinearLayout loseOrder;

  /**
   * The view types here are library and project widgets. Each lookup below casts its result to the
   * declared type, so the layout must use exactly these classes or a subclass of them.
   */
  @NonNull
  public final RingView mRingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NotConditionDispatchOrdersView notConditionDispatchOrdersView;

  @NonNull
  public final NotLoginDispatchOrdersView notLoginDispatchOrdersView;

  @NonNull
  public final ConvenientBanner ordersBanner;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final SmartRefreshLayout refreshSmartLayout;

  @NonNull
  public final StopDispatchOrdersView stopDispatchOrdersView;

  @NonNull
  public final LinearLayout todayOrder;

  @NonNull
  public final LinearLayout todayRobDemand;

  @NonNull
  public final TextView tvBeansName;

  /**
   * The count fields use MediumBoldTextView while their matching name labels are plain TextView.
   * Changing a widget class in the layout means changing the field type here as well.
   */
  @NonNull
  public final MediumBoldTextView tvDispatchOrderCount;

  @NonNull
  public final TextView tvDispatchOrderName;

  @NonNull
  public final MediumBoldTextView tvLoseOrderCount;

  @NonNull
  public final TextView tvLoseOrderName;

  @NonNull
  public final MediumBoldTextView tvResidueBean;

  @NonNull
  public final MediumBoldTextView tvTodayRobCount;

  @NonNull
  public final TextView tvTodayRobName;

  /**
   * The parameter order matches the field order. bind must pass its locals in this same sequence,
   * because many parameters share the LinearLayout, TextView or MediumBoldTextView type and the
   * compiler cannot catch a swap.
   */
  private SendOrdersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout businessBean,
      @NonNull DispatchOrdersSkeletonBinding dispatchOrdersSkeleton,
      @NonNull RelativeLayout llBannderContainer, @NonNull LinearLayout llOrdersEmptyContainer,
      @NonNull LinearLayout llStatistHeader, @NonNull LinearLayout loseOrder,
      @NonNull RingView mRingView, @NonNull NestedScrollView nestedScrollView,
      @NonNull NotConditionDispatchOrdersView notConditionDispatchOrdersView,
      @NonNull NotLoginDispatchOrdersView notLoginDispatchOrdersView,
      @NonNull ConvenientBanner ordersBanner, @NonNull RecyclerView recyclerViewOrder,
      @NonNull SmartRefreshLayout refreshSmartLayout,
      @NonNull StopDispatchOrdersView stopDispatchOrdersView, @NonNull LinearLayout todayOrder,
      @NonNull LinearLayout todayRobDemand, @NonNull TextView tvBeansName,
      @NonNull MediumBoldTextView tvDispatchOrderCount, @NonNull TextView tvDispatchOrderName,
      @NonNull MediumBoldTextView tvLoseOrderCount, @NonNull TextView tvLoseOrderName,
      @NonNull MediumBoldTextView tvResidueBean, @NonNull MediumBoldTextView tvTodayRobCount,
      @NonNull TextView tvTodayRobName) {
    this.rootView = rootView;
    this.businessBean = businessBean;
    this.dispatchOrdersSkeleton = dispatchOrdersSkeleton;
    this.llBannderContainer = llBannderContainer;
    this.llOrdersEmptyContainer = llOrdersEmptyContainer;
    this.llStatistHeader = llStatistHeader;
    this.loseOrder = loseOrder;
    this.mRingView = mRingView;
    this.nestedScrollView = nestedScrollView;
    this.notConditionDispatchOrdersView = notConditionDispatchOrdersView;
    this.notLoginDispatchOrdersView = notLoginDispatchOrdersView;
    this.ordersBanner = ordersBanner;
    this.recyclerViewOrder = recyclerViewOrder;
    this.refreshSmartLayout = refreshSmartLayout;
    this.stopDispatchOrdersView = stopDispatchOrdersView;
    this.todayOrder = todayOrder;
    this.todayRobDemand = todayRobDemand;
    this.tvBeansName = tvBeansName;
    this.tvDispatchOrderCount = tvDispatchOrderCount;
    this.tvDispatchOrderName = tvDispatchOrderName;
    this.tvLoseOrderCount = tvLoseOrderCount;
    this.tvLoseOrderName = tvLoseOrderName;
    this.tvResidueBean = tvResidueBean;
    this.tvTodayRobCount = tvTodayRobCount;
    this.tvTodayRobName = tvTodayRobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned unattached,
    // ready for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. Parent must be non-null
    // when attachToParent is true, or the addView call fails.
    View root = inflater.inflate(R.layout.send_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOrdersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-four lookups share this labeled block. A break skips the constructor call and
    // falls through to the error path, with id still set to the lookup that failed.
    missingId: {
      id = com.telnoren.parttime.R.id.businessBean;
      LinearLayout businessBean = rootView.findViewById(id);
      if (businessBean == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dispatchOrdersSkeleton;
      // The skeleton is first looked up as a plain View so its presence can be checked like any
      // other child before it is wrapped.
      View dispatchOrdersSkeleton = rootView.findViewById(id);
      if (dispatchOrdersSkeleton == null) {
        break missingId;
      }
      // bind on the nested class receives the skeleton view itself as its root. The returned
      // binding is what gets stored, and an exception from that call leaves this method at once.
      DispatchOrdersSkeletonBinding binding_dispatchOrdersSkeleton = DispatchOrdersSkeletonBinding.bind(dispatchOrdersSkeleton);

      // Five ids come from this module's R: llBannderContainer, loseOrder, todayOrder,
      // todayRobDemand and tvBeansName. All the others come from com.telnoren.parttime.R. If an id is
      // renamed or moved, the reference must be updated in the matching R.
      id = R.id.llBannderContainer;
      RelativeLayout llBannderContainer = rootView.findViewById(id);
      if (llBannderContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOrdersEmptyContainer;
      LinearLayout llOrdersEmptyContainer = rootView.findViewById(id);
      if (llOrdersEmptyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llStatistHeader;
      LinearLayout llStatistHeader = rootView.findViewById(id);
      if (llStatistHeader == null) {
        break missingId;
      }

      id = R.id.loseOrder;
      LinearLayout loseOrder = rootView.findViewById(id);
      if (loseOrder == null) {
        break missingId;
      }

      // The ring view and the banner are resolved among the children of the root, so they must sit
      // inside this layout's own tree.
      id = com.telnoren.parttime.R.id.mRingView;
      RingView mRingView = rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // All three state panels are required together. If any one is removed from the layout, every
      // bind call throws, whichever state the screen would later show.
      id = com.telnoren.parttime.R.id.notConditionDispatchOrdersView;
      NotConditionDispatchOrdersView notConditionDispatchOrdersView = rootView.findViewById(id);
      if (notConditionDispatchOrdersView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.notLoginDispatchOrdersView;
      NotLoginDispatchOrdersView notLoginDispatchOrdersView = rootView.findViewById(id);
      if (notLoginDispatchOrdersView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ordersBanner;
      ConvenientBanner ordersBanner = rootView.findViewById(id);
      if (ordersBanner == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = rootView.findViewById(id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refreshSmartLayout;
      SmartRefreshLayout refreshSmartLayout = rootView.findViewById(id);
      if (refreshSmartLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.stopDispatchOrdersView;
      StopDispatchOrdersView stopDispatchOrdersView = rootView.findViewById(id);
      if (stopDispatchOrdersView == null) {
        break missingId;
      }

      id = R.id.todayOrder;
      LinearLayout todayOrder = rootView.findViewById(id);
      if (todayOrder == null) {
        break missingId;
      }

      id = R.id.todayRobDemand;
      LinearLayout todayRobDemand = rootView.findViewById(id);
      if (todayRobDemand == null) {
        break missingId;
      }

      id = R.id.tvBeansName;
      TextView tvBeansName = rootView.findViewById(id);
      if (tvBeansName == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to MediumBoldTextView happens on assignment. A view
      // of another class with this id throws ClassCastException here, not a null break.
      id = com.telnoren.parttime.R.id.tvDispatchOrderCount;
      MediumBoldTextView tvDispatchOrderCount = rootView.findViewById(id);
      if (tvDispatchOrderCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDispatchOrderName;
      TextView tvDispatchOrderName = rootView.findViewById(id);
      if (tvDispatchOrderName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLoseOrderCount;
      MediumBoldTextView tvLoseOrderCount = rootView.findViewById(id);
      if (tvLoseOrderCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLoseOrderName;
      TextView tvLoseOrderName = rootView.findViewById(id);
      if (tvLoseOrderName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvResidueBean;
      MediumBoldTextView tvResidueBean = rootView.findViewById(id);
      if (tvResidueBean == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTodayRobCount;
      MediumBoldTextView tvTodayRobCount = rootView.findViewById(id);
      if (tvTodayRobCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTodayRobName;
      TextView tvTodayRobName = rootView.findViewById(id);
      if (tvTodayRobName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be one. The
      // arguments must stay in constructor order, because swapping two views of the same type
      // compiles but misbinds.
      return new SendOrdersFragmentBinding((RelativeLayout) rootView, businessBean,
          binding_dispatchOrdersSkeleton, llBannderContainer, llOrdersEmptyContainer,
          llStatistHeader, loseOrder, mRingView, nestedScrollView, notConditionDispatchOrdersView,
          notLoginDispatchOrdersView, ordersBanner, recyclerViewOrder, refreshSmartLayout,
          stopDispatchOrdersView, todayOrder, todayRobDemand, tvBeansName, tvDispatchOrderCount,
          tvDispatchOrderName, tvLoseOrderCount, tvLoseOrderName, tvResidueBean, tvTodayRobCount,
          tvTodayRobName);
    }
    // Only the first missing id is reported. After fixing one, a second missing view would surface
    // on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
