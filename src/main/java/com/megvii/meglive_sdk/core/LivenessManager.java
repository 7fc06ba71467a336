/*
 * Runs a face liveness session as a single shared instance. startLivenessWithOptions copies the
 * caller's options into fields and preferences, then startLiveness checks the input, loads the
 * model, checks device support, optionally decrypts an inline config, and hands off to
 * LicenseManager. Preparation results go through finishPreparation and onInitFinish, which log an
 * event and then upload or store the log. Detection results go through finishWithFile and
 * finishDetection, which notify each callback once, record the failure reason and reset session
 * state. The static flags preparing and detecting, changed under the class lock, turn away
 * overlapping sessions; launchLivenessActivity picks the screen from the stored UI version and
 * liveness type.
 */
package com.megvii.meglive_sdk.core;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.action.fmp.liveness.lib.crypto.LogCipher;
import com.megvii.meglive_sdk.common.EventLogger;
import com.megvii.meglive_sdk.common.LivenessTypeInfo;
import com.megvii.meglive_sdk.common.UrlConfig;
import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.DetectCallbackWithFile;
import com.megvii.meglive_sdk.listener.ImageCallBack;
import com.megvii.meglive_sdk.listener.MegliveLocalFileInfo;
import com.megvii.meglive_sdk.listener.MirrorImageCallBack;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.LicenseManager;
import com.megvii.meglive_sdk.manager.MegliveLivenessConfig;
import com.megvii.meglive_sdk.media.codec.CodecChecker;
import com.megvii.meglive_sdk.network.UploadClient;
import com.megvii.meglive_sdk.util.AssetReader;
import com.megvii.meglive_sdk.util.DebugLogger;
import com.megvii.meglive_sdk.util.DetectLogger;
import com.megvii.meglive_sdk.util.KeyProvider;
import com.megvii.meglive_sdk.util.ModelConfigStore;
import com.megvii.meglive_sdk.util.ModelVerifier;
import com.megvii.meglive_sdk.util.PreferenceHelper;
import com.megvii.meglive_sdk.util.RequestParamsBuilder;
import com.megvii.meglive_sdk.util.ResultCode;
import com.megvii.meglive_sdk.util.RiskDataSaver;
import com.megvii.meglive_sdk.util.SharedPrefs;
import com.megvii.meglive_sdk.util.ThrowableFormatter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivenessManager {
    /**
     * Private so getInstance is the only way in; InstanceHolder creates the single instance the
     * first time getInstance runs, and class initialization makes that creation thread-safe.
     */
    private LivenessManager() {
    }

    public static LivenessManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holds the application context stored by startLiveness rather than the caller's object, so
     * the singleton does not keep an Activity alive; it stays null until startLiveness passes its
     * null check.
     */
    public Context context;
    /**
     * Set only after the concurrency check in startLiveness passes, passed to every callback and
     * event, and reset to "" by finishDetection.
     */
    public String bizToken;
    public long startTime;
    /**
     * Restricted to 0, 1 or 2 by setVerticalCheckType and sent to the launched Activity as an
     * Intent extra.
     */
    public int verticalCheckType = 0;
    /**
     * Filled from the so_path1 and so_path2 options and handed to LicenseManager; finishDetection
     * does not clear it, so entries from one session are still there in the next.
     */
    public Map<String, String> soPaths = new HashMap<>();
    /**
     * Set from the url_header option and used only on the host path, where it is passed to
     * fetchLicenseAndConfig.
     */
    public Map<String, String> urlHeaders;
    public String language, country;
    // 保存高级设置参数
    public String advancedOption = "";
    public String logoFileName = "";
    public String host1 = "";
    public String host2 = "";
    public String urlSource = "";
    public String imageResolution = "";
    /**
     * A value of 1 selects inline configuration, which requires host1, host2 and configData;
     * startLiveness sets it back to 0 before decrypting, so each inline start needs it set again.
     */
    public int configType = 0;
    /**
     * Base64 text that startLiveness decodes and decrypts with the key from mapToken(bizToken);
     * the decrypted bytes must be JSON containing liveness_config.
     */
    public String configData = "";
    public ImageCallBack imageCallBack = null;
    public MirrorImageCallBack mirrorImageCallBack = null;
    public MegliveLivenessConfig livenessConfig = null;
    /**
     * True only when the image_resolution option survived ModelVerifier.normalizeResolution with a
     * non-null result.
     */
    public boolean imageResolutionValid = false;

    // 回调监听
    public PreCallback preCallback;
    public DetectCallback detectCallback;
    public DetectCallbackWithFile detectCallbackWithFile;

    /**
     * 并发检测器
     */
    public static volatile boolean preparing = false;
    /**
     * Set by beginDetect and cleared by finishDetection; preparing stays true after a successful
     * preparation, so a second startLiveness is refused until detection ends.
     */
    public static volatile boolean detecting = false;

    /**
     * Builds a 32-character key from the first 32 characters of the token: each char code is XORed
     * with 1, reduced modulo the table length of 62, and used as a table index. Example: 'a' is
     * 97, 97 ^ 1 = 96, 96 % 62 = 34, so that position takes the table's character at index 34. A
     * null or shorter token throws, which startLiveness reports as an illegal configData.
     */
    public static String mapToken(String accessToken) {
        String token = accessToken.substring(0, 32);
        StringBuilder sb = new StringBuilder(token);
        String table = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ";
        for (int i = 0; i < 32; i++) {
            // The modulo keeps every index in range, since char values are never negative, so the
            // output is always exactly 32 table characters.
            sb.setCharAt(i, table.charAt((sb.charAt(i) ^ 1) % table.length()));
        }
        return sb.toString();
    }

    /**
     * 是否可以使用AVC编码器，默认为false
     */
    public boolean avcEncoderSupported = false;
    /**
     * Both flags are written by the thread that checkEncoderSupport starts, so they read false
     * until that thread has finished probing.
     */
    public boolean omxEncoderSupported = false;

    /**
     * 初始化过程入口, 并监听回调
     *
     * @param context     上下文
     * @param bizToken    业务 token
     * @param preCallback 初始化回调
     */
    public final void startLiveness(final Context context, final String bizToken, final String language, final String host, final String modelPath, PreCallback preCallback) {
        // Stored before any check so that finishPreparation can report even the earliest
        // validation failure to this listener.
        this.preCallback = preCallback;
        try {
            if (preCallback != null) {
                preCallback.onPreStart();
            }
            // A null context is reported as an illegal parameter named context, before any session
            // state is touched.
            if (context == null) {
                finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "context"));
                return;
            }
            LivenessManager.this.context = context.getApplicationContext();

            if (bizToken == null || "".equals(bizToken)) {
                finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "token"));
                return;
            }
            // The check and the set happen under one lock, so two concurrent starts cannot both
            // pass; the loser gets REQUEST_FREQUENTLY, and that branch of finishPreparation leaves
            // preparing and preCallback as they are.
            synchronized (LivenessManager.class) {
                if (preparing) {
                    finishWithCode(ResultCode.REQUEST_FREQUENTLY);
                    return;
                }
                preparing = true;
            }
            // Cleared here so that beginDetect in the new session is not refused by a flag left
            // over from an earlier one.
            detecting = false;
            LivenessManager.this.bizToken = bizToken;

            LivenessManager.this.language = language;

            // 初始化DetectLogger
            DetectLogger.clear();
            DetectLogger.cachedLog = "";
            DetectLogger.cachedExtra = "";

            DetectLogger.recordDeviceInfo(this.context);
            EventLogger.getInstance("liveness-sdk");
            // Resets the event counter; it is incremented to 1 below for the device info event.
            EventLogger.setIndex(0);
            EventLogger.getInstance("liveness-sdk");
            String str = EventLogger.createEvent("start_init", bizToken, 4);
            DetectLogger.addEvent(str);
            // A caller-given model path takes priority; otherwise the bundled asset under the
            // faceidmodel key is read. A load failure names the source that failed, modelPath or
            // faceidmodel.
            if (!TextUtils.isEmpty(modelPath)) {
                if (!ModelVerifier.loadModel(this.context, modelPath, null)) {
                    finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "modelPath"));
                    return;
                }
            } else {
                byte[] modelBytes = AssetReader.readBytes(this.context,
                        ModelConfigStore.getInstance(context).getPath("faceidmodel"));
                if (!ModelVerifier.loadModel(this.context, null, modelBytes)) {
                    finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "faceidmodel"));
                    return;
                }
            }
            // 判断是否兼容当前系统
            if (!ModelVerifier.isDeviceSupported(this.context)) {
                finishWithCode(ResultCode.MOBILE_PHONE_NOT_SUPPORT);
                return;
            }
            if (!ModelVerifier.isLibraryLoaded()) {
                finishWithCode(ResultCode.MOBILE_PHONE_NOT_SUPPORT);
                return;
            }
            // 保存语言
            if (LivenessManager.this.language != null) {
                SharedPrefs.save(LivenessManager.this.context, "megvii_liveness_language", LivenessManager.this.language);
            }

            // Inline mode needs host1, host2 and configData and ignores host; the host path needs
            // only host.
            if (LivenessManager.this.configType == 1) {

                if (TextUtils.isEmpty(LivenessManager.this.host1)) {
                    finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "host1"));
                    return;
                }
                if (TextUtils.isEmpty(LivenessManager.this.host2)) {
                    finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "host2"));
                    return;
                }
                if (TextUtils.isEmpty(LivenessManager.this.configData)) {
                    finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "configData"));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(host)) {
                    finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "host"));
                    return;
                }
            }

            // 保存Host
            SharedPrefs.save(LivenessManager.this.context, "megvii_liveness_host", host);

            RequestParamsBuilder requestParamsBuilder = new RequestParamsBuilder(LivenessManager.this.context);
            Map<String, Object> paramsMap = requestParamsBuilder.build(LivenessManager.this.bizToken);

            EventLogger.getInstance("liveness-sdk");
            // The counter is read, incremented and written back, so the info event carries index 1
            // after the reset above and later events keep counting from there.
            int index = EventLogger.getIndex() + 1;
            paramsMap.put("index", index);
            EventLogger.getInstance("liveness-sdk");
            EventLogger.setIndex(index);
            EventLogger.getInstance("liveness-sdk");
            str = EventLogger.createInfoEvent(paramsMap);
            DetectLogger.addEvent(str);
            // 编码器检查（放子线程）
            checkEncoderSupport();
            String configFileKey = "";
            if (LivenessManager.this.configType == 1) {
                // Reset before decryption, so the next start uses the host path unless configType
                // is set to 1 again, even if this decryption fails.
                LivenessManager.this.configType = 0;
                try {
                    // Base64 decoding, decryption with the token-derived key and JSON parsing all
                    // sit inside this try; any failure, including a token shorter than 32
                    // characters, reaches the catch below and is reported as an illegal
                    // configData.
                    byte[] data = Base64.decode(configData, Base64.DEFAULT);
                    ConfigDecryptor decryptor = new ConfigDecryptor();
                    byte[] result = decryptor.decrypt(mapToken(this.bizToken), data);
                    String dataStr = new String(result);
                    JSONObject dataJson = new JSONObject(dataStr);
                    // option_code is stored when present, and optInt gives 0 when its value is not
                    // a number; when it is missing, 0 is stored explicitly so an earlier session's
                    // code does not remain.
                    if (dataJson.has("option_code")) {
                        int code = dataJson.optInt("option_code", 0);
                        PreferenceHelper.setOptionCode(LivenessManager.this.context, code);
                    } else {
                        PreferenceHelper.setOptionCode(LivenessManager.this.context, 0);
                    }
                    if (!dataJson.has("liveness_config")) {
                        finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "missing_liveness_config"));
                        return;
                    }
                    JSONObject livenessConfigJson = dataJson.getJSONObject("liveness_config");

                    // check whether there is device risk config
                    if (livenessConfigJson.has("device_risk_config")) {
                        JSONObject deviceRiskConfigJson = livenessConfigJson.optJSONObject("device_risk_config");
                        // store device risk config in shared prefs

                        SharedPrefs.save(LivenessManager.this.context, "megvii_risk_config", deviceRiskConfigJson.toString());
                        livenessConfigJson.remove("device_risk_config");
                    }

                    int logUnencrypt = livenessConfigJson.optInt("log_unencrypt", 0);
                    PreferenceHelper.setLogUnencrypt(LivenessManager.this.context, logUnencrypt);

                    // The video key is taken out before the config is saved, so it reaches only
                    // LicenseManager through configFileKey and never the stored liveness config.
                    configFileKey = livenessConfigJson.optString("encrypt_liveness_video_key", "");
                    livenessConfigJson.remove("encrypt_liveness_video_key");

                    SharedPrefs.save(LivenessManager.this.context, "megvii_liveness_config", livenessConfigJson.toString());
                    // An agreement URL selects UI version 2, which then requires sls_config;
                    // without the URL the UI version is 1. That value later picks the Activity in
                    // launchLivenessActivity and the event prefix in recordDetectFailure.
                    if (dataJson.has("sdk_agreement_url")) {
                        String url = dataJson.optString("sdk_agreement_url", "");
                        SharedPrefs.save(LivenessManager.this.context, "megvii_liveness_agreeUrl", url);
                        PreferenceHelper.setUiVersion(LivenessManager.this.context, 2);
                        if (!dataJson.has("sls_config")) {
                            finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "missing_sls_config"));
                            return;
                        }
                        JSONObject slsConfigJson = dataJson.getJSONObject("sls_config");
                        DebugLogger.log("slsConfig", slsConfigJson.toString());
                        SharedPrefs.save(LivenessManager.this.context, "megvii_sls_config", slsConfigJson.toString());
                    } else {
                        PreferenceHelper.setUiVersion(LivenessManager.this.context, 1);
                    }
                    // The token is saved only on the inline path; finishDetection overwrites it
                    // with "".
                    SharedPrefs.save(LivenessManager.this.context, "megvii_liveness_bizToken", LivenessManager.this.bizToken);
                } catch (Throwable tr) {
                    finishPreparation(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "configData"));
                    tr.printStackTrace();
                    return;
                }
                EventLogger.getInstance("liveness-sdk");
                str = EventLogger.createEvent("start_get_license_and_config", bizToken, 4);
                DetectLogger.addEvent(str);
                // On success neither branch calls finishPreparation here, so startLiveness returns
                // with preparing still true and the result is left to LicenseManager.
                LicenseManager.getInstance(LivenessManager.this.context).startWithConfigData(bizToken, LivenessManager.this.host1, LivenessManager.this.host2, LivenessManager.this.soPaths, LivenessManager.this.advancedOption, configFileKey);
            } else {
                EventLogger.getInstance("liveness-sdk");
                str = EventLogger.createEvent("start_get_license_and_config", bizToken, 4);
                DetectLogger.addEvent(str);
                LicenseManager.getInstance(LivenessManager.this.context).fetchLicenseAndConfig(bizToken, host, LivenessManager.this.soPaths, LivenessManager.this.urlHeaders, LivenessManager.this.advancedOption, LivenessManager.this.imageResolution);
            }
        } catch (Throwable tr) {
            // Anything not handled earlier, including failures in logging or preference writes, is
            // reported as LIVENESS_UNKNOWN_ERROR with the formatted throwable.
            finishPreparation(ResultCode.LIVENESS_UNKNOWN_ERROR.code, ThrowableFormatter.format(tr));
        }
    }

    /**
     * 检查支持的编码器
     */
    public final void checkEncoderSupport() {
        // Probes two encoders by name on a separate thread. createByCodecName throws when the
        // codec does not exist, which the catch turns into false; a found codec is released after
        // CodecChecker has looked at it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaCodec codec = MediaCodec.createByCodecName("c2.android.avc.encoder");
                    avcEncoderSupported = CodecChecker.isSupported(codec);
                    codec.release();
                } catch (Throwable e1) {
                    avcEncoderSupported = false;
                }

                try {
                    MediaCodec codec = MediaCodec.createByCodecName("OMX.google.h264.encoder");
                    omxEncoderSupported = CodecChecker.isSupported(codec);
                    codec.release();
                } catch (Throwable e1) {
                    omxEncoderSupported = false;
                }
            }
        }).start();
    }

    /**
     * 读取 options 中的高级设置参数后启动初始化
     */
    public final void startLivenessWithOptions(Context context, final String bizToken, final String language, final String host, String customModelPath, HashMap<String, Object> options, PreCallback preCallback) {
        // Only keys that are present change state, except silent_mode and resource_path, which go
        // back to defaults when absent. A value of the wrong type fails its cast, the outer catch
        // reports LIVENESS_UNKNOWN_ERROR, and startLiveness is not called.
        try {
            if (options != null) {
                if (options.containsKey("advanced_option")) {
                    advancedOption = String.valueOf(options.get("advanced_option"));
                    SharedPrefs.save(context, "advanced_option", advancedOption);
                }
                if (options.containsKey("logo_file_name")) {
                    logoFileName = String.valueOf(options.get("logo_file_name"));
                }
                if (options.containsKey("alert_style")) {
                    // Unboxing a null value throws NullPointerException here, and that is handled
                    // by the outer catch in the same way as a wrong type.
                    int alertStyle = ((Integer) options.get("alert_style"));
                    PreferenceHelper.setAlertStyle(context, alertStyle);
                }
                if (options.containsKey("auto_adjust_volume")) {
                    boolean auto_adjust_volume = ((Boolean) options.get("auto_adjust_volume"));
                    PreferenceHelper.setAutoAdjustVolume(context, auto_adjust_volume);
                }
                if (options.containsKey("suggest_min_volume")) {
                    int suggestMinVolume = ((Integer) options.get("suggest_min_volume"));
                    PreferenceHelper.setSuggestMinVolume(context, suggestMinVolume);
                }
                if (options.containsKey("silent_mode")) {
                    boolean silentMode = ((Boolean) options.get("silent_mode"));
                    PreferenceHelper.setSilentMode(context, silentMode);
                } else {
                    // Reset when the key is absent, so silent mode from an earlier session does
                    // not carry over.
                    PreferenceHelper.setSilentMode(context, false);
                }
                if (options.containsKey("country")) {
                    country = String.valueOf(options.get("country"));
                    SharedPrefs.save(context, "megvii_liveness_country", country);
                }
                if (options.containsKey("url_path")) {
                    // Writes a static field, so the path applies to every later request made
                    // through UrlConfig, not just this session.
                    UrlConfig.urlPath = (String) options.get("url_path");
                }
                if (options.containsKey("so_path1")) {
                    soPaths.put("so_path1", String.valueOf(options.get("so_path1")));
                }
                if (options.containsKey("so_path2")) {
                    soPaths.put("so_path2", String.valueOf(options.get("so_path2")));
                }
                if (options.containsKey("url_header")) {
                    this.urlHeaders = (HashMap) options.get("url_header");
                }
                if (options.containsKey("url_source")) {
                    this.urlSource = (String) options.get("url_source");
                }
                if (options.containsKey("resource_path")) {
                    String resourcePath = (String) options.get("resource_path");
                    SharedPrefs.save(context, "resource_path", resourcePath);
                } else {
                    // Cleared when absent so that a resource path from an earlier session is not
                    // reused.
                    SharedPrefs.save(context, "resource_path", "");
                }
                if (options.containsKey("liveness_video_separate")) {
                    boolean videoSeparate = false;
                    try {
                        // A missing or non-Boolean value lands in the empty catch and leaves
                        // videoSeparate false, which is then stored.
                        videoSeparate = ((Boolean) options.get("liveness_video_separate"));
                    } catch (Throwable t) {
                    }

                    PreferenceHelper.setVideoSeparate(context, videoSeparate);
                }
                if (options.containsKey("network_timeout")) {
                    // 2s by default
                    int timeout = 2;
                    try {
                        // The option is in seconds: 5 gives 5000 ms, and a bad value keeps the
                        // default of 2, giving 2000 ms. Without the key, UploadClient.timeoutMs
                        // keeps its current value.
                        timeout = ((Integer) options.get("network_timeout"));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    UploadClient.timeoutMs = timeout * 1000;
                }
                if (options.containsKey("image_resolution")) {
                    imageResolution = (String) options.get("image_resolution");
                    // When normalization gives null, imageResolution becomes null and is passed on
                    // to fetchLicenseAndConfig that way.
                    imageResolution = ModelVerifier.normalizeResolution(imageResolution);
                    imageResolutionValid = (imageResolution != null) ? true : false;
                }
            }
            startLiveness(context, bizToken, language, host, customModelPath, preCallback);

        } catch (Throwable tr) {
            finishPreparation(ResultCode.LIVENESS_UNKNOWN_ERROR.code, ThrowableFormatter.format(tr));
        }
    }

    public static void savePackageName(Context context, String packageName) {
        // Null or empty names are ignored, so an earlier stored package name is kept.
        if (!TextUtils.isEmpty(packageName)) {
            SharedPrefs.save(context, "megvii_liveness_manifest_package",
                    packageName);
        }
    }


    public static String getSdkVersion() {
        return "MegLiveStill 3.7.9A";
    }

    public static String getBuildInfo() {
        return "b9b916d713cd2de7f23c6d527fbff05aaad99793,324,20241218173612";
    }

    /**
     * Reports a ResultCode through finishPreparation with its default message.
     */
    public final void finishWithCode(ResultCode resultCode) {
        finishPreparation(resultCode.code, resultCode.message);
    }

    public final void finishPreparation(final int code, final String msg) {
        // A refused duplicate start is sent to the current listener without clearing preCallback
        // or preparing, which belong to the session already in progress.
        if (code == ResultCode.REQUEST_FREQUENTLY.code) {
            if (LivenessManager.this.preCallback != null) {
                LivenessManager.this.preCallback.onPreFinish(bizToken, code, msg);
            }
            onInitFinish(code, msg);
            return;
        }

        // The event is logged before the listener runs. The listener is then cleared, so it is
        // notified only once.
        onInitFinish(code, msg);

        if (preCallback != null) {
            preCallback.onPreFinish(bizToken, code, msg);
            preCallback = null;
        }
        // After a successful preparation preparing stays set; finishDetection clears it at the end
        // of the session.
        if (code != ResultCode.LIVENESS_FINISH.code) {
            preparing = false;
        }
    }

    public final void finishDetection(final int code, final String msg, final String delta) {
        // 快速点击
        if (code == ResultCode.REQUEST_FREQUENTLY.code) {
            if (LivenessManager.this.detectCallback != null) {
                LivenessManager.this.detectCallback.onDetectFinish(bizToken, code, msg, null);
            }
            recordDetectFailure(code, ResultCode.REQUEST_FREQUENTLY.detail);
            return;
        }

        if (LivenessManager.this.detectCallback != null) {
            LivenessManager.this.detectCallback.onDetectFinish(bizToken, code,
                    msg, "".equals(delta) ? null : delta);
            LivenessManager.this.detectCallback = null;
        }

        // This branch passes an empty MegliveLocalFileInfo; on success finishWithFile has already
        // delivered the real one and cleared the callback, so this does not run twice.
        if (LivenessManager.this.detectCallbackWithFile != null) {
            LivenessManager.this.detectCallbackWithFile.onDetectFinish(bizToken, code,
                    msg, "".equals(delta) ? null : delta, new MegliveLocalFileInfo());
            LivenessManager.this.detectCallbackWithFile = null;
        }

        // Runs before DetectLogger.clear below, so the recorded and uploaded log still contains
        // this session's events.
        recordDetectFailure(code, msg);

        // Clearing both flags lets the next startLiveness and beginDetect go ahead.
        LivenessManager.this.detecting = false;
        LivenessManager.this.preparing = false;

        LivenessManager.this.language = "";
        LivenessManager.this.country = "";
        LivenessManager.this.advancedOption = "";
        LivenessManager.this.logoFileName = "";
        DebugLogger.log("onDetectFinish", "failedType=" + msg + ",delta is " + (delta == null || "".equals(delta) ? "null" : "not null"));
        LivenessManager.this.bizToken = "";
        DetectLogger.clear();
        DetectLogger.cachedLog = "";
        DetectLogger.cachedExtra = "";
        // Overwrites the token that the inline config path saved, so no finished session's token
        // stays in preferences.
        SharedPrefs.save(context, "megvii_liveness_bizToken", "");
    }

    public final void finishWithFile(ResultCode resultCode, final String delta, MegliveLocalFileInfo localFileInfo) {
        // Only a successful finish delivers the caller's file info; every other code reaches the
        // file callback through finishDetection with an empty MegliveLocalFileInfo.
        if (detectCallbackWithFile != null && resultCode == ResultCode.LIVENESS_FINISH) {
            detectCallbackWithFile.onDetectFinish(bizToken, resultCode.code, resultCode.message, "".equals(delta) ? null : delta, localFileInfo);
            detectCallbackWithFile = null;
        }
        finishDetection(resultCode.code, resultCode.message, delta);
    }

    /**
     * 记录失败原因
     *
     * @param code   错误码
     * @param detail 错误原因
     */
    private void recordDetectFailure(final int code, final String detail) {
        // Starts from the session log as a JSON array, or a new empty array when there is no log.
        // Unless the code is success or a failed_detect event already exists, it appends one
        // failed_detect:reason event. The log is uploaded when uploads are allowed and saved
        // locally otherwise. If parsing fails, the original log string is sent unchanged.
        String finishLog = DetectLogger.getLog();
        try {
            JSONArray failReasonArray;
            if (!TextUtils.isEmpty(finishLog)) {
                failReasonArray = new JSONArray(finishLog);
            } else {
                failReasonArray = new JSONArray();
            }

            int channel = PreferenceHelper.getUiVersion(this.context);

            String errorPrefix = "FaceIDZFAC";
            // UI version 1 uses the liveness-sdk prefix and every other version uses FaceIDZFAC,
            // which matches the inline config setting 1 or 2.
            if (channel == 1) {
                errorPrefix = "liveness-sdk";
            }
            if (code != ResultCode.LIVENESS_FINISH.code && !EventLogger.getRecordedEvents().contains("failed_detect")) {
                String failReasonStr = detail;
                // When the reason is FACE_INIT_FAIL's message, its detail text is logged in its
                // place.
                if (ResultCode.FACE_INIT_FAIL.message.equals(detail)) {
                    failReasonStr = ResultCode.FACE_INIT_FAIL.detail;
                }

                EventLogger.getInstance(errorPrefix);
                JSONObject failReason = EventLogger.createEvent("failed_detect" + ":" + failReasonStr, bizToken, PreferenceHelper.getEventLevel(context));
                failReasonArray.put(failReason);
            }
            finishLog = failReasonArray.toString();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        if (PreferenceHelper.shouldUploadLog(context)) {
            uploadLivenessData(finishLog);
        } else {
            RiskDataSaver.save(context, finishLog);
        }
    }

    static final class InstanceHolder {
        private static final LivenessManager INSTANCE = new LivenessManager();
    }

    private void onInitFinish(final int code, final String detail) {
        // Appends pass_init or failed_init:detail. When uploads are allowed, LOAD_LIB_FAILED is
        // saved locally and every other code is uploaded; when they are not, only failures are
        // saved and a successful init writes nothing.
        int loadLibFailCode = ResultCode.LOAD_LIB_FAILED.code;
        int initFinishCode = ResultCode.LIVENESS_FINISH.code;
        EventLogger.getInstance("liveness-sdk");
        String str = code == initFinishCode
                ? EventLogger.createEvent("pass_init", bizToken, 4)
                : EventLogger.createEvent("failed_init:" + detail, bizToken, 4);
        DetectLogger.addEvent(str);
        String finishLog = DetectLogger.getLog();
        if (PreferenceHelper.shouldUploadLog(context)) {
            if (code == loadLibFailCode) {
                RiskDataSaver.save(context, finishLog);
            } else {
                uploadLivenessData(finishLog);
            }
        } else {
            if (code != initFinishCode) {
                RiskDataSaver.save(context, finishLog);
            }
        }
    }

    /**
     * 设置竖屏检测类型，仅接受 0、1、2，其余取值按 0 处理
     *
     * @param checkType 检测类型
     */
    public final void setVerticalCheckType(int checkType) {
        // Any other value, such as 5 or -1, is stored as 0.
        if (checkType == 0 || checkType == 1 || checkType == 2) {
            this.verticalCheckType = checkType;
        } else {
            this.verticalCheckType = 0;
        }
    }

    public final void launchLivenessActivity() {

        // UI version 2 always opens GrantActivity, whatever the liveness type; other versions
        // first reset protocol agreement, then open the screen for type 1, 2 or 3.
        int version = PreferenceHelper.getUiVersion(context);
        LivenessTypeInfo typeInfo = PreferenceHelper.getLivenessTypeInfo(context);
        // Reset so that the new session's guide screen is shown again.
        PreferenceHelper.setGuideFinished(context, false);
        // 按版本和活体类型启动对应 Activity
        if (version == 2) {
            Intent intent = new Intent(context, GrantActivity.class);
            intent.putExtra("liveness_type", typeInfo.livenessType);
            intent.putExtra("protocol_status", false);
            intent.putExtra("verticalCheckType", verticalCheckType);
            intent.putExtra("logoFileName", logoFileName);
            intent.putExtra("language", language);
            intent.putExtra("country", country);
            intent.putExtra("videoKey",
                    LicenseManager.getInstance(context).videoKey);
            // context is the application context, and Android requires FLAG_ACTIVITY_NEW_TASK to
            // start an Activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            PreferenceHelper.setProtocolAgreed(context, false);

            if (typeInfo.livenessType == 1) {
                Intent intent = new Intent(context, FmpLivenessActivity.class);
                intent.putExtra("liveness_type", typeInfo.livenessType);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("country", country);
                intent.putExtra("videoKey",
                        LicenseManager.getInstance(context).videoKey);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (typeInfo.livenessType == 2) {
                Intent intent = new Intent(context, ActionLivenessActivity.class);
                intent.putExtra("liveness_type", typeInfo.livenessType);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("country", country);
                intent.putExtra("videoKey",
                        LicenseManager.getInstance(context).videoKey);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (typeInfo.livenessType == 3) {
                Intent intent = new Intent(context, FmpColorfulActivity.class);
                intent.putExtra("liveness_type", typeInfo.livenessType);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("country", country);
                intent.putExtra("videoKey",
                        LicenseManager.getInstance(context).videoKey);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // An unknown liveness type ends the session through finishDetection, which resets
                // flags and state just as a failed detection does.
                finishDetection(ResultCode.ILLEGAL_PARAMETER.code, String.format(ResultCode.ILLEGAL_PARAMETER.message, "livenesstype"), null);
            }
        }
    }

    public final void uploadLivenessData(String log) {
        // The log is encrypted with the KeyProvider key and sent as bytes in the platform's
        // default charset. A built-in endpoint is used when no log host has been stored.
        String encLog = LogCipher.encrypt(log, KeyProvider.getKey());
        String url = PreferenceHelper.getLogHost(context);
        if (TextUtils.isEmpty(url)) {
            url = "https://api.liveness.example";
        }
        UploadClient.getInstance().upload(context, url, encLog.getBytes());
    }

    /**
     * return decrypted cached log
     *
     * @return cached log, or "" when there is none
     */
    public final String getDecryptedLog() {
        // Returns "" without a context or without a cached log.
        if (context == null) return "";

        String log = DetectLogger.cachedLog;
        if (TextUtils.isEmpty(log)) {
            return "";
        }

        // A stored 1 returns the cached text as is, and 0 decrypts it. Any other value, including
        // the default -1 when nothing is stored, decrypts unless urlSource equals the fixed
        // constant.
        int encParam = (Integer) SharedPrefs.get(context, "megvii_log_encrypt", -1);
        boolean encryptImage = true;
        if (encParam == 1) {
            encryptImage = false;
        } else if (encParam != 0) {
            if (!TextUtils.isEmpty(this.urlSource)) {
                if ("66F3C8D0E65072BAED118388982ED0D5".equals(this.urlSource)) {
                    encryptImage = false;
                }
            }
        }
        // After a decryption attempt the cache is emptied, so a second call returns ""; a failed
        // decryption returns "". The undecrypted path leaves the cache in place.
        if (encryptImage) {
            try {
                log = LogCipher.decrypt(log);
            } catch (Throwable e) {
                log = "";
            }
            DetectLogger.cachedLog = "";
        }
        return log;
    }

    /**
     * Returns true when a detection is already running, after reporting REQUEST_FREQUENTLY, so
     * true means the caller must not continue. It returns false once this call holds the detecting
     * flag, which is set under the class lock.
     */
    public final boolean beginDetect() {
        synchronized (LivenessManager.class) {
            if (LivenessManager.detecting) {
                finishWithFile(ResultCode.REQUEST_FREQUENTLY, null, null);
                return true;
            }
            LivenessManager.detecting = true;
        }
        return false;
    }

    /**
     * Forwards the string only when a listener is registered; otherwise the call has no effect.
     */
    public final void notifyImageCallBack(String imageString) {
        if (imageCallBack != null) {
            imageCallBack.onImageCallBack(imageString);
        }
    }

    /**
     * Does the same for the mirrored image listener and has no effect when none is set.
     */
    public final void notifyMirrorImageCallBack(String imageString) {
        if (mirrorImageCallBack != null) {
            mirrorImageCallBack.onMirrorImageCallBack(imageString);
        }
    }
}
