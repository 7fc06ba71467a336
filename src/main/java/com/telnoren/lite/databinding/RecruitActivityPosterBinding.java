/*
 * Wraps the poster layout, a LinearLayout holding a Button, two images, an included share card, a
 * FrameLayout and three TextViews, in typed references. bind resolves ids from three R classes.
 * For layout_card it stores a RecruitLayoutPositionShareCardBinding built from the found view, so
 * the card's own children are reached through layoutCard and not through fields of this class. As
 * in the other bindings, the first missing id ends bind with a NullPointerException that names it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class RecruitActivityPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the binding built from the view found under R.id.layout_card rather than that view
   * itself.
   */
  @NonNull
  public final RecruitLayoutPositionShareCardBinding layoutCard;

  @NonNull
  public final FrameLayout layoutHb;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateMonth;

  private RecruitActivityPosterBinding(@NonNull LinearLayout rootView, @NonNull Button btnDown,
      @NonNull QMUIRadiusImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RecruitLayoutPositionShareCardBinding layoutCard, @NonNull FrameLayout layoutHb,
      @NonNull TextView tvChange, @NonNull TextView tvDateDay, @NonNull TextView tvDateMonth) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutCard = layoutCard;
    this.layoutHb = layoutHb;
    this.tvChange = tvChange;
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.recruit_activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitActivityPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_down;
      Button btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      // iv_bg comes from com.telnoren.base.R, and the element with that id must be a
      // QMUIRadiusImageView.
      id = com.telnoren.base.R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // iv_close and tv_change resolve through com.telnoren.parttime.R, so the layout must declare
      // those ids from that module.
      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_card;
      // Looked up as a plain View because only the nested binding needs its type; the null check
      // covers just the card's own id, and checks inside the card are left to
      // RecruitLayoutPositionShareCardBinding.bind.
      View layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }
      // Runs before layout_hb and the date views are looked up, so if it throws, that exception
      // surfaces first and no later missing id is reported.
      RecruitLayoutPositionShareCardBinding binding_layoutCard = RecruitLayoutPositionShareCardBinding.bind(layoutCard);

      id = R.id.layout_hb;
      FrameLayout layoutHb = rootView.findViewById(id);
      if (layoutHb == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_date_day;
      TextView tvDateDay = rootView.findViewById(id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = rootView.findViewById(id);
      if (tvDateMonth == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; the nested binding was
      // already built by this point.
      return new RecruitActivityPosterBinding((LinearLayout) rootView, btnDown, ivBg, ivClose,
          binding_layoutCard, layoutHb, tvChange, tvDateDay, tvDateMonth);
    }
    // id holds the constant of the failed lookup; for a failure inside the card, the exception
    // comes from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
