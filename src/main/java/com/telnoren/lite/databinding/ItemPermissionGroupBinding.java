/*
 * Binds the item_permission_group layout, a LinearLayout root with nine required child views.
 * inflate creates the view tree and passes it to bind. bind looks the children up in field order
 * and reports the first one missing through a NullPointerException carrying its resource name;
 * when all are found it returns a binding with final references to each.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPermissionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvPermition;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final LinearLayout mLLGroup;

  @NonNull
  public final TextView mTvChooseNumber;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final RelativeLayout rlAllPermition;

  /**
   * A FrameLayout found by R.id.tag, not the tag object a View can carry.
   */
  @NonNull
  public final FrameLayout tag;

  private ItemPermissionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvPermition, @NonNull ImageView mIvArrow,
      @NonNull LinearLayout mLLGroup, @NonNull TextView mTvChooseNumber, @NonNull TextView mTvClose,
      @NonNull TextView mTvDes, @NonNull TextView mTvName, @NonNull RelativeLayout rlAllPermition,
      @NonNull FrameLayout tag) {
    this.rootView = rootView;
    this.ctvPermition = ctvPermition;
    this.mIvArrow = mIvArrow;
    this.mLLGroup = mLLGroup;
    this.mTvChooseNumber = mTvChooseNumber;
    this.mTvClose = mTvClose;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
    this.rlAllPermition = rlAllPermition;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; a null parent with attachToParent
    // true makes addView below throw.
    View root = inflater.inflate(R.layout.item_permission_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always matches the lookup that last ran.
    int id;
    missingId: {
      // Ids with the com.telnoren.parttime prefix come from that package's R and the others from
      // this package's R; both must name views in this layout.
      id = com.telnoren.parttime.R.id.ctvPermition;
      CheckedTextView ctvPermition = rootView.findViewById(id);
      if (ctvPermition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mLLGroup;
      LinearLayout mLLGroup = rootView.findViewById(id);
      if (mLLGroup == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvChooseNumber;
      TextView mTvChooseNumber = rootView.findViewById(id);
      if (mTvChooseNumber == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      TextView mTvClose = rootView.findViewById(id);
      if (mTvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.rlAllPermition;
      RelativeLayout rlAllPermition = rootView.findViewById(id);
      if (rlAllPermition == null) {
        break missingId;
      }

      // Last of nine checks. If only this view is missing, the eight earlier lookups succeed, and
      // id is R.id.tag when the block is left.
      id = R.id.tag;
      FrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; mLLGroup is a separate LinearLayout found by id,
      // not the root.
      return new ItemPermissionGroupBinding((LinearLayout) rootView, ctvPermition, mIvArrow,
          mLLGroup, mTvChooseNumber, mTvClose, mTvDes, mTvName, rlAllPermition, tag);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
