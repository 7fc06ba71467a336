/*
 * Inflates or wraps the item_visite_time_right layout and exposes its LinearLayout root plus the
 * llServicetimeContainer and tvTimeLabel children as final fields. Both inflate overloads end in
 * bind, which can also be called on a view tree the caller already has. bind looks up each child
 * by id and stops at the first one it cannot find.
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

public final class ItemVisiteTimeRightBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServicetimeContainer;

  @NonNull
  public final TextView tvTimeLabel;

  private ItemVisiteTimeRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServicetimeContainer, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.llServicetimeContainer = llServicetimeContainer;
    this.tvTimeLabel = tvTimeLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisiteTimeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisiteTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it. Passing false keeps the return
    // value as the inflated root, which bind needs, rather than parent. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_visite_time_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisiteTimeRightBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so a break out of this block leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.ll_servicetime_container;
      LinearLayout llServicetimeContainer = (LinearLayout) rootView.findViewById(id);
      if (llServicetimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = (TextView) rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      return new ItemVisiteTimeRightBinding((LinearLayout) rootView, llServicetimeContainer,
          tvTimeLabel);
    }
    // If tv_time_label is absent, id still equals R.id.tv_time_label, and the message ends with
    // its package:id/tv_time_label name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
