/*
 * Hooks that CustomerListView calls: onDataComplete after every request, empty by default, and
 * getCustomerEmptyView once during construction.
 */
package com.telnoren.widget.multitablistview;

import android.view.View;

import java.util.List;

/**
 * 界面View的控制器，被逻辑调用
 */
public abstract class ContentViewListener
{
    /**
     * 数据完成的回调
     */
    public <ITEM> void onDataComplete(int retCode, List<ITEM> result, String msg, boolean isLoadMore)
    {
    }
    
    public abstract View getCustomerEmptyView();
}
