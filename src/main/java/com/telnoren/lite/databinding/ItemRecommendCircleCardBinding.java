/*
 * Wraps an inflated recommended-circle card and holds typed references to its root and eight child
 * views. The inflate methods build the view tree from the layout resource and hand it to bind.
 * bind looks up each required child by id and either returns a filled binding or throws an
 * exception naming the first id it could not find. Callers fill the card through the public
 * fields, which are set once in the private constructor and never reassigned.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemRecommendCircleCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgCircle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final QMUIRoundButton qrbCircleCount;

  @NonNull
  public final QMUIRoundRelativeLayout rootLay;

  @NonNull
  public final MediumBoldTextView tvCircleName;

  @NonNull
  public final TextView tvCircleTag;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ItemRecommendCircleCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 imgCircle, @NonNull ImageView ivBg, @NonNull ImageView ivBone,
      @NonNull RelativeLayout llContainer, @NonNull QMUIRoundButton qrbCircleCount,
      @NonNull QMUIRoundRelativeLayout rootLay, @NonNull MediumBoldTextView tvCircleName,
      @NonNull TextView tvCircleTag) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.ivBg = ivBg;
    this.ivBone = ivBone;
    this.llContainer = llContainer;
    this.qrbCircleCount = qrbCircleCount;
    this.rootLay = rootLay;
    this.tvCircleName = tvCircleName;
    this.tvCircleTag = tvCircleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCircleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so layout params
    // match the parent's type. Attaching is done by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_circle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCircleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_circle;
      QMUIRadiusImageView2 imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      // This id is resolved through com.telnoren.base.R rather than this module's R, so the layout must
      // use that shared id.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the container, so this step can never
      // take the missing-view path. The cast still throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.qrb_circle_count;
      QMUIRoundButton qrbCircleCount = rootView.findViewById(id);
      if (qrbCircleCount == null) {
        break missingId;
      }

      // root_lay is resolved through com.telnoren.parttime.R, so the layout must declare the id
      // under that module's name.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundRelativeLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      MediumBoldTextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_tag;
      TextView tvCircleTag = rootView.findViewById(id);
      if (tvCircleTag == null) {
        break missingId;
      }

      return new ItemRecommendCircleCardBinding((RelativeLayout) rootView, imgCircle, ivBg, ivBone,
          llContainer, qrbCircleCount, rootLay, tvCircleName, tvCircleTag);
    }
    // Reached only by a break, with id still holding the last id tried. Example: with iv_bone and
    // tv_circle_tag both absent, lookups stop at iv_bone and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
