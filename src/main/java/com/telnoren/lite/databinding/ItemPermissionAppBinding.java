/*
 * Binds the item_permission_app layout: two CheckedTextViews, a name TextView and a RelativeLayout
 * inside a LinearLayout root. bind checks the four ids in order, mixing this package's R with
 * com.telnoren.parttime.R. It throws a NullPointerException naming the first id with no matching
 * view.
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

public final class ItemPermissionAppBinding implements ViewBinding {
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

  private ItemPermissionAppBinding(@NonNull LinearLayout rootView,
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
  public static ItemPermissionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because the view is added by hand below, not by
    // the inflater.
    View root = inflater.inflate(R.layout.item_permission_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionAppBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error below can name it.
    int id;
    missingId: {
      id = R.id.ctvHasPermission;
      CheckedTextView ctvHasPermission = rootView.findViewById(id);
      if (ctvHasPermission == null) {
        break missingId;
      }

      // This id and the next come from com.telnoren.parttime.R; findViewById only matches if the
      // layout declares views with those same ids.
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

      // Reached only when all four lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new ItemPermissionAppBinding((LinearLayout) rootView, ctvHasPermission, ctvPermition,
          mTvName, rlAllPermition);
    }
    // getResourceName gives the full package:type/entry name of the failed id; for a missing
    // rlAllPermition, for instance, it reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
