/*
 * Builds a horizontally scrolling strip of text tabs inside a single LinearLayout child and keeps
 * one tab styled as selected. Each addTab creates a ScrollTabView, appends it to both the
 * container and the tabViews list, and wires a click handler. That handler either re-notifies the
 * listener for an already selected tab or routes through setSelectedTab. The selection methods
 * share one pattern: check the position, scroll so the tab is visible, clear every tab's selected
 * state, then select the target. They differ in whether they animate, whether they notify
 * OnTabClickListener and where they leave the tab.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;

import java.util.ArrayList;

public class ChannelTabLayout extends HorizontalScrollView {

	/**
	 * Only direct child of the scroll view; every tab view is added here so the row scrolls as
	 * one. A new LinearLayout lays its children out horizontally.
	 */
	private LinearLayout mContainerLayout;

	private OnTabClickListener onTabClickListener;

	/**
	 * Kept in step with the container's children: index i here is the i-th tab on screen, which is
	 * why indexOf yields the position passed to listeners.
	 */
	private ArrayList<ScrollTabView> tabViews;
	
	/**
	 * Set only by setSelectedTab; the other selection methods leave it unchanged.
	 */
	private int selectPos = 0;

	public ChannelTabLayout(Context context) {
		super(context);
		initView();
	}

	public ChannelTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		this.setHorizontalScrollBarEnabled(false);
		mContainerLayout = new LinearLayout(getContext());
		tabViews = new ArrayList<>();
		// Calls the override below, which clears the still empty container and tab list rather
		// than the scroll view's own children, so the scroll view ends up holding just the
		// container.
		this.removeAllViews();
		addView(mContainerLayout);
	}

	public void setGravity(int grivity) {
		mContainerLayout.setGravity(grivity);
	}

	public ArrayList<ScrollTabView> getTabViews() {
		return tabViews;
	}

	/**
	 * The tab starts with the given unselected text size in dp, applied at once and again on every
	 * deselection.
	 */
	public ScrollTabView addTab(String title, int defaultTextSize) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final ScrollTabView view = new ScrollTabView(getContext(),title,defaultTextSize);
		tabViews.add(view);
		View tabView = view.getTabView();
		mContainerLayout.addView(tabView, params);
		// The index is looked up at click time, so it stays correct after earlier tabs change. A
		// tap on the selected tab reports OnReClick; any other tap goes through setSelectedTab,
		// which fires OnClick.
		tabView.setOnClickListener(v -> {
			int index = tabViews.indexOf(view);
			if (view.isSelected()) {
				if (onTabClickListener != null) {
					onTabClickListener.OnReClick(index);
				}
			} else {
				setSelectedTab(index);
			}
		});
		return view;
	}
	public ScrollTabView addTab(String title) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final ScrollTabView view = new ScrollTabView(getContext(),title);
		tabViews.add(view);
		View tabView = view.getTabView();
		mContainerLayout.addView(tabView, params);
		tabView.setOnClickListener(v -> {
			int index = tabViews.indexOf(view);
			if (view.isSelected()) {
				if (onTabClickListener != null) {
					onTabClickListener.OnReClick(index);
				}
			} else {
				setSelectedTab(index);
			}
		});
		return view;
	}

	/**
	 * 设置标签是否居中
	 * @param isMiddle
	 * @return 是否满屏显示
	 */
    public Boolean setGravity(boolean isMiddle) {
        // Without centring, the method returns true and leaves the padding as it was.
        boolean isFullScreen = true;
        if (isMiddle) {
            int width = 0;
            try {
                for (ScrollTabView tabView : tabViews) {
                    // Estimates each tab as its drawn text width plus 20 dp; the compound
                    // assignment truncates each running sum to int.
                    width += tabView.getTitleView().getPaint().measureText(tabView.getTitleView().getText().toString())
                            + ZbjConvertUtils.dip2px(getContext(),20);
                }
            } catch (Exception e) {
                // keep the width measured so far
            }
            // When the row is narrower than the screen, half the leftover becomes left padding.
            // Example: 600 px of tabs on a 1080 px screen gives 240 px padding and a false return.
            if (width < BaseApplication.WIDTH) {
                isFullScreen = false;
                mContainerLayout.setPadding((BaseApplication.WIDTH - width) / 2, 0, 0, 0);
            } else {
                isFullScreen = true;
                mContainerLayout.setPadding(0, 0, 0, 0);
            }
        }
        return isFullScreen;
    }

	@Override
	public void removeAllViews() {
		// Clears only the tabs, leaving the container attached so a new set can be added.
		mContainerLayout.removeAllViews();
		tabViews.clear();
	}

	public void setSelectedTab(int position) {

		// Out-of-range positions, including any position on an empty strip, are ignored.
		if (position < 0 || position > tabViews.size() - 1) {
			return;
		}
		selectPos = position;
		ScrollTabView view = tabViews.get(position);
		// Already selected: only OnReClick fires and the scroll position is kept.
		if (view.isSelected()) {
			if (onTabClickListener != null) {
				onTabClickListener.OnReClick(position);
			}
		} else {
			// From the third tab on, scroll so the previous tab sits at the left edge: tabs are
			// packed without margins, so the previous tab starts at this tab's x minus its width.
			// Example: x 300 and previous width 100 give scrollX 200. Tabs 0 and 1 scroll to the
			// start.
			if (position > 1) {
				int scrollX = (int) view.getTabView().getX() - tabViews.get(position - 1).getTabView().getWidth();				
				smoothScrollTo(scrollX, 0);
			} else {
				smoothScrollTo(0, 0);
			}

			// Clearing every tab before selecting one leaves exactly one selected.
			for (ScrollTabView v : tabViews) {
				v.setSelected(false);
			}
			view.setSelected(true);

			if (onTabClickListener != null) {
				onTabClickListener.OnClick(position);
			}
		}

	}

	/**
	 * Same scroll target as setSelectedTab, but it jumps without animation and changes neither the
	 * selection nor the listener.
	 */
	public void scrollToIndex(int position){
		if (position < 0 || position > tabViews.size() - 1) {
			return;
		}

			ScrollTabView view = tabViews.get(position);
			if (position > 1) {
				int scrollX = (int) view.getTabView().getX()
						- tabViews.get(position - 1).getTabView().getWidth();
				scrollTo(scrollX, 0);
			} else {
				scrollTo(0, 0);
			}

	}

	/**
	 * 切换标签时使标签滚动到可见位置，无点击事件
	 * 
	 * @param position
	 *            标签
	 */
	public void setSelectedTabUnClick(int position) {

		if (position < 0 || position > tabViews.size() - 1) {
			return;
		}

		ScrollTabView view = tabViews.get(position);
		// Unlike setSelectedTab, selectPos is not updated and OnClick never fires; only a call on
		// the selected tab still reports OnReClick.
		if (view.isSelected()) {
			if (onTabClickListener != null) {
				onTabClickListener.OnReClick(position);
			}
		} else {
			if (position > 1) {
				int scrollX = (int) view.getTabView().getX() - tabViews.get(position - 1).getTabView().getWidth();				
				smoothScrollTo(scrollX, 0);
			} else {
				smoothScrollTo(0, 0);
			}

			for (ScrollTabView v : tabViews) {
				v.setSelected(false);
			}
			view.setSelected(true);
		}

	}
	
	/**
	 * 切换标签时使标签滚动到可见位置，无点击事件，完全居中
	 * @param position
	 */
	public void setSelectedTabNoClick(int position){
		if (position < 0 || position > tabViews.size() - 1) {
			return;
		}
		
		ScrollTabView view = tabViews.get(position);
		// Puts the tab's centre at the screen centre. Example: x 500, width 100 and screen width
		// 1080 give 550 - 540 = 10. Negative targets near the start are clamped by the scroll
		// view. No listener is called.
		int scrollX = (int)(view.getTabView().getX() + view.getTabView().getWidth()/2) - BaseApplication.WIDTH/2;//完全居中
		smoothScrollTo(scrollX, 0);
		for(ScrollTabView v : tabViews){
			v.setSelected(false);
		}
		
		view.setSelected(true);
		
	}

	/**
	 * 切换标签时使标签滚动到第一或者第二个标签的位置，无点击事件
	 * 
	 * @param position
	 *            标签
	 */
	public void setSelectedTabToLeft(int position) {

		if (position < 0 || position > tabViews.size() - 1) {
			return;
		}

		ScrollTabView view = tabViews.get(position);
		// From the fourth tab on, the previous tab's x becomes the scroll target, leaving it at
		// the left edge; tabs 0 to 2 scroll to the start.
		if (position > 2) {
			int scrollX = (int) tabViews.get(position - 1).getTabView().getX();

			smoothScrollTo(scrollX, 0);
		} else {
			smoothScrollTo(0, 0);
		}

		for (ScrollTabView v : tabViews) {
			v.setSelected(false);
		}
		view.setSelected(true);

	}

	public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
		this.onTabClickListener = onTabClickListener;
	}

	/**
	 * OnClick reports a newly selected tab; OnReClick reports a tap or a selection call on the tab
	 * that was already selected.
	 */
	public interface OnTabClickListener {
		void OnClick(int position);
		void OnReClick(int position);
	}

	/**
	 * Inner class, so each tab keeps a reference to its ChannelTabLayout. Holds one inflated tab
	 * view plus the selected and unselected styles that setSelected applies.
	 */
	public class ScrollTabView {

		private View mTabView;
		private TextView mTitleView;
		private String title;
		private int mDefaultSelectedColor;
		private int mDefaultNormalColor;
		private boolean isSelected;
		private boolean showLine = true;
		private int mDefaultSelectedBgColor;
		private int mDefaultBgColor;
		private LinearLayout mScrollLay;
		private ImageView tabImageView;
		private String mSelectImage;
		private String mDefaultImage;
		/**
		 * Text sizes in dp; 0 means the size is left alone when the state changes.
		 */
		private int selectSize;
		private int unSelectSize ;

		ScrollTabView(Context context, String title) {
			initView(context, title);
		}
		ScrollTabView(Context context, String title,int defaultTextSize) {
			unSelectSize = defaultTextSize;
			initView(context, title);
		}

		private void initView(Context context, String title) {
			mTabView = LayoutInflater.from(context).inflate(
					R.layout.layout_channel_tab_view, null);

			mScrollLay = (LinearLayout) mTabView.findViewById(R.id.scroll_lay);
			tabImageView = (ImageView)mTabView.findViewById(R.id.tab_image_view);
			mTitleView = (TextView) mTabView.findViewById(R.id.tab_text);
			mTitleView.setText(title);
			this.title = title;
			if(selectSize > 0){
				mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,selectSize);
			}
			// Applies the initial unselected size given to the three-argument constructor.
			if(unSelectSize > 0 ){
				mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,unSelectSize);
			}

			// Default text colours; the setters below can replace them.
			mDefaultSelectedColor = context.getResources().getColor(R.color._ff6900);
			mDefaultNormalColor = context.getResources().getColor(
					R.color._666666);
		}
		/**
		 * Applies the colour to the text right away, whatever the current selection state.
		 */
		public void setDefaultNormalColor(int color) {	
			mDefaultNormalColor = color;
			mTitleView.setTextColor(color);

		}

		public void setDefaultBgColor(int color) {		
			mDefaultBgColor = color;
			mTitleView.setBackgroundResource(color);
		}

		/**
		 * Stored only; setSelected(true) applies it when non-zero, as deselection does with
		 * mDefaultBgColor.
		 */
		public void setDefaultSelectedBgColor(int color) {		
			mDefaultSelectedBgColor = color;
		}

		public void setScrollGrivity(int grivity, int width, int height) {
			mScrollLay.setGravity(grivity);
			mScrollLay.getLayoutParams().height = height;
			mScrollLay.getLayoutParams().width = width;
		}
		
		/**
		 * Takes effect at the next selection change, not immediately.
		 */
		public void setTextSelectSize(int size){
			this.selectSize = size;
		}
		public void setTextUnSelectSize(int size){
			this.unSelectSize = size;
		}

		public void setShowLine(boolean show) {
			showLine = show;
		}

		public void setDefaultSelectedColor(int color) {
			mDefaultSelectedColor = color;
		}

		/**
		 * Loaded into the tab image only when the tab becomes selected.
		 */
		public void setSelectedImage(String path) {
			mSelectImage = path;
		}

		/**
		 * A non-null path shows the image view and loads it now; null hides it. The image is
		 * loaded again on each deselection.
		 */
		public void setDefaultImage(String path) {
			mDefaultImage = path;
			if(path != null){
				tabImageView.setVisibility(View.VISIBLE);
				ZbjImageCache.getInstance().downloadImage(tabImageView,mDefaultImage,0);
			}else{
				tabImageView.setVisibility(View.GONE);
			}
		}

		/**
		 * Changes left and right padding only; setPaddingV changes only top and bottom.
		 */
		public void setPadding(int lr) {
			mTitleView.setPadding(lr, mTitleView.getPaddingTop(), lr,mTitleView.getPaddingBottom());
		}
		
		public void setPaddingV(int top, int btm) {
			mTitleView.setPadding(mTitleView.getPaddingLeft(), top, mTitleView.getPaddingRight(),btm);
		}

		public void setTitlePadding(int left,int top,int right,int bottom){
			mTitleView.setPadding(left, top, right, bottom);
		}

		public View getTabView() {
			return mTabView;
		}

		public TextView getTitleView() {
			return mTitleView;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			// Returning early when unchanged skips the restyle and image loads, so style setters
			// called while in a state apply only at the next change.
			if (isSelected == selected) {
				return;
			}
			isSelected = selected;
			if (selected) {
				mTitleView.setTextColor(mDefaultSelectedColor);
				// Zero means no selected background was set, so the current one stays.
				if(mDefaultSelectedBgColor != 0){
					mTitleView.setBackgroundResource(mDefaultSelectedBgColor);
				}

				if(selectSize > 0){
					mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,selectSize);
				}
				if (mSelectImage != null) {
					ZbjImageCache.getInstance().downloadImage(tabImageView,mSelectImage,0);
				}
				mTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			} else {
				mTitleView.setTextColor(mDefaultNormalColor);
				if(mDefaultBgColor != 0){
					mTitleView.setBackgroundResource(mDefaultBgColor);
				}
				if(unSelectSize > 0){
					mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,unSelectSize);
				}
				if(mDefaultImage != null){
					ZbjImageCache.getInstance().downloadImage(tabImageView,mDefaultImage,0);
				}
				mTitleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			}

		}

		/**
		 * Forces the unselected styling without the unchanged-state check in setSelected, so it
		 * also restyles a tab that is already unselected.
		 */
		public void clearItemStatus(){

			isSelected = false;
			mTitleView.setTextColor(mDefaultNormalColor);
			if(mDefaultBgColor != 0){
				mTitleView.setBackgroundResource(mDefaultBgColor);
			}

			if(unSelectSize > 0){
				mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,unSelectSize);
			}
			if(mDefaultImage != null){
				ZbjImageCache.getInstance().downloadImage(tabImageView,mDefaultImage,0);
			}
			mTitleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

		}
	}

	/**
	 * Returns an empty string for positions out of range.
	 */
	public String getTabViewTitle(int position){
		if(position < 0 || position > tabViews.size() - 1){
			return "";
		}
		return tabViews.get(position).title;
	}

	public int getSelectPos() {
		return selectPos;
	}

}
