package com.telnoren.face.callback;

/**
 * A layout callback that also hears replies whose result code is not success: onHelp gets the
 * code and message for the activity to handle.
 */
public interface ILayoutHelpCallBack<T> extends ILayoutBaseCallBack<T> {

    void onHelp(String resCode, String resMsg);

    /**
     * Failures of these layouts come through onHelp; this one is not used by them.
     */
    @Override
    default void onFailed(int errorCode, String msg) {
    }
}
