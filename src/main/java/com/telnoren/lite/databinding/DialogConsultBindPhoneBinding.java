/*
 * Gives typed access to the views of the dialog_consult_bind_phone layout: two EditTexts, three
 * TextViews and the LinearLayout root. bind is the only path to an instance; both inflate
 * overloads reach it after inflating. Five children are found by id and checked for null.
 * changeNumber is not looked up at all but taken from the root itself, so it and getRoot return
 * the same object. A child that is not found ends in a NullPointerException carrying that id's
 * resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogConsultBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it from a cast of the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final TextView consultCallGetCode;

  @NonNull
  public final EditText consultCodeNumber;

  @NonNull
  public final TextView consultLoginBindCancel;

  @NonNull
  public final TextView consultLoginBindSure;

  @NonNull
  public final EditText consultPhoneNumber;

  /**
   * Private; every argument comes from bind, which casts the root and null-checks each child
   * before calling.
   */
  private DialogConsultBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeNumber, @NonNull TextView consultCallGetCode,
      @NonNull EditText consultCodeNumber, @NonNull TextView consultLoginBindCancel,
      @NonNull TextView consultLoginBindSure, @NonNull EditText consultPhoneNumber) {
    this.rootView = rootView;
    this.changeNumber = changeNumber;
    this.consultCallGetCode = consultCallGetCode;
    this.consultCodeNumber = consultCodeNumber;
    this.consultLoginBindCancel = consultLoginBindCancel;
    this.consultLoginBindSure = consultLoginBindSure;
    this.consultPhoneNumber = consultPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent, and attaching is done by a separate addView, so the
   * returned binding's root is the layout's own root. attachToParent may be true only when parent
   * is non-null.
   */
  @NonNull
  public static DialogConsultBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException first. No null check follows, because rootView itself is required to be
      // non-null.
      LinearLayout changeNumber = (LinearLayout) rootView;

      id = R.id.consult_call_get_code;
      TextView consultCallGetCode = rootView.findViewById(id);
      if (consultCallGetCode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.consult_code_number;
      // The assignment from the generic findViewById casts the found view, so a view under this id
      // that is not an EditText throws a ClassCastException.
      EditText consultCodeNumber = rootView.findViewById(id);
      if (consultCodeNumber == null) {
        break missingId;
      }

      id = R.id.consult_login_bind_cancel;
      TextView consultLoginBindCancel = rootView.findViewById(id);
      if (consultLoginBindCancel == null) {
        break missingId;
      }

      id = R.id.consult_login_bind_sure;
      TextView consultLoginBindSure = rootView.findViewById(id);
      if (consultLoginBindSure == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.consult_phone_number;
      EditText consultPhoneNumber = rootView.findViewById(id);
      if (consultPhoneNumber == null) {
        break missingId;
      }

      // This second cast is applied to the same object that was already cast successfully above,
      // so it cannot fail at this point.
      return new DialogConsultBindPhoneBinding((LinearLayout) rootView, changeNumber,
          consultCallGetCode, consultCodeNumber, consultLoginBindCancel, consultLoginBindSure,
          consultPhoneNumber);
    }
    // id is the last one assigned, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
