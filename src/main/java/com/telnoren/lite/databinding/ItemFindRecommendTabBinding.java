/*
 * Binds the item_find_recommend_tab layout, a LinearLayout root with a subtitle, a title and a
 * plain View, to typed fields. inflate builds the tree and passes its root to bind. bind takes
 * rlContent as the root itself, then looks up the other three children by id and stops at the
 * first missing one. rlContent and getRoot therefore return the same LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemFindRecommendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The view carrying tv_title must be an AppCompatTextView, since bind assigns it to this type.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpaceLine;

  private ItemFindRecommendTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewSpaceLine) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSpaceLine = viewSpaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater returns the LinearLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_find_recommend_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRecommendTabBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // instead of producing a missing-view message.
      LinearLayout rlContent = (LinearLayout) rootView;

      // tv_subtitle and viewSpaceLine use com.telnoren.parttime.R and tv_title uses
      // com.telnoren.base.R, and lookup matches integer values only. id is set before each lookup
      // so a break leaves it on the view that was not found.
      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.viewSpaceLine;
      View viewSpaceLine = rootView.findViewById(com.telnoren.parttime.R.id.viewSpaceLine);
      if (viewSpaceLine == null) {
        break missingId;
      }

      return new ItemFindRecommendTabBinding((LinearLayout) rootView, rlContent, tvSubtitle, tvTitle,
          viewSpaceLine);
    }
    // Builds the message from the resource name of the failed id; for example, one ending in
    // id/viewSpaceLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
