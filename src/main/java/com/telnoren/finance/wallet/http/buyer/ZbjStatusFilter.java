package com.telnoren.finance.wallet.http.buyer;

import com.zallevik.client.tina.TinaFilter;
import com.zallevik.client.tina.TinaFilterResult;
import com.zallevik.client.tina.enu.FilterCode;
import com.zallevik.client.tina.model.TinaBaseRequest;
import com.zallevik.client.tina.utils.JSONHelper;

/**
 * Reads a buyer-server reply into the callback's class: errCode 0 passes on, any other code fails
 * with the reply's errMsg; a body that is not the class fails with 65538.
 */
public class ZbjStatusFilter implements TinaFilter {
    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] response, Class classOfT) {
        Object result = JSONHelper.jsonToObject(new String(response), classOfT);
        if (result == null) {
            return new TinaFilterResult(FilterCode.FAIL, 65538, "数据格式错误", null);
        }
        if (result instanceof ZbjTinaBaseResponse && ((ZbjTinaBaseResponse) result).getErrCode() != 0) {
            ZbjTinaBaseResponse base = (ZbjTinaBaseResponse) result;
            return new TinaFilterResult(FilterCode.FAIL, base.getErrCode(), base.getErrMsg(), null);
        }
        return new TinaFilterResult(FilterCode.SUCCESS, result);
    }
}
