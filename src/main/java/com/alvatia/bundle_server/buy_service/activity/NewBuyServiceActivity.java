/*
 * Confirmation page for buying a service. It shows the service passed in the intent, lets the user
 * pick a quantity and optional business categories, then places an order and opens the order
 * detail page. onCreate binds the views, registers the quantity and keyboard listeners, then loads
 * serverInfo; later steps read serverInfo, so the page backs out when it is missing. An optional
 * festivalPrice replaces the price before anything is shown, and an optional limit only drives a
 * stock hint. Category rows arrive asynchronously, are tracked in checkBoxList and are read back
 * when the order is built.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.adv.UnionJsonUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.bundle_public.model.PublishReqDTOX;
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest;
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse;
import com.alvatia.bundle_server.buy_service.util.MoneyComputeScaleUtil;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server.model.GetMarketRequest;
import com.alvatia.bundle_server.model.GetMarketResponse;
import com.alvatia.bundle_server_new.model.ServiceGetResponse;
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.widget.LiveDialogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 购买确认页
 */
public class NewBuyServiceActivity extends BaseActivity implements NewBuyServiceView {

    @BindView(R.id.title_text_view)
    TextView titleTextView;

    /** 服务标题 */
    @BindView(R.id.buy_service_service_name)
    TextView mServiceNameView;
    /** 店铺名称 */
    @BindView(R.id.buy_service_shop_name)
    TextView mServiceShopNameView;
    /** 服务数量 */
    @BindView(R.id.edit_service_num_view)
    ServiceNumView mServiceNumView;
    /** 服务总价 */
    @BindView(R.id.service_total_money)
    TextView mTotalMoneyView;
    /** 服务提交按钮 */
    @BindView(R.id.service_provider_commit_button)
    TextView mCommitButton;

    /**
     * 标题栏
     */
    @BindView(R.id.buy_service_title_layout)
    View mTitleView;

    /** 服务提供商栏总栏 */
    @BindView(R.id.buy_service_content_layout)
    OnSizeChangeLayout mContentLayout;

    @BindView(com.telnoren.parttime.R.id.tv_hint)
    TextView tvHint;
    @BindView(com.telnoren.parttime.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.flow_tag_lay)
    QMUIFloatLayout saleFlowLayout;

    @BindView(R.id.img_service)
    ImageView imgService;

    /**
     * Block loading view, created the first time showBlockLoading runs.
     */
    private EasyLoad mEasyLoad;
    /**
     * Service being bought, read from the serverInfo intent extra; getActivityData may overwrite
     * its price with the festival price.
     */
    private ServiceGetResponse.ServiceBasic serverInfo;
    /**
     * Optional price from the intent; when it is not empty it replaces the service price, rounded
     * to two decimals.
     */
    private String festivalPrice;
    /**
     * Optional stock limit kept as text; only a positive parsed value can show the stock hint, and
     * it never caps the quantity, which stays capped at 999.
     */
    private String limit;

    @BindView(R.id.layout_opportunity)
    LinearLayout layoutOpportunity;
    @BindView(R.id.service_opportunity_layout)
    LinearLayout serviceOpportunityLayout;

    /**
     * One check box per category row added in inflateTrademarkInfo; each box holds its
     * GetMarketResponse.CategoryVO as its tag, and submitOrderBuyService reads that tag back.
     */
    private final ArrayList<CheckBox> checkBoxList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color._ededed)));
        setContentView(R.layout.activity_new_buy_servcie);
        // Views must be bound before the listener and data setup below touches them.
        ButterKnife.bind(this);
        initContentView();
        // Runs last, so the listeners already exist when serverInfo is loaded; it may close the
        // page right away.
        getActivityData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化界面监听
     */
    private void initContentView() {
        //监听服务数量变化
        mServiceNumView.setOnNumViewStateChangeListener(new ServiceNumView.OnNumViewStateChangeListener() {
            @Override
            public void onSubButtonClick() {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("reduce_amount", null));
            }

            @Override
            public void onAddButtonClick() {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_amount", null));
            }

            @Override
            public void onCheckNum() {
                // The hint shows only when limit parses to a positive number and the quantity is
                // above it. For example, limit "5" with quantity 6 shows it, while quantity 5 or
                // an empty limit hides it.
                if (!ZbjStringUtils.isEmpty(limit) && ZbjStringUtils.parseInt(limit) > 0 &&
                        mServiceNumView.getNum() > ZbjStringUtils.parseInt(limit)) {
                    tvHint.setText("活动库存不足");
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }

                // The total is recomputed from serverInfo's price, which already holds any
                // festival price, and the current quantity.
                String totalMoney = MoneyComputeScaleUtil.getTotalMoney(
                        serverInfo.getPrice(), mServiceNumView.getNum());
                mTotalMoneyView.setText("￥" + totalMoney);
            }

            @Override
            public void onEditTextChange() {
            }
        });
        // When the soft keyboard hides, the quantity field loses focus and checkEditNum re-checks
        // the typed number.
        mContentLayout.setInputWindowListener(new OnSizeChangeLayout.InputWindowListener() {
            @Override
            public void hidden() {
                mServiceNumView.setTextViewFocusable(false);
                mServiceNumView.checkEditNum();
            }

            @Override
            public void show() {
            }
        });
    }

    /**
     * 初始化界面数据
     */
    private void getActivityData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras or no service there is nothing to show, so the page backs out before
        // anything reads serverInfo.
        if (bundle == null) {
            onBackPressed();
            return;
        }
        serverInfo = (ServiceGetResponse.ServiceBasic) bundle.getSerializable("serverInfo");

        if (serverInfo == null) {
            onBackPressed();
            return;
        }
        // Click statistics for this page are keyed by the service id.
        ZbjClickManager.getInstance().setPageValue(serverInfo.getId() + "");

        // Both extras are optional; getString returns null for a missing key, and the checks on
        // them handle that.
        festivalPrice = getIntent().getExtras().getString("festivalPrice");
        limit = getIntent().getExtras().getString("limit");
        if (!TextUtils.isEmpty(festivalPrice)) {
            // The rounded festival price is written into serverInfo itself, so the price label and
            // every total use it. For example, "19.999" becomes "20.00".
            serverInfo.setPrice(roundedNumber(ZbjStringUtils.parseDouble(festivalPrice)));
        }
        // The page is filled first; the category request then runs, and its result arrives later
        // through a callback.
        inflateServiceShopInfo(serverInfo);
        getTrademark();
    }

    /**
     * Rounds to two decimals with HALF_UP and formats with a US locale, so the separator is always
     * a dot. For example, 3 gives "3.00" and 7.126 gives "7.13". new BigDecimal(double) keeps the
     * exact binary value, so 2.675, which is stored slightly below that value, gives "2.67".
     */
    public String roundedNumber(double num) {
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        double f11 = bd.doubleValue();
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String fString = df.format(f11);
        return fString;
    }

    /**
     * Requests the business categories for the service's third-level category. A failed request is
     * ignored, so no rows are added and the section is never made visible.
     */
    public void getTrademark() {
        GetMarketRequest request = new GetMarketRequest();
        request.setCategoryId(serverInfo.getCategory3Id());
        Tina.build(10009)
                .call(request)
                .callBack(new TinaSingleCallBack<GetMarketResponse>() {
                    @Override
                    public void onSuccess(GetMarketResponse getMarketResponse) {
                        inflateTrademarkInfo(getMarketResponse);
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
    }

    public void inflateTrademarkInfo(GetMarketResponse getMarketResponse) {
        // The section is shown only when the response holds a non-empty list; each category then
        // gets one tappable row.
        if (getMarketResponse != null && getMarketResponse.getData() != null) {
            List<GetMarketResponse.CategoryVO> opportList = getMarketResponse.getData();
            if (opportList == null || opportList.size() == 0) {
                return;
            }
            serviceOpportunityLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < opportList.size(); i++) {
                GetMarketResponse.CategoryVO itemData = opportList.get(i);
                // The row is inflated without a parent, so it has no layout params until addView
                // below assigns them.
                View view = LayoutInflater.from(this).inflate(R.layout.item_service_opportunity, null);
                TextView tvOp = view.findViewById(com.telnoren.base.R.id.tv_title);
                CheckBox ckOp = view.findViewById(R.id.ck_op);

                tvOp.setText(itemData.getOpportName());
                ckOp.setTag(itemData);
                checkBoxList.add(ckOp);
                // Tapping anywhere on the row toggles its check box.
                view.setOnClickListener(v -> {
                    ckOp.setChecked(!ckOp.isChecked());
                });

                layoutOpportunity.addView(view);

                // Height is set after addView because the layout params exist only from that
                // point; 45 dp is converted to pixels for the device.
                view.getLayoutParams().height = ZbjConvertUtils.dip2px(this, 45);
            }
        }
    }

    /**
     * 下单购买服务
     */
    private void submitOrderBuyService() {
        //下单接口
        PublishReqDTOX publishReqDTO = new PublishReqDTOX();
        // Seller id is set only when the service has a shop; the shop id text is parsed to a long.
        if (serverInfo.getShop() != null) {
            publishReqDTO.setSellerId(ZbjStringUtils.parseLong(serverInfo.getShop().getId()));
        }
        publishReqDTO.setHeader(new PublishReqDTOX.Header(
                "APP_DEMAND_BUY_INDEX",
                4,
                1,
                UnionJsonUtils.Companion.getData(), null)
        );
        // Each nested part (body, tradeCoreData, editReqDTO and its purchase and base settings) is
        // filled first and attached from the inside out before the request is sent.
        PublishReqDTOX.Body body = new PublishReqDTOX.Body();

        PublishReqDTOX.TradeCoreData tradeCoreData = new PublishReqDTOX.TradeCoreData();
        tradeCoreData.setPublishType(1);

        PublishReqDTOX.EditReqDTO editReqDTO = new PublishReqDTOX.EditReqDTO();
        editReqDTO.setEditType(4);

        // Stays null when no category rows were added, and becomes an empty list when rows exist
        // but none is checked, so the request carries null in the first case and an empty list in
        // the second.
        List<PublishReqDTOX.BusCategory> busCategoryList = null;

        if (checkBoxList.size() > 0) {
            busCategoryList = new ArrayList<>();
            //遍历所有被选中的
            for (int i = 0; i < checkBoxList.size(); i++) {
                CheckBox mCheckBox = checkBoxList.get(i);
                if (mCheckBox.isChecked()) {
                    // The tag set in inflateTrademarkInfo is cast back here to copy the chosen
                    // category's fields.
                    GetMarketResponse.CategoryVO itemDataTag =
                            (GetMarketResponse.CategoryVO) mCheckBox.getTag();
                    PublishReqDTOX.BusCategory busCategory =
                            new PublishReqDTOX.BusCategory();
                    busCategory.setOpportName(itemDataTag.getOpportName());
                    busCategory.setOpportTitle(itemDataTag.getOpportTitle());
                    busCategory.setCategoryId(itemDataTag.getCategoryId());
                    busCategory.setEditProblem(itemDataTag.getEditProblem());
                    busCategory.setType(1);
                    busCategoryList.add(busCategory);
                    // Logging is wrapped so that a failure there cannot stop the order from being
                    // built.
                    try {
                        ZbjClickManager.getInstance().insertNormalLog(
                                new ClickElement("choose_opportunity", itemDataTag.getCategoryId()));
                    } catch (Exception e) {

                    }
                }
            }
        }

        // The purchase carries the service id, the current quantity and the chosen categories; the
        // other slots are left null.
        editReqDTO.setBuyServiceDTO(new PublishReqDTOX.BuyServiceDTO(
                null,
                serverInfo.getId(),
                mServiceNumView.getNum(),
                busCategoryList,
                null,
                null,
                null
        ));

        PublishReqDTOX.EditBaseDto editBaseDto = new PublishReqDTOX.EditBaseDto();
        editBaseDto.setPublishMode(4);
        editReqDTO.setEditBaseDto(editBaseDto);
        tradeCoreData.setEditReqDTO(editReqDTO);
        body.setTradeCoreData(tradeCoreData);
        publishReqDTO.setBody(body);

        // Loading shows when the call starts. On a successful save (data with isSuccess true), the
        // page waits 2000 ms, then hides loading, opens the order detail page for the returned
        // order id and closes this page. A save that failed shows the failure toast; a failed call
        // shows the server message.
        Tina.build()
                .startCallBack(() -> showLoading())
                .call(new SaveOrEditDemandRequest(publishReqDTO, null, 0))
                .callBack(new TinaSingleCallBack<SaveOrEditDemandResponse>() {
                    @Override
                    public void onSuccess(SaveOrEditDemandResponse demandResponse) {
                        if (demandResponse != null && demandResponse.getData() != null && Boolean.TRUE.equals(demandResponse.getData().isSuccess())) {
                            mHandler.postDelayed(() -> {
                                hideLoading();

                                Bundle bundle = new Bundle();
                                bundle.putString("url", Config.TASK_URL + demandResponse.getData().getOrderId());
                                bundle.putString("title", "订单详情");
                                bundle.putBoolean("isbreak", false);
                                ZbjContainer.getInstance().goBundle(NewBuyServiceActivity.this, "ten_order_web", bundle);

                                finish();
                            }, 2000);
                        } else {
                            hideLoading();
                            ZbjToast.show(NewBuyServiceActivity.this, "下单数据获取异常,请重试");
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        hideLoading();
                        ZbjToast.show(NewBuyServiceActivity.this, e.getErrorMsg());
                    }
                }).request();
    }

    @OnClick({2131303769, 2131303086, 2131303085, 2131298352, 2131296899, 2131297993})
    public void onViewClicked(View view) {
        // The cover image, tags and name open the service detail page; the commit button asks for
        // confirmation first; the title's back image leaves the page.
        switch (view.getId()) {
            case R.id.img_service:
            case R.id.flow_tag_lay:
            case R.id.buy_service_service_name:
                CommonProxy commonProxy = new CommonProxy(this);
                commonProxy.goServerInfo(null, serverInfo.getId() + "");
                break;
            case R.id.service_provider_commit_button:
                //一键下单
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("determine", null));
                LiveDialogUtils liveDialogUtils = new LiveDialogUtils(this);
                // The order is sent only from the dialog's confirm action.
                liveDialogUtils.showDialog("确认要购买此服务吗？", "确定", v -> {
                    submitOrderBuyService();
                });
                break;
            case com.telnoren.parttime.R.id.title_left_image_view:
                onBackPressed();
                break;
        }
    }

    @Override
    public void inflateServiceShopInfo(ServiceGetResponse.ServiceBasic serviceShopInfo) {
        //设置限购量
        mServiceNumView.setMaxNum(999);
        //设置金额
        if (!TextUtils.isEmpty(serviceShopInfo.getUnit())) {
            tvPrice.setText("¥" + serviceShopInfo.getPrice() + "/" + serviceShopInfo.getUnit());
        } else {
            tvPrice.setText("¥" + serviceShopInfo.getPrice());
        }
        // Uses serverInfo rather than the parameter; getActivityData passes that same object. This
        // is the starting total for quantity 1, before any onCheckNum.
        String totalMoney = MoneyComputeScaleUtil.getTotalMoney(serverInfo.getPrice(), 1);
        mTotalMoneyView.setText("￥" + totalMoney);

        //数据绑定
        mServiceNameView.setText(serviceShopInfo.getName());

        // With no cover images, an empty url is passed along with the default drawable.
        String image = "";
        if (serviceShopInfo.getCoverImages() != null && serviceShopInfo.getCoverImages().size() > 0) {
            image = serviceShopInfo.getCoverImages().get(0);
        }
        // The cover is loaded center-cropped at 60 by 60 dp, converted to pixels.
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(imgService, image,
                ZbjConvertUtils.dip2px(this, 60),
                ZbjConvertUtils.dip2px(this, 60),
                R.drawable.icon_default_pig);

        // The shop name and its link appear only when the service has a shop; a click opens
        // shop_detail with the shop id passed as user_id.
        if (serviceShopInfo.getShop() != null) {
            mServiceShopNameView.setText(serviceShopInfo.getShop().getName());
            mServiceShopNameView.setOnClickListener(v -> {
                Bundle bundle1 = new Bundle();
                bundle1.putString("user_id", serviceShopInfo.getShop().getId());
                ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle1);
            });
        }

        // Cleared first, so calling this again does not add the tags twice.
        saleFlowLayout.removeAllViews();
        List<ServiceGetResponse.ServiceTag> tags = serviceShopInfo.getTags();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TextView mTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_case_tag_1, null);
                mTextView.setText(tags.get(i).getName());
                saleFlowLayout.addView(mTextView);
            }
        }
        // The tag area is hidden when no tag view was added.
        saleFlowLayout.setVisibility(saleFlowLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showToast(String data) {
        showTip(data);
    }

    @Override
    public void showBlockLoading() {
        // Created once with the top margin from resources and reused after that.
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top));
        }
        mEasyLoad.show();
    }

    @Override
    public void hideBlockLoading() {
        // Expects showBlockLoading to have run first, since that is where mEasyLoad is created.
        mEasyLoad.success();
    }

    @Override
    public void showNonBlockLoading() {
        // Non-blocking loading uses the same showLoading that the order call uses.
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }
}
