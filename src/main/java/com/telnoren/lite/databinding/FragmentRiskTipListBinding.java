/*
 * Binds fragment_risk_tip_list, rooted at a LinearLayout, to seven child views: a LinearLayout, a
 * TextView, three QMUIRoundButton buttons, a RecyclerView and a SmartRefreshLayout. Both inflate
 * methods end in bind. bind resolves the seven ids from com.telnoren.parttime.R in order and
 * throws at the first missing one with its resource name. Otherwise it builds an instance whose
 * fields never change.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentRiskTipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, while the fragment_searchcases binding holds the same layout_empty id
   * as a NestedScrollView; each binding only needs the type to match within its own layout.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * mBtnDefault, mBtnDone and mBtnIgnore are separate ids of the same class, so two ids swapped in
   * the layout would still bind without error but wire each field to the other button.
   */
  @NonNull
  public final QMUIRoundButton mBtnDefault;

  @NonNull
  public final QMUIRoundButton mBtnDone;

  @NonNull
  public final QMUIRoundButton mBtnIgnore;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library; the layout must declare
   * that class or a subclass for this id, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRiskTipListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull QMUIRoundButton mBtnDefault,
      @NonNull QMUIRoundButton mBtnDone, @NonNull QMUIRoundButton mBtnIgnore,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvEmpty,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.mBtnDefault = mBtnDefault;
    this.mBtnDone = mBtnDone;
    this.mBtnIgnore = mBtnIgnore;
    this.mRecyclerView = mRecyclerView;
    this.mTvEmpty = mTvEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskTipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root's layout_ attributes are not applied, and the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskTipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned to bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_risk_tip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskTipListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnDefault;
      QMUIRoundButton mBtnDefault = rootView.findViewById(com.telnoren.parttime.R.id.mBtnDefault);
      if (mBtnDefault == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnDone;
      QMUIRoundButton mBtnDone = rootView.findViewById(com.telnoren.parttime.R.id.mBtnDone);
      if (mBtnDone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnIgnore;
      QMUIRoundButton mBtnIgnore = rootView.findViewById(com.telnoren.parttime.R.id.mBtnIgnore);
      if (mBtnIgnore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(com.telnoren.parttime.R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all seven lookups succeeded.
      return new FragmentRiskTipListBinding((LinearLayout) rootView, layoutEmpty, mBtnDefault,
          mBtnDone, mBtnIgnore, mRecyclerView, mTvEmpty, smartRefreshLayout);
    }
    // Only a break reaches here, with id set to the lookup that failed; for example, a layout that
    // has layout_empty and mBtnDefault but lacks mBtnDone reports mBtnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
