/*
 * Renders one service's detail tab: a banner of focus images and videos, title, price, sales
 * count, leaderboard tag, festival pricing, a shop card with badges and deposit, impression labels
 * and a recommended review. The host pushes data in through the ServiceTabView callbacks and the
 * public setters. setisPreview, setLeaderboard and advPermission should run before
 * inflateBasicData or the clicks that read their fields, and inflateFestivalBean reads the
 * serviceIndexData that inflateBasicData stores. Every click handler that navigates, shares or
 * opens a dialog checks isBasicMode first and shows the BasicModeDialogUtil dialog instead when it
 * is set. EventBus registration is tied to the view lifecycle, from onCreateView to onDestroyView.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.ActivityUtilsKt;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.widget.NoLoopBanner;
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity;
import com.alvatia.bundle_search.model.FAdDtoBean;
import com.alvatia.bundle_search.model.FServiceVO;
import com.alvatia.bundle_search.util.TextViewImageUtil;
import com.alvatia.bundle_server_new.model.EvaluateRecommendResponse;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.ServiceGetResponse;
import com.alvatia.bundle_server_new.model.internal.ImpressionListDataVo;
import com.alvatia.bundle_server_new.ui.EvaluateDetailActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoView;
import com.alvatia.bundle_server_new.view.RecomEvaluateStandardView;
import com.alvatia.bundle_server_new.view.SecureShopView;
import com.alvatia.bundle_server_new.view.ServiceGuaranteeNorDialog;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_shop.model.GetEasyBuyReponse;
import com.alvatia.bundle_shop.model.GetEasyBuyRequest;
import com.alvatia.bundle_shop.model.response.ShopGetReponse;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.BasicModeDialogUtil;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.LabelLayout.LabelLayout;
import com.alvatia.widget.NewFlowLayout;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 服务信息Tab页面
 */
public class ServiceTabFragment extends Fragment implements ServiceTabView{

    /**
     * Ad payload stored by advPermission and passed unchanged to the shop page in toShop; it stays
     * null if advPermission was never called.
     */
    private FAdDtoBean mAdDto;
    @BindView(R.id.service_banner_indicator)
    RectanglePageIndicator mIndicator;
    @BindView(R.id.service_evaluated_num)
    TextView mServiceEvaluatedNums;

    @BindView(R.id.service_price)
    TextView mServicePrice;

    @BindView(R.id.service_share)
    TextView mServiceShare;

    @BindView(R.id.service_info_sell_point)
    ZBJFlowLayout serviceInfoSellPoint;

    @BindView(R.id.festival_price_unit)
    TextView festivalPriceUnit;
    @BindView(R.id.service_guarantee)
    View mGuaranteeView;

    @BindView(R.id.service_title)
    TextView mTitle;

    @BindView(R.id.festival_logo)
    ImageView festivalLogo;

    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;

    @BindView(R.id.tv_money_biaoshi)
    TextView tvMoneyBiaoshi;

    @BindView(R.id.festival_logo_bottom)
    LinearLayout llfestivalBottom;

    @BindView(R.id.festival_price)
    TextView festivalPrice;

    @BindView(R.id.tv_festival_title)
    TextView tvFestivalTitle;

    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;

    @BindView(R.id.rlTag)
    RelativeLayout rlTag;

    @BindView(R.id.rlTag1)
    RelativeLayout rlTag1;

    @BindView(R.id.ivTagLogo)
    ImageView ivTagLogo;

    @BindView(R.id.ivTagLogo1)
    ImageView ivTagLogo1;

    @BindView(R.id.iv_bangdan_icon)
    ImageView iv_bangdan_icon;

    @BindView(R.id.iv_bangdan_icon1)
    ImageView iv_bangdan_icon1;

    @BindView(R.id.tv_review_all)
    TextView mTvReviewAll;

    @BindView(R.id.ivLevel)
    ImageView ivLevel;

    @BindView(R.id.ivAddressIcon)
    ImageView ivAddressIcon;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tvTagContent)
    TextView tvTagContent;
    @BindView(R.id.tvTagContent1)
    TextView tvTagContent1;

    @BindView(R.id.tv_shopname)
    TextView tv_shopname;

    @BindView(R.id.qriv_face)
    QMUIRadiusImageView2 qriv_face;
    @BindView(R.id.flowLayout)  NewFlowLayout mImpressionLayout;
    @BindView(R.id.service_banner)
    NoLoopBanner mBanner;
    @BindView(R.id.service_pj_recom)
    LinearLayout mPjRecoms;
    @BindView(R.id.service_pj)
    LinearLayout mPjView;

    @BindView(R.id.qrb_bzj)
    QMUIRoundButton qrb_bzj;
    @BindView(R.id.qrb_qy)
    QMUIRoundButton qrb_qy;
    @BindView(R.id.qrb_gr)
    QMUIRoundButton qrb_gr;
    @BindView(R.id.qrb_ppmd)
    QMUIRoundButton qrb_ppmd;
    @BindView(R.id.qrb_qft)
    QMUIRoundButton qrb_qft;
    @BindView(R.id.qrb_qft_old)
    QMUIRoundButton qrb_qft_old;

    @BindView(R.id.layout_shop)
    RelativeLayout layout_shop;

    @BindView(R.id.iv_guarantee)
    SecureShopView iv_guarantee;

    @BindView(R.id.mLabelLayout)
    LabelLayout mLabelLayout;

    @BindView(R.id.mIvEasyBy)
    ImageView mIvEasyBy;

    /**
     * Root view saved in onViewCreated; getEvaluateY searches it and onDestroyView walks it to
     * release drawables.
     */
    private View view;

    /**
     * Leaderboard set from outside by setLeaderboard; when it has a name, inflateBasicData
     * converts it and overwrites the leaderboard that came with the service data.
     */
    private FServiceVO.Leaderboard leaderboard;

    /**
     * Public host callback; showToast calls it directly, so it must be assigned before any toast
     * is requested.
     */
    public ServiceDetailInfoView infoView;

    /**
     * Only forwarded as an extra to the evaluate and shop pages, and only when true.
     */
    private boolean isPreview;

    /**
     * Checked at the top of each navigating click; toggled by setisBaseMode, which also pushes it
     * to the SecureShopView.
     */
    private boolean isBasicMode;

    /**
     * Shop deposit copied in bindIntoShopView; it is only overwritten when the shop reports a
     * non-null deposit, so an earlier value stays if a later shop has none.
     */
    private Float guaranteeAmount;

    private Dialog bottomDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_service_info_tab, container, false);
        // Registered here and unregistered in onDestroyView, so each created view gets exactly one
        // registration; moving either call to a different lifecycle step would unbalance them when
        // the view is recreated.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view ;
        // Tags the review section with a click id read by the click statistics code through
        // R.id.tag_id_click.
        mPjView.setTag(R.id.tag_id_click, "all_comments");
    }

    @Override
    public void onAttach(@NonNull  Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Runs after unregistering, on the root saved in onViewCreated, to detach drawable
        // callbacks and empty the view tree.
        unbindDrawables(view);
    }

    /**
     * Walks the view tree depth first, clearing each background drawable's callback so the
     * drawable no longer holds a reference back to its view, then empties each ViewGroup.
     */
    private void unbindDrawables(View view){
        if(view.getBackground()!=null){
            view.getBackground().setCallback(null);
        }
        // AdapterView is skipped because it throws UnsupportedOperationException on
        // removeAllViews; its children are managed by its adapter instead.
        if(view instanceof ViewGroup && !(view instanceof AdapterView)){
            for(int i=0;i<((ViewGroup) view).getChildCount();i++){
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Opens the service guarantee dialog as a child fragment after logging the click; in basic
     * mode only the basic-mode dialog is shown.
     */
    @OnClick({R.id.service_guarantee})
    void onGuarantee() {
        if(!isBasicMode){
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guarantee", null));
            ServiceGuaranteeNorDialog serviceGuaranteeDialog = new ServiceGuaranteeNorDialog();
            serviceGuaranteeDialog.show(getChildFragmentManager(),"tag");
        }else {
            new BasicModeDialogUtil().showDialog(requireContext());
        }
    }

    @OnClick(R.id.tv_review_all)
    void onEvaluate() {
        if(!isBasicMode){
            // Agreement type 0 sends the user through the visitor exit flow and stops before
            // logging or navigation; the share and shop clicks use the same check.
            if(Settings.guideSetting.getAgreementType() == 0){
                ZbjCommonUtils.Companion.exitVistor(requireActivity());
                return;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("all_evaluation", null));
            Intent intent = new Intent(getContext(), EvaluateDetailActivity.class);

            Bundle bundle = new Bundle();
            // The preview flag is only added when true, so the receiving page sees an absent key
            // as false.
            if (isPreview) {
                bundle.putBoolean("isPreview", isPreview);

            }
            // Shop id, old id and service id are added only when the data is present; the ids are
            // turned into strings by concatenating with an empty string.
            if(serviceIndexData!=null && serviceIndexData.getShop()!=null) {
                bundle.putString("id", serviceIndexData.getShop().getId());
            }
            if(serviceIndexData!=null) {
                bundle.putString("oldId", serviceIndexData.getOldId()+"");
                bundle.putString("serviceId", serviceIndexData.getId()+"");
            }

            intent.putExtras(bundle);
            startActivity(intent);

        }else {
            new BasicModeDialogUtil().showDialog(requireContext());
        }

    }


    /**
     * Returns the review section's Y offset in pixels within its parent, so the host can scroll to
     * it; it falls back to 0 when the root or the section is missing or the lookup throws.
     */
    public int getEvaluateY() {
        try {
            if (view != null) {
                View evaluate = view.findViewById(R.id.service_pj);
                if(evaluate != null ) {
                    return (int) evaluate.getY();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Latest service data from inflateBasicData, read later by inflateFestivalBean and by the
     * review click to build extras.
     */
    ServiceGetResponse.ServiceBasic serviceIndexData ;

    /**
     * Entry point for the main service data; a null argument stores null and leaves every view
     * untouched. It fills the guarantee view, sell points, share click, price, banner, title,
     * sales count, leaderboard tag and finally the shop card.
     */
    @Override
    public void inflateBasicData(final ServiceGetResponse.ServiceBasic serviceIndexData2) {
        this.serviceIndexData = serviceIndexData2;

        if (this.serviceIndexData != null) {
            // Passes the service id and shop id to the SecureShopView so it can load its own
            // content; the shop must be present here.
            iv_guarantee.fetchData(serviceIndexData2.getId(),serviceIndexData2.getShop().getId(), 113, null);

            // Sell-point tags are rendered into one row, trimmed to what fits the screen width.
            renderShopServiceFlags(serviceInfoSellPoint, serviceIndexData.getTags());

            // The lambda captures the argument rather than the field, so a share always uses the
            // old id of the data passed in this call.
            mServiceShare.setOnClickListener(v -> {
                if(!isBasicMode){
                    if(Settings.guideSetting.getAgreementType() == 0){
                        ZbjCommonUtils.Companion.exitVistor(requireActivity());
                        return;
                    }
                    ZBJShareUtils.Companion.doServerShare(getContext(), serviceIndexData2.getOldId(), null);
                }else {
                    new BasicModeDialogUtil().showDialog(requireContext());
                }
            });

            // The evaluated-count text is always cleared here; nothing in this class fills it
            // again.
            mServiceEvaluatedNums.setText("");
            // setFlags replaces the whole paint flag set, so after this only anti-aliasing is set
            // on the price paint.
            mServicePrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            // Price and unit are joined with a slash, for example 99 and 次 give 99/次; with an
            // empty unit only the price is shown.
            if(!TextUtils.isEmpty(serviceIndexData.getUnit())) {
                mServicePrice.setText(serviceIndexData.getPrice() + "/" + serviceIndexData.getUnit());
            }else {
                mServicePrice.setText(serviceIndexData.getPrice());
            }

            // Builds the banner from the focus list; a null list returns early and leaves the
            // banner as it was.
            iniServiceFileList(serviceIndexData2.getFocusImgUrlList());

            // The title is drawn with the service's pre-labels as inline drawables ahead of the
            // name.
            new TextViewImageUtil().setDrawableListText(requireContext(),mTitle,serviceIndexData.getName(),serviceIndexData.getServicePreLabels());

            // Prefixes the count with 销量 (sales); inflateFestivalBean later hides this view and
            // moves the same text into the price view.
            tvSaleCount.setText("销量" + serviceIndexData2.getSaleCount());

            // Converts the externally set leaderboard, which carries string fields, into the
            // response model, which carries integers.
            if(leaderboard != null && !TextUtils.isEmpty(leaderboard.leaderboardName)) {
                ServiceGetResponse.LeaderBoard leaderBoard = new ServiceGetResponse.LeaderBoard();
                leaderBoard.setCategoryId(leaderboard.categoryId);
                leaderBoard.setLeaderboardName(leaderboard.leaderboardName);
                // Ranking strings must be decimal integers: "3" becomes 3 through Integer.valueOf,
                // which throws NumberFormatException on anything else. Null or empty strings leave
                // the target field unset.
                if(leaderboard.ranking != null && !leaderboard.ranking.equals("")) {
                    leaderBoard.setRanking(Integer.valueOf(leaderboard.ranking));
                }
                if(leaderboard.rankingType != null && !leaderboard.rankingType.equals("")) {
                    leaderBoard.setRankingType(Integer.valueOf(leaderboard.rankingType));
                }
                if(leaderboard.heatIndex != null && leaderboard.heatIndex != null) {
                    ServiceGetResponse.HeatIndex heatIndex = new ServiceGetResponse.HeatIndex();
                    heatIndex.setFormat(leaderboard.heatIndex.format);
                    if(leaderboard.heatIndex.origin != null && !leaderboard.heatIndex.origin.equals("")) {
                        heatIndex.setOrigin(leaderboard.heatIndex.origin);
                    }
                    leaderBoard.setHeatIndex(heatIndex);
                }
                // Overwrites whatever leaderboard the service data already had, so an externally
                // set leaderboard takes priority.
                serviceIndexData.setLeaderboard(leaderBoard);
            }
            // The tag row is shown only when a leaderboard with a non-empty name exists; otherwise
            // it is hidden.
            if(serviceIndexData.getLeaderboard() != null && !TextUtils.isEmpty(serviceIndexData.getLeaderboard().getLeaderboardName())) {

                rlTag.setVisibility(View.VISIBLE);
                // Type 1 (brand board) and type 7 get different flag and title drawables; any
                // other type keeps the backgrounds from the layout while still showing the name.
                if (serviceIndexData.getLeaderboard().getRankingType() == 1 ){//品牌榜单
                    ivTagLogo.setBackgroundResource(R.drawable.shop_bangdan_flage);
                    iv_bangdan_icon.setBackgroundResource(R.drawable.font_pingpai_bangdan_big);
                }else if (serviceIndexData.getLeaderboard().getRankingType()  == 7 ){
                    ivTagLogo.setBackgroundResource(R.drawable.bangdan);
                    iv_bangdan_icon.setBackgroundResource(R.drawable.font_hot_bangdan_big);

                }

                tvTagContent.setText(serviceIndexData.getLeaderboard().getLeaderboardName());
                rlTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }else {
                rlTag.setVisibility(View.GONE);
            }
            // The shop card is bound last; a null shop leaves the card as it is in the layout.
            bindIntoShopView(serviceIndexData.getShop());
            }
    }


    /**
     * Applies festival pricing on top of the basic data and must run after inflateBasicData,
     * because it reads serviceIndexData. An activity type of "1" also shows the festival logo and
     * casts the host to ServiceDetailInfoActivity to switch its bottom text. A null bean hides the
     * festival views and shows the currency sign again.
     */
    public void inflateFestivalBean(final ServiceGetResponse.FestivalBean festivalBean) {
        if (festivalBean != null) {
            if(festivalBean.getActivityType() != null && festivalBean.getActivityType().equals("1")) {
                festivalLogo.setVisibility(View.VISIBLE);
                ZbjImageCache.getInstance().downloadImage2BySize(festivalLogo,festivalBean.getIcon(),200,200,-1);
                ((ServiceDetailInfoActivity)requireActivity()).setServiceBottomText(true);
            }
            // The festival bar is hidden only when the official label, label, activity price and
            // end time are all null; if any one is present the bar is filled, and the price lines
            // below then read the activity price.
            if (festivalBean.getJdyactOfficialLabel() == null && festivalBean.getJdyactLabel() == null && festivalBean.getActivityPrice() == null && festivalBean.getEndTime() == null ) {
                llfestivalBottom.setVisibility(View.GONE);
            } else {
                llfestivalBottom.setVisibility(View.VISIBLE);

                // The official label wins over the plain label; if both are empty the title keeps
                // its previous text.
                if (!TextUtils.isEmpty(festivalBean.getJdyactOfficialLabel())) {
                    tvFestivalTitle.setText(festivalBean.getJdyactOfficialLabel());
                } else if (!TextUtils.isEmpty(festivalBean.getJdyactLabel())) {
                    tvFestivalTitle.setText(festivalBean.getJdyactLabel());
                }

                // The festival price shows the activity price's origin text, with its unit
                // appended after a slash when present.
                festivalPrice.setText(festivalBean.getActivityPrice().getOrigin());
                if (!TextUtils.isEmpty(festivalBean.getActivityPrice().getUnit())) {
                    festivalPriceUnit.setText("/" + festivalBean.getActivityPrice().getUnit());
                }
                // The regular price is shown as the struck-out original price with a ¥ prefix.
                if (!TextUtils.isEmpty(serviceIndexData.getPrice())) {
                    tvOriginPrice.setText("¥" + serviceIndexData.getPrice());
                }

                // setFlags replaces the paint flags, so only strike-through is set on this paint.
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                try {
                    if (TextUtils.isEmpty(festivalBean.getEndTime())) {
                        tvEndtime.setVisibility(View.GONE);
                    } else {
                        // The end time is parsed as epoch milliseconds and turned into whole
                        // seconds left; for example an end time 90,000 ms from now gives 90. A
                        // string that does not parse lands in the catch and leaves the countdown
                        // view unchanged.
                        Long times = (Long.parseLong(festivalBean.getEndTime()) - System.currentTimeMillis()) / 1000;
                        // A zero or negative remainder means the activity has ended, so the
                        // countdown is hidden instead of showing a negative time.
                        if (TextUtils.isEmpty(festivalBean.getEndTime()) || times <= 0) {
                            tvEndtime.setVisibility(View.GONE);
                        } else {
                            tvEndtime.setText("剩余时间\n" + DateTimeUtil.newFormatSeconds(times));
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // In festival mode the sales count moves into the regular price view, restyled as
                // small grey sans-serif text, and the currency sign is hidden.
                tvSaleCount.setVisibility(View.GONE);
                mServicePrice.setText("销量"+serviceIndexData.getSaleCount());
                mServicePrice.setTextColor(getResources().getColor(R.color._999999));
                mServicePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
                mServicePrice.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tvMoneyBiaoshi.setVisibility(View.GONE);
                tvMoneyBiaoshi.setVisibility(View.GONE);
            }
        } else {
            // No festival data: hide the logo and bar and bring back the currency sign that
            // festival mode hides.
            festivalLogo.setVisibility(View.GONE);
            llfestivalBottom.setVisibility(View.GONE);
            tvMoneyBiaoshi.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Fills the flow layout with one inflated chip per tag until the running width would reach the
     * screen width. The rest are dropped, so the chips stay on one row.
     */
    private void renderShopServiceFlags(ZBJFlowLayout flagItemView, List<ServiceGetResponse.ServiceTag> flags) {
        // An empty or null list returns before clearing, so chips from an earlier call stay
        // visible.
        if (flags == null || flags.size() == 0) {
            return;
        }
        // The layout is hidden, emptied and shown again so it is rebuilt from scratch.
        flagItemView.setVisibility(View.GONE);
        flagItemView.removeAllViews();
        flagItemView.setVisibility(View.VISIBLE);
        // The running width starts with 24dp of reserved space, and each chip adds its measured
        // text width plus 4dp. For example, at density 3 it starts at 72px, and a 200px label
        // makes it 284px.
        int widthSize = ZbjConvertUtils.dip2px(getContext(), 24);
        for (int i = 0; i < flags.size(); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_sale_point_flags, null);
            TextView flagText = (TextView) layout.findViewById(R.id.shop_service_flag_name);
            if (!ZbjStringUtils.isEmpty(flags.get(i).getName())) {
                flagText.setText(flags.get(i).getName());
                // Tags with empty names are skipped without adding to the width, so they take no
                // space.
                widthSize = (int) (widthSize + flagText.getPaint().measureText(flags.get(i).getName()) + ZbjConvertUtils.dip2px(getContext(), 4));

                //过滤一行放不下的词条
                if (widthSize < BaseApplication.WIDTH) {
                    // The first tag that does not fit ends the loop with return, so a shorter tag
                    // after it is not tried.
                    flagItemView.addView(layout);
                } else {
                    return;
                }
            }

        }

    }

    /**
     * 获取店铺的简易购标识
     */
    private void getEasyBuy(String shopId) {
        // Asks the server for the shop's easy-buy marker and toggles the mIvEasyBy image from the
        // result.
        GetEasyBuyRequest getEasyBuyRequest = new GetEasyBuyRequest();
        getEasyBuyRequest.setShopId(shopId);
        Tina.build().host(Config.JDY_HOST).call(getEasyBuyRequest).callBack(new TinaSingleCallBack<GetEasyBuyReponse>() {
            @Override
            public void onSuccess(GetEasyBuyReponse response) {
                // The image is shown only when the data exists and isEnsure equals 1; any other
                // value, or a failed request, hides it.
                if (response.getData() != null && response.getData().isEnsure() == 1) {

                    ZbjImageCache.getInstance().downloadImage(mIvEasyBy, response.getData().getEnsureImg(), -1);
                    mIvEasyBy.setVisibility(View.VISIBLE);
                } else {
                    mIvEasyBy.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(TinaException tinaException) {
                mIvEasyBy.setVisibility(View.GONE);
            }
        }).request();

    }

    /**
     * Fills the shop card: label layout, avatar, name, business-type badge, certification badge,
     * membership badge and deposit badge, then sets the card click to open the shop page. A null
     * shop leaves the card unchanged.
     */
    private void bindIntoShopView(final ShopGetReponse.ShopBasic shopItemVo) {
        if (shopItemVo != null) {
            // The label layout gets the shop id, a 16dp size in pixels and the whole shop object,
            // and loads its own content from them.
            mLabelLayout.setClicked(2);
            mLabelLayout.initData(11, shopItemVo.getId(), (int)ActivityUtilsKt.dp2px(16), shopItemVo);
            ZbjImageCache.getInstance().downloadImage(qriv_face, shopItemVo.getAvatar(), R.drawable.default_cover_image);
            // A null deposit keeps the previous guaranteeAmount, which decides whether the deposit
            // badge is shown further down.
            if(shopItemVo.getDeposit() != null) {
                guaranteeAmount = shopItemVo.getDeposit();
            }
            tv_shopname.setText(shopItemVo.getName());
            // User type 2 shows the 企业 badge (qrb_qy); every other type shows the 个人 badge
            // (qrb_gr).
            if (shopItemVo.getUserType() == 2) {
                qrb_qy.setVisibility(View.VISIBLE);
                qrb_gr.setVisibility(View.GONE);
            } else {
                qrb_qy.setVisibility(View.GONE);
                qrb_gr.setVisibility(View.VISIBLE);
            }
            // A field certification of 1 shows the certification badge; any other value hides it.
            if (shopItemVo.getFieldCertification() == 1) {//行业认证标识
                qrb_ppmd.setVisibility(View.VISIBLE);
            } else {
                qrb_ppmd.setVisibility(View.GONE);
            }
            // Picks the membership badge. Null hides both badges. Value 0 with text starting with
            // the fixed prefix shows the old-style badge with shortened text. Value 1 shows the
            // new badge with its layout icon, and values 2 to 5 add the matching level icon at the
            // end. Anything else, including 0 with null text, hides both.
            if (shopItemVo.getMemberTypeVlog() == null) {
                qrb_qft.setVisibility(View.GONE);
                qrb_qft_old.setVisibility(View.GONE);
            }else if (shopItemVo.getMemberTypeVlog() == 0 && shopItemVo.getMemberTypeText() != null) {
                qrb_qft.setVisibility(View.GONE);
                if (shopItemVo.getMemberTypeText().startsWith("企服通定制版")) {
                    qrb_qft_old.setVisibility(View.VISIBLE);
                    qrb_qft_old.setText("企服通");
                }else {
                    qrb_qft_old.setVisibility(View.GONE);
                }
            }else if (shopItemVo.getMemberTypeVlog() == 1 ) {
                qrb_qft_old.setVisibility(View.GONE);
                qrb_qft.setVisibility(View.VISIBLE);
            }else if (shopItemVo.getMemberTypeVlog() == 2 ) {
                qrb_qft_old.setVisibility(View.GONE);
                qrb_qft.setVisibility(View.VISIBLE);
                qrb_qft.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_v2_svr, null), null);
            }else if (shopItemVo.getMemberTypeVlog() == 3 ) {
                qrb_qft_old.setVisibility(View.GONE);
                qrb_qft.setVisibility(View.VISIBLE);
                qrb_qft.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_v3_svr, null), null);
            }else if (shopItemVo.getMemberTypeVlog() == 4 ) {
                qrb_qft_old.setVisibility(View.GONE);
                qrb_qft.setVisibility(View.VISIBLE);
                qrb_qft.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_v4_svr, null), null);
            }else if (shopItemVo.getMemberTypeVlog() == 5 ) {
                qrb_qft_old.setVisibility(View.GONE);
                qrb_qft.setVisibility(View.VISIBLE);
                qrb_qft.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_v5_svr, null), null);
            } else {
                qrb_qft.setVisibility(View.GONE);
                qrb_qft_old.setVisibility(View.GONE);
            }
            // The deposit badge appears only once a deposit has been seen.
            if (guaranteeAmount == null) {
                qrb_bzj.setVisibility(View.GONE);
            } else {
                qrb_bzj.setVisibility(View.VISIBLE);
                // From 10,000 up, the amount is shown in units of 万 with one decimal, rounded
                // down. For example, 12,345 becomes 1.2 and 20,000 becomes 2.0, which is shown as
                // 2 once ".0" is removed.
                if(guaranteeAmount>=10000f) {
                    // The BigDecimal is built from the float's double value, so the amount before
                    // division is exactly that float.
                    BigDecimal moneyUnit = new BigDecimal(guaranteeAmount);
                    BigDecimal b2 = new BigDecimal(
                            10000);
                    //保留一位小数，向下取整
                    String result = moneyUnit.divide(b2, 1, RoundingMode.DOWN).toString().replace(".0","");
                    qrb_bzj.setText("保证金" + result + "万");
                }else {
                    // Below 10,000 the float's string form is trimmed of a trailing ".00" or ".0",
                    // so 500.0 shows as 500 and 500.5 stays as is.
                    qrb_bzj.setText("保证金" + guaranteeAmount.toString().replace(".00","").replace(".0",""));
                }

            }
            // The listener captures this shop, so a later bind replaces it with a listener for the
            // new shop.
            layout_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isBasicMode){
                        if(Settings.guideSetting.getAgreementType() == 0){
                            ZbjCommonUtils.Companion.exitVistor(requireActivity());
                            return;
                        }
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop", shopItemVo.getId()));
                        toShop(shopItemVo.getId());
                    }else {
                        new BasicModeDialogUtil().showDialog(requireContext());
                    }

                }
            });
        }
    }

    /**
     * Stores the ad payload and pst string that toShop forwards; call it before the shop card is
     * clicked.
     */
    public void advPermission(FAdDtoBean advList,String pst) {
        this.mAdDto = advList;
        this.mPst = pst;
    }

    private String mPst;

    /**
     * Opens the shop page through the container under the "shop_detail" key, passing the user id,
     * preview flag, pst and ad payload. The last two may be null.
     */
    @Override
    public void toShop(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        if (isPreview) {
            bundle.putBoolean("isPreview", isPreview);
        }
        bundle.putString("pst", mPst);
        bundle.putSerializable("adDto", mAdDto);
        ZbjContainer.getInstance().goBundle(getActivity(), "shop_detail", bundle);
    }

    @Override
    public void showLoading() {
        // The loading indicator is only touched while the activity exists and is not finishing;
        // the cast requires the host to be a BaseActivity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void cancelLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    /**
     * Rebuilds the impression labels in a flow layout set to two lines; an empty or null list
     * hides the layout.
     */
    @Override
    public void initImpression(ImpressionResponse impressionResponse) {
        if (getActivity() == null) {
            return;
        }
        // The response and its data must be non-null here; only the list inside is checked for
        // null.
        if (impressionResponse.getData().getImpressList() == null || impressionResponse.getData().getImpressList().size() == 0) {
            mImpressionLayout.setVisibility(View.GONE);
            return;
        }
        mImpressionLayout.setVisibility(View.VISIBLE);
        mImpressionLayout.setLineCout(2);
        mImpressionLayout.setLineMode(1);

        // One margin params object is shared by every label; all labels get the same 8dp right and
        // 10dp bottom margins.
        MarginLayoutParams margin = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        int paddingV = ZbjConvertUtils.dip2px(getActivity(), 6);
        int marginRight = ZbjConvertUtils.dip2px(getActivity(), 8);
        int marginBottom = ZbjConvertUtils.dip2px(getActivity(), 10);
        int paddingH = ZbjConvertUtils.dip2px(getActivity(), 15);
        margin.leftMargin = 0;
        margin.rightMargin = marginRight;
        margin.topMargin = 0;
        margin.bottomMargin = marginBottom;

        // Old labels are removed before adding, so repeated calls do not pile up.
        mImpressionLayout.removeAllViews();
        List<ImpressionListDataVo> impressList = impressionResponse.getData().getImpressList();
        for (ImpressionListDataVo impressionListDataVo : impressList) {
            // Items whose title equals either of the two fixed strings are skipped and get no
            // label.
            if ("好评".equals(impressionListDataVo.getTitle()) || "不错".equals(impressionListDataVo.getTitle())){

            }else {
                TextView label = new TextView(getActivity());
                label.setTextColor(Color.parseColor("#333333"));
                label.setBackgroundResource(R.drawable.service_impression_text_background);
                label.setTextSize(12);
                label.setPadding(paddingH, paddingV, paddingH, paddingV);
                label.setLayoutParams(margin);
                // Each label reads as the name with its count in brackets, for example 专业(12).
                label.setText(impressionListDataVo.getName() + "(" + impressionListDataVo.getNum() + ")");
                mImpressionLayout.addView(label);
            }
        }
    }

    /**
     * Creates a new adapter for the banner and sizes the banner to screen width by three fifths of
     * it. The page indicator is only attached when there are at least two items.
     */
    public void iniServiceFileList(List<ServiceGetResponse.FocusImgUrl> fileList) {
        if (getActivity() == null) {
            return;
        }

        // A null list returns before touching the banner, leaving any earlier adapter in place.
        if (fileList == null) {
            return;
        }
        BannerAdpter mPagerAdapter = new BannerAdpter(fileList);
        // The height is 3/5 of the screen width in integer math, for example 1080 gives 648; the
        // image download below uses the same size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseApplication.WIDTH * 3 / 5);
        mBanner.setLayoutParams(layoutParams);
        mBanner.setAdapter(mPagerAdapter);



        // A single item, or an empty list, hides the indicator instead of attaching it.
        if (fileList != null && fileList.size() > 1) {
            mIndicator.setViewPager(mBanner);
            mIndicator.setPageColor(Color.parseColor("#80FFFFFF"));
            mIndicator.setFillColor(Color.parseColor("#FFFFFFFF"));
        }else {
            mIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Pager adapter over the focus items. Each page shows the item's video cover image, plus a
     * play button for files of type 3; tapping the image opens the full-screen gallery.
     */
    class BannerAdpter extends PagerAdapter {
        private  final List<ServiceGetResponse.FocusImgUrl> datas;
        public BannerAdpter(List<ServiceGetResponse.FocusImgUrl> datas) {
            // A null list becomes an empty list, so datas is never null after construction.
            this.datas = datas == null ? new ArrayList<>() : datas;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // The page image always uses the video cover URL, and the play button opens the file
            // URL; both may come from the same item.
            final String url = datas.get(position).getVideoCover();
            final String urlPath = datas.get(position).getFileUrl();
            int fileType = datas.get(position).getFileType();
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_service_picture, null);
            final  ImageView picture = (ImageView) v.findViewById(R.id.iv_picture);
            final ImageView play = (ImageView) v.findViewById(R.id.iv_play);

            // Only file type 3 shows the play overlay; the play click opens the file URL in the
            // container's "web" page.
            if (fileType == 3){
                play.setVisibility(View.VISIBLE);
            }else{
                play.setVisibility(View.GONE);
            }
            // The cover is downloaded at screen width by 3/5 of it, matching the banner height set
            // in iniServiceFileList.
            ZbjImageCache.getInstance().downloadImageBySize(picture,url, BaseApplication.WIDTH,BaseApplication.WIDTH*3/5, R.drawable.ic_service_holder);
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isBasicMode){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", urlPath);
                        ZbjContainer.getInstance().goBundle(container.getContext(), "web", bundle);
                    }else {
                        new BasicModeDialogUtil().showDialog(requireContext());
                    }

                }
            });
            // The page is added to the container only inside this branch, when the layout's image
            // view was found; the page view is returned either way.
            if (picture != null) {
                picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!isBasicMode){
                            previewImages(url);
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_pic", null));
                        }else {
                            new BasicModeDialogUtil().showDialog(requireContext());
                        }

                    }
                });
                container.addView(v);
            }
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, as PagerAdapter expects for views
            // used as keys.
            container.removeView((View) object);
        }

        /**
         * Collects every item's cover URL, including nulls, into the gallery list and opens it at
         * the tapped image. If no URL matches, the gallery starts at index 0.
         */
        private void previewImages(String curImage) {
            // 点击某张图片，进入大图界面，左右滑动看到全部图片
            ArrayList<String> previewImgs = new ArrayList<>();
            int curIndex = 0;
            for (int i = 0; i < datas.size(); i++) {
                String url = datas.get(i).getVideoCover();
                previewImgs.add(url);
                // The loop does not stop at a match, so with duplicate cover URLs the last
                // matching index wins; for example, covers A, B, A and a tap on A open index 2.
                if (url != null && url.equals(curImage)) {
                    curIndex = i;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt(DynamicViewImageActivity.IMG_POSTION, curIndex);
            bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, previewImgs);
            ZbjContainer.getInstance().goBundle(getContext(), "dynamic_image_view", bundle);
        }
    }

    /**
     * Receives every String posted on the default EventBus while the view exists; only
     * "autotrophyclicked" acts, opening the URL cached under "selfUrl" in the web page.
     */
    @Subscribe
    public void onEvent(String str) {
        if (str.equals("autotrophyclicked")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", ZbjDataCache.getInstance().getStringData("selfUrl"));
            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
        }
    }

    /**
     * A null response, null data or empty list hides the recommended-review area. Otherwise only
     * the first item is built and inserted at index 0, on top of anything already there.
     */
    @Override
    public void initRecommendEvaluateList(EvaluateRecommendResponse evaluateRecom) {
        if (evaluateRecom == null || evaluateRecom.getData() == null || evaluateRecom.getData().size() <= 0) {
            mPjRecoms.setVisibility(View.GONE);
        } else {
            mPjRecoms.setVisibility(View.VISIBLE);
            if (getActivity() != null && !getActivity().isFinishing()) {
                RecomEvaluateStandardView view = new RecomEvaluateStandardView(getActivity());
                // Passes true as the second argument to buildWith, which controls how that view
                // builds the item.
                View recomView = view.buildWith(evaluateRecom.getData().get(0), true);
                mPjRecoms.addView(recomView, 0);
            }
        }
    }

    /**
     * Delegates to infoView, which must be set by the host beforehand.
     */
    @Override
    public void showToast(String msg) {
        infoView.showToast(msg);
    }
    /**
     * Stores the preview flag read later by the review and shop navigations; it has no effect on
     * views already built.
     */
    public void setisPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    public void setLeaderboard(FServiceVO.Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }

    /**
     * Stores the flag and pushes it to the SecureShopView. Before the view is bound, iv_guarantee
     * is null, so only the field is set and the SecureShopView does not get the flag.
     */
    public void setisBaseMode(boolean isBasicMode) {
        this.isBasicMode = isBasicMode;
        if(iv_guarantee != null) {
            iv_guarantee.setBasicMode(isBasicMode);
        }
    }
}
