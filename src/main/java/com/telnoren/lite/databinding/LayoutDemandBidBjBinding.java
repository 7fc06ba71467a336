/*
 * Builds a binding object for R.layout.layout_demand_bid_bj. The inflate methods create the view
 * tree and hand its root to bind, which looks up thirteen views by id and passes them, with the
 * LinearLayout root, to the private constructor. Callers either inflate through this class or call
 * bind on a tree inflated elsewhere. Either way all thirteen views must be found, or bind throws
 * before any instance exists. The fields are final and set once, so a binding refers to exactly
 * the views found at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandBidBjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZqHint;

  @NonNull
  public final LinearLayout layoutXmbj;

  @NonNull
  public final LinearLayout layoutZq;

  @NonNull
  public final View linePriceSpace;

  @NonNull
  public final LinearLayout llFanganPrice;

  @NonNull
  public final LinearLayout llFanganTitle;

  @NonNull
  public final LinearLayout llPriceTotal;

  @NonNull
  public final TextView tvBjDesc;

  @NonNull
  public final TextView tvFanganPrice;

  @NonNull
  public final TextView tvParttimePrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXmbj;

  @NonNull
  public final TextView tvXmbjTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; it only stores the references.
   */
  private LayoutDemandBidBjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZqHint,
      @NonNull LinearLayout layoutXmbj, @NonNull LinearLayout layoutZq,
      @NonNull View linePriceSpace, @NonNull LinearLayout llFanganPrice,
      @NonNull LinearLayout llFanganTitle, @NonNull LinearLayout llPriceTotal,
      @NonNull TextView tvBjDesc, @NonNull TextView tvFanganPrice,
      @NonNull TextView tvParttimePrice, @NonNull TextView tvTime, @NonNull TextView tvXmbj,
      @NonNull TextView tvXmbjTitle) {
    this.rootView = rootView;
    this.ivZqHint = ivZqHint;
    this.layoutXmbj = layoutXmbj;
    this.layoutZq = layoutZq;
    this.linePriceSpace = linePriceSpace;
    this.llFanganPrice = llFanganPrice;
    this.llFanganTitle = llFanganTitle;
    this.llPriceTotal = llPriceTotal;
    this.tvBjDesc = tvBjDesc;
    this.tvFanganPrice = tvFanganPrice;
    this.tvParttimePrice = tvParttimePrice;
    this.tvTime = tvTime;
    this.tvXmbj = tvXmbj;
    this.tvXmbjTitle = tvXmbjTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidBjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidBjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // lets the root's layout params be generated for that container. Attaching happens through
    // addView below, so passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_demand_bid_bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidBjBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the first missing view; e.g. if tvTime is null, the message names
    // com.telnoren.base.R.id.tv_time and the two later lookups are skipped.
    int id;
    // Labeled block used as a jump target: any null lookup breaks out to the throw below, and only
    // a run where every lookup succeeds reaches the return inside.
    missingId: {
      // Ids come from com.telnoren.parttime.R, com.telnoren.base.R and this module's R. A lookup succeeds
      // only if the inflated tree carries that exact id value.
      id = com.telnoren.parttime.R.id.iv_zq_hint;
      ImageView ivZqHint = rootView.findViewById(com.telnoren.parttime.R.id.iv_zq_hint);
      if (ivZqHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_xmbj;
      LinearLayout layoutXmbj = rootView.findViewById(com.telnoren.parttime.R.id.layout_xmbj);
      if (layoutXmbj == null) {
        break missingId;
      }

      id = R.id.layout_zq;
      LinearLayout layoutZq = rootView.findViewById(R.id.layout_zq);
      if (layoutZq == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_price_space;
      View linePriceSpace = rootView.findViewById(com.telnoren.parttime.R.id.line_price_space);
      if (linePriceSpace == null) {
        break missingId;
      }

      id = R.id.ll_fangan_price;
      LinearLayout llFanganPrice = rootView.findViewById(R.id.ll_fangan_price);
      if (llFanganPrice == null) {
        break missingId;
      }

      id = R.id.ll_fangan_title;
      LinearLayout llFanganTitle = rootView.findViewById(R.id.ll_fangan_title);
      if (llFanganTitle == null) {
        break missingId;
      }

      id = R.id.ll_price_total;
      LinearLayout llPriceTotal = rootView.findViewById(R.id.ll_price_total);
      if (llPriceTotal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bj_desc;
      TextView tvBjDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_bj_desc);
      if (tvBjDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_fangan_price;
      TextView tvFanganPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_fangan_price);
      if (tvFanganPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_parttime_price;
      TextView tvParttimePrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_parttime_price);
      if (tvParttimePrice == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_xmbj;
      TextView tvXmbj = rootView.findViewById(com.telnoren.parttime.R.id.tv_xmbj);
      if (tvXmbj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_xmbj_title;
      TextView tvXmbjTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_xmbj_title);
      if (tvXmbjTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other view type fails here with a
      // ClassCastException even when every id was found.
      return new LayoutDemandBidBjBinding((LinearLayout) rootView, ivZqHint, layoutXmbj, layoutZq,
          linePriceSpace, llFanganPrice, llFanganTitle, llPriceTotal, tvBjDesc, tvFanganPrice,
          tvParttimePrice, tvTime, tvXmbj, tvXmbjTitle);
    }
    // getResourceName turns the stored int back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
