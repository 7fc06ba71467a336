package com.telnoren.face.callback;

/**
 * A proxy callback that also hears replies whose result code is not success ("1"): onHelp gets the
 * code and message for the page to handle.
 */
public interface IProxyHelpCallBack<T> extends IProxyBaseCallBack<T> {

    void onHelp(String resCode, String resMsg);
}
