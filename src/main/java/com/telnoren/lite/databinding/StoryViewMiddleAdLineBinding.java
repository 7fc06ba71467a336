/*
 * Binds the story_view_middle_ad_line layout, a LinearLayout root with one FrameLayout child. The
 * root is exposed twice, through getRoot() and as contentLayout. bind casts the root before any
 * lookup, then searches for frame_layout and throws if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class StoryViewMiddleAdLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private StoryViewMiddleAdLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewMiddleAdLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewMiddleAdLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_view_middle_ad_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewMiddleAdLineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only in the frame_layout lookup, and the break follows that assignment, so id
    // is always set when the message is built.
    missingId: {
      // The root layout itself is the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // contentLayout and the root argument are the same object.
      return new StoryViewMiddleAdLineBinding((LinearLayout) rootView, contentLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
