/*
 * Wraps the item_relate_news_grid_child layout, a QMUIRoundRelativeLayout root with two TextViews.
 * bind casts the root, looks up tvLoadNum and then tvNews, and returns a holder with final fields,
 * or throws a NullPointerException naming the first of the two it cannot find; both inflate
 * overloads end in bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemRelateNewsGridChildBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Same object as rootView; the root is exposed through this field and through getRoot.
   */
  @NonNull
  public final QMUIRoundRelativeLayout llChildRoot;

  @NonNull
  public final TextView tvLoadNum;

  @NonNull
  public final TextView tvNews;

  private ItemRelateNewsGridChildBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout llChildRoot, @NonNull TextView tvLoadNum,
      @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.llChildRoot = llChildRoot;
    this.tvLoadNum = tvLoadNum;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateNewsGridChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateNewsGridChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relate_news_grid_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateNewsGridChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    QMUIRoundRelativeLayout llChildRoot = (QMUIRoundRelativeLayout) rootView;

    int id;
    missingId: {
      // findViewById searches the root and its descendants, so an id on the root itself would also
      // match here.
      TextView tvLoadNum = (TextView) rootView.findViewById(id = R.id.tvLoadNum);
      if (tvLoadNum == null) {
        break missingId;
      }

      TextView tvNews = (TextView) rootView.findViewById(id = R.id.tvNews);
      if (tvNews == null) {
        break missingId;
      }

      return new ItemRelateNewsGridChildBinding((QMUIRoundRelativeLayout) rootView, llChildRoot,
          tvLoadNum, tvNews);
    }
    // id holds the id of the lookup that broke out; getResourceName throws
    // Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
