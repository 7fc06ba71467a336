/*
 * Binds the item_insert_showcase_employee layout, whose RelativeLayout root holds a container, an
 * image, an UpRollView and three TextViews. inflate creates the tree and passes it to bind. bind
 * checks six views in order and fails on the first one missing. llShowcaseEmployeePub is not
 * looked up but is the root itself, so the binding exposes the root through both getRoot() and
 * that field.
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
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class ItemInsertShowcaseEmployeeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout rather than LinearLayout, so the layout's top-level element must be a
   * RelativeLayout for bind's casts to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView ivMiddleSearch;

  @NonNull
  public final LinearLayout llShowcaseContainer;

  @NonNull
  public final RelativeLayout llShowcaseEmployeePub;

  /**
   * Declared as the UpRollView class from com.alvatia.bundle_basic, so the view with
   * showcase_up_rollview must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final UpRollView showcaseUpRollview;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvTitle;

  private ItemInsertShowcaseEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonText, @NonNull ImageView ivMiddleSearch,
      @NonNull LinearLayout llShowcaseContainer, @NonNull RelativeLayout llShowcaseEmployeePub,
      @NonNull UpRollView showcaseUpRollview, @NonNull TextView tvDescText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.ivMiddleSearch = ivMiddleSearch;
    this.llShowcaseContainer = llShowcaseContainer;
    this.llShowcaseEmployeePub = llShowcaseEmployeePub;
    this.showcaseUpRollview = showcaseUpRollview;
    this.tvDescText = tvDescText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertShowcaseEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertShowcaseEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the manual addView below means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insert_showcase_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertShowcaseEmployeeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.iv_middle_search;
      ImageView ivMiddleSearch = rootView.findViewById(id);
      if (ivMiddleSearch == null) {
        break missingId;
      }

      id = R.id.ll_showcase_container;
      LinearLayout llShowcaseContainer = rootView.findViewById(id);
      if (llShowcaseContainer == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step never exits the block. The cast runs
      // before the remaining lookups, so a non-RelativeLayout root throws ClassCastException even
      // if later views are missing.
      RelativeLayout llShowcaseEmployeePub = (RelativeLayout) rootView;

      id = R.id.showcase_up_rollview;
      UpRollView showcaseUpRollview = rootView.findViewById(id);
      if (showcaseUpRollview == null) {
        break missingId;
      }

      // The ID entry is tv_descText, with mixed case, and must match the layout exactly.
      id = R.id.tv_descText;
      TextView tvDescText = rootView.findViewById(id);
      if (tvDescText == null) {
        break missingId;
      }

      // tv_title comes from com.telnoren.base.R, not this module's R, so renaming it there breaks this
      // lookup.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six lookups non-null; passing the root twice makes getRoot() and
      // llShowcaseEmployeePub the same view.
      return new ItemInsertShowcaseEmployeeBinding((RelativeLayout) rootView, buttonText,
          ivMiddleSearch, llShowcaseContainer, llShowcaseEmployeePub, showcaseUpRollview,
          tvDescText, tvTitle);
    }
    // id holds whichever of the six looked-up IDs failed; the root field never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
