/*
 * Binds the view_root_category_listitem layout: a RelativeLayout root with TextViews, a
 * LinearLayout, RelativeLayouts and an ImageView. bind casts the root first and then looks up six
 * children in a fixed order. It builds the binding only if all six exist; otherwise it throws a
 * NullPointerException naming the first one missing. The firstCategoryLayout field is the root
 * itself, so it and getRoot() are the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewRootCategoryListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstCategoryLayout;

  @NonNull
  public final TextView firstCategoryText;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final ImageView selectTag;

  @NonNull
  public final TextView tvRoot;

  private ViewRootCategoryListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstCategoryLayout, @NonNull TextView firstCategoryText,
      @NonNull LinearLayout llChild, @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlOne,
      @NonNull ImageView selectTag, @NonNull TextView tvRoot) {
    this.rootView = rootView;
    this.firstCategoryLayout = firstCategoryLayout;
    this.firstCategoryText = firstCategoryText;
    this.llChild = llChild;
    this.rlMore = rlMore;
    this.rlOne = rlOne;
    this.selectTag = selectTag;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootCategoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRootCategoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's layout parameters here. The optional attach is handled
    // separately by addView.
    View root = inflater.inflate(R.layout.view_root_category_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRootCategoryListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing.
      RelativeLayout firstCategoryLayout = (RelativeLayout) rootView;

      // id is updated before each lookup. If first_category_text is present but ll_child is
      // absent, the report names ll_child and the last four lookups are skipped.
      id = R.id.first_category_text;
      TextView firstCategoryText = rootView.findViewById(id);
      if (firstCategoryText == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.select_tag;
      ImageView selectTag = rootView.findViewById(id);
      if (selectTag == null) {
        break missingId;
      }

      // tv_root is checked last, so it is reported only when every earlier child was found.
      id = R.id.tv_root;
      TextView tvRoot = rootView.findViewById(id);
      if (tvRoot == null) {
        break missingId;
      }

      return new ViewRootCategoryListitemBinding((RelativeLayout) rootView, firstCategoryLayout,
          firstCategoryText, llChild, rlMore, rlOne, selectTag, tvRoot);
    }
    // getResourceName resolves the saved id through the root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
