/*
 * Integer codes for the states of real-name verification.
 */
package com.telnoren.finance.wallet.view;

public interface VerifyRealNameView extends BaseView {

    interface TYPE {
        int NOT_REAL = 0;
        int OVERDUE_REAL = 1;
        int FAST_REAL = 2;
        int NORMAL_REAL = 3;
    }
}
