/*
 * Gives typed access to the children of a dialog layout whose root is a LinearLayout. The children
 * are a QMUIRoundButton, two TextViews, a plain View and a DialogAgreementView. Both inflate
 * overloads build the view tree and hand its root to bind, and bind can also be called directly on
 * a root inflated elsewhere. bind either returns a binding holding all five children or throws, so
 * a caller never sees a partly filled instance.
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

public final class DialogDemandXieyiAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final View downLine;

  @NonNull
  public final DialogAgreementView tvContent;

  @NonNull
  public final TextView tvThird;

  /**
   * Private, so bind is the only route to an instance, and every reference stored here has already
   * passed its null check.
   */
  private DialogDemandXieyiAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton dialogCleanCancel, @NonNull TextView dialogCleanOk,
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
  public static DialogDemandXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to be read against,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent, and attaching is done by hand below. A true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_demand_xieyi_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandXieyiAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first child that came back null
    // and skips the remaining lookups.
    missingId: {
      id = R.id.dialog_clean_cancel;
      QMUIRoundButton dialogCleanCancel = rootView.findViewById(R.id.dialog_clean_cancel);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(R.id.dialog_clean_ok);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(R.id.down_line);
      if (downLine == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R while the others use com.telnoren.lite.R;
      // findViewById matches only the integer value, so the constant must equal the id the layout
      // assigns.
      id = com.telnoren.parttime.R.id.tvContent;
      DialogAgreementView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = rootView.findViewById(R.id.tvThird);
      if (tvThird == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all five
      // children were found.
      return new DialogDemandXieyiAgreeBinding((LinearLayout) rootView, dialogCleanCancel,
          dialogCleanOk, downLine, tvContent, tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
