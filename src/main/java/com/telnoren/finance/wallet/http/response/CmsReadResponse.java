/*
 * Response holding the main-menu list from a CMS read; data is package-private and null until
 * setData runs.
 */
package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.model.MainMenu;

import java.util.List;

/**
 * @desc 调用cms主菜单
 */

public class CmsReadResponse extends BaseResponse {
    List<MainMenu> data = null;

    public List<MainMenu> getData() {
        return data;
    }

    public void setData(List<MainMenu> data) {
        this.data = data;
    }
}
