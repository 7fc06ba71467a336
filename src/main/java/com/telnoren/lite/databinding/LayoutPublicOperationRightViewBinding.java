/*
 * Wraps an inflated layout_public_operation_right_view tree in an object that holds its root
 * FrameLayout and two required children, a ShadowView and a LinearLayout. The inflate methods
 * build the tree, optionally add it to a parent, and pass it to bind. bind looks up each child by
 * id and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

/**
 * A view binding for the layout
 * {@code layout_public_operation_right_view}.
 * <p>Instances of this class should be obtained through {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)},
 * as opposed to constructed directly.</p>
 */
public final class LayoutPublicOperationRightViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final LinearLayout layoutChange;

  private LayoutPublicOperationRightViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowView cardInfo, @NonNull LinearLayout layoutChange) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.layoutChange = layoutChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicOperationRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicOperationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent then only supplies layout
    // parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_public_operation_right_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicOperationRightViewBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. The return
    // inside runs only when both lookups succeed.
    missingId: {
      id = com.telnoren.parttime.R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.layout_change;
      LinearLayout layoutChange = rootView.findViewById(id);
      if (layoutChange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type makes this
      // throw ClassCastException.
      return new LayoutPublicOperationRightViewBinding((FrameLayout) rootView, cardInfo,
          layoutChange);
    }
    // Example: if card_info is found but layout_change is not, id still holds layout_change's id,
    // so that resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
