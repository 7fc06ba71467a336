/*
 * Gives typed access to the inner_top_tab layout, a round indicator button and a TextView inside a
 * RelativeLayout root. inflate creates the tree and delegates to bind, which fails with a
 * NullPointerException naming the first child it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * {@link ViewBinding} class for inner_top_tab.xml.
 */
public final class InnerTopTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton indicator;

  @NonNull
  public final TextView mTvTab;

  private InnerTopTabBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton indicator, @NonNull TextView mTvTab) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mTvTab = mTvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inner_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerTopTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator ID is taken from com.taobao.weex.R rather than this app's R. The lookup
      // succeeds only if that constant has the same integer value as the ID the layout gives this
      // view.
      id = com.taobao.weex.R.id.indicator;
      QMUIRoundButton indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mTvTab;
      TextView mTvTab = rootView.findViewById(id);
      if (mTvTab == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view error.
      return new InnerTopTabBinding((RelativeLayout) rootView, indicator, mTvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
