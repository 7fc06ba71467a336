/*
 * Binds the item_gifts_detail layout, a LinearLayout with two text views, to a small holder
 * object. Either inflate overload creates the views, optionally attaches them, and calls bind,
 * which finds mTvGifts and then mTvGiftsName. bind can also be called directly on an existing
 * view, as long as it is a LinearLayout containing both ids.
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

public final class ItemGiftsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvGifts;

  @NonNull
  public final TextView mTvGiftsName;

  private ItemGiftsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvGifts,
      @NonNull TextView mTvGiftsName) {
    this.rootView = rootView;
    this.mTvGifts = mTvGifts;
    this.mTvGiftsName = mTvGiftsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the LinearLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_gifts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a missing mTvGifts is reported even when mTvGiftsName is also absent.
      id = R.id.mTvGifts;
      TextView mTvGifts = rootView.findViewById(id);
      if (mTvGifts == null) {
        break missingId;
      }

      id = R.id.mTvGiftsName;
      TextView mTvGiftsName = rootView.findViewById(id);
      if (mTvGiftsName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The root must be a LinearLayout
      // for the cast.
      return new ItemGiftsDetailBinding((LinearLayout) rootView, mTvGifts, mTvGiftsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
