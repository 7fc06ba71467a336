/*
 * Binds a load-more footer made of a LinearLayout root, a progress bar and a text view. The
 * inflate methods create the tree and call bind, which finds the two children by id in order. Bind
 * returns a complete binding or throws, naming the first missing id.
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

public final class LayoutServiceProviderLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private LayoutServiceProviderLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreTextView) {
    this.rootView = rootView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTextView = loadMoreTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceProviderLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller must add getRoot to the list or
    // container that shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceProviderLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_service_provider_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast on success. If the progress bar is
   * missing, the text view is never looked up.
   */
  @NonNull
  public static LayoutServiceProviderLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.load_more_progress_bar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_text_view;
      TextView loadMoreTextView = rootView.findViewById(id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new LayoutServiceProviderLoadMoreBinding((LinearLayout) rootView, loadMoreProgressBar,
          loadMoreTextView);
    }
    // id is the lookup that failed, and getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
