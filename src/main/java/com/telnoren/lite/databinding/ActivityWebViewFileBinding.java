/*
 * Binds the activity_web_view_file layout, a LinearLayout root with a ProgressBar, a FrameLayout,
 * a QMUITopBar and a TextView. Either inflate overload builds the tree and calls bind. bind looks
 * up the four ids in order and returns an instance only when every one is found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityWebViewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarDownload;

  /**
   * The element with id rl_tbsView must be a FrameLayout or a subclass for bind's assignment to
   * succeed.
   */
  @NonNull
  public final FrameLayout rlTbsView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvDownload;

  private ActivityWebViewFileBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarDownload, @NonNull FrameLayout rlTbsView,
      @NonNull QMUITopBar topbar, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.progressBarDownload = progressBarDownload;
    this.rlTbsView = rlTbsView;
    this.topbar = topbar;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it here.
    View root = inflater.inflate(R.layout.activity_web_view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id at the first view not found and skips
    // the rest.
    missingId: {
      id = R.id.progressBar_download;
      ProgressBar progressBarDownload = rootView.findViewById(id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.rl_tbsView;
      FrameLayout rlTbsView = rootView.findViewById(id);
      if (rlTbsView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // A root element other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityWebViewFileBinding((LinearLayout) rootView, progressBarDownload, rlTbsView,
          topbar, tvDownload);
    }
    // getResourceName turns the failing int id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
