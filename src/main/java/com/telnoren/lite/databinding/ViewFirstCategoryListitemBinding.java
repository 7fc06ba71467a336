/*
 * Binds the view_first_category_listitem layout, a RelativeLayout root that is also exposed as
 * firstCategoryLayout, with a text view and a select-tag image. The inflate overloads inflate the
 * layout and pass the root to bind. bind casts the root, finds the two children in order, and
 * returns a binding or throws an exception naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewFirstCategoryListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstCategoryLayout;

  @NonNull
  public final TextView firstCategoryText;

  @NonNull
  public final ImageView selectTag;

  private ViewFirstCategoryListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstCategoryLayout, @NonNull TextView firstCategoryText,
      @NonNull ImageView selectTag) {
    this.rootView = rootView;
    this.firstCategoryLayout = firstCategoryLayout;
    this.firstCategoryText = firstCategoryText;
    this.selectTag = selectTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstCategoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent-supplied LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstCategoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the list item root itself. A given parent only
    // shapes its LayoutParams unless attachToParent asks for addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_first_category_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstCategoryListitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // firstCategoryLayout is the root, not a separate child. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout firstCategoryLayout = (RelativeLayout) rootView;

      id = R.id.first_category_text;
      TextView firstCategoryText = rootView.findViewById(id);
      if (firstCategoryText == null) {
        break missingId;
      }

      id = R.id.select_tag;
      ImageView selectTag = rootView.findViewById(id);
      if (selectTag == null) {
        break missingId;
      }

      // The root view is passed twice, as the root and as firstCategoryLayout.
      return new ViewFirstCategoryListitemBinding((RelativeLayout) rootView, firstCategoryLayout,
          firstCategoryText, selectTag);
    }
    // For example, with first_category_text present but select_tag absent, id holds select_tag's
    // value and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
