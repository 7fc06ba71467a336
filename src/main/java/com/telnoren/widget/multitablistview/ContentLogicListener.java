package com.telnoren.widget.multitablistview;

import java.util.List;

/**
 * 界面逻辑回调器
 */
public interface ContentLogicListener
{
    /**
     * 展示空白提示视图
     */
    void showEmptyView(boolean tip);
    
    /**
     * 改变适配器，展示适配器，隐藏空白提示视图
     */
    void changeAdapter();
    
    /**
     * 下載数据完毕
     * 
     * @param result
     */
    <ITEM> void onDataComplete(int retCode, List<ITEM> result, String msg, boolean isLoadMore);
}
