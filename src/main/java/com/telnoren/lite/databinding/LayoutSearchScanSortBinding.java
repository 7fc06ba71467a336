/*
 * Gives typed access to the seventeen child views of the layout_search_scan_sort tree: two text
 * buttons, two EditText fields, a price row with three text views, and four RecyclerView lists,
 * each paired with a label. The inflate overloads load the layout and pass its root to bind. bind
 * finds each view by id in a fixed order and constructs the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id. The binding only holds references:
 * it sets no text, listeners or adapters, and its fields never change after construction.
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

public final class LayoutSearchScanSortBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScanFinish;

  @NonNull
  public final TextView btnScanReset;

  /**
   * bind only locates these two inputs; it neither reads nor checks their text, so any range check
   * on what the user types happens outside this class.
   */
  @NonNull
  public final EditText etScanPriceHigh;

  @NonNull
  public final EditText etScanPriceLow;

  @NonNull
  public final LinearLayout llScanPrice;

  /**
   * These four lists are only located by bind, which attaches no adapter or layout manager to
   * them.
   */
  @NonNull
  public final RecyclerView rvScanArea;

  @NonNull
  public final RecyclerView rvScanGroup;

  @NonNull
  public final RecyclerView rvScanLength;

  @NonNull
  public final RecyclerView rvScanQuality;

  @NonNull
  public final TextView tvScanArea;

  @NonNull
  public final TextView tvScanGroup;

  @NonNull
  public final TextView tvScanLength;

  /**
   * Three separate fields found under tv_scan_price1, tv_scan_price2 and tv_scan_price3; bind
   * treats them like any other required view.
   */
  @NonNull
  public final TextView tvScanPrice1;

  @NonNull
  public final TextView tvScanPrice2;

  @NonNull
  public final TextView tvScanPrice3;

  @NonNull
  public final TextView tvScanQuality;

  @NonNull
  public final View vvBg;

  /**
   * Takes eighteen references in a fixed parameter order that bind's constructor call must match
   * exactly. Two adjacent arguments of the same type swapped there would still compile but bind
   * the wrong views.
   */
  private LayoutSearchScanSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnScanFinish, @NonNull TextView btnScanReset,
      @NonNull EditText etScanPriceHigh, @NonNull EditText etScanPriceLow,
      @NonNull LinearLayout llScanPrice, @NonNull RecyclerView rvScanArea,
      @NonNull RecyclerView rvScanGroup, @NonNull RecyclerView rvScanLength,
      @NonNull RecyclerView rvScanQuality, @NonNull TextView tvScanArea,
      @NonNull TextView tvScanGroup, @NonNull TextView tvScanLength,
      @NonNull TextView tvScanPrice1, @NonNull TextView tvScanPrice2,
      @NonNull TextView tvScanPrice3, @NonNull TextView tvScanQuality, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnScanFinish = btnScanFinish;
    this.btnScanReset = btnScanReset;
    this.etScanPriceHigh = etScanPriceHigh;
    this.etScanPriceLow = etScanPriceLow;
    this.llScanPrice = llScanPrice;
    this.rvScanArea = rvScanArea;
    this.rvScanGroup = rvScanGroup;
    this.rvScanLength = rvScanLength;
    this.rvScanQuality = rvScanQuality;
    this.tvScanArea = tvScanArea;
    this.tvScanGroup = tvScanGroup;
    this.tvScanLength = tvScanLength;
    this.tvScanPrice1 = tvScanPrice1;
    this.tvScanPrice2 = tvScanPrice2;
    this.tvScanPrice3 = tvScanPrice3;
    this.tvScanQuality = tvScanQuality;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchScanSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchScanSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The method then returns the inflated root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_search_scan_sort, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchScanSortBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; on failure it is the value turned into the
    // exception message.
    int id;
    // Labeled block whose breaks skip to the error path. For example, if tv_scan_price2 is absent,
    // the first thirteen lookups succeed, id holds R.id.tv_scan_price2, and tv_scan_price3,
    // tv_scan_quality and vv_bg are never looked up.
    missingId: {
      id = R.id.btn_scan_finish;
      TextView btnScanFinish = rootView.findViewById(id);
      if (btnScanFinish == null) {
        break missingId;
      }

      id = R.id.btn_scan_reset;
      TextView btnScanReset = rootView.findViewById(id);
      if (btnScanReset == null) {
        break missingId;
      }

      id = R.id.et_scan_price_high;
      EditText etScanPriceHigh = rootView.findViewById(id);
      if (etScanPriceHigh == null) {
        break missingId;
      }

      id = R.id.et_scan_price_low;
      EditText etScanPriceLow = rootView.findViewById(id);
      if (etScanPriceLow == null) {
        break missingId;
      }

      id = R.id.ll_scan_price;
      LinearLayout llScanPrice = rootView.findViewById(id);
      if (llScanPrice == null) {
        break missingId;
      }

      id = R.id.rv_scan_area;
      RecyclerView rvScanArea = rootView.findViewById(id);
      if (rvScanArea == null) {
        break missingId;
      }

      id = R.id.rv_scan_group;
      RecyclerView rvScanGroup = rootView.findViewById(id);
      if (rvScanGroup == null) {
        break missingId;
      }

      id = R.id.rv_scan_length;
      RecyclerView rvScanLength = rootView.findViewById(id);
      if (rvScanLength == null) {
        break missingId;
      }

      id = R.id.rv_scan_quality;
      RecyclerView rvScanQuality = rootView.findViewById(id);
      if (rvScanQuality == null) {
        break missingId;
      }

      id = R.id.tv_scan_area;
      TextView tvScanArea = rootView.findViewById(id);
      if (tvScanArea == null) {
        break missingId;
      }

      id = R.id.tv_scan_group;
      TextView tvScanGroup = rootView.findViewById(id);
      if (tvScanGroup == null) {
        break missingId;
      }

      id = R.id.tv_scan_length;
      TextView tvScanLength = rootView.findViewById(id);
      if (tvScanLength == null) {
        break missingId;
      }

      // From here on, the three price text views are checked one after another, so the first one
      // missing is the one reported.
      id = R.id.tv_scan_price1;
      TextView tvScanPrice1 = rootView.findViewById(id);
      if (tvScanPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_scan_price2;
      TextView tvScanPrice2 = rootView.findViewById(id);
      if (tvScanPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_scan_price3;
      TextView tvScanPrice3 = rootView.findViewById(id);
      if (tvScanPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_scan_quality;
      TextView tvScanQuality = rootView.findViewById(id);
      if (tvScanQuality == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(id);
      if (vvBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutSearchScanSortBinding((LinearLayout) rootView, btnScanFinish, btnScanReset,
          etScanPriceHigh, etScanPriceLow, llScanPrice, rvScanArea, rvScanGroup, rvScanLength,
          rvScanQuality, tvScanArea, tvScanGroup, tvScanLength, tvScanPrice1, tvScanPrice2,
          tvScanPrice3, tvScanQuality, vvBg);
    }
    // Resolves the integer id to a name in package:id/entry form so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
