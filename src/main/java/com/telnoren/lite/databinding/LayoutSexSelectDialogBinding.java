/*
 * Binds the three text views of the layout_sex_select_dialog layout: inflate creates the tree and
 * passes its root to bind, which finds each view by ID and throws if any is absent, so a returned
 * binding has all three set and a LinearLayout root.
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

import com.telnoren.lite.R;

/**
 * A view binding class for the layout resource layout_sex_select_dialog.xml.
 */
public final class LayoutSexSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sexCancel;

  @NonNull
  public final TextView sexFemaleButton;

  @NonNull
  public final TextView sexMaleButton;

  private LayoutSexSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView sexCancel,
      @NonNull TextView sexFemaleButton, @NonNull TextView sexMaleButton) {
    this.rootView = rootView;
    this.sexCancel = sexCancel;
    this.sexFemaleButton = sexFemaleButton;
    this.sexMaleButton = sexMaleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSexSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSexSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens below, and
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_sex_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSexSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, female, male; the first null breaks out with id still holding that
    // view's ID, which the message below names.
    missingId: {
      id = R.id.sex_cancel;
      TextView sexCancel = rootView.findViewById(id);
      if (sexCancel == null) {
        break missingId;
      }

      id = R.id.sex_female_button;
      TextView sexFemaleButton = rootView.findViewById(id);
      if (sexFemaleButton == null) {
        break missingId;
      }

      id = R.id.sex_male_button;
      TextView sexMaleButton = rootView.findViewById(id);
      if (sexMaleButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException even though
      // all three views were found.
      return new LayoutSexSelectDialogBinding((LinearLayout) rootView, sexCancel, sexFemaleButton,
          sexMaleButton);
    }
    // Reached only through a break, so id is always the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
