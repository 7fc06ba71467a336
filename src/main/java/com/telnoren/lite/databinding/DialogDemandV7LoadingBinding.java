/*
 * Binds the dialog_demand_v7_loading layout, a LinearLayout root with one required TextView, to a
 * typed field. inflate builds the tree and passes the root to bind. bind looks up that one child
 * and either throws with its resource name or calls the private constructor, which stores both
 * references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDemandV7LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingContent;

  private DialogDemandV7LoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.tvLoadingContent = tvLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandV7LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandV7LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_demand_v7_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandV7LoadingBinding bind(@NonNull View rootView) {
    // Records the ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID comes from the com.telnoren.parttime R class, so the lookup finds the view only if
      // the layout declares that same ID value.
      id = com.telnoren.parttime.R.id.tvLoadingContent;
      TextView tvLoadingContent = rootView.findViewById(id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found. A root of another type throws
      // ClassCastException here.
      return new DialogDemandV7LoadingBinding((LinearLayout) rootView, tvLoadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
