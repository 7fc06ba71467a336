/*
 * Binds the item_company_main_layout layout, rooted in a LinearLayout, to eight descendant views,
 * including containers and arrow images as well as text. inflate builds the view tree and hands it
 * to bind. bind resolves each descendant in a fixed order, using IDs from two R classes, and
 * throws at the first one it does not find. A returned binding therefore has every field set, all
 * pointing into the tree it was bound from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ImageLinesView;

public final class ItemCompanyMainLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLinesView mItemView;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvScoreArrow;

  @NonNull
  public final QMUIRoundLinearLayout mScoreLayout;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument.
   */
  private ItemCompanyMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLinesView mItemView, @NonNull ImageView mIvArrow,
      @NonNull ImageView mIvScoreArrow, @NonNull QMUIRoundLinearLayout mScoreLayout,
      @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvDes, @NonNull TextView mTvScore,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mItemView = mItemView;
    this.mIvArrow = mIvArrow;
    this.mIvScoreArrow = mIvScoreArrow;
    this.mScoreLayout = mScoreLayout;
    this.mTopLayout = mTopLayout;
    this.mTvDes = mTvDes;
    this.mTvScore = mTvScore;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params while
    // addView below stays the single place the root is attached.
    View root = inflater.inflate(R.layout.item_company_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs here come from both com.telnoren.parttime.R and this package's R; only the integer value
      // has to match the view's ID.
      id = com.telnoren.parttime.R.id.mItemView;
      // findViewById searches the root and all its descendants, so each view is found wherever it
      // sits under the root.
      ImageLinesView mItemView = rootView.findViewById(id);
      if (mItemView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mIvScoreArrow;
      ImageView mIvScoreArrow = rootView.findViewById(id);
      if (mIvScoreArrow == null) {
        break missingId;
      }

      id = R.id.mScoreLayout;
      // The assignment fixes the expected type, so a view with this ID but of another class throws
      // ClassCastException rather than reaching the missing-view error.
      QMUIRoundLinearLayout mScoreLayout = rootView.findViewById(id);
      if (mScoreLayout == null) {
        break missingId;
      }

      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvScore;
      TextView mTvScore = rootView.findViewById(id);
      if (mTvScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCompanyMainLayoutBinding((LinearLayout) rootView, mItemView, mIvArrow,
          mIvScoreArrow, mScoreLayout, mTopLayout, mTvDes, mTvScore, mTvTitle);
    }
    // Reached only through a break, so id is the first ID whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
