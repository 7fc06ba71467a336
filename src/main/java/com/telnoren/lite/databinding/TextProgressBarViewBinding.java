/*
 * Binds the text_progress_bar_view tree, a RelativeLayout root with a ProgressBar and a number
 * TextView. inflate builds the tree from this module's layout resource, and bind resolves the two
 * children with progressBar first. bind throws with the resource name of whichever child is
 * missing first.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class TextProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id rather than taken as the root; both child fields are non-null because bind throws
   * before the constructor runs if either lookup fails.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNumber;

  private TextProgressBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here; attaching, if asked for, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextProgressBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // tvNumber resolves through com.telnoren.parttime.R while progressBar uses this module's R. The
      // lookup succeeds only if the inflated view carries that exact id value.
      id = com.telnoren.parttime.R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast waits until both lookups pass; a root other than a RelativeLayout throws
      // ClassCastException.
      return new TextProgressBarViewBinding((RelativeLayout) rootView, progressBar, tvNumber);
    }
    // id holds whichever lookup failed, so a missing tvNumber is reported by the name its id has
    // in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
