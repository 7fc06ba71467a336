/*
 * Binds the dialog_gurantee layout, a RelativeLayout root holding one MaxHeightRecyclerView.
 * inflate builds the views, and bind checks that the recycler exists before keeping both in final
 * fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;

public final class DialogGuranteeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView guranteeRecycler;

  private DialogGuranteeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView guranteeRecycler) {
    this.rootView = rootView;
    this.guranteeRecycler = guranteeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets it supply layout params; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gurantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuranteeBinding bind(@NonNull View rootView) {
    // findViewById returns the type the variable declares, so a view with this id that is not a
    // MaxHeightRecyclerView fails here with ClassCastException rather than with the
    // NullPointerException below.
    MaxHeightRecyclerView guranteeRecycler =
        rootView.findViewById(com.telnoren.parttime.R.id.gurantee_recycler);
    if (guranteeRecycler == null) {
      String missingId =
          rootView.getResources().getResourceName(com.telnoren.parttime.R.id.gurantee_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast succeeds only if the layout's top view is a RelativeLayout.
    return new DialogGuranteeBinding((RelativeLayout) rootView, guranteeRecycler);
  }
}
