/*
 * Binds the detail_skill_item_view layout, exposing its title and content TextViews under a
 * LinearLayout root. inflate inflates the layout and then binds it. bind looks up the content view
 * before the title and throws naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DetailSkillItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skillItemViewContent;

  @NonNull
  public final TextView skillItemViewTitle;

  /**
   * Used only by bind, with both views already found.
   */
  private DetailSkillItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skillItemViewContent, @NonNull TextView skillItemViewTitle) {
    this.rootView = rootView;
    this.skillItemViewContent = skillItemViewContent;
    this.skillItemViewTitle = skillItemViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSkillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSkillItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.detail_skill_item_view, parent, false);
    // Requires a non-null parent when true. The view is added before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSkillItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.skill_ItemView_Content;
      TextView skillItemViewContent = rootView.findViewById(id);
      if (skillItemViewContent == null) {
        break missingId;
      }

      id = R.id.skill_ItemView_Title;
      TextView skillItemViewTitle = rootView.findViewById(id);
      if (skillItemViewTitle == null) {
        break missingId;
      }

      return new DetailSkillItemViewBinding((LinearLayout) rootView, skillItemViewContent,
          skillItemViewTitle);
    }
    // If both views are absent, only skill_ItemView_Content is named, since the block stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
