/*
 * Wraps the activity_auivideo_standard_list layout, a FrameLayout root holding a single
 * AUIVideoStandardListView. inflate builds the tree and hands it to bind, which finds that view by
 * id. bind returns a binding, or throws naming the id when the view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.player.videolist.auivideostandradlist.AUIVideoStandardListView;
import com.telnoren.lite.R;

public final class ActivityAuivideoStandardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AUIVideoStandardListView auiVideoListView;

  private ActivityAuivideoStandardListBinding(@NonNull FrameLayout rootView,
      @NonNull AUIVideoStandardListView auiVideoListView) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuivideoStandardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and the tree is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuivideoStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auivideo_standard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuivideoStandardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.aui_video_list_view;
      AUIVideoStandardListView auiVideoListView = rootView.findViewById(id);
      if (auiVideoListView == null) {
        break missingId;
      }

      // With one required child, the binding is built as soon as that lookup succeeds. The cast
      // needs the root element to be a FrameLayout, and getRoot returns it typed as such.
      return new ActivityAuivideoStandardListBinding((FrameLayout) rootView, auiVideoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
