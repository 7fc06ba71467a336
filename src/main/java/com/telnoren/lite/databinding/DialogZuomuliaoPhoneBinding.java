/*
 * Wraps the dialog_zuomuliao_phone layout so callers get its LinearLayout root and three child
 * views as typed fields. Either inflate overload inflates the layout unattached, optionally adds
 * it to a parent, then hands the root to bind. bind looks up each child and throws if one is
 * absent. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the view tree it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogZuomuliaoPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btCancle;

  @NonNull
  public final QMUIRoundButton btPhone;

  @NonNull
  public final View temp;

  private DialogZuomuliaoPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btCancle, @NonNull QMUIRoundButton btPhone, @NonNull View temp) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btPhone = btPhone;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZuomuliaoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZuomuliaoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root,
    // while the inflater returns the inflated root rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_zuomuliao_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZuomuliaoPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from com.telnoren.parttime.R, not com.telnoren.lite.R. They must still resolve to
      // views inside this layout.
      id = com.telnoren.parttime.R.id.btCancle;
      QMUIRoundButton btCancle = rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.btPhone;
      QMUIRoundButton btPhone = rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogZuomuliaoPhoneBinding((LinearLayout) rootView, btCancle, btPhone, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
