/*
 * Binds R.layout.dialog_solution, whose LinearLayout root must contain a view with the temp ID;
 * the binding holds just those two references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying that ID satisfies bind.
   */
  @NonNull
  public final View temp;

  private DialogSolutionBinding(@NonNull LinearLayout rootView, @NonNull View temp) {
    this.rootView = rootView;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolutionBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a single null check throws at once
    // with the resource name of temp. The LinearLayout cast below throws ClassCastException for
    // any other root type.
    View temp = rootView.findViewById(com.telnoren.parttime.R.id.temp);
    if (temp == null) {
      String missingId = rootView.getResources().getResourceName(com.telnoren.parttime.R.id.temp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogSolutionBinding((LinearLayout) rootView, temp);
  }
}
