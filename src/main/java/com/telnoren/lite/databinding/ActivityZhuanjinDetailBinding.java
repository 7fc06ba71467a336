/*
 * Wraps one inflated activity_zhuanjin_detail layout, with a NestedScrollView root and sixteen
 * typed child views. Like the other binding, both inflate overloads end in bind. bind looks up
 * each view by id in a fixed order and either builds the binding through the private constructor
 * or throws, naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ActivityZhuanjinDetailBinding implements ViewBinding {
  /**
   * Private and typed NestedScrollView because bind casts the inflated root to that class; getRoot
   * is its only accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout baseinfoRoot;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBasetitleContainer;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final TextView relativeOrderTitle;

  @NonNull
  public final RelativeLayout rlZhuanjinContainer;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvRpoLable;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed HorizontalScrollView, not TextView. The view with id tv_tags must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView tvTags;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView zhuanjinTitle;

  /**
   * Only bind calls this, after all sixteen lookups returned non-null, so no field of a binding is
   * ever null.
   */
  private ActivityZhuanjinDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout baseinfoRoot, @NonNull ShadowView cardInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivPro, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBasetitleContainer, @NonNull LinearLayout llStatusContainer,
      @NonNull TextView relativeOrderTitle, @NonNull RelativeLayout rlZhuanjinContainer,
      @NonNull TextView tvCardTitle, @NonNull TextView tvPrices, @NonNull TextView tvRpoLable,
      @NonNull TextView tvStatus, @NonNull HorizontalScrollView tvTags, @NonNull TextView tvType,
      @NonNull TextView zhuanjinTitle) {
    this.rootView = rootView;
    this.baseinfoRoot = baseinfoRoot;
    this.cardInfo = cardInfo;
    this.ivBack = ivBack;
    this.ivPro = ivPro;
    this.ivTopBg = ivTopBg;
    this.llBasetitleContainer = llBasetitleContainer;
    this.llStatusContainer = llStatusContainer;
    this.relativeOrderTitle = relativeOrderTitle;
    this.rlZhuanjinContainer = rlZhuanjinContainer;
    this.tvCardTitle = tvCardTitle;
    this.tvPrices = tvPrices;
    this.tvRpoLable = tvRpoLable;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvType = tvType;
    this.zhuanjinTitle = zhuanjinTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanjinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanjinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request. A true attachToParent with a
    // null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_zhuanjin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanjinDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Only the return at the end of this block leaves it normally. Each null lookup breaks out
    // with id set to the failing id, so a layout missing both iv_pro and tv_type reports iv_pro,
    // which is checked first.
    missingId: {
      id = com.telnoren.parttime.R.id.baseinfo_root;
      // ConstraintLayout and ShadowView come from AndroidX and a library, and the layout must
      // declare those exact classes for these ids or the assignments fail with a
      // ClassCastException.
      ConstraintLayout baseinfoRoot = rootView.findViewById(id);
      if (baseinfoRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      // The ids here span com.telnoren.base.R, com.telnoren.parttime.R and the app's own R. Each must be the
      // id the layout actually uses, or this lookup fails.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_basetitle_container;
      LinearLayout llBasetitleContainer = rootView.findViewById(id);
      if (llBasetitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = rootView.findViewById(id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.relative_order_title;
      TextView relativeOrderTitle = rootView.findViewById(id);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = R.id.rl_zhuanjin_container;
      RelativeLayout rlZhuanjinContainer = rootView.findViewById(id);
      if (rlZhuanjinContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_cardTitle;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_rpo_lable;
      TextView tvRpoLable = rootView.findViewById(id);
      if (tvRpoLable == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      HorizontalScrollView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.zhuanjin_title;
      TextView zhuanjinTitle = rootView.findViewById(id);
      if (zhuanjinTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root class
      // throws a ClassCastException here even though every child was found.
      return new ActivityZhuanjinDetailBinding((NestedScrollView) rootView, baseinfoRoot, cardInfo,
          ivBack, ivPro, ivTopBg, llBasetitleContainer, llStatusContainer, relativeOrderTitle,
          rlZhuanjinContainer, tvCardTitle, tvPrices, tvRpoLable, tvStatus, tvTags, tvType,
          zhuanjinTitle);
    }
    // Builds the message from the failing id's full resource name, such as <package>:id/iv_back if
    // the back image is missing, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
