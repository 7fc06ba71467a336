/*
 * Binds the activity_enterprise_status layout, whose root is a FrameLayout, to a holder with two
 * child views: the back image and a FrameLayout found under the ID root. inflate creates the tree
 * and bind checks both IDs in order, failing on the first one absent.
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

public final class ActivityEnterpriseStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  /**
   * Looked up by ID, so it is a separate view from rootView unless the layout root itself carries
   * this ID, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityEnterpriseStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBack,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts to FrameLayout;
    // passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.activity_enterprise_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      // This ID comes from an R class in a different package from the one used for mIvBack; the
      // layout must use that same ID or the lookup returns null.
      id = com.kwad.sdk.R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new ActivityEnterpriseStatusBinding((FrameLayout) rootView, mIvBack, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
