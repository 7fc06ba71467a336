/*
 * Holds the views of the layout_personel_service layout, whose root is cast to LinearLayout. Both
 * inflate methods build the tree detached, add the root to parent when asked, and pass it to bind.
 * bind looks up six views by id in order, wraps the mBtnMore view in an ItemMoreLayoutBinding, and
 * either returns the binding or throws an exception naming the first missing id.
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

public final class LayoutPersonelServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutServiceMain;

  /**
   * This field stores the nested binding built from the mBtnMore view; reach that view and its
   * children through it.
   */
  @NonNull
  public final ItemMoreLayoutBinding mBtnMore;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvPj;

  private LayoutPersonelServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout layoutEmpty,
      @NonNull LinearLayout layoutServiceMain, @NonNull ItemMoreLayoutBinding mBtnMore,
      @NonNull TextView mTvEmpty, @NonNull TextView mTvPj) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutServiceMain = layoutServiceMain;
    this.mBtnMore = mBtnMore;
    this.mTvEmpty = mTvEmpty;
    this.mTvPj = mTvPj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and has no parent to size its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout parameters; attaching happens only in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_personel_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      FrameLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_service_main;
      LinearLayout layoutServiceMain = rootView.findViewById(id);
      if (layoutServiceMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnMore;
      View mBtnMore = rootView.findViewById(id);
      if (mBtnMore == null) {
        break missingId;
      }
      // The nested binding is created right after its own lookup, so a later missing id still ends
      // in the throw below, after this binding was built.
      ItemMoreLayoutBinding binding_mBtnMore = ItemMoreLayoutBinding.bind(mBtnMore);

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPj;
      TextView mTvPj = rootView.findViewById(id);
      if (mTvPj == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the remaining arguments follow the constructor's
      // parameter order.
      return new LayoutPersonelServiceBinding((LinearLayout) rootView, contentLayout, layoutEmpty,
          layoutServiceMain, binding_mBtnMore, mTvEmpty, mTvPj);
    }
    // id holds the id that failed, and getResourceName throws Resources.NotFoundException if that
    // id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
