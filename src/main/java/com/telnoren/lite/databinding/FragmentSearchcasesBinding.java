/*
 * Gives typed access to fourteen child views of fragment_searchcases, whose root is a
 * RelativeLayout. Among them are two RecyclerViews, a NestedScrollView, a ConstraintLayout, a
 * SmartRefreshLayout and a SearchProviderFilterLabelView, plus image and text views. Both inflate
 * methods end in bind, which looks the views up in field order and throws at the first missing id
 * with that id's resource name. Otherwise it passes all of them with the root to the private
 * constructor. Unlike the other bindings here, getRoot returns a RelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchProviderFilterLabelView;

public final class FragmentSearchcasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Held as a TextView, as is ivPublishDesc, while ivPublishIcon is an ImageView; the layout's
   * view for each id must match the field's class, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Held as a NestedScrollView here; the same com.telnoren.parttime.R.id.layout_empty is a
   * LinearLayout in the risk tip list binding, which works because each lookup only searches its
   * own root.
   */
  @NonNull
  public final NestedScrollView layoutEmpty;

  /**
   * recyEmpty and recyclerView are both RecyclerViews under distinct ids, so each is found only by
   * its own id; swapping the two ids in the layout would bind without error.
   */
  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A view class from the com.alvatia.bundle_search package, resolved with an id from this
   * module's R.
   */
  @NonNull
  public final SearchProviderFilterLabelView searchFilterLabelView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; reached only from bind after all fourteen lookups succeeded, storing each argument as
   * given.
   */
  private FragmentSearchcasesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPublishFloat, @NonNull ImageView ivEmpty,
      @NonNull TextView ivPublishButton, @NonNull TextView ivPublishDesc,
      @NonNull ImageView ivPublishIcon, @NonNull ImageView ivToTop,
      @NonNull NestedScrollView layoutEmpty, @NonNull RecyclerView recyEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SearchProviderFilterLabelView searchFilterLabelView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPub, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPublishFloat = clPublishFloat;
    this.ivEmpty = ivEmpty;
    this.ivPublishButton = ivPublishButton;
    this.ivPublishDesc = ivPublishDesc;
    this.ivPublishIcon = ivPublishIcon;
    this.ivToTop = ivToTop;
    this.layoutEmpty = layoutEmpty;
    this.recyEmpty = recyEmpty;
    this.recyclerView = recyclerView;
    this.searchFilterLabelView = searchFilterLabelView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPub = tvPub;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSearchcasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout_ attributes are then not applied,
    // and the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchcasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view while parent still supplies
    // LayoutParams; the attach happens below.
    View root = inflater.inflate(R.layout.fragment_searchcases, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchcasesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids mix this module's R with com.telnoren.parttime.R. This module's R covers cl_publish_float,
    // the three publish views and the filter label view; com.telnoren.parttime.R covers the rest.
    missingId: {
      // Lookups run in field order, so the first missing one wins: if both cl_publish_float and
      // tv_tips are absent, only cl_publish_float is reported.
      id = R.id.cl_publish_float;
      ConstraintLayout clPublishFloat = rootView.findViewById(R.id.cl_publish_float);
      if (clPublishFloat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      TextView ivPublishButton = rootView.findViewById(R.id.iv_publish_button);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_publish_desc;
      TextView ivPublishDesc = rootView.findViewById(R.id.iv_publish_desc);
      if (ivPublishDesc == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = rootView.findViewById(R.id.iv_publish_icon);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(com.telnoren.parttime.R.id.ivToTop);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(com.telnoren.parttime.R.id.recy_empty);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter_label_view;
      SearchProviderFilterLabelView searchFilterLabelView = rootView.findViewById(R.id.search_filter_label_view);
      if (searchFilterLabelView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(com.telnoren.parttime.R.id.tv_pub);
      if (tvPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(com.telnoren.parttime.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another class throws
      // ClassCastException even when every child was found.
      return new FragmentSearchcasesBinding((RelativeLayout) rootView, clPublishFloat, ivEmpty,
          ivPublishButton, ivPublishDesc, ivPublishIcon, ivToTop, layoutEmpty, recyEmpty,
          recyclerView, searchFilterLabelView, smartRefreshLayout, tvEmpty, tvPub, tvTips);
    }
    // id still holds the lookup that broke out of the block; getResourceName gives its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
