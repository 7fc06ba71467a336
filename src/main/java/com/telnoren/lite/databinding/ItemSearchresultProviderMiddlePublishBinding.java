/*
 * Binds item_searchresult_provider_middle_publish, a RelativeLayout root with the same six
 * children as the publish_3 binding: a background image, icon, category, hint and title texts, and
 * a publish button. Each inflate call ends in bind, which resolves the children one by one and
 * throws NullPointerException at the first absent one. A returned binding therefore always carries
 * all six views. The ids come from the base and parttime R classes, not com.telnoren.lite.R.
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
import com.telnoren.lite.R;

public final class ItemSearchresultProviderMiddlePublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final QMUIRoundButton tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ItemSearchresultProviderMiddlePublishBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvCategory,
      @NonNull TextView tvHint, @NonNull QMUIRoundButton tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvCategory = tvCategory;
    this.tvHint = tvHint;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultProviderMiddlePublishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container-specific layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultProviderMiddlePublishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but does not attach the root. Attachment
    // happens through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_searchresult_provider_middle_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultProviderMiddlePublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the exception. If iv_bg and tv_title
      // are both missing, iv_bg is named.
      id = com.telnoren.base.R.id.iv_bg;
      QMUIRadiusImageView2 ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_publish;
      // The assignment casts the found view to QMUIRoundButton, so a view with this id of another
      // type throws ClassCastException.
      QMUIRoundButton tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a RelativeLayout.
      return new ItemSearchresultProviderMiddlePublishBinding((RelativeLayout) rootView, ivBg,
          ivIcon, tvCategory, tvHint, tvPublish, tvTitle);
    }
    // id holds the last id assigned before the break, so the message names exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
