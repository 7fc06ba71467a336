/*
 * Binds a tab item layout: a RelativeLayout root with six required child views, among them a
 * QMUIRoundButton and a nested RelativeLayout. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up the children in the order baseLine, indicator, mFocus,
 * mTvNum, tag, tvName. The ids come from several packages' R classes, but every lookup runs under
 * the given root. The first child not found ends the lookups and raises NullPointerException
 * naming that id.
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

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseLine;

  @NonNull
  public final QMUIRoundButton indicator;

  /**
   * Typed only as View, so a widget of any class under this id satisfies the binding.
   */
  @NonNull
  public final View mFocus;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final RelativeLayout tag;

  @NonNull
  public final TextView tvName;

  private ItemTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView baseLine,
      @NonNull QMUIRoundButton indicator, @NonNull View mFocus, @NonNull TextView mTvNum,
      @NonNull RelativeLayout tag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.indicator = indicator;
    this.mFocus = mFocus;
    this.mTvNum = mTvNum;
    this.tag = tag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.baseLine;
      TextView baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.indicator;
      // findViewById is generic, so the QMUIRoundButton type comes from this assignment. A view of
      // another class under this id raises ClassCastException here instead of returning null.
      QMUIRoundButton indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mFocus;
      View mFocus = rootView.findViewById(id);
      if (mFocus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.tag;
      RelativeLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views. The root must itself be a
      // RelativeLayout for this cast.
      return new ItemTabLayoutBinding((RelativeLayout) rootView, baseLine, indicator, mFocus,
          mTvNum, tag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
