/*
 * Binds the skill_item_view layout, a LinearLayout root with a content TextView and a title
 * TextView. inflate creates the tree from the layout resource and passes it to bind. bind finds
 * the content view first and the title second, so a layout missing both reports only the content
 * ID.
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

public final class SkillItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skillItemViewContent;

  @NonNull
  public final TextView skillItemViewTitle;

  private SkillItemViewBinding(@NonNull LinearLayout rootView,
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
  public static SkillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.skill_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skill_ItemView_Content;
      TextView skillItemViewContent = (TextView) rootView.findViewById(id);
      if (skillItemViewContent == null) {
        break missingId;
      }

      id = R.id.skill_ItemView_Title;
      TextView skillItemViewTitle = (TextView) rootView.findViewById(id);
      if (skillItemViewTitle == null) {
        break missingId;
      }

      return new SkillItemViewBinding((LinearLayout) rootView, skillItemViewContent,
          skillItemViewTitle);
    }
    // id holds the ID of the lookup that came back null. When only the title is absent, for
    // example, the message carries the resource name of skill_ItemView_Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
