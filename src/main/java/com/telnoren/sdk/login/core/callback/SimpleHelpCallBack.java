package com.telnoren.sdk.login.core.callback;

/**
 * SimpleBaseCallBack that also receives the reply codes the caller has to handle itself (captcha
 * needed, login protection, ...): onHelp gets the code, the message and the whole reply.
 */
public abstract class SimpleHelpCallBack<T> extends SimpleBaseCallBack<T> {

    public void onHelp(int errCode, String errMsg, T response) {
    }
}
