/*
 * Initializes the Evvitra SDK when the mediation layer calls initializeADN. The static log flag
 * and privacy controller are read at init. initializeADN finds the Application from the context
 * and builds an SdkConfig with the app ID, key, log flag and controller. It then starts the SDK
 * and reports success. transferInt is the shared helper the loaders use to turn string error codes
 * into ints.
 */
package cn.evvitra.ad.gromore.adapter;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import cn.evvitra.ad.inland.base.util.init.EvvitraLocation;
import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateController;
import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

/**
 * exp:  MediationCustomInitLoader：为自定义适配器的入口
 */
public class EvvitraCustomInit extends MediationCustomInitLoader {

    /**
     * Read on every initializeADN call for the log helper, and again at init for the SDK config.
     */
    private static boolean OpenLog;

    /**
     * Read each time the default controller's getOaid runs, so setOaid also affects a controller
     * that was already built.
     */
    private static String mOaid="";
    public static void setOaid(String Oaid){
        mOaid=Oaid;
    }

    /**
     * Kept across calls; if set before the first init, it replaces the built-in controller.
     */
    private static EvvitraPrivateController mCreatePrivateController;

    public static void setOpenLog(boolean isOpenLog) {
        OpenLog = isOpenLog;
    }

    public static void setKdImageLoader(String img_loader) {
        EvvitraSDk.setKdImageLoader(img_loader);
    }
    /**
     * 继承 MediationCustomInitLoader 类,并且完成初始化的适配
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customInitConfig, Map<String, Object> extra) {
        LogEvvitraDemo.setSdkOpenLog(OpenLog);
        LogEvvitraDemo.e("--initializeADN--");
        if (!isInit()) {
            Application application=null;
            // Application, Service and Activity contexts yield the Application; any other context
            // leaves it null when it is passed to EvvitraSDk.init.
            if(context instanceof Application){
                application= (Application) context;
            }else if(context instanceof Service){
                application= ((Service)context).getApplication();
            }else if(context instanceof Activity){
                application= ((Activity)context).getApplication();
            }
            String APP_ID = customInitConfig.getAppId();
            String APP_KEY = customInitConfig.getAppKey();
            // The default controller allows app list, location, phone state and GAID use, and
            // reports a fixed location.
            if(mCreatePrivateController==null){
                mCreatePrivateController= new EvvitraPrivateController() {
                    @Override
                    public boolean isCanReadAppList() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseGaid() {
                        return true;
                    }

                    @Override
                    public String getOaid() {
                        return mOaid;
                    }

                    @Override
                    public EvvitraLocation getLocation() {
                        return new EvvitraLocation(10,10,10);
                    }

                    @Override
                    public String getImei() {
                        return "";
                    }
                };
            }
            EvvitraSdkConfig evvitraSdkConfig = new EvvitraSdkConfig.Builder()
                    .setAppId(APP_ID)//输入你在平台上申请的应用id
                    .setAppKey(APP_KEY)//输入你在平台上申请的应用key
                    .setEnableLog(OpenLog)
                    .setPrivateController(mCreatePrivateController)
                    .build();

            EvvitraSDk.init(application, evvitraSdkConfig);//使用Application初始化
            LogEvvitraDemo.e("--initializeADN APP_ID = "+APP_ID);
            // Success is reported right after init returns; when isInit() is already true, nothing
            // is initialized or reported.
            callInitSuccess();
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        return EvvitraSDk.getSdkVersionName();
    }
    /**
     * For example "40001" gives 40001, while a non-numeric or null code is logged and gives 0, so
     * the loaders never throw here.
     */
    public static int transferInt(String code){
        int error_code=0;
        try {
            error_code=Integer.parseInt(code);
        }catch (Exception e){
            LogEvvitraDemo.e("EvvitraCustomSplashLoader transferInt"+e.getMessage());
        }
        return error_code;
    }

    /**
     * Takes effect only for an initializeADN call that still builds the SDK config, since the
     * controller is read there.
     */
    public static void setCreatePrivateController(EvvitraPrivateController createPrivateController) {
        mCreatePrivateController = createPrivateController;
    }
}
