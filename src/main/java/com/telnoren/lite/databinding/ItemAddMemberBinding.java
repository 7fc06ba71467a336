/*
 * Holds typed references to the item_add_member row: two EditTexts, an ImageView and a TextView
 * under a LinearLayout root. Either inflate overload creates the row and passes it to bind, which
 * checks the four children in field order and throws on the first one that is absent. The fields
 * are final and set only by the private constructor, so a binding cannot exist with any view
 * missing.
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

import com.telnoren.lite.R;

/**
 * {@link ViewBinding} class for item_add_member.xml.
 */
public final class ItemAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Typed as ImageView, so the layout's tvDeleteMember view must be an ImageView or a subclass.
   * Otherwise the assignment from the generic findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDeleteMember;

  @NonNull
  public final TextView tvName;

  private ItemAddMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhoneNumber, @NonNull ImageView tvDeleteMember, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvDeleteMember = tvDeleteMember;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach set to false still uses parent for layout params. The view is attached
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etName and tvName use IDs from com.telnoren.parttime.R, the others use com.telnoren.lite.R. Each
      // constant must match the ID the layout actually carries, or bind fails here.
      id = com.telnoren.parttime.R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDeleteMember;
      ImageView tvDeleteMember = rootView.findViewById(id);
      if (tvDeleteMember == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAddMemberBinding((LinearLayout) rootView, etName, etPhoneNumber,
          tvDeleteMember, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
