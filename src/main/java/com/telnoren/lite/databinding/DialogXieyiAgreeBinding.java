/*
 * Builds and holds the views of the dialog_xieyi_agree layout, whose root is a LinearLayout: two
 * rounded buttons, a divider view, a DialogAgreementView and a text view. inflate creates the
 * layout and passes its root to bind. bind resolves each child by ID and throws if any is absent,
 * so a returned binding always has all five fields set. getRoot gives back the root that bind was
 * handed.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.DialogAgreementView;

public final class DialogXieyiAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton dialogCleanCancel;

  @NonNull
  public final QMUIRoundButton dialogCleanOk;

  @NonNull
  public final View downLine;

  @NonNull
  public final DialogAgreementView tvContent;

  @NonNull
  public final TextView tvThird;

  private DialogXieyiAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton dialogCleanCancel, @NonNull QMUIRoundButton dialogCleanOk,
      @NonNull View downLine, @NonNull DialogAgreementView tvContent, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.tvContent = tvContent;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. That is the view bind
    // searches and stores as rootView.
    View root = inflater.inflate(R.layout.dialog_xieyi_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiAgreeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the failing view.
    missingId: {
      id = R.id.dialog_clean_cancel;
      QMUIRoundButton dialogCleanCancel = rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      QMUIRoundButton dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      // downLine is typed as a plain View, so any view type with this ID is accepted.
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      // The result is assigned to DialogAgreementView, so a view with this ID but of another class
      // throws ClassCastException here rather than taking the missing-ID path.
      DialogAgreementView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogXieyiAgreeBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, tvContent, tvThird);
    }
    // The resource name is looked up only on failure, so a successful bind costs only the view
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
