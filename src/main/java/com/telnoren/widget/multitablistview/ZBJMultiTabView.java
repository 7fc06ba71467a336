/*
 * Stacks a tab bar, a thin divider and a ViewPager vertically and links them. initView inflates
 * the two layouts and finds the tab and pager views. addItems then adds the tabs, gives the pager
 * a ContentsAdapter over the content views and ties the tab bar to the pager. Page-change
 * listeners can be added to the pager afterwards.
 */
package com.telnoren.widget.multitablistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 多Tab视图，包含tab栏和对应的显示内容
 */
public class ZBJMultiTabView
    extends LinearLayout
{
    /** tab布局 */
    private TabLayout mTabsLayout;
    
    /** 显示内容 */
    private ViewPager mContentsViewPager;
    
    /** tab和显示内容的适配器 */
    private ContentsAdapter mContentsAdapter;
    
    public ZBJMultiTabView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    public ZBJMultiTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }
    
    public ZBJMultiTabView(Context context)
    {
        super(context);
        initView(context);
    }
    
    /**
     * 初始化视图
     * 
     * @param context 上下文
     */
    private void initView(Context context)
    {
        setOrientation(LinearLayout.VERTICAL);
        
        LayoutInflater.from(context).inflate(R.layout.lib_multi_tab_listview_view_multi_tab_tabs, this, true);
        LayoutInflater.from(context).inflate(R.layout.lib_multi_tab_listview_view_multi_tab_contents, this, true);
        
        View dividerView = new View(context);
        dividerView.setBackgroundColor(Color.parseColor("#eeeeee"));
        int height = dip2px(context);
        dividerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // Index 1 places the divider after the first child, which puts it between the tabs and
        // contents when each inflate adds one view.
        addView(dividerView, 1);
        
        mTabsLayout = (TabLayout)findViewById(R.id.multi_tab_tabs);
        mContentsViewPager = (ViewPager)findViewById(R.id.multi_tab_contents);
    }
    
    /**
     * dp转px
     * 
     * @return px
     */
    private int dip2px(Context context)
    {
        float dpValue = 1f;
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: density 2.75 gives 3.25, so 3 px, and density
        // 1.5 gives 2 px.
        return (int)(dpValue * density + 0.5f);
    }
    
    /**
     * 添加Tab和对应的显示内容
     * 
     * @param titles 标签内容
     * @param contents 显示内容
     */
    public void addItems(String[] titles, ArrayList<View> contents)
    {
        // Titles and views must pair one to one, or nothing is added; ContentsAdapter also needs
        // at least two titles.
        if (null != titles && null != contents && titles.length == contents.size())
        {
            int i = 0;
            for (String str : titles)
            {
                // The index i, not str, picks the title; both walk the array in the same order.
                mTabsLayout.addTab(mTabsLayout.newTab().setText(titles[i++]));
            }
            
            mContentsAdapter = new ContentsAdapter(titles, contents);
            mContentsViewPager.setAdapter(mContentsAdapter);
            
            // setupWithViewPager links tab selection to pages and takes tab texts from the
            // adapter's getPageTitle.
            mTabsLayout.setupWithViewPager(mContentsViewPager);
        }
    }
    
    /**
     * 添加Tab切换的监听器
     * 
     * @param listener 监听器
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        // A null listener is ignored.
        if (null != mContentsViewPager && null != listener)
        {
            mContentsViewPager.addOnPageChangeListener(listener);
        }
    }
    
}
