/*
 * Hosts a pull-to-refresh, load-more list and an optional empty view, and drives both from a
 * ContentBaseLogic. The constructor inflates the layout, sets up the list and adds the empty view,
 * then gives the logic a listener and the list its adapter. Refresh and load-more gestures call
 * requestData. The logic reports back through the listener into the protected logicListener_
 * methods, which end the indicators, update the adapter and footer, and show or hide the empty
 * view. mRefreshing and mFirstRequest carry request state between those calls.
 */
package com.telnoren.widget.multitablistview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

import org.jios.elemt.widget.ZBJAbsListView;
import org.jios.elemt.widget.ZBJListView;

/**
 * 基本的只有一个列表的view
 */
public class CustomerListView
    extends RelativeLayout
{
    /**
     * 列表主体
     */
    protected ZBJListView mListView;
    
    /**
     * 逻辑类
     */
    protected ContentBaseLogic mLogic;
    
    /**
     * view对象的回调
     */
    protected ContentViewListener mViewListener;
    
    /**
     * 是否正在下载数据
     */
    private boolean mRefreshing;
    
    /**
     * 第一次请求
     */
    private boolean mFirstRequest;
    
    /**
     * 空白提示视图
     */
    private View mEmptyView;
    
    /**
     * 底部视图
     */
    private View overFootView;
    
    /**
     * Kept for inflating the footer in initMainView, which runs from the constructor.
     */
    private Context context;
    
    public CustomerListView(Context context, ContentBaseLogic logic, ContentViewListener viewListener)
    {
        super(context);
        mViewListener = viewListener;
        mFirstRequest = true;
        this.context = context;
        // These steps run in order and the first two are overridable, so an override runs before
        // the subclass's own field initializers and constructor body.
        createMainView(context);
        initMainView();
        initEmptyView();
        initLogic(logic);
    }
    
    /**
     * 创建主体视图的方法
     * 
     * @param context 上下文
     */
    protected void createMainView(Context context)
    {
        // Attaching to this view makes the list layout its child, so findViewById in initMainView
        // can find list_content.
        LayoutInflater.from(context).inflate(R.layout.lib_multi_tab_listview_view_multi_tab_list, this, true);
    }
    
    /**
     * itemlistview视图的初始化
     */
    protected void initMainView()
    {
        mListView = (ZBJListView)findViewById(R.id.list_content);
        mListView.setDefaultHeadFooter();
        mListView.setDefaultAnim();
        // The footer is inflated without a parent and is added to the list only when there is no
        // more data.
        mListView.startRefresh();
        overFootView =
            LayoutInflater.from(context).inflate(R.layout.lib_multi_tab_listview_layout_gerenal_foot_view, null);
    }
    
    /**
     * 空的默认视图
     */
    private void initEmptyView()
    {
        if (mViewListener != null)
        {
            mEmptyView = mViewListener.getCustomerEmptyView();
        }
        
        if (mEmptyView != null)
        {
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Starts hidden; logicListener_showEmptyView toggles it against the list.
            mEmptyView.setVisibility(GONE);
        }
    }
    
    /**
     * 逻辑实体初始化
     * 
     * @param logic 逻辑类
     */
    private void initLogic(ContentBaseLogic logic)
    {
        mLogic = logic;
        // The listener is handed over before the adapter is set and before any gesture can start a
        // request.
        mLogic.setLogicLister(getLogicListener());
        
        mListView.setAdapter(mLogic.getAdapter());
        
        mListView.setOnRefreshStartListener(new ZBJListView.OnStartListener()
        {
            @Override
            public void onStart()
            {
                // Without an adapter there is nothing to fill, so the refresh indicator is closed
                // at once. Otherwise the end-of-list footer is dropped, since fresh data may have
                // more pages.
                if (mLogic.getAdapter() != null)
                {
                    mListView.removeFooterView(overFootView);
                    mRefreshing = true;
                    mLogic.requestData(false);
                }
                else
                {
                    mListView.setRefreshSuccess();
                }
            }
        });
        
        mListView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener()
        {
            @Override
            public void onStart()
            {
                // The flag is read by updateData and isRefreshing, and it clears in
                // logicListener_onDataComplete.
                mRefreshing = true;
                mLogic.requestData(true);
            }
        });
    }
    
    /**
     * 获取内部的列表
     * 
     * @return
     */
    public ZBJListView getListView()
    {
        return mListView;
    }
    
    /**
     * 设置列表的间隔高度
     * 
     * @param height 高度
     * @param noDivider 是否在列表顶部添加一个高度为1的头部视图
     */
    public void setDividerHeight(int height, boolean noDivider)
    {
        mListView.setDividerHeight(height);
        if (noDivider)
        {
            View headerView = new View(getContext());
            headerView.setLayoutParams(new ZBJAbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mListView.addHeaderView(headerView);
        }
    }
    
    /**
     * 设置内容横行内padding
     * 
     * @param horizon
     */
    public void setHorizonPadding(int horizon)
    {
        int top = mListView.getPaddingTop();
        int bottom = mListView.getPaddingBottom();
        // Only left and right padding change; top and bottom keep their current values.
        mListView.setPadding(horizon, top, horizon, bottom);
    }
    
    /**
     * 更新数据
     */
    public void updateData()
    {
        // While a request is in flight, this call is dropped, not queued.
        if (mRefreshing)
        {
            return;
        }
        long delay = 200;
        
        // The refresh is posted to the main thread 200 ms later, so this method can be called from
        // any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable()
        {
            
            @Override
            public void run()
            {
                mListView.refresh();
            }
        }, delay);
        
    }
    
    /**
     * 直接更新列表
     */
    public void updateDataDirect()
    {
        // Requests fresh data straight away, with no refresh gesture, no delay and no check of
        // mRefreshing.
        mRefreshing = true;
        mLogic.requestData(false);
    }
    
    /**
     * 是否正在刷新
     * 
     * @return
     */
    public boolean isRefreshing()
    {
        return mRefreshing;
    }
    
    /**
     * 设置是否允许刷新
     * 
     * @param isCanRefresh
     */
    public void setCanRefresh(boolean isCanRefresh)
    {
        if (mListView == null)
        {
            return;
        }
        if (isCanRefresh)
        {
            mListView.startRefresh();
        }
        else
        {
            mListView.stopRefresh();
        }
        
    }
    
    /**
     * 执行逻辑的控制器
     * 
     * @return
     */
    protected ContentLogicListener getLogicListener()
    {
        // Each callback forwards to a protected method, so subclasses change behaviour by
        // overriding those methods rather than this listener.
        return new ContentLogicListener()
        {
            @Override
            public void changeAdapter()
            {
                logicListener_changeAdapter();
            }
            
            @Override
            public void showEmptyView(boolean show)
            {
                logicListener_showEmptyView(show);
            }
            
            @Override
            public <ITEM> void onDataComplete(int retCode, List<ITEM> result, String msg, boolean isLoadMore)
            {
                logicListener_onDataComplete(retCode, result, msg, isLoadMore);
            }
        };
    }
    
    /**
     * 改变数据
     */
    protected void logicListener_changeAdapter()
    {
        // A new adapter counts as a fresh start, so the next failed request shows the empty view
        // again.
        mFirstRequest = true;
        mListView.setAdapter(mLogic.getAdapter());
        mListView.stopLoadMore();
    }
    
    /**
     * 改变显示空白提示
     * 
     * @param show true：提示，false：不提示
     */
    protected void logicListener_showEmptyView(boolean show)
    {
        if (mEmptyView == null)
        {
            return;
        }
        if (show)
        {
            mListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            mListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }
    
    /**
     * 数据下载并处理完毕事件
     * 
     * @param retCode 请求结果码
     * @param result 请求的model list
     * @param msg 信息
     * @param isLoadMore 加载更多
     */
    protected <ITEM> void logicListener_onDataComplete(int retCode, List<ITEM> result, String msg, boolean isLoadMore)
    {
        // The indicator matching the request type is closed first, so it ends on failure as well
        // as on success.
        mRefreshing = false;
        if (isLoadMore)
        {
            mListView.setLoadMoreSuccess();
        }
        else
        {
            mListView.setRefreshSuccess();
        }
        //接口请求失败，则两种情况
        //如果是第一次请求，则显示空白视图
        //否则只是不显示空白视图而已
        if (!mLogic.isDataSuccess(retCode))
        {
            if (mViewListener != null)
            {
                // On failure the view listener still hears the result, but the adapter keeps its
                // current rows.
                mViewListener.onDataComplete(retCode, result, msg, isLoadMore);
            }
            
            if (mFirstRequest)
            {
                mFirstRequest = false;
                logicListener_showEmptyView(true);
            }
            
            return;
        }
        
        // The adapter is updated before the view listener is told, so the listener sees the new
        // rows.
        updateServerListUI(result, isLoadMore);
        
        if (mViewListener != null)
        {
            mViewListener.onDataComplete(retCode, result, msg, isLoadMore);
        }
        
        if (mFirstRequest)
        {
            mFirstRequest = false;
        }
    }
    
    /**
     * 更新UI界面
     * 
     * @param result 请求的model list
     * @param isLoadMore 加载更多
     */
    private <ITEM> void updateServerListUI(List<ITEM> result, boolean isLoadMore)
    {
        // hasMoreData decides paging: true keeps load-more on, while false adds the end footer and
        // stops load-more.
        if (mLogic.hasMoreData(result))
        {
            mListView.startLoadMore();
        }
        else
        {
            // Removing the footer first keeps it from being added twice across pages.
            mListView.removeFooterView(overFootView);
            mListView.addFooterView(overFootView);
            
            mListView.stopLoadMore();
            // An empty last page on refresh empties the list and shows the empty view, while on
            // load-more the existing rows stay. For example, a load-more that returns 0 rows with
            // no more data just stops paging.
            if (result == null || result.size() <= 0)
            {
                //没有新数据
                if (!isLoadMore)
                {
                    logicListener_showEmptyView(true);
                    mLogic.getAdapter().removeAllItemData();
                }
                return;
            }
        }
        
        // If hasMoreData is true for an empty result, resetItemData ignores that result and the
        // old rows stay visible.
        logicListener_showEmptyView(false);
        
        if (isLoadMore)
        {
            mLogic.getAdapter().addMoreItemData(result);
        }
        else
        {
            mLogic.getAdapter().resetItemData(result);
        }
    }
}
