/*
 * Binds the prop list item: a RelativeLayout root with an item image, two package containers,
 * seven text labels and an AngleTextView. inflate creates the tree from the layout and passes it
 * to bind. bind checks the eleven child ids in field order and builds the binding once all are
 * found. Callers then fill the row through the public fields, which are set once in the
 * constructor.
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

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

public final class ItemRecyclerPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemProp;

  @NonNull
  public final LinearLayout llComeonPackage;

  @NonNull
  public final RelativeLayout rlPackageComeon;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCheer;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvEquitiesCount;

  @NonNull
  public final TextView tvEquitiesTime;

  @NonNull
  public final TextView tvOrderSum;

  /**
   * If the view under tv_used is not an AngleTextView, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AngleTextView tvUsed;

  /**
   * Private, so bind is the only caller, and it passes only views it has checked for null.
   */
  private ItemRecyclerPropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemProp,
      @NonNull LinearLayout llComeonPackage, @NonNull RelativeLayout rlPackageComeon,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCheer, @NonNull TextView tvCondition,
      @NonNull TextView tvEffect, @NonNull TextView tvEquitiesCount,
      @NonNull TextView tvEquitiesTime, @NonNull TextView tvOrderSum,
      @NonNull AngleTextView tvUsed) {
    this.rootView = rootView;
    this.ivItemProp = ivItemProp;
    this.llComeonPackage = llComeonPackage;
    this.rlPackageComeon = rlPackageComeon;
    this.tvBuyTime = tvBuyTime;
    this.tvCheer = tvCheer;
    this.tvCondition = tvCondition;
    this.tvEffect = tvEffect;
    this.tvEquitiesCount = tvEquitiesCount;
    this.tvEquitiesTime = tvEquitiesTime;
    this.tvOrderSum = tvOrderSum;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives it no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params because the inflater never attaches. The view is added by
    // hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of the lookups decides only which id is reported when several are absent; the
      // lookups do not depend on one another.
      id = R.id.iv_item_prop;
      ImageView ivItemProp = rootView.findViewById(id);
      if (ivItemProp == null) {
        break missingId;
      }

      id = R.id.ll_comeon_package;
      LinearLayout llComeonPackage = rootView.findViewById(id);
      if (llComeonPackage == null) {
        break missingId;
      }

      id = R.id.rl_package_comeon;
      RelativeLayout rlPackageComeon = rootView.findViewById(id);
      if (rlPackageComeon == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      // tv_cheer and tv_effect come from com.telnoren.parttime.R, while the rest come from this
      // module's R. Renaming them there changes these lookups.
      id = com.telnoren.parttime.R.id.tv_cheer;
      TextView tvCheer = rootView.findViewById(id);
      if (tvCheer == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_effect;
      TextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_equities_count;
      TextView tvEquitiesCount = rootView.findViewById(id);
      if (tvEquitiesCount == null) {
        break missingId;
      }

      id = R.id.tv_equities_time;
      TextView tvEquitiesTime = rootView.findViewById(id);
      if (tvEquitiesTime == null) {
        break missingId;
      }

      id = R.id.tv_order_sum;
      TextView tvOrderSum = rootView.findViewById(id);
      if (tvOrderSum == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all eleven children
      // were found.
      id = R.id.tv_used;
      AngleTextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemRecyclerPropBinding((RelativeLayout) rootView, ivItemProp, llComeonPackage,
          rlPackageComeon, tvBuyTime, tvCheer, tvCondition, tvEffect, tvEquitiesCount,
          tvEquitiesTime, tvOrderSum, tvUsed);
    }
    // Example: with tv_condition and tv_used both absent, the block stops at tv_condition after
    // five successful lookups, so only tv_condition is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
