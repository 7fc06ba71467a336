/*
 * Binds R.layout.layout_demand_bid_service. inflate builds the tree and passes its LinearLayout
 * root to bind, which fetches three LinearLayouts and eight TextViews by id and hands them to the
 * private constructor. Lookups run in a fixed order and stop at the first missing view, which bind
 * reports in a NullPointerException, so no partly filled binding is ever returned. Code that
 * already holds an inflated tree can call bind directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandBidServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBh;

  @NonNull
  public final LinearLayout layoutSh;

  @NonNull
  public final LinearLayout layoutTs;

  @NonNull
  public final TextView tvS24;

  @NonNull
  public final TextView tvSFp;

  @NonNull
  public final TextView tvSHt;

  @NonNull
  public final TextView tvSOne;

  @NonNull
  public final TextView tvSTk;

  @NonNull
  public final TextView tvSWh;

  @NonNull
  public final TextView tvSXy;

  @NonNull
  public final TextView tvSYc;

  private LayoutDemandBidServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBh, @NonNull LinearLayout layoutSh,
      @NonNull LinearLayout layoutTs, @NonNull TextView tvS24, @NonNull TextView tvSFp,
      @NonNull TextView tvSHt, @NonNull TextView tvSOne, @NonNull TextView tvSTk,
      @NonNull TextView tvSWh, @NonNull TextView tvSXy, @NonNull TextView tvSYc) {
    this.rootView = rootView;
    this.layoutBh = layoutBh;
    this.layoutSh = layoutSh;
    this.layoutTs = layoutTs;
    this.tvS24 = tvS24;
    this.tvSFp = tvSFp;
    this.tvSHt = tvSHt;
    this.tvSOne = tvSOne;
    this.tvSTk = tvSTk;
    this.tvSWh = tvSWh;
    this.tvSXy = tvSXy;
    this.tvSYc = tvSYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and its layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually below means parent, when given, only shapes the
    // root's layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_demand_bid_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidServiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up and is assigned before each search, so a break leaves the id
    // of the first absent view; e.g. if tv_s_ht is missing, tv_s_one and the rest are never
    // searched and the message names tv_s_ht.
    int id;
    missingId: {
      // The three LinearLayouts resolve through this module's R, the tv_s_* views through
      // com.telnoren.parttime.R. Each must match an id present in the inflated tree, or the lookup
      // returns null.
      id = R.id.layout_bh;
      LinearLayout layoutBh = rootView.findViewById(R.id.layout_bh);
      if (layoutBh == null) {
        break missingId;
      }

      id = R.id.layout_sh;
      LinearLayout layoutSh = rootView.findViewById(R.id.layout_sh);
      if (layoutSh == null) {
        break missingId;
      }

      id = R.id.layout_ts;
      LinearLayout layoutTs = rootView.findViewById(R.id.layout_ts);
      if (layoutTs == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_24;
      TextView tvS24 = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_24);
      if (tvS24 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_fp;
      TextView tvSFp = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_fp);
      if (tvSFp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_ht;
      TextView tvSHt = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_ht);
      if (tvSHt == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_one;
      TextView tvSOne = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_one);
      if (tvSOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_tk;
      TextView tvSTk = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_tk);
      if (tvSTk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_wh;
      TextView tvSWh = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_wh);
      if (tvSWh == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_xy;
      TextView tvSXy = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_xy);
      if (tvSXy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_s_yc;
      TextView tvSYc = rootView.findViewById(com.telnoren.parttime.R.id.tv_s_yc);
      if (tvSYc == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise a ClassCastException is
      // thrown even though all lookups succeeded.
      return new LayoutDemandBidServiceBinding((LinearLayout) rootView, layoutBh, layoutSh, layoutTs,
          tvS24, tvSFp, tvSHt, tvSOne, tvSTk, tvSWh, tvSXy, tvSYc);
    }
    // Reached only through a break; getResourceName converts the int id into its package:type/name
    // form so the message identifies the resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
