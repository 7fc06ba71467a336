/*
 * Wraps an inflated item_sku_service_item layout in an object that holds typed references to its
 * QMUIRoundLinearLayout root and ten child views. inflate builds the tree detached, adds the root
 * to the parent only when attachToParent is true, and hands the tree to bind. bind resolves each
 * child by id in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find, so a returned binding never holds a
 * null field. Every field is assigned once, in the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ExcludeFontPaddingTextView;
import com.alvatia.widget.QflTagLayout;

public final class ItemSkuServiceItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a QMUIRoundLinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final QflTagLayout llTags;

  @NonNull
  public final QMUIRoundButton qbtnIm;

  @NonNull
  public final QMUIRadiusImageView2 rivHead;

  @NonNull
  public final ExcludeFontPaddingTextView tvPrice;

  @NonNull
  public final ExcludeFontPaddingTextView tvPriceMark;

  @NonNull
  public final ExcludeFontPaddingTextView tvPriceUnit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after all ten lookups have succeeded.
   */
  private ItemSkuServiceItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull QflTagLayout llTags, @NonNull QMUIRoundButton qbtnIm,
      @NonNull QMUIRadiusImageView2 rivHead, @NonNull ExcludeFontPaddingTextView tvPrice,
      @NonNull ExcludeFontPaddingTextView tvPriceMark,
      @NonNull ExcludeFontPaddingTextView tvPriceUnit, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTag, @NonNull ExcludeFontPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.llTags = llTags;
    this.qbtnIm = qbtnIm;
    this.rivHead = rivHead;
    this.tvPrice = tvPrice;
    this.tvPriceMark = tvPriceMark;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent-generated layout params and
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs. Passing the parent still lets the root take layout params generated from it.
    View root = inflater.inflate(R.layout.item_sku_service_item, parent, false);
    // The root is added to the parent only after inflation. bind then runs on the root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuServiceItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path; reaching the
    // return inside it means all ten views were found.
    missingId: {
      // id is set before each lookup so that after a break it holds exactly the missing view's id.
      // For example, if ll_tags is absent, id still equals R.id.ll_tags when the block exits.
      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      QflTagLayout llTags = rootView.findViewById(R.id.ll_tags);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.qbtn_im;
      QMUIRoundButton qbtnIm = rootView.findViewById(R.id.qbtn_im);
      if (qbtnIm == null) {
        break missingId;
      }

      id = R.id.riv_head;
      QMUIRadiusImageView2 rivHead = rootView.findViewById(R.id.riv_head);
      if (rivHead == null) {
        break missingId;
      }

      // tv_price, tv_subtitle and tv_title are resolved through com.telnoren.parttime.R and
      // com.telnoren.base.R, not this module's R. The layout must carry those ids.
      id = com.telnoren.parttime.R.id.tv_price;
      ExcludeFontPaddingTextView tvPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_mark;
      ExcludeFontPaddingTextView tvPriceMark = rootView.findViewById(R.id.tv_price_mark);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      ExcludeFontPaddingTextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      ExcludeFontPaddingTextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundLinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemSkuServiceItemBinding((QMUIRoundLinearLayout) rootView, llPrice, llTags,
          qbtnIm, rivHead, tvPrice, tvPriceMark, tvPriceUnit, tvSubtitle, tvTag, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
