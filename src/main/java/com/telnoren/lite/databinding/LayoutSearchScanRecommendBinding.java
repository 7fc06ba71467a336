/*
 * Binds the layout_search_scan_recommend tree to eleven typed fields: five ImageView and
 * LinearLayout pairs that share name suffixes, plus a background view. The inflate overloads
 * inflate the layout and delegate to bind. bind looks each id up in declaration order and builds
 * the binding only when all of them resolve. A missing view aborts with a NullPointerException
 * whose message carries the resource name of the first id not found, so no partially filled
 * binding ever escapes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSearchScanRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotHigh;

  @NonNull
  public final ImageView ivHotLow;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivTimeHigh;

  @NonNull
  public final ImageView ivTimeLow;

  @NonNull
  public final LinearLayout llHotHigh;

  @NonNull
  public final LinearLayout llHotLow;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTimeHigh;

  @NonNull
  public final LinearLayout llTimeLow;

  @NonNull
  public final View vvBg;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private LayoutSearchScanRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHotHigh, @NonNull ImageView ivHotLow, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivTimeHigh, @NonNull ImageView ivTimeLow,
      @NonNull LinearLayout llHotHigh, @NonNull LinearLayout llHotLow,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTimeHigh,
      @NonNull LinearLayout llTimeLow, @NonNull View vvBg) {
    this.rootView = rootView;
    this.ivHotHigh = ivHotHigh;
    this.ivHotLow = ivHotLow;
    this.ivRecommend = ivRecommend;
    this.ivTimeHigh = ivTimeHigh;
    this.ivTimeLow = ivTimeLow;
    this.llHotHigh = llHotHigh;
    this.llHotLow = llHotLow;
    this.llRecommend = llRecommend;
    this.llTimeHigh = llTimeHigh;
    this.llTimeLow = llTimeLow;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchScanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchScanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still passes parent, so the root gets layout params suited to
    // that parent. This way the view handed to bind is the layout's own root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_scan_recommend, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException; the
      // no-parent overload always passes false to avoid that.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchScanRecommendBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path after it can read whichever id was being looked up
    // when the break happened.
    int id;
    // Each lookup that returns null breaks here, so lookups after the first missing one never run.
    // For example, if ll_hot_low is absent, the six earlier views resolve, id holds
    // R.id.ll_hot_low, and the remaining four are skipped.
    missingId: {
      id = R.id.iv_hot_high;
      ImageView ivHotHigh = rootView.findViewById(id);
      if (ivHotHigh == null) {
        break missingId;
      }

      id = R.id.iv_hot_low;
      ImageView ivHotLow = rootView.findViewById(id);
      if (ivHotLow == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_time_high;
      ImageView ivTimeHigh = rootView.findViewById(id);
      if (ivTimeHigh == null) {
        break missingId;
      }

      id = R.id.iv_time_low;
      ImageView ivTimeLow = rootView.findViewById(id);
      if (ivTimeLow == null) {
        break missingId;
      }

      id = R.id.ll_hot_high;
      LinearLayout llHotHigh = rootView.findViewById(id);
      if (llHotHigh == null) {
        break missingId;
      }

      id = R.id.ll_hot_low;
      LinearLayout llHotLow = rootView.findViewById(id);
      if (llHotLow == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_time_high;
      LinearLayout llTimeHigh = rootView.findViewById(id);
      if (llTimeHigh == null) {
        break missingId;
      }

      id = R.id.ll_time_low;
      LinearLayout llTimeLow = rootView.findViewById(id);
      if (llTimeLow == null) {
        break missingId;
      }

      // Ids in R are app-wide constants, so this is the same vv_bg value the other bindings look
      // up; it resolves only within this root's subtree.
      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(id);
      if (vvBg == null) {
        break missingId;
      }

      // Builds the binding only once all eleven lookups succeed. The cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutSearchScanRecommendBinding((LinearLayout) rootView, ivHotHigh, ivHotLow,
          ivRecommend, ivTimeHigh, ivTimeLow, llHotHigh, llHotLow, llRecommend, llTimeHigh,
          llTimeLow, vvBg);
    }
    // Reached only through a break. The message names the resource rather than the raw integer id,
    // so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
