/*
 * Gives typed access to the views of the fragment_have_check layout: a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView, all under a LinearLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds the four views by id and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentHaveCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bound view cast to LinearLayout, a separate view from the child
   * LinearLayout held in mEmptyLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDataCount;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentHaveCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mEmptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDataCount) {
    this.rootView = rootView;
    this.mEmptyLayout = mEmptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDataCount = tvDataCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. A true
    // attachToParent then adds the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_have_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // All four ids come from com.telnoren.parttime.R, so the layout must use that module's ids. The
    // first view not found ends the search.
    missingId: {
      id = com.telnoren.parttime.R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = (LinearLayout) rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_data_count;
      TextView tvDataCount = (TextView) rootView.findViewById(id);
      if (tvDataCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentHaveCheckBinding((LinearLayout) rootView, mEmptyLayout, recyclerView,
          refreshLayout, tvDataCount);
    }
    // Only reached by a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
