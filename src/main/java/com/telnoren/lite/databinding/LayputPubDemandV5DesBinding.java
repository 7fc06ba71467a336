/*
 * Binds the layput_pub_demand_v5_des layout, which inflate takes from com.telnoren.lite.R, to ten
 * typed child fields. bind finds those children by IDs declared in another package's R class, so
 * the layout and both R classes must agree for a binding to be built. Lookups run in a fixed
 * order, and the first one that returns null ends bind with an exception naming that ID. Callers
 * either inflate through this class or pass an existing root to bind; both paths end in the same
 * checks.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * Exposes the ten children as public final fields and the LinearLayout root through getRoot.
 * Nothing here changes them after construction.
 */
public final class LayputPubDemandV5DesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewLabel;

  @NonNull
  public final ImageView ivLabelCover;

  /**
   * Typed as plain View, so this lookup accepts any view type the layout places under
   * lineSpaceFile. It can fail only when the ID is absent.
   */
  @NonNull
  public final View lineSpaceFile;

  @NonNull
  public final LinearLayout llDesLabelContainer;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llZhenwen;

  /**
   * The declared type NoScrollRecyclerView means the view under noScrollFiles must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  /**
   * Typed EditText, so the view under step_view_1_desc must be an EditText or subclass for the
   * lookup in bind to pass the cast.
   */
  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView tvMainboy;

  @NonNull
  public final TextView tvWarning;

  private LayputPubDemandV5DesBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollViewLabel, @NonNull ImageView ivLabelCover,
      @NonNull View lineSpaceFile, @NonNull LinearLayout llDesLabelContainer,
      @NonNull LinearLayout llLabelContainer, @NonNull LinearLayout llZhenwen,
      @NonNull NoScrollRecyclerView noScrollFiles, @NonNull EditText stepView1Desc,
      @NonNull TextView tvMainboy, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.horizontalScrollViewLabel = horizontalScrollViewLabel;
    this.ivLabelCover = ivLabelCover;
    this.lineSpaceFile = lineSpaceFile;
    this.llDesLabelContainer = llDesLabelContainer;
    this.llLabelContainer = llLabelContainer;
    this.llZhenwen = llZhenwen;
    this.noScrollFiles = noScrollFiles;
    this.stepView1Desc = stepView1Desc;
    this.tvMainboy = tvMainboy;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayputPubDemandV5DesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller receives a detached root and must add getRoot() to a
    // hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayputPubDemandV5DesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the manual addView below does the attaching. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layput_pub_demand_v5_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayputPubDemandV5DesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Every ID here comes from com.telnoren.parttime.R, not com.telnoren.lite.R. The layout's IDs must
      // resolve to these same values, or each lookup returns null.
      id = com.telnoren.parttime.R.id.horizontalScrollViewLabel;
      // The result is cast to the variable's type on assignment. A wrong type throws
      // ClassCastException and never reaches the null check or the named-ID message.
      HorizontalScrollView horizontalScrollViewLabel = rootView.findViewById(id);
      if (horizontalScrollViewLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivLabelCover;
      ImageView ivLabelCover = rootView.findViewById(id);
      if (ivLabelCover == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lineSpaceFile;
      View lineSpaceFile = rootView.findViewById(id);
      if (lineSpaceFile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llDesLabelContainer;
      LinearLayout llDesLabelContainer = rootView.findViewById(id);
      if (llDesLabelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_zhenwen;
      LinearLayout llZhenwen = rootView.findViewById(id);
      if (llZhenwen == null) {
        break missingId;
      }

      // If every earlier lookup succeeded but this one returns null, id still holds noScrollFiles
      // when the break runs, so the message names noScrollFiles, not an earlier ID.
      id = com.telnoren.parttime.R.id.noScrollFiles;
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainboy;
      TextView tvMainboy = rootView.findViewById(id);
      if (tvMainboy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the root itself to be a
      // LinearLayout.
      return new LayputPubDemandV5DesBinding((LinearLayout) rootView, horizontalScrollViewLabel,
          ivLabelCover, lineSpaceFile, llDesLabelContainer, llLabelContainer, llZhenwen,
          noScrollFiles, stepView1Desc, tvMainboy, tvWarning);
    }
    // Only a break gets here. getResourceName resolves id through the root's Resources, giving the
    // package:type/name form of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
