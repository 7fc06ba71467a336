/*
 * Pager adapter serving a fixed list of page views, each shown under the title at the same index.
 */
package com.telnoren.widget.multitablistview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 要显示内容的Adapter
 * 
 */
public class ContentsAdapter
    extends PagerAdapter
{
    /** 对应tab的标题 */
    private String[] mTitles;
    
    /** 对应内容的View */
    private List<View> mViewList;
    
    public ContentsAdapter(String[] titles, List<View> viewList)
    {
        // With null titles or fewer than two titles, neither field is assigned.
        if (null != titles && titles.length >= 2)
        {
            mTitles = titles;
            mViewList = viewList;
            if (mViewList == null)
            {
                mViewList = new ArrayList<View>(2);
            }
        }
    }
    
    @Override
    public int getCount()
    {
        return mViewList.size();
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(mViewList.get(position));
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // Each page view is added to the pager and returned as its own key, which isViewFromObject
        // matches by identity; destroyItem removes that same view.
        container.addView(mViewList.get(position), 0);
        return mViewList.get(position);
    }
    
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are indexed like the views, so the titles array must be at least as long as the
        // view list.
        return mTitles[position];
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
