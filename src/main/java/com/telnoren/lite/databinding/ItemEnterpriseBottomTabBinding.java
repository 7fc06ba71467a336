/*
 * Binds item_enterprise_bottom_tab, a RelativeLayout root holding an ImageView, a QMUIRoundButton
 * and a TextView, each looked up through this module's R. inflate builds the tree and bind checks
 * the three children in order. A missing child stops the lookups and produces a
 * NullPointerException carrying its resource name. On success, the binding's getRoot returns that
 * same RelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemEnterpriseBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvTab;

  @NonNull
  public final QMUIRoundButton mQrbNew;

  @NonNull
  public final TextView mTvTabText;

  private ItemEnterpriseBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvTab,
      @NonNull QMUIRoundButton mQrbNew, @NonNull TextView mTvTabText) {
    this.rootView = rootView;
    this.mIvTab = mIvTab;
    this.mQrbNew = mQrbNew;
    this.mTvTabText = mTvTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBottomTabBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup records its id first. So when mQrbNew is missing, the message names mQrbNew and
    // mTvTabText is never searched for.
    missingId: {
      id = R.id.mIvTab;
      ImageView mIvTab = rootView.findViewById(R.id.mIvTab);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mQrbNew;
      QMUIRoundButton mQrbNew = rootView.findViewById(R.id.mQrbNew);
      if (mQrbNew == null) {
        break missingId;
      }

      id = R.id.mTvTabText;
      TextView mTvTabText = rootView.findViewById(R.id.mTvTabText);
      if (mTvTabText == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups succeed, so none of the fields it
      // stores is null.
      return new ItemEnterpriseBottomTabBinding((RelativeLayout) rootView, mIvTab, mQrbNew,
          mTvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
