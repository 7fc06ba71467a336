/*
 * Binds the item_demanddetail_quickrecommend layout, which exposes no child views, so the binding
 * carries only its ConstraintLayout root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemanddetailQuickrecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDemanddetailQuickrecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemanddetailQuickrecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemanddetailQuickrecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, and parent only provides layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_demanddetail_quickrecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemanddetailQuickrecommendBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check, bind
    // would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDemanddetailQuickrecommendBinding((ConstraintLayout) rootView);
  }
}
