/*
 * Binds trademode_demand_view, a LinearLayout root whose children form two sets named with Bigao
 * and Zhaobiao, plus a RelativeLayout container. Each set has an icon ImageView, a RelativeLayout,
 * two title TextViews and a subtitle TextView. The layout is inflated from this module's R, then
 * bind checks the children one at a time in the order the fields are declared and stops at the
 * first absent one. Only after all checks pass is the root cast and the private constructor
 * called, so an instance never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Holds eleven required views of trademode_demand_view, all looked up by ids from
 * com.telnoren.parttime.R rather than this module's R.
 */
public final class TrademodeDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconBigao;

  @NonNull
  public final ImageView ivIconZhaobiao;

  @NonNull
  public final RelativeLayout rlBigao;

  /**
   * Looked up by id like the others, so it is a descendant of the root rather than the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlModeContainer;

  @NonNull
  public final RelativeLayout rlZhaoBiao;

  @NonNull
  public final TextView tvBigaoSubtitle;

  @NonNull
  public final TextView tvItemBigaoTitle1;

  @NonNull
  public final TextView tvItemBigaoTitle2;

  @NonNull
  public final TextView tvItemZhaobiaoTitle1;

  @NonNull
  public final TextView tvItemZhaobiaoTitle2;

  @NonNull
  public final TextView tvZhaobiaoSubtitle;

  /**
   * Parameter order must match the argument order in bind; many adjacent parameters share a type,
   * so swapping two TextViews would still compile and bind the wrong views.
   */
  private TrademodeDemandViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconBigao,
      @NonNull ImageView ivIconZhaobiao, @NonNull RelativeLayout rlBigao,
      @NonNull RelativeLayout rlModeContainer, @NonNull RelativeLayout rlZhaoBiao,
      @NonNull TextView tvBigaoSubtitle, @NonNull TextView tvItemBigaoTitle1,
      @NonNull TextView tvItemBigaoTitle2, @NonNull TextView tvItemZhaobiaoTitle1,
      @NonNull TextView tvItemZhaobiaoTitle2, @NonNull TextView tvZhaobiaoSubtitle) {
    this.rootView = rootView;
    this.ivIconBigao = ivIconBigao;
    this.ivIconZhaobiao = ivIconZhaobiao;
    this.rlBigao = rlBigao;
    this.rlModeContainer = rlModeContainer;
    this.rlZhaoBiao = rlZhaoBiao;
    this.tvBigaoSubtitle = tvBigaoSubtitle;
    this.tvItemBigaoTitle1 = tvItemBigaoTitle1;
    this.tvItemBigaoTitle2 = tvItemBigaoTitle2;
    this.tvItemZhaobiaoTitle1 = tvItemZhaobiaoTitle1;
    this.tvItemZhaobiaoTitle2 = tvItemZhaobiaoTitle2;
    this.tvZhaobiaoSubtitle = tvZhaobiaoSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrademodeDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrademodeDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is left to the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.trademode_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrademodeDemandViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the tree has every view except tvItemBigaoTitle2 and tvZhaobiaoSubtitle, the first seven
    // checks pass, the eighth breaks, and the exception names tvItemBigaoTitle2; the last lookup
    // never runs.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_icon_bigao;
      ImageView ivIconBigao = rootView.findViewById(id);
      if (ivIconBigao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon_zhaobiao;
      ImageView ivIconZhaobiao = rootView.findViewById(id);
      if (ivIconZhaobiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlBigao;
      // findViewById is generic, so this assignment compiles for any target type; if the view with
      // this id is not a RelativeLayout, it throws ClassCastException instead of taking the
      // missing-view path.
      RelativeLayout rlBigao = rootView.findViewById(id);
      if (rlBigao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlModeContainer;
      RelativeLayout rlModeContainer = rootView.findViewById(id);
      if (rlModeContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlZhaoBiao;
      RelativeLayout rlZhaoBiao = rootView.findViewById(id);
      if (rlZhaoBiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvBigaoSubtitle;
      TextView tvBigaoSubtitle = rootView.findViewById(id);
      if (tvBigaoSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemBigaoTitle1;
      TextView tvItemBigaoTitle1 = rootView.findViewById(id);
      if (tvItemBigaoTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemBigaoTitle2;
      TextView tvItemBigaoTitle2 = rootView.findViewById(id);
      if (tvItemBigaoTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemZhaobiaoTitle1;
      TextView tvItemZhaobiaoTitle1 = rootView.findViewById(id);
      if (tvItemZhaobiaoTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemZhaobiaoTitle2;
      TextView tvItemZhaobiaoTitle2 = rootView.findViewById(id);
      if (tvItemZhaobiaoTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvZhaobiaoSubtitle;
      TextView tvZhaobiaoSubtitle = rootView.findViewById(id);
      if (tvZhaobiaoSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new TrademodeDemandViewBinding((LinearLayout) rootView, ivIconBigao, ivIconZhaobiao,
          rlBigao, rlModeContainer, rlZhaoBiao, tvBigaoSubtitle, tvItemBigaoTitle1,
          tvItemBigaoTitle2, tvItemZhaobiaoTitle1, tvItemZhaobiaoTitle2, tvZhaobiaoSubtitle);
    }
    // getResourceName resolves the failing id through the root's Resources; an id those resources
    // do not know raises Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
