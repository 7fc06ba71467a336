/*
 * Binds the fragment_demandstatus layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the tree and passes it to bind, which checks each required id in order. bind
 * stops at the first absent id with a NullPointerException naming it, and otherwise hands every
 * view to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentDemandstatusBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivTipsOne;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvTipsTwo;

  /**
   * Only assigns fields; bind has already checked every value for null.
   */
  private FragmentDemandstatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView ivTipsOne, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvPub, @NonNull TextView tvTipsTwo) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivTipsOne = ivTipsOne;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPub = tvPub;
    this.tvTipsTwo = tvTipsTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemandstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation itself never attaches, so bind
   * receives the layout root, and attaching is done here through addView.
   */
  @NonNull
  public static FragmentDemandstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_demandstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id looked up last, so on a break it identifies the missing view. For
   * example, if layout_empty is absent, iv_empty and iv_tipsOne were already found and the message
   * names layout_empty.
   */
  @NonNull
  public static FragmentDemandstatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here come from com.telnoren.parttime.R. Only iv_tipsOne and tv_tipsTwo use the app's
      // R.
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tipsOne;
      TextView ivTipsOne = rootView.findViewById(R.id.iv_tipsOne);
      if (ivTipsOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(com.telnoren.parttime.R.id.tv_pub);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_tipsTwo;
      TextView tvTipsTwo = rootView.findViewById(R.id.tv_tipsTwo);
      if (tvTipsTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentDemandstatusBinding((ConstraintLayout) rootView, ivEmpty, ivTipsOne,
          layoutEmpty, recyclerView, smartRefreshLayout, tvPub, tvTipsTwo);
    }
    // getResourceName yields the full name of the id, which the exception message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
