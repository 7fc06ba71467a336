/*
 * Binds view_topic_hot_search to its four child views: an image and a RelativeLayout named for a
 * first status, a LinearLayout named for the second and third, and a RecyclerView. All of them sit
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which finds each
 * child by id. The first missing one raises a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewTopicHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class sets visibility; the views for each status are only exposed, and
   * switching between them is left to the code that uses the binding.
   */
  @NonNull
  public final ImageView ivStatusOne;

  @NonNull
  public final LinearLayout llStatusTwoAndThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlStatusOne;

  private ViewTopicHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusOne,
      @NonNull LinearLayout llStatusTwoAndThree, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlStatusOne) {
    this.rootView = rootView;
    this.ivStatusOne = ivStatusOne;
    this.llStatusTwoAndThree = llStatusTwoAndThree;
    this.recyclerView = recyclerView;
    this.rlStatusOne = rlStatusOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false here; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_topic_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicHotSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivStatusOne;
      ImageView ivStatusOne = rootView.findViewById(id);
      if (ivStatusOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llStatusTwoAndThree;
      LinearLayout llStatusTwoAndThree = rootView.findViewById(id);
      if (llStatusTwoAndThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlStatusOne;
      RelativeLayout rlStatusOne = rootView.findViewById(id);
      if (rlStatusOne == null) {
        break missingId;
      }

      return new ViewTopicHotSearchBinding((LinearLayout) rootView, ivStatusOne, llStatusTwoAndThree,
          recyclerView, rlStatusOne);
    }
    // Converts the failed id into its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
