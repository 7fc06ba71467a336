/*
 * Binds the dialog_im_block layout, a rounded linear layout root with two TextViews. inflate
 * creates the tree, and bind checks that both texts exist before wrapping them. getRoot returns
 * the root as its own round-layout type rather than as a plain View.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogImBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSs;

  private DialogImBlockBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_im_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvOk then tvSs, and id holds whichever one is in progress, so the error below
    // names the first absent view.
    missingId: {
      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is that rounded layout
      // class.
      return new DialogImBlockBinding((QMUIRoundLinearLayout) rootView, tvOk, tvSs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
