/* Stand-in for the chat UI kit's (TUIKit) IUIKitCallBack: result of a kit call (not the real library). */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
