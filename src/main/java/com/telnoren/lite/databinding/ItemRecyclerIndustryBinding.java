/*
 * Binds an industry list row whose LinearLayout root holds a check image, an inner container, a
 * count area, a float tag layout and two labels. inflate builds the tree and passes it to bind.
 * bind resolves six ids in field order and returns the binding, or throws naming the first missing
 * id.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ItemRecyclerIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Unlike the root, this container is found by its own id under the root, so it is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final QMUIFloatLayout searchFindTagLay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Private, so instances come only from bind after all six views are found.
   */
  private ItemRecyclerIndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlCount,
      @NonNull QMUIFloatLayout searchFindTagLay, @NonNull TextView tvName,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llContainer = llContainer;
    this.rlCount = rlCount;
    this.searchFindTagLay = searchFindTagLay;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only shapes layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recycler_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerIndustryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // ll_container and search_find_tag_lay come from com.telnoren.parttime.R, and tv_name comes
      // from io.dcloud.base.R. The other three ids come from this module's R, so renaming any id
      // in its own module changes this lookup.
      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_find_tag_lay;
      QMUIFloatLayout searchFindTagLay = rootView.findViewById(id);
      if (searchFindTagLay == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemRecyclerIndustryBinding((LinearLayout) rootView, ivCheck, llContainer, rlCount,
          searchFindTagLay, tvName, tvSelectCount);
    }
    // Example: if only rl_count is absent, iv_check and ll_container are found, the block breaks
    // at rl_count, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
