/*
 * Opens share screens: image sharing through ZbjShareDialog, and link sharing through ShareSDK's
 * OnekeyShare in the classic theme. The shorter doSimpleShare passes a null platform callback to
 * the full one. The full one fills in the title, image, link fields, site name and a fixed
 * comment. It also registers a hook that sets the text for whichever platform the user picks, then
 * calls show to open the picker.
 */
package com.alvatia.utils;

import android.content.Context;
import android.webkit.URLUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.telnoren.platform.config.ApiConfig;
import com.alvatia.bundle_share.ZbjShareDialog;

/**
 * 分享公用类
 */
public class ZbjBaseShareUtils {
    public static final String TAG = "ZbjBaseShareUtils";

    /**
     * 图片分享
     *
     * @param context
     * @param imgPath   　图片
     * @param callback  　回调
     */
    public static void doSimpleImgShare(final Context context, final String imgPath, final PlatformActionListener callback) {
        ZbjShareDialog dialog = new ZbjShareDialog(context);
        dialog.showImgShare(imgPath, callback, null);
    }

    /**
     * 分享(只分享配置好的SDK类型)
     *
     * @param context
     * @param title     　标题
     * @param text      　内容(分享内容，新浪微博和信息会带有URL在其后)
     * @param imgPath   　图片
     * @param url       　URL
     * @param callback  　回调
     */
    public static void doSimpleShare(final Context context, final String title, final String text,
                                     final String imgPath, final String url, PlatformActionListener callback) {
        doSimpleShare(context, title, text, imgPath, url, callback, null);
    }

    /**
     * 分享(只分享配置好的SDK类型)
     *
     * @param context
     * @param title      　标题
     * @param text       　内容(分享内容，新浪微博和信息会带有URL在其后)
     * @param imgPath    　图片
     * @param url        　URL
     * @param callback   　回调
     * @param myCallBack 　设置分享内容时回调所选平台
     */
    public static void doSimpleShare(final Context context, final String title, final String text,
                                     final String imgPath, final String url, PlatformActionListener callback, final IShareCallBack myCallBack) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setTitle(title);
        oks.setCallback(callback);
        oks.setImageUrl(imgPath);
        // URLUtil.guessUrl adds a scheme when url lacks one. The same normalized value fills the
        // url, site url and title url.
        oks.setUrl(URLUtil.guessUrl(url));
        oks.setSiteUrl(URLUtil.guessUrl(url));
        oks.setSite(ApiConfig.APP_NAME);
        oks.setTitleUrl(URLUtil.guessUrl(url));
        oks.setComment("分享");

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                // SinaWeibo and ShortMessage get the raw url appended directly after the text,
                // with no separator; every other platform gets the text alone.
                if ("SinaWeibo".equals(platform.getName()) || "ShortMessage".equals(platform.getName())) {
                    paramsToShare.setText(text + url);
                } else {
                    paramsToShare.setText(text);
                }
                // myCallBack runs while the content is being filled in for the chosen platform,
                // before anything is sent, so it does not signal that the share completed.
                if (null != myCallBack) {
                    myCallBack.onSuccess(platform);
                }
            }

        });

        oks.show(context);
    }

    /**
     * Receives the platform chosen in the share picker.
     */
    public interface IShareCallBack {
        public void onSuccess(Platform platform);
    }
}
