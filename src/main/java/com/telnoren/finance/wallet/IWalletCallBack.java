package com.telnoren.finance.wallet;

/**
 * What the host app hears from the wallet: results and errors (action code, message, extra data),
 * and the wallet closing.
 */
public interface IWalletCallBack<T> {

    void callback(int action, String message, T extra);

    void callbackClose(int action, String message, T extra);
}
