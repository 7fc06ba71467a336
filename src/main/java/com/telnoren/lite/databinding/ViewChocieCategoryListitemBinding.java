/*
 * Binds the view_chocie_category_listitem layout: the RelativeLayout root, kept also as
 * firstCategoryLayout, plus a TextView, an ImageView and a View found by id. inflate builds the
 * tree unattached, attaches it when asked, and passes the root to bind, which returns every view
 * together or throws naming the first id it cannot find.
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

public final class ViewChocieCategoryListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstCategoryLayout;

  @NonNull
  public final TextView firstCategoryText;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View vLine;

  private ViewChocieCategoryListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstCategoryLayout, @NonNull TextView firstCategoryText,
      @NonNull ImageView ivTag, @NonNull View vLine) {
    this.rootView = rootView;
    this.firstCategoryLayout = firstCategoryLayout;
    this.firstCategoryText = firstCategoryText;
    this.ivTag = ivTag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChocieCategoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChocieCategoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because it is told not to attach; the manual addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chocie_category_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChocieCategoryListitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if every id is present.
      RelativeLayout firstCategoryLayout = (RelativeLayout) rootView;

      // id is assigned before each findViewById so that a break leaves the id of the null result
      // for the exception.
      id = R.id.first_category_text;
      TextView firstCategoryText = rootView.findViewById(id);
      if (firstCategoryText == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // v_line comes from the com.telnoren.face R class, so its value must match the id set in this
      // layout.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewChocieCategoryListitemBinding((RelativeLayout) rootView, firstCategoryLayout,
          firstCategoryText, ivTag, vLine);
    }
    // Only reached by a break; the message carries the resource name of the one failing id, for
    // example first_category_text if that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
