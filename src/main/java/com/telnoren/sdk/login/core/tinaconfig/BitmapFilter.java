/*
 * Filter for image responses: it decodes the raw bytes into a Bitmap and returns it as success.
 * Bytes that cannot be decoded as an image fail with 65538. The request and classOfT are not used.
 */
package com.telnoren.sdk.login.core.tinaconfig;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zallevik.client.tina.TinaFilter;
import com.zallevik.client.tina.TinaFilterResult;
import com.zallevik.client.tina.enu.FilterCode;
import com.zallevik.client.tina.model.TinaBaseRequest;

/**
 * 图片转化
 */
public class BitmapFilter implements TinaFilter {
    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] response, Class classOfT) {
        // BitmapFactory returns null rather than throwing for data it cannot decode, and the null
        // check below relies on that.
        Bitmap result = BitmapFactory.decodeByteArray(response, 0, response.length);
        if (result == null) {
            //数据格式错误(65538)
            return new TinaFilterResult(FilterCode.FAIL, 65538, "数据格式错误", null);
        } else {
            //result 是最终结果
            return new TinaFilterResult(FilterCode.SUCCESS, result);
        }
    }
}
