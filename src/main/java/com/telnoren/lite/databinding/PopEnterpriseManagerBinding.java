/*
 * Gives typed access to the views of the pop_enterprise_manager layout, so callers use final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor. bind also accepts a tree inflated elsewhere, provided its root is a LinearLayout
 * holding every required id. Because every field is final, a binding keeps the views it was built
 * with.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class PopEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final QMUIRoundFrameLayout mTvApplyContent;

  @NonNull
  public final TextView mTvApplyCount;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final LinearLayout outSideLayout;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final ImageView tag1;

  /**
   * Only bind calls this, and only after every lookup has found its view, so none of these fields
   * is null.
   */
  private PopEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull QMUIRoundFrameLayout mTvApplyContent, @NonNull TextView mTvApplyCount,
      @NonNull LinearLayout managerLayout, @NonNull LinearLayout outSideLayout,
      @NonNull ImageView tag, @NonNull ImageView tag1) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTvApplyContent = mTvApplyContent;
    this.mTvApplyCount = mTvApplyCount;
    this.managerLayout = managerLayout;
    this.outSideLayout = outSideLayout;
    this.tag = tag;
    this.tag1 = tag1;
  }

  /**
   * Returns the same LinearLayout object that outSideLayout holds, because bind passes rootView
   * for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams until
   * something adds it to a container.
   */
  @NonNull
  public static PopEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so that parent only supplies LayoutParams; the root is added by
   * addView when asked. When attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static PopEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEnterpriseManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block. A full match returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = rootView.findViewById(R.id.addLayout);
      if (addLayout == null) {
        break missingId;
      }

      // This id and mTvApplyCount's come from com.telnoren.parttime.R, not the layout's own R. The
      // inflated layout must carry those exact ids.
      id = com.telnoren.parttime.R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(com.telnoren.parttime.R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvApplyContent;
      QMUIRoundFrameLayout mTvApplyContent = rootView.findViewById(R.id.mTvApplyContent);
      if (mTvApplyContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvApplyCount;
      TextView mTvApplyCount = rootView.findViewById(com.telnoren.parttime.R.id.mTvApplyCount);
      if (mTvApplyCount == null) {
        break missingId;
      }

      id = R.id.managerLayout;
      LinearLayout managerLayout = rootView.findViewById(R.id.managerLayout);
      if (managerLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view exception.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      id = R.id.tag;
      ImageView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If tag and tag1 are both absent, the break at tag leaves id
      // equal to R.id.tag, and only tag is named in the message.
      id = R.id.tag1;
      ImageView tag1 = rootView.findViewById(R.id.tag1);
      if (tag1 == null) {
        break missingId;
      }

      return new PopEnterpriseManagerBinding((LinearLayout) rootView, addLayout, mRecyclerView,
          mTvApplyContent, mTvApplyCount, managerLayout, outSideLayout, tag, tag1);
    }
    // Reached only after a break. The numeric id is resolved to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
