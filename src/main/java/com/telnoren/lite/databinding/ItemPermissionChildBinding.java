/*
 * Binds the item_permission_child layout, with the same four child views and checks as the app
 * item but a different layout resource. inflate creates the tree, and bind finds each child by id
 * in a fixed order. The binding keeps the LinearLayout root plus those four references in final
 * fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPermissionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvHasPermission;

  @NonNull
  public final CheckedTextView ctvPermition;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final RelativeLayout rlAllPermition;

  private ItemPermissionChildBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvHasPermission, @NonNull CheckedTextView ctvPermition,
      @NonNull TextView mTvName, @NonNull RelativeLayout rlAllPermition) {
    this.rootView = rootView;
    this.ctvHasPermission = ctvHasPermission;
    this.ctvPermition = ctvPermition;
    this.mTvName = mTvName;
    this.rlAllPermition = rlAllPermition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and the layout params declared on the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attaching happens in the next step and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_permission_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here sets which missing view is reported: the first absent id wins, even if
      // later ones are missing too.
      id = R.id.ctvHasPermission;
      CheckedTextView ctvHasPermission = rootView.findViewById(id);
      if (ctvHasPermission == null) {
        break missingId;
      }

      // ctvPermition and mTvName use ids from com.telnoren.parttime.R, while the others use this
      // package's R. All must resolve to views inside this layout.
      id = com.telnoren.parttime.R.id.ctvPermition;
      CheckedTextView ctvPermition = rootView.findViewById(id);
      if (ctvPermition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.rlAllPermition;
      RelativeLayout rlAllPermition = rootView.findViewById(id);
      if (rlAllPermition == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new ItemPermissionChildBinding((LinearLayout) rootView, ctvHasPermission, ctvPermition,
          mTvName, rlAllPermition);
    }
    // id still holds the last id tried, so the message names the view that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
