/*
 * Response type extending ZbjTinaBaseResponse whose data field holds the list of TransferMsg
 * records, null unless set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class IMTransferMsgListResponse extends ZbjTinaBaseResponse {

    private List<TransferMsg> data;

    public List<TransferMsg> getData() {
        return data;
    }

    public void setData(List<TransferMsg> data) {
        this.data = data;
    }
}
