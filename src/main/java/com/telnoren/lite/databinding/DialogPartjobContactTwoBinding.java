/*
 * Holds final references to four views of the dialog_partjob_contact_two layout: an ImageView, two
 * QMUI round linear layouts and a TextView. bind checks them in a fixed order and builds the
 * binding only when all four are present, casting the root to LinearLayout. inflate is a shortcut
 * that builds the layout first and then calls bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Binding for dialog_partjob_contact_two. The layout comes from com.telnoren.lite.R, but every view id
 * looked up in bind comes from com.telnoren.parttime.R.
 */
public final class DialogPartjobContactTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundLinearLayout qrlLeft;

  @NonNull
  public final QMUIRoundLinearLayout qrlRight;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private DialogPartjobContactTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull QMUIRoundLinearLayout qrlLeft,
      @NonNull QMUIRoundLinearLayout qrlRight, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.qrlLeft = qrlLeft;
    this.qrlRight = qrlRight;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartjobContactTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout parameters from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartjobContactTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind expects; the
    // addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_partjob_contact_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartjobContactTwoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the block, which skips the return and leaves id at the missing
    // view's value for the error path below.
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrlLeft;
      QMUIRoundLinearLayout qrlLeft = rootView.findViewById(id);
      if (qrlLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrlRight;
      QMUIRoundLinearLayout qrlRight = rootView.findViewById(id);
      if (qrlRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogPartjobContactTwoBinding((LinearLayout) rootView, ivClose, qrlLeft, qrlRight,
          tvDialogTitle);
    }
    // Turns the raw int into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
