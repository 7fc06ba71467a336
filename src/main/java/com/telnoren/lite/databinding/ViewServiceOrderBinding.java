/*
 * Holds typed references to the views of the view_service_order layout. inflate creates the tree
 * from that layout and passes its root to bind. bind looks up three children by id and throws,
 * naming the first missing one, if any is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvSubTitle;

  private ViewServiceOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrder,
      @NonNull LinearLayout serviceOther, @NonNull TextView tvCommonQuestion,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as serviceOther.
    return rootView;
  }

  @NonNull
  public static ViewServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      // serviceOther is the root view itself, so it needs no lookup or null check, and the
      // constructor receives the same object twice. A root that is not a LinearLayout fails this
      // cast with ClassCastException before the remaining lookups run.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ViewServiceOrderBinding((LinearLayout) rootView, ivOrder, serviceOther,
          tvCommonQuestion, tvSubTitle);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
