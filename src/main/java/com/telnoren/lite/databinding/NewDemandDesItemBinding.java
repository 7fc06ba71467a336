/*
 * Binds the new_demand_des_item layout under a RelativeLayout root: an edit field, a hint text and
 * two plain views for clicked and not-clicked spacing. inflate builds the layout and bind finds
 * the four views by id, et_content through com.telnoren.parttime.R and the rest through the app's
 * R, storing them in final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class NewDemandDesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final View viewSpaceClicked;

  @NonNull
  public final View viewSpaceNoClicked;

  private NewDemandDesItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvContentHint, @NonNull View viewSpaceClicked,
      @NonNull View viewSpaceNoClicked) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContentHint = tvContentHint;
    this.viewSpaceClicked = viewSpaceClicked;
    this.viewSpaceNoClicked = viewSpaceNoClicked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDemandDesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDemandDesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind casts; attaching is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_demand_des_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDemandDesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; e.g. if et_content and tv_content_hint exist but
    // view_space_clicked does not, id holds view_space_clicked and view_space_no_clicked is never
    // checked.
    missingId: {
      id = com.telnoren.parttime.R.id.et_content;
      EditText etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = rootView.findViewById(R.id.tv_content_hint);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.view_space_clicked;
      View viewSpaceClicked = rootView.findViewById(R.id.view_space_clicked);
      if (viewSpaceClicked == null) {
        break missingId;
      }

      id = R.id.view_space_no_clicked;
      View viewSpaceNoClicked = rootView.findViewById(R.id.view_space_no_clicked);
      if (viewSpaceNoClicked == null) {
        break missingId;
      }

      return new NewDemandDesItemBinding((RelativeLayout) rootView, etContent, tvContentHint,
          viewSpaceClicked, viewSpaceNoClicked);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
