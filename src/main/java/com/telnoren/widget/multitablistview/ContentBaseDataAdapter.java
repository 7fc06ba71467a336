/*
 * Base list adapter that holds the rows in mDataList and offers append, replace, clear and
 * single-row delete operations. Every one of these operations except clearAllItemData tells the
 * list view with notifyDataSetChanged. Subclasses still have to supply getView.
 */
package com.telnoren.widget.multitablistview;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的适配器
 */
public abstract class ContentBaseDataAdapter<ITEM>
    extends BaseAdapter
{
    
    protected List<ITEM> mDataList = new ArrayList<ITEM>();
    
    public ContentBaseDataAdapter(List<ITEM> items)
    {
        // The caller's list is kept by reference, not copied, so later appends and clears change
        // that list too; a null list becomes an empty one.
        mDataList = items;
        if (null == mDataList)
        {
            mDataList = new ArrayList<ITEM>();
        }
    }
    
    @Override
    public int getCount()
    {
        return mDataList.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        // Positions past the end return null; a negative position is passed on to List.get.
        if (position >= mDataList.size())
        {
            return null;
        }
        else
        {
            return mDataList.get(position);
        }
    }
    
    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
    
    /**
     * 追加数据
     * 
     * @param newData
     */
    public void addMoreItemData(List<ITEM> newData)
    {
        // Null or empty input is ignored and sends no notification.
        if (newData != null && newData.size() > 0)
        {
            if (mDataList == null)
            {
                mDataList = new ArrayList<ITEM>();
            }
            
            mDataList.addAll(newData);
            notifyDataSetChanged();
        }
    }
    
    /**
     * 移除所有列表数据
     */
    public void removeAllItemData()
    {
        if (null != mDataList)
        {
            mDataList.clear();
            notifyDataSetChanged();
        }
        
    }
    
    /**
     * 重置所有列表数据
     * 
     * @param newData
     */
    public void resetItemData(List<ITEM> newData)
    {
        // Null or empty input leaves the old rows in place; use removeAllItemData to empty the
        // list.
        if (newData != null && newData.size() > 0)
        {
            if (mDataList != null)
            {
                mDataList.clear();
            }
            else
            {
                mDataList = new ArrayList<ITEM>();
            }
            mDataList.addAll(newData);
            notifyDataSetChanged();
        }
    }
    
    /**
     * 清空所有数据，但是不发notifyDataSetChanged
     */
    public void clearAllItemData()
    {
        if (null != mDataList)
        {
            mDataList.clear();
        }
        
    }
    
    /**
     * 清某列数据
     * 
     * @param position
     */
    public void deleteItem(int position)
    {
        // Out-of-range positions are ignored and send no notification.
        if (position < 0 || position >= mDataList.size())
        {
            return;
        }
        else
        {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }
    
}
