package com.telnoren.widget.multitablistview;

import android.content.Context;

import java.util.List;

/**
 * 逻辑控制中心
 */
public abstract class ContentBaseLogic
{
    /**
     * 上下文
     */
    protected Context mContext;
    
    /**
     * 界面控制器
     */
    protected ContentLogicListener mLogicLister;
    
    /**
     * 构造
     * 
     * @param context 上下文
     */
    public ContentBaseLogic(Context context)
    {
        mContext = context;
    }
    
    /**
     * 界面控制器
     * 
     * @param logcLister
     */
    public void setLogicLister(ContentLogicListener logcLister)
    {
        // CustomerListView sets this in its constructor, before any request, and clears its
        // refreshing flag only when onDataComplete reaches it.
        mLogicLister = logcLister;
    }
    
    /**
     * 获取适配器
     * 
     * @return 返回适配器
     */
    protected abstract ContentBaseDataAdapter getAdapter();
    
    /**
     * 发起请求，加载数据或更多
     * 
     * @param loadMore 是否加载更多，true：加载更多，false：加载数据
     */
    public abstract void requestData(boolean loadMore);
    
    /**
     * 判断返回是否成功
     * 
     * @param retCode
     * @return
     */
    public abstract boolean isDataSuccess(int retCode);
    
    /**
     * 判断是否加载更多了
     * 
     * @param result
     * @return
     */
    public abstract <ITEM> boolean hasMoreData(List<ITEM> result);
}
