package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * 满意度评价响应对象
 */
@AutoMode
public class IMEvalResponse extends ZbjTinaBaseResponse {
}
