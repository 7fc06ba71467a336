/*
 * Inflates or wraps the item_hot_service layout, whose root is a QMUI rounded LinearLayout holding
 * a RecyclerView and two TextViews. bind looks up the three ids in order, drawing them from three
 * different R classes. It throws a NullPointerException naming the first id it cannot find, then
 * casts the root to QMUIRoundLinearLayout.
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

public final class ItemHotServiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemHotServiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView rvService, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvService = rvService;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is explicit below, so true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so after a break id identifies the missing view. For
      // example, if only tv_more is absent, rv_service resolves and the message reports tv_more.
      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      // tv_more comes from com.telnoren.parttime.R and tv_title from com.telnoren.base.R. Neither comes from
      // this module's R.
      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs after all three views are found. The root must be a QMUIRoundLinearLayout, or the
      // cast throws ClassCastException.
      return new ItemHotServiceBinding((QMUIRoundLinearLayout) rootView, rvService, tvMore,
          tvTitle);
    }
    // Turns the failing id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
