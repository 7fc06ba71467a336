/*
 * Binds the item_shop_left_num layout, a LinearLayout root, to three TextViews. The inflate
 * overloads build the tree and hand its root to bind. bind finds the three views by id in order
 * and either returns the binding or throws naming the first one missing.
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

public final class ItemShopLeftNumBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot, set from the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a binding exists only after bind has found all three TextViews.
   */
  private ItemShopLeftNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLeftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLeftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives;
    // attaching is then done on request.
    View root = inflater.inflate(R.layout.item_shop_left_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLeftNumBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; on a miss, id names the view that was not found.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; a null result breaks out to the error
      // path with id still set.
      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_name comes from io.dcloud.base.R, unlike its neighbours from com.telnoren.parttime.R; the
      // layout must use that same id.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All three views were found; a root that is not a LinearLayout fails at this cast.
      return new ItemShopLeftNumBinding((LinearLayout) rootView, tvCount, tvName, tvType);
    }
    // Only reached after a break, so id names the TextView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
