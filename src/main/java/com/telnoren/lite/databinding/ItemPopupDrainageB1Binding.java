/*
 * Binds item_popup_drainage_b_1, a RelativeLayout root containing an icon, two
 * QMUIRoundLinearLayout containers and two text views, to typed fields. inflate creates the tree
 * detached, attaches it only when asked, and hands it to bind. bind looks the five children up in
 * a fixed order and stops at the first one that findViewById cannot find, throwing with that id.
 * Otherwise every field is set and non-null.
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

public final class ItemPopupDrainageB1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Required like every other child: bind throws if this container is absent from the inflated
   * tree.
   */
  @NonNull
  public final QMUIRoundLinearLayout llImg;

  /**
   * Required as well; it is looked up right after llImg, so its absence is reported only when
   * llImg was found.
   */
  @NonNull
  public final QMUIRoundLinearLayout llNoimg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  private ItemPopupDrainageB1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull QMUIRoundLinearLayout llImg, @NonNull QMUIRoundLinearLayout llNoimg,
      @NonNull TextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llImg = llImg;
    this.llNoimg = llNoimg;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupDrainageB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupDrainageB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used here only for the root's LayoutParams; addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_drainage_b_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupDrainageB1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ivIcon and tvName use ids from com.telnoren.parttime.R; ll_img, ll_noimg and tvName2 use this
      // module's R. Each must match the id in the inflated layout.
      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_img;
      QMUIRoundLinearLayout llImg = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_noimg;
      QMUIRoundLinearLayout llNoimg = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llNoimg == null) {
        break missingId;
      }

      // A second id from com.telnoren.parttime.R; if ll_img or ll_noimg is missing, this lookup is
      // never reached.
      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // Built only after all five lookups pass; the root is cast to RelativeLayout for the private
      // root field.
      return new ItemPopupDrainageB1Binding((RelativeLayout) rootView, ivIcon, llImg, llNoimg,
          tvName, tvName2);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
