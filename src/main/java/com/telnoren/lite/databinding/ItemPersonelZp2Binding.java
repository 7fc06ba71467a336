/*
 * Wraps one inflated item_personel_zp_2 layout, whose root is a LinearLayout, and exposes its
 * eight required child views as final fields. Either inflate method builds the view tree and hands
 * the root to bind. bind finds each child by ID in a fixed order and builds the instance through
 * the private constructor. A missing child stops bind with an exception, so an instance exists
 * only when every field was found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.telnoren.lite.R;

public final class ItemPersonelZp2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a layout whose root
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlMore;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final ImageView mIvPerview;

  @NonNull
  public final LinearLayout mLLImage;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final ExpandableTextView tvProjectDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ItemPersonelZp2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlMore,
      @NonNull ImageView mIvMore, @NonNull ImageView mIvPerview, @NonNull LinearLayout mLLImage,
      @NonNull TextView mTvNum, @NonNull ExpandableTextView tvProjectDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mFlMore = mFlMore;
    this.mIvMore = mIvMore;
    this.mIvPerview = mIvPerview;
    this.mLLImage = mLLImage;
    this.mTvNum = mTvNum;
    this.tvProjectDes = tvProjectDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonelZp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it, and
   * attaching is left to addView below; passing true therefore needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static ItemPersonelZp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personel_zp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonelZp2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed; if mIvMore and tvTitle are both absent, only mIvMore's ID is reported because it is
    // checked first.
    missingId: {
      id = R.id.mFlMore;
      FrameLayout mFlMore = rootView.findViewById(id);
      if (mFlMore == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = rootView.findViewById(id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mIvPerview;
      ImageView mIvPerview = rootView.findViewById(id);
      if (mIvPerview == null) {
        break missingId;
      }

      id = R.id.mLLImage;
      LinearLayout mLLImage = rootView.findViewById(id);
      if (mLLImage == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.tvProjectDes;
      ExpandableTextView tvProjectDes = rootView.findViewById(id);
      if (tvProjectDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPersonelZp2Binding((LinearLayout) rootView, mFlMore, mIvMore, mIvPerview,
          mLLImage, mTvNum, tvProjectDes, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
