/*
 * Wraps view_service_good_ev_emptyview, whose root is a StickyNestScrollChildLayout with no child
 * views bound. The binding only holds that root; inflate builds the tree and bind wraps it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.winnie.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.lite.R;

import java.util.Objects;

public final class ViewServiceGoodEvEmptyviewBinding implements ViewBinding {
  @NonNull
  private final StickyNestScrollChildLayout rootView;

  private ViewServiceGoodEvEmptyviewBinding(@NonNull StickyNestScrollChildLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StickyNestScrollChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceGoodEvEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceGoodEvEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_good_ev_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceGoodEvEmptyviewBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else rejects a null root, since casting null succeeds.
    // requireNonNull throws with the message rootView, and a root of another class throws
    // ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");
    return new ViewServiceGoodEvEmptyviewBinding((StickyNestScrollChildLayout) rootView);
  }
}
