/*
 * Binds the dialog_consult_call_number_seller layout to typed view references. These are an
 * ImageView, an xrecyclerview loading indicator, three TextViews including a hint, two EditTexts
 * and the LinearLayout root. bind runs seven lookups in declaration order, and only when each one
 * returns a view does it call the private constructor. changeNumber skips the lookup and is the
 * root cast to LinearLayout, so it always matches getRoot. The inflate overloads inflate the
 * layout and then delegate to bind. A lookup that returns null leads to a NullPointerException
 * naming that id's resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.telnoren.lite.R;

public final class DialogConsultCallNumberSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  /**
   * Not found by id; bind assigns the root here, so this and getRoot are one object.
   */
  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final TextView consultCallGetCode;

  /**
   * Must resolve to this library indicator type or a subclass, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView consultChangeLoading;

  @NonNull
  public final TextView consultChangeNumber;

  @NonNull
  public final EditText consultCodeNumber;

  @NonNull
  public final EditText consultPhoneNumber;

  /**
   * The extra TextView this layout carries beyond the other call-number binding's children; it is
   * the last child bind looks up.
   */
  @NonNull
  public final TextView tvHint;

  /**
   * Private; bind supplies the arguments only after the root cast and seven successful lookups.
   */
  private DialogConsultCallNumberSellerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back2, @NonNull LinearLayout changeNumber,
      @NonNull TextView consultCallGetCode,
      @NonNull AVLoadingIndicatorView consultChangeLoading,
      @NonNull TextView consultChangeNumber, @NonNull EditText consultCodeNumber,
      @NonNull EditText consultPhoneNumber, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.back2 = back2;
    this.changeNumber = changeNumber;
    this.consultCallGetCode = consultCallGetCode;
    this.consultChangeLoading = consultChangeLoading;
    this.consultChangeNumber = consultChangeNumber;
    this.consultCodeNumber = consultCodeNumber;
    this.consultPhoneNumber = consultPhoneNumber;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultCallNumberSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * inflate receives the parent only so it can build layout params; the root is attached, if
   * requested, by addView, so the return value is always the layout's own root. A true
   * attachToParent with a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogConsultCallNumberSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_call_number_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultCallNumberSellerBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first missing view.
    int id;
    missingId: {
      // The first lookup precedes the root cast, so an absent back2 is reported before the root's
      // type is checked.
      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, before the later
      // lookups run.
      LinearLayout changeNumber = (LinearLayout) rootView;

      id = R.id.consult_call_get_code;
      TextView consultCallGetCode = rootView.findViewById(id);
      if (consultCallGetCode == null) {
        break missingId;
      }

      id = R.id.consult_change_loading;
      AVLoadingIndicatorView consultChangeLoading = rootView.findViewById(id);
      if (consultChangeLoading == null) {
        break missingId;
      }

      id = R.id.consult_change_number;
      TextView consultChangeNumber = rootView.findViewById(id);
      if (consultChangeNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.consult_code_number;
      EditText consultCodeNumber = rootView.findViewById(id);
      if (consultCodeNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.consult_phone_number;
      EditText consultPhoneNumber = rootView.findViewById(id);
      if (consultPhoneNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      // A view found under this id that is not a TextView makes the generic assignment throw a
      // ClassCastException.
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Each of the seven references is non-null here, and the root cast cannot fail because the
      // same cast already succeeded above.
      return new DialogConsultCallNumberSellerBinding((LinearLayout) rootView, back2, changeNumber,
          consultCallGetCode, consultChangeLoading, consultChangeNumber, consultCodeNumber,
          consultPhoneNumber, tvHint);
    }
    // id was last set just before the failing lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
