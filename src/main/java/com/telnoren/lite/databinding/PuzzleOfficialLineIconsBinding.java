/*
 * Wraps the inflated puzzle_official_line_icons layout, whose root is a LinearLayout, and holds
 * typed references to a scroll view, an indicator image with its RelativeLayout container, and
 * another LinearLayout. Both inflate overloads end in bind, which looks up each required child by
 * ID and throws on the first one absent, so a returned instance has every field set. rlRoot is not
 * a separate child but the root view itself.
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

public final class PuzzleOfficialLineIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final LinearLayout viewPopularMain;

  private PuzzleOfficialLineIconsBinding(@NonNull LinearLayout rootView,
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
  public static PuzzleOfficialLineIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleOfficialLineIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from that
    // parent without adding the view; the addView below attaches it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_official_line_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleOfficialLineIconsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.hsvMain;
      ObservableScrollView hsvMain = rootView.findViewById(id);
      if (hsvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // rlRoot needs no lookup because it is the root cast to LinearLayout, so it and getRoot()
      // return the same object.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.view_popular_main;
      LinearLayout viewPopularMain = rootView.findViewById(id);
      if (viewPopularMain == null) {
        break missingId;
      }

      return new PuzzleOfficialLineIconsBinding((LinearLayout) rootView, hsvMain, ivIndicator,
          layoutIndicator, rlRoot, viewPopularMain);
    }
    // Reached only after a break; getResourceName turns the integer id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
