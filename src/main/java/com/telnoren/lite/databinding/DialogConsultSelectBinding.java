/*
 * Binds the dialog_consult_select layout to typed references: both inflate overloads produce a
 * root view and hand it to bind, which looks up eight child views by ID and passes them with the
 * FrameLayout root to the private constructor. Because bind is the only caller of that constructor
 * and checks every lookup first, each instance holds eight found views. When a child cannot be
 * found, binding stops with a NullPointerException that names the ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogConsultSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView consultCallPhoneChange;

  @NonNull
  public final TextView consultCallPhoneHide;

  @NonNull
  public final TextView consultUserSelfPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout selectCall;

  @NonNull
  public final LinearLayout totalCallPhoneLayout;

  @NonNull
  public final TextView totlaCallPhoneShow;

  private DialogConsultSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView back1,
      @NonNull TextView consultCallPhoneChange, @NonNull TextView consultCallPhoneHide,
      @NonNull TextView consultUserSelfPhone, @NonNull ImageView ivIcon,
      @NonNull LinearLayout selectCall, @NonNull LinearLayout totalCallPhoneLayout,
      @NonNull TextView totlaCallPhoneShow) {
    this.rootView = rootView;
    this.back1 = back1;
    this.consultCallPhoneChange = consultCallPhoneChange;
    this.consultCallPhoneHide = consultCallPhoneHide;
    this.consultUserSelfPhone = consultUserSelfPhone;
    this.ivIcon = ivIcon;
    this.selectCall = selectCall;
    this.totalCallPhoneLayout = totalCallPhoneLayout;
    this.totlaCallPhoneShow = totlaCallPhoneShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it but still return the layout's own root instead of the parent, which is the view bind must
    // receive; attaching is done afterwards by addView. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_consult_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is stored in id before each lookup, so when a break leaves the block id still holds
      // the ID that failed, and only the first missing view in this order is reported.
      id = R.id.back1;
      ImageView back1 = rootView.findViewById(id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.consult_call_phone_change;
      TextView consultCallPhoneChange = rootView.findViewById(id);
      if (consultCallPhoneChange == null) {
        break missingId;
      }

      id = R.id.consult_call_phone_hide;
      TextView consultCallPhoneHide = rootView.findViewById(id);
      if (consultCallPhoneHide == null) {
        break missingId;
      }

      id = R.id.consult_user_self_phone;
      TextView consultUserSelfPhone = rootView.findViewById(id);
      if (consultUserSelfPhone == null) {
        break missingId;
      }

      // This ID is read from another module's R class; findViewById compares only the int value,
      // so the lookup succeeds only when that value matches the ID the layout assigns.
      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.select_call;
      LinearLayout selectCall = rootView.findViewById(id);
      if (selectCall == null) {
        break missingId;
      }

      id = R.id.total_call_phone_layout;
      LinearLayout totalCallPhoneLayout = rootView.findViewById(id);
      if (totalCallPhoneLayout == null) {
        break missingId;
      }

      id = R.id.totla_call_phone_show;
      TextView totlaCallPhoneShow = rootView.findViewById(id);
      if (totlaCallPhoneShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a FrameLayout, even if all
      // eight children were found.
      return new DialogConsultSelectBinding((FrameLayout) rootView, back1, consultCallPhoneChange,
          consultCallPhoneHide, consultUserSelfPhone, ivIcon, selectCall, totalCallPhoneLayout,
          totlaCallPhoneShow);
    }
    // getResourceName turns the failed int ID back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
