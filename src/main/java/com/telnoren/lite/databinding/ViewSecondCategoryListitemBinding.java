/*
 * Wraps the view_second_category_listitem layout so callers reach its float layout, title text and
 * title frame through typed final fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child and fails fast with
 * the resource name of the first missing id. Otherwise it returns a holder whose root is the
 * layout's LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ViewSecondCategoryListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout secondCategoryGradeview;

  @NonNull
  public final TextView secondCategoryTitle;

  @NonNull
  public final FrameLayout secondCategoryTitleLayout;

  private ViewSecondCategoryListitemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout secondCategoryGradeview, @NonNull TextView secondCategoryTitle,
      @NonNull FrameLayout secondCategoryTitleLayout) {
    this.rootView = rootView;
    this.secondCategoryGradeview = secondCategoryGradeview;
    this.secondCategoryTitle = secondCategoryTitle;
    this.secondCategoryTitleLayout = secondCategoryTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondCategoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondCategoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout params. Attachment, when asked for, happens on the next line,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_second_category_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondCategoryListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the throw below, so id always
    // holds the first id that was not found. For example, if the title is absent, the message
    // names second_category_title and the title frame is never looked up.
    missingId: {
      id = R.id.second_category_gradeview;
      QMUIFloatLayout secondCategoryGradeview = rootView.findViewById(id);
      if (secondCategoryGradeview == null) {
        break missingId;
      }

      id = R.id.second_category_title;
      TextView secondCategoryTitle = rootView.findViewById(id);
      if (secondCategoryTitle == null) {
        break missingId;
      }

      id = R.id.second_category_title_layout;
      FrameLayout secondCategoryTitleLayout = rootView.findViewById(id);
      if (secondCategoryTitleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new ViewSecondCategoryListitemBinding((LinearLayout) rootView,
          secondCategoryGradeview, secondCategoryTitle, secondCategoryTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
