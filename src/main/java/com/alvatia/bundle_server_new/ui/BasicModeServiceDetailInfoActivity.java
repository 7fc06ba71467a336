/*
 * Shows a service's detail page in a basic mode. It reads serviceId, shopId, a preview flag and a
 * leaderboard from the intent, wires two tab fragments (found by tag) and a tab strip to one
 * scroll view, then loads the service over the network. If the first load returns no data, it
 * retries once with the opposite "old" flag, and shows an error view if that also fails. A
 * successful load fills the fragments and then starts the evaluation and impression requests,
 * which read serviceBaseInfo and so must run after it is set. The more button, the case view-all
 * link and all four bottom buttons open the same basic-mode dialog.
 */
package com.alvatia.bundle_server_new.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.parttime.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.other.BasicModeActivity;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.scean.FasterIMSceanUtils;
import com.alvatia.bundle_search.model.FServiceVO;
import com.alvatia.bundle_server_new.model.EvaluateRecommendResponse;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.RecomEvaluateRequest;
import com.alvatia.bundle_server_new.model.ServiceGetRequest;
import com.alvatia.bundle_server_new.model.ServiceGetResponse;
import com.alvatia.bundle_server_new.model.ServiceShopInfoRequest;
import com.alvatia.bundle_server_new.ui.fragment.DetaiInfoTabFragment;
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabFragment;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.BasicModeDialogUtil;
import com.alvatia.utils.QQUtils;
import com.alvatia.utils.QuickEntryDialog;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ServiceBottomButtonView;

import java.util.HashMap;
import java.util.List;

/**
 * Describe：服务详情界面
 */
public class BasicModeServiceDetailInfoActivity extends BasicModeActivity implements ServiceDetailInfoView {

    /**
     * Tab strip with four anchors: 0 is the service top, 1 evaluations, 2 cases and 3 details.
     * Selecting a tab scrolls to its section, and the scroll listener in initViews sets the
     * checked tab back from the scroll position.
     */
    @BindView(com.taobao.weex.R.id.indicator)
    SimpleTabLayout mSlidingTabLayout;
    /**
     * Opens the basic-mode dialog. It is hidden when the guide setting's agreement type is 0.
     */
    @BindView(R.id.service_more)
    ImageView mMoreBtn;
    @BindView(R.id.service_detail_info_scrollview)
    NestedScrollView mScrollview;

    /**
     * Case banner. It is built only when shopId is a usable value, and its offset decides when tab
     * 2 is checked.
     */
    @BindView(com.telnoren.lite.R.id.service_case_banner)
    ServiceDetailCaseView serviceCaseView;

    @BindView(R.id.service_bottom_btview)
    ServiceBottomButtonView serviceBottomBtView;

    /**
     * Both fragments come from the layout, looked up by tag in initViews rather than created here,
     * so the layout must declare them with those tags.
     */
    ServiceTabFragment mServiceTabFragment;
    DetaiInfoTabFragment mDetaiInfoTabFragment;

    /**
     * Created lazily by showBlockLoading or showErrorView. hideBlockLoading dereferences it
     * without creating it.
     */
    EasyLoad mEasyLoad;

    private String serviceId;
    private String shopId;

    /**
     * Stays null until serviceBasicLoadedComplete runs. The impression, evaluation, chat and share
     * code all dereference it.
     */
    private ServiceGetResponse.ServiceBasic serviceBaseInfo;


    private FServiceVO.Leaderboard leaderboard;

    /**
     * Filled by getBoolean, which yields false when the extra is absent.
     */
    private Boolean isPreview;

    private QQUtils qqUtils;

    /**
     * Set together in serviceServiceActVO, and only when the activity price has a non-empty origin
     * value.
     */
    private String festivalPrice;
    private String limit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        // The layout must contain every view bound below plus the two tagged fragments, or binding
        // and initViews fail.
        setContentView(com.telnoren.lite.R.layout.activity_service_detail_info);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Keeps the screen on while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must run before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        qqUtils = new QQUtils(this);

        // Adds one to the counter held by Settings on every onCreate, so recreating the activity
        // counts again.
        Settings.setScanShopTimes(Settings.getScanShopTimes() + 1);

        // getExtras() is dereferenced without a check, so callers must always start this screen
        // with extras.
        serviceId = getIntent().getExtras().getString("serviceId");
        isPreview = getIntent().getExtras().getBoolean("isPreview");
        shopId = getIntent().getExtras().getString("shopId");
        leaderboard = (FServiceVO.Leaderboard) getIntent().getExtras().getSerializable("leaderboard");

        // In preview mode the bottom action bar is hidden entirely.
        if (isPreview != null && isPreview) {
            serviceBottomBtView.setVisibility(View.GONE);
        }
        // initViews runs before initData so that the fragment references exist when the network
        // callbacks arrive.
        initViews();

        // Sets the click-statistics page value to the service id before logging the page view, so
        // the log is tagged with it.
        ZbjClickManager.getInstance().setPageValue(serviceId);
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement(null, null));

        // With an empty serviceId no request is made and no loader is shown.
        if (!TextUtils.isEmpty(serviceId)) {
            initData();
        }
    }

    /**
     * Shows the blocking loader and requests the service, using the "old" extra (default false). A
     * response with data fills the page and hides the loader. A response without data triggers one
     * retry with the flag inverted; for example, old=false is retried as true.
     */
    private void initData() {
        showBlockLoading();
        ServiceGetRequest serviceRequest = new ServiceGetRequest();
        serviceRequest.setId(serviceId);
        final boolean old = getIntent().getExtras().getBoolean("old", false);
        serviceRequest.setOldStatus(old);
        Tina.build().call(serviceRequest).callBack(new TinaSingleCallBack<ServiceGetResponse>() {
            @Override
            public void onSuccess(ServiceGetResponse response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().getServiceVO() != null) {
                        // The activity VO is passed a second time here as the festival argument.
                        serviceBasicLoadedComplete(response.getData().getServiceVO(), response.getData().getDetails(), response.getData().getServiceActVO());
                    }
                    if (response.getData().getServiceActVO() != null) {
                        serviceServiceActVO(response.getData().getServiceActVO());
                    }
                    // The loader is hidden whenever data exists, even if the service VO inside it
                    // was null.
                    hideBlockLoading();
                } else {
                    // Keeps the loader up while the retry runs.
                    showBlockLoading();

                    // retry with the opposite old status
                    ServiceGetRequest retryRequest = new ServiceGetRequest();
                    retryRequest.setId(serviceId);
                    retryRequest.setOldStatus(!old);

                    // There is only one retry: its own empty result or failure goes straight to
                    // the error view.
                    Tina.build()
                            .call(retryRequest)
                            .callBack(new TinaSingleCallBack<ServiceGetResponse>() {
                                @Override
                                public void onSuccess(ServiceGetResponse response) {

                                    if (response != null && response.getData() != null) {
                                        if (response.getData().getServiceVO() != null) {
                                            serviceBasicLoadedComplete(response.getData().getServiceVO(), response.getData().getDetails(), response.getData().getServiceActVO());
                                        }
                                        if (response.getData().getServiceActVO() != null) {
                                            serviceServiceActVO(response.getData().getServiceActVO());
                                        }
                                        hideBlockLoading();
                                    } else {
                                        showErrorView();
                                    }
                                }

                                @Override
                                public void onFail(TinaException e) {
                                    showErrorView();
                                }
                            })
                            .request();

                }

            }

            @Override
            public void onFail(TinaException e) {
                // A network failure on the first attempt shows the error view without retrying.
                // Only an empty response leads to a retry.
                showErrorView();
            }
        }).request();

    }

    /**
     * Both fragment lookups are cast and used without null checks. The fragment is given this
     * activity as infoView so it can call back into it.
     */
    private void initViews() {

        //tabfragment信息
        mServiceTabFragment = (ServiceTabFragment) getSupportFragmentManager().findFragmentByTag("serviceTabFragment");
        mServiceTabFragment.setisPreview(isPreview);
        mServiceTabFragment.setLeaderboard(leaderboard);
        mServiceTabFragment.setisBaseMode(true);
        mServiceTabFragment.infoView = this;
        mDetaiInfoTabFragment = (DetaiInfoTabFragment) getSupportFragmentManager().findFragmentByTag("detaiInfoTabFragment");
        mDetaiInfoTabFragment.setBasicMode(true);

        // Every tab selection both scrolls to its section and logs its own anchor click element.
        mSlidingTabLayout.setOnTabSelectListener(new SimpleTabLayout.OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    jumpServiceTop();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_anchor", null));
                } else if (position == 3) {
                    jumpServiceDetail();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("details_anchor", null));
                } else if (position == 2) {
                    jumpCase();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_anchor", null));
                } else if (position == 1) {
                    jumpServiceEvaluate();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluation_anchor", null));
                }
            }

            // Reselecting the current tab does nothing, so a second tap does not scroll again.
            @Override
            public void onTabReselect(int position) {

            }

        });

        // The status bar height is read once and subtracted from every section offset, because
        // those offsets are measured below the status bar.
        int statusHeight = ZbjCommonUtils.Companion.getStatusBarHeight(this);
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At the bottom the checked tab is left as it was, so a short details section can
            // still end up checked.
            if (isScrolltoBottom()) {
                return;
            }

            // Offsets are recomputed on every scroll event because section heights change after
            // the data and web content load.
            int service_detail_info_title_Y = (int) findViewById(com.telnoren.lite.R.id.service_detail_info_title).getY() - statusHeight;
            int evaluate_Y = 0;
            if (mServiceTabFragment != null)
                evaluate_Y = mServiceTabFragment.getEvaluateY() - statusHeight;
            // case_Y stays 0 when the case tab is hidden, so the case tab can never be chosen.
            int case_Y = 0;
            if (mSlidingTabLayout.isCaseShow()) {
                case_Y = (int) (serviceCaseView.getY() - statusHeight);
            }

            // Example: evaluate_Y=800, case_Y=1200, title Y=2000. Then scrollY 500 checks tab 0,
            // 1000 checks tab 1, 1500 checks tab 2 and 2500 checks tab 3. At scrollY 0 no branch
            // matches and the tab is unchanged.
            if (scrollY > 0 && scrollY < evaluate_Y) {
                mSlidingTabLayout.setChecked(0);
            } else if (scrollY >= evaluate_Y &&
                    scrollY < service_detail_info_title_Y ) {
                // Cases sit between evaluations and the details title, so within that band they
                // take precedence once they are reached.
                if(case_Y > 0 && scrollY >= case_Y){
                    mSlidingTabLayout.setChecked(2);
                }else{
                    mSlidingTabLayout.setChecked(1);
                }
            } else if (scrollY >= service_detail_info_title_Y ){
                mSlidingTabLayout.setChecked(3);
            }
        });

        mMoreBtn.setOnClickListener(v -> new BasicModeDialogUtil().showDialog(BasicModeServiceDetailInfoActivity.this));
        if (Settings.guideSetting.getAgreementType() == 0) {
            mMoreBtn.setVisibility(View.GONE);
        }

        serviceCaseView.setBasicMode(true);

    }

    /**
     * Returns true once scrollY reaches the content height minus the viewport height. For example,
     * a 3000px child in a 1000px view gives a limit of 2000. Content shorter than the viewport
     * makes the limit negative, so this is then always true.
     */
    private Boolean isScrolltoBottom() {
        int minDelaY = mScrollview.getScrollY();
        int maxDelaY = mScrollview.getChildAt(0).getHeight() - mScrollview.getHeight();
        if (maxDelaY <= minDelaY) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Goes through the overridden finish(), which may also open the main bundle.
     */
    @OnClick(com.taobao.weex.R.id.back)
    void onBack() {
        finish();
    }


    /**
     * Stores the basic info first, because the two requests started below read serviceBaseInfo.
     * Each fragment is filled only if it is attached. The list and festival arguments are not used
     * here.
     */
    @Override
    public void serviceBasicLoadedComplete(final ServiceGetResponse.ServiceBasic response, List<ServiceGetResponse.ServiceDetail> list, ServiceGetResponse.FestivalBean festivaBean) {

        serviceBaseInfo = response;

        if (mServiceTabFragment != null && mServiceTabFragment.isAdded()) {
            mServiceTabFragment.inflateBasicData(response);
            getRecommendEvaluate();
            doGetServiceImpression();
        }

        if (mDetaiInfoTabFragment != null && mDetaiInfoTabFragment.isAdded()) {
            // The details fragment loads a web page whose URL is the configured base followed by
            // the service id.
            mDetaiInfoTabFragment.inflateHtmlData(Config.SERVICE_DETAIL_URL + response.getId());
        }

        // Posted so the reset to the top runs after the layout pass caused by inflating the new
        // content.
        mScrollview.post(() -> {
            mScrollview.scrollTo(0, 0);
            mScrollview.smoothScrollTo(0, 0);
        });


        // Guards against shopId arriving as the literal text "null" as well as an empty one. In
        // either case the case banner is left unbuilt.
        if (!TextUtils.isEmpty(shopId) && !shopId.equals("null")) {
            serviceCaseView.buildWith(shopId, mSlidingTabLayout);
        }

        // Each successful load sets this listener again, replacing the previous one.
        serviceCaseView.findViewById(R.id.service_case_view_all).setOnClickListener(v -> {
            new BasicModeDialogUtil().showDialog(BasicModeServiceDetailInfoActivity.this);
        });

        // In this mode all four bottom buttons show the basic-mode dialog, whatever their checked
        // state.
        serviceBottomBtView.setOnClickListener(new ServiceBottomButtonView.BottomClickListener() {
            @Override
            protected void button1() {
                new BasicModeDialogUtil().showDialog(BasicModeServiceDetailInfoActivity.this);
            }

            @Override
            protected void button2() {
                new BasicModeDialogUtil().showDialog(BasicModeServiceDetailInfoActivity.this);
            }

            @Override
            protected void button3() {
                new BasicModeDialogUtil().showDialog(BasicModeServiceDetailInfoActivity.this);
            }

            @Override
            protected void button4(boolean isChekced) {
                new BasicModeDialogUtil().showDialog(BasicModeServiceDetailInfoActivity.this);
            }
        });

    }

    /**
     * The response must be non-null, and the caller checks that. The fragment gets the whole bean
     * whenever it is attached, even when no price was stored.
     */
    public void serviceServiceActVO(final ServiceGetResponse.FestivalBean response) {
        if (response.getActivityPrice() != null && !TextUtils.isEmpty(response.getActivityPrice().getOrigin())) {
            festivalPrice = response.getActivityPrice().getOrigin();
            limit = response.getLimitNum();
        }

        if (mServiceTabFragment != null && mServiceTabFragment.isAdded()) {
            mServiceTabFragment.inflateFestivalBean(response);
        }
    }

    /**
     * Sends the service's old id parsed as a long, with type 2. The shop id is included only when
     * shop info exists. A failure is ignored, leaving the impression section untouched.
     * mServiceTabFragment is used without checking whether it is attached.
     */
    public void doGetServiceImpression() {
        ServiceShopInfoRequest request = new ServiceShopInfoRequest();
        request.setServiceId(ZbjStringUtils.parseLong(serviceBaseInfo.getOldId()));
        request.setType(2);
        if (serviceBaseInfo.getShop() != null) {
            request.setShopId(ZbjStringUtils.parseLong(serviceBaseInfo.getShop().getId()));
        }
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<ImpressionResponse>() {
                    @Override
                    public void onSuccess(ImpressionResponse response) {
                        mServiceTabFragment.initImpression(response);
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();
    }

    /**
     * 获取推荐评价列表
     */
    private void getRecommendEvaluate() {
        // Unlike the impression request, the old id is passed here as the raw string.
        RecomEvaluateRequest request = new RecomEvaluateRequest();
        request.setServiceId(serviceBaseInfo.getOldId());
        request.setType(2);

        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<EvaluateRecommendResponse>() {
                    @Override
                    public void onSuccess(EvaluateRecommendResponse response) {
                        mServiceTabFragment.initRecommendEvaluateList(response);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure the fragment is given null, so it is told the list result
                        // either way.
                        mServiceTabFragment.initRecommendEvaluateList(null);
                    }
                })
                .request();
    }

    /**
     * Builds the chat request. The shop supplies the user id and name, and a card carries the
     * service id. Elements 0 to 2 of the same scene array fill the scene, subscene and ext scene,
     * and element 2 is also passed to requestUserIm. The shop must be non-null here.
     */
    private void requestQQLoginFirst() {
        MessageCard messageCard = new MessageCard();
        messageCard.type = "CustomService";
        messageCard.Id = serviceBaseInfo.getId() + "";

        HashMap<String, String> params = new HashMap<>();
        params.put(QQUtils.Companion.getKEY_USERID(), serviceBaseInfo.getShop().getId());
        params.put(QQUtils.Companion.getKEY_NAME(), serviceBaseInfo.getShop().getName());
        params.put(QQUtils.Companion.getKEY_CHAT_DATA(), ZbjJSONHelper.objToJson(messageCard));
        IMCloudDataMsgBean msgMessageData = new IMCloudDataMsgBean();
        // The current time in milliseconds is used as the random field.
        msgMessageData.setRandom(System.currentTimeMillis());
        FasterIMSceanUtils fasterIMSceanUtils = new FasterIMSceanUtils();
        msgMessageData.setScene(fasterIMSceanUtils.getScean_5_29_302()[0].toString());
        msgMessageData.setSubScene(fasterIMSceanUtils.getScean_5_29_302()[1].toString());
        msgMessageData.setExtScene(fasterIMSceanUtils.getScean_5_29_302()[2].toString());
        msgMessageData.dataId = serviceBaseInfo.getId() + "";

        IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
        dataBean.setDataId(serviceBaseInfo.getId() + "");
        dataBean.setName(serviceBaseInfo.getName());
        msgMessageData.setData(new Gson().toJson(dataBean));
        params.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(msgMessageData));

        qqUtils.requestUserIm(params, fasterIMSceanUtils.getScean_5_29_302()[2], false);
    }


    /**
     * Creates the loader once, with its top margin taken from a dimension resource, and then shows
     * it.
     */
    @Override
    public void showBlockLoading() {
        if (mEasyLoad == null)
            mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(com.telnoren.lite.R.dimen.easy_load_margin_top));
        mEasyLoad.show();
    }

    /**
     * Requires mEasyLoad to exist already, which showBlockLoading or showErrorView ensures.
     */
    @Override
    public void hideBlockLoading() {
        mEasyLoad.success();
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showToast(String msg) {
        showTip(msg);
    }

    /**
     * Each jump first snaps to the top, then smooth-scrolls to the section's Y within the scroll
     * content.
     */
    public void jumpServiceTop() {
        mScrollview.scrollTo(0, 0);
        mScrollview.smoothScrollTo(0, 0);
    }

    public void jumpCase() {
        mScrollview.scrollTo(0, 0);
        mScrollview.smoothScrollTo(0, 0);
        mScrollview.smoothScrollTo(0, (int) serviceCaseView.getY());
    }

    @Override
    public void jumpServiceDetail() {
        mScrollview.scrollTo(0, 0);
        mScrollview.smoothScrollTo(0, 0);
        mScrollview.smoothScrollTo(0, (int) findViewById(com.telnoren.lite.R.id.service_detail_info_title).getY());
    }

    @Override
    public void jumpServiceEvaluate() {
        mScrollview.scrollTo(0, 0);
        mScrollview.smoothScrollTo(0, 0);
        mScrollview.smoothScrollTo(0, mServiceTabFragment.getEvaluateY());
    }

    /**
     * In the quick-entry dialog, type 0 shares the service by its old id, type 4 does nothing and
     * any other type closes the page.
     */
    @Override
    public void showMorePopwindow() {
        new QuickEntryDialog(this, true, true, true, true, true)
                .setClickListenerCallBackListener(type -> {
                    if (type == 0) {
                        ZBJShareUtils.Companion.doServerShare(this, serviceBaseInfo.getOldId(), null);
                    } else if (type != 4) {
                        finish();
                    }
                })
                .show();

    }

    /**
     * Passes the numeric id as a string under "user_id" to the container's shop_detail bundle.
     */
    @Override
    public void toShop(long userid) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "" + userid);
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Creates the loader if needed so an error can be shown even before any loading. The error
     * layout is inflated with no parent, so its root layout params are dropped.
     */
    @Override
    public void showErrorView() {
        if (mEasyLoad == null)
            mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(com.telnoren.lite.R.dimen.easy_load_margin_top));


        View view = LayoutInflater.from(this).inflate(com.telnoren.lite.R.layout.layout_service_error_view, null);
        mEasyLoad.setErrorView(view);
        mEasyLoad.error();

    }


    /**
     * After closing, the main bundle is opened only when the agreement type is non-zero, no main
     * activity is registered in the container and the app is not in basic mode. This way leaving
     * does not drop the user out of the app.
     */
    @Override
    public void finish() {
        super.finish();
        if (Settings.guideSetting.getAgreementType() != 0
                && ZbjContainer.getInstance().getActivity(MainFragmentActivity.class.getSimpleName()) == null
                && !BaseApplication.isBasicMode) {
            ZbjContainer.getInstance().goBundle(this, "main");
        }
    }


    /**
     * Only a true value changes the third button's text, and false leaves the current text as it
     * is.
     */
    public void setServiceBottomText(boolean isFestival) {
        if (isFestival) {
            serviceBottomBtView.getButton3().setText("咨询特惠");
        }
    }

}
