/*
 * Binds the item_recycler_talent_detail_eduction layout: a FrameLayout root holding a View with id
 * line, a LinearLayout and three TextViews. inflate builds the tree and delegates to bind, which
 * looks up the five children one after another. Each miss stores its id and leaves the labeled
 * block, and the code after the block turns that id into a NullPointerException message. The
 * binding is built only when all five are found.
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

import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailEductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as plain View, so whatever view class carries the line id satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvNamePosition;

  @NonNull
  public final TextView tvNameSchool;

  @NonNull
  public final TextView tvTime;

  private ItemRecyclerTalentDetailEductionBinding(@NonNull FrameLayout rootView,
      @NonNull View line, @NonNull LinearLayout llName, @NonNull TextView tvNamePosition,
      @NonNull TextView tvNameSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.llName = llName;
    this.tvNamePosition = tvNamePosition;
    this.tvNameSchool = tvNameSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTalentDetailEductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTalentDetailEductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. addView attaches the root afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_eduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTalentDetailEductionBinding bind(@NonNull View rootView) {
    // id is read only after a break, and every break assigns it first, so Java's
    // definite-assignment rule holds without an initial value.
    int id;
    missingId: {
      // Ids here come from three R classes, com.telnoren.base, com.telnoren.parttime and this module's, and
      // the layout must use each one.
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        id = com.telnoren.base.R.id.line;
        break missingId;
      }

      LinearLayout llName = rootView.findViewById(com.telnoren.parttime.R.id.ll_name);
      if (llName == null) {
        id = com.telnoren.parttime.R.id.ll_name;
        break missingId;
      }

      TextView tvNamePosition = rootView.findViewById(R.id.tv_name_position);
      if (tvNamePosition == null) {
        id = R.id.tv_name_position;
        break missingId;
      }

      TextView tvNameSchool = rootView.findViewById(R.id.tv_name_school);
      if (tvNameSchool == null) {
        id = R.id.tv_name_school;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        id = com.telnoren.base.R.id.tv_time;
        break missingId;
      }

      // Lookup order decides the message. If line and tv_time are both absent, line is reported
      // because it is checked first. The cast to FrameLayout throws ClassCastException for any
      // other root type.
      return new ItemRecyclerTalentDetailEductionBinding((FrameLayout) rootView, line, llName,
          tvNamePosition, tvNameSchool, tvTime);
    }
    // For a missing tv_time the message reads "Missing required view with ID: " followed by the
    // name in package:id/tv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
