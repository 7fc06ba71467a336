/*
 * Binds the dialog_my_deduct layout: a LinearLayout root with two ImageViews, a TextView named
 * ivPac, a RelativeLayout and a TextView for tv_money. inflate builds the tree and calls bind.
 * bind resolves each child by ID in a fixed order, then either returns a fully populated binding
 * or throws NullPointerException naming the view it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogMyDeductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as TextView: bind casts the generic findViewById result to that type, so a view of
   * another class with this ID throws ClassCastException.
   */
  @NonNull
  public final TextView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final TextView tvMoney;

  private DialogMyDeductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull TextView ivPac, @NonNull RelativeLayout layoutMore,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyDeductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching; add getRoot() to a container separately if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_my_deduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyDeductBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivPac;
      TextView ivPac = rootView.findViewById(id);
      if (ivPac == null) {
        break missingId;
      }

      // layoutMore is the only ID read from this module's R; the others come from
      // com.telnoren.parttime.R.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // All five children were found, and every field is final, so these references stay fixed for
      // the life of the binding.
      return new DialogMyDeductBinding((LinearLayout) rootView, ivClose, ivImg, ivPac, layoutMore,
          tvMoney);
    }
    // For example, if tv_money is absent, the four earlier lookups pass and id ends as tv_money's
    // ID, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
