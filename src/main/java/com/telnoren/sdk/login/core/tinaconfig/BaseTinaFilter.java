/*
 * Default response filter: it decodes the body bytes as JSON into the requested class. It reports
 * success only when errCode is 0. Any other code fails with the server's code and message, and
 * JSON that cannot be mapped fails with 65538.
 */
package com.telnoren.sdk.login.core.tinaconfig;

import com.zallevik.client.tina.TinaFilter;
import com.zallevik.client.tina.TinaFilterResult;
import com.zallevik.client.tina.enu.FilterCode;
import com.zallevik.client.tina.model.TinaBaseRequest;
import com.zallevik.client.tina.utils.JSONHelper;
import com.telnoren.sdk.login.core.model.BaseResponse;

/**
 * 服务器数据转化。
 * 统一将响应数据格式化为实体类。
 * 如果服务器返回错误码，则需要返回错误信息即可。
 * <p>
 * String ---> Bean
 */
public class BaseTinaFilter implements TinaFilter {
    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] response, Class classOfT) {
        // The bytes are decoded with the platform default charset, which on Android is UTF-8.
        String json = new String(response);
        Object result = JSONHelper.jsonToObject(json, classOfT);
        if (result == null) {
            //数据格式错误(65538)
            return new TinaFilterResult(FilterCode.FAIL, 65538, "数据格式错误", null);
        }
        // classOfT must be a BaseResponse subtype, or this cast throws.
        BaseResponse baseResponse = (BaseResponse) result;
        //通过错误码和错误信息解析结果转化为final结果。
        //成功
        if (baseResponse.getErrCode() == 0) {
            return new TinaFilterResult(FilterCode.SUCCESS, result);
        } else {
            //错误
            return new TinaFilterResult(FilterCode.FAIL, baseResponse.getErrCode(), baseResponse.getErrMsg(), null);
        }
    }
}
