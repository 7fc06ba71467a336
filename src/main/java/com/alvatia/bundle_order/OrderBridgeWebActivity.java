/*
 * Routes JSON messages from the page's JavaScript bridge to native actions and later calls named
 * JavaScript functions once those actions return. handleWeb reads "name" and "param". An empty
 * name marks a reply, which is delivered to the callback stored under "token". Any other name
 * selects an action, and most actions store the param's "ODCallback" in a function-name field.
 * onActivityResult maps request codes to those stored names and runs them through webView.loadUrl.
 * It also uploads picked or captured photos and files and passes chosen file URIs back through
 * onReceiveValue. callback_code carries a pending "native_order" callback until the next onResume.
 */
package com.alvatia.bundle_order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.photoselector.model.PhotoModel;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity;
import com.alvatia.bundle_order.utils.FileUploadTools;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.FileUri2PathUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderBridgeWebActivity extends BaseBridgeWebActivity {
    /**
     * 0 means nothing is pending. "native_order" sets it, and onResume clears it after the call,
     * so each request fires its callback once.
     */
    private int callback_code = 0;
    private final int CALLBACK_SKIP_NATIVE_ORDER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on resume, so the page's function runs when the user comes back to this screen,
        // not when the request arrives.
        if(callback_code == CALLBACK_SKIP_NATIVE_ORDER){
            webView.loadUrl("javascript:"+skipNativeOrderFunctionName + "()");
            callback_code = 0;
        }
    }

    @Override
    public void handleWeb(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            String token = jsonObj.optString("token", "");
            String name = jsonObj.optString("name", "");
            ZbjLog.e("Bridge",json);
            // An empty name means the message is a reply. Its "ret" string is wrapped in a Bundle
            // under "ret" and handed to the handler stored for the token. Any exception while
            // dispatching is caught and ignored, so the reply is then dropped.
            if ("".equals(name)) {
                try {
                    String ret_obj = jsonObj.optString("ret", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("ret", ret_obj);
                    Message message = new Message();
                    message.setData(bundle);
                    callbacks.get(token).handleMessage(message);
                }catch (Exception e){
                }
            } else {
                // getJSONObject throws JSONException when "param" is absent or not an object. The
                // outer catch then logs it and no action runs, not even ones that never read
                // param, such as "search".
                JSONObject param = jsonObj.getJSONObject("param");
                // "nav" is tested apart from the else-if chain below, and only a "to" value of
                // "login" acts on it.
                if ("nav".equals(name)) {
                    if ("login".equals(param.optString("to"))) {
                        showLogin();
                    }
                }
                if ("search".equals(name)) {
                    ZbjContainer.getInstance().goBundle(this, "search");
                } else if ("topBarShowMore".equalsIgnoreCase(name)) {
                    menuFunctionName = param.optString("callByNativeTopBarShowMore");
                    isWebMore = true;
                } else if("hideNavigationBar".equalsIgnoreCase(name)) {
                    titleView.setVisibility(View.GONE);
                }else if("showNavigationBar".equalsIgnoreCase(name)) {
                    titleView.setVisibility(View.VISIBLE);
                    // optBoolean returns false when the key is missing, so the native more button
                    // stays hidden unless the page asks for it.
                    if(param.optBoolean("isNativeMore")){
                        titleView.getMoreView().setVisibility(View.VISIBLE);
                    }else{
                        titleView.getMoreView().setVisibility(View.GONE);
                    }
                } else if ("exit".equals(name)) {
                    onBackPressed();
                } else if ("createNewWebView".equals(name)) {
                    String url = param.optString("tabUrl");
                    createWebViewFunctionName = param.optString("ODCallback");
                } else if ("native_order".equals(name)) {
                    // Only the callback name is stored here. Setting callback_code makes onResume
                    // invoke it after the user returns.
                    skipNativeOrderFunctionName = param.optString("ODCallback");
                    String mTaskId = param.optString("taskId","");
                    callback_code = CALLBACK_SKIP_NATIVE_ORDER;
                } else if ("requirementDetail".equals(name)) {
                    detailTaskFunctionName = param.optString("ODCallback");
                    String mTaskId = param.optString("taskId","");
                } else if ("completeRequirement".equals(name)) {
                    completeFunctionName = param.optString("ODCallback");
                    String mTaskId = param.optString("taskId","");
                }else if ("appendRequirement".equals(name)) {
                    addTaskFunctionName = param.optString("ODCallback");
                    String mTaskId = param.optString("taskId","");
                }else if("contactIM".equals(name)){
                    contactSellerByIM(param.toString());
                }else if("payMoney".equals(name)){
                    // payMoney is not handled here
                }else if("uploadingContract".equals(name)){
                    // These assign the inherited mTaskId and mWorkId fields instead of declaring
                    // locals, so the values stay on the activity.
                    agreementFunctionName = param.optString("ODCallback");
                    mTaskId = param.optString("taskId","");
                    mWorkId = param.optString("workId","");
                }else if("lookFileBox".equals(name)){
                    fileFunctionName = param.optString("ODCallback");
                    String mTaskId = param.optString("taskId","");
                    String mWorkId = param.optString("workId","");
                    openFileManager(mTaskId,mWorkId);
                }else if("evaluate".equals(name)){
                    evaluateSeller(param.toString());
                }else if("invoiceInformation".equals(name)){
                    openInvoice(param.toString());
                }else if("shopDetail".equals(name)){
                    shop(param.toString());
                }else if("goBackOrderPage".equals(name)){
                    String mTaskId = param.optString("taskId","");
                    onBackPressed();
                }else if("goPublishTask".equals(name)){
                    pubDemand(param.toString());
                }else if("goToDetail".equals(name)){
                    // This branch passes the whole message json, unlike the others, which pass
                    // only param.
                    goToDetail(json);
                }else if("picStorage".equals(name)){
                    picStorage(param.toString());
                }else if("picUpload".equals(name)){
                    picUpload(param.toString());
                }else if("voiceUpload".equals(name)){
                    voiceUpload(param.toString());
                }else if("fileUpload".equals(name)){
                    fileUpload(param.toString());
                }
            }

        } catch (JSONException e) {
              // A parse failure anywhere in the message ends handling after this log line.
              ZbjLog.e("Bridge",e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 91 || requestCode == 92) {
            // no handling for these request codes
        } else if (requestCode == 94) {
            if(data!=null&&data.getExtras()!=null){
                // This is an unchecked cast: the "photos" extra is read as a serializable list of
                // PhotoModel. Each original path is uploaded in turn.
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                for (PhotoModel photoModel:photos) {
                    String path = photoModel.getOriginalPath();
                    photoUploadTools.upload2Qiniu(path);
                }
            }
        }else if (requestCode == 93) {
            // The captured image path comes from the dialog. The method returns without uploading
            // when there is no dialog, no path, or no file at that path.
            if (photoSeletorDialog == null || TextUtils.isEmpty(photoSeletorDialog.getImgPath())) {
                return;
            }
            File file = new File(photoSeletorDialog.getImgPath());
            if (!file.exists()) {
                return;
            }
            String path = photoSeletorDialog.getImgPath();
            photoUploadTools.upload2Qiniu(path);
        } else if (requestCode == 80) {
            if(data!=null&&data.getExtras()!=null){
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                for (PhotoModel photoModel:photos) {
                    // The break passes back only the first selected photo. When the intent or its
                    // extras are missing, null is sent instead.
                    onReceiveValue(Uri.fromFile(new File(photoModel.getOriginalPath())));
                    break;
                }
            }else{
                onReceiveValue(null);
            }

        }
        else if (requestCode == 81) {
            // A non-empty image path is passed back as a file URI. Otherwise a tip is shown and
            // null is returned.
            String path = getImgPath();
            if (!TextUtils.isEmpty(path)) {
                onReceiveValue(Uri.fromFile(new File(path)));
            } else {
                showTip(getString(R.string.data_exception_please_try_again_later));
                onReceiveValue(null);
            }
        }else if (requestCode == 10002){
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String path="";
                // Above API 19 the path is resolved with getPath, and otherwise with
                // getRealPathFromURI.
                if (Build.VERSION.SDK_INT > 19) {
                    path = FileUri2PathUtils.getPath(this, uri);
                } else {
                    path = FileUri2PathUtils.getRealPathFromURI(this, uri);
                }
                // The final copy lets the anonymous listener capture the local path for
                // attachName.
                final String selectedPath = path;
                final FileUploadTools fileUploadTools = new FileUploadTools(this, new FileUploadTools.FileUploadListener() {
                    @Override
                    public void onUploadSuccess(String key, final String call_json) {
                        // The page function is called twice. The first call gets the raw upload
                        // JSON. The second gets a single-quoted JSON string with fsize, key, ext
                        // without its dot, and the local path. For example, an ext of ".pdf" gives
                        // a contentType of "pdf".
                        webView.loadUrl("javascript:"+ fileUploadFunctionName + "("+call_json+")");
                        try {
                            Map resultMap = new HashMap();
                            JSONObject one = new JSONObject(call_json);
                            resultMap.put("attachSize",one.getString("fsize"));
                            resultMap.put("attachPath",one.getString("key"));
                            resultMap.put("contentType",one.getString("ext").replace(".",""));
                            resultMap.put("attachName",selectedPath);
                            webView.loadUrl("javascript:"+ fileUploadFunctionName + "('"+new Gson().toJson(resultMap)+"')");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // Both success and failure post hideLoading through mHandler, so the
                        // indicator clears either way.
                        mHandler.post(()->{
                            hideLoading();
                        });

                    }

                    @Override
                    public void onUploadFailed(String s) {
                        mHandler.post(()->{
                            hideLoading();
                        });
                    }

                    @Override
                    public void onUpdateProgress(double v) {

                    }
                },this);
                // When the URI resolves to an empty path, nothing is uploaded and no loading is
                // shown.
                if (!TextUtils.isEmpty(path)){
                    showLoading();
                    fileUploadTools.upload2Qiniu(path);
                }
            }
        } else if (requestCode == 5701) {
            // The page is left unless the returning screen also set a result code of 5701.
            if (resultCode != 5701) {
                onBackPressed();
            }
        }else if(requestCode == 10){
            // This code and the branches below call their stored function with no arguments. They
            // ignore resultCode.
            webView.loadUrl("javascript:"+ detailTaskFunctionName + "()");
        }else if(requestCode == 11){
            webView.loadUrl("javascript:"+ completeFunctionName + "()");
        }else if(requestCode == 12){
            webView.loadUrl("javascript:"+ addTaskFunctionName + "()");
        }else if(requestCode == 13){
            webView.loadUrl("javascript:"+ agreementFunctionName + "()");
        }else if(requestCode == 14){
            webView.loadUrl("javascript:"+ fileFunctionName + "()");
        }else if(requestCode == 15){
            webView.loadUrl("javascript:"+ evalFunctionName + "()");
        }else if(requestCode == 16){
            webView.loadUrl("javascript:"+ invoiceFunctionName + "()");
        }else if(requestCode == 10001){
            webView.loadUrl("javascript:"+ payFunctionName + "()");
        }
        else if(requestCode == 9){
            webView.loadUrl("javascript:"+ createWebViewFunctionName+ "()");
        }
        // This is a separate if, outside the chain. It opens the proxy's router URL only when both
        // the request code and the result code are 50008.
        if(requestCode == 50008 && resultCode == 50008){
            Routers.open(this, Uri.parse(mWebProxy.getRouterUrl()));
        }
    }
}
