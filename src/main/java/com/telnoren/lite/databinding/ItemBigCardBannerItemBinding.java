/*
 * Exposes the seven child views of the item_big_card_banner_item layout, including a progress bar,
 * a TextureView and a QMUI round layout, as fields under a RelativeLayout root. inflate creates
 * the layout and calls bind; bind finds each child by an ID from this package's R in a fixed order
 * and throws on the first absent one, so every field of a returned binding is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemBigCardBannerItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgNoteCover;

  public final ImageView ivPlay;

  public final ImageView ivVoice;

  public final ProgressBar pbVideo;

  public final TextureView pvVideo;

  public final ImageView qmuiRiv;

  public final QMUIRoundRelativeLayout rlVoice;

  private ItemBigCardBannerItemBinding(RelativeLayout rootView, ImageView imgNoteCover,
      ImageView ivPlay, ImageView ivVoice, ProgressBar pbVideo, TextureView pvVideo,
      ImageView qmuiRiv, QMUIRoundRelativeLayout rlVoice) {
    this.rootView = rootView;
    this.imgNoteCover = imgNoteCover;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.pbVideo = pbVideo;
    this.pvVideo = pvVideo;
    this.qmuiRiv = qmuiRiv;
    this.rlVoice = rlVoice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBigCardBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBigCardBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_big_card_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBigCardBannerItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All seven lookups share one exit: any null breaks to the code after the block, where id
    // still holds the ID that failed.
    missingId: {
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

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pb_video;
      ProgressBar pbVideo = rootView.findViewById(id);
      if (pbVideo == null) {
        break missingId;
      }

      // pvVideo is typed as a TextureView, so the view with this ID must be a TextureView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.pv_video;
      TextureView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      // qmuiRiv is read as a plain ImageView, so any ImageView subclass in the layout binds here.
      id = R.id.qmui_riv;
      ImageView qmuiRiv = rootView.findViewById(id);
      if (qmuiRiv == null) {
        break missingId;
      }

      // The round layout is looked up last, so its absence is reported only once the six earlier
      // views were all found.
      id = R.id.rl_voice;
      QMUIRoundRelativeLayout rlVoice = rootView.findViewById(id);
      if (rlVoice == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout rather than looked up by ID.
      return new ItemBigCardBannerItemBinding((RelativeLayout) rootView, imgNoteCover, ivPlay, ivVoice, pbVideo, pvVideo, qmuiRiv, rlVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
