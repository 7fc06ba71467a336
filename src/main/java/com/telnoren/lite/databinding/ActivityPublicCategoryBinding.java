/*
 * Caches references to the ten required views of the activity_public_category layout. inflate
 * builds the tree and delegates to bind, and bind looks up each id in turn, stopping with a
 * NullPointerException that names the first absent id. Only when every lookup succeeds does bind
 * cast the root to RelativeLayout and build the binding through the private constructor, so every
 * field of a returned instance is set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

/**
 * All fields are final and set only in the constructor, so each reference stays fixed once bind
 * returns.
 */
public final class ActivityPublicCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPublicCategoryBack;

  /**
   * Typed as EditText, so a view under this id must be an EditText or a subclass; a plain TextView
   * would be found but would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText activityPublicCategoryInput;

  @NonNull
  public final RecyclerView activityPublicCategoryRecyclerLeft;

  @NonNull
  public final RecyclerView activityPublicCategoryRecyclerResult;

  @NonNull
  public final RecyclerView activityPublicCategoryRecyclerRight;

  @NonNull
  public final TextView activityPublicTitle;

  /**
   * The view found under fl_yc must be a QMUIFloatLayout from the QMUI library for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final QMUIFloatLayout flYc;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Declared as plain View, so only the absence of line_1 can make its lookup fail, never the
   * view's type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvYcTitle;

  /**
   * bind is the only caller, and its arguments follow this parameter order. Three RecyclerView
   * parameters sit next to each other, so swapped arguments would still compile and silently bind
   * the wrong list.
   */
  private ActivityPublicCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPublicCategoryBack,
      @NonNull EditText activityPublicCategoryInput,
      @NonNull RecyclerView activityPublicCategoryRecyclerLeft,
      @NonNull RecyclerView activityPublicCategoryRecyclerResult,
      @NonNull RecyclerView activityPublicCategoryRecyclerRight,
      @NonNull TextView activityPublicTitle, @NonNull QMUIFloatLayout flYc,
      @NonNull LinearLayout layoutSearch, @NonNull View line1, @NonNull TextView tvYcTitle) {
    this.rootView = rootView;
    this.activityPublicCategoryBack = activityPublicCategoryBack;
    this.activityPublicCategoryInput = activityPublicCategoryInput;
    this.activityPublicCategoryRecyclerLeft = activityPublicCategoryRecyclerLeft;
    this.activityPublicCategoryRecyclerResult = activityPublicCategoryRecyclerResult;
    this.activityPublicCategoryRecyclerRight = activityPublicCategoryRecyclerRight;
    this.activityPublicTitle = activityPublicTitle;
    this.flYc = flYc;
    this.layoutSearch = layoutSearch;
    this.line1 = line1;
    this.tvYcTitle = tvYcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the caller places the
   * returned root.
   */
  @NonNull
  public static ActivityPublicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout's own root, not the parent. A non-null
   * parent still supplies layout params, and attaching is left to addView, which needs parent to
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPublicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure path after the block can name it.
    int id;
    // A failed lookup breaks straight to the throw below. For example, if fl_yc is absent, the six
    // lookups before it succeed, id holds fl_yc's id, and layout_search, line_1 and tv_yc_title
    // are never looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_public_category_back;
      ImageView activityPublicCategoryBack = rootView.findViewById(id);
      if (activityPublicCategoryBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_category_input;
      EditText activityPublicCategoryInput = rootView.findViewById(id);
      if (activityPublicCategoryInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_category_recycler_left;
      RecyclerView activityPublicCategoryRecyclerLeft = rootView.findViewById(id);
      if (activityPublicCategoryRecyclerLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_category_recycler_result;
      RecyclerView activityPublicCategoryRecyclerResult = rootView.findViewById(id);
      if (activityPublicCategoryRecyclerResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_category_recycler_right;
      RecyclerView activityPublicCategoryRecyclerRight = rootView.findViewById(id);
      if (activityPublicCategoryRecyclerRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_yc;
      QMUIFloatLayout flYc = rootView.findViewById(id);
      if (flYc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_yc_title;
      TextView tvYcTitle = rootView.findViewById(id);
      if (tvYcTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast to RelativeLayout can still
      // throw ClassCastException at this point.
      return new ActivityPublicCategoryBinding((RelativeLayout) rootView,
          activityPublicCategoryBack, activityPublicCategoryInput,
          activityPublicCategoryRecyclerLeft, activityPublicCategoryRecyclerResult,
          activityPublicCategoryRecyclerRight, activityPublicTitle, flYc, layoutSearch, line1,
          tvYcTitle);
    }
    // Converts the id held at the moment of the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
