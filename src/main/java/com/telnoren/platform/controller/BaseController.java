/*
 * Builds network requests from a ZbjRequestEvent and queues them on the shared ZbjNetManager.
 * Every helper resolves the URL through executeUrl. It then fills a ZbjRequestParams with a JSON
 * body, a GET flag, or form fields and files. Finally it wraps the params in a ZbjRequestHolder
 * with the event's ui, its first callback and its block flag, and calls addRequest. Only the two
 * JSON helpers choose an encryptType, using the platform debug flag and ApiConfig.ENCRYPT. The
 * class keeps no state between calls, so the helpers may run in any order.
 */
package com.telnoren.platform.controller;

import com.telnoren.platform.af.ZbjPlatformManager;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjRequestParams;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseController {

    private static final String TAG = BaseController.class.getSimpleName();
    /**
     * Multipart boundary, set only by the form helper that also takes a files map.
     */
    protected static final String BOUNDARY = "*****";

    /**
     * Sends e.request[0] serialized as JSON; when e.request is null the params carry no JSON body.
     */
    protected void doSampleJsonRequest(ZbjRequestEvent e, String url) {
        ZbjRequestParams params = new ZbjRequestParams(executeUrl(url));

        if (e.request != null) {
            params.jsonParams = ZbjJSONHelper.objToJson(e.request[0]);
        }

        // Only the first callback is used; a null or empty callback array yields a null callback.
        ZbjDataCallBack callBack = e.callBack != null && e.callBack.length > 0 ? e.callBack[0] : null;
        ZbjRequestHolder holder = new ZbjRequestHolder(e.ui, params, callBack);
        holder.block = e.block;
        holder.isImage = e.image;
        // Image requests skip this block and keep whatever encryptType the holder starts with.
        if (!holder.isImage) {
            // Type 0 is chosen only when isDebug is true and ApiConfig.ENCRYPT is false; debug
            // with ENCRYPT true, or isDebug false, gives type 2.
            if (ZbjPlatformManager.getInstance().isDebug() && !ApiConfig.ENCRYPT) {
                holder.encryptType = 0;
            } else {
                holder.encryptType = 2;
            }
        }
        ZbjNetManager.getInstance().addRequest(holder);
    }

    /**
     * Takes JSON text already built by the caller. An empty string leaves jsonParams unset. Unlike
     * the first helper, it sets encryptType for image requests too.
     */
    protected void doSampleJsonRequest(ZbjRequestEvent e, String json_params, String url) {
        ZbjRequestParams params = new ZbjRequestParams(executeUrl(url));

        if (!ZbjStringUtils.isEmpty(json_params))
            params.jsonParams = json_params;

        ZbjDataCallBack callBack = e.callBack != null && e.callBack.length > 0 ? e.callBack[0] : null;
        ZbjRequestHolder holder = new ZbjRequestHolder(e.ui, params, callBack);
        holder.block = e.block;
        holder.isImage = e.image;
        if (ZbjPlatformManager.getInstance().isDebug() && !ApiConfig.ENCRYPT) {
            holder.encryptType = 0;
        } else {
            holder.encryptType = 2;
        }
        ZbjNetManager.getInstance().addRequest(holder);
    }

    /**
     * GET variant. e.request must be non-null with at least one element, or reading e.request[0]
     * throws. encryptType is not set here.
     */
    protected void doSampleGetRequest(ZbjRequestEvent e, String url) {
        String json_params = ZbjJSONHelper.objToJson(e.request[0]);
        ZbjRequestParams params = new ZbjRequestParams(executeUrl(url));

        if (!ZbjStringUtils.isEmpty(json_params))
            params.jsonParams = json_params;
        params.isPost = false;

        ZbjDataCallBack callBack = e.callBack != null && e.callBack.length > 0 ? e.callBack[0] : null;
        ZbjRequestHolder holder = new ZbjRequestHolder(e.ui, params, callBack);
        holder.block = e.block;
        holder.isImage = e.image;
        ZbjNetManager.getInstance().addRequest(holder);
    }

    /**
     * Flattens the top-level keys of the serialized request into string form fields, with no
     * boundary set.
     */
    protected void doSampleFormRequest(ZbjRequestEvent e, String url) {

        String json_params = ZbjJSONHelper.objToJson(e.request[0]);
        ZbjRequestParams params = new ZbjRequestParams(executeUrl(url));

        params.isForm = true;
        params.formParams = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(json_params);
            Iterator it = obj.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                // Empty values and the text "null" are dropped; for {"a":"x","b":"","c":"null"}
                // only a=x goes into the form.
                if (ZbjStringUtils.isEmpty(obj.getString(key)) || "null".equals(obj.getString(key))) {
                    continue;
                }
                String value = obj.getString(key);
                params.formParams.put(key, value);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        ZbjDataCallBack callBack = e.callBack != null && e.callBack.length > 0 ? e.callBack[0] : null;
        ZbjRequestHolder holder = new ZbjRequestHolder(e.ui, params, callBack);
        // isImage and encryptType are left at the holder's defaults for form requests.
        holder.block = e.block;
        ZbjNetManager.getInstance().addRequest(holder);
    }

    /**
     * Multipart variant. Text fields come from e.request[0] as in the form helper above, and file
     * parts come from the files map, which must not be null.
     */
    protected void doSampleFormRequest(ZbjRequestEvent e, Map<String, File> files, String url) {
        String json_params = ZbjJSONHelper.objToJson(e.request[0]);
        ZbjRequestParams params = new ZbjRequestParams(executeUrl(url));

        params.boundary = BOUNDARY;
        params.isForm = true;
        params.formParams = new HashMap<>();

        try {
            JSONObject obj = new JSONObject(json_params);
            Iterator it = obj.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                // Keys "file" and "files" are skipped, so file parts come only from the files map.
                if (!"file".equals(key) && !"files".equals(key)) {
                    if (ZbjStringUtils.isEmpty(obj.getString(key)) || "null".equals(obj.getString(key))) {
                        continue;
                    }
                    String value = obj.getString(key);
                    params.formParams.put(key, value);
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // Files are put after the text fields, so a file under the same key as a field replaces
        // that field. The raw HashMap cast lets File values share the map with the string values.
        for (Map.Entry<String, File> entry : files.entrySet()) {
            ((HashMap) params.formParams).put(entry.getKey(), entry.getValue());
        }
        ZbjDataCallBack callBack = e.callBack != null && e.callBack.length > 0 ? e.callBack[0] : null;
        ZbjRequestHolder holder = new ZbjRequestHolder(e.ui, params, callBack);
        holder.block = e.block;
        ZbjNetManager.getInstance().addRequest(holder);
    }

    /**
     * Plain concatenation with no separator added, so any slash must already end API_HOST or start
     * the path.
     */
    private String appendUrl(String end) {
        return ApiConfig.API_HOST + end;
    }

    //如果是直接的url，不修改
    public String executeUrl(String url) {

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = appendUrl(url);

        return url;
    }

}
