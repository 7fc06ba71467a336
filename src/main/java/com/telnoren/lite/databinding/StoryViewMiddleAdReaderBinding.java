/*
 * Binds the story_view_middle_ad_reader layout, a FrameLayout root holding the FrameLayout whose
 * ID is fl_middle_container. inflate builds the tree and passes it to bind, which returns a
 * binding only when that child exists.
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

public final class StoryViewMiddleAdReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMiddleContainer;

  private StoryViewMiddleAdReaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMiddleContainer) {
    this.rootView = rootView;
    this.flMiddleContainer = flMiddleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewMiddleAdReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewMiddleAdReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is left to the addView
    // call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.story_view_middle_ad_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewMiddleAdReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_middle_container;
      FrameLayout flMiddleContainer = (FrameLayout) rootView.findViewById(id);
      if (flMiddleContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // even when the child is present.
      return new StoryViewMiddleAdReaderBinding((FrameLayout) rootView, flMiddleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
