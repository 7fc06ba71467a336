/*
 * Adds a LinearLayout strip, filled by subclasses, to the list layout of CustomerListView.
 */
package com.telnoren.widget.multitablistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 扩展的ListView，继承了一些多余option的ListView
 * 
 */
public abstract class ExtendedListBaseView
    extends SimpleListView
{
    private LinearLayout mExtendedContainer;
    
    /**
     * 构造
     * 
     * @param context 上下文
     * @param logic 逻辑控制器
     * @param viewListener 回调
     */
    public ExtendedListBaseView(Context context, ContentBaseLogic logic, ContentViewListener viewListener)
    {
        super(context, logic, viewListener);
    }
    
    @Override
    protected void createMainView(Context context)
    {
        super.createMainView(context);
        // Inflated after the list layout into the same parent, so both layouts are children of
        // this view.
        LayoutInflater.from(context).inflate(R.layout.lib_multi_tab_listview_view_multi_tab_extended, this, true);
    }
    
    @Override
    protected void initMainView()
    {
        super.initMainView();
        mExtendedContainer = (LinearLayout)findViewById(R.id.extended_container);
        // This hook runs inside the CustomerListView constructor, before initLogic, so mLogic is
        // still null and the list has no adapter yet.
        initExtendedView(mExtendedContainer);
        // The container is made visible only when the subclass has added a child.
        if (mExtendedContainer.getChildCount() > 0)
        {
            mExtendedContainer.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 初始化扩展的部分，子类进行填充
     * 
     * @param container
     */
    public abstract void initExtendedView(LinearLayout container);
}
