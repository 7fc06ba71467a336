package com.zallevik.client.tina.callback;

import com.zallevik.client.tina.TinaException;

/**
 * The result of one request, on the main thread. T is the type the reply is parsed into.
 */
public interface TinaSingleCallBack<T> {

    void onSuccess(T response);

    void onFail(TinaException exception);
}
