/*
 * Binds the views of a recommended-channel card layout, whose root is a RelativeLayout, to typed
 * fields. inflate creates the layout and passes its root to bind. bind looks up eleven children by
 * ID in order, throws with the name of the first one absent, and otherwise builds the instance
 * through the private constructor. llContainer is never looked up: it is the root view itself, so
 * it and getRoot() return the same object.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemRecommendChannelCardBinding implements ViewBinding {
  /**
   * Same object as llContainer, since bind stores the root in both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgChannel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final QMUIRoundButton qrbChannelCount;

  @NonNull
  public final RelativeLayout rlStyle1;

  @NonNull
  public final QMUIRoundLinearLayout rlStyle2;

  @NonNull
  public final QMUIRoundRelativeLayout rootLay;

  @NonNull
  public final TextView tvChannelCount1;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelName1;

  @NonNull
  public final TextView tvChannelTag;

  private ItemRecommendChannelCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 imgChannel, @NonNull ImageView ivBg, @NonNull ImageView ivBone,
      @NonNull RelativeLayout llContainer, @NonNull QMUIRoundButton qrbChannelCount,
      @NonNull RelativeLayout rlStyle1, @NonNull QMUIRoundLinearLayout rlStyle2,
      @NonNull QMUIRoundRelativeLayout rootLay, @NonNull TextView tvChannelCount1,
      @NonNull TextView tvChannelName, @NonNull TextView tvChannelName1,
      @NonNull TextView tvChannelTag) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.ivBg = ivBg;
    this.ivBone = ivBone;
    this.llContainer = llContainer;
    this.qrbChannelCount = qrbChannelCount;
    this.rlStyle1 = rlStyle1;
    this.rlStyle2 = rlStyle2;
    this.rootLay = rootLay;
    this.tvChannelCount1 = tvChannelCount1;
    this.tvChannelName = tvChannelName;
    this.tvChannelName1 = tvChannelName1;
    this.tvChannelTag = tvChannelTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and is left detached for the caller
   * to add.
   */
  @NonNull
  public static ItemRecommendChannelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendChannelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root rather than the parent; a
    // true attachToParent then needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_recommend_channel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendChannelCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id naming the child that was not found; a full pass
    // returns from inside the block.
    missingId: {
      id = R.id.img_channel;
      QMUIRadiusImageView2 imgChannel = rootView.findViewById(id);
      if (imgChannel == null) {
        break missingId;
      }

      // This ID is read from the com.telnoren.base R class; the lookup succeeds only if a
      // descendant carries that same integer.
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

      // No lookup and no null check: the root itself serves as llContainer, so it can never be the
      // reported missing view. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.qrb_channel_count;
      QMUIRoundButton qrbChannelCount = rootView.findViewById(id);
      if (qrbChannelCount == null) {
        break missingId;
      }

      id = R.id.rl_style1;
      RelativeLayout rlStyle1 = rootView.findViewById(id);
      if (rlStyle1 == null) {
        break missingId;
      }

      id = R.id.rl_style2;
      QMUIRoundLinearLayout rlStyle2 = rootView.findViewById(id);
      if (rlStyle2 == null) {
        break missingId;
      }

      // Taken from the com.telnoren.parttime R class and typed as QMUIRoundRelativeLayout, so a
      // view of another class under this ID throws ClassCastException here.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundRelativeLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_channel_count1;
      TextView tvChannelCount1 = rootView.findViewById(id);
      if (tvChannelCount1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_name1;
      TextView tvChannelName1 = rootView.findViewById(id);
      if (tvChannelName1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_tag;
      TextView tvChannelTag = rootView.findViewById(id);
      if (tvChannelTag == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as llContainer.
      return new ItemRecommendChannelCardBinding((RelativeLayout) rootView, imgChannel, ivBg, ivBone,
          llContainer, qrbChannelCount, rlStyle1, rlStyle2, rootLay, tvChannelCount1, tvChannelName,
          tvChannelName1, tvChannelTag);
    }
    // Converts the failed integer ID to its package:type/entry name; for example, with
    // tv_channel_tag absent, the message ends in id/tv_channel_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
