/*
 * Binds dialog_people_num, exposing a custom-entry label, a text input and its panel, a radio
 * group with one radio button, and a view named temp. inflate builds the layout unattached, adds
 * it to the parent when asked, and delegates to bind. bind resolves six views by id and constructs
 * the binding only after all six are non-null, throwing otherwise. getRoot returns the
 * LinearLayout root, and the other fields point at views inside it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Holds only final references and never searches again after construction, so the views keep
 * whatever state callers give them.
 */
public final class DialogPeopleNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPeopleNumCustom;

  @NonNull
  public final EditText dialogPeopleNumCustomInput;

  @NonNull
  public final LinearLayout dialogPeopleNumCustomPanel;

  @NonNull
  public final RadioButton dialogPeopleNumRadio3;

  @NonNull
  public final RadioGroup dialogPeopleNumRadioPanel;

  /**
   * Typed only as View, so callers who need widget-specific methods must cast it.
   */
  @NonNull
  public final View temp;

  private DialogPeopleNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPeopleNumCustom, @NonNull EditText dialogPeopleNumCustomInput,
      @NonNull LinearLayout dialogPeopleNumCustomPanel, @NonNull RadioButton dialogPeopleNumRadio3,
      @NonNull RadioGroup dialogPeopleNumRadioPanel, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogPeopleNumCustom = dialogPeopleNumCustom;
    this.dialogPeopleNumCustomInput = dialogPeopleNumCustomInput;
    this.dialogPeopleNumCustomPanel = dialogPeopleNumCustomPanel;
    this.dialogPeopleNumRadio3 = dialogPeopleNumRadio3;
    this.dialogPeopleNumRadioPanel = dialogPeopleNumRadioPanel;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeopleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. With true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_people_num, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeopleNumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Only the first absent view in this order is reported. Ids from com.telnoren.parttime.R and from
      // this package's R are all searched in the same rootView subtree.
      id = com.telnoren.parttime.R.id.dialog_people_num_custom;
      TextView dialogPeopleNumCustom = rootView.findViewById(com.telnoren.parttime.R.id.dialog_people_num_custom);
      if (dialogPeopleNumCustom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_people_num_custom_input;
      EditText dialogPeopleNumCustomInput = rootView.findViewById(com.telnoren.parttime.R.id.dialog_people_num_custom_input);
      if (dialogPeopleNumCustomInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_people_num_custom_panel;
      LinearLayout dialogPeopleNumCustomPanel = rootView.findViewById(com.telnoren.parttime.R.id.dialog_people_num_custom_panel);
      if (dialogPeopleNumCustomPanel == null) {
        break missingId;
      }

      id = R.id.dialog_people_num_radio_3;
      RadioButton dialogPeopleNumRadio3 = rootView.findViewById(R.id.dialog_people_num_radio_3);
      if (dialogPeopleNumRadio3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_people_num_radio_panel;
      RadioGroup dialogPeopleNumRadioPanel = rootView.findViewById(com.telnoren.parttime.R.id.dialog_people_num_radio_panel);
      if (dialogPeopleNumRadioPanel == null) {
        break missingId;
      }

      // Worked case: if the layout lacks only temp, the five earlier lookups succeed and id ends
      // on the temp id, so the message names temp.
      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(com.telnoren.parttime.R.id.temp);
      if (temp == null) {
        break missingId;
      }

      // rootView is cast without a check. A root that is not a LinearLayout passes all six lookups
      // and then fails here with ClassCastException rather than the NullPointerException below.
      return new DialogPeopleNumBinding((LinearLayout) rootView, dialogPeopleNumCustom,
          dialogPeopleNumCustomInput, dialogPeopleNumCustomPanel, dialogPeopleNumRadio3,
          dialogPeopleNumRadioPanel, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers of either inflate overload receive it too.
    // The message appends the full name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
