/*
 * Wraps the view tree inflated from layout_search_patent_scan_sort and exposes twenty of its
 * children as final fields. The inflate methods build the tree and hand the root to bind. bind
 * resolves each child by id in a fixed order, and either constructs the binding with all twenty or
 * throws on the first one that is missing. The root is exposed through getRoot as a LinearLayout.
 * No field is reassigned after construction, so a binding stays tied to the one tree it was built
 * from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSearchPatentScanSortBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so a layout with another top element type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScanFinish;

  @NonNull
  public final TextView btnScanReset;

  /**
   * This field and etScanPriceLow are only exposed here; this class never reads or compares their
   * text.
   */
  @NonNull
  public final EditText etScanPriceHigh;

  @NonNull
  public final EditText etScanPriceLow;

  /**
   * LayoutSearchDynamicSortBinding binds the same id name as a QMUIRoundLinearLayout. Here the
   * field type is LinearLayout, so the view under this id in this layout must be one.
   */
  @NonNull
  public final LinearLayout llScanPrice;

  @NonNull
  public final RecyclerView rvApplypersontype;

  @NonNull
  public final RecyclerView rvEnforceable;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvScanQuality;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvUpdatetime;

  @NonNull
  public final TextView tvApplypersontype;

  @NonNull
  public final TextView tvEnforceable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScanQuality;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdatetime;

  /**
   * Declared as a plain View, so vv_bg may be any view type without a cast failing.
   */
  @NonNull
  public final View vvBg;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty views have been
   * found.
   */
  private LayoutSearchPatentScanSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnScanFinish, @NonNull TextView btnScanReset,
      @NonNull EditText etScanPriceHigh, @NonNull EditText etScanPriceLow,
      @NonNull LinearLayout llScanPrice, @NonNull RecyclerView rvApplypersontype,
      @NonNull RecyclerView rvEnforceable, @NonNull RecyclerView rvPrice,
      @NonNull RecyclerView rvScanQuality, @NonNull RecyclerView rvStatus,
      @NonNull RecyclerView rvType, @NonNull RecyclerView rvUpdatetime,
      @NonNull TextView tvApplypersontype, @NonNull TextView tvEnforceable,
      @NonNull TextView tvPrice, @NonNull TextView tvScanQuality, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull TextView tvUpdatetime, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnScanFinish = btnScanFinish;
    this.btnScanReset = btnScanReset;
    this.etScanPriceHigh = etScanPriceHigh;
    this.etScanPriceLow = etScanPriceLow;
    this.llScanPrice = llScanPrice;
    this.rvApplypersontype = rvApplypersontype;
    this.rvEnforceable = rvEnforceable;
    this.rvPrice = rvPrice;
    this.rvScanQuality = rvScanQuality;
    this.rvStatus = rvStatus;
    this.rvType = rvType;
    this.rvUpdatetime = rvUpdatetime;
    this.tvApplypersontype = tvApplypersontype;
    this.tvEnforceable = tvEnforceable;
    this.tvPrice = tvPrice;
    this.tvScanQuality = tvScanQuality;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUpdatetime = tvUpdatetime;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPatentScanSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPatentScanSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater size the root with the
    // parent's layout params. The manual add below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_search_patent_scan_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPatentScanSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The twenty lookups run top to bottom, and the first null breaks out with id still set to
    // that view's id. For example, if btn_scan_reset and vv_bg are both absent, only
    // btn_scan_reset is reported.
    missingId: {
      id = R.id.btn_scan_finish;
      TextView btnScanFinish = rootView.findViewById(R.id.btn_scan_finish);
      if (btnScanFinish == null) {
        break missingId;
      }

      id = R.id.btn_scan_reset;
      TextView btnScanReset = rootView.findViewById(R.id.btn_scan_reset);
      if (btnScanReset == null) {
        break missingId;
      }

      id = R.id.et_scan_price_high;
      EditText etScanPriceHigh = rootView.findViewById(R.id.et_scan_price_high);
      if (etScanPriceHigh == null) {
        break missingId;
      }

      id = R.id.et_scan_price_low;
      EditText etScanPriceLow = rootView.findViewById(R.id.et_scan_price_low);
      if (etScanPriceLow == null) {
        break missingId;
      }

      id = R.id.ll_scan_price;
      LinearLayout llScanPrice = rootView.findViewById(R.id.ll_scan_price);
      if (llScanPrice == null) {
        break missingId;
      }

      id = R.id.rv_applypersontype;
      RecyclerView rvApplypersontype = rootView.findViewById(R.id.rv_applypersontype);
      if (rvApplypersontype == null) {
        break missingId;
      }

      id = R.id.rv_enforceable;
      RecyclerView rvEnforceable = rootView.findViewById(R.id.rv_enforceable);
      if (rvEnforceable == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(R.id.rv_price);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rv_scan_quality;
      RecyclerView rvScanQuality = rootView.findViewById(R.id.rv_scan_quality);
      if (rvScanQuality == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(R.id.rv_status);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_updatetime;
      RecyclerView rvUpdatetime = rootView.findViewById(R.id.rv_updatetime);
      if (rvUpdatetime == null) {
        break missingId;
      }

      id = R.id.tv_applypersontype;
      TextView tvApplypersontype = rootView.findViewById(R.id.tv_applypersontype);
      if (tvApplypersontype == null) {
        break missingId;
      }

      id = R.id.tv_enforceable;
      TextView tvEnforceable = rootView.findViewById(R.id.tv_enforceable);
      if (tvEnforceable == null) {
        break missingId;
      }

      // tv_price, tv_status and tv_type are resolved through the parttime R class, while the rest
      // use this module's. The search is by integer value over rootView and its descendants.
      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_scan_quality;
      TextView tvScanQuality = rootView.findViewById(R.id.tv_scan_quality);
      if (tvScanQuality == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.telnoren.parttime.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      TextView tvUpdatetime = rootView.findViewById(R.id.tv_updatetime);
      if (tvUpdatetime == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      // Last lookup in the chain; it uses a plain View, so only a missing id can fail here, never
      // the view's type.
      View vvBg = rootView.findViewById(R.id.vv_bg);
      if (vvBg == null) {
        break missingId;
      }

      // Every local here is non-null at this point, because each one was checked before the block
      // could reach this return.
      return new LayoutSearchPatentScanSortBinding((LinearLayout) rootView, btnScanFinish,
          btnScanReset, etScanPriceHigh, etScanPriceLow, llScanPrice, rvApplypersontype,
          rvEnforceable, rvPrice, rvScanQuality, rvStatus, rvType, rvUpdatetime, tvApplypersontype,
          tvEnforceable, tvPrice, tvScanQuality, tvStatus, tvType, tvUpdatetime, vvBg);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the recorded
    // id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
