/*
 * Binds the views of R.layout.activity_demand_desc into typed, non-null fields, among them an
 * EditText, two NoScrollRecyclerView lists and an InsetFileRelativeLayout. Either inflate overload
 * creates the tree and hands it to bind; bind checks thirteen IDs in a fixed order and throws on
 * the first one missing. layoutMain is not looked up at all: it is the root itself, so it and
 * getRoot return the same view. No included sub-layouts are bound here, so every failure comes
 * from this class's own checks.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.InsetFileRelativeLayout;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class ActivityDemandDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final InsetFileRelativeLayout layoutAffix;

  /**
   * Holds the same object as rootView, assigned by bind without a lookup, so either reference
   * reaches the root.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llDescBack;

  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final NoScrollRecyclerView noScrollImage;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInsertFile;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so any view class under this ID is accepted and no cast can fail here;
   * viewLineTwo below is the same.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  private ActivityDemandDescBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicTitle, @NonNull InsetFileRelativeLayout layoutAffix,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llDescBack,
      @NonNull NoScrollRecyclerView noScrollFiles, @NonNull NoScrollRecyclerView noScrollImage,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlInsertFile,
      @NonNull EditText stepView1Desc, @NonNull TextView tvDescError, @NonNull TextView tvInputCount,
      @NonNull TextView tvSave, @NonNull View viewLine, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.activityPublicTitle = activityPublicTitle;
    this.layoutAffix = layoutAffix;
    this.layoutMain = layoutMain;
    this.llDescBack = llDescBack;
    this.noScrollFiles = noScrollFiles;
    this.noScrollImage = noScrollImage;
    this.rlHeader = rlHeader;
    this.rlInsertFile = rlInsertFile;
    this.stepView1Desc = stepView1Desc;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root stays the inflated view; a given parent only
    // supplies layout parameters, and addView attaches it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_demand_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandDescBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Fourteen fields are filled but only thirteen IDs are searched; a failed check leaves id at
    // that step's ID, which the message below then names.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_affix;
      InsetFileRelativeLayout layoutAffix = rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly, so this step can never break out,
      // but the cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.ll_desc_back;
      LinearLayout llDescBack = rootView.findViewById(id);
      if (llDescBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.noScroll_files;
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.noScroll_image;
      NoScrollRecyclerView noScrollImage = rootView.findViewById(id);
      if (noScrollImage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_insert_file;
      RelativeLayout rlInsertFile = rootView.findViewById(id);
      if (rlInsertFile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc_error;
      TextView tvDescError = rootView.findViewById(id);
      if (tvDescError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_input_count;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; rootView is passed both as the private
      // root and, through layoutMain, as a public field.
      return new ActivityDemandDescBinding((RelativeLayout) rootView, activityPublicTitle,
          layoutAffix, layoutMain, llDescBack, noScrollFiles, noScrollImage, rlHeader,
          rlInsertFile, stepView1Desc, tvDescError, tvInputCount, tvSave, viewLine, viewLineTwo);
    }
    // Runs only when a break left the block; getResourceName maps the numeric ID back to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
