/*
 * Wraps the item_relate_news layout, whose root is a LinearLayout holding a RecyclerView and a
 * title TextView. inflate builds the tree and defers to bind, which resolves both children by id
 * in a fixed order and returns a holder with final fields, or throws a NullPointerException naming
 * the first id not found.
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

public final class ItemRelateNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, exposed publicly; getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout llRelateNewsRoot;

  @NonNull
  public final RecyclerView rlvRelate;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemRelateNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRelateNewsRoot, @NonNull RecyclerView rlvRelate,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.llRelateNewsRoot = llRelateNewsRoot;
    this.rlvRelate = rlvRelate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML until some container assigns
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relate_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout llRelateNewsRoot = (LinearLayout) rootView;

    int id;
    // break leaves this block with id set to the failed lookup, so if rlvRelate is absent
    // tvNewsTitle is never searched and rlvRelate's id is the one reported.
    missingId: {
      RecyclerView rlvRelate = (RecyclerView) rootView.findViewById(id = R.id.rlvRelate);
      if (rlvRelate == null) {
        break missingId;
      }

      TextView tvNewsTitle = (TextView) rootView.findViewById(id = R.id.tvNewsTitle);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemRelateNewsBinding((LinearLayout) rootView, llRelateNewsRoot, rlvRelate,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
