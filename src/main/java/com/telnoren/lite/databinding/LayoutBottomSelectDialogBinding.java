/*
 * Binds the layout_bottom_select_dialog layout, exposing its LinearLayout root, the foot_oper text
 * and the select_content_lay container. inflate creates the tree, and bind then resolves each
 * child in order, stopping at the first id that findViewById cannot find. selectMain is not looked
 * up; it is the root itself, so it and getRoot return the same object.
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

import com.telnoren.lite.R;

public final class LayoutBottomSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footOper;

  @NonNull
  public final LinearLayout selectContentLay;

  @NonNull
  public final LinearLayout selectMain;

  private LayoutBottomSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footOper, @NonNull LinearLayout selectContentLay,
      @NonNull LinearLayout selectMain) {
    this.rootView = rootView;
    this.footOper = footOper;
    this.selectContentLay = selectContentLay;
    this.selectMain = selectMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutBottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id already
    // set. For example, if foot_oper is found but select_content_lay is not, id holds
    // R.id.select_content_lay when the block exits, and that name goes into the message.
    missingId: {
      id = R.id.foot_oper;
      TextView footOper = rootView.findViewById(id);
      if (footOper == null) {
        break missingId;
      }

      id = R.id.select_content_lay;
      LinearLayout selectContentLay = rootView.findViewById(id);
      if (selectContentLay == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a LinearLayout throws ClassCastException
      // here rather than the NullPointerException below.
      LinearLayout selectMain = (LinearLayout) rootView;

      return new LayoutBottomSelectDialogBinding((LinearLayout) rootView, footOper,
          selectContentLay, selectMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
