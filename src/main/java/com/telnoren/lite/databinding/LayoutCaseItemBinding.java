/*
 * Binds layout_case_item, whose root is a QMUIRoundRelativeLayout holding a QMUIRoundButton
 * case_classify, a TextView case_name and a QMUIRadiusImageView2 item_img. Both inflate overloads
 * inflate the layout and call bind. bind checks the three children in order and throws a
 * NullPointerException naming the first one that is absent. No field here aliases the root, so
 * getRoot is the only way to reach it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutCaseItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton caseClassify;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final QMUIRadiusImageView2 itemImg;

  private LayoutCaseItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton caseClassify, @NonNull TextView caseName,
      @NonNull QMUIRadiusImageView2 itemImg) {
    this.rootView = rootView;
    this.caseClassify = caseClassify;
    this.caseName = caseName;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from the inflater; pass the
   * eventual parent to the other overload to keep them.
   */
  @NonNull
  public static LayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // case_classify and item_img use this module's R, while case_name uses com.telnoren.parttime.R.
      // Each must still match its view in this layout.
      id = R.id.case_classify;
      QMUIRoundButton caseClassify = rootView.findViewById(id);
      if (caseClassify == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.case_name;
      TextView caseName = rootView.findViewById(id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.item_img;
      QMUIRadiusImageView2 itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a
      // QMUIRoundRelativeLayout.
      return new LayoutCaseItemBinding((QMUIRoundRelativeLayout) rootView, caseClassify, caseName,
          itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
