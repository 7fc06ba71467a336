/*
 * Binds the item_specification_child_content layout to typed fields for its LinearLayout root and
 * six children: a RelativeLayout, a CheckedTextView and four TextViews. inflate builds the tree
 * detached, attaches it to the parent only when attachToParent is true, and calls bind. bind finds
 * the children in field order and returns a binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. Its ids and view types match
 * ItemSpecChildContentBinding exactly, but it inflates a different layout resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSpecificationChildContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctvName;

  @NonNull
  public final CheckedTextView ctvRadio;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNameNumRight;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvSpecNumContent;

  /**
   * Private, so callers obtain instances only through inflate or bind, after every lookup has
   * succeeded.
   */
  private ItemSpecificationChildContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ctvName, @NonNull CheckedTextView ctvRadio,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvNameNumRight,
      @NonNull TextView tvNameRight, @NonNull TextView tvSpecNumContent) {
    this.rootView = rootView;
    this.ctvName = ctvName;
    this.ctvRadio = ctvRadio;
    this.rlTitle = rlTitle;
    this.tvNameNumRight = tvNameNumRight;
    this.tvNameRight = tvNameRight;
    this.tvSpecNumContent = tvSpecNumContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationChildContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationChildContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_specification_child_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationChildContentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // Each failed lookup breaks here to the error path; id is reassigned before every lookup, so
    // it always names the view that was not found.
    missingId: {
      id = R.id.ctvName;
      TextView ctvName = rootView.findViewById(R.id.ctvName);
      if (ctvName == null) {
        break missingId;
      }

      id = R.id.ctvRadio;
      CheckedTextView ctvRadio = rootView.findViewById(R.id.ctvRadio);
      if (ctvRadio == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvNameNumRight;
      TextView tvNameNumRight = rootView.findViewById(R.id.tvNameNumRight);
      if (tvNameNumRight == null) {
        break missingId;
      }

      id = R.id.tvNameRight;
      TextView tvNameRight = rootView.findViewById(R.id.tvNameRight);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tvSpecNumContent;
      TextView tvSpecNumContent = rootView.findViewById(R.id.tvSpecNumContent);
      if (tvSpecNumContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSpecificationChildContentBinding((LinearLayout) rootView, ctvName, ctvRadio,
          rlTitle, tvNameNumRight, tvNameRight, tvSpecNumContent);
    }
    // Only reached through a break. The qualified resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
