/*
 * Binds the layout_item_case_example layout, a LinearLayout root with a float layout, an image
 * view, a rounded container and four text views, to typed fields. The inflate overloads build the
 * tree from the layout and pass its root to bind. bind looks up the seven children in a fixed
 * order. It returns a binding only if every lookup succeeds, and otherwise throws with the name of
 * the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutItemCaseExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final QMUIRadiusImageView2 ivFace;

  @NonNull
  public final QMUIRoundLinearLayout qrlShop;

  @NonNull
  public final TextView tvCaseNum;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemCaseExampleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout flTag, @NonNull QMUIRadiusImageView2 ivFace,
      @NonNull QMUIRoundLinearLayout qrlShop, @NonNull TextView tvCaseNum, @NonNull TextView tvIm,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivFace = ivFace;
    this.qrlShop = qrlShop;
    this.tvCaseNum = tvCaseNum;
    this.tvIm = tvIm;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCaseExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCaseExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument here is false whatever the caller asked for, so the inflater
    // returns the layout root and never the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.layout_item_case_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCaseExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked case: if fl_tag and ivFace are found but qrl_shop is not, the block breaks with id
    // equal to R.id.qrl_shop, and the message names qrl_shop even if later views are also missing.
    missingId: {
      id = com.telnoren.parttime.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ivFace;
      QMUIRadiusImageView2 ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // findViewById also searches descendants of rootView, so each child is found even when it is
      // nested inside another child such as this container.
      id = R.id.qrl_shop;
      QMUIRoundLinearLayout qrlShop = rootView.findViewById(id);
      if (qrlShop == null) {
        break missingId;
      }

      id = R.id.tv_case_num;
      TextView tvCaseNum = rootView.findViewById(id);
      if (tvCaseNum == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Resolved as tvTitle from com.telnoren.base.R, not tv_title. Renaming the id in the layout means
      // changing this reference too.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. If the layout's root tag changes type, this cast and the
      // rootView field type both have to change with it.
      return new LayoutItemCaseExampleBinding((LinearLayout) rootView, flTag, ivFace, qrlShop,
          tvCaseNum, tvIm, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
