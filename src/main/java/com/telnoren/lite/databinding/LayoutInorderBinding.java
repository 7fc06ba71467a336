/*
 * Gives typed access to the seven child views of layout_inorder, whose root is a
 * QMUIRoundRelativeLayout. The children are three QMUIRadiusImageView images, a RelativeLayout
 * user container and three text views. Both inflate overloads end in bind, which resolves the
 * children in declaration order, leaves the labeled block at the first missing one, and otherwise
 * builds the instance in one constructor call. The fields are final, so a binding always refers to
 * the views found when it was built.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutInorderBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv1;

  @NonNull
  public final QMUIRadiusImageView iv2;

  @NonNull
  public final QMUIRadiusImageView iv3;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutInorderBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView iv1, @NonNull QMUIRadiusImageView iv2,
      @NonNull QMUIRadiusImageView iv3, @NonNull RelativeLayout rlUser, @NonNull TextView tvDes,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlUser = rlUser;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the add happens below and only when asked. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_1 to iv_3 and tv_des come from com.telnoren.parttime.R, rl_user and tv_tip from this
      // module's R, and tv_title from com.telnoren.base.R. The layout must use exactly these ids.
      id = com.telnoren.parttime.R.id.iv_1;
      QMUIRadiusImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      QMUIRadiusImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_3;
      QMUIRadiusImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // If iv_1 through iv_3 were all found but rl_user is missing, the break leaves id equal to
      // R.id.rl_user, and the exception message names that id.
      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutInorderBinding((QMUIRoundRelativeLayout) rootView, iv1, iv2, iv3, rlUser,
          tvDes, tvTip, tvTitle);
    }
    // getResourceName returns the package:type/name form of id, so the message shows which R class
    // the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
