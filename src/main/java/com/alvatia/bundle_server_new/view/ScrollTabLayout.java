/*
 * Builds a horizontally scrolling row of tabs inside one LinearLayout child. Each addTab call
 * inflates a ScrollTabView, appends its view to the container and adds it to tabViews in the same
 * order, and every selection method takes an index into that list. Tapping an unselected tab goes
 * through setSelectedTab, which scrolls the row, restyles the tabs and reports OnClick. Tapping a
 * tab that is already selected reports only OnReClick. ScrollTabView switches one tab's colour,
 * text size, weight, background, indicator line and image between the selected and unselected
 * looks.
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

public class ScrollTabLayout extends HorizontalScrollView {
	private LinearLayout mContainerLayout;
	private ArrayList<ScrollTabView> tabViews;
	private OnTabClickListener onTabClickListener;

	/**
	 * Holds only the index last passed to setSelectedTab. The other selection methods leave it
	 * alone, so getSelectPos can differ from the tab that is shown as selected.
	 */
	private int selectPos = 0;

	public ScrollTabLayout(Context context) {
		super(context);

		initView();
	}

	public ScrollTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * The container and list must be created before removeAllViews runs, because the override
	 * below calls them and would throw on null. The container is then added as the single
	 * scrolling child.
	 */
	private void initView() {
		setHorizontalScrollBarEnabled(false);

		mContainerLayout = new LinearLayout(getContext());
		tabViews = new ArrayList<>();
		removeAllViews();
		addView(mContainerLayout);
	}

	/**
	 * Gravity is applied to the inner container, so it places the tabs within that row rather than
	 * within the scroll view.
	 */
	public void setGravity(int grivity) {
		mContainerLayout.setGravity(grivity);
	}

	/**
	 * Returns the live list the layout uses, so callers that change it also change the positions
	 * every selection method works with.
	 */
	public ArrayList<ScrollTabView> getTabViews() {
		return tabViews;
	}

	/**
	 * The given text size becomes the tab's unselected size and is applied to the title while the
	 * tab is built. The tab is appended at the end and wraps its content.
	 */
	public ScrollTabView addTab(String title, int textSize) {
		final LinearLayout.LayoutParams lp_container = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		final ScrollTabView scrollTabView = new ScrollTabView(getContext(), title, textSize);
		tabViews.add(scrollTabView);
		View tabView = scrollTabView.getTabView();
		mContainerLayout.addView(tabView, lp_container);
		// The position is looked up with indexOf when the tap happens, so it matches the tab's
		// current index in the list.
		tabView.setOnClickListener(v -> {
			final int pos = tabViews.indexOf(scrollTabView);
			if (scrollTabView.isSelected()) {
				if (onTabClickListener != null) {
					onTabClickListener.OnReClick(pos);
				}
			} else {
				setSelectedTab(pos);
			}
		});
		return scrollTabView;
	}

	/**
	 * Same as the sized overload, except the title keeps the text size from the inflated layout.
	 */
	public ScrollTabView addTab(String title) {
		final LinearLayout.LayoutParams lp_container = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		final ScrollTabView scrollTabView = new ScrollTabView(getContext(), title);
		tabViews.add(scrollTabView);
		View tabView = scrollTabView.getTabView();
		mContainerLayout.addView(tabView, lp_container);
		tabView.setOnClickListener(v -> {
			final int pos = tabViews.indexOf(scrollTabView);
			if (scrollTabView.isSelected()) {
				if (onTabClickListener != null) {
					onTabClickListener.OnReClick(pos);
				}
			} else {
				setSelectedTab(pos);
			}
		});
		return scrollTabView;
	}

	/**
	 * 当滑动的时候设置排列，居左或者居中
	 */
	public Boolean setGravity(boolean isSroll) {
		// When isSroll is true, this sums each title's text width plus 20dp and compares the total
		// with BaseApplication.WIDTH. A shorter row gets a left padding of half the leftover
		// space, which centres it, and the method returns false. For example, a width of 1080 and
		// a total of 680 gives 200px of padding. A row that fills the width has its padding
		// cleared and returns true. When isSroll is false, nothing changes and the method returns
		// true.
		Boolean isFull = true;
		if (isSroll) {
			int width = 0;
			// Any exception ends the sum early, and the partial width is then used for the
			// comparison.
			try {
				for (ScrollTabView itemView : tabViews) {

					// The compound assignment casts the float sum back to int on each tab, so
					// every step truncates toward zero.
					width += itemView.getTitleView().getPaint().measureText(itemView.getTitleView().getText().toString())
							+ ZbjConvertUtils.dip2px(getContext(), 20);
				}
			} catch (final Exception e) {

			}
			if (width < BaseApplication.WIDTH) {
				mContainerLayout.setPadding((BaseApplication.WIDTH - width) / 2, 0, 0, 0);
				isFull = false;
			} else {
				mContainerLayout.setPadding(0,0,0,0);
			}
		}
		return isFull;
	}

	/**
	 * Clears only the tab container and the list, not the scroll view's own child, so the
	 * container stays attached and addTab can fill it again.
	 */
	@Override
	public void removeAllViews() {
		mContainerLayout.removeAllViews();
		tabViews.clear();
	}

	public void setSelectedTab(int pos) {
		// An index outside 0 to size-1 is ignored without any callback.
		if (pos < 0 || pos > tabViews.size() - 1) {
			return;
		}

		// Set before the check below, so tapping a selected tab again still updates selectPos.
		selectPos = pos;

		final ScrollTabView currentSelectView = tabViews.get(pos);

		// 当前选中的不做处理，有些页面需要回调
		if (currentSelectView.isSelected()) {
			if (onTabClickListener != null) {
				onTabClickListener.OnReClick(pos);
			}
			return;
		} else {
			// From index 2 on, the scroll offset is the tab's x minus the width of the tab before
			// it, which keeps the previous tab visible at the left edge. For example, a tab at
			// x=300 after a 120px tab scrolls to 180. Indexes 0 and 1 scroll to the start.
			if (pos > 1) {
				smoothScrollTo((int) currentSelectView.getTabView().getX() - tabViews.get(pos - 1).getTabView().getWidth(),
						0);
			} else {
				smoothScrollTo(0, 0);
			}
		}

		// Every tab is cleared and then the target is set. setSelected returns early when the
		// state does not change, so only the old and new tabs are restyled.
		for (ScrollTabView item : tabViews) {
			item.setSelected(false);
		}

		currentSelectView.setSelected(true);
		// OnClick fires only when the selection actually moved to a different tab.
		if (onTabClickListener != null) {
			onTabClickListener.OnClick(pos);
		}
	}

	/**
	 * Uses the same offset as setSelectedTab but jumps without animation. It does not change the
	 * selection or fire any callback.
	 */
	public void scrollToIndex(int pos) {
		if (pos < 0 || pos > tabViews.size() - 1) {
			return;
		}

		final ScrollTabView currentSelectView = tabViews.get(pos);

		if (pos > 1) {
			scrollTo((int) currentSelectView.getTabView().getX() - tabViews.get(pos - 1).getTabView().getWidth(), 0);
		} else {
			scrollTo(0, 0);
		}
	}

	/**
	 * Same scroll and restyle as setSelectedTab, but with no OnClick and no update of selectPos.
	 * OnReClick still fires when the tab is already selected.
	 */
	public void setSelectedTabUnClick(int pos) {
		if (pos < 0 || pos > tabViews.size() - 1) {
			return;
		}
		final ScrollTabView currentSelectView = tabViews.get(pos);

		// 当前选中的不做处理，有些页面需要回调
		if (currentSelectView.isSelected()) {
			if (onTabClickListener != null) {
				onTabClickListener.OnReClick(pos);
			}
			return;
		} else {
			if (pos > 1) {
				smoothScrollTo((int) currentSelectView.getTabView().getX() - tabViews.get(pos - 1).getTabView().getWidth(),
						0);
			} else {
				smoothScrollTo(0, 0);
			}
		}

		for (ScrollTabView item : tabViews) {
			item.setSelected(false);
		}

		currentSelectView.setSelected(true);
	}
	
	/**
	 * No callbacks and no update of selectPos, and the tab is restyled even if it is already
	 * selected.
	 */
	public void setSelectedTabNoClick(int pos) {
		if (pos < 0 || pos > tabViews.size() - 1) {
			return;
		}
		final ScrollTabView currentSelectView = tabViews.get(pos);
		// 将选中的标签滚动到屏幕中间
		int center = BaseApplication.WIDTH / 2;
		int current_center = (int) (currentSelectView.getTabView().getX() + (currentSelectView.getTabView().getWidth() / 2));
		// The offset centres the tab on the screen width. For example, a width of 1080 and a tab
		// at x=900 that is 200px wide gives centre 1000 and a scroll to 460. HorizontalScrollView
		// clamps negative or oversized offsets to its scroll range, so tabs near either end stop
		// at that end.
		int position = current_center - center;
		smoothScrollTo(position,0);
		for (ScrollTabView item : tabViews) {
			item.setSelected(false);
		}
		currentSelectView.setSelected(true);
	}

	public void setSelectedTabToLeft(int pos) {
		if (pos < 0 || pos > tabViews.size() - 1) {
			return;
		}

		final ScrollTabView currentSelectView = tabViews.get(pos);
		// From index 3 on, the previous tab is placed at the left edge. Indexes 0 to 2 scroll to
		// the start. No callbacks fire and selectPos is not updated.
		if (pos > 2) {
			smoothScrollTo((int) tabViews.get(pos - 1).getTabView().getX(), 0);
		} else {
			smoothScrollTo(0, 0);
		}

		for (ScrollTabView item : tabViews) {
			item.setSelected(false);
		}

		currentSelectView.setSelected(true);
	}

	public void setOnTabClickListener(OnTabClickListener listener) {
		onTabClickListener = listener;
	}

	public String getTabViewTitle(int count) {
		// An out-of-range index returns an empty string instead of throwing. The value read is the
		// title passed at construction, not the current text of the TextView.
		if (count < 0 || count > tabViews.size() - 1)
			return "";
		return tabViews.get(count).title;
	}

	public int getSelectPos() {
		return selectPos;
	}

	/**
	 * OnClick reports a selection that changed to pos. OnReClick reports an already-selected tab
	 * that was tapped or passed again to setSelectedTab or setSelectedTabUnClick.
	 */
	public interface OnTabClickListener {
		public void OnClick(int pos);

		public void OnReClick(int pos);
	}

	/**
	 * An inner class that holds a reference to its layout. Its constructors are package-private,
	 * and addTab is the place in this class that creates instances.
	 */
	public class ScrollTabView {
		private View mTabView;
		private TextView mTitleView, mSubTitleView;
		private boolean isSelected, showLine = true;
		/**
		 * A value of 0 means unset: a zero size leaves the text size as it is, and a zero
		 * background or line value applies no resource. The background and line values are passed
		 * to setBackgroundResource, so they are resource ids.
		 */
		private int selectSize, unSelectSize, mDefaultBgColor, mDefaultSelectedBgColor, mSelectLineColor = 0;
		private String title, mDefaultImage, mSelectImage;
		private int mDefaultSelectedColor;
		private int mDefaultNormalColor;
		private View mLineView;
		/**
		 * A value of 0 means the indicator width follows the title width.
		 */
		private int mLineWidth = 0;
		private LinearLayout mScrollLay;
		private ImageView tabImageView;
		private LinearLayout tabTitleLl;

		ScrollTabView(Context context, String title) {
			initView(context, title);
		}

		ScrollTabView(Context context, String title, int textSize) {
			// Assigned before initView so that initView applies it to the title.
			unSelectSize = textSize;
			initView(context, title);
		}

		private void initView(Context context, String title) {
			// Inflated with a null parent, so layout_ attributes on the root are ignored, and
			// addTab supplies wrap-content params instead.
			mTabView = LayoutInflater.from(context).inflate(R.layout.layout_scroll_tab_view, null);
			mScrollLay = mTabView.findViewById(R.id.scroll_lay);
			tabImageView = mTabView.findViewById(R.id.tab_image_view);
			tabTitleLl = mTabView.findViewById(R.id.tab_title_ll);
			
			mTitleView = mTabView.findViewById(R.id.tab_text);
			mSubTitleView = mTabView.findViewById(R.id.tab_sub_text);
			mLineView = mTabView.findViewById(com.telnoren.parttime.R.id.tab_line);
			mTitleView.setText(title);
			this.title = title;
			// In this constructor path mLineWidth is still 0, so the indicator is 60 percent of
			// the measured title width. For example, a title 100px wide gives a 60px line.
			if (mLineWidth == 0) {
				mLineView.getLayoutParams().width = (int) (Math.round(mTitleView.getPaint().measureText(title)) * 0.6);
			} else {
				mLineView.getLayoutParams().width = mLineWidth;
			}
			if (selectSize > 0) {
				mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectSize);
			}
			// Setters can only run after construction, so the only size that applies here is the
			// one passed to the three-argument constructor.
			if (unSelectSize > 0) {
				mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unSelectSize);
			}
			// These are defaults from resources. The setters below replace them, and the change
			// shows at the next selection change, except setDefaultNormalColor, which also
			// recolours the title at once.
			mDefaultSelectedColor = context.getResources().getColor(R.color._ff6900);
			mDefaultNormalColor = context.getResources().getColor(R.color._666666);
		}

		public void setSelectLineColor(int selectLineColor) {
			// Stored as a resource id. It is drawn at once only if the tab is already selected,
			// otherwise at its next selection.
			mSelectLineColor = selectLineColor;
			if (isSelected && mSelectLineColor != 0) {
				mLineView.setBackgroundResource(mSelectLineColor);
			}
		}

		public void setSelectLineShow(int selectLineColor) {
			mSelectLineColor = selectLineColor;
			if (isSelected && mSelectLineColor != 0) {
				mLineView.setBackgroundResource(mSelectLineColor);
			}
		}

		public void setDefaultNormalColor(int color) {
			mDefaultNormalColor = color;
			// The colour is applied at once even if the tab is selected, and the next change of
			// selection state sets the correct colour again.
			mTitleView.setTextColor(mDefaultNormalColor);
		}

		public void setDefaultBgColor(int color) {
			mDefaultBgColor = color;
			// The background is applied at once whatever the state, and it is reapplied on each
			// deselection.
			mTitleView.setBackgroundResource(mDefaultBgColor);
		}

		public void setDefaultSelectedBgColor(int color) {
			mDefaultSelectedBgColor = color;
		}

		public void setScrollGrivity(int grivity, int width, int height) {
			// Sets the raw layout-param width and height, so the values are pixels or LayoutParams
			// constants.
			mScrollLay.setGravity(grivity);
			mScrollLay.getLayoutParams().height = height;
			mScrollLay.getLayoutParams().width = width;
		}

		public void setTextSelectSize(int selectSize) {
			// setSelected and clearItemStatus read the stored size, so it takes effect at the next
			// change of state.
			this.selectSize = selectSize;
		}

		public void setTextUnSelectSize(int unSelectSize) {
			this.unSelectSize = unSelectSize;
		}

		public void setShowLine(boolean showLine) {
			// When false, the indicator stays invisible after every change of state.
			this.showLine = showLine;
		}

		public void setDefaultSelectedColor(int color) {
			mDefaultSelectedColor = color;
		}

		public void setSelectedImage(String selectedImage) {
			// This image is loaded only when the tab becomes selected.
			this.mSelectImage = selectedImage;
		}

		public void setDefaultImage(String defaultImage) {
			this.mDefaultImage = defaultImage;
			// Null hides the image. Otherwise the image is loaded now and loaded again each time
			// the tab is deselected.
			if (mDefaultImage != null) {
				tabImageView.setVisibility(View.VISIBLE);
				ZbjImageCache.getInstance().downloadImage(tabImageView, mDefaultImage, 0);
			} else {
				tabImageView.setVisibility(View.GONE);
			}
		}

		public void setPadding(int px) {
			mTitleView.setPadding(px, mTitleView.getPaddingTop(), px, mTitleView.getPaddingBottom());
		}

		public void setPaddingV(int pxtop, int pxbottom) {
			mTitleView.setPadding(mTitleView.getPaddingLeft(), pxtop, mTitleView.getPaddingRight(), pxbottom);
		}

		public void setIndicatorHeight(int height) {
			mLineView.getLayoutParams().height = height;
		}

		public void setIndicatorWidth(int width) {
			// Replaces the width set from the title in initView with a width in pixels.
			mLineWidth = width;
			mLineView.getLayoutParams().width = width;
		}

		public void setTitlePadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
			mTitleView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}

		public View getTabView() {
			return mTabView;
		}

		public TextView getTitleView() {
			return mTitleView;
		}

		public void setTabTitlePadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
			tabTitleLl.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}
		
		public TextView getSubTitleView() {
			// Calling this getter also makes the subtitle visible.
			if (mSubTitleView != null) {
				mSubTitleView.setVisibility(View.VISIBLE);
			}
			return mSubTitleView;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean isSelected) {
			// Returns early when the state is unchanged, so repeated calls do not reload images or
			// reset the styling.
			if (this.isSelected == isSelected) {
				return;
			}

			this.isSelected = isSelected;

			if (isSelected) {
				mTitleView.setTextColor(mDefaultSelectedColor);

				// Applied only when set, so without a selected background the title keeps its
				// current one.
				if (mDefaultSelectedBgColor != 0) {
					mTitleView.setBackgroundResource(mDefaultSelectedBgColor);
				}
				mLineView.setVisibility(View.VISIBLE);
				if (this.selectSize > 0) {
					mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectSize);
				}
				if (mSelectLineColor != 0) {
					mLineView.setBackgroundResource(mSelectLineColor);
				}
				if (mSelectImage != null) {
					ZbjImageCache.getInstance().downloadImage(tabImageView, mSelectImage, 0);
				}
				
				mTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			} else {

				mTitleView.setTextColor(mDefaultNormalColor);

				if (mDefaultBgColor != 0) {
					mTitleView.setBackgroundResource(mDefaultBgColor);
				}

				mLineView.setVisibility(View.INVISIBLE);
				if (this.unSelectSize > 0) {
					mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unSelectSize);
				}
				if (mDefaultImage != null) {
					ZbjImageCache.getInstance().downloadImage(tabImageView, mDefaultImage, 0);
				}
				mTitleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			}
			// Checked last so that it overrides the VISIBLE set in the selected branch.
			if (!showLine) {
				mLineView.setVisibility(View.INVISIBLE);
			}

		}
		
		/**
		 * Applies the unselected look without the early return in setSelected, so it restyles the
		 * tab even when it is already marked unselected.
		 */
		public void clearItemStatus() {
			isSelected = false;
			mTitleView.setTextColor(mDefaultNormalColor);

			if (mDefaultBgColor != 0) {
				mTitleView.setBackgroundResource(mDefaultBgColor);
			}

			mLineView.setVisibility(View.INVISIBLE);
			if (this.unSelectSize > 0) {
				mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unSelectSize);
			}
			if (mDefaultImage != null) {
				ZbjImageCache.getInstance().downloadImage(tabImageView, mDefaultImage, 0);
			}
			mTitleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			if (!showLine) {
				mLineView.setVisibility(View.INVISIBLE);
			}
		}
	}
}
