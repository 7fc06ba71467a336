/*
 * Binds the item_scroll_hot_img_tab layout, a LinearLayout holding a tab label TextView and a
 * plain View under the ID v_line. bind looks up tab_text first and then v_line. The first one
 * missing is named in the thrown NullPointerException, and the holder is built only when both are
 * found.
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

public final class ItemScrollHotImgTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup, but callers need a
   * cast to use widget-specific methods.
   */
  @NonNull
  public final View vLine;

  private ItemScrollHotImgTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollHotImgTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollHotImgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the check below, which calls addView
    // on parent.
    View root = inflater.inflate(R.layout.item_scroll_hot_img_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollHotImgTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // v_line resolves through com.telnoren.face.R, so the layout must declare the view under that
      // same ID.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a LinearLayout for this cast to succeed.
      return new ItemScrollHotImgTabBinding((LinearLayout) rootView, tabText, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
