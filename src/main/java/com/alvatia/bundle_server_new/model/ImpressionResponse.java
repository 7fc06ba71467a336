/*
 * Response wrapper whose payload is an ImpressionDataVo; EvaluateTabPresenterImpl gets it from a
 * Tina call and passes it to the view.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.ImpressionDataVo;

public class ImpressionResponse extends ZbjTinaBaseResponse {


    private ImpressionDataVo data;

    public ImpressionDataVo getData() {
        return data;
    }

    public void setData(ImpressionDataVo data) {
        this.data = data;
    }


}
