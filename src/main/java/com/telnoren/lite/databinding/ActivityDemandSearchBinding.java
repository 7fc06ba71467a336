/*
 * Wraps the activity_demand_search layout, rooted in a ConstraintLayout, in an object with typed
 * fields for its search box, cancel text, header, empty-state views, refreshable list and
 * empty-state Group. inflate creates or attaches the tree and then calls bind. bind resolves each
 * child by ID and builds the object only after all nine are found; on the first missing one it
 * throws an exception that names that ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityDemandSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the incoming view to that class before building
   * the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, which
   * suits showing or hiding the empty state as one unit.
   */
  @NonNull
  public final Group groupEmpry;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivTipsOne;

  @NonNull
  public final TextView ivTipsTwo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the list; bind looks up both it and recyclerView by ID from the same root, and does not
   * check how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  private ActivityDemandSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull Group groupEmpry,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ivEmpty, @NonNull TextView ivTipsOne,
      @NonNull TextView ivTipsTwo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupEmpry = groupEmpry;
    this.headLayout = headLayout;
    this.ivEmpty = ivEmpty;
    this.ivTipsOne = ivTipsOne;
    this.ivTipsTwo = ivTipsTwo;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching is controlled only by attachToParent; the
    // parent, if present, is still used for layout params.
    View root = inflater.inflate(R.layout.activity_demand_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null from any lookup leaves this block early, so the constructor call at its end never
    // runs with a missing view.
    missingId: {
      id = com.telnoren.parttime.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.group_empry;
      Group groupEmpry = rootView.findViewById(id);
      if (groupEmpry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tipsOne;
      TextView ivTipsOne = rootView.findViewById(id);
      if (ivTipsOne == null) {
        break missingId;
      }

      id = R.id.iv_tipsTwo;
      TextView ivTipsTwo = rootView.findViewById(id);
      if (ivTipsTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Every one of the nine lookups succeeded here; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityDemandSearchBinding((ConstraintLayout) rootView, etSearch, groupEmpry,
          headLayout, ivEmpty, ivTipsOne, ivTipsTwo, recyclerView, smartRefreshLayout, tvCancel);
    }
    // Example: if every view except tv_cancel is found, id still holds tv_cancel's value and the
    // message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
