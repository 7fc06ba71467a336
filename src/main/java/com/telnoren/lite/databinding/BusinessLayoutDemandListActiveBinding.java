/*
 * Wraps the inflated active demand list screen, a LinearLayout root holding a refreshable
 * RecyclerView, an empty-state view, a new-message tip bar and three included sub-layouts. bind
 * looks up each direct view by ID. For each included layout it finds the include's root and
 * delegates to that layout's own binding class, so the result nests three child bindings. The
 * first absent view stops the process with a NullPointerException naming its ID. A child bind may
 * also throw, naming an ID inside the included layout instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.manager.EmptyGuideView;

public final class BusinessLayoutDemandListActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyGuideView emptyView;

  @NonNull
  public final ImageView ivNewMsgClose;

  /**
   * This field is a binding of an included layout, not a view; its getRoot returns the view found
   * under layout_float.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final BusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

  @NonNull
  public final BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNewmsg;

  private BusinessLayoutDemandListActiveBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyGuideView emptyView, @NonNull ImageView ivNewMsgClose,
      @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull BusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
      @NonNull BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics,
      @NonNull RelativeLayout layoutTips, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNewmsg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivNewMsgClose = ivNewMsgClose;
    this.layoutFloat = layoutFloat;
    this.layoutListPlaceholder = layoutListPlaceholder;
    this.layoutStatistics = layoutStatistics;
    this.layoutTips = layoutTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNewmsg = tvNewmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutDemandListActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops layout attributes on the root tag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandListActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_layout_demand_list_active, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandListActiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // This ID comes from another module's R class, so the empty view in the layout must use that
      // same ID.
      id = com.telnoren.parttime.R.id.empty_view;
      EmptyGuideView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_new_msg_close;
      ImageView ivNewMsgClose = rootView.findViewById(id);
      if (ivNewMsgClose == null) {
        break missingId;
      }

      id = R.id.layout_float;
      // Looked up as a plain View because the included layout's root is handed on to
      // BusinessLayoutFloatBinding.bind, which checks its own type and children.
      View layoutFloat = rootView.findViewById(id);
      if (layoutFloat == null) {
        break missingId;
      }
      // If a view inside the included layout is absent, this call throws a NullPointerException
      // naming that inner ID, and the remaining lookups here never run.
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

      id = R.id.layout_list_placeholder;
      View layoutListPlaceholder = rootView.findViewById(id);
      if (layoutListPlaceholder == null) {
        break missingId;
      }
      // This is the same pattern as layoutFloat. The included placeholder root must satisfy
      // BusinessLayoutHomePlaceholderBinding.bind, or that call throws.
      BusinessLayoutHomePlaceholderBinding binding_layoutListPlaceholder = BusinessLayoutHomePlaceholderBinding.bind(layoutListPlaceholder);

      id = R.id.layout_statistics;
      View layoutStatistics = rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }
      BusinessLayoutDemandRecommendTopTotalBinding binding_layoutStatistics = BusinessLayoutDemandRecommendTopTotalBinding.bind(layoutStatistics);

      id = R.id.layout_tips;
      RelativeLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      // The RecyclerView ID is taken from an external library's R class rather than this module's,
      // so the layout must use that ID for the lookup to succeed.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      // findViewById casts to SmartRefreshLayout, so a view with this ID of another type throws
      // ClassCastException instead of being reported missing.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_newmsg;
      TextView tvNewmsg = rootView.findViewById(id);
      if (tvNewmsg == null) {
        break missingId;
      }

      // The nested bindings are passed instead of the raw included views, in the positional order
      // the constructor expects.
      return new BusinessLayoutDemandListActiveBinding((LinearLayout) rootView, emptyView,
          ivNewMsgClose, binding_layoutFloat, binding_layoutListPlaceholder,
          binding_layoutStatistics, layoutTips, recyclerView, refreshLayout, tvNewmsg);
    }
    // Because id is set before every lookup, including those of the include roots, the message
    // names the first absent view at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
