/*
 * Binds the item_official_service_type layout: a RelativeLayout root holding a CheckedTextView and
 * a line view. bind finds the checked text first and the line second. It builds the binding only
 * if both exist, and otherwise throws with the resource name of the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemOfficialServiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckedTextView keeps its own checked state through setChecked and isChecked, so no separate
   * selection view is bound.
   */
  @NonNull
  public final CheckedTextView tcvType;

  /**
   * Plain View, so the layout may use any view class for the line.
   */
  @NonNull
  public final View vLine;

  private ItemOfficialServiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView tcvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.tcvType = tcvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_official_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialServiceTypeBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tcvType;
      CheckedTextView tcvType = rootView.findViewById(id);
      if (tcvType == null) {
        break missingId;
      }

      // This id comes from com.telnoren.face.R, so the line view is found only if the layout uses that
      // same id.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemOfficialServiceTypeBinding((RelativeLayout) rootView, tcvType, vLine);
    }
    // If the checked text is missing, id is the tcvType id and the line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
