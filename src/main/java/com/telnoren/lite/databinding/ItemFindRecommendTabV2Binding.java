/*
 * Binds the item_find_recommend_tab_v2 layout, a LinearLayout root with a title and a plain View,
 * to typed fields. inflate builds the tree and passes its root to bind. bind uses the root itself
 * as rlContent, then finds the other two children by id and stops at the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemFindRecommendTabV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpaceLine;

  private ItemFindRecommendTabV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewSpaceLine) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.viewSpaceLine = viewSpaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRecommendTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRecommendTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_find_recommend_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRecommendTabV2Binding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child is looked up.
      LinearLayout rlContent = (LinearLayout) rootView;

      // tv_title's id comes from com.telnoren.base.R and viewSpaceLine's from
      // com.telnoren.parttime.R. id records each one before its lookup, so a break reports the
      // right view.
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

      return new ItemFindRecommendTabV2Binding((LinearLayout) rootView, rlContent, tvTitle,
          viewSpaceLine);
    }
    // For example, a missing viewSpaceLine gives a resource name ending in id/viewSpaceLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
