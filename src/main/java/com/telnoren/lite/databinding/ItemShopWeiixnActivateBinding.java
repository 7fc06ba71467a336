/*
 * Binds the item_shop_weiixn_activate layout: a LinearLayout root containing one ImageView. The
 * inflate overloads inflate the layout, attach it to the parent on request, and pass the root to
 * bind. bind returns a binding only when the ImageView is present and otherwise throws a
 * NullPointerException naming its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemShopWeiixnActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnterpriseWeixin;

  private ItemShopWeiixnActivateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnterpriseWeixin) {
    this.rootView = rootView;
    this.ivEnterpriseWeixin = ivEnterpriseWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWeiixnActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWeiixnActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned. It is added to parent below only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_weiixn_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWeiixnActivateBinding bind(@NonNull View rootView) {
    // The same id appears in the lookup and in the error message, since only one view is checked.
    ImageView ivEnterpriseWeixin = rootView.findViewById(R.id.iv_enterprise_weixin);
    if (ivEnterpriseWeixin == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_enterprise_weixin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ItemShopWeiixnActivateBinding((LinearLayout) rootView, ivEnterpriseWeixin);
  }
}
