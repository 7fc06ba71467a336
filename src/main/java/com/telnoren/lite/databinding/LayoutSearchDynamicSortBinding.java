/*
 * Wraps the view tree inflated from layout_search_dynamic_sort. The inflate methods build the
 * tree, optionally add it to a parent, and pass the root to bind. bind looks up fourteen child
 * views by id and stores them in final fields. Callers then reach the children through these
 * fields and the FrameLayout root through getRoot. Because the constructor is private and only
 * bind calls it, every instance holds a non-null reference to each of the fourteen views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutSearchDynamicSortBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to FrameLayout, so the layout's top
   * element must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout llScanPrice;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final QMUIRoundButton qrbReset;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked each of these
   * arguments for null.
   */
  private LayoutSearchDynamicSortBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout llScanPrice, @NonNull NestedScrollView nsvMain,
      @NonNull QMUIRoundButton qrbOk, @NonNull QMUIRoundButton qrbReset,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvStatus, @NonNull RecyclerView rvTime,
      @NonNull RecyclerView rvType, @NonNull TextView tvEndDate, @NonNull TextView tvLevel,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llScanPrice = llScanPrice;
    this.nsvMain = nsvMain;
    this.qrbOk = qrbOk;
    this.qrbReset = qrbReset;
    this.rvLevel = rvLevel;
    this.rvStatus = rvStatus;
    this.rvTime = rvTime;
    this.rvType = rvType;
    this.tvEndDate = tvEndDate;
    this.tvLevel = tvLevel;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDynamicSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDynamicSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent without adding it; the add happens below only when asked. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_search_dynamic_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDynamicSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks straight out of this block to the exception below, skipping the
    // constructor call. The checks run in this order, so if both nsv_main and rv_time are absent,
    // the message names nsv_main.
    missingId: {
      id = R.id.ll_scan_price;
      QMUIRoundLinearLayout llScanPrice = rootView.findViewById(R.id.ll_scan_price);
      if (llScanPrice == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      NestedScrollView nsvMain = rootView.findViewById(R.id.nsv_main);
      if (nsvMain == null) {
        break missingId;
      }

      // This id and several later ones are declared in the parttime or base R classes rather than
      // this module's. findViewById matches only the integer value, searching rootView and its
      // descendants.
      id = com.telnoren.parttime.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(com.telnoren.parttime.R.id.qrb_ok);
      if (qrbOk == null) {
        break missingId;
      }

      id = R.id.qrb_reset;
      QMUIRoundButton qrbReset = rootView.findViewById(R.id.qrb_reset);
      if (qrbReset == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(R.id.rv_level);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(R.id.rv_status);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(R.id.rv_time);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(com.telnoren.parttime.R.id.tv_end_date);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(com.telnoren.parttime.R.id.tv_start_date);
      if (tvStartDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.telnoren.parttime.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null views.
      return new LayoutSearchDynamicSortBinding((FrameLayout) rootView, llScanPrice, nsvMain, qrbOk,
          qrbReset, rvLevel, rvStatus, rvTime, rvType, tvEndDate, tvLevel, tvStartDate, tvStatus,
          tvTime, tvType);
    }
    // getResourceName turns the recorded integer into a name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
