/*
 * Binds the dialog_consult_call_number layout to typed references: an ImageView, a loading
 * indicator view from the xrecyclerview library, two TextViews, two EditTexts and the LinearLayout
 * root. bind looks up six children by id in declaration order and builds the instance only if each
 * one is found. changeNumber is taken from the root instead of being looked up, so it always
 * equals getRoot. Callers either inflate through one of the two overloads or call bind on an
 * existing tree. A failed lookup throws a NullPointerException with the missing id's resource
 * name.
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

public final class DialogConsultCallNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  /**
   * Filled from the root cast in bind rather than from a lookup, so it is the root view itself.
   */
  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final TextView consultCallGetCode;

  /**
   * The view under this id must be this indicator class or a subclass, or the assignment in bind
   * throws a ClassCastException.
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
   * Only bind calls this, after every child has passed its null check.
   */
  private DialogConsultCallNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView back2,
      @NonNull LinearLayout changeNumber, @NonNull TextView consultCallGetCode,
      @NonNull AVLoadingIndicatorView consultChangeLoading,
      @NonNull TextView consultChangeNumber, @NonNull EditText consultCodeNumber,
      @NonNull EditText consultPhoneNumber) {
    this.rootView = rootView;
    this.back2 = back2;
    this.changeNumber = changeNumber;
    this.consultCallGetCode = consultCallGetCode;
    this.consultChangeLoading = consultChangeLoading;
    this.consultChangeNumber = consultChangeNumber;
    this.consultCodeNumber = consultCodeNumber;
    this.consultPhoneNumber = consultPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultCallNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params during inflation; addView does the
   * attaching afterwards. attachToParent may be true only with a non-null parent.
   */
  @NonNull
  public static DialogConsultCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_call_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultCallNumberBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first missing view.
    int id;
    missingId: {
      // back2 is checked before the root cast below, so a missing back2 is reported even when the
      // root is not a LinearLayout.
      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with a ClassCastException, after back2 is found but
      // before the remaining lookups.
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

      // The generic findViewById casts on assignment, so a view under this id that is not an
      // EditText throws a ClassCastException rather than being reported as missing.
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

      // Reached only when all six lookups return non-null; the root cast repeats the one already
      // done for changeNumber.
      return new DialogConsultCallNumberBinding((LinearLayout) rootView, back2, changeNumber,
          consultCallGetCode, consultChangeLoading, consultChangeNumber, consultCodeNumber,
          consultPhoneNumber);
    }
    // id holds the id most recently assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
