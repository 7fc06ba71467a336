/* Stand-in for the Tencent IM SDK's V2TIMValueCallback: result of a call with a value (not the real library). */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
