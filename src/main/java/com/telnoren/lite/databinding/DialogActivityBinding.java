/*
 * Binds the dialog_activity layout, whose root must be a RelativeLayout, to an image, a close icon
 * and a LinearLayout container. inflate inflates the layout and passes its root to bind. bind
 * finds the three children in order and throws naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Reached only from bind, once ivActive, ivClose and layoutMain are all non-null.
   */
  private DialogActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivActive,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // parent is dereferenced without a check when attachToParent is true, so it must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // iv_active comes from this package's R, but ivClose and layoutMain come from
    // com.telnoren.parttime.R. A layout using other ids fails at that lookup.
    missingId: {
      id = R.id.iv_active;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogActivityBinding((RelativeLayout) rootView, ivActive, ivClose, layoutMain);
    }
    // For example, if ivClose is missing, id still equals com.telnoren.parttime.R.id.ivClose, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
