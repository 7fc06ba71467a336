/*
 * Binds views from an inflated service tab layout into a ServiceTabFragment's fields and wires two
 * click handlers, then undoes both in unbind. The constructor looks up each id in source, checks
 * it against the expected widget type and stores it on the target. The service_pj and iv_guarantee
 * views also get debounced listeners that call onEvaluate and onGuarantee. Those two views are
 * kept in this object so that unbind can detach their listeners. unbind clears the target
 * reference before anything else, so calling it a second time throws.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.parttime.R;
import com.telnoren.platform.widget.NoLoopBanner;
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;
import com.alvatia.bundle_server_new.view.SecureShopView;
import com.alvatia.widget.LabelLayout.LabelLayout;
import com.alvatia.widget.NewFlowLayout;
import com.alvatia.widget.ZBJFlowLayout;

public class ServiceTabFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ServiceTabFragment target;

  /**
   * The service_pj view, kept only so unbind can remove its click listener.
   */
  private View servicePjClickView;

  /**
   * The iv_guarantee view, kept only so unbind can remove its click listener.
   */
  private View guaranteeClickView;

  /**
   * Every lookup is required, so a missing id or wrong view type throws here. The layout must
   * contain all these ids, taken from both the app R and com.telnoren.lite.R.
   */
  public ServiceTabFragment_ViewBinding(final ServiceTabFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.service_banner, "field 'mBanner'", NoLoopBanner.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_banner_indicator, "field 'mIndicator'", RectanglePageIndicator.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'mTitle'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.serviceInfoSellPoint = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_info_sell_point, "field 'serviceInfoSellPoint'", ZBJFlowLayout.class);
    target.mServicePrice = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_price, "field 'mServicePrice'", TextView.class);
    // Looked up without a type check, so any View subclass is accepted for service_guarantee,
    // unlike iv_guarantee further down.
    target.mGuaranteeView = Utils.findRequiredView(source, R.id.service_guarantee, "field 'mGuaranteeView'");
    target.mServiceShare = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_share, "field 'mServiceShare'", TextView.class);
    target.mServiceEvaluatedNums = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_evaluated_num, "field 'mServiceEvaluatedNums'", TextView.class);
    target.mImpressionLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mImpressionLayout'", NewFlowLayout.class);
    target.mTvReviewAll = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_review_all, "field 'mTvReviewAll'", TextView.class);
    target.mPjRecoms = Utils.findRequiredViewAsType(source, R.id.service_pj_recom, "field 'mPjRecoms'", LinearLayout.class);
    // The description names both the field and the method, so a missing-view error points at both
    // uses of this id.
    View view = Utils.findRequiredView(source, R.id.service_pj, "field 'mPjView' and method 'onEvaluate'");
    // Checks the type of the view already found instead of looking it up again, so the same object
    // gets both the field and the listener.
    target.mPjView = Utils.castView(view, R.id.service_pj, "field 'mPjView'", LinearLayout.class);
    servicePjClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset, so a fast double tap calls onEvaluate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvaluate();
      }
    });
    target.qriv_face = Utils.findRequiredViewAsType(source, R.id.qriv_face, "field 'qriv_face'", QMUIRadiusImageView2.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.qrb_qy = Utils.findRequiredViewAsType(source, R.id.qrb_qy, "field 'qrb_qy'", QMUIRoundButton.class);
    target.qrb_gr = Utils.findRequiredViewAsType(source, R.id.qrb_gr, "field 'qrb_gr'", QMUIRoundButton.class);
    target.qrb_ppmd = Utils.findRequiredViewAsType(source, R.id.qrb_ppmd, "field 'qrb_ppmd'", QMUIRoundButton.class);
    target.qrb_bzj = Utils.findRequiredViewAsType(source, R.id.qrb_bzj, "field 'qrb_bzj'", QMUIRoundButton.class);
    target.qrb_qft = Utils.findRequiredViewAsType(source, R.id.qrb_qft, "field 'qrb_qft'", QMUIRoundButton.class);
    target.qrb_qft_old = Utils.findRequiredViewAsType(source, R.id.qrb_qft_old, "field 'qrb_qft_old'", QMUIRoundButton.class);
    target.layout_shop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layout_shop'", RelativeLayout.class);
    target.mIvEasyBy = Utils.findRequiredViewAsType(source, R.id.mIvEasyBy, "field 'mIvEasyBy'", ImageView.class);
    target.festivalLogo = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.festival_logo, "field 'festivalLogo'", ImageView.class);
    target.llfestivalBottom = Utils.findRequiredViewAsType(source, R.id.festival_logo_bottom, "field 'llfestivalBottom'", LinearLayout.class);
    target.tvFestivalTitle = Utils.findRequiredViewAsType(source, R.id.tv_festival_title, "field 'tvFestivalTitle'", TextView.class);
    target.festivalPrice = Utils.findRequiredViewAsType(source, R.id.festival_price, "field 'festivalPrice'", TextView.class);
    target.festivalPriceUnit = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.festival_price_unit, "field 'festivalPriceUnit'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvMoneyBiaoshi = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_money_biaoshi, "field 'tvMoneyBiaoshi'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.ivAddressIcon, "field 'ivAddressIcon'", ImageView.class);
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rlTag, "field 'rlTag'", RelativeLayout.class);
    target.ivTagLogo = Utils.findRequiredViewAsType(source, R.id.ivTagLogo, "field 'ivTagLogo'", ImageView.class);
    target.iv_bangdan_icon = Utils.findRequiredViewAsType(source, R.id.iv_bangdan_icon, "field 'iv_bangdan_icon'", ImageView.class);
    target.tvTagContent = Utils.findRequiredViewAsType(source, R.id.tvTagContent, "field 'tvTagContent'", TextView.class);
    target.rlTag1 = Utils.findRequiredViewAsType(source, R.id.rlTag1, "field 'rlTag1'", RelativeLayout.class);
    target.ivTagLogo1 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.ivTagLogo1, "field 'ivTagLogo1'", ImageView.class);
    target.iv_bangdan_icon1 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.iv_bangdan_icon1, "field 'iv_bangdan_icon1'", ImageView.class);
    target.tvTagContent1 = Utils.findRequiredViewAsType(source, R.id.tvTagContent1, "field 'tvTagContent1'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    // Reuses the local view variable for the second clickable view; the first is already saved in
    // servicePjClickView.
    view = Utils.findRequiredView(source, R.id.iv_guarantee, "field 'iv_guarantee' and method 'onGuarantee'");
    // Requires the iv_guarantee view to be a SecureShopView, or the cast check throws.
    target.iv_guarantee = Utils.castView(view, R.id.iv_guarantee, "field 'iv_guarantee'", SecureShopView.class);
    guaranteeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuarantee();
      }
    });
    // Last lookup; any field added to the fragment needs a matching line here and a null
    // assignment in unbind.
    target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.mLabelLayout, "field 'mLabelLayout'", LabelLayout.class);
  }

  @Override
  public void unbind() {
    ServiceTabFragment target = this.target;
    // Guards against a second unbind, which would otherwise run into the listener views that were
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call made while this one is still running hits the guard instead of
    // repeating the work.
    this.target = null;

    // Nulling every field drops the fragment's references to this view hierarchy once it is no
    // longer used.
    target.mBanner = null;
    target.mIndicator = null;
    target.mTitle = null;
    target.tvSaleCount = null;
    target.serviceInfoSellPoint = null;
    target.mServicePrice = null;
    target.mGuaranteeView = null;
    target.mServiceShare = null;
    target.mServiceEvaluatedNums = null;
    target.mImpressionLayout = null;
    target.mTvReviewAll = null;
    target.mPjRecoms = null;
    target.mPjView = null;
    target.qriv_face = null;
    target.tv_shopname = null;
    target.qrb_qy = null;
    target.qrb_gr = null;
    target.qrb_ppmd = null;
    target.qrb_bzj = null;
    target.qrb_qft = null;
    target.qrb_qft_old = null;
    target.layout_shop = null;
    target.mIvEasyBy = null;
    target.festivalLogo = null;
    target.llfestivalBottom = null;
    target.tvFestivalTitle = null;
    target.festivalPrice = null;
    target.festivalPriceUnit = null;
    target.tvOriginPrice = null;
    target.tvEndtime = null;
    target.tvMoneyBiaoshi = null;
    target.tvAddress = null;
    target.ivAddressIcon = null;
    target.rlTag = null;
    target.ivTagLogo = null;
    target.iv_bangdan_icon = null;
    target.tvTagContent = null;
    target.rlTag1 = null;
    target.ivTagLogo1 = null;
    target.iv_bangdan_icon1 = null;
    target.tvTagContent1 = null;
    target.ivLevel = null;
    target.iv_guarantee = null;
    target.mLabelLayout = null;

    // Removing the listeners breaks their hold on target, since each anonymous listener captured
    // it.
    servicePjClickView.setOnClickListener(null);
    servicePjClickView = null;
    guaranteeClickView.setOnClickListener(null);
    guaranteeClickView = null;
  }
}
