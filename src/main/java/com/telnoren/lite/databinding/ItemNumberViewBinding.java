/*
 * Binds the item_number_view layout: two image views for add and subtract around an editable
 * number field, inside a LinearLayout root. inflate creates the tree, and bind looks up the add,
 * subtract and number views in that order. bind fails with the resource name of the first view
 * that is missing. The root itself is exposed twice, as getRoot and as mLLNum.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvSubtract;

  /**
   * Not looked up by id: bind assigns the root view to it, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final EditText mTvNum;

  private ItemNumberViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvAdd,
      @NonNull ImageView mIvSubtract, @NonNull LinearLayout mLLNum, @NonNull EditText mTvNum) {
    this.rootView = rootView;
    this.mIvAdd = mIvAdd;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add goes through it directly.
    View root = inflater.inflate(R.layout.item_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberViewBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // All three looked-up ids come from com.telnoren.parttime.R, so the layout must declare those ids
      // for the lookups to succeed.
      id = com.telnoren.parttime.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvSubtract;
      ImageView mIvSubtract = rootView.findViewById(id);
      if (mIvSubtract == null) {
        break missingId;
      }

      // No lookup happens here, so this field cannot be null and the id variable still holds the
      // subtract id.
      LinearLayout mLLNum = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.mTvNum;
      EditText mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      return new ItemNumberViewBinding((LinearLayout) rootView, mIvAdd, mIvSubtract, mLLNum,
          mTvNum);
    }
    // If the number field is missing, id holds mTvNum's id and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
