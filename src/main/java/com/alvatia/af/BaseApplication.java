package com.alvatia.af;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.multidex.MultiDex;

import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.umeng.analytics.MobclickAgent;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.base.net.ZbjNet;
import com.telnoren.platform.af.ZbjBaseApplication;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.telnoren.platform.af.tinaconfig.ZbjHeadersInterceptor;
import com.telnoren.platform.config.BuyerDeviceKey;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.proxy.MainThreadInitProxy;
import com.alvatia.af.proxy.NewThreadInitProxy;
import com.alvatia.af.router.mapper.DemandRouteManager;
import com.alvatia.af.router.mapper.DramaManager;
import com.alvatia.af.router.mapper.EnterManager;
import com.alvatia.af.router.mapper.NotePubManager;
import com.alvatia.af.router.mapper.ParttimePublishManager;
import com.alvatia.af.router.mapper.PublishManager;
import com.alvatia.af.router.mapper.SearchRouteManager;
import com.alvatia.bundle_basic.home.LauncherActivity;
import com.alvatia.bundle_basic.qr.api.QrNetConfig;
import com.alvatia.bundle_basic.user.model.GetManagerDataResponse;
import com.alvatia.bundle_basic.user.model.NewUserTipBean;
import com.alvatia.bundle_basic.user.model.ThemeConfigReponse;
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse;
import com.alvatia.bundle_business.model.response.ShopStatusResponse;
import com.alvatia.bundle_find.NoteVideoDrawActivity;
import com.alvatia.bundle_find.view.StoryStatsFloatView;
import com.alvatia.bundle_im.IMStatisticsUtils;
import com.alvatia.bundle_im.ZbjImUtils;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.model.IMGetAdvisterUserIdRequest;
import com.alvatia.bundle_im.model.IMGetAdvisterUserIdResponse;
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response;
import com.alvatia.bundle_recruit.router.RecruitRouteManager;
import com.alvatia.bundle_shop.model.response.ShopGetReponse;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.BuyerLiteNetConfig;
import com.alvatia.config.Config;
import com.alvatia.config.JDYNetConfig;
import com.alvatia.config.LooktmChanceNetConfig;
import com.alvatia.config.LooktmNetConfig;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjBundleConfig;
import com.alvatia.event.BackByTypeEvent;
import com.alvatia.event.HomeEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.BridgeModule;
import com.alvatia.utils.QQUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import io.dcloud.feature.uniapp.UniSDKEngine;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用的 Application 类
 *
 */
public class BaseApplication extends ZbjBaseApplication implements RouterCallbackProvider {
    public static final String TAG = "BaseApplication";
    /**
     * Weak so that a finished activity can still be garbage collected. The lifecycle callbacks
     * replace it on every activity creation and resume, so it points at the most recently created
     * or resumed activity. Readers must allow for a null field or a cleared referent.
     */
    public static WeakReference<Activity> weakTopActivity;
    public static boolean sdkInit = false;
    public static String mOutTradeNo = null;
    public static String qwLiveUrl;
    // 是否已经同意了弹框
    public static Boolean clickHideMsgSeller = false;
    public static Boolean clickHideMsgBuyer = false;
    //用于调试的界面路径
    public static String currentRouter;
    // 用户临时升级基础模式
    public static Boolean isBasicMode = false;
    //资质认证的名字
    public static String partjobName;
    //社会信用代码
    public static String creditCode;
    // 本地推存储的参数
    public static HashMap<String, Integer> popupStart = new HashMap<>();
    // 账户余额
    public static String availableBalance = "--";
    // 是否被封禁
    public static boolean isBanned = false;
    //视频直邀成功或购买技能服务成功标志一
    public static boolean isShop = false;
    //用于是否要去掉第三方应用的友盟统计
    public static boolean fromIm = false;

    //视频服务地址缓存
    public static HashMap<String, GetVideoPlayInfoResponse.Data> videoPlayMap = new HashMap<>();

    //userId为缓存的DSB列表
    public static ArrayList<Integer> followList = new ArrayList<>();


    public static ShopStatusResponse shopStatusResponse;
    public static PersonelInfoV2Response inviteTalent;
    public static ShopAllStatusResponse shopAffirmStatusResponse;
    public static ShopGetReponse.ShopData inviteShop;
    public static ThemeConfigReponse.Data theme;
    public static GetManagerDataResponse managerDataResponse;
    public static Boolean silenceApply = false;
    public static int jobType = 0;
    public static StoryStatsFloatView goldView;
    private final boolean DEBUG = false;
    private long startTime = 0;
    private long endTime = 0;
    private long intervalTime = 0;
    public static int version = 2;
    /**
     * Number of activities that have started and not yet stopped: onActivityStarted adds one and
     * onActivityStopped takes one away, so 0 means nothing is visible. When A opens B, B starts
     * before A stops, so the count goes 1, 2, 1 and never logs a background transition.
     */
    private int activityStartedCount = 0;
    public static  String imei;
    /**
     * Wall-clock milliseconds taken as the last step of onCreate, once per process start.
     */
    public static long startUseTime;




    static {
        // The static initializer runs once when the class loads, before onCreate. Every
        // SmartRefreshLayout built afterwards uses these creators unless it sets its own header or
        // footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each layout gets its own MaterialHeader built with the layout's context.
                return new MaterialHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Writes the library's shared static no-more-data text each time a footer is
                // created. It therefore applies to every ClassicsFooter made from then on,
                // including ones built elsewhere.
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "- 已经到底了-";
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    @Override
    protected void attachBaseContext(Context base) {
        // super must run first so the base context is attached before MultiDex reads the installed
        // APK.
        super.attachBaseContext(base);
        // API 19 and lower run on Dalvik, which loads only the primary dex file unless MultiDex
        // installs the others. Later runtimes load all dex files themselves, so the call is
        // skipped there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            MultiDex.install(this);
        }
    }

    @Override
    public void onCreate() {
        // The base class's startup runs before anything registered below.
        super.onCreate();

        // Registers BridgeModule with the uni-app engine under the name "BridgeModule", which is
        // how uni-app pages refer to it. A failure is only printed, so startup carries on without
        // the module.
        try {
            UniSDKEngine.registerModule("BridgeModule", BridgeModule.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes the current time in milliseconds to Settings on every process start, not only the
        // first.
        Settings.setFirstStartApp(System.currentTimeMillis());

        // These callbacks run on the main thread for every activity in the process. They are what
        // keeps weakTopActivity and activityStartedCount current.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ZbjLog.d(TAG,"onActivityCreated:"+activity.getLocalClassName());
                // A new activity is treated as the top one as soon as it is created, before it
                // resumes.
                weakTopActivity = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ZbjLog.d(TAG,"onActivityStarted:"+activity.getLocalClassName());
                // Only the step from 0 to 1 started activities counts as entering the foreground.
                if (activityStartedCount == 0) {
                    ZbjLog.d(TAG,"App 进入前台");
                }
                activityStartedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ZbjLog.d(TAG,"onActivityResumed:"+activity.getLocalClassName());
                weakTopActivity = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ZbjLog.d(TAG,"onActivityPaused:"+activity.getLocalClassName());
            }

            @Override
            public void onActivityPreDestroyed(@NonNull Activity activity) {
                ZbjLog.d(TAG,"onActivityPreDestroyed:"+activity.getLocalClassName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ZbjLog.d(TAG,"onActivityStopped:"+activity.getLocalClassName());
                // Dropping back to 0 counts as going to the background. A rotation stops and
                // destroys the old activity before the new one starts, so the count goes 1, 0, 1
                // and logs a background and foreground pair.
                activityStartedCount--;
                if (activityStartedCount == 0) {
                    ZbjLog.d(TAG,"App 进入后台");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ZbjLog.d(TAG,"onActivityDestroyed:"+activity.getLocalClassName());
            }
        });

        // On each launch the stored new-user tip gets close time 0 and is written back. Nothing is
        // stored when no bean has been saved yet.
        NewUserTipBean newUserTipsBean = Settings.getNewUserTipsBean();
        if (newUserTipsBean != null) {
            newUserTipsBean.setCloseTime(0);
            Settings.setNewUserTipBean(newUserTipsBean);
        }
        startUseTime = System.currentTimeMillis();
    }

    @Override
    public void initPlatformConfig(Application application) {

        // Settings must be initialised under the "ZBJ_BUYER" name before Config.init, because
        // Config.init reads Settings.preferences. Swapping the two lines would hand Config
        // preferences that are not yet set up.
        Settings.init(application, "ZBJ_BUYER");
        Config.init(Settings.preferences);

        // Fixed values are written into static fields of platform classes before the platform
        // manager is built, so requests made afterwards read them.
        BuyerDeviceKey.VERSION_2 = "1.1.02";
        ZbjHeadersInterceptor.packageName = "com.telnoren.parttime";


        // Builder chain on the shared ZbjPlatformManager, with init(application) applied last, so
        // any new setting must go before init. It registers bundle maps from ZbjBundleConfig and
        // the cashier activity and turns debug off. It also passes the client-to-web endpoint, app
        // version name, channel and the "parttime" tag to webConfig, and names LauncherActivity as
        // the first activity.
        ZbjPlatformManager.getInstance()
                .addBundConfig(ZbjBundleConfig.bundleMap)
                .addBundConfig(cashier.CashierActivity.bundleMap) // the pay bundles' stand-in (stubs/cashier)
                .debug(false)
                .qiniuConfig(Config.QINIU_DOMAIN, Config.QINIU_SYSTEM)
                .providerAuthority("com.telnoren.parttime.provider")
                .appName(application.getString(com.qq.e.R.string.app_name))
                .homeHost(Config.HOST)
                .authorizationHandler(null)
                .apiHost(Config.API_HOST, application)
                .webConfig(Config.JAVA_NEW_API_URL + "user/clientToWeb", ZbjPackageUtils.getVersionName(application), ZbjCommonUtils.Companion.getChannel(application), "parttime", "")
                .firstActivityName(LauncherActivity.class.getSimpleName())
                .init(application);

        // BuyerLiteNetConfig becomes the default network config, and the four addConfig calls
        // register further configs next to it.
        ZbjNet.getInstance().defaultConfig(BuyerLiteNetConfig.get());
        ZbjNet.getInstance().addConfig(JDYNetConfig.get());
        ZbjNet.getInstance().addConfig(QrNetConfig.get());
        ZbjNet.getInstance().addConfig(LooktmNetConfig.get());
        ZbjNet.getInstance().addConfig(LooktmChanceNetConfig.get());

    }


    @Override
    public void initMainThread(Application application) {
        // Main-thread initialisation is entirely MainThreadInitProxy's; this class adds nothing of
        // its own.
        MainThreadInitProxy.init(application);
    }

    @Override
    public void initMainThreadDeLay(Application application) {
        // Deferred main-thread work goes to MainThreadInitProxy's separate initDelay entry point.
        MainThreadInitProxy.initDelay(application);
    }

    @Override
    public void initNewThread(Application application) {
        // Work meant for a separate thread is handed to NewThreadInitProxy unchanged.
        NewThreadInitProxy.init(application);
    }

    /**
     * 退出应用：清理 Cookie 与缓存后结束进程
     */
    @Override
    public void exit() {
        // Cookies go first so web sessions do not survive into the next launch. ZbjContainer then
        // exits, and the analytics agent is told the process is being killed so it can save its
        // session.
        clearWebCookie();
        ZbjContainer.getInstance().exit();
        MobclickAgent.onKillProcess(this);
        // 用户退出
        UserCache.getInstance().setIsMainOpen(false);
        AdverCache.getInstance(this).clear();

        // Stores true for the dynamic red-show flag before the process ends, so the value is
        // already saved when the app next starts.
        Settings.saveDynamicRedShow(true);

        // The kill is posted 200 ms later on the calling thread's looper, which gives the calls
        // above time to run. new Handler() needs a looper on the calling thread, so exit must be
        // called from one that has it, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // killProcess ends this process; System.exit(0) follows in case the kill has not
                // taken effect yet.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, 200);
    }

    /**
     * Removes every WebView cookie, picking the API by platform level; any exception is swallowed
     * so exit keeps going.
     */
    private void clearWebCookie() {
        try {
            // From API 21, removeAllCookies(null) runs without a completion callback, and flush
            // writes the cookie store to persistent storage.
            if (Build.VERSION.SDK_INT >= 21) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
            } else {
                // Before API 21, CookieSyncManager has to be created before syncing, and sync
                // pushes the removal out to storage.
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                if (cookieManager != null)
                    cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public RouterCallback provideRouterCallback() {
        // Each call builds a fresh callback object, and no state is kept between URIs.
        return new RouterCallback() {

            /**
             * 在打开 uri 前调用
             *
             * @return true 表示已在此处处理，不再继续路由
             */
            @Override
            public boolean beforeOpen(Context context, Uri uri) {
                // A URI longer than 8 * 1024 = 8192 characters is reported as handled, so routing
                // stops and nothing opens.
                if (uri.toString().length() > 8 * 1024) {
                    return true;
                }
                ZbjLog.d("beforeOpen", uri.toString());
                //绿色通道不再跳转
                if (uri.getQueryParameter("greenChannel") != null) {
                    return false;
                }
                // The prefix checks below run in order and the first match wins, so a narrower
                // prefix must sit above any broader prefix it shares a start with. The wxmini case
                // launches the mini program named by the id parameter.
                if (uri.toString().startsWith("zbj://telnoren.com/wxmini")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
                    // Without WeChat installed, a toast asks the user to install it and the URI
                    // still counts as handled.
                    if (!api.isWXAppInstalled()) {
                        ZbjToast.show(context, "请先安装微信");
                        return true;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = uri.getQueryParameter("id"); // 填小程序原始id
                    String url = null;
                    // When path is absent, decode throws on null, the exception is swallowed and
                    // url stays null, so req.path is null.
                    try {
                        url = URLDecoder.decode(uri.getQueryParameter("path"));
                    } catch (Exception e) {
                    }
                    req.path = url; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页

                    // Config.type 1 selects the preview build; every other value selects the
                    // release build.
                    if (Config.type == 1) {
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                    } else {
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    }
                    // true is returned whatever sendReq reports, so a failed launch never falls
                    // back to other routing.
                    api.sendReq(req);
                    return true;
                }
                else if (uri.toString().startsWith("zbj://telnoren.com/openMiniApp")) {
                    // openMiniApp uses the top activity, a fixed mini program id and the path
                    // parameter as given, without the extra decoding wxmini applies. req.path is
                    // only set when path exists. Any exception is swallowed and the URI still
                    // counts as handled.
                    try {
                        IWXAPI api = WXAPIFactory.createWXAPI(ZbjContainer.getInstance().getTopActivity(), "WX_APP_ID_PLACEHOLDER", true);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                        String url = uri.getQueryParameter("path");
                        if (url != null) {
                            req.path = url; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        }
                        if (Config.type == 1) {
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                        } else {
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        }
                        api.sendReq(req);
                    } catch (Exception e) {

                    }
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/recruit/")) {
                    // The whole URI string goes to RecruitRouteManager with three fixed flags.
                    RecruitRouteManager.toPage(context, uri.toString(), true, false, true);
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=%2Fpages%2Fnote%2Fdetails%2Fvideo-details")) {
                    // This exact video-detail prefix has to stay above the generic miniprogram
                    // case at the end, which would otherwise send it to Routers.open. The decoded
                    // path is appended to Config.REPORT_URL only so it parses as a URI whose query
                    // can be read. For a path
                    // "/pages/note/details/video-details?note_id=7&angle=2", noteId becomes "7"
                    // and angle becomes 2.
                    String path = uri.getQueryParameter("path");
                    Uri parse = Uri.parse(Config.REPORT_URL + URLDecoder.decode(path));
                    String noteId = parse.getQueryParameter("note_id");
                    String angle = parse.getQueryParameter("angle");
                    String userId = parse.getQueryParameter("userId");
                    String type = parse.getQueryParameter("type");
                    Intent intent = new Intent(context, NoteVideoDrawActivity.class);
                    intent.putExtra("noteId", noteId);
                    // angle, type and userId are converted with ZbjStringUtils.parseInt and travel
                    // as ints, while noteId stays a string.
                    intent.putExtra("angle", ZbjStringUtils.parseInt(angle));
                    intent.putExtra("type", ZbjStringUtils.parseInt(type));
                    intent.putExtra("userId", ZbjStringUtils.parseInt(userId));
                    context.startActivity(intent);
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/publish") && !uri.toString().startsWith("zbj://telnoren.com/publishH")) {
                    // The publishH exclusion keeps URIs starting with publishH away from
                    // PublishManager. No later prefix matches them, so beforeOpen returns false
                    // and normal routing takes them.
                    PublishManager.toPage(context, uri.toString());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/tabbar")) {
                    // Switches the user out of the shop role and broadcasts the identity-change
                    // event with value 1 before opening the main bundle.
                    Settings.setShopRole(false);
                    LiveDataBus.liveDataBus.send(new HomeEvent.IdentifyChange().getStr(), 1);
                    String type = uri.getQueryParameter("type");
                    String topType = uri.getQueryParameter("topType");
                    ZbjContainer.getInstance().goBundle(context, "main");
                    // The BackByTypeEvent with type and topType is posted 200 ms later on the main
                    // looper, so it is sent after the main bundle has been asked to open.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(new BackByTypeEvent(type, topType)), 200);
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/me/enterprise")) {
                    // The full URI string is passed on, and EnterManager reads its own parameters
                    // from it.
                    EnterManager.toPage(context, uri.toString());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/CSJPlayletPaly")) {
                    // Drama detail pages get the full URI string.
                    DramaManager.toDramaDetail(context, uri.toString());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/CSJRewardVideoAd")) {
                    // CSJRewardVideoAd URIs are consumed with no action, so they never reach
                    // normal routing.
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/notePubChoose")) {
                    // Note publishing choice pages receive the full URI string.
                    NotePubManager.toPage(context, uri.toString());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/parttimepublish")) {
                    // Part-time publishing pages receive the full URI string.
                    ParttimePublishManager.toPage(context, uri.toString());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/openNewPage")) {
                    Bundle taskDetailBundle = new Bundle();
                    // The url parameter goes to the web bundle as given; when it is missing, the
                    // bundle holds null under "url".
                    String parseString = uri.getQueryParameter("url");
                    taskDetailBundle.putString("url", parseString);
                    ZbjContainer.getInstance().goBundle(context, "web", taskDetailBundle);
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/contact/advister")) {
                    // The adviser's user id is fetched from chanceId over the network. beforeOpen
                    // returns true straight away, and the chat opens later only if the response
                    // carries data. A failed request is ignored, so nothing opens.
                    String chanceId = uri.getQueryParameter("chanceId");
                    String dataId = uri.getQueryParameter("dataId");
                    String scene = uri.getQueryParameter("scene");
                    String subScene = uri.getQueryParameter("subScene");
                    String msg = uri.getQueryParameter("msg");
                    IMGetAdvisterUserIdRequest imGetAdvisterUserIdRequest = new IMGetAdvisterUserIdRequest();
                    imGetAdvisterUserIdRequest.setChanceId(chanceId);
                    Tina.build().call(imGetAdvisterUserIdRequest).callBack(new TinaSingleCallBack<IMGetAdvisterUserIdResponse>() {
                                @Override
                                public void onSuccess(IMGetAdvisterUserIdResponse imGetAdvisterUserIdResponse) {
                                    if (imGetAdvisterUserIdResponse.getData() != null) {
                                        // An IM statistic is uploaded against the looked-up uid
                                        // before the chat map is built.
                                        IMStatisticsUtils.Companion.upload(context, IMStatisticsUtils.IM_FROM_DEMAND_INFO, imGetAdvisterUserIdResponse.getData().getUid());
                                        HashMap<String, String> dataMap = new HashMap<String, String>();
                                        dataMap.put(QQUtils.Companion.getKEY_USERID(), imGetAdvisterUserIdResponse.getData().getUid());
                                        dataMap.put(QQUtils.Companion.getKEY_TASKID(), dataId);
                                        // msg is added only when it is non-empty, and it is
                                        // URL-decoded once more first.
                                        if (msg != null && msg.length() > 0) {
                                            dataMap.put(QQUtils.Companion.getKEY_MSG(), URLDecoder.decode(msg));
                                        }
                                        IMCloudDataMsgBean imCloudDataMsgBean = new IMCloudDataMsgBean();
                                        // random is filled with the current time in milliseconds.
                                        imCloudDataMsgBean.setRandom(System.currentTimeMillis());
                                        imCloudDataMsgBean.setScene(scene);
                                        imCloudDataMsgBean.setSubScene(subScene);
                                        imCloudDataMsgBean.dataId = dataId;
                                        imCloudDataMsgBean.setShopId(imGetAdvisterUserIdResponse.getData().getUid());
                                        IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                                        dataBean.setDataId(dataId);
                                        dataBean.setName("");
                                        // The DataBean is serialised with Gson and stored as a
                                        // string inside the outer bean, which is serialised again,
                                        // so the scene data carries nested JSON text.
                                        imCloudDataMsgBean.setData(new Gson().toJson(dataBean));
                                        dataMap.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(imCloudDataMsgBean));
                                        QQUtils qqUtils = new QQUtils(context);
                                        // requestUserIm opens the chat with the assembled map, and
                                        // IM_FROM_DEMAND_INFO tags where the chat came from.
                                        qqUtils.requestUserIm(dataMap, IMStatisticsUtils.IM_FROM_DEMAND_INFO, false);
                                    }
                                }

                                @Override
                                public void onFail(TinaException e) {

                                }
                            }

                    ).request();
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/contact/chat")) {

                    // The chat partner is found one of three ways. A non-empty bossId wins, then
                    // scene "11" with a non-empty chanceId, and otherwise the userId parameter is
                    // used directly with no network call.
                    String userId = uri.getQueryParameter("userId");
                    String dataId = uri.getQueryParameter("dataId");
                    String scene = uri.getQueryParameter("scene");
                    String subScene = uri.getQueryParameter("subScene");
                    String msg = uri.getQueryParameter("msg");
                    String qwSignUrl = uri.getQueryParameter("qwSignUrl");
                    String qwbhPageFrom = uri.getQueryParameter("qwbhPageFrom");
                    String extParam = uri.getQueryParameter("extParam");
                    String bossId = uri.getQueryParameter("bossId");
                    String chanceId = uri.getQueryParameter("chanceId");
                    String platform = uri.getQueryParameter("platform");
                    uri.getQueryParameter("WDQY");

                    if (!ZbjStringUtils.isEmpty(bossId)) {
                        // The bossId lookup works like the adviser case, and onSuccess returns
                        // early when the response has no data.
                        IMGetAdvisterUserIdRequest imGetAdvisterUserIdRequest = new IMGetAdvisterUserIdRequest();
                        imGetAdvisterUserIdRequest.setBossId(bossId);
                        Tina.build().call(imGetAdvisterUserIdRequest).callBack(new TinaSingleCallBack<IMGetAdvisterUserIdResponse>() {
                                    @Override
                                    public void onSuccess(IMGetAdvisterUserIdResponse imGetAdvisterUserIdResponse) {
                                        if (imGetAdvisterUserIdResponse.getData() == null) {
                                            return;
                                        }
                                        IMStatisticsUtils.Companion.upload(context, IMStatisticsUtils.IM_FROM_DEMAND_INFO, imGetAdvisterUserIdResponse.getData().getUid());
                                        HashMap<String, String> dataMap = new HashMap<String, String>();
                                        dataMap.put(QQUtils.Companion.getKEY_USERID(), imGetAdvisterUserIdResponse.getData().getUid());
                                        dataMap.put(QQUtils.Companion.getKEY_TASKID(), dataId);

                                        // qwbhPageFrom, qwSignUrl and extParam are put even when
                                        // null, which HashMap allows.
                                        dataMap.put(QQUtils.Companion.getKEY_QWFORM(), qwbhPageFrom);
                                        dataMap.put(QQUtils.Companion.getKEY_QWSIGNURL(), qwSignUrl);
                                        dataMap.put(QQUtils.Companion.getKEY_QWEXT(), extParam);
                                        dataMap.put(QQUtils.Companion.getKEY_CHANCEID(), dataId);
                                        if (msg != null && msg.length() > 0) {
                                            dataMap.put(QQUtils.Companion.getKEY_MSG(), URLDecoder.decode(msg));
                                        }
                                        IMCloudDataMsgBean imCloudDataMsgBean = new IMCloudDataMsgBean();
                                        imCloudDataMsgBean.setRandom(System.currentTimeMillis());
                                        imCloudDataMsgBean.setScene(scene);
                                        imCloudDataMsgBean.setSubScene(subScene);
                                        imCloudDataMsgBean.setShopId(imGetAdvisterUserIdResponse.getData().getUid());
                                        imCloudDataMsgBean.dataId = dataId;

                                        IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                                        dataBean.setDataId(dataId);
                                        dataBean.setName("");
                                        imCloudDataMsgBean.setData(new Gson().toJson(dataBean));
                                        dataMap.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(imCloudDataMsgBean));
                                        QQUtils qqUtils = new QQUtils(context);
                                        qqUtils.requestUserIm(dataMap, IMStatisticsUtils.IM_FROM_DEMAND_INFO, false);
                                    }

                                    @Override
                                    public void onFail(TinaException e) {

                                    }
                                }

                        ).request();
                    }else if ("11".equals(scene)&&!ZbjStringUtils.isEmpty(chanceId)){
                        // The scene "11" lookup uses chanceId. It also attaches a CustomService
                        // message card whose shopId is the userId parameter rather than the
                        // looked-up uid.
                        IMGetAdvisterUserIdRequest imGetAdvisterUserIdRequest = new IMGetAdvisterUserIdRequest();
                        imGetAdvisterUserIdRequest.setChanceId(chanceId);
                        Tina.build().call(imGetAdvisterUserIdRequest).callBack(new TinaSingleCallBack<IMGetAdvisterUserIdResponse>() {
                                    @Override
                                    public void onSuccess(IMGetAdvisterUserIdResponse imGetAdvisterUserIdResponse) {
                                        if (imGetAdvisterUserIdResponse.getData() == null) {
                                            return;
                                        }
                                        IMStatisticsUtils.Companion.upload(context, IMStatisticsUtils.IM_FROM_DEMAND_INFO, imGetAdvisterUserIdResponse.getData().getUid());
                                        HashMap<String, String> dataMap = new HashMap<String, String>();
                                        dataMap.put(QQUtils.Companion.getKEY_USERID(), imGetAdvisterUserIdResponse.getData().getUid());
                                        dataMap.put(QQUtils.Companion.getKEY_TASKID(), dataId);

                                        dataMap.put(QQUtils.Companion.getKEY_QWFORM(), qwbhPageFrom);
                                        dataMap.put(QQUtils.Companion.getKEY_QWSIGNURL(), qwSignUrl);
                                        dataMap.put(QQUtils.Companion.getKEY_QWEXT(), extParam);
                                        dataMap.put(QQUtils.Companion.getKEY_CHANCEID(), chanceId);
                                        if (msg != null && msg.length() > 0) {
                                            dataMap.put(QQUtils.Companion.getKEY_MSG(), URLDecoder.decode(msg));
                                        }
                                        MessageCard cardData = new MessageCard();
                                        cardData.type = "CustomService";
                                        cardData.Id = dataId;
                                        cardData.shopId = userId;
                                        // The card is serialised with ZbjJSONHelper and sent as
                                        // chat data next to the scene data.
                                        dataMap.put(QQUtils.Companion.getKEY_CHAT_DATA(), ZbjJSONHelper.objToJson(cardData));
                                        IMCloudDataMsgBean imCloudDataMsgBean = new IMCloudDataMsgBean();
                                        imCloudDataMsgBean.setRandom(System.currentTimeMillis());
                                        imCloudDataMsgBean.setScene(scene);
                                        imCloudDataMsgBean.setSubScene(subScene);
                                        imCloudDataMsgBean.setShopId(imGetAdvisterUserIdResponse.getData().getUid());
                                        imCloudDataMsgBean.dataId = dataId;

                                        IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                                        dataBean.setDataId(dataId);
                                        dataBean.setName("");
                                        imCloudDataMsgBean.setData(new Gson().toJson(dataBean));
                                        dataMap.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(imCloudDataMsgBean));
                                        QQUtils qqUtils = new QQUtils(context);
                                        qqUtils.requestUserIm(dataMap, IMStatisticsUtils.IM_FROM_DEMAND_INFO, false);
                                    }

                                    @Override
                                    public void onFail(TinaException e) {

                                    }
                                }

                        ).request();
                    }else {
                        // The direct branch builds the map synchronously from the URI's userId.
                        IMStatisticsUtils.Companion.upload(context, IMStatisticsUtils.IM_FROM_DEMAND_INFO, userId);
                        HashMap<String, String> dataMap = new HashMap<String, String>();
                        dataMap.put(QQUtils.Companion.getKEY_USERID(), userId);
                        dataMap.put(QQUtils.Companion.getKEY_TASKID(), dataId);
                        dataMap.put(QQUtils.Companion.getKEY_QWEXT(), extParam);
                        if (msg != null && msg.length() > 0) {
                            dataMap.put(QQUtils.Companion.getKEY_MSG(), URLDecoder.decode(msg));
                        }
                        // Only scene "5" attaches the CustomService card in this branch.
                        if ("5".equals(scene)) {
                            MessageCard cardData = new MessageCard();
                            cardData.type = "CustomService";
                            cardData.Id = dataId;
                            cardData.shopId = userId;
                            dataMap.put(QQUtils.Companion.getKEY_CHAT_DATA(), ZbjJSONHelper.objToJson(cardData));
                        }
                        IMCloudDataMsgBean imCloudDataMsgBean = new IMCloudDataMsgBean();
                        imCloudDataMsgBean.setRandom(System.currentTimeMillis());
                        imCloudDataMsgBean.setScene(scene);
                        imCloudDataMsgBean.setSubScene(subScene);
                        // Only this branch copies the platform parameter into extScene.
                        imCloudDataMsgBean.setExtScene(platform);
                        imCloudDataMsgBean.dataId = dataId;
                        imCloudDataMsgBean.setShopId(userId);
                        IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                        dataBean.setDataId(dataId);
                        dataBean.setName("");
                        imCloudDataMsgBean.setData(new Gson().toJson(dataBean));
                        dataMap.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(imCloudDataMsgBean));
                        QQUtils qqUtils = new QQUtils(context);
                        qqUtils.requestUserIm(dataMap, IMStatisticsUtils.IM_FROM_DEMAND_INFO, false);
                    }
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/openchat")) {
                    // A conversation is started with the tid parameter and an empty extra map.
                    String parseString = uri.getQueryParameter("tid");
                    ZbjImUtils.INSTANCE.startConversation(context, parseString, new HashMap<>());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/searchresult")) {
                    SearchRouteManager.toPage(context, uri.toString());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/me/requirementsdetail")) {
                    DemandRouteManager.toPage(context, uri.toString());
                    return true;
                } else if (uri.toString().startsWith("zbj://telnoren.com/login")) {
                    // Login starts with no listener, so nothing further happens after it finishes.
                    new LoginMgr().login(context);
                    return true;
                }
                else if(uri.toString().startsWith("zbj://telnoren.com/service")
                    ||uri.toString().startsWith("zbj://telnoren.com/standardservice")
                    ||uri.toString().startsWith("zbj://telnoren.com/shop")
                    ||uri.toString().startsWith("zbj://telnoren.com/me/receipt")
                    ||uri.toString().startsWith("zbj://telnoren.com/miniprogram")){
                    try {
                        Routers.open(context, Uri.parse(uri.toString().replaceFirst("telnoren.com/", "")));
                        return  true;
                    }catch (Exception e){

                    }
                }

                // false lets the router carry on with its own lookup for this URI.
                return false;
            }

            @Override
            public void afterOpen(Context context, Uri uri) {

            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {

            }

            @Override
            public void notFound(Context context, Uri uri) {
                // notFound receives URIs that no route matched and, like beforeOpen, ignores any
                // longer than 8192 characters.
                String url = uri.toString();
                if (url.length() > 8 * 1024) {
                    return;
                }
                // Plain http and https URLs open unchanged in the web bundle.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Bundle webBundle = new Bundle();
                    webBundle.putString("url", url);
                    ZbjContainer.getInstance().goBundle(context, "web", webBundle);
                } else if (url.startsWith("zbj://telnoren.com/webview/")) {
                    String goLogin = uri.getQueryParameter("needLogin");
                    String decodeUrl = URLDecoder.decode(url.replace("?needLogin=1", "").replace("?needLogin=0", "")
                            .replace("zbj://telnoren.com/webview/:", "").replace("zbj://telnoren.com/webview/", ""));
                    if (goLogin != null && goLogin.equals("1")) {
                        // A logged-in user gets the page at once. Otherwise login starts, and the
                        // page opens only from loginSuccess; a failed login opens nothing.
                        if (UserCache.getInstance().getUser() != null) {
                            Bundle webBundle = new Bundle();
                            webBundle.putString("url", decodeUrl);
                            ZbjContainer.getInstance().goBundle(context, "web", webBundle);
                        } else {
                            LoginMgr loginMgr = new LoginMgr();
                            loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {

                                @Override
                                public void loginSuccess(int identity, boolean isFirstLogin, String tag) {
                                    Bundle webBundle = new Bundle();
                                    webBundle.putString("url", decodeUrl);
                                    ZbjContainer.getInstance().goBundle(context, "web", webBundle);
                                }

                                @Override
                                public void loginFailed(String message) {

                                }
                            });
                            loginMgr.login(context);
                        }
                    } else {
                        Bundle webBundle = new Bundle();
                        webBundle.putString("url", decodeUrl);
                        ZbjContainer.getInstance().goBundle(context, "web", webBundle);
                    }
                } else {
                    // The fallbacks apply in priority order: backup_url is routed again, then an
                    // alert built from title and message, then a toast. With none of these
                    // present, the URI is dropped silently.
                    String backupUrl = uri.getQueryParameter("backup_url");
                    String backupAlertTitle = uri.getQueryParameter("backup_alert_title");
                    String backupAlertMsg = uri.getQueryParameter("backup_alert_message");
                    String backupToast = uri.getQueryParameter("backup_toast");
                    if (!TextUtils.isEmpty(backupUrl)) {
                        // backup_url goes through Routers.open, so it can arrive back in notFound
                        // if it matches no route either.
                        Routers.open(context, backupUrl);
                    } else if (!TextUtils.isEmpty(backupAlertMsg)) {
                        showAlertDialog(context, backupAlertTitle, backupAlertMsg);
                    } else if (!TextUtils.isEmpty(backupToast)) {
                        ZbjToast.show(context, backupToast);
                    }
                }
            }
        };
    }

    public static int dialogCount = 0;

    private void showAlertDialog(Context context, String title, String message) {

        // Non-cancelable alert styled with the app's AlertDialog theme. Its single "确定" button has
        // an empty listener, and the builder dismisses the dialog when the button is tapped.
        new AlertDialog.Builder(context, com.telnoren.lite.R.style.AppTheme_AlertDialog).setTitle(title).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCancelable(false).create().show();

    }


}
