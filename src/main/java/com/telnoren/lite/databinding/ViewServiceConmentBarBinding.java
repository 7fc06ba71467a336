/*
 * Wraps view_service_conment_bar, which has no child views bound. The binding therefore only holds
 * and returns the layout's root LinearLayout; inflate creates the tree and bind wraps it.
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

import java.util.Objects;

public final class ViewServiceConmentBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewServiceConmentBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceConmentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceConmentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_conment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceConmentBarBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast without error and be
    // stored. requireNonNull stops it with the message rootView, and the cast then rejects any
    // root that is not a LinearLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new ViewServiceConmentBarBinding((LinearLayout) rootView);
  }
}
