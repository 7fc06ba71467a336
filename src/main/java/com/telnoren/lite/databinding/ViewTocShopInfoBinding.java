/*
 * Binds view_toc_shop_info to typed fields: a LinearLayout root with shop title, name and intro
 * text, a rounded face image, and a horizontally scrolling service row. inflate creates the tree,
 * and bind resolves seven children by id in a fixed order. The first absent child ends binding
 * with a NullPointerException carrying its resource name, so no instance is returned with a null
 * view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ViewTocShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * hsvService and llService are looked up separately; bind does not check whether one contains
   * the other in the tree.
   */
  @NonNull
  public final HorizontalScrollView hsvService;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final QMUIRadiusImageView2 qrivFace;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvShopname;

  private ViewTocShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvService, @NonNull RelativeLayout layoutShop,
      @NonNull LinearLayout llService, @NonNull QMUIRadiusImageView2 qrivFace,
      @NonNull TextView tvIntro, @NonNull TextView tvShopTitle, @NonNull TextView tvShopname) {
    this.rootView = rootView;
    this.hsvService = hsvService;
    this.layoutShop = layoutShop;
    this.llService = llService;
    this.qrivFace = qrivFace;
    this.tvIntro = tvIntro;
    this.tvShopTitle = tvShopTitle;
    this.tvShopname = tvShopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTocShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTocShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout root that bind expects. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_toc_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTocShopInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.hsv_service;
      HorizontalScrollView hsvService = rootView.findViewById(id);
      if (hsvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_shop;
      RelativeLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_face;
      QMUIRadiusImageView2 qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new ViewTocShopInfoBinding((LinearLayout) rootView, hsvService, layoutShop, llService,
          qrivFace, tvIntro, tvShopTitle, tvShopname);
    }
    // The numeric id is turned into its package:type/name form for the message; an id unknown to
    // these resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
