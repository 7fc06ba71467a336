/*
 * A callback pair for an HTTP request: a result string on success, or a code with raw bytes on
 * failure.
 */
package com.telnoren.face.util;

public interface HttpRequestCallBack {
    void onSuccess(final String result);
    void onFailure(final int code, final byte[] data);

}
