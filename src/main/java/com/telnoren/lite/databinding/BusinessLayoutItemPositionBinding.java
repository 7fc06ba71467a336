/*
 * Holds typed references to the views of the business_layout_item_position layout, whose root is a
 * QMUIRoundFrameLayout. The inflate overloads inflate the layout, optionally add it to a parent
 * and pass the root to bind, which can also be called on an existing root. bind looks up thirteen
 * required children by id in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. No public
 * field aliases the root; getRoot() is the only way to reach it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class BusinessLayoutItemPositionBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final QMUIRadiusImageView ivHrHead;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final RelativeLayout layoutFav;

  @NonNull
  public final RelativeLayout layoutIns;

  @NonNull
  public final QMUIRoundLinearLayout layoutMark;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind after all 13 lookups returned non-null, so every public field refers to
   * a view inside the root's subtree.
   */
  private BusinessLayoutItemPositionBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull QMUIFloatLayout floatLayout, @NonNull ImageView ivFav,
      @NonNull QMUIRadiusImageView ivHrHead, @NonNull ImageView ivIns,
      @NonNull RelativeLayout layoutFav, @NonNull RelativeLayout layoutIns,
      @NonNull QMUIRoundLinearLayout layoutMark, @NonNull TextView tvCompany,
      @NonNull TextView tvFav, @NonNull TextView tvHr, @NonNull TextView tvMoneyRange,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
    this.ivFav = ivFav;
    this.ivHrHead = ivHrHead;
    this.ivIns = ivIns;
    this.layoutFav = layoutFav;
    this.layoutIns = layoutIns;
    this.layoutMark = layoutMark;
    this.tvCompany = tvCompany;
    this.tvFav = tvFav;
    this.tvHr = tvHr;
    this.tvMoneyRange = tvMoneyRange;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.business_layout_item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutItemPositionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.float_layout;
      QMUIFloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_hr_head;
      QMUIRadiusImageView ivHrHead = rootView.findViewById(id);
      if (ivHrHead == null) {
        break missingId;
      }

      id = R.id.iv_ins;
      ImageView ivIns = rootView.findViewById(id);
      if (ivIns == null) {
        break missingId;
      }

      id = R.id.layout_fav;
      RelativeLayout layoutFav = rootView.findViewById(id);
      if (layoutFav == null) {
        break missingId;
      }

      id = R.id.layout_ins;
      RelativeLayout layoutIns = rootView.findViewById(id);
      if (layoutIns == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      QMUIRoundLinearLayout layoutMark = rootView.findViewById(id);
      if (layoutMark == null) {
        break missingId;
      }

      // tv_company and tv_type come from com.telnoren.parttime.R and tv_title from com.telnoren.base.R.
      // These must match the ids the layout declares.
      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = rootView.findViewById(id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type that has every id throws
      // ClassCastException here, while one lacking an id reports that id first.
      return new BusinessLayoutItemPositionBinding((QMUIRoundFrameLayout) rootView, floatLayout,
          ivFav, ivHrHead, ivIns, layoutFav, layoutIns, layoutMark, tvCompany, tvFav, tvHr,
          tvMoneyRange, tvTitle, tvType);
    }
    // id holds the last id tried: if tv_hr is absent, id equals R.id.tv_hr and the message ends
    // with that id's resource name, ending in id/tv_hr.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id name, rather than a null return, keeps partial bindings
    // from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
