/*
 * Wraps the activity_appraise_detail layout, a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a top bar and four other views. inflate creates the tree and passes its root
 * to bind, which looks up all seven children in sequence. bind builds the binding only when every
 * child is found and otherwise throws. The returned object holds each child in a public final
 * field, so callers reach the views without repeating lookups.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityAppraiseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final LinearLayout mTvMore;

  @NonNull
  public final TextView mTvPj;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityAppraiseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView mTvEmpty, @NonNull LinearLayout mTvMore,
      @NonNull TextView mTvPj, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mTvEmpty = mTvEmpty;
    this.mTvMore = mTvMore;
    this.mTvPj = mTvPj;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root layout parameters
    // from parent without adding it. addView then attaches it when requested, which requires
    // parent not to be null.
    View root = inflater.inflate(R.layout.activity_appraise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error path,
    // where id still holds the value that failed. For example, if mTvMore is absent, the first two
    // lookups succeed, id becomes the mTvMore id, and the exception names that id.
    missingId: {
      id = com.telnoren.parttime.R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      LinearLayout mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPj;
      TextView mTvPj = rootView.findViewById(id);
      if (mTvPj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // This is reached only after all seven lookups return non-null. The root is cast because
      // getRoot promises a LinearLayout.
      return new ActivityAppraiseDetailBinding((LinearLayout) rootView, emptyView, mTvEmpty,
          mTvMore, mTvPj, recyclerView, smartRefreshLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a custom type, for a layout that lacks one of
    // the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
