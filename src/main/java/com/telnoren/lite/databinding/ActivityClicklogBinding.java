/*
 * Binds the activity_clicklog layout, rooted in a LinearLayout, to three fields: a RecyclerView, a
 * SmartRefreshLayout and a title TextView. inflate creates the layout, and bind looks up the three
 * views in order, throwing a NullPointerException that names the first ID not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityClicklogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all three views are known to be non-null.
   */
  private ActivityClicklogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClicklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. Attaching is done afterwards with
   * addView and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityClicklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clicklog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because it is cast when the binding is built; the three child
   * views may sit anywhere in its subtree.
   */
  @NonNull
  public static ActivityClicklogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // tvTitle is resolved through com.telnoren.base.R, while the other two views use
      // com.telnoren.parttime.R.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityClicklogBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout,
          tvTitle);
    }
    // Reached only through a break, with id holding the first missing view's ID. getResourceName
    // renders it as package:id/name, which ends in id/smartRefreshLayout if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
