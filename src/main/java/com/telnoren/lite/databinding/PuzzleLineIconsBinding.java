/*
 * Holds typed references to the views of the puzzle_line_icons layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up four child
 * views, throwing with the first absent one's name. It takes rlRoot from the root itself rather
 * than by lookup.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class PuzzleLineIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id hsvMain must be an ObservableScrollView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  /**
   * Refers to the same object as rootView and getRoot, since bind fills it by casting the root
   * rather than by lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final LinearLayout viewPopularMain;

  private PuzzleLineIconsBinding(@NonNull LinearLayout rootView,
      @NonNull ObservableScrollView hsvMain, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull LinearLayout rlRoot,
      @NonNull LinearLayout viewPopularMain) {
    this.rootView = rootView;
    this.hsvMain = hsvMain;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.rlRoot = rlRoot;
    this.viewPopularMain = viewPopularMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleLineIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleLineIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself, and any attaching is done
    // below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.puzzle_line_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleLineIconsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hsvMain;
      ObservableScrollView hsvMain = rootView.findViewById(R.id.hsvMain);
      if (hsvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(com.telnoren.parttime.R.id.ivIndicator);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(com.telnoren.parttime.R.id.layoutIndicator);
      if (layoutIndicator == null) {
        break missingId;
      }

      // No id is recorded and no null check is made here, because the root passed to bind is used
      // directly. A root that is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.view_popular_main;
      LinearLayout viewPopularMain = rootView.findViewById(R.id.view_popular_main);
      if (viewPopularMain == null) {
        break missingId;
      }

      // Every lookup has passed, so all fields of the new binding are non-null.
      return new PuzzleLineIconsBinding((LinearLayout) rootView, hsvMain, ivIndicator,
          layoutIndicator, rlRoot, viewPopularMain);
    }
    // Reached only by a break, with id holding the first absent view's id, rendered in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
