/*
 * Binds activity_rank to a RelativeLayout root holding a back ImageView and a LinearLayout.
 * inflate builds the tree and calls bind, which requires both ids and throws naming the first one
 * that is absent.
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

public final class ActivityRankBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not the same as rootView: this is a LinearLayout found by id inside the tree, while getRoot
   * returns the RelativeLayout that bind received.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned root is the RelativeLayout itself;
    // attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // iv_back resolves through com.telnoren.base's R and root through com.kwad.sdk's R. Both ids must
    // appear in this layout.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The id comes from com.kwad.sdk's R; a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a RelativeLayout.
      return new ActivityRankBinding((RelativeLayout) rootView, ivBack, root);
    }
    // id still holds whichever of the two lookups failed, so the message tells them apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
