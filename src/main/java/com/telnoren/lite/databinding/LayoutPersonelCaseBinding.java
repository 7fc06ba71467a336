/*
 * Holds the views of the layout_personel_case layout, whose root must be a LinearLayout. Both
 * inflate methods build the tree without attaching it, add the root to parent only when asked, and
 * then call bind. bind looks up six views by id in order and either builds the binding or throws
 * an exception naming the first id it could not find. The view under mBtnMore is wrapped in an
 * ItemMoreLayoutBinding, so its own children are reached through that nested binding.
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

public final class LayoutPersonelCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutCaseMain;

  @NonNull
  public final FrameLayout layoutEmpty;

  /**
   * This field stores the binding built from the view with id mBtnMore, not the view itself.
   */
  @NonNull
  public final ItemMoreLayoutBinding mBtnMore;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvPj;

  private LayoutPersonelCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout layoutCaseMain,
      @NonNull FrameLayout layoutEmpty, @NonNull ItemMoreLayoutBinding mBtnMore,
      @NonNull TextView mTvEmpty, @NonNull TextView mTvPj) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutCaseMain = layoutCaseMain;
    this.layoutEmpty = layoutEmpty;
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
  public static LayoutPersonelCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created with no parent to size its layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root's layout parameters be made for
    // parent, and the addView below does the attaching. When attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_personel_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_case_main;
      LinearLayout layoutCaseMain = rootView.findViewById(id);
      if (layoutCaseMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      FrameLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnMore;
      View mBtnMore = rootView.findViewById(id);
      if (mBtnMore == null) {
        break missingId;
      }
      // The nested binding is built only after its view was found; an exception from
      // ItemMoreLayoutBinding.bind leaves this method unchanged.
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

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // even after all the lookups have passed.
      return new LayoutPersonelCaseBinding((LinearLayout) rootView, contentLayout, layoutCaseMain,
          layoutEmpty, binding_mBtnMore, mTvEmpty, mTvPj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
