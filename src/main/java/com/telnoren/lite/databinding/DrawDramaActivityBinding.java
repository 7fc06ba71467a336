/*
 * Binds the draw_drama_activity layout: a FrameLayout root containing a FrameLayout with id
 * draw_drama_frame, exposed as drawDramaFrame. inflate creates the tree and optionally attaches
 * it, then bind checks that the inner frame exists before building the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DrawDramaActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawDramaFrame;

  private DrawDramaActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drawDramaFrame) {
    this.rootView = rootView;
    this.drawDramaFrame = drawDramaFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawDramaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawDramaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root. The addView below does the attaching,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.draw_drama_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawDramaActivityBinding bind(@NonNull View rootView) {
    // The id comes from com.telnoren.lite.R, the same R class that names the layout inflated
    // above.
    FrameLayout drawDramaFrame = rootView.findViewById(R.id.draw_drama_frame);
    if (drawDramaFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.draw_drama_frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new DrawDramaActivityBinding((FrameLayout) rootView, drawDramaFrame);
  }
}
