/*
 * Binds the item_demand_tab layout: a RelativeLayout root, also exposed as rlContent, and one
 * title TextView whose id comes from com.telnoren.base.R. inflate builds the tree and passes it to
 * bind, which returns a holder or throws naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The field is called tvTitle, but the view is found by the id tv_title from another module's R.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemDemandTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand only on request. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_demand_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandTabBinding bind(@NonNull View rootView) {
    // rlContent is the root itself, cast before the lookup. A root that is not a RelativeLayout
    // fails with ClassCastException before tv_title is searched.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // tv_title is resolved through com.telnoren.base.R. The layout's title view must carry that id,
      // or bind throws.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDemandTabBinding((RelativeLayout) rootView, rlContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
