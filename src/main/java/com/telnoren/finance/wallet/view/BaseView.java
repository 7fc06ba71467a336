/*
 * Base callbacks shared by every view interface: close with a toast message, or report a failed
 * request.
 */
package com.telnoren.finance.wallet.view;

public interface BaseView {
    void closeActivity(String toastMsg);

    void requestFailed(String toastMsg);
}
