/*
 * Runs the app's startup work: push setup behind a consent dialog, a splash image download, a
 * version check that can open the "version" bundle, and a large batch of configuration requests.
 * Every network call uses Tina.build()...request() with a TinaSingleCallBack. Successful payloads
 * are written to ZbjDataCache, to MMKV as JSON, or to the TUIKit configuration singletons, and
 * failures are dropped without retry. doInitConfig starts its requests one after another without
 * waiting for any of them, so replies arrive in any order; only the customer-service lookup chains
 * calls, nesting three. The version path runs doVersion, then doIt, then checkVersion, and
 * optionally goVersion.
 */
package com.alvatia.bundle_basic.home.proxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.BrandUtils;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.adv.UnionJsonUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.model.AIConfigResponse;
import com.alvatia.bundle_basic.home.model.AIConfigureRequest;
import com.alvatia.bundle_basic.home.model.DemandNovalidRequest;
import com.alvatia.bundle_basic.home.model.DemandNovalidResponse;
import com.alvatia.bundle_basic.home.model.WhiteConfigureRequest;
import com.alvatia.bundle_basic.home.model.WhiteConfigureResponse;
import com.alvatia.bundle_basic.publishmode.ABTestRequest;
import com.alvatia.bundle_basic.publishmode.ABTestResponse;
import com.alvatia.bundle_basic.publishmode.NeedUserIdSwitchRequest;
import com.alvatia.bundle_basic.publishmode.NeedUserIdSwitchResponse;
import com.alvatia.bundle_basic.switch_city.utils.RequestAllCityUtil;
import com.alvatia.bundle_basic.user.model.ChangeIdentityConfigReponse;
import com.alvatia.bundle_basic.user.model.ChangeIdentityConfigRequest;
import com.alvatia.bundle_basic.user.model.ConfigNavPlusRequest;
import com.alvatia.bundle_basic.user.model.ConfigNavPlusV2Request;
import com.alvatia.bundle_basic.user.model.ConfigSellerTabRequest;
import com.alvatia.bundle_basic.user.model.ConfigSellerTabResponse;
import com.alvatia.bundle_basic.user.model.ConfigWinPubRequest;
import com.alvatia.bundle_basic.user.model.ConfigWinPubResponse;
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse;
import com.alvatia.bundle_basic.user.model.ConfigureGlobalV4Request;
import com.alvatia.bundle_basic.user.model.DemandHallConfigReponse;
import com.alvatia.bundle_basic.user.model.GetBannerRequest;
import com.alvatia.bundle_basic.user.model.GetBannerResponse;
import com.alvatia.bundle_basic.user.model.GetDemandGConfigReponse;
import com.alvatia.bundle_basic.user.model.GetDemandHResponse;
import com.alvatia.bundle_basic.user.model.GetFindTabConfigReponse;
import com.alvatia.bundle_basic.user.model.GetGoldConfigReponse;
import com.alvatia.bundle_basic.user.model.GetIMHintConfigReponse;
import com.alvatia.bundle_basic.user.model.GetIMHotConfigReponse;
import com.alvatia.bundle_basic.user.model.GetKefuConfigReponse;
import com.alvatia.bundle_basic.user.model.GetNotifyReponse;
import com.alvatia.bundle_basic.user.model.GetNotifyRequest;
import com.alvatia.bundle_basic.user.model.GetProConfigReponse;
import com.alvatia.bundle_basic.user.model.GetProConfigRequest;
import com.alvatia.bundle_basic.user.model.GetRelationPopResponse;
import com.alvatia.bundle_basic.user.model.GetStoryConfigReponse;
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse;
import com.alvatia.bundle_basic.user.model.HotWordConfigRequest;
import com.alvatia.bundle_basic.user.model.InviteConfigReponse;
import com.alvatia.bundle_basic.user.model.InviteConfigRequest;
import com.alvatia.bundle_basic.user.model.OrderConfigRequest;
import com.alvatia.bundle_basic.user.model.OrderConfigResponse;
import com.alvatia.bundle_basic.user.model.SincereChooseConfigReponse;
import com.alvatia.bundle_basic.user.model.WalletConfigRequest;
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionData;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.bundle_business.model.BannerResponse;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.model.IMGetKeysRequest;
import com.alvatia.bundle_im.model.IMGetKeysResponse;
import com.alvatia.bundle_im.model.IMGetTargetInfoRequest;
import com.alvatia.bundle_im.model.IMGetTargetInfoResponse;
import com.alvatia.bundle_order.model.request.EvalTagRequest;
import com.alvatia.bundle_order.model.response.EvalTagReponse;
import com.alvatia.bundle_parttime.bean.CmsChannelConfigRequest;
import com.alvatia.bundle_parttime.bean.ParttimeMsgConfigResponse;
import com.alvatia.bundle_search.model.ConfigureSearchFloorRequest;
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse;
import com.alvatia.bundle_search.model.ConfigureSearchShowCaseFloorRequest;
import com.alvatia.bundle_search.model.ConfigureSearchShowCaseFloorResponse;
import com.alvatia.bundle_search.model.ZmnShopIdRequest;
import com.alvatia.bundle_search.model.ZmnShopIdResponse;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.utils.AesUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds only two final fields and no other state, so each public method can be called on its own
 * and sends its requests again every time it runs.
 */
public class InitProxy {
    /**
     * Built once in the constructor from the same callback object and reused by every version
     * check.
     */
    private final SystemVersionLogic mSystemVersionLogic;
    private final Context context;

    /**
     * The argument must also be a Context. It is cast on the first line, so any other
     * ZbjRequestCallBack throws ClassCastException before the version logic is created.
     */
    public InitProxy(ZbjRequestCallBack context) {
        this.context = (Context) context;
        mSystemVersionLogic = new SystemVersionLogic(context);
    }

    public void initPush() {
        // Devices that match these brand checks return before preInit, so the push SDK is never
        // touched on them. Honor devices are skipped only when they also pass the old-device
        // check.
        if (BrandUtils.isBrandXiaoMi() || BrandUtils.isBrandHuawei()
                || (ZbjCommonUtils.Companion.isHonorDevice() && ZbjCommonUtils.Companion.isHonorOldDevice())) {
            return;
        }
        // preInit runs before the consent check, so it happens even if the user later declines;
        // full initialization waits for consent.
        PushManager.getInstance().preInit(context);
        // Consent is stored in Settings, so the dialog appears on each call until the user accepts
        // once.
        if (!Settings.getPushAgree()) {
            // The first lambda runs on accept. The flag is saved before the SDK calls, so it stays
            // set even if a later call in the block throws. The second lambda, for decline, does
            // nothing, which leaves consent false for the next call.
            new LauncherAgreementDialog(context, view -> {
                try {
                    Settings.setIsPushAgree(true);
                    // These five feature switches are turned off before initialize, so the SDK
                    // starts with them already disabled.
                    PushManager.getInstance().setScenePush(context, false);
                    PushManager.getInstance().setIndividuationPush(context, false);
                    PushManager.getInstance().setEmergencyPush(context, false);
                    PushManager.getInstance().setLinkMerge(context, false);
                    PushManager.getInstance().setMacEnable(context, false);
                    PushManager.getInstance().initialize(context);
                    // The logger is attached after initialize and sends SDK log lines to ZbjLog
                    // under the PUSH_LOG tag.
                    PushManager.getInstance().setDebugLogger(context, s -> ZbjLog.i("PUSH_LOG", s));
                } catch (Exception e) {
                }
            }, view -> {

            }).bindView("允许“八戒兼职”获取你的应用列表？",
                    "八戒兼职需要申请你的应用列表，以便为提供更及时的信息推送。",
                    "", "允许", "不允许");
        } else {
            // Consent was already given, so the SDK initializes directly with the same logger. The
            // five feature switches are not set again here; they are only set inside the accept
            // action.
            try {
                PushManager.getInstance().initialize(context);
                PushManager.getInstance().setDebugLogger(context, s -> ZbjLog.i("PUSH_LOG", s));
            } catch (Exception e) {
            }
        }
    }

    public void downLoadSpashImg(final String imgUrl) {
        // The stored URL is cleared first. If the download fails or never finishes, the splash
        // then reads an empty URL rather than one whose file is missing.
        Settings.setAdUrl("");
        try {
            // downloadOnly stores the image in Glide's disk cache and returns the File rather than
            // a decoded image.
            Glide.with(context).load(imgUrl).downloadOnly(new CustomTarget<File>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    // The URL and the file path are saved together, and only when the file exists,
                    // so the two Settings entries always refer to the same download.
                    if (resource.exists()) {
                        Settings.setAdUrl(imgUrl);
                        Settings.saveAdSplashBitMap(resource.getPath());
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    public void doVersion() {
        // When the click manager has no UUID yet, the check waits 200 ms and then runs without
        // testing again, so it goes ahead even if the UUID is still empty.
        if(ZbjClickManager.getInstance().uuidIsEmpty()) {
            // new Handler() binds to the calling thread's Looper, so doVersion must be called from
            // a thread that has one.
            new Handler().postDelayed(()-> doIt(), 200);
        }else {
            doIt();
        }
    }

    private void doIt() {
        mSystemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {
            @Override
            public void onComplete(int status, SystemVersionResponse responseData, String message) {
                // Only status 0 with non-null data reaches checkVersion. Any other status, or a
                // missing body, ends the check silently and nothing is cached.
                if (status == 0) {
                    if (responseData != null && responseData.getData() != null) {
                        checkVersion(responseData.getData());
                    }
                }
            }
        }, false);
    }

    public void doInitConfig() {
        // Each block below is an independent request. Requests start in source order but can
        // finish in any order, and none reads another's result. Most blocks store getData() under
        // a DataCacheConfig key, pass -1 as the last argument like every cache write in this
        // class, and skip the write when the data is null.
        Tina.build().call(new ChangeIdentityConfigRequest())
                .callBack(new TinaSingleCallBack<ChangeIdentityConfigReponse>() {
                    @Override
                    public void onSuccess(ChangeIdentityConfigReponse response) {
                        // Entries are split by publishType: 1 goes to the key ending in "1", and
                        // every other value goes to the key ending in "2". When several entries
                        // fall in the same bucket, each one overwrites the last, so the final
                        // entry in the list wins.
                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            for (ChangeIdentityConfigReponse.Data data : response.getData().getList()) {
                                if ((int) data.getPublishType() == 1) {
                                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + "1",
                                            data, -1);
                                } else {
                                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + "2",
                                            data, -1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                }).request();

        // The search floor configuration and, below, the showcase floor configuration are cached
        // under separate keys.
        Tina.build().call(new ConfigureSearchFloorRequest())
                .callBack(new TinaSingleCallBack<ConfigureSearchFloorResponse>() {
                    @Override
                    public void onSuccess(ConfigureSearchFloorResponse pubConfigResponse) {
                        if (pubConfigResponse.getData() != null) {
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_PUB_ENTER,
                                    pubConfigResponse.getData(), -1);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                }).request();
        Tina.build().call(new ZmnShopIdRequest())
                .callBack(new TinaSingleCallBack<ZmnShopIdResponse>() {
                    @Override
                    public void onSuccess(ZmnShopIdResponse zmnShopIdResponse) {
                        // Only the first shop id in the list is used. An empty or missing list
                        // leaves the TUIKit setting unchanged.
                        if (zmnShopIdResponse.data != null && zmnShopIdResponse.data.size() > 0) {
                            TUIKitConfigs.getConfigs().setZmnShopId(zmnShopIdResponse.data.get(0));
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();
        Tina.build().call(new ConfigureSearchShowCaseFloorRequest())
                .callBack(new TinaSingleCallBack<ConfigureSearchShowCaseFloorResponse>() {
                    @Override
                    public void onSuccess(ConfigureSearchShowCaseFloorResponse pubConfigResponse) {
                        if (pubConfigResponse.getData() != null) {
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_PUB_ENTER_SHOWCASE,
                                    pubConfigResponse.getData(), -1);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                }).request();
        // WalletConfigRequest is a general CMS fetch. The cms key selects the content, and the
        // callback's generic type decides how the reply is parsed, which is why the same request
        // class appears below with many response types.
        WalletConfigRequest configRequest = new WalletConfigRequest();
        configRequest.setCmsKey("guzhu-im-notice");
        Tina.build().call(configRequest).callBack(new TinaSingleCallBack<GetIMHintConfigReponse>() {
            @Override
            public void onSuccess(GetIMHintConfigReponse response) {
                if (response.getData() != null) {
                    // The buyer hint here and the seller hint below go straight into the TUIKit
                    // configuration, not the data cache.
                    TUIKit.getConfigs().setBuyerHint(response.getData().getContent());
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
        WalletConfigRequest configRequest1 = new WalletConfigRequest();
        configRequest1.setCmsKey("fuwushang-im-notice");
        Tina.build().call(configRequest1).callBack(new TinaSingleCallBack<GetIMHintConfigReponse>() {
            @Override
            public void onSuccess(GetIMHintConfigReponse response) {
                if (response.getData() != null) {
                    TUIKit.getConfigs().setSellerHint(response.getData().getContent());
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
        Tina.build().call(new GetNotifyRequest()).callBack(new TinaSingleCallBack<GetNotifyReponse>() {
            @Override
            public void onSuccess(GetNotifyReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.NOTIFY_TEXT, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
        Tina.build().call(new GetProConfigRequest()).callBack(new TinaSingleCallBack<GetProConfigReponse>() {
            @Override
            public void onSuccess(GetProConfigReponse response) {
                // The whole config is cached. Each icon is copied into TUIKit only when it is
                // non-empty, so an empty value keeps whatever icon TUIKit already had.
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PRO_CONFIG, response.getData(), -1);
                    if (!TextUtils.isEmpty(response.getData().getProIcon())) {
                        TUIKitConfigs.getConfigs().setProIcon(response.getData().getProIcon());
                    }
                    if (!TextUtils.isEmpty(response.getData().getEasyByIcon())) {
                        TUIKitConfigs.getConfigs().setEasyByIcon(response.getData().getEasyByIcon());
                    }
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
        WalletConfigRequest configRequest2 = new WalletConfigRequest();
        configRequest2.setCmsKey("user-redian-applist");
        Tina.build().call(configRequest2).callBack(new TinaSingleCallBack<GetIMHotConfigReponse>() {
            @Override
            public void onSuccess(GetIMHotConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.IM_BUYER_HOT_KEY, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        // This chain turns the customer-service account into an IM id in three steps. The CMS
        // entry gives a user id, IMGetKeysRequest turns that id into a key, and
        // IMGetTargetInfoRequest turns the key into the tid stored by setKefuOpenId. A failure or
        // empty reply at any step stops the chain, and the earlier steps' results are kept.
        WalletConfigRequest configRequest3 = new WalletConfigRequest();
        configRequest3.setCmsKey("officialCustomer");
        Tina.build().call(configRequest3).callBack(new TinaSingleCallBack<GetKefuConfigReponse>() {
            @Override
            public void onSuccess(GetKefuConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.KEFU_USER_ID_KEY, response.getData(), -1);
                    IMGetKeysRequest keysRequest = new IMGetKeysRequest();
                    IMGetKeysRequest.KeyCreate keyCreate = new IMGetKeysRequest.KeyCreate();

                    ArrayList<Integer> uids = new ArrayList<>();
                    // The CMS content is read as the numeric user id. ZbjStringUtils.parseInt
                    // parses it, and it is sent as a one-element target list.
                    uids.add(ZbjStringUtils.parseInt(response.getData().getContent()));
                    keyCreate.setTargetUidLst(uids);
                    keysRequest.setImKeyCreate(keyCreate);
                    Tina.build().call(keysRequest)
                            .callBack(new TinaSingleCallBack<IMGetKeysResponse>() {
                                @Override
                                public void onSuccess(IMGetKeysResponse responseData) {
                                    if (responseData != null && responseData.getData() != null && responseData.getData().size() > 0) {
                                        // Only the first returned key is used, even if several
                                        // come back.
                                        String key = responseData.getData().get(0).getKey();
                                        IMGetTargetInfoRequest targetInfoRequest = new IMGetTargetInfoRequest();
                                        IMGetTargetInfoRequest.UserGetTargetImInfo userGetTargetImInfo = new IMGetTargetInfoRequest.UserGetTargetImInfo();
                                        userGetTargetImInfo.setKey(key);
                                        // The sender is the currently cached user. The org id is
                                        // set to 0 here so the getOrgId().toString() call in the
                                        // sign string below has a value.
                                        userGetTargetImInfo.setFromUid(UserCache.getInstance().getUserId());
                                        userGetTargetImInfo.setOrgId(0);

                                        IMCloudDataMsgBean imCloudDataBean = new IMCloudDataMsgBean();
                                        IMGetTargetInfoRequest.Session session = new IMGetTargetInfoRequest.Session();
                                        // The session's random field is the current time in
                                        // milliseconds. Its data is an empty DataBean serialized
                                        // to JSON by Gson.
                                        session.setRandom(System.currentTimeMillis());
                                        session.setScene("4");
                                        session.setSubScene("0");

                                        IMCloudDataMsgBean.DataBean data = new IMCloudDataMsgBean.DataBean();
                                        session.setData(new Gson().toJson(data));
                                        userGetTargetImInfo.setSession(session);
                                        // The welcome text is empty, so the sign string below ends
                                        // in a trailing underscore.
                                        userGetTargetImInfo.setWelcome("");
                                        UnionJsonUtils.Companion util = UnionJsonUtils.Companion;
                                        userGetTargetImInfo.setUnionJson(util.getData());

                                        targetInfoRequest.setUserGetTargetImInfo(userGetTargetImInfo);
                                        try {
                                            // The sign joins seven fields with underscores in this
                                            // fixed order: client type, from platform, from uid,
                                            // key, org id, to platform, welcome. This method does
                                            // not set client type or either platform field, so
                                            // their values come from the request class. For uid
                                            // 123 and key abc, the middle of the string reads
                                            // _123_abc_0_, and the string ends in _ because the
                                            // welcome is empty.
                                            String params =
                                                    targetInfoRequest.getUserGetTargetImInfo().getClientType()+
                                                            "_" + targetInfoRequest.getUserGetTargetImInfo().getFromPlatform()+
                                                            "_" + targetInfoRequest.getUserGetTargetImInfo().getFromUid()+
                                                            "_" + targetInfoRequest.getUserGetTargetImInfo().getKey()+
                                                            "_" + targetInfoRequest.getUserGetTargetImInfo().getOrgId().toString()+
                                                            "_" + targetInfoRequest.getUserGetTargetImInfo().getToPlatform()+
                                                            "_" + targetInfoRequest.getUserGetTargetImInfo().getWelcome() ;
                                            // The joined string is AES-encrypted with AesUtils. If
                                            // encryption throws, the request is still sent,
                                            // without a sign.
                                            targetInfoRequest.setSign(AesUtils.aesEncrypt(params, "<AES_KEY_PLACEHOLDER>"));
                                        }catch (Exception e){

                                        }

                                        Tina.build().call(targetInfoRequest).callBack(
                                                new TinaSingleCallBack<IMGetTargetInfoResponse>() {
                                                    @Override
                                                    public void onSuccess(IMGetTargetInfoResponse imGetTargetInfoResponse) {
                                                        // Only the tid from the reply is kept, as the
                                                        // customer-service open id in TUIKit.
                                                        if (imGetTargetInfoResponse != null && imGetTargetInfoResponse.getData() != null) {
                                                            TUIKitConfigs.getConfigs().setKefuOpenId(imGetTargetInfoResponse.getData().getTid());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail(TinaException exception) {

                                                    }
                                                }).request();
                                    }
                                }

                                @Override
                                public void onFail(TinaException e) {

                                }
                            }).request();
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        Tina.build().call(new GetBannerRequest())
                .callBack(new TinaSingleCallBack<GetBannerResponse>() {
                    @Override
                    public void onSuccess(GetBannerResponse response) {
                        // Unlike most blocks here, this one writes getData() without a null check,
                        // so the cache receives it even when it is null.
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.LOAD_BANNER, response.getData(), -1);
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }

                }).request();

        WalletConfigRequest configRequest4 = new WalletConfigRequest();
        configRequest4.setCmsKey("sincere_choose_detail");
        Tina.build().call(configRequest4).callBack(new TinaSingleCallBack<SincereChooseConfigReponse>() {
            @Override
            public void onSuccess(SincereChooseConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SINCERE_CHOOSE_KEY, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        Tina.build().call(new InviteConfigRequest()).callBack(new TinaSingleCallBack<InviteConfigReponse>() {
            @Override
            public void onSuccess(InviteConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INVITE_CONFIG_KEY, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        // The all-city fetch goes through its own helper, and this method does not wait for it.
        new RequestAllCityUtil().requestAllCity();

        Tina.build().call(new EvalTagRequest())
                .callBack(new TinaSingleCallBack<EvalTagReponse>() {
                    @Override
                    public void onSuccess(EvalTagReponse responseData) {
                        if (responseData.getData() != null) {
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.EVALUTE_TAG_KEY, responseData.getData(), -1);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
        WalletConfigRequest configRequest5 = new WalletConfigRequest();
        configRequest5.setCmsKey("my_enterprise_dialog_content");

        Tina.build().call(new DemandNovalidRequest()).callBack(new TinaSingleCallBack<DemandNovalidResponse>() {
            @Override
            public void onSuccess(DemandNovalidResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_NOVALID, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        // These two helpers send their requests at once, between the others, and follow the same
        // store-on-success pattern.
        publishDemandISNeedLogin();
        fetOrderConfig();

        Tina.build().call(new AIConfigureRequest()).callBack(new TinaSingleCallBack<AIConfigResponse>() {
            @Override
            public void onSuccess(AIConfigResponse responseData) {
                if (responseData.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_AI, responseData.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        Tina.build().call(new WhiteConfigureRequest()).callBack(new TinaSingleCallBack<WhiteConfigureResponse>() {
            @Override
            public void onSuccess(WhiteConfigureResponse responseData) {
                if (responseData.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_WHITE, responseData.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
        ConfigureGlobalV4Request configureAppMenus = new ConfigureGlobalV4Request();
        Tina.build().call(configureAppMenus).callBack(new TinaSingleCallBack<ConfigureGlobalResponse>() {
            @Override
            public void onSuccess(ConfigureGlobalResponse responseData) {
                if (responseData.getData() != null) {
                    // The global configuration goes to MMKV as a JSON string under
                    // CONFIGURE_GLOBAL instead of the data cache, so readers must decode it from
                    // JSON.
                    MMKV.defaultMMKV().encode(DataCacheConfig.CONFIGURE_GLOBAL, JsonHelper.toJson(responseData.getData()));
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
        WalletConfigRequest searchDemand = new WalletConfigRequest();
        searchDemand.setCmsKey("demandGListText");
        Tina.build().call(searchDemand).callBack(new TinaSingleCallBack<GetDemandGConfigReponse>() {
            @Override
            public void onSuccess(GetDemandGConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SEARCH_DEMAND, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        WalletConfigRequest demandH = new WalletConfigRequest();
        demandH.setCmsKey("demand-hall-lead-copy");
        Tina.build().call(demandH).callBack(new TinaSingleCallBack<DemandHallConfigReponse>() {
            @Override
            public void onSuccess(DemandHallConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_HALL, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        WalletConfigRequest demandBanner = new WalletConfigRequest();
        demandBanner.setCmsKey("getHomePic");
        Tina.build().call(demandBanner).callBack(new TinaSingleCallBack<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_BANNER, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        /**
         * 获取发现tab样式类型配置信息
         */
        ZbjTinaBasePreRequest findTabStyle = BaseApplication.version == 2 ?
                new ConfigNavPlusV2Request() :
                new ConfigNavPlusRequest();
        // BaseApplication.version 2 selects the V2 request, and any other value selects the
        // original one. Both are parsed as GetFindTabConfigReponse and cached under FIND_TAB, so
        // readers get the same type either way.
        Tina.build().call(findTabStyle).callBack(new TinaSingleCallBack<GetFindTabConfigReponse>() {
            @Override
            public void onSuccess(GetFindTabConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.FIND_TAB, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        /**
         * 获取认证和其他角色弹框提示
         */
        Tina.build().call(new ConfigWinPubRequest()).callBack(new TinaSingleCallBack<ConfigWinPubResponse>() {
            @Override
            public void onSuccess(ConfigWinPubResponse responseData) {
                if (responseData.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PUB_DIALOG, responseData.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        /**
         * 获取jdy商家服首页Tab配置信息
         */
        Tina.build().host(Config.JDY_HOST).call(new ConfigSellerTabRequest()).callBack(new TinaSingleCallBack<ConfigSellerTabResponse>() {
            @Override
            public void onSuccess(ConfigSellerTabResponse response) {
                if (response.getData() != null) {
                    // This request goes to JDY_HOST instead of the default host. The whole
                    // response, not getData(), is cached, so readers of SELLER_TAB get the wrapper
                    // object.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SELLER_TAB, response, -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();


        /**
         * 获取找金币Tab配置信息
         */
        WalletConfigRequest goldTabStyle = new WalletConfigRequest();
        goldTabStyle.setCmsKey("gold_recommend_tabbar");
        Tina.build().call(goldTabStyle).callBack(new TinaSingleCallBack<GetGoldConfigReponse>() {
            @Override
            public void onSuccess(GetGoldConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.GOLD_TAB, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();


        /**
         * 获取找金币小说配置信息
         */
        WalletConfigRequest storyShow = new WalletConfigRequest();
        storyShow.setCmsKey("gold_novel_reader");
        Tina.build().call(storyShow).callBack(new TinaSingleCallBack<GetStoryConfigReponse>() {
            @Override
            public void onSuccess(GetStoryConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.STORY_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        /**
         * 获取返回首页拉新弹窗配置信息
         */
        WalletConfigRequest relationPop = new WalletConfigRequest();
        relationPop.setCmsKey("retentionPopUpRecommd");
        Tina.build().call(relationPop).callBack(new TinaSingleCallBack<GetRelationPopResponse>() {
            @Override
            public void onSuccess(GetRelationPopResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.RETENTION_POP_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        /**
         *获取需求互动弹窗配置信息
         */
        WalletConfigRequest demandHRequest = new WalletConfigRequest();
        // The query string is part of the cms key itself and is sent exactly as written.
        demandHRequest.setCmsKey("demandHDialog?demandHChannels=1");
        Tina.build().call(demandHRequest).callBack(new TinaSingleCallBack<GetDemandHResponse>() {
            @Override
            public void onSuccess(GetDemandHResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_H_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();

        //获取猪八戒热搜
        Tina.build().call(new HotWordConfigRequest()).callBack(new TinaSingleCallBack<HotWordConfigReponse>() {
            @Override
            public void onSuccess(HotWordConfigReponse response) {
                if (response.getData() != null) {
                    // Both hot-word blocks cache the whole response object rather than getData().
                    // This one, with the default search source, writes HOT_WORD.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.HOT_WORD, response, -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取招聘热搜
        HotWordConfigRequest hotWordConfigRequest = new HotWordConfigRequest();
        // Search source 3 requests a second hot-word list, cached under PARTJOB_HOT_WORD so it
        // does not overwrite the default list.
        hotWordConfigRequest.setSearchSource(3);
        Tina.build().call(hotWordConfigRequest).callBack(new TinaSingleCallBack<HotWordConfigReponse>() {
            @Override
            public void onSuccess(HotWordConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PARTJOB_HOT_WORD, response, -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();


        //获取招聘消息tab配置
        CmsChannelConfigRequest parttimeMsgConfigRequest = new CmsChannelConfigRequest();
        // This CMS fetch uses CmsChannelConfigRequest instead of WalletConfigRequest, and it
        // caches getData() under PARTTIME_MSG_CONFIG.
        parttimeMsgConfigRequest.setCmsKey("bj_parttime_app_message_page");
        Tina.build().call(parttimeMsgConfigRequest).callBack(new TinaSingleCallBack<ParttimeMsgConfigResponse>() {
            @Override
            public void onSuccess(ParttimeMsgConfigResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PARTTIME_MSG_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    private void checkVersion(SystemVersionData responseData) {
        if (responseData == null) return;
        // A status that is empty or "0" skips the prompt entirely; the data is still cached at the
        // end.
        if (!TextUtils.isEmpty(responseData.getStatus()) && (!"0".equals(responseData.getStatus()))) {
            // Status "1" is limited to one prompt per calendar day. Any other non-zero status
            // prompts every time, with no limit and no recorded time.
            if ("1".equals(responseData.getStatus())) {
                // A stored value of -1 means no prompt has been recorded yet, so the first "1"
                // always prompts.
                long upgradeTime = Settings.getLastUpgradeTime();
                Calendar cal = Calendar.getInstance();
                if (-1 != upgradeTime) {
                    Calendar sysTime = Calendar.getInstance();
                    sysTime.setTimeInMillis(upgradeTime);
                    // The stored time is moved to midnight of its own day (milliseconds are left
                    // as they were) and then forward one day, so the next prompt is allowed from
                    // the following midnight. Prompted at 15:00 on the 3rd, the limit becomes
                    // 00:00 on the 4th: later checks on the 3rd are skipped, and the first check
                    // after midnight prompts.
                    sysTime.set(sysTime.get(Calendar.YEAR), sysTime.get(Calendar.MONTH), sysTime.get(Calendar.DATE), 0, 0, 0);
                    sysTime.add(Calendar.DATE, 1);
                    if (cal.after(sysTime)) {
                        goVersion(responseData);
                        // The time is recorded only after a prompt is shown, so skipped checks do
                        // not move the limit forward.
                        Settings.setLastUpgradeTime(cal.getTimeInMillis());
                    }
                } else {
                    goVersion(responseData);
                    Settings.setLastUpgradeTime(cal.getTimeInMillis());
                }
            } else {
                goVersion(responseData);
            }

        }
        // Runs for every non-null response, whether or not a prompt was shown, so VERSION always
        // holds the latest reply.
        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.VERSION, responseData, -1);
    }

    private void goVersion(final SystemVersionData responseData) {
        // The five response fields are passed as strings to the "version" bundle through
        // ZbjContainer; the intro text travels under the key "message".
        Bundle bundle = new Bundle();
        bundle.putString("status", responseData.getStatus());
        bundle.putString("version", responseData.getVersion());
        bundle.putString("message", responseData.getIntro());
        bundle.putString("prompt", responseData.getPrompt());
        bundle.putString("url", responseData.getUrl());
        ZbjContainer.getInstance().goBundle(context, "version", bundle);
    }

    private void publishDemandISNeedLogin() {
        // Caches the NeedUserIdSwitch reply under DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS. It is
        // called from doInitConfig, and a null body leaves the previous value in place.
        Tina.build().call(new NeedUserIdSwitchRequest()).callBack(new TinaSingleCallBack<NeedUserIdSwitchResponse>() {
            @Override
            public void onSuccess(NeedUserIdSwitchResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
    }

    private void fetOrderConfig() {
        // Caches the order configuration under MINE_PAGE_ORDER_CONFIG. It is called from
        // doInitConfig, and a null body leaves the previous value in place.
        Tina.build().call(new OrderConfigRequest()).callBack(new TinaSingleCallBack<OrderConfigResponse>() {
            @Override
            public void onSuccess(OrderConfigResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.MINE_PAGE_ORDER_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
    }

    public void ABTest() {
        // Not called from doInitConfig, so callers must run it separately. The request goes to
        // JDY_HOST, and a non-null result is stored in MMKV as JSON under CONFIG_ABTEST.
        Tina.build().call(new ABTestRequest()).host(Config.JDY_HOST).callBack(new TinaSingleCallBack<ABTestResponse>() {
            @Override
            public void onSuccess(ABTestResponse response) {
                if (response.getData() != null) {
                    MMKV.defaultMMKV().encode(DataCacheConfig.CONFIG_ABTEST, JsonHelper.toJson(response.getData()));
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
    }
}
