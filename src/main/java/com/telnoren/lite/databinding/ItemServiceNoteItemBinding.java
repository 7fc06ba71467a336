/*
 * Holds typed references to the views of the item_service_note_item layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up twelve view ids in turn and reaches the private constructor only once all twelve
 * are found, so every public field of a returned instance is non-null. Instances hold no other
 * state.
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
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemServiceNoteItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to RelativeLayout, so a layout with any other
   * root type fails with ClassCastException instead of producing an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgNoteCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout lImg;

  @NonNull
  public final TextureView pvVideo;

  @NonNull
  public final QMUIRadiusImageView2 qrivNoteAvatar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final MediumBoldTextView tvNoteName;

  @NonNull
  public final TextView tvNoteTag;

  @NonNull
  public final TextView tvNoteUser;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references as given and
   * does no checks of its own.
   */
  private ItemServiceNoteItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNote,
      @NonNull ImageView imgNoteCover, @NonNull ImageView ivPlay, @NonNull RelativeLayout lImg,
      @NonNull TextureView pvVideo, @NonNull QMUIRadiusImageView2 qrivNoteAvatar,
      @NonNull RelativeLayout rlVideo, @NonNull QMUIRoundLinearLayout rootLay,
      @NonNull MediumBoldTextView tvNoteName, @NonNull TextView tvNoteTag,
      @NonNull TextView tvNoteUser, @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.imgNote = imgNote;
    this.imgNoteCover = imgNoteCover;
    this.ivPlay = ivPlay;
    this.lImg = lImg;
    this.pvVideo = pvVideo;
    this.qrivNoteAvatar = qrivNoteAvatar;
    this.rlVideo = rlVideo;
    this.rootLay = rootLay;
    this.tvNoteName = tvNoteName;
    this.tvNoteTag = tvNoteTag;
    this.tvNoteUser = tvNoteUser;
    this.tvZanCount = tvZanCount;
  }

  /**
   * Returns the root passed to bind; when attachToParent was false it is not yet in any hierarchy,
   * so the caller must add it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have no
   * parent to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ItemServiceNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while the call
    // returns the inflated root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_service_note_item, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called with no check;
    // the view is added before bind runs, so a missing id then throws with the view already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including one inflated elsewhere;
   * findViewById also matches rootView itself. Lookups run in field order, and the first null
   * result breaks out of the labeled block with id still holding that view's id.
   */
  @NonNull
  public static ItemServiceNoteItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_note;
      ImageView imgNote = rootView.findViewById(id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_note_cover;
      ImageView imgNoteCover = rootView.findViewById(id);
      if (imgNoteCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.l_img;
      RelativeLayout lImg = rootView.findViewById(id);
      if (lImg == null) {
        break missingId;
      }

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

      // This id is read from com.telnoren.parttime.R rather than this module's R; the layout must use
      // that same id.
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

      id = R.id.tv_zan_count;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast of rootView happens here,
      // after the lookups.
      return new ItemServiceNoteItemBinding((RelativeLayout) rootView, imgNote, imgNoteCover,
          ivPlay, lImg, pvVideo, qrivNoteAvatar, rlVideo, rootLay, tvNoteName, tvNoteTag,
          tvNoteUser, tvZanCount);
    }
    // id is the value set just before the failing break, so a layout lacking only tv_note_tag
    // reports that name and not an earlier id; getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
