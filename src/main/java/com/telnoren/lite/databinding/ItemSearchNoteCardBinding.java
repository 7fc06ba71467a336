/*
 * Gives typed access to the item_search_note_card layout: a RelativeLayout root with 22 required
 * children. They include images, QMUI rounded containers and avatars, a TextureView with a
 * RelativeLayout named rlVideo, and several text views. Both inflate overloads inflate the layout
 * and hand its root to bind, which is the only caller of the private constructor. bind looks the
 * children up in the order the fields are declared and stops at the first one it cannot find, so a
 * returned binding has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchNoteCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgNoteCover;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivJlIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * ivShopIcon and qrivNoteAvatar are both QMUIRadiusImageView2, so the layout views with these
   * ids must be that class for the casts in bind to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivShopIcon;

  @NonNull
  public final RelativeLayout lImg;

  @NonNull
  public final QMUIRoundRelativeLayout lOtherCase;

  @NonNull
  public final QMUIRoundRelativeLayout lOtherService;

  /**
   * Declared as TextureView, so the layout's pv_video view must be a TextureView or a subclass.
   */
  @NonNull
  public final TextureView pvVideo;

  @NonNull
  public final QMUIRadiusImageView2 qrivNoteAvatar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  /**
   * MediumBoldTextView comes from com.alvatia.utils; the tv_note_name view must be that class or a
   * subclass.
   */
  @NonNull
  public final MediumBoldTextView tvNoteName;

  @NonNull
  public final TextView tvNoteTag;

  @NonNull
  public final TextView tvNoteUser;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each argument is
   * stored unchanged in the field of the same name.
   */
  private ItemSearchNoteCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNote,
      @NonNull ImageView imgNoteCover, @NonNull ImageView ivBone, @NonNull ImageView ivJlIcon,
      @NonNull ImageView ivPlay, @NonNull ImageView ivServiceIcon,
      @NonNull QMUIRadiusImageView2 ivShopIcon, @NonNull RelativeLayout lImg,
      @NonNull QMUIRoundRelativeLayout lOtherCase, @NonNull QMUIRoundRelativeLayout lOtherService,
      @NonNull TextureView pvVideo, @NonNull QMUIRadiusImageView2 qrivNoteAvatar,
      @NonNull RelativeLayout rlVideo, @NonNull QMUIRoundLinearLayout rootLay,
      @NonNull MediumBoldTextView tvNoteName, @NonNull TextView tvNoteTag,
      @NonNull TextView tvNoteUser, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice, @NonNull TextView tvShopName, @NonNull TextView tvVideoTime,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.imgNote = imgNote;
    this.imgNoteCover = imgNoteCover;
    this.ivBone = ivBone;
    this.ivJlIcon = ivJlIcon;
    this.ivPlay = ivPlay;
    this.ivServiceIcon = ivServiceIcon;
    this.ivShopIcon = ivShopIcon;
    this.lImg = lImg;
    this.lOtherCase = lOtherCase;
    this.lOtherService = lOtherService;
    this.pvVideo = pvVideo;
    this.qrivNoteAvatar = qrivNoteAvatar;
    this.rlVideo = rlVideo;
    this.rootLay = rootLay;
    this.tvNoteName = tvNoteName;
    this.tvNoteTag = tvNoteTag;
    this.tvNoteUser = tvNoteUser;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvShopName = tvShopName;
    this.tvVideoTime = tvVideoTime;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout that bind received, not the rootLay child.
    return rootView;
  }

  @NonNull
  public static ItemSearchNoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_search_note_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNoteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A break jumps straight past the return to the error code below, with id still holding the
    // failing value; reaching the return leaves the method without running that code.
    missingId: {
      id = R.id.img_note;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Its generic result is cast to the declared type, so a view with the right id but the
      // wrong class throws ClassCastException instead.
      ImageView imgNote = rootView.findViewById(id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_note_cover;
      ImageView imgNoteCover = rootView.findViewById(id);
      if (imgNoteCover == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_jl_icon;
      ImageView ivJlIcon = rootView.findViewById(id);
      if (ivJlIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = rootView.findViewById(id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      QMUIRadiusImageView2 ivShopIcon = rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.l_img;
      RelativeLayout lImg = rootView.findViewById(id);
      if (lImg == null) {
        break missingId;
      }

      id = R.id.l_other_case;
      QMUIRoundRelativeLayout lOtherCase = rootView.findViewById(id);
      if (lOtherCase == null) {
        break missingId;
      }

      id = R.id.l_other_service;
      QMUIRoundRelativeLayout lOtherService = rootView.findViewById(id);
      if (lOtherService == null) {
        break missingId;
      }

      // Only the view's id and class are checked; nothing about its rendering state is read.
      id = R.id.pv_video;
      TextureView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.qriv_note_avatar;
      QMUIRadiusImageView2 qrivNoteAvatar = rootView.findViewById(id);
      if (qrivNoteAvatar == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // This is the only lookup here read from com.telnoren.parttime.R. It is a QMUIRoundLinearLayout
      // child, distinct from the RelativeLayout root.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      MediumBoldTextView tvNoteName = rootView.findViewById(id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.tv_note_tag;
      TextView tvNoteTag = rootView.findViewById(id);
      if (tvNoteTag == null) {
        break missingId;
      }

      id = R.id.tv_note_user;
      TextView tvNoteUser = rootView.findViewById(id);
      if (tvNoteUser == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all 22 arguments are non-null; the cast
      // requires a RelativeLayout root.
      return new ItemSearchNoteCardBinding((RelativeLayout) rootView, imgNote, imgNoteCover, ivBone,
          ivJlIcon, ivPlay, ivServiceIcon, ivShopIcon, lImg, lOtherCase, lOtherService, pvVideo,
          qrivNoteAvatar, rlVideo, rootLay, tvNoteName, tvNoteTag, tvNoteUser, tvServiceName,
          tvServicePrice, tvShopName, tvVideoTime, tvZanCount);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, in a layout lacking iv_play the first four lookups succeed, the fifth breaks
    // out, and the message ends with the full resource name of iv_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
