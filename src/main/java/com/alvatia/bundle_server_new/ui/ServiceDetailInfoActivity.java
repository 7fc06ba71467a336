/*
 * Shows the detail page for one service. It reads the service and shop ids from the launching
 * intent, fetches the service record, guarantee data, silent-shop status and favourite state, and
 * pushes the results into two fragments found by tag and into the header, case banner and bottom
 * bar. The scroll view drives the header fade and selects one of four anchor tabs, and tapping a
 * tab scrolls back to that section, so both sides use the same tab positions. initViews must run
 * before the service load, because the load callbacks use the tab fragment, and
 * serviceBasicLoadedComplete stores the record that later requests and click handlers read. A
 * two-second countdown or a tap on the container opens the drainage dialog, and the countdown is
 * stopped in onDestroy under the same key.
 */
package com.alvatia.bundle_server_new.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil;
import com.alvatia.bundle_drainage.request.ShopCateRequest;
import com.alvatia.bundle_drainage.response.ShopCateResponse;
import com.alvatia.bundle_drainage.utils.CountdownDialogManager;
import com.alvatia.bundle_drainage.utils.EmployDialogManager;
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.scean.FasterIMSceanUtils;
import com.alvatia.bundle_search.model.FAdDtoBean;
import com.alvatia.bundle_search.model.FServiceVO;
import com.alvatia.bundle_server_new.model.CollectAddFavoriteRequest;
import com.alvatia.bundle_server_new.model.CollectAddFavoriteResponse;
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteRequest;
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteResponse;
import com.alvatia.bundle_server_new.model.CollectIsFavouriteRequest;
import com.alvatia.bundle_server_new.model.CollectIsFavouriteResponse;
import com.alvatia.bundle_server_new.model.EvaluateRecommendResponse;
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest;
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.RecomEvaluateRequest;
import com.alvatia.bundle_server_new.model.ServiceGetRequest;
import com.alvatia.bundle_server_new.model.ServiceGetResponse;
import com.alvatia.bundle_server_new.model.ServiceShopInfoRequest;
import com.alvatia.bundle_server_new.ui.fragment.DetaiInfoTabFragment;
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabFragment;
import com.alvatia.bundle_server_new.view.GuaranteeDialogManager;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_shop.model.QuiteServiceStatusResponse;
import com.alvatia.bundle_user.modle.UserFootPrintRequest;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DemandLoginDialogUtil;
import com.alvatia.utils.EnterChatManager;
import com.alvatia.utils.FetchQuitShopStatusUtils;
import com.alvatia.utils.QQUtils;
import com.alvatia.utils.QuickEntryDialog;
import com.alvatia.utils.StatusBarHelper;
import com.alvatia.utils.UserUtils;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.ServiceBottomButtonView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activity acts as the ServiceDetailInfoView for its tab fragment (initViews sets itself as
 * infoView), so the fragment can call back into the jump, loading and shop navigation methods
 * below.
 */
public class ServiceDetailInfoActivity extends BaseActivity implements ServiceDetailInfoView {
    @BindView(R.id.serviceDetailContainer)
    DrainageFrameLayout serviceDetailContainer;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.service_more)
    ImageView mMoreBtn;
    @BindView(R.id.indicator)
    SimpleTabLayout mSlidingTabLayout;

    @BindView(R.id.service_case_banner)
    ServiceDetailCaseView serviceCaseView;

    @BindView(R.id.service_detail_info_scrollview)
    NestedScrollView mScrollview;

    @BindView(R.id.service_bottom_btview)
    ServiceBottomButtonView serviceBottomBtView;

    @BindView(R.id.siv)
    ServiceInvalidateView siv;

    @BindView(R.id.ivBac)
    ImageView ivBac;
    @BindView(R.id.ivBac2)
    ImageView ivBac2;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tvServiceTitle)
    TextView tvServiceTitle;
    @BindView(R.id.tvServiceTitle1)
    TextView tvServiceTitle1;

    /**
     * Favourite record id, set by isCollect or addCollect and sent by cancelCollect. It stays 0
     * until one of those succeeds.
     */
    private int favId;
    /**
     * serviceId comes from the intent and is parsed with Integer.parseInt for the favourite
     * requests, so it must be a decimal integer string whenever a user is logged in.
     */
    private String serviceId, festivalPrice, limit;
    /**
     * Starts as the intent's shopId and is replaced by the loaded service's shop id in
     * serviceBasicLoadedComplete, so later handlers use the server's value.
     */
    String shopId;
    /**
     * Set only when the service load succeeds; the evaluate, impression, IM and quiet-advisory
     * paths all read it and assume that load has completed.
     */
    private ServiceGetResponse.ServiceBasic serviceBaseInfo;
    /**
     * Filled from Bundle.getBoolean, which returns false for a missing key, so these are false
     * rather than null when the extra is absent.
     */
    private Boolean isPreview, showShare;
    private String pst;
    /**
     * Ad context forwarded unchanged to the tab fragment and to every shop_detail launch together
     * with pst.
     */
    private FAdDtoBean adDto;

    private FServiceVO.Leaderboard leaderboard;
    ServiceTabFragment mServiceTabFragment;
    DetaiInfoTabFragment mDetaiInfoTabFragment;
    /**
     * Category sent with chat logs and to the drainage view; stays null until the shop category
     * callback in serviceBasicLoadedComplete assigns it.
     */
    String mainCategoryID;
    @BindView(R.id.layout_quite_container)
    LinearLayout layoutQuiteContainer;
    /**
     * Header fade factor shared across scroll events; the listener recomputes it from scrollY on
     * every change.
     */
    private float alpha = 0;
    @BindView(R.id.drainageQuestionView)
    DrainageQuestionView drainageQuestionView;
    @BindView(R.id.authorizedCertificationView)
    AuthorizedCertificationView authorizedCertificationView;

    /**
     * Built once in onCreate and reused by requestQQLoginFirst to open the IM session.
     */
    private QQUtils qqUtils;

    /**
     * Order matters: the layout must be inflated and ButterKnife bound before initViews touches
     * views and fragments, and initViews must precede initData, whose callbacks go to
     * mServiceTabFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_detail_info);
        StatusBarHelper.immersiveStatusBar(this, 0.0f);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        ButterKnife.bind(this);
        qqUtils = new QQUtils(this);

        // Counts detail pages opened; the counter rises on every onCreate, including when the
        // system recreates the activity.
        Settings.setScanShopTimes(Settings.getScanShopTimes() + 1);

        // The launching intent must carry extras, because the reads below call methods on this
        // bundle with no null check.
        Bundle bundle = getIntent().getExtras();

        serviceId = bundle.getString("serviceId");
        isPreview = bundle.getBoolean("isPreview");
        showShare = bundle.getBoolean("showShare");
        shopId = bundle.getString("shopId");
        leaderboard = (FServiceVO.Leaderboard) bundle.getSerializable("leaderboard");
        // pst is read only when an adDto is present, so it stays null for launches without an ad.
        if (bundle.getSerializable("adDto") != null) {
            adDto = (FAdDtoBean) bundle.getSerializable("adDto");
            pst = bundle.getString("pst");
        }
        // In preview mode the bottom bar is hidden, so buy, chat and favourite actions are
        // unavailable.
        if (isPreview != null && isPreview) {
            serviceBottomBtView.setVisibility(View.GONE);
        }

        initViews();

        // Tags the click statistics with this service id before the page-view log is written, so
        // that log is attributed to this service.
        ZbjClickManager.getInstance().setPageValue(serviceId);
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement(null, null));

        // With an empty serviceId, the service, guarantee and silent-status requests are skipped.
        // The footprint call below still runs.
        if (!TextUtils.isEmpty(serviceId)) {
            initData();
            fetchData();
            fetchQuiteShopStatus();
        }
        addServiceFoot();

        // The share sheet opens one second after creation, probably so the page can finish its
        // first layout before the share sheet appears.
        if (showShare) {
            mHandler.postDelayed(() ->
                    ZBJShareUtils.Companion.doServerShare(ServiceDetailInfoActivity.this, serviceId, null)
                    , 1000);
        }


    }

    /**
     * Asks for the service's guarantee data. When ensureType is 4, it swaps the header to its
     * alternate look: the second background, the scene logo and the scene title. Any other type,
     * an empty response or a failure leaves the default header in place. The scroll listener reads
     * ivBac2's visibility to pick the white or black icons, so this swap also changes which icons
     * appear after scrolling.
     */
    private void fetchData() {
        GuaranteeMoneyRequest request = new GuaranteeMoneyRequest();
        request.setServiceId(serviceId);
        request.setShopId(shopId);
        request.setSince(121);
        Tina.build()
                .call(request)
                .host(Config.JDY_HOST)
                .callBack(new TinaSingleCallBack<GuaranteeMoneyResponse>() {
                    @Override
                    public void onSuccess(GuaranteeMoneyResponse response) {
                        if (response != null && response.getData() != null && response.getData().getEnsureType() != null) {
                            if (response.getData().getEnsureType() == 4) {
                                mSlidingTabLayout.setServiceTabLine(true);
                                ivBac.setVisibility(View.GONE);
                                ivBac2.setVisibility(View.VISIBLE);
                                tvServiceTitle.setVisibility(View.GONE);
                                // The logo is shown only when a non-empty icon URL exists;
                                // otherwise it is hidden so no empty placeholder is drawn.
                                if (response.getData().getSceneInfo() != null &&
                                        response.getData().getSceneInfo().getIconUrl() != null &&
                                        !response.getData().getSceneInfo().getIconUrl().isEmpty()) {
                                    iv_logo.setVisibility(View.VISIBLE);
                                    ZbjImageCache.getInstance().downloadImage(iv_logo, response.getData().getSceneInfo().getIconUrl(), R.drawable.default_face);
                                } else {
                                    iv_logo.setVisibility(View.GONE);
                                }
                                tvServiceTitle1.setVisibility(View.VISIBLE);
                                if (response.getData().getSceneInfo() != null) {
                                    tvServiceTitle1.setText(response.getData().getSceneInfo().getTitleExplain());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                })
                .request();
    }

    /**
     * Loads the service record behind a blocking loader that endCallBack hides on both success and
     * failure. It then starts the guarantee dialog, a two-second countdown that opens the drainage
     * dialog automatically, and a container tap listener that cancels the countdown and opens the
     * same dialog at once.
     */
    private void initData() {
        showBlockLoading();
        ServiceGetRequest request = new ServiceGetRequest();
        request.setId(serviceId);
        request.setOldStatus(getIntent().getExtras().getBoolean("old",false));
        Tina.build()
                .call(request)
                .endCallBack(()->hideBlockLoading())
                .callBack(new TinaSingleCallBack<ServiceGetResponse>() {
                    @Override
                    public void onSuccess(ServiceGetResponse response) {
                        // The page needs serviceVO; a missing response, data or serviceVO is
                        // treated like a network failure and shows the error view.
                        if (response != null && response.getData() != null && response.getData().getServiceVO() != null) {
                            serviceBasicLoadedComplete(response.getData().getServiceVO(), response.getData().getDetails(), response.getData().getServiceActVO());
                            // Festival data is optional, so it is applied only when present and
                            // only after the basic data has been loaded.
                            if (response.getData().getServiceActVO() != null) {
                                serviceServiceActVO(response.getData().getServiceActVO());
                            }
                        } else {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        showErrorView();
                    }
                })
                .request();
        new GuaranteeDialogManager().showGuaranteeDialog(this, serviceId);
        // The key string must match the one used in stopCountdown here and in onDestroy, or the
        // pending dialog would still fire after a tap or after the page closes.
        CountdownDialogManager.Companion.getInstance().startCountdown("ServiceDetailInfoActivity", 2 * 1000L, new Runnable() {
            @Override
            public void run() {
                EmployDialogManager.Companion.get().showDifferDialog(ServiceDetailInfoActivity.this, 2, 0, shopId, null, null,
                        new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String s) {
                                // Only the result "D" opens the question UI; any other result
                                // closes the flow without further action.
                                if (s.equals("D")) {
                                    drainageQuestionView.openQuestUI(6);
                                }
                                return null;
                            }
                        });
            }
        });

        serviceDetailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first keeps the timed dialog from appearing a second time after the
                // user has already opened it by tapping.
                CountdownDialogManager.Companion.getInstance().stopCountdown("ServiceDetailInfoActivity");

                EmployDialogManager.Companion.get().showDifferDialog(ServiceDetailInfoActivity.this, 2, 0, shopId, null, null,
                        new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String s) {
                                if (s.equals("D")) {
                                    drainageQuestionView.openQuestUI(6);
                                }
                                return null;
                            }
                        });
            }
        });
        UpLoadBehaviorUtils.Companion.getInstance().upLoadBehavior(2);
    }

    /**
     * The two fragments are looked up by tag, so the layout must declare them with exactly these
     * tags. The tab fragment is dereferenced immediately, so it must exist when this runs.
     */
    private void initViews() {
        mServiceTabFragment = (ServiceTabFragment) getSupportFragmentManager().findFragmentByTag("serviceTabFragment");
        mServiceTabFragment.setisPreview(isPreview);
        mServiceTabFragment.setLeaderboard(leaderboard);
        mServiceTabFragment.infoView = this;
        mDetaiInfoTabFragment = (DetaiInfoTabFragment) getSupportFragmentManager().findFragmentByTag("detaiInfoTabFragment");
        // Tab positions map to sections as 0 top, 1 evaluations, 2 cases, 3 details. The scroll
        // listener below uses the same numbers, so a change here must be mirrored there.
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

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Section positions are shifted up by the status bar height so they line up with the
        // immersive header laid over the content.
        int statusBarHeight = ZbjCommonUtils.Companion.getStatusBarHeight(ServiceDetailInfoActivity.this);
        // The range is a 90 dp offset minus a 237 dp offset, so it is negative. For example, at
        // density 2 it is 180 - 474 = -294 px.
        int scrollRange = ZbjConvertUtils.dip2px(ServiceDetailInfoActivity.this, 90) - ZbjConvertUtils.dip2px(ServiceDetailInfoActivity.this, 237);
        // Fades the header in, picks the status bar mode and icons, and selects the tab for the
        // current section. At the very bottom the listener returns early, so the last state stays
        // in place.
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isScrolltoBottom()) {
                return;
            }
            // With the negative range, alpha = 1 + scrollY/294 at density 2. scrollY 0 gives 1,
            // scrollY 147 gives 1.5 and scrollY 294 gives 2, so the views below get alpha - 1: 0,
            // 0.5 and 1.
            alpha = 1 - scrollY * 1.0f / scrollRange;
            if (alpha < 0) {
                alpha = 0;
            }
            mSlidingTabLayout.setAlpha(alpha - 1);
            ivBac.setAlpha(alpha - 1);
            ivBac2.setAlpha(alpha - 1);
            tvServiceTitle.setAlpha(alpha - 1);
            iv_logo.setAlpha(alpha - 1);
            tvServiceTitle1.setAlpha(alpha - 1);
            // Any scroll below the top pushes alpha above 1 and switches to light mode. At scrollY
            // 0 alpha is exactly 1, so the else branch restores the dark bar and the round back
            // icon.
            if (alpha > 1) {
                QMUIStatusBarHelper.setStatusBarLightMode(ServiceDetailInfoActivity.this);

                if (ivBac2.getVisibility() == View.VISIBLE) {
                    mMoreBtn.setBackgroundResource(R.drawable.detail_news_white);
                    back.setBackgroundResource(R.drawable.detail_arrow_left_white);
                } else {
                    mMoreBtn.setBackgroundResource(R.drawable.detail_news_black1);
                    back.setBackgroundResource(R.drawable.detail_arrow_left_black);
                }

            } else {
                QMUIStatusBarHelper.setStatusBarDarkMode(ServiceDetailInfoActivity.this);
                mMoreBtn.setBackgroundResource(R.drawable.detail_news_black);
                back.setBackgroundResource(R.drawable.ic_circle_black_back);
            }

            // select the tab matching the current scroll position
            int titleTop = (int) findViewById(R.id.service_detail_info_title).getY() - statusBarHeight;
            int evaluateTop = 0;
            int caseTop = 0;
            if (mServiceTabFragment != null) {
                evaluateTop = mServiceTabFragment.getEvaluateY() - statusBarHeight;
            }
            if (mSlidingTabLayout.isCaseShow()) {
                caseTop = (int) (serviceCaseView.getY() - statusBarHeight);
            }
            // Example: with evaluateTop 800, caseTop 1200 and titleTop 2000, scrollY 500 selects
            // tab 0, 1000 selects 1, 1500 selects 2 and 2500 selects 3. At scrollY 0 no branch
            // matches and the current tab stays selected.
            if (scrollY > 0 && scrollY < evaluateTop) {
                mSlidingTabLayout.setChecked(0);
            } else if (scrollY >= evaluateTop && scrollY < titleTop) {
                // caseTop stays 0 when the case tab is hidden, so the positive check keeps tab 2
                // from being chosen in that case.
                if (caseTop > 0 && scrollY >= caseTop) {
                    mSlidingTabLayout.setChecked(2);
                } else {
                    mSlidingTabLayout.setChecked(1);
                }
            } else if (scrollY >= titleTop) {
                mSlidingTabLayout.setChecked(3);
            }
        });
        // Hides the floating question view while the finger moves and brings it back 500 ms after
        // release. Returning false lets the scroll view still receive and handle the touch.
        mScrollview.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                drainageQuestionView.hideHalfAnim();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drainageQuestionView.showHalfAnim();
                    }
                }, 500);
            }
            return false;
        });

        // Same hide and show behaviour for the invalid-service view, which can cover the scroll
        // area.
        siv.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                drainageQuestionView.hideHalfAnim();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drainageQuestionView.showHalfAnim();
                    }
                }, 500);
            }
            return false;
        });

        mMoreBtn.setOnClickListener(v -> showMorePopwindow());
        // When the agreement type is 0 the more menu is hidden. The click handlers elsewhere check
        // the same value and route to exitVistor instead of acting.
        if (Settings.guideSetting.getAgreementType() == 0) {
            mMoreBtn.setVisibility(View.GONE);
        }


        // Quiet-shop advisory: guarded against rapid repeat taps and skipped without a shop id. It
        // reads the shop name from serviceBaseInfo, so the service record must already be loaded.
        layoutQuiteContainer.setOnClickListener(v -> {
            if (!CommonUtils.isFastClick()) {

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_normal_quite_advisory", null));
                if (shopId != null) {
                    EnterChatManager.Companion.getInstance().uploadLog(2, shopId, "APP-SHOP-SILENT-SERVICE-DETAIL-BOTTOM", mainCategoryID, null, serviceBaseInfo.getShop().getName(), null, null);

                    // A logged-out user first sees the login dialog, and the chat is opened only
                    // if that dialog reports true; a logged-in user goes straight to the chat.
                    if (UserCache.getInstance().getUser() == null) {
                        DemandLoginDialogUtil.INSTANCE.showDemandLoginDialog(ServiceDetailInfoActivity.this, new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                if (aBoolean) {
                                    EnterChatManager.Companion.getInstance().clientOperation(ServiceDetailInfoActivity.this, shopId, 2, mainCategoryID, "APP-SHOP-SILENT-SERVICE-DETAIL-BOTTOM", new Function1<Boolean, Unit>() {
                                        @Override
                                        public Unit invoke(Boolean aBoolean) {
                                            return null;
                                        }
                                    });
                                }
                                return null;
                            }
                        }, 1);
                    } else {
                        // Exceptions from opening the chat are caught and printed, so a failure
                        // here does not crash the tap handler.
                        try {
                            EnterChatManager.Companion.getInstance().clientOperation(ServiceDetailInfoActivity.this, shopId, 2, mainCategoryID, "APP-SHOP-SILENT-SERVICE-DETAIL-BOTTOM", new Function1<Boolean, Unit>() {
                                @Override
                                public Unit invoke(Boolean aBoolean) {
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }

            }
        });

    }

    /**
     * True when the viewport's bottom edge has reached the content's bottom. Example: content 3000
     * px, viewport 1800 px, scrollY 1200 gives 3000 <= 3000, so it returns true.
     */
    private Boolean isScrolltoBottom() {

        int scrollY = mScrollview.getScrollY();
        int scrollViewMeasuredHeight = mScrollview.getChildAt(0).getHeight();
        if (scrollViewMeasuredHeight <= (scrollY + mScrollview.getHeight())) {
            return true;
        }
        return false;
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }


    /**
     * Receives the loaded service. It must assign serviceBaseInfo and shopId before anything else,
     * because the evaluate and impression requests, the click handlers and the category callback
     * all read them. The fsbean argument is not used here; initData passes festival data
     * separately to serviceServiceActVO.
     */
    @Override
    public void serviceBasicLoadedComplete(final ServiceGetResponse.ServiceBasic response, List<ServiceGetResponse.ServiceDetail> list, ServiceGetResponse.FestivalBean fsbean) {
        serviceBaseInfo = response;
        shopId = response.getShop().getId();


        // Data is pushed to the tab fragment only while it is attached, and the evaluate and
        // impression requests start only in that case because their callbacks write into that
        // fragment.
        if (mServiceTabFragment != null) {
            if (mServiceTabFragment.isAdded()) {
                mServiceTabFragment.inflateBasicData(response);
                mServiceTabFragment.advPermission(adDto, pst);
                getRecommendEvaluate();
                doGetServiceImpression();

            }
        }
        if (mDetaiInfoTabFragment != null) {
            if (mDetaiInfoTabFragment.isAdded()) {
                // The details tab loads a web page whose address is the configured detail URL
                // followed by the service id.
                mDetaiInfoTabFragment.inflateHtmlData(Config.SERVICE_DETAIL_URL + response.getId());
            }
        }
        // Posted to run after the new content has laid out, so the page opens at the top instead
        // of at a position left from the old content height.
        mScrollview.post(() -> {
            mScrollview.scrollTo(0, 0);
            mScrollview.smoothScrollTo(0, 0);
        });

        // The literal "null" is rejected as well as empty, since a missing id turned into text
        // comes through as "null".
        if (!TextUtils.isEmpty(shopId) && !shopId.equals("null")) {
            serviceCaseView.buildWith(shopId, mSlidingTabLayout);
        }
        serviceCaseView.findViewById(R.id.service_case_view_all).setOnClickListener(v -> {
            if (Settings.guideSetting.getAgreementType() == 0) {
                ZbjCommonUtils.Companion.exitVistor(ServiceDetailInfoActivity.this);
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("all_case", null));
                Bundle bundle = new Bundle();
                bundle.putString("user_id", response.getShop().getId());
                bundle.putString("pst", pst);
                bundle.putSerializable("adDto", adDto);
                ZbjContainer.getInstance().goBundle(ServiceDetailInfoActivity.this, "shop_detail", bundle);
            }
        });
        // Bottom bar: button1 opens the shop, button2 buys, button3 starts a chat and button4
        // toggles the favourite. Buying, chatting and favouriting need a login token first.
        serviceBottomBtView.setOnClickListener(new ServiceBottomButtonView.BottomClickListener() {
            @Override
            protected void button1() {
                if (Settings.guideSetting.getAgreementType() == 0) {
                    ZbjCommonUtils.Companion.exitVistor(ServiceDetailInfoActivity.this);
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("homepage", null));
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", serviceBaseInfo.getShop().getId());
                    bundle.putString("pst", pst);
                    bundle.putSerializable("adDto", adDto);
                    ZbjContainer.getInstance().goBundle(ServiceDetailInfoActivity.this, "shop_detail", bundle);
                }
            }

            @Override
            protected void button2() {
                if (Settings.guideSetting.getAgreementType() == 0) {
                    ZbjCommonUtils.Companion.exitVistor(ServiceDetailInfoActivity.this);
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("buy_service", null));
                    if (UserCache.getInstance().getToken() == null) {
                        LoginMgr loginMgr = new LoginMgr();
                        loginMgr.login(ZbjContainer.getInstance().getTopActivity());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceId", serviceId);
                    ZbjContainer.getInstance().goBundle(ServiceDetailInfoActivity.this, "new_buy_service", bundle);

                }
            }

            @Override
            protected void button3() {
                // Repeated taps are dropped before the agreement and login checks, so a double tap
                // cannot open two chat sessions.
                if (QQUtils.Companion.isFastClick()) {
                    return;
                }
                if (Settings.guideSetting.getAgreementType() == 0) {
                    ZbjCommonUtils.Companion.exitVistor(ServiceDetailInfoActivity.this);
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("IM", null));
                    if (UserCache.getInstance().getToken() == null) {
                        LoginMgr loginMgr = new LoginMgr();
                        loginMgr.login(ZbjContainer.getInstance().getTopActivity());
                        return;
                    }

                    // isWorking's result decides the route: true opens the IM session, false
                    // starts the demand publish flow. Without a shop id, the IM session is
                    // requested directly.
                    if (shopId != null) {
                        EnterChatManager.Companion.getInstance().isWorking(shopId, new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean SorQ) {
                                if (SorQ) {
                                    requestQQLoginFirst();

                                } else {
                                    new DemandPublishModeUtil().getRequestPublishVsersion(ServiceDetailInfoActivity.this, "APP-SERVICE-DETAIL-PUNCHING-OUT-BOTTOM", 1, null, null, null);

                                }
                                return null;
                            }
                        });
                    } else {
                        requestQQLoginFirst();
                    }


                }
            }

            @Override
            protected void button4(boolean checked) {
                if (UserCache.getInstance().getToken() == null) {
                    LoginMgr loginMgr = new LoginMgr();
                    loginMgr.login(ZbjContainer.getInstance().getTopActivity());
                    return;
                }
                if (checked) {
                    cancelCollect();
                } else {
                    // With a token but no cached user, a login is run first and addCollect follows
                    // only on success. A failed login leaves the favourite unchanged.
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr loginMgrCollect = new LoginMgr();
                        loginMgrCollect.setListener(new LoginMgr.OnLoginFinishedListener() {
                            @Override
                            public void loginSuccess(int i, boolean b, String s) {
                                addCollect();

                            }

                            @Override
                            public void loginFailed(String s) {

                            }
                        });
                        loginMgrCollect.login(ServiceDetailInfoActivity.this);
                        return;
                    }
                    addCollect();
                }
            }
        });

        // mainCategoryID prefers the service's own category and falls back to the shop's main
        // category. The drainage view is refreshed only when category data arrived.
        if (shopId != null) {
            Consumer callback = (Consumer<ShopCateResponse.Data>) data -> {
                if (data != null) {
                    if (serviceBaseInfo.getCategoryId() != null) {
                        mainCategoryID = serviceBaseInfo.getCategoryId();
                    } else if (data.getMainCategory() != null) {
                        mainCategoryID = data.getMainCategory().getCategory3idzbj();
                    }

                    drainageQuestionView.refreshView(shopId,serviceBaseInfo.getShop().getName() ,2, mainCategoryID, new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String s) {
                            // A result of "0" hides the question view for the rest of the page's
                            // life; any other result leaves it visible.
                            if (s.equals("0")) {
                                drainageQuestionView.setVisibility(View.GONE);
                            }
                            return null;
                        }
                    });
                }
            };
            getCategroy(shopId, callback);
        }

    }

    /**
     * The favourite state is rechecked on every resume, so returning from a login or from another
     * page shows the current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(serviceId)) {
            isCollect();
        }

    }

    /**
     * Skipped for logged-out users. On success it stores favId for a later cancel and sets the
     * bottom toggle checked when flag is 1.
     */
    private void isCollect() {
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        CollectIsFavouriteRequest collectIsFavouriteRequest = new CollectIsFavouriteRequest();
        collectIsFavouriteRequest.setObjectId(Integer.parseInt(serviceId));
        Tina.build()
                .call(collectIsFavouriteRequest)
                .callBack(new TinaSingleCallBack<CollectIsFavouriteResponse>() {
                    @Override
                    public void onSuccess(CollectIsFavouriteResponse collectIsFavouriteResponse) {
                        if (collectIsFavouriteResponse != null && collectIsFavouriteResponse.getData() != null) {
                            favId = collectIsFavouriteResponse.getData().getFavId();
                            serviceBottomBtView.setCtvCollect(collectIsFavouriteResponse.getData().getFlag() == 1);
                        }
                    }

                    @Override
                    public void onFail(TinaException msg) {

                    }
                })
                .request();

    }

    /**
     * On success the response data becomes the new favId, so an immediate cancel removes the
     * record just created. A failed add leaves the toggle and favId unchanged.
     */
    private void addCollect() {
        CollectAddFavoriteRequest addFavoriteRequest = new CollectAddFavoriteRequest();
        addFavoriteRequest.setObjectId(Integer.parseInt(serviceId));
        Tina.build()
                .call(addFavoriteRequest)
                .callBack(new TinaSingleCallBack<CollectAddFavoriteResponse>() {
                    @Override
                    public void onSuccess(CollectAddFavoriteResponse response) {
                        serviceBottomBtView.setCtvCollect(true);
                        favId = response.getData();
                        ZbjToast.show(ServiceDetailInfoActivity.this, "\u6536\u85cf\u6210\u529f");
                    }

                    @Override
                    public void onFail(TinaException msg) {

                    }
                })
                .request();
    }

    /**
     * Sends whatever favId was last stored. The toggle is cleared only after the server confirms;
     * failures are ignored.
     */
    private void cancelCollect() {
        CollectCancelFavoriteRequest collectCancelFavoriteRequest = new CollectCancelFavoriteRequest();
        collectCancelFavoriteRequest.setFavId(favId);
        Tina.build()
                .call(collectCancelFavoriteRequest)
                .callBack(new TinaSingleCallBack<CollectCancelFavoriteResponse>() {
                    @Override
                    public void onSuccess(CollectCancelFavoriteResponse response) {
                        serviceBottomBtView.setCtvCollect(false);
                        ZbjToast.show(ServiceDetailInfoActivity.this, "\u53d6\u6d88\u6536\u85cf\u6210\u529f");

                    }

                    @Override
                    public void onFail(TinaException msg) {

                    }
                })
                .request();

    }

    /**
     * festivalPrice and limit are updated only when the activity price has a non-empty origin;
     * otherwise the earlier values stay. The bean is still passed to the fragment either way.
     */
    public void serviceServiceActVO(final ServiceGetResponse.FestivalBean response) {
        if (response.getActivityPrice() != null) {
            if (!TextUtils.isEmpty(response.getActivityPrice().getOrigin())) {
                festivalPrice = response.getActivityPrice().getOrigin();
                limit = response.getLimitNum();
            }
        }
        if (mServiceTabFragment != null) {
            if (mServiceTabFragment.isAdded()) {
                mServiceTabFragment.inflateFestivalBean(response);
            }
        }
    }


    /**
     * Uses the service's old id, parsed to a long, and the shop id when a shop is present. The
     * result goes straight to the tab fragment, and failures are ignored.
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
                    public void onFail(TinaException msg) {

                    }
                }).request();
    }


    /**
     * On failure the fragment receives null, so its evaluation list is still told the request has
     * finished.
     */
    private void getRecommendEvaluate() {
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
                    public void onFail(TinaException msg) {
                        mServiceTabFragment.initRecommendEvaluateList(null);
                    }
                })
                .request();
    }


    /**
     * Builds the chat launch parameters: the shop as peer, a JSON card describing this service,
     * and scene data taken from the first three entries of the scene array. The data field is
     * itself a JSON string nested inside the scene JSON. The random value is the current time, so
     * each request differs.
     */
    private void requestQQLoginFirst() {
        MessageCard card = new MessageCard();
        card.type = "CustomService";
        card.Id = serviceBaseInfo.getId() + "";
        HashMap<String, String> map = new HashMap<>();
        map.put(QQUtils.Companion.getKEY_USERID(), serviceBaseInfo.getShop().getId());
        map.put(QQUtils.Companion.getKEY_NAME(), serviceBaseInfo.getShop().getName());
        map.put(QQUtils.Companion.getKEY_CHAT_DATA(), ZbjJSONHelper.objToJson(card));

        IMCloudDataMsgBean imCloudDataMsgBean = new IMCloudDataMsgBean();
        imCloudDataMsgBean.setRandom(System.currentTimeMillis());
        FasterIMSceanUtils fasterIMSceanUtils = new FasterIMSceanUtils();
        imCloudDataMsgBean.setScene(fasterIMSceanUtils.getScean_5_29_302()[0].toString());
        imCloudDataMsgBean.setSubScene(fasterIMSceanUtils.getScean_5_29_302()[1].toString());
        imCloudDataMsgBean.setExtScene(fasterIMSceanUtils.getScean_5_29_302()[2].toString());
        imCloudDataMsgBean.dataId = serviceBaseInfo.getId() + "";
        IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
        dataBean.setDataId(serviceBaseInfo.getId() + "");
        dataBean.setName(serviceBaseInfo.getName());
        imCloudDataMsgBean.setData(new Gson().toJson(dataBean));
        map.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(imCloudDataMsgBean));

        qqUtils.requestUserIm(map, fasterIMSceanUtils.getScean_5_29_302()[2], false);
    }

    EasyLoad mEasyLoad;

    /**
     * The loader is created lazily with zero top margin. Since initData shows it before loading,
     * showErrorView normally reuses this instance rather than building its margined one.
     */
    @Override
    public void showBlockLoading() {
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this, 0);
        }
        mEasyLoad.show();
    }

    /**
     * Assumes showBlockLoading has already created the loader; initData's endCallBack is the
     * caller in this class.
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
     * Each jump first resets to the top and then smooth-scrolls to the section's Y inside the
     * content, which is the same position the scroll listener compares against.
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
        mScrollview.smoothScrollTo(0, (int) findViewById(R.id.service_detail_info_title).getY());
    }

    @Override
    public void jumpServiceEvaluate() {
        mScrollview.scrollTo(0, 0);
        mScrollview.smoothScrollTo(0, 0);
        // The evaluation offset comes from the tab fragment, so it reflects that fragment's
        // current layout.
        mScrollview.smoothScrollTo(0, mServiceTabFragment.getEvaluateY());
    }

    @Override
    public void showMorePopwindow() {
        new QuickEntryDialog(this, true, true, true, true, true)
                .setClickListenerCallBackListener(type -> {
                    if (type == 0) {
                        ZBJShareUtils.Companion.doServerShare(this, serviceBaseInfo.getOldId(), null);
                    } else if (type == 4) {
                    } else {
                        finish();
                    }
                })
                .show();
    }


    @Override
    public void toShop(long userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId + "");
        bundle.putString("pst", pst);
        bundle.putSerializable("adDto", adDto);
        ZbjContainer.getInstance().goBundle(ServiceDetailInfoActivity.this, "shop_detail", bundle);
    }

    /**
     * Stops the pending drainage dialog so its timer does not fire against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        CountdownDialogManager.Companion.getInstance().stopCountdown("ServiceDetailInfoActivity");
        super.onDestroy();
    }

    @Override
    public void showErrorView() {

        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top));
        }
        View mContentView = LayoutInflater.from(this).inflate(R.layout.layout_service_error_view, null);
        mEasyLoad.setErrorView(mContentView);
        mEasyLoad.error();
    }

    /**
     * After closing, the main screen is launched when it is not already in the activity container,
     * so leaving this page returns to the main screen. This is skipped when the agreement type is
     * 0.
     */
    @Override
    public void finish() {
        super.finish();
        if (Settings.guideSetting.getAgreementType() != 0) {
            if (ZbjContainer.getInstance().getActivity(MainFragmentActivity.class.getSimpleName()) == null) {
                ZbjContainer.getInstance().goBundle(this, "main");
            }
        }
    }

    /**
     * Only sets the festival label; passing false does not restore the original button text.
     */
    public void setServiceBottomText(boolean isFestival) {
        if (isFestival) {
            serviceBottomBtView.getButton3().setText("\u54a8\u8be2\u7279\u60e0");
        }
    }

    /**
     * Records a footprint for logged-in users only. The request's fixed arguments are built by
     * UserUtils, and the result is ignored.
     */
    public void addServiceFoot(){
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        UserFootPrintRequest userFootPrintRequest = UserUtils.getUserFootPrintRequest(serviceId,2,2,7);
        mUserLogic.doAddUserFootPrint(userFootPrintRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int agrs, JavaBaseResponse response, String msg) {

            }
        }, false);
    }

    /**
     * The quiet advisory entry is shown only when silenceStatus is neither 0 nor 2 and type is 2.
     * Other results leave the container's visibility from the layout unchanged.
     */
    public void fetchQuiteShopStatus() {
        if (!TextUtils.isEmpty(serviceId)) {
            FetchQuitShopStatusUtils fetchQuitShopStatusUtils = new FetchQuitShopStatusUtils();
            fetchQuitShopStatusUtils.fetchQuiteServiceStatus(serviceId, 1, new Function1<QuiteServiceStatusResponse, Unit>() {
                @Override
                public Unit invoke(QuiteServiceStatusResponse response) {
                    if (response != null) {
                        if (response.getData() != null) {
                            if (response.getData().getSilenceStatus() != 0 && response.getData().getSilenceStatus() != 2) {
                                if (response.getData().getType() == 2) {
                                    layoutQuiteContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Calls back with the data when it holds a main category or a category list, and with null
     * otherwise. A failed request never calls back.
     */
    private void getCategroy(String currentShopID, Consumer<ShopCateResponse.Data> callBack) {
        ShopCateRequest shopCateRequest = new ShopCateRequest();
        shopCateRequest.setShopId(currentShopID);

        Tina.build()
                .call(shopCateRequest)
                .callBack(new TinaSingleCallBack<ShopCateResponse>() {
                    @Override
                    public void onSuccess(ShopCateResponse shopCateResponse) {
                        if (shopCateResponse.getData() != null &&
                                (shopCateResponse.getData().getMainCategory() != null ||
                                shopCateResponse.getData().getCategoryList() != null)) {
                            callBack.accept(shopCateResponse.getData());
                        } else {
                            callBack.accept(null);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                })
                .request();

    }
}
