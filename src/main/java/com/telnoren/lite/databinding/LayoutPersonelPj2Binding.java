/*
 * Binds layout_personel_pj_2: a LinearLayout root with an empty-state layout, three TextViews and
 * a RecyclerView. inflate builds the tree, attaches it to parent only when attachToParent is true,
 * and then calls bind. bind looks up the five views in field order, and at the first id it cannot
 * find it throws an exception naming that id.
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

import com.telnoren.lite.R;

public final class LayoutPersonelPj2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvPj;

  /**
   * The RecyclerView is only found here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutPersonelPj2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView mTvEmpty, @NonNull TextView mTvMore,
      @NonNull TextView mTvPj, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.mTvEmpty = mTvEmpty;
    this.mTvMore = mTvMore;
    this.mTvPj = mTvPj;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelPj2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelPj2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout parameters for parent without being added
    // twice when the addView below runs.
    View root = inflater.inflate(R.layout.layout_personel_pj_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelPj2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_empty, mTvEmpty, mTvMore, mTvPj, recyclerView; if mTvMore
    // and recyclerView were both absent, the message would name mTvMore.
    missingId: {
      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPj;
      TextView mTvPj = rootView.findViewById(id);
      if (mTvPj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      // The assignment casts the found view, so a view under this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new LayoutPersonelPj2Binding((LinearLayout) rootView, layoutEmpty, mTvEmpty, mTvMore,
          mTvPj, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
