/*
 * Adds a back-to-top button in the extended strip that appears once the list is scrolled past its
 * first 30 rows and jumps to the top when tapped.
 */
package com.telnoren.widget.multitablistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.jios.elemt.widget.ZBJAbsListView;
import org.jios.elemt.widget.ZBJListView;

/**
 * 返回顶部的视图
 *
 */
public class GoHeadListView
	extends ExtendedListBaseView
{
	private ImageView mGoHead;
	
	/**
	 * 构造
	 * @param context 上下文
	 * @param logic  逻辑控制器
	 * @param viewListener 回调
	 */
	public GoHeadListView(Context context, ContentBaseLogic logic, ContentViewListener viewListener)
	{
		super(context, logic, viewListener);
	}
	
	@Override
	public void initExtendedView(LinearLayout container)
	{
		LayoutInflater.from(getContext()).inflate(R.layout.lib_multi_tab_listview_view_multi_tab_go_head, container, true);
		// findViewById searches this whole view, which now includes the content inflated into the
		// container.
		mGoHead = (ImageView)findViewById(R.id.go_head);
		mGoHead.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListView != null)
				{
					// Selects position 0, then hides the button right away, before any scroll
					// event arrives.
					mListView.setSelection(0);
				}
				mGoHead.setVisibility(View.GONE);
			}
		});
		
		mListView.setOnScrollListener(new ZBJListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(ZBJAbsListView view, int scrollState)
			{
			}
			
			@Override
			public void onScroll(ZBJAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
				
				// firstVisibleItem 30 shows the button and 29 hides it; the check runs on every
				// scroll callback.
				if (firstVisibleItem > 29)
				{
					mGoHead.setVisibility(View.VISIBLE);
				}
				else
				{
					mGoHead.setVisibility(View.GONE);
				}
			}
		});
	}
}
