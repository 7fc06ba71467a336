/*
 * Binds the activity_dynamic_message_list layout, whose root is a FrameLayout, to seven typed view
 * fields. The three-argument inflate creates the view tree and calls bind. bind looks up each
 * child in a fixed order with findViewById, which searches the root and its descendants, and
 * builds the binding only when all seven are found. On the first miss it resolves the recorded id
 * to its resource name and throws a NullPointerException carrying that name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityDynamicMessageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView goHeadImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, so the seven public fields are never null once a binding exists, and
   * being final they cannot be replaced later.
   */
  private ActivityDynamicMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView goHeadImg,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout recyclerViewLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull QMUITopBar topbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goHeadImg = goHeadImg;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind; the narrower return type lets callers
    // use it as a FrameLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a null parent and attachToParent false: the root stays detached
    // and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added to parent after inflation
    // instead, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_dynamic_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block jumps to the lines after it, with id left at the value set just
    // before the failed lookup.
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(com.telnoren.parttime.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.go_head_img;
      ImageView goHeadImg = rootView.findViewById(com.telnoren.parttime.R.id.go_head_img);
      if (goHeadImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R, while the others here come from com.telnoren.parttime.R.
      // Keep both lines on the same R class.
      id = R.id.recyclerViewLayout;
      LinearLayout recyclerViewLayout = rootView.findViewById(R.id.recyclerViewLayout);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires the root to be a
      // FrameLayout.
      return new ActivityDynamicMessageListBinding((FrameLayout) rootView, emptyView, goHeadImg,
          recyclerView, recyclerViewLayout, smartRefreshLayout, topbar, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_empty
    // is reported by its full resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
