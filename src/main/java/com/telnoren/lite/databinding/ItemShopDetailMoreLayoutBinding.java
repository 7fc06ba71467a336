/*
 * Binds the item_shop_detail_more_layout layout, a FrameLayout root, to a LinearLayout and three
 * TextViews. Both inflate methods build the tree and pass its root to bind, which resolves the
 * four views in order. bind returns a binding only when all four are found, and otherwise throws
 * naming the first id that could not be found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemShopDetailMoreLayoutBinding implements ViewBinding {
  /**
   * The root view is kept private and exposed only through getRoot, while the children are public
   * final fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout that the caller can add child rows to; the binding itself adds nothing.
   */
  @NonNull
  public final LinearLayout mLLBillLayout;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  /**
   * Private; bind is the only path that creates an instance, so no field is ever null.
   */
  private ItemShopDetailMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mLLBillLayout, @NonNull TextView mTvMore, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mLLBillLayout = mLLBillLayout;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the returned view is the layout root that bind
    // casts; the parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_detail_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailMoreLayoutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; on a miss, id names the view that was not found.
    int id;
    // The first three ids come from com.telnoren.parttime.R and only mTvTitle1 from this module's R;
    // each must match the id the layout assigns.
    missingId: {
      id = com.telnoren.parttime.R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = rootView.findViewById(id);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must keep a FrameLayout at its top level.
      return new ItemShopDetailMoreLayoutBinding((FrameLayout) rootView, mLLBillLayout, mTvMore,
          mTvTitle, mTvTitle1);
    }
    // Builds the message from the id that was set just before the failed lookup. For example, a
    // missing mTvMore gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
