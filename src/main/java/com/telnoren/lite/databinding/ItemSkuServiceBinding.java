/*
 * Binds the item_sku_service layout: a QMUIRoundLinearLayout root with a RecyclerView and three
 * TextViews. Both inflate overloads inflate the layout and call bind. bind looks up rv_service,
 * tv_more, tv_subtitle and tv_title in that order, and constructs the binding only when all four
 * are found. Otherwise it throws a NullPointerException naming the first id that failed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemSkuServiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * The RecyclerView is exposed as is; any adapter or layout manager has to be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSkuServiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView rvService, @NonNull TextView tvMore, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvService = rvService;
    this.tvMore = tvMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. If attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.item_sku_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // rv_service is the only id here taken from this module's R class.
      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      // tv_more and tv_subtitle come from com.telnoren.parttime's R class and tv_title from
      // com.telnoren.base's. The layout must use exactly these ids.
      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four locals have passed their null checks. The cast requires a QMUIRoundLinearLayout
      // root.
      return new ItemSkuServiceBinding((QMUIRoundLinearLayout) rootView, rvService, tvMore,
          tvSubtitle, tvTitle);
    }
    // For example, if tv_subtitle is absent, rv_service and tv_more are found first, the third
    // lookup breaks out, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
