/*
 * Turns a raw response body into a typed response for the Tina client and decides success or
 * failure from its error code. The bytes are parsed into the caller's class, which must extend
 * ZbjTinaBaseResponse for the cast to hold.
 */
package com.telnoren.platform.af.tinaconfig;

import com.zallevik.client.tina.TinaFilter;
import com.zallevik.client.tina.TinaFilterResult;
import com.zallevik.client.tina.enu.FilterCode;
import com.zallevik.client.tina.model.TinaBaseRequest;
import com.zallevik.client.tina.utils.JSONHelper;
import com.telnoren.platform.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

public class ZbjStatusCodeFilter implements TinaFilter {

    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] responseBytes, Class clazz) {
        String json = new String(responseBytes);
        ZbjTinaBaseResponse baseResp = (ZbjTinaBaseResponse) JSONHelper.jsonToObject(json, clazz);

        // JSON that cannot be parsed yields a failure with the fixed local code -259 and no result
        // object.
        if (baseResp == null) {
            return new TinaFilterResult(FilterCode.FAIL, -259, "数据格式错误", null);
        }

        if (baseResp.getErrCode() == 0) {
            return new TinaFilterResult(FilterCode.SUCCESS, baseResp);
        } else if(baseResp.getErrCode() == 5002){
            // Code 5002 also broadcasts a LogoutEvent, then fails the same way as any other
            // non-zero code.
            EventBus.getDefault().post(new LogoutEvent());
            return new TinaFilterResult(FilterCode.FAIL, baseResp.getErrCode(), baseResp.getErrMsg(), null);
        } else {
            return new TinaFilterResult(FilterCode.FAIL, baseResp.getErrCode(), baseResp.getErrMsg(), null);
        }
    }
}
