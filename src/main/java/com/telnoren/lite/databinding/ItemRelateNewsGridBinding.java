/*
 * Wraps the item_relate_news_grid layout: a LinearLayout root with a RecyclerView and a title
 * TextView. inflate builds the tree and calls bind, which resolves the two children by id in order
 * and either returns a holder with final fields or throws naming the first id it could not find.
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

import com.telnoren.lite.R;

public final class ItemRelateNewsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it and getRoot always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRelateNewsGridRoot;

  @NonNull
  public final RecyclerView rlvRelate;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemRelateNewsGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRelateNewsGridRoot, @NonNull RecyclerView rlvRelate,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.llRelateNewsGridRoot = llRelateNewsGridRoot;
    this.rlvRelate = rlvRelate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateNewsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateNewsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only shapes the root's LayoutParams; the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_relate_news_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateNewsGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout llRelateNewsGridRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      RecyclerView rlvRelate = (RecyclerView) rootView.findViewById(id = R.id.rlvRelate);
      if (rlvRelate == null) {
        break missingId;
      }

      TextView tvNewsTitle = (TextView) rootView.findViewById(id = R.id.tvNewsTitle);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemRelateNewsGridBinding((LinearLayout) rootView, llRelateNewsGridRoot, rlvRelate,
          tvNewsTitle);
    }
    // Runs only after a break; the message is the fixed prefix followed by the resource name, for
    // example one ending in id/tvNewsTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
