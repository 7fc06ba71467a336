package com.zallevik.client.tina.callback;

import com.zallevik.client.tina.TinaException;

/**
 * The result of one request of a chain, on the main thread. args is what the step before
 * returned (null for the first); the return value goes to the next step, and "~fusing@!!@" stops
 * the chain there.
 */
public interface TinaChainCallBack<T> {

    Object onSuccess(Object args, T response);

    void onFail(TinaException exception);
}
