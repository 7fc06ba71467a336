/*
 * Gives typed access to the views of the dialog_bigao_agreement layout under a RelativeLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * view in a fixed order and either builds the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

 public final class DialogBigaoAgreementBinding implements ViewBinding {
   @NonNull
  private final RelativeLayout rootView;

   @NonNull
  public final QMUIRoundButton btOk;

   @NonNull
  public final LinearLayout llAgreement;

   @NonNull
  public final LinearLayout llClose;

   @NonNull
  public final TextView tvXieyiContent;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private DialogBigaoAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btOk, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llClose, @NonNull TextView tvXieyiContent) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.llAgreement = llAgreement;
    this.llClose = llClose;
    this.tvXieyiContent = tvXieyiContent;
  }

   @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogBigaoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBigaoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the addView below does the
    // attaching, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bigao_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBigaoAgreementBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id is read from com.telnoren.parttime.R, not this module's R, so the layout must hold a
      // view with that id value.
      id = com.telnoren.parttime.R.id.bt_ok;
      QMUIRoundButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_content;
      TextView tvXieyiContent = rootView.findViewById(id);
      if (tvXieyiContent == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DialogBigaoAgreementBinding((RelativeLayout) rootView, btOk, llAgreement, llClose,
          tvXieyiContent);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null;
    // getResourceName gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
