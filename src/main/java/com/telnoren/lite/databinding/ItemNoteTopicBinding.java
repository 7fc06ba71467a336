/*
 * Binds the item_note_topic layout, whose RelativeLayout root holds an image, a round button, a
 * radius image, a round relative container and three TextViews. inflate builds the tree from
 * item_note_topic and passes its root to bind. bind checks the seven children in a fixed order and
 * returns the holder only if every one is present. On the first absent view, bind throws
 * NullPointerException naming its resource, so the fields of a returned holder are never null.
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

public final class ItemNoteTopicBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts it to RelativeLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  /**
   * The view found under the qrb_ok id from com.telnoren.parttime.R must be a QMUIRoundButton or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  @NonNull
  public final QMUIRoundRelativeLayout qrlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemNoteTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull QMUIRoundButton qrbOk, @NonNull QMUIRadiusImageView2 qrivIcon,
      @NonNull QMUIRoundRelativeLayout qrlItem, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.qrbOk = qrbOk;
    this.qrivIcon = qrivIcon;
    this.qrlItem = qrlItem;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root. The parent, if any, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_note_topic, parent, false);
    // A true value needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTopicBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it is the first missing one.
    int id;
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
        break missingId;
      }

      // The ids here are mixed. qrb_ok, tv_content and tv_count come from com.telnoren.parttime.R, and
      // tv_title from com.telnoren.base.R. iv_bone, qriv_icon and qrl_item use this module's R. A view
      // given the same name under a different R class will not be found.
      id = com.telnoren.parttime.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(com.telnoren.parttime.R.id.qrb_ok);
      if (qrbOk == null) {
        break missingId;
      }

      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(R.id.qriv_icon);
      if (qrivIcon == null) {
        break missingId;
      }

      id = R.id.qrl_item;
      QMUIRoundRelativeLayout qrlItem = rootView.findViewById(R.id.qrl_item);
      if (qrlItem == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoteTopicBinding((RelativeLayout) rootView, ivBone, qrbOk, qrivIcon, qrlItem,
          tvContent, tvCount, tvTitle);
    }
    // Example: with iv_bone and qrb_ok present but qriv_icon missing, id is R.id.qriv_icon, so the
    // message names qriv_icon, and qrl_item and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
