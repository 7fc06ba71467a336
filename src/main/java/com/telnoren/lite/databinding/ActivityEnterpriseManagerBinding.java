/*
 * Gives typed access to the two child views of the enterprise manager screen layout. inflate
 * builds the view tree from that layout and passes its root to bind, which finds the back image
 * and an inner frame by ID and wraps them with the root in a binding whose fields never change
 * afterwards. bind casts the root to FrameLayout, so the layout's top view must be one.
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

public final class ActivityEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final FrameLayout root;

  private ActivityEnterpriseManagerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mIvBack, @NonNull FrameLayout root) {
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
  public static ActivityEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view itself rather than parent, while
    // parent still supplies layout parameters; addView below attaches only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if mIvBack is found but root is not, id already holds the root ID when break runs,
    // so that ID is the one named in the message.
    missingId: {
      id = com.telnoren.parttime.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(com.telnoren.parttime.R.id.mIvBack);
      if (mIvBack == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.root;
      FrameLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      return new ActivityEnterpriseManagerBinding((FrameLayout) rootView, mIvBack, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
