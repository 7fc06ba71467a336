/*
 * Binds the item_demandh_select_category layout, whose root is a LinearLayout, to four typed
 * child-view fields. inflate creates the tree and hands the root to bind. bind looks each view up
 * by id and throws a NullPointerException naming the first id it cannot find. Ids are drawn from
 * this module's R and from com.telnoren.parttime.R, and lookup depends only on their integer
 * values.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemDemandhSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  @NonNull
  public final RelativeLayout rlLeftContainer;

  @NonNull
  public final TextView tvContent;

  private ItemDemandhSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull QMUIRadiusImageView2 qrivIcon,
      @NonNull RelativeLayout rlLeftContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.qrivIcon = qrivIcon;
    this.rlLeftContainer = rlLeftContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandhSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandhSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_demandh_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandhSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Id from com.telnoren.parttime.R. It matches only if the layout's arrow view was given this same
      // integer id.
      id = com.telnoren.parttime.R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivIcon == null) {
        break missingId;
      }

      id = R.id.rl_left_container;
      RelativeLayout rlLeftContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlLeftContainer == null) {
        break missingId;
      }

      // This id also comes from com.telnoren.parttime.R and is matched by integer value, like
      // iv_arrow above.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemDemandhSelectCategoryBinding((LinearLayout) rootView, ivArrow, qrivIcon,
          rlLeftContainer, tvContent);
    }
    // Views are resolved in declaration order. When several are missing, only the first in this
    // sequence, starting with iv_arrow, appears in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
