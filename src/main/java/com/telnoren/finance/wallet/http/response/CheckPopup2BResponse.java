/*
 * Reply to the B2B first-popup check, where isPopup 0 means no popup and 1 means popup, and
 * popUpNotifications counts popups.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse;

/**
 * 检查b2b是否是第一次弹窗提醒
 */

public class CheckPopup2BResponse extends ZbjTinaBaseResponse{

    public Bank2BData data;

    public static class Bank2BData{

        public int isPopup;                   //  是否弹窗: 0:不弹窗, 1:弹窗
        public int popUpNotifications ;       //  弹窗次数
    }

}
