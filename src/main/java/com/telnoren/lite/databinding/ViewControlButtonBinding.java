/*
 * Binds view_control_button, a FrameLayout root holding one required ImageView, mIvControl.
 * inflate loads the layout and passes its root to bind, which either wraps the root and the image
 * or throws naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewControlButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvControl;

  private ViewControlButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvControl) {
    this.rootView = rootView;
    this.mIvControl = mIvControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root for bind. A requested
    // attach uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_control_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before the lookup so that, after a break, the code below the block can name it
    // in the message.
    missingId: {
      id = R.id.mIvControl;
      ImageView mIvControl = rootView.findViewById(id);
      if (mIvControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. getRoot() returns
      // that FrameLayout.
      return new ViewControlButtonBinding((FrameLayout) rootView, mIvControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
