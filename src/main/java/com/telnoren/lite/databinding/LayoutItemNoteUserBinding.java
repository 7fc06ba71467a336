/*
 * Binds the layout_item_note_user layout to sixteen typed fields: a user header with avatar, name,
 * fan count and a join button, and three note slots, each a RelativeLayout with an image and a
 * text view. inflate builds the tree and bind looks up fifteen children by id in a fixed order.
 * rootLay is not looked up; it is the root view itself under a second name. bind throws with the
 * first missing id instead of returning a partial binding. Once built, no field of the binding
 * changes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutItemNoteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote1;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote2;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote3;

  @NonNull
  public final QMUIRoundButton rbJoin;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final RelativeLayout rlNote3;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  /**
   * The constructor takes seventeen views, many of the same type, so callers must pass them in
   * exactly this order; for example, passing tvNote2 where tvNote1 belongs compiles but binds the
   * wrong slot.
   */
  private LayoutItemNoteUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNote,
      @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRadiusImageView2 qrivNote1,
      @NonNull QMUIRadiusImageView2 qrivNote2, @NonNull QMUIRadiusImageView2 qrivNote3,
      @NonNull QMUIRoundButton rbJoin, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
      @NonNull RelativeLayout rlNote3, @NonNull LinearLayout rootLay, @NonNull TextView tvFans,
      @NonNull TextView tvName, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
      @NonNull TextView tvNote3) {
    this.rootView = rootView;
    this.llNote = llNote;
    this.qrivAvatar = qrivAvatar;
    this.qrivNote1 = qrivNote1;
    this.qrivNote2 = qrivNote2;
    this.qrivNote3 = qrivNote3;
    this.rbJoin = rbJoin;
    this.rlHead = rlHead;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.rlNote3 = rlNote3;
    this.rootLay = rootLay;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false so the returned view is the layout's LinearLayout root,
    // which bind casts and also exposes as rootLay.
    View root = inflater.inflate(R.layout.layout_item_note_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNoteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null ends the block, so later ids are not checked once one
      // is missing.
      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      // Most ids here resolve through com.telnoren.parttime.R, and tv_name through io.dcloud.base.R.
      // Those classes must keep these field names.
      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_note1;
      QMUIRadiusImageView2 qrivNote1 = rootView.findViewById(id);
      if (qrivNote1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_note2;
      QMUIRadiusImageView2 qrivNote2 = rootView.findViewById(id);
      if (qrivNote2 == null) {
        break missingId;
      }

      // The three note slots follow the same pattern with suffixes 1 to 3, for the image, the
      // RelativeLayout and the text; adding a fourth slot needs a field, a constructor parameter,
      // a lookup and a call argument.
      id = com.telnoren.parttime.R.id.qriv_note3;
      QMUIRadiusImageView2 qrivNote3 = rootView.findViewById(id);
      if (qrivNote3 == null) {
        break missingId;
      }

      id = R.id.rb_join;
      QMUIRoundButton rbJoin = rootView.findViewById(id);
      if (rbJoin == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_note1;
      RelativeLayout rlNote1 = rootView.findViewById(id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_note2;
      RelativeLayout rlNote2 = rootView.findViewById(id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_note3;
      RelativeLayout rlNote3 = rootView.findViewById(id);
      if (rlNote3 == null) {
        break missingId;
      }

      // rootLay is the root view cast, not a lookup, so it cannot be null and needs no check;
      // rootLay and getRoot return the same object. The cast throws ClassCastException if the root
      // is not a LinearLayout, before the remaining lookups run.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      // tv_name resolves through another module's R class, but findViewById compares only the int
      // value against views in this tree.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note1;
      TextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note2;
      TextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note3;
      TextView tvNote3 = rootView.findViewById(id);
      if (tvNote3 == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed. The cast repeats the one made
      // for rootLay and cannot fail once that one passed.
      return new LayoutItemNoteUserBinding((LinearLayout) rootView, llNote, qrivAvatar, qrivNote1,
          qrivNote2, qrivNote3, rbJoin, rlHead, rlNote1, rlNote2, rlNote3, rootLay, tvFans, tvName,
          tvNote1, tvNote2, tvNote3);
    }
    // Worked case: if every view up to rl_note3 exists but tv_fans does not, id equals
    // R.id.tv_fans here and the message names tv_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
