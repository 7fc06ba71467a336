/*
 * Binds eight views of the recruit_item_company_detail_position layout, rooted at a LinearLayout:
 * one image view and seven text views. inflate produces the view tree, and bind resolves each view
 * by id in field order, stopping at the first one not found. On success the holder keeps final
 * references to all eight views. On failure bind throws with that id's resource name and creates
 * no holder.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class RecruitItemCompanyDetailPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivHrHead;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller and passes references it has already found to be non-null.
   */
  private RecruitItemCompanyDetailPositionBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivHrHead, @NonNull TextView tvBackground,
      @NonNull TextView tvCity, @NonNull TextView tvExp, @NonNull TextView tvHr,
      @NonNull TextView tvMoneyRange, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHrHead = ivHrHead;
    this.tvBackground = tvBackground;
    this.tvCity = tvCity;
    this.tvExp = tvExp;
    this.tvHr = tvHr;
    this.tvMoneyRange = tvMoneyRange;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout root itself, typed narrower than ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemCompanyDetailPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemCompanyDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this call returns the item root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.recruit_item_company_detail_position, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemCompanyDetailPositionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids without a module prefix resolve through com.telnoren.lite.R. tv_name and tv_type come from
      // other modules' R classes and must match the layout's ids.
      id = R.id.iv_hr_head;
      QMUIRadiusImageView ivHrHead = rootView.findViewById(id);
      if (ivHrHead == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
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

      // For example, a layout lacking tv_name passes the first six lookups and breaks here, so the
      // message reports tv_name even if tv_type is also absent.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new RecruitItemCompanyDetailPositionBinding((LinearLayout) rootView, ivHrHead,
          tvBackground, tvCity, tvExp, tvHr, tvMoneyRange, tvName, tvType);
    }
    // Reached only through a break; id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
