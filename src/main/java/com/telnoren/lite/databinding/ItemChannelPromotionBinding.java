/*
 * Holds typed references to the views of the item_channel_promotion layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a view tree that
 * already exists. bind looks up nine child views by id and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind throws instead of building a partial
 * object, so every public field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * getRoot returns the same view that bind received, so that view must be a LinearLayout or the
 * cast in bind fails with a ClassCastException.
 */
public final class ItemChannelPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lTv;

  @NonNull
  public final QMUIRoundRelativeLayout qrlSearch;

  @NonNull
  public final TextView tvSearchTop;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMiddle, @NonNull ImageView ivRight,
      @NonNull LinearLayout lTv, @NonNull QMUIRoundRelativeLayout qrlSearch,
      @NonNull TextView tvSearchTop, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.lTv = lTv;
    this.qrlSearch = qrlSearch;
    this.tvSearchTop = tvSearchTop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so it can supply layout
    // params for the root. Attaching is done by hand below, so bind receives the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_channel_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still names
    // the view that was not found. Views are checked in field order, so if several are missing
    // only the first one is reported.
    missingId: {
      // Some ids come from the com.telnoren.parttime and com.telnoren.base R classes. The layout must carry
      // views with exactly those ids, or binding fails.
      id = com.telnoren.parttime.R.id.btn_search;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMiddle;
      ImageView ivMiddle = rootView.findViewById(id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lTv;
      LinearLayout lTv = rootView.findViewById(id);
      if (lTv == null) {
        break missingId;
      }

      id = R.id.qrlSearch;
      QMUIRoundRelativeLayout qrlSearch = rootView.findViewById(id);
      if (qrlSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchTop;
      TextView tvSearchTop = rootView.findViewById(id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChannelPromotionBinding((LinearLayout) rootView, btnSearch, ivLeft, ivMiddle,
          ivRight, lTv, qrlSearch, tvSearchTop, tvSubTitle, tvTitle);
    }
    // Reached only by a break. For example, if every view up to tvSubTitle is found but tvTitle is
    // not, id still holds com.telnoren.base.R.id.tvTitle and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
