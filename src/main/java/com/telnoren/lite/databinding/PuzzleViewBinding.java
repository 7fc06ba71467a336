/*
 * Wraps the inflated puzzle_view layout and holds its LinearLayout root plus two LinearLayout
 * children. Both inflate overloads hand the new view to bind, which looks up the children in turn
 * and stops at the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PuzzleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  private PuzzleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only the layout params come from parent; the view joins parent
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id set to the ID whose lookup returned null; the code
    // after it turns that ID into a resource name for the exception, so if layout_left is missing
    // the message names layout_left and layout_right is never looked up.
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      // layout_right resolves from com.telnoren.parttime.R, while layout_left uses this module's R.
      // Both must be present in the inflated tree.
      id = com.telnoren.parttime.R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      return new PuzzleViewBinding((LinearLayout) rootView, layoutLeft, layoutRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
