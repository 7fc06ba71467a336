/*
 * Binds view_third_category_graditem: a LinearLayout root holding a QMUIRadiusImageView2 and a
 * TextView. inflate creates the tree and passes it to bind. bind resolves both children by id and
 * reuses the root as thirdCategoryLayout, throwing a NullPointerException that names the first id
 * it cannot find.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ViewThirdCategoryGraditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 thirdCategoryImage;

  /**
   * Points at the root itself; bind assigns it by cast, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout thirdCategoryLayout;

  @NonNull
  public final TextView thirdCategoryText;

  private ViewThirdCategoryGraditemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 thirdCategoryImage,
      @NonNull LinearLayout thirdCategoryLayout, @NonNull TextView thirdCategoryText) {
    this.rootView = rootView;
    this.thirdCategoryImage = thirdCategoryImage;
    this.thirdCategoryLayout = thirdCategoryLayout;
    this.thirdCategoryText = thirdCategoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThirdCategoryGraditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThirdCategoryGraditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is passed as false; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_third_category_graditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThirdCategoryGraditemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from com.telnoren.lite.R, unlike most other bindings in this package.
      id = R.id.third_category_image;
      QMUIRadiusImageView2 thirdCategoryImage = rootView.findViewById(id);
      if (thirdCategoryImage == null) {
        break missingId;
      }

      LinearLayout thirdCategoryLayout = (LinearLayout) rootView;

      id = R.id.third_category_text;
      TextView thirdCategoryText = rootView.findViewById(id);
      if (thirdCategoryText == null) {
        break missingId;
      }

      return new ViewThirdCategoryGraditemBinding((LinearLayout) rootView, thirdCategoryImage,
          thirdCategoryLayout, thirdCategoryText);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
