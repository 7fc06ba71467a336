/*
 * Turns one JSON string at a time into native actions for a web page hosted in this activity, and
 * handles the results of screens started from it. handleWeb parses the string. With no name it
 * hands the ret value to a waiting handler keyed by token. Otherwise it requires a param object
 * and matches name against a chain of cases that open other screens through ZbjContainer, post
 * EventBus events, change the title bar, or run script in webView. Some cases store values in
 * fields such as the share fields, menuFunctionName, topBarTitle, lastClickTime and isWebMore,
 * which later calls read; onActivityResult, for example, runs the stored menu function for request
 * code 9. onActivityResult routes each request code to an upload, a file-chooser answer through
 * onReceiveValue, a page finish or a router jump.
 */
package com.alvatia.bundle_basic.web;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photoselector.model.PhotoModel;
import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.event.CommunityRsEventModel;
import com.telnoren.platform.event.CommunitySModel;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.bundle_order.utils.FileUploadTools;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.FileUri2PathUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面：兼容H5页面：可携带参数的打开
 */
public class BridgeWebActivity extends BaseBridgeWebActivity {

    /**
     * Runs two dispatch chains in order: the long if/else on name, then a separate check for
     * goToDetail and native_order, which only that second check handles. Only JSONException and
     * UnsupportedEncodingException are caught at the end; other runtime exceptions, such as
     * calling a method on a missing optional object, are not caught here.
     */
    @Override
    public void handleWeb(final String data) {
        // Empty defaults mean a message without a name takes the reply path below.
        String name = "";
        String token = "";
        JSONObject jsonObject = null;
        try {

            // Input that is not a JSON object throws JSONException here, which is logged at the
            // end with nothing dispatched.
            JSONObject dataJson = new JSONObject(data);
            token = dataJson.optString("token", "");
            name = dataJson.optString("name", "");

            // Reply path: for {"token":"t1","ret":"ok"} a Message whose data bundle holds ret="ok"
            // is passed to the handler stored under "t1".
            if ("".equals(name)) {
                try {
                    String ret = dataJson.optString("ret", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("ret", ret);
                    Message m = new Message();
                    m.setData(bundle);
                    // Any exception from the lookup or from the handler is swallowed, so a reply
                    // with no waiting handler is silently dropped.
                    callbacks.get(token).handleMessage(m);

                } catch (Exception e) {
                }

                // Returning here keeps replies away from the param lookup below, which would throw
                // for messages lacking param.
                return;
            }

            // getJSONObject throws when param is missing or not an object, so every named message
            // needs a param object, even where the branch reads nothing from it.
            jsonObject = dataJson.getJSONObject("param");

            // Some branches compare with equals and others with equalsIgnoreCase, so only the
            // latter accept other casing: "WebView" reaches goWebPage, but "Shop" matches nothing.
            if ("nav".equals(name)) {
                // 去切换的登录页面
                String to = jsonObject.optString("to");
                if ("login".equals(to)) {
                    showLogin();
                }
            } else if ("shop".equals(name)) {
                //商铺主页
                goShop(jsonObject);
            } else if ("service".equals(name)) {
                //服务详情
                String id = jsonObject.optString("service_id");
                // optString yields an empty id when service_id is absent, and it is passed on
                // unchanged.
                mCommonProxy.goServerInfo(null, id);
            } else if ("category".equals(name)) {
                //分类
                ZbjContainer.getInstance().goBundle(this, "search");
            } else if ("search".equals(name)) {
                //搜索主页
                ZbjContainer.getInstance().goBundle(this, "search");
            } else if ("share".equals(name) || "performShare".equals(name)) {
                //分享
                try {
                    // If shareContent is absent, postData is null and the exception is caught
                    // below, leaving every share field as it was; a decode error partway leaves
                    // the earlier fields already updated.
                    JSONObject postData = jsonObject.optJSONObject("shareContent");
                    // This branch only stores the decoded values in fields; it does not start a
                    // share itself.
                    this.shareTitle = URLDecoder.decode(postData.optString("title"));
                    this.shareUrl = URLDecoder.decode(postData.optString("url"));
                    this.shareContent = URLDecoder.decode(postData.optString("content"));
                    this.shareImg = URLDecoder.decode(postData.optString("img"));
                    this.value = URLDecoder.decode(postData.optString("value"));
                    this.shareType = URLDecoder.decode(postData.optString("shareType"));
                    // Unlike the other fields, the success function name is kept without URL
                    // decoding.
                    this.shareSuccessFunction = postData.optString("success");

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else if ("shareOut".equals(name)) {
                //分享外部链接
                final JSONObject shareContent = jsonObject.optJSONObject("shareContent");
                // Decoding with an explicit charset can throw UnsupportedEncodingException, which
                // the outer catch handles.
                final String imgUrl = URLDecoder.decode(shareContent.optString("img"), "utf-8");
                // webview的UA，用于图片地址的重定向请求
                final String UA = webView.getSettings().getUserAgentString();
                // The first lambda computes the final image address and returns null on failure;
                // its result is handed to the second lambda.
                ZbjCoroutine.Companion.asyncFunction(() -> {
                    try {
                        // guessUrl adds a scheme when the decoded address has none, before
                        // redirects are followed with the page's user agent.
                        return ZbjCommonUtils.Companion.redirectPath(URLUtil.guessUrl(imgUrl), UA);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }, result -> {
                    try {
                        // When the redirect step returned null, toString throws, the exception is
                        // printed, and no share is made.
                        goShare(shareContent, result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else if ("channel".equals(name)) {
                //页面：频道
                goChannelPage(jsonObject);
            } else if ("getCityInfo".equals(name)) {
                // 交互：获取用户所在城市信息
                String callback = jsonObject.optString("callback");
                UserCity.UserCityData cityData = ZbjCommonUtils.Companion.getSelectCity();
                int provinceId = cityData.getProvinceId();
                int cityId = cityData.getCityId();
                String cityName = cityData.getCityName();
                JSONObject jsn = new JSONObject();
                jsn.put("provinceId", provinceId);
                jsn.put("cityName", cityName);
                jsn.put("cityId", cityId);
                // The JSONObject prints as an object literal, so a callback named onCity runs as
                // onCity({"provinceId":…,"cityName":…,"cityId":…}) in the page.
                webView.loadUrl("javascript:" + callback + "(" + jsn + ")");

            } else if ("qq".equals(name)) {
                //页面：复制QQ号
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The number is read from the top level of the message, not from param, though
                // param must still be present.
                cmb.setText(dataJson.optString("value"));
                showTip(Settings.resources.getString(R.string.copy_qq_number_to_clipboard));

            } else if ("toPay".equals(name)) {
                //页面：现金支付
                Bundle extras = new Bundle();
                // The page's amount is carried under the key money for the order_confirm screen.
                extras.putString("task_id", jsonObject.optString("task_id"));
                extras.putString("money", jsonObject.optString("amount"));
                JSONArray jsonArray = jsonObject.optJSONArray("categoryGuide");
                final int length = jsonArray == null ? 0 : jsonArray.length();
                StringBuilder bundleCateIds = new StringBuilder();
                //拼接已选中的需求分类ids
                for (int i = 0; i < length; i++) {
                    String temp = jsonArray.optString(i);
                    if (i == length - 1) {
                        bundleCateIds.append(temp);
                    } else {
                        bundleCateIds.append(temp);
                        bundleCateIds.append(",");
                    }
                }
                ZbjContainer.getInstance().goBundle(this, "order_confirm", extras);
                // Finishing after opening order_confirm takes this page off the back stack.
                finish();
            } else if ("rewardTuoguan".equals(name)) {
                //页面：一键托管，防止重复点击
                long currentClickTime = Calendar.getInstance().getTimeInMillis();

                // Debounce: an event is posted only when over 1000 ms have passed since the last
                // accepted call. With lastClickTime 5000, a call at 5800 is ignored and one at
                // 6100 is accepted; ignored calls do not move the reference time.
                if (currentClickTime - this.lastClickTime > 1000L) {
                    this.lastClickTime = currentClickTime;
                    BridgeWebCallEvent event = new BridgeWebCallEvent();
                    // Subscribers tell bridge events apart by this type value.
                    event.setType(1);
                    EventBus.getDefault().post(event);
                }
            } else if ("agreeAgreement".equals(name)) {
                //页面：广告协议弹框， 桥接方法
                webView.reload();
            } else if ("agreeAddonsAgreement".equals(name)) {
                //页面：增值协议弹框， 桥接方法
                webView.reload();
            } else if ("pubAddonsAgreement".equals(name)) {
                //页面：增值协议弹框， 桥接方法
                webView.reload();
            } else if ("exit".equals(name)) {
                //页面：点击退出
                BridgeWebCallEvent event = new BridgeWebCallEvent();
                // The URL is read before finish so the event carries the page that was showing.
                event.params = webView.getUrl();
                event.setType(13);
                EventBus.getDefault().post(event);
                finish();
            } else if ("webview".equalsIgnoreCase(name)) {
                // 交互：打开web页面
                goWebPage(jsonObject);
            } else if ("closeTask".equalsIgnoreCase(name)) {
                // data输入样例：{"name":"closeTask"}
                // 作用：通知关闭上一页面并关闭当前页
                BridgeWebCallEvent event = new BridgeWebCallEvent();
                event.setType(14);
                EventBus.getDefault().post(event);
                finish();
            } else if ("topBarTitle".equalsIgnoreCase(name)) {
                // data输入样例：{"name":"topBarTitle", "param":{"title":"", "titlePic":""}}
                // 作用：设置导航条的标题文字或标题图片
                JSONObject param = dataJson.optJSONObject("param");
                // param is already known to be an object because it was required above; the title
                // is kept in the topBarTitle field whichever branch runs below.
                topBarTitle = URLDecoder.decode(param.optString("title", ""));
                String titlePic = URLDecoder.decode(param.optString("titlePic", ""));
                // A picture takes precedence over text: with title "A" and titlePic "p.png" the
                // picture is shown and the title text is not set, although topBarTitle still holds
                // "A".
                if (!TextUtils.isEmpty(titlePic)) {
                    final ImageView picView = titleView.getTitlePicView();
                    ZbjImageCache.getInstance().downloadImage(picView, titlePic, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide run its normal failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A GIF is shown as its first frame only, so animated titles appear
                            // still.
                            if (resource instanceof BitmapDrawable) {
                                picView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                            } else if (resource instanceof GifDrawable) {
                                picView.setImageBitmap(((GifDrawable) resource).getFirstFrame());
                            }
                            // Returning true tells Glide the image was set here, so it does not
                            // set the target itself.
                            return true;
                        }
                    }, 0);
                    titleView.showWebTitle(1, currentLoadUrl);
                    // titleIsPic is only ever set to true here; the text branches do not clear it.
                    titleIsPic = true;
                } else if (!TextUtils.isEmpty(topBarTitle)) {
                    titleView.getTitleView().setText(topBarTitle);
                    titleView.setSearchText(topBarTitle);
                    titleView.showWebTitle(2, currentLoadUrl);
                } else {
                    titleView.showWebTitle(0, currentLoadUrl);
                }
            } else if ("topBarShowMore".equalsIgnoreCase(name)) {
                // data输入样例：{"name":"topBarShowMore","param":{"callByNativeTopBarShowMore":"backTo"}}
                // 作用：右上角：显示更多操作， ...功能菜单
                menuFunctionName = dataJson.optJSONObject("param").optString("callByNativeTopBarShowMore");
                isWebMore = true;
            } else if ("serviceBuy".equalsIgnoreCase(name)) {
                // data输入样例：{"name":"serviceBuy","param":{"serviceId":"", "mdcode": ""}}
                // 作用：跳转服务详情（马上购买）
                JSONObject param = dataJson.optJSONObject("param");
                String serviceId = param.optString("serviceId");
                param.optString("mdcode");
                Bundle extras = new Bundle();
                extras.putString("serverId", serviceId);
                ZbjContainer.getInstance().goBundle(this, "service", extras);
            } else if ("packageBuy".equalsIgnoreCase(name)) {
                // data输入样例：{"name":"packageBuy","param":{"packageId":"", "serviceIds": "[id1,id2,id3]"}}
                // 作用：购买“权益包”
                JSONObject param = dataJson.optJSONObject("param");
                // optInt gives 0 when packageId is missing or not a number.
                int packageId = param.optInt("packageId");
                String serviceIdList = param.optString("serviceIds");
                // serviceIds is a JSON array inside a string, such as "[1,2,3]", parsed by Gson
                // into a list of integers; an empty string gives null, and malformed text throws
                // an exception that is not caught here.
                loginAndBuyPackage(packageId, (ArrayList<Integer>) new Gson().fromJson(serviceIdList, new TypeToken<List<Integer>>(){}.getType()));
            } else if ("specialExperienceServiceToShop".equalsIgnoreCase(name)) {
                // data输入样例：{"name":"specialExperienceServiceToShop","param":{"zbj_shop_id":""}}
                // 作用：去体验官商铺
                goHtyServiceShop(jsonObject);
            } else if ("brandStreetCaseList".equalsIgnoreCase(name)) {
                // data输入样例：{"name": "brandStreetCaseList", "param": {"industry":"", "classifyId": "", "brandId":""}}
                // 作用：去实力商铺案例列表
                goShopSwitchThird(jsonObject);
            } else if ("managerShop".equalsIgnoreCase(name)) {
                // data输入样例：{"name": "managerShop", "param": {"shop_id":""}}
                // 作用：跳转商铺管理
                String shopId = dataJson.optJSONObject("param").optString("shop_id");
                // The shop event and the finish event are posted before this activity finishes
                // itself.
                CommunityRsEventModel rsEventModel = new CommunityRsEventModel();
                rsEventModel.setType(2);
                rsEventModel.setIdVal(shopId);
                EventBus.getDefault().post(rsEventModel);
                CommunitySModel communitySModel = new CommunitySModel();
                communitySModel.setName("finish");
                EventBus.getDefault().post(communitySModel);
                finish();
            } else if ("contactByIm".equalsIgnoreCase(name)) {
                // data输入样例：{"name": "contactByIm", "param": {"taskId":"", "type": "1", "uid":""}}
                // 作用：此处不做处理
            } else if ("hideNavigationBar".equalsIgnoreCase(name)) {
                // data输入样例：{"name": "hideNavigationBar", "param": {"mdcode":"1", "prefix": "hideNavigationBar_", "index":"1"}}
                // 作用：隐藏web页面的导航条
                titleView.setVisibility(View.GONE);
            } else if ("hideDiscoverNavigation".equalsIgnoreCase(name)) {
                // data输入样例：{"name": "hideDiscoverNavigation", "param": {"id":"PostDemand"}}
                // 作用：隐藏web页面的导航条
                titleView.setVisibility(View.GONE);
            } else if ("c2c_pay_successed".equalsIgnoreCase(name)) {
                // data输入样例：{"name": "c2c_pay_successed","param":{"to": ""}}
                // 作用：c2c支付成功后回调
                String url = dataJson.optJSONObject("param").optString("to");
                // Codes 10 and 20 take the same path: if the topmost activity is a
                // BridgeWebActivity, the URL is loaded there; otherwise, and for any other
                // jumpType, a new web screen opens. This page finishes in every case.
                if (jumpType == 10) {
                    Activity activity = ZbjContainer.getInstance().getLastActivity();
                    if (activity instanceof BridgeWebActivity) {
                        ((BridgeWebActivity) activity).loadUrl(url);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        ZbjContainer.getInstance().goBundle(this, "web", bundle);
                    }
                } else if (jumpType == 20) {
                    Activity activity = ZbjContainer.getInstance().getLastActivity();
                    if (activity instanceof BridgeWebActivity) {
                        ((BridgeWebActivity) activity).loadUrl(url);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        ZbjContainer.getInstance().goBundle(this, "web", bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ZbjContainer.getInstance().goBundle(this, "web", bundle);

                }
                finish();
            } else if ("evaluateConsult".equalsIgnoreCase(name)) {
                // data输入样例：{"name": "evaluateConsult","param":{"to": ""}}
                // 作用：咨询评价提交成功的回调， 无需处理
            } else if ("jumpServiceDetail".equalsIgnoreCase(name)) {
                // data输入样例： {"name":"jumpServiceDetail","param":{"shareContent":{"serviceId":""}}}
                // 作用：跳转服务详情
                String serviceId1 = jsonObject.getJSONObject("shareContent").optString("serviceId");
                // A missing shareContent makes getJSONObject throw JSONException, which is logged,
                // and no screen opens.
                String id = URLDecoder.decode(serviceId1);
                new CommonProxy(this).goServerInfo(null, id);
            } else if ("shareURL".equalsIgnoreCase(name) || "shareImage".equalsIgnoreCase(name) || "targetForNative".equals(name)) {
                // data输入样例：{"name": "shareURL", "param":{"shareUrl": "", "shareImage": ""}}
                // 作用：此处不做处理
            }  else if ("callApp".equals(name)) {
                // 跳转至外部app，未安装时加载url
                String scheme = URLDecoder.decode(jsonObject.optString("scheme", ""));
                String url = URLDecoder.decode(jsonObject.optString("url", ""));
                // The scheme value is used as a package name; if no launchable app has it, the URL
                // is loaded in this WebView only when it is http or https, otherwise nothing
                // happens.
                Intent intent = getPackageManager().getLaunchIntentForPackage(scheme);
                if (intent != null) {
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                    webView.loadUrl(url);
                }
            } else if ("advClickInfo".equals(name)) {
            } else if ("openNewPage".equals(name)) {
                // 页面：NewUserDemand时关闭当前页
                if ("NewUserDemand".equals(jsonObject.optString("pageUrl"))) {
                    // Only pageUrl NewUserDemand closes the page; every other openNewPage message
                    // is ignored here.
                    finish();
                }
            } else if ("goPublishTask".equals(name)){
            } else if ("caseDetail".equals(name)) {
                // 页面：跳转方案详情
                String caseId = jsonObject.optString("caseId");
                goCaseActivity(caseId);
            } else if ("renzhengSuccess".equals(name)) {
                // The whole message string is passed on, not just param.
                renzhengSuccess(data);
            } else if ("renzhengFail".equals(name)) {
                renzhengFailed(data);
            } else if ("contactPrivacy".equals(name)) {
                // 页面：隐私保护
            } else if ("createNewWebView".equals(name)) {
            }

            // This check runs after the chain above, whichever case matched.
            if ("goToDetail".equals(name)) {
                // 页面：动态详情
                goToDetail(data);
            } else if ("native_order".equals(name)){
                // 现金 订单小流程native组件
                toNativeOrder(data);
            }
        } catch (JSONException e) {
            // JSON errors are only logged under the tag Bridge; nothing is reported back to the
            // page.
            ZbjLog.e("Bridge", e.toString());
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first selected photo is delivered: with three selected, the first one's
        // original path becomes the Uri and the method returns at once.
        if (requestCode == 80) {
            if ((data == null) || (data.getExtras() == null)) {
                onReceiveValue(null);
            } else {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                for (PhotoModel p : photos) {
                    Uri mImageCaptureUri = Uri.fromFile(new File(p.getOriginalPath()));
                    onReceiveValue(mImageCaptureUri);
                    return;
                }
            }
        } else if (requestCode == 81) {
            // If no image path was recorded, a tip is shown and null is delivered instead of a
            // Uri.
            String picPath = getImgPath();
            if (!TextUtils.isEmpty(picPath)) {
                Uri mImageCaptureUri = Uri.fromFile(new File(picPath));
                onReceiveValue(mImageCaptureUri);
            } else {
                showTip(Settings.resources.getString(R.string.data_exception_please_try_again_later));
                onReceiveValue(null);
            }
        } else if (requestCode == 94 && photoUploadTools != null && data != null && data.getExtras() != null) {
            uploadAlbumPick(data);
        } else if (requestCode == 93 && resultCode == Activity.RESULT_OK && photoUploadTools != null) {
            // Camera results are uploaded only on RESULT_OK, from the path recorded before the
            // capture.
            photoUploadTools.upload2Qiniu(getImgPath());
        } else if (requestCode == 5701) {
            // The page finishes unless the result code is also 5701.
            if (resultCode != 5701) {
                finish();
            }
        } else if (requestCode == 9) {
            webView.loadUrl("javascript:" + menuFunctionName + "()");
        } else if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String path;
            // API level 20 and above uses getPath; level 19 and below uses getRealPathFromURI.
            if (Build.VERSION.SDK_INT > 19) {
                path = FileUri2PathUtils.getPath(this, uri);
            } else {
                path = FileUri2PathUtils.getRealPathFromURI(this, uri);
            }

            uploadFile(path);
        }
        // This check runs after whichever branch above ran; only the photo return for code 80
        // skips it. Unless both codes are 50008, onReceiveValue gets null.
        if (requestCode == 50008 && resultCode == 50008) {
            // The router URL comes from mWebProxy and is opened with this activity as context.
            Routers.open(this, Uri.parse(mWebProxy.getRouterUrl()));
        } else {
            onReceiveValue(null);
        }
    }
}
