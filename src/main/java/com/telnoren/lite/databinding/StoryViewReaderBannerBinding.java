/*
 * Binds the story_view_reader_banner layout, a FrameLayout root and the FrameLayout child with ID
 * fl_banner_container. Both inflate overloads end in bind; the one-argument form inflates with no
 * parent and no attachment.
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

public final class StoryViewReaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  private StoryViewReaderBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBannerContainer) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewReaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // parent-dependent layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewReaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_view_reader_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewReaderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = (FrameLayout) rootView.findViewById(id);
      if (flBannerContainer == null) {
        break missingId;
      }

      return new StoryViewReaderBannerBinding((FrameLayout) rootView, flBannerContainer);
    }
    // Reached only when fl_banner_container is not found; the message carries that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
