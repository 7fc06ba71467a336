/*
 * Turns the item_user_plus_vip layout into a holder of typed view references for its image, text,
 * layout and button children. inflate creates the tree and passes its root to bind. bind casts the
 * root to FrameLayout for flRoot, looks up sixteen children by id in a fixed order, and hands them
 * to the private constructor. A binding is only created when every lookup succeeds; otherwise the
 * first absent id is named in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemUserPlusVipBinding implements ViewBinding {
  /**
   * Same object as flRoot. getRoot returns it for callers that attach or display the item.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final QMUIRadiusImageView ivBannerBg;

  @NonNull
  public final QMUIRadiusImageView ivBannerBg1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot1;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final LinearLayout rlvPlus;

  @NonNull
  public final LinearLayout rlvPlus1;

  @NonNull
  public final TextView tvConTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIconTitle1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToVip;

  /**
   * Declared as a plain View, so a widget of any class under the vLine id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Looked up by id like the other children, so unlike flRoot it is not the root. The one
   * exception would be a root that carries this id itself, since findViewById also matches the
   * view it is called on.
   */
  @NonNull
  public final FrameLayout view;

  private ItemUserPlusVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull QMUIRadiusImageView ivBannerBg, @NonNull QMUIRadiusImageView ivBannerBg1,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1,
      @NonNull QMUIRoundRelativeLayout llRoot, @NonNull QMUIRoundRelativeLayout llRoot1,
      @NonNull QMUIRoundButton qrbOpen, @NonNull LinearLayout rlvPlus,
      @NonNull LinearLayout rlvPlus1, @NonNull TextView tvConTitle, @NonNull TextView tvContent,
      @NonNull TextView tvIconTitle1, @NonNull TextView tvTitle, @NonNull TextView tvToVip,
      @NonNull View vLine, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivBannerBg = ivBannerBg;
    this.ivBannerBg1 = ivBannerBg1;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.qrbOpen = qrbOpen;
    this.rlvPlus = rlvPlus;
    this.rlvPlus1 = rlvPlus1;
    this.tvConTitle = tvConTitle;
    this.tvContent = tvContent;
    this.tvIconTitle1 = tvIconTitle1;
    this.tvTitle = tvTitle;
    this.tvToVip = tvToVip;
    this.vLine = vLine;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPlusVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPlusVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_plus_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPlusVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose top element is not a FrameLayout fails
      // with ClassCastException rather than the missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = com.telnoren.parttime.R.id.iv_banner_bg;
      QMUIRadiusImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      // iv_banner_bg1 and view are resolved through this package's own R, while the others go
      // through com.telnoren.parttime.R or com.telnoren.base.R. Each id must stay reachable from the class
      // named here.
      id = R.id.iv_banner_bg1;
      // findViewById infers its type from this declaration. A view of another class under the id
      // throws ClassCastException instead of reaching the break.
      QMUIRadiusImageView ivBannerBg1 = rootView.findViewById(id);
      if (ivBannerBg1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      // llRoot and tvTitle are resolved through com.telnoren.base.R.
      id = com.telnoren.base.R.id.llRoot;
      // Unlike in the guarantee item, llRoot here is a child found by id, not the root, so it must
      // exist inside the tree for bind to succeed.
      QMUIRoundRelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llRoot1;
      QMUIRoundRelativeLayout llRoot1 = rootView.findViewById(id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrbOpen;
      QMUIRoundButton qrbOpen = rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvPlus;
      LinearLayout rlvPlus = rootView.findViewById(id);
      if (rlvPlus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvPlus1;
      LinearLayout rlvPlus1 = rootView.findViewById(id);
      if (rlvPlus1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvConTitle;
      TextView tvConTitle = rootView.findViewById(id);
      if (tvConTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvIconTitle1;
      TextView tvIconTitle1 = rootView.findViewById(id);
      if (tvIconTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvToVip;
      TextView tvToVip = rootView.findViewById(id);
      if (tvToVip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. ivBannerBg and ivBannerBg1,
      // and the two llRoot views, share types, so a swap would compile and bind the wrong views.
      return new ItemUserPlusVipBinding((FrameLayout) rootView, flRoot, ivBannerBg, ivBannerBg1,
          ivIcon, ivIcon1, llRoot, llRoot1, qrbOpen, rlvPlus, rlvPlus1, tvConTitle, tvContent,
          tvIconTitle1, tvTitle, tvToVip, vLine, view);
    }
    // id holds the last value assigned before the break. If only the final lookup failed, it is
    // the value of R.id.view, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
