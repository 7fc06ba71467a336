/*
 * Holds references to seven views of the item_searchusers layout, built the same way as the other
 * binding. inflate creates the tree and passes its root to bind, which looks up each id in turn.
 * bind throws a NullPointerException naming the first id it cannot find, and otherwise hands the
 * root and the views to the private constructor. Ids come from com.telnoren.lite.R,
 * com.telnoren.parttime.R and io.dcloud.base.R, so the layout's views must carry the values those
 * classes declare.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemSearchusersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRoundLinearLayout qrbFollow;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  /**
   * A RelativeLayout found inside the root by id, so it is a separate reference from rootView even
   * though both have the same class.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemSearchusersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull QMUIRoundLinearLayout qrbFollow, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull RelativeLayout rootLay, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.qrbFollow = qrbFollow;
    this.qrivFace = qrivFace;
    this.rootLay = rootLay;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchusersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchusersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, parent only supplies layout params here, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_searchusers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchusersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
        break missingId;
      }

      // qrb_follow, qriv_face, root_lay and tv_info are resolved through com.telnoren.parttime.R. The
      // layout's views must carry those exact id values.
      id = com.telnoren.parttime.R.id.qrb_follow;
      QMUIRoundLinearLayout qrbFollow = rootView.findViewById(com.telnoren.parttime.R.id.qrb_follow);
      if (qrbFollow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(com.telnoren.parttime.R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.root_lay;
      RelativeLayout rootLay = rootView.findViewById(com.telnoren.parttime.R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      // tv_name is the one id taken from io.dcloud.base.R; the view in this layout must carry that
      // value or bind reports tv_name as missing.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout, and the arguments
      // must follow the constructor's parameter order.
      return new ItemSearchusersBinding((RelativeLayout) rootView, ivBone, qrbFollow, qrivFace,
          rootLay, tvFollow, tvInfo, tvName);
    }
    // id holds the last id tried, so the message names only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
