/*
 * Holds typed references to the item_cancelinfo_child layout: a LinearLayout root with a check
 * ImageView, a LinearLayout container, a title TextView and an EditText. inflate creates the
 * layout and hands it to bind. bind finds the four children by id in order and throws if one is
 * absent, so callers get either a complete binding or an exception.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCancelinfoChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChildCheck;

  @NonNull
  public final LinearLayout llReasonContainer;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final EditText tvOtherReason;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ItemCancelinfoChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChildCheck,
      @NonNull LinearLayout llReasonContainer, @NonNull TextView tvChildTitle,
      @NonNull EditText tvOtherReason) {
    this.rootView = rootView;
    this.ivChildCheck = ivChildCheck;
    this.llReasonContainer = llReasonContainer;
    this.tvChildTitle = tvChildTitle;
    this.tvOtherReason = tvOtherReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; the caller must add getRoot to a parent.
   */
  @NonNull
  public static ItemCancelinfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelinfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root that bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.item_cancelinfo_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelinfoChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_child_check;
      ImageView ivChildCheck = rootView.findViewById(id);
      if (ivChildCheck == null) {
        break missingId;
      }

      id = R.id.ll_reason_container;
      LinearLayout llReasonContainer = rootView.findViewById(id);
      if (llReasonContainer == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_reason;
      EditText tvOtherReason = rootView.findViewById(id);
      if (tvOtherReason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemCancelinfoChildBinding((LinearLayout) rootView, ivChildCheck, llReasonContainer,
          tvChildTitle, tvOtherReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
