/*
 * Binds the item_official_service_item layout under a LinearLayout root. The layout holds a round
 * button, a round-cornered head image, a float layout for tags, a price block with mark, value and
 * unit, and subtitle, tag and title texts. inflate builds the tree, and bind looks up ten views
 * one after another in field order, breaking out at the first null. Only when all ten are present
 * does bind construct the binding; otherwise it throws a NullPointerException naming the missing
 * resource.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemOfficialServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btIm;

  /**
   * A container found by its own id, separate from the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPrice;

  /**
   * Typed as QMUIFloatLayout, so the view with this id must be that class or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIFloatLayout llTags;

  @NonNull
  public final QMUIRadiusImageView2 rivHead;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemOfficialServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btIm, @NonNull LinearLayout llPrice,
      @NonNull QMUIFloatLayout llTags, @NonNull QMUIRadiusImageView2 rivHead,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceMark, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btIm = btIm;
    this.llPrice = llPrice;
    this.llTags = llTags;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate path as the other overload. Attaching only when attachToParent is true keeps
    // the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.item_official_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialServiceItemBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_im;
      // Each findViewById result is cast to the declared type on assignment. A view with the right
      // id but an unrelated class therefore throws ClassCastException instead of breaking to the
      // missing-view message.
      QMUIRoundButton btIm = rootView.findViewById(id);
      if (btIm == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      QMUIFloatLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.riv_head;
      QMUIRadiusImageView2 rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // tv_price and tv_subtitle use ids from com.telnoren.parttime.R, and tv_title from
      // com.telnoren.base.R. The rest use this package's R, so ids from several modules must all be
      // present in this one layout.
      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Back to this package's R for the price mark and unit.
      id = R.id.tv_price_mark;
      TextView tvPriceMark = rootView.findViewById(id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten references are non-null here, matching the @NonNull fields the constructor fills.
      return new ItemOfficialServiceItemBinding((LinearLayout) rootView, btIm, llPrice, llTags, rivHead, tvPrice, tvPriceMark, tvPriceUnit, tvSubtitle, tvTag, tvTitle);
    }
    // For example, if the tags view were absent, the bt_im and ll_price lookups would pass, id
    // would hold ll_tags, and the message would end with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
