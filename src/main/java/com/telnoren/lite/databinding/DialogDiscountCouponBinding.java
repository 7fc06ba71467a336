/*
 * Gives typed access to the children of a dialog layout whose root is a LinearLayout: a
 * QMUIRoundButton, an ImageView, a RecyclerView and a plain View. Both inflate overloads end in
 * bind, which also accepts a root inflated elsewhere. bind either returns a binding with all four
 * children or throws on the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View temp;

  /**
   * Private, so only bind creates instances, and it does so after each reference has been
   * null-checked.
   */
  private DialogDiscountCouponBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btClose, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull View temp) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every child id here comes from com.telnoren.parttime.R. A lookup succeeds only if that
      // constant's value equals the id set in this layout.
      id = com.telnoren.parttime.R.id.btClose;
      QMUIRoundButton btClose = rootView.findViewById(com.telnoren.parttime.R.id.btClose);
      if (btClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(com.telnoren.parttime.R.id.temp);
      if (temp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // four lookups have succeeded.
      return new DialogDiscountCouponBinding((LinearLayout) rootView, btClose, ivClose, recyclerView,
          temp);
    }
    // Only a break reaches this. For example, a missing recyclerView leaves id on that constant,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
