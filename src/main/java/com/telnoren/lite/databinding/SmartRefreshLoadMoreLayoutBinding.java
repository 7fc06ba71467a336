/*
 * Binds the smart_refresh_load_more_layout layout, a LinearLayout root with a BottomLoadMoreView,
 * two further LinearLayouts, a ProgressBar and two TextViews. bind looks up those six child views
 * in a fixed order and also exposes the root itself as loadMoreContainer. It returns a binding
 * only when all six are found; the first missing ID ends the lookups and is named in the
 * exception. The inflate overloads build the tree and defer to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

/**
 * Every view field is non-null once constructed, because bind returns only after all six lookups
 * succeed.
 */
public final class SmartRefreshLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLoadMoreView bottomLoadMoreView;

  @NonNull
  public final LinearLayout layoutLad;

  @NonNull
  public final LinearLayout loadMoreContainer;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView tvTail;

  /**
   * The constructor is private, so bind is the only way a binding is made.
   */
  private SmartRefreshLoadMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLoadMoreView bottomLoadMoreView, @NonNull LinearLayout layoutLad,
      @NonNull LinearLayout loadMoreContainer, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull TextView loadMoreTextView, @NonNull LinearLayout loadingContainer,
      @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.bottomLoadMoreView = bottomLoadMoreView;
    this.layoutLad = layoutLad;
    this.loadMoreContainer = loadMoreContainer;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTextView = loadMoreTextView;
    this.loadingContainer = loadingContainer;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRefreshLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the view is added to it by addView,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_refresh_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshLoadMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Suppose bottomLoadMoreView and layoutLad are found but load_more_progress_bar is not. The
    // break then leaves id set to load_more_progress_bar, and the lookups of load_more_text_view,
    // loadingContainer and tvTail never run.
    missingId: {
      // Unlike the other IDs here, this one comes from com.telnoren.parttime.R. The layout must carry
      // that module's bottomLoadMoreView ID.
      id = com.telnoren.parttime.R.id.bottomLoadMoreView;
      BottomLoadMoreView bottomLoadMoreView = (BottomLoadMoreView) rootView.findViewById(id);
      if (bottomLoadMoreView == null) {
        break missingId;
      }

      id = R.id.layoutLad;
      LinearLayout layoutLad = (LinearLayout) rootView.findViewById(id);
      if (layoutLad == null) {
        break missingId;
      }

      // The root layout itself is the load-more container.
      LinearLayout loadMoreContainer = (LinearLayout) rootView;

      id = R.id.load_more_progress_bar;
      ProgressBar loadMoreProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_text_view;
      TextView loadMoreTextView = (TextView) rootView.findViewById(id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LinearLayout loadingContainer = (LinearLayout) rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.tvTail;
      TextView tvTail = (TextView) rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      // rootView is cast again here, so loadMoreContainer and getRoot() return the same object.
      return new SmartRefreshLoadMoreLayoutBinding((LinearLayout) rootView, bottomLoadMoreView,
          layoutLad, loadMoreContainer, loadMoreProgressBar, loadMoreTextView, loadingContainer,
          tvTail);
    }
    // Only the first missing view is reported, even if later IDs in the sequence would also be
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
