/*
 * Maps the item_search_playlet_card layout onto typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind finds six children in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first missing ID.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchPlayletCardBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tvJoin;

  /**
   * The view with the ID tv_name from io.dcloud.base.R must be a MediumBoldTextView; a plain
   * TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemSearchPlayletCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView ivBone,
      @NonNull QMUIRoundLinearLayout rootLay, @NonNull TextView tvJoin,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivBone = ivBone;
    this.rootLay = rootLay;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPlayletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPlayletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_playlet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPlayletCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_join is missing, id still holds R.id.tv_join at the break and the message names it;
    // img_icon, iv_bone and root_lay were already found.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      // root_lay and tv_name come from other modules' R classes, while the rest of the IDs here
      // use this module's R.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemSearchPlayletCardBinding((RelativeLayout) rootView, imgIcon, ivBone, rootLay,
          tvJoin, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
