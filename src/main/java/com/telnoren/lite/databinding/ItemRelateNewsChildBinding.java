/*
 * Wraps the item_relate_news_child layout, a QMUIRoundRelativeLayout root holding an image and
 * three TextViews. bind looks up each child in turn, stops at the first absent one and reports its
 * id, and otherwise returns a holder with final fields; inflate only builds the tree and delegates
 * to bind. Its ids come from the com.telnoren.lite, com.telnoren.parttime and com.telnoren.base R
 * classes, so the layout must carry the matching id from each.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemRelateNewsChildBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivPic;

  @NonNull
  public final QMUIRoundRelativeLayout llChildRoot;

  @NonNull
  public final TextView tvLoadNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemRelateNewsChildBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivPic, @NonNull QMUIRoundRelativeLayout llChildRoot,
      @NonNull TextView tvLoadNum, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llChildRoot = llChildRoot;
    this.tvLoadNum = tvLoadNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relate_news_child, parent, false);
    // Needs a non-null parent when attachToParent is true, since the root is added to it by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateNewsChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ivPic is checked first, so an absent ivPic is reported even if later views are absent too.
      QMUIRadiusImageView2 ivPic =
          (QMUIRadiusImageView2) rootView.findViewById(id = com.telnoren.parttime.R.id.ivPic);
      if (ivPic == null) {
        break missingId;
      }

      // The root doubles as llChildRoot; this cast runs only once ivPic is found, so without ivPic
      // a root of another type still ends in the missing-id exception rather than a
      // ClassCastException.
      QMUIRoundRelativeLayout llChildRoot = (QMUIRoundRelativeLayout) rootView;

      TextView tvLoadNum = (TextView) rootView.findViewById(id = R.id.tvLoadNum);
      if (tvLoadNum == null) {
        break missingId;
      }

      TextView tvSubTitle = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(id = com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRelateNewsChildBinding((QMUIRoundRelativeLayout) rootView, ivPic, llChildRoot,
          tvLoadNum, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
