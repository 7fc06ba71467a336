/*
 * Drives the ID card image flow: it restores images from an earlier OCR result, uploads newly
 * captured images, and submits both image URLs for OCR recognition. The shared state is urlsMap,
 * keyed 0 for the front and 1 for the back. stuffLastOcr and obtainToken write to it, and
 * ocrVerify reads both entries, so both sides should be restored or uploaded before ocrVerify
 * runs. frontData and backData hold the image bytes downloaded from cached URLs, or bytes set by
 * the caller. Every result goes back through the callback passed in; obtainToken posts its
 * callbacks to the main thread.
 */
package com.telnoren.face.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.storage.UploadManager;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.config.Config;
import com.telnoren.face.network.HttpManager;
import com.telnoren.face.network.biz.BaseBiz;
import com.telnoren.face.network.biz.IDCardBiz;
import com.telnoren.face.network.biz.QiniuBiz;
import com.telnoren.face.network.entity.BaseEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.network.entity.QiniuEntity;
import com.telnoren.face.session.Session;

import java.util.HashMap;
import java.util.Map;

/**
 * des:业务逻辑
 */
public class IdCardProxy {

    //网络请求层
    private HttpManager httpManager;
    /**
     * icBiz supplies the request bodies and parsers for the OCR and OCR-cache calls; qnBiz does
     * the same for the download-URL lookup.
     */
    private IDCardBiz icBiz;
    private QiniuBiz qnBiz;

    //七牛上传模块
    private UploadManager uploadManager;

    //当前字节流
    private byte[] frontData, backData;
    //正反面对应的图片url，0为正面，1为反面
    private Map<Integer, String> urlsMap = new HashMap<Integer, String>();


    /**
     * The context goes only to HttpManager; every collaborator is created here, so none of them is
     * ever null.
     */
    public IdCardProxy(Context context) {
        httpManager = new HttpManager(context);
        uploadManager = new UploadManager();

        icBiz = new IDCardBiz();
        qnBiz = new QiniuBiz();
    }

    public void setFrontData(byte[] frontData) {
        this.frontData = frontData;
    }

    public void setBackData(byte[] backData) {
        this.backData = backData;
    }

    /**
     * Passing null is tolerated: each writer creates a new map when it finds null, and ocrVerify
     * then sends an empty body.
     */
    public void setUrlsMap(Map<Integer, String> urlsMap) {
        this.urlsMap = urlsMap;
    }

    public byte[] getFrontData() {
        return frontData;
    }

    public byte[] getBackData() {
        return backData;
    }

    //******************************************id cache process************************************************************

    /**
     * description:填充上一次ocr识别身份证的结果，避免用户多次拍照
     *
     * @param proxyCallback
     */
    public void stuffLastOcr(final IProxyBaseCallBack proxyCallback) {
        final IProxyBaseCallBack callBack = proxyCallback;
        // Posts the cache request with target 0. Each non-empty URL starts its own image download,
        // so the caller's onSuccess may fire twice, once with target 0 and once with target 1.
        // onFail gets an empty message when parsing gives null or when both URLs are empty.
        httpManager.sendPostRequest(Config.getURL_CACHE_OCR_IDCARD(), icBiz.getOCRCacheRequestParam(), 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int target, String result) {
                OCREntity entity = icBiz.parseOCRCacheResponseParam(result);
                if (entity == null) {
                    callBack.onFail(target, "");
                    return;
                }
                if (urlsMap == null) {
                    urlsMap = new HashMap<>();
                }
                if (!TextUtils.isEmpty(entity.getFrontUrl())) {
                    stuffIdCardImage(entity.getFrontUrl(), 0, callBack);
                    // The URL is recorded at once, before the asynchronous download finishes, so
                    // it stays in the map even if that download later fails.
                    urlsMap.put(0, entity.getFrontUrl());
                }
                if (!TextUtils.isEmpty(entity.getBackUrl())) {
                    stuffIdCardImage(entity.getBackUrl(), 1, callBack);
                    urlsMap.put(1, entity.getBackUrl());
                }
                if (TextUtils.isEmpty(entity.getBackUrl()) && TextUtils.isEmpty(entity.getFrontUrl())) {
                    callBack.onFail(target, "");
                }

            }

            @Override
            public void onFail(int target, String msg) {
                callBack.onFail(target, msg);
            }
        });
    }

    /**
     * description:填充上一次ocr识别身份证的图片
     *
     * @param imageUrl
     * @param target
     * @param proxyCallback
     */
    private void stuffIdCardImage(String imageUrl, final int target, final IProxyBaseCallBack proxyCallback) {
        final IProxyBaseCallBack callBack = proxyCallback;
        // On success, target 0 stores the bytes as the front image and any other target stores
        // them as the back image; the bytes are then passed on to the caller.
        httpManager.sendImageRequest(imageUrl, target, new HttpManager.IHttpCallback<byte[]>() {
            @Override
            public void onSuccess(int target, byte[] result) {
                if (target == 0) {
                    frontData = result;
                } else {
                    backData = result;
                }
                callBack.onSuccess(target, result);
            }

            @Override
            public void onFail(int target, String msg) {
                callBack.onFail(target, msg);
            }
        });
    }

    //******************************************id cache process************************************************************

    /**
     * description:上传身份证图片，并保存返回的图片地址
     *
     * @param target        标识是正面还是反面
     * @param proxyCallback
     */
    public void obtainToken(final int target, final byte[] data, final IProxyBaseCallBack proxyCallback) {
        // The handler is bound to the main looper, so the caller's callbacks run on the UI thread
        // whatever thread the upload reports from.
        final Handler handler = new Handler(Looper.getMainLooper());//如果所处的场景是当前的新线程，需要用这个handler来控制ui
        // The file name carries the side, for example idcard_1.png for the back. On success,
        // msg.toString() is stored as that side's URL and the caller receives an empty string.
        httpManager.upload(Config.getURLReal() + "resource/upload", data, "idcard_" + target + ".png", new HttpManager.IHttpCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                if (urlsMap == null) {
                    urlsMap = new HashMap<>();
                }

                urlsMap.put(target, msg.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        proxyCallback.onSuccess(target, "");
                    }
                });
            }

            @Override
            public void onFail(final int code, final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The message shows the failure text inside brackets after 0x, for example
                        // a msg of 500 yields [0x500].
                        proxyCallback.onFail(target, "系统繁忙，请稍后重试[0x" + msg + "]");
                    }
                });
            }
        });
    }

    /**
     * description:获取七牛图片的下载地址
     *
     * @param target        标识是正面还是反面
     * @param key           向门店请求后，门店返回的图片存储地址key
     * @param proxyCallback 回调
     */
    private void obtainDLUrl(final int target, String key, final IProxyBaseCallBack proxyCallback) {
        final IProxyBaseCallBack callBack = proxyCallback;
        // Looks up the download URL for key. When the parsed entity reports success, the URL is
        // stored under target and the raw response is passed on; otherwise the entity's
        // description goes to onFail.
        httpManager.sendGetRequest(qnBiz.getDLUrl(key), target, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int target, String msg) {
                QiniuEntity entity = qnBiz.parseDLUrlParam(msg);
                if (entity.isSuccess()) {
                    if (urlsMap == null) {
                        urlsMap = new HashMap<>();
                    }
                    urlsMap.put(target, entity.getDlUrl());
                    callBack.onSuccess(target, msg);
                } else {
                    callBack.onFail(target, entity.getDes());
                }
            }

            @Override
            public void onFail(int target, String msg) {
                callBack.onFail(target, msg);
            }
        });
    }

    /**
     * description:ocr身份证识别，将正反面的图片URL地址送至门店
     *
     * @param proxyCallback 回调
     */
    public void ocrVerify(final IProxyHelpCallBack proxyCallback) {
        final IProxyHelpCallBack callBack = proxyCallback;
        // A null map leaves the body empty; a side with no entry passes null for that URL into
        // getOCRRequestParam.
        String param = "";
        if (urlsMap != null) {
            param = icBiz.getOCRRequestParam(urlsMap.get(0), urlsMap.get(1));
        }
        httpManager.sendPostRequest(Config.getURL_OCRIDCARD(), param, 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int target, String result) {
                // The entity is parsed before the check, but it is stored in Session.ocrEntity and
                // reported only when resCode is 1. Any other code goes to onHelp, and neither
                // onSuccess nor onFail is called.
                OCREntity entity = icBiz.parseOCRResponseParam(result);
                if (checkState(callBack, result)) {
                    Session.ocrEntity = entity;
                    callBack.onSuccess(target, entity);
                }
            }

            @Override
            public void onFail(int target, String msg) {
                callBack.onFail(target, msg);
            }
        });
    }


    /**
     * des:校验返回码，不为1时回调onHelp
     */
    private boolean checkState(final IProxyHelpCallBack proxyCallback, String result) {
        // Parses only the common fields. For example, resCode "1" returns true, while "0" or an
        // empty code calls onHelp with the code and message and returns false.
        BaseEntity baseEntity = new BaseEntity();
        BaseBiz baseBiz = new BaseBiz();
        baseBiz.parseBaseParam(result, baseEntity);
        //门店返回的resCode字段为1标识成功
        if (!TextUtils.isEmpty(baseEntity.getResCode()) && baseEntity.getResCode().equalsIgnoreCase("1")) {

            return true;
        } else {
            proxyCallback.onHelp(baseEntity.getResCode(), baseEntity.getResMsg());
            return false;
        }
    }

}
