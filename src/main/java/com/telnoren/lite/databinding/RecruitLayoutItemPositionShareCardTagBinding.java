/*
 * Binds the recruit_layout_item_position_share_card_tag layout, a rounded QMUI container with one
 * name text, to a typed field. inflate creates the tree and bind looks up the single child by an
 * id taken from io.dcloud.base.R, throwing when it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitLayoutItemPositionShareCardTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private RecruitLayoutItemPositionShareCardTagBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitLayoutItemPositionShareCardTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitLayoutItemPositionShareCardTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the tag's root; parent only supplies layout
    // params, and addView needs it to be non-null.
    View root = inflater.inflate(R.layout.recruit_layout_item_position_share_card_tag, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitLayoutItemPositionShareCardTagBinding bind(@NonNull View rootView) {
    // Found only if the layout's view carries this same integer id from io.dcloud.base.R, and it
    // must be a TextView, or the cast throws ClassCastException.
    TextView tvName = (TextView) rootView.findViewById(io.dcloud.base.R.id.tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(io.dcloud.base.R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a QMUIRoundLinearLayout, otherwise this cast throws ClassCastException.
    return new RecruitLayoutItemPositionShareCardTagBinding((QMUIRoundLinearLayout) rootView,
        tvName);
  }
}
