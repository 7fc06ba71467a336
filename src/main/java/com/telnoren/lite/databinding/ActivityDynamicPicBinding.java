/*
 * Binds the activity_dynamic_pic layout to thirteen typed child views under a LinearLayout root.
 * The views include image, text, frame, relative and round linear layouts, a top bar, a
 * ViewFlipper, a plain View and two custom widgets. inflate builds the view tree and passes its
 * root to bind, which must find every listed view before the private constructor stores them in
 * public final fields. The lookups run in a fixed order and stop at the first one that returns
 * null, whose id is named in the thrown NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.IMConsultButton;

public final class ActivityDynamicPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicImageClose;

  @NonNull
  public final TextView dynamicImageCount;

  @NonNull
  public final RelativeLayout dynamicNomalRoot;

  @NonNull
  public final CircleImageView dynamicShopFace;

  @NonNull
  public final TextView dynamicShopName;

  @NonNull
  public final FrameLayout guideBuyView;

  @NonNull
  public final IMConsultButton iMConsultButton;

  @NonNull
  public final FrameLayout imageShowPages;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Typed as plain View, so a view of any class under lineBottom satisfies the lookup, but
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final QMUIRoundLinearLayout questionLayout;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Receives the root plus thirteen views in the same order bind finds them; bind is its only
   * caller, so no field can be null.
   */
  private ActivityDynamicPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicImageClose, @NonNull TextView dynamicImageCount,
      @NonNull RelativeLayout dynamicNomalRoot, @NonNull CircleImageView dynamicShopFace,
      @NonNull TextView dynamicShopName, @NonNull FrameLayout guideBuyView,
      @NonNull IMConsultButton iMConsultButton, @NonNull FrameLayout imageShowPages,
      @NonNull RelativeLayout layoutBottom, @NonNull View lineBottom,
      @NonNull QMUIRoundLinearLayout questionLayout, @NonNull QMUITopBar topbar,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.dynamicImageClose = dynamicImageClose;
    this.dynamicImageCount = dynamicImageCount;
    this.dynamicNomalRoot = dynamicNomalRoot;
    this.dynamicShopFace = dynamicShopFace;
    this.dynamicShopName = dynamicShopName;
    this.guideBuyView = guideBuyView;
    this.iMConsultButton = iMConsultButton;
    this.imageShowPages = imageShowPages;
    this.layoutBottom = layoutBottom;
    this.lineBottom = lineBottom;
    this.questionLayout = questionLayout;
    this.topbar = topbar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout parameters then come from
    // the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout parameters during inflation; attaching
    // happens below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block and skips the constructor call; id then holds the id of the view
    // that was not found.
    missingId: {
      id = com.telnoren.parttime.R.id.dynamic_image_close;
      // The generic findViewById takes its type from the variable, so a view of another class
      // under this id fails with ClassCastException at this assignment instead of giving null.
      ImageView dynamicImageClose = rootView.findViewById(com.telnoren.parttime.R.id.dynamic_image_close);
      if (dynamicImageClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dynamic_image_count;
      TextView dynamicImageCount = rootView.findViewById(com.telnoren.parttime.R.id.dynamic_image_count);
      if (dynamicImageCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dynamic_nomal_root;
      RelativeLayout dynamicNomalRoot = rootView.findViewById(com.telnoren.parttime.R.id.dynamic_nomal_root);
      if (dynamicNomalRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dynamic_shop_face;
      CircleImageView dynamicShopFace = rootView.findViewById(com.telnoren.parttime.R.id.dynamic_shop_face);
      if (dynamicShopFace == null) {
        break missingId;
      }

      // dynamic_shop_name, image_show_pages, question_layout and view_flipper come from
      // com.telnoren.lite.R, unlike the other ids here. The stored id and the looked-up id must come
      // from the same class.
      id = R.id.dynamic_shop_name;
      TextView dynamicShopName = rootView.findViewById(R.id.dynamic_shop_name);
      if (dynamicShopName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.guide_buy_view;
      FrameLayout guideBuyView = rootView.findViewById(com.telnoren.parttime.R.id.guide_buy_view);
      if (guideBuyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iMConsultButton;
      IMConsultButton iMConsultButton = rootView.findViewById(com.telnoren.parttime.R.id.iMConsultButton);
      if (iMConsultButton == null) {
        break missingId;
      }

      id = R.id.image_show_pages;
      FrameLayout imageShowPages = rootView.findViewById(R.id.image_show_pages);
      if (imageShowPages == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutBottom;
      RelativeLayout layoutBottom = rootView.findViewById(com.telnoren.parttime.R.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lineBottom;
      View lineBottom = rootView.findViewById(com.telnoren.parttime.R.id.lineBottom);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.question_layout;
      QMUIRoundLinearLayout questionLayout = rootView.findViewById(R.id.question_layout);
      if (questionLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(R.id.view_flipper);
      if (viewFlipper == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here; the cast still requires the root itself to be a
      // LinearLayout.
      return new ActivityDynamicPicBinding((LinearLayout) rootView, dynamicImageClose,
          dynamicImageCount, dynamicNomalRoot, dynamicShopFace, dynamicShopName, guideBuyView,
          iMConsultButton, imageShowPages, layoutBottom, lineBottom, questionLayout, topbar,
          viewFlipper);
    }
    // If, say, the first twelve views are found and view_flipper is not, id holds
    // R.id.view_flipper and the message carries its resource name; later misses are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
