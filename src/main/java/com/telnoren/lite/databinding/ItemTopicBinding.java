/*
 * Binds the item_topic layout to typed fields: a background image, a round frame and a title text
 * under a QMUIRoundRelativeLayout root. Inflation always flows into bind, which resolves the three
 * children in a fixed order and builds the binding only when all of them are found. The ids are
 * read from three different R classes, so each named id must exist in the tree that item_topic
 * inflates.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivBg;

  @NonNull
  public final QMUIRoundFrameLayout ivMid;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivBg, @NonNull QMUIRoundFrameLayout ivMid,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMid = ivMid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater from adding the view, so the root is
    // added at most once, by the branch below.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // The three lookups run in field order, and the first one that returns null ends the block;
    // later ids are then never searched.
    missingId: {
      id = com.telnoren.base.R.id.iv_bg;
      QMUIRadiusImageView2 ivBg = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_mid;
      QMUIRoundFrameLayout ivMid = (QMUIRoundFrameLayout) rootView.findViewById(id);
      if (ivMid == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to QMUIRoundRelativeLayout, so binding a view of another root type fails
      // here with a ClassCastException even when every child is present.
      return new ItemTopicBinding((QMUIRoundRelativeLayout) rootView, ivBg, ivMid, tvTitle);
    }
    // Reached only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
