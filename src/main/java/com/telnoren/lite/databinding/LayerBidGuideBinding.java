/*
 * Binds the view tree of the layer_bid_guide layout to typed fields, so callers reach its children
 * without their own lookups. Both inflate overloads inflate the layout without attaching it, add
 * the root to the parent only when asked, and then hand the root to bind. bind can also wrap a
 * tree that was inflated elsewhere. bind looks up each of the 33 child views by ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. If every lookup
 * succeeds, it passes all the views and the root to the private constructor, whose fields are
 * final and never reassigned.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Only bind builds an instance, so holding one means all 33 lookups succeeded against the tree it
 * wraps; the object keeps nothing but these view references.
 */
public final class LayerBidGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from a lookup that already passed its null check,
   * so none of them is null on a built binding.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv41;

  /**
   * All four ivGuide fields are RelativeLayout here, while LayerGuideBinding and
   * LayerOrderGuideBinding read some of the same IDs as LinearLayout; each binding must match the
   * view classes of its own layout.
   */
  @NonNull
  public final RelativeLayout ivGuideFour;

  @NonNull
  public final RelativeLayout ivGuideOne;

  @NonNull
  public final RelativeLayout ivGuideThree;

  @NonNull
  public final RelativeLayout ivGuideTwo;

  @NonNull
  public final View linePriceSpace;

  @NonNull
  public final LinearLayout llFanganContainer;

  @NonNull
  public final LinearLayout llFanganPrice;

  @NonNull
  public final LinearLayout llFanganTitle;

  @NonNull
  public final LinearLayout llGuideNextSkip;

  @NonNull
  public final LinearLayout llPriceTotal;

  @NonNull
  public final LinearLayout llRecommandReason;

  /**
   * These four fields are typed as QMUIRoundButton from the QMUI library, so the layout must
   * declare that class or a subclass for these IDs; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton qrbNext1;

  @NonNull
  public final QMUIRoundButton qrbNext2;

  @NonNull
  public final QMUIRoundButton qrbNext3;

  @NonNull
  public final QMUIRoundButton qrbNext4;

  @NonNull
  public final TextView tvFanganPrice;

  @NonNull
  public final TextView tvParttimePrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSkip1;

  @NonNull
  public final TextView tvSkip2;

  @NonNull
  public final TextView tvSkip3;

  @NonNull
  public final View vBottom1;

  @NonNull
  public final View vBottom2;

  @NonNull
  public final View vCenter2;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight2;

  @NonNull
  public final View vTop1;

  @NonNull
  public final View vTop2;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores references and does no lookups.
   */
  private LayerBidGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv41, @NonNull RelativeLayout ivGuideFour,
      @NonNull RelativeLayout ivGuideOne, @NonNull RelativeLayout ivGuideThree,
      @NonNull RelativeLayout ivGuideTwo, @NonNull View linePriceSpace,
      @NonNull LinearLayout llFanganContainer, @NonNull LinearLayout llFanganPrice,
      @NonNull LinearLayout llFanganTitle, @NonNull LinearLayout llGuideNextSkip,
      @NonNull LinearLayout llPriceTotal, @NonNull LinearLayout llRecommandReason,
      @NonNull QMUIRoundButton qrbNext1, @NonNull QMUIRoundButton qrbNext2,
      @NonNull QMUIRoundButton qrbNext3, @NonNull QMUIRoundButton qrbNext4,
      @NonNull TextView tvFanganPrice, @NonNull TextView tvParttimePrice, @NonNull TextView tvReason,
      @NonNull TextView tvSkip1, @NonNull TextView tvSkip2, @NonNull TextView tvSkip3,
      @NonNull View vBottom1, @NonNull View vBottom2, @NonNull View vCenter2, @NonNull View vLeft2,
      @NonNull View vRight2, @NonNull View vTop1, @NonNull View vTop2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv41 = iv41;
    this.ivGuideFour = ivGuideFour;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideThree = ivGuideThree;
    this.ivGuideTwo = ivGuideTwo;
    this.linePriceSpace = linePriceSpace;
    this.llFanganContainer = llFanganContainer;
    this.llFanganPrice = llFanganPrice;
    this.llFanganTitle = llFanganTitle;
    this.llGuideNextSkip = llGuideNextSkip;
    this.llPriceTotal = llPriceTotal;
    this.llRecommandReason = llRecommandReason;
    this.qrbNext1 = qrbNext1;
    this.qrbNext2 = qrbNext2;
    this.qrbNext3 = qrbNext3;
    this.qrbNext4 = qrbNext4;
    this.tvFanganPrice = tvFanganPrice;
    this.tvParttimePrice = tvParttimePrice;
    this.tvReason = tvReason;
    this.tvSkip1 = tvSkip1;
    this.tvSkip2 = tvSkip2;
    this.tvSkip3 = tvSkip3;
    this.vBottom1 = vBottom1;
    this.vBottom2 = vBottom2;
    this.vCenter2 = vCenter2;
    this.vLeft2 = vLeft2;
    this.vRight2 = vRight2;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
  }

  /**
   * Returns the same view that bind received, which is the view inflate added to the parent when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent's layout params apply to the root and nothing is
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayerBidGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerBidGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while still returning the inflated root; with attach set to true it would
    // return the parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.layer_bid_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose own class is RelativeLayout and whose tree holds all 33 IDs; a missing
   * ID throws NullPointerException, and a root of another class throws ClassCastException once
   * every lookup has succeeded.
   */
  @NonNull
  public static LayerBidGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in the order written, so when several views are missing, the exception reports
    // only the one that comes first here.
    missingId: {
      // IDs here come from two R classes: com.telnoren.parttime.R and this module's R, as for iv_4_1
      // below. Each lookup must use the class that defines that ID. Moving or renaming an ID means
      // changing the class used here.
      id = com.telnoren.parttime.R.id.iv_1;
      // findViewById searches rootView and its descendants and returns the first match, so with a
      // duplicated ID the first view found is bound; the assignment casts to ImageView, so a view
      // of another class with this ID throws ClassCastException instead of reaching the null
      // check.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_4_1;
      ImageView iv41 = rootView.findViewById(id);
      if (iv41 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideFour;
      RelativeLayout ivGuideFour = rootView.findViewById(id);
      if (ivGuideFour == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideOne;
      RelativeLayout ivGuideOne = rootView.findViewById(id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideThree;
      RelativeLayout ivGuideThree = rootView.findViewById(id);
      if (ivGuideThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideTwo;
      RelativeLayout ivGuideTwo = rootView.findViewById(id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_price_space;
      View linePriceSpace = rootView.findViewById(id);
      if (linePriceSpace == null) {
        break missingId;
      }

      // ll_fangan_container, ll_fangan_price, ll_fangan_title and ll_price_total come from this
      // module's R, while ll_guide_next_skip and ll_recommand_reason, which sit among them, come
      // from com.telnoren.parttime.R.
      id = R.id.ll_fangan_container;
      LinearLayout llFanganContainer = rootView.findViewById(id);
      if (llFanganContainer == null) {
        break missingId;
      }

      id = R.id.ll_fangan_price;
      LinearLayout llFanganPrice = rootView.findViewById(id);
      if (llFanganPrice == null) {
        break missingId;
      }

      id = R.id.ll_fangan_title;
      LinearLayout llFanganTitle = rootView.findViewById(id);
      if (llFanganTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_guide_next_skip;
      LinearLayout llGuideNextSkip = rootView.findViewById(id);
      if (llGuideNextSkip == null) {
        break missingId;
      }

      id = R.id.ll_price_total;
      LinearLayout llPriceTotal = rootView.findViewById(id);
      if (llPriceTotal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_recommand_reason;
      LinearLayout llRecommandReason = rootView.findViewById(id);
      if (llRecommandReason == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_next_1;
      QMUIRoundButton qrbNext1 = rootView.findViewById(id);
      if (qrbNext1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_next_2;
      QMUIRoundButton qrbNext2 = rootView.findViewById(id);
      if (qrbNext2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_next_3;
      QMUIRoundButton qrbNext3 = rootView.findViewById(id);
      if (qrbNext3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_next_4;
      QMUIRoundButton qrbNext4 = rootView.findViewById(id);
      if (qrbNext4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_fangan_price;
      TextView tvFanganPrice = rootView.findViewById(id);
      if (tvFanganPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_parttime_price;
      TextView tvParttimePrice = rootView.findViewById(id);
      if (tvParttimePrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_skip_1;
      TextView tvSkip1 = rootView.findViewById(id);
      if (tvSkip1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_skip_2;
      TextView tvSkip2 = rootView.findViewById(id);
      if (tvSkip2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_skip_3;
      TextView tvSkip3 = rootView.findViewById(id);
      if (tvSkip3 == null) {
        break missingId;
      }

      // From here to the end, every lookup uses this module's R.
      id = R.id.v_bottom_1;
      View vBottom1 = rootView.findViewById(id);
      if (vBottom1 == null) {
        break missingId;
      }

      id = R.id.v_bottom_2;
      View vBottom2 = rootView.findViewById(id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.v_center_2;
      View vCenter2 = rootView.findViewById(id);
      if (vCenter2 == null) {
        break missingId;
      }

      id = R.id.v_left_2;
      View vLeft2 = rootView.findViewById(id);
      if (vLeft2 == null) {
        break missingId;
      }

      id = R.id.v_right_2;
      View vRight2 = rootView.findViewById(id);
      if (vRight2 == null) {
        break missingId;
      }

      id = R.id.v_top_1;
      View vTop1 = rootView.findViewById(id);
      if (vTop1 == null) {
        break missingId;
      }

      id = R.id.v_top_2;
      View vTop2 = rootView.findViewById(id);
      if (vTop2 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned a view; the cast then requires the root itself
      // to be a RelativeLayout.
      return new LayerBidGuideBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv41,
          ivGuideFour, ivGuideOne, ivGuideThree, ivGuideTwo, linePriceSpace, llFanganContainer,
          llFanganPrice, llFanganTitle, llGuideNextSkip, llPriceTotal, llRecommandReason, qrbNext1,
          qrbNext2, qrbNext3, qrbNext4, tvFanganPrice, tvParttimePrice, tvReason, tvSkip1, tvSkip2,
          tvSkip3, vBottom1, vBottom2, vCenter2, vLeft2, vRight2, vTop1, vTop2);
    }
    // Turns the failing integer ID into its full resource name, for example package:id/tv_reason
    // when tv_reason is absent, so the message names the missing view instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
