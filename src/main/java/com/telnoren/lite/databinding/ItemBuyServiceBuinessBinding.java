/*
 * Wraps the item_buy_service_buiness layout, whose root is itself the only view exposed: bind
 * casts the given root to LinearLayout and stores that one object as both rootView and
 * mLLPlatformService, with no findViewById lookups, and inflate builds the tree and delegates to
 * bind.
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

public final class ItemBuyServiceBuinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLPlatformService;

  private ItemBuyServiceBuinessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLLPlatformService) {
    this.rootView = rootView;
    this.mLLPlatformService = mLLPlatformService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyServiceBuinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceBuinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_service_buiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceBuinessBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup touches rootView here; casting null succeeds in Java,
    // so without this a null would flow into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout mLLPlatformService = (LinearLayout) rootView;

    return new ItemBuyServiceBuinessBinding((LinearLayout) rootView, mLLPlatformService);
  }
}
