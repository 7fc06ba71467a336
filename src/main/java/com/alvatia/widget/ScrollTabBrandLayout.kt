/*
 * Provides a horizontally scrolling strip of tabs whose container is a LinearLayout held as the
 * scroll view's single child. Each tab is a ScrollTabView that inflates its own layout with an
 * optional image, a title, a subtitle and an indicator line, and keeps its own selected flag and
 * styling. The outer class keeps the tab list, the selected position and the listener. Clicks and
 * the setSelectedTab variants go through the list: they clear every tab's selection, select one
 * tab, and scroll so that tab is visible or centered. Styling setters on a tab should be called
 * before the tab's selection state next changes, because setSelected returns early when the state
 * is unchanged.
 */
package com.alvatia.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication

import kotlin.math.roundToInt

/**
 * Tabs are stored in tabViews in the same order as their views in mContainerLayout, so a list
 * index is also the visual position used for scrolling.
 */
class ScrollTabBrandLayout : HorizontalScrollView {
    private  var onTabClickListener: OnTabClickListener? = null
    private var mContainerLayout: LinearLayout? = null
    private var selectPos: Int = 0
    private var tabViews: ArrayList<ScrollTabView>? = null

    constructor(context: Context?) : super(context) {

        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * The container and list must be created before removeAllViews is called, because the override
     * below dereferences both with !!. The override clears only the container, so the scroll view
     * ends up with the container as its only child.
     */
    private fun initView() {
        setHorizontalScrollBarEnabled(false)
        mContainerLayout = LinearLayout(context)
        tabViews = ArrayList()

        removeAllViews()
        addView(mContainerLayout)
    }

    fun getSelectPos(): Int {
        return selectPos
    }

    fun setSelectPos(pos: Int) {
        selectPos = pos
    }

    fun getTabViews(): ArrayList<ScrollTabView>? {
        return tabViews
    }

    fun setTabViews(tabViews: ArrayList<ScrollTabView>?) {
        this.tabViews = tabViews
    }

    fun setGravity(grivity: Int) {
        mContainerLayout!!.setGravity(grivity)
    }

    /**
     * Sets the tab's unselected text size in dip before its layout is built. Otherwise this works
     * the same as the one-argument overload.
     */
    fun addTab(title: String, textSize: Int): ScrollTabView {

        val lists = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val tabView = ScrollTabView(context, title, textSize)
        tabViews!!.add(tabView)
        mContainerLayout!!.addView(tabView!!.tabView, lists)
        // The index is looked up when the click happens rather than captured when the tab is
        // added, so it stays correct if tabs are added or removed later. Clicking the already
        // selected tab reports OnReClick. Clicking any other tab goes through setSelectedTab,
        // which reports OnClick.
        tabView.tabView!!.setOnClickListener {
            val index = tabViews!!.indexOf(tabView)
            if (tabView.isSelected()) {
                onTabClickListener?.OnReClick(index)
            } else {
                setSelectedTab(index)
            }
        }
        return tabView
    }

    fun addTab(title: String): ScrollTabView {

        val lists = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val tabView = ScrollTabView(context, title)

        tabViews!!.add(tabView)
        mContainerLayout!!.addView(tabView!!.tabView, lists)
        tabView.tabView!!.setOnClickListener {
            val index = tabViews!!.indexOf(tabView)
            if (tabView.isSelected()) {
                onTabClickListener?.OnReClick(index)
            } else {
                setSelectedTab(index)
            }
        }
        return tabView
    }

    /**
     * When flag is true, this estimates the strip's width as each title's measured text width plus
     * 20dp per tab. If the total is below BaseApplication.WIDTH, it left-pads the container so the
     * strip is centered and returns false. For example, titles measuring 80px and 100px with 40px
     * for 20dp give 260. With a width of 1080, the left padding is (1080-260)/2 = 410. Otherwise,
     * or when flag is false, it returns true, and padding is reset only when flag is true.
     */
    fun setGravity(flag: Boolean): Boolean {

        var sum = 0

        if (flag) {
            try {
                for (tabView in tabViews!!) {
                    sum += (tabView.titleView!!.paint.measureText(tabView.titleView!!.text.toString()) + ZbjConvertUtils.dip2px(context, 20f)).toInt()
                }
            } catch (e: Exception) {

            }

            if (sum < BaseApplication.WIDTH) {
                mContainerLayout!!.setPadding((BaseApplication.WIDTH - sum) / 2, 0, 0, 0)
                return false
            }
            mContainerLayout!!.setPadding(0, 0, 0, 0)
        }
        return true
    }

    /**
     * Clears both the tab views and the list, so indexes restart at 0 for the next addTab.
     * selectPos is left unchanged.
     */
    override fun removeAllViews() {
        mContainerLayout!!.removeAllViews()
        tabViews!!.clear()
    }

    interface OnTabClickListener {
        fun OnClick(index: Int)
        fun OnReClick(index: Int)
    }

    /**
     * Indexes outside 0 until size are ignored. selectPos is updated before the reselect check, so
     * it changes even when only OnReClick fires.
     */
    fun setSelectedTab(index: Int) {
        if (0 <= index && index <= tabViews!!.size - 1) {
            selectPos = index
            val view = tabViews!!.get(index)
            if (view.isSelected()) {
                onTabClickListener?.OnReClick(index)
                return
            }
            // For indexes above 1, this scrolls to the tab's x minus the previous tab's width, so
            // the previous tab stays visible at the left edge. For example, a tab at x=300 after a
            // 90px-wide tab scrolls to 210. Indexes 0 and 1 scroll back to the start.
            if (index > 1) {
                smoothScrollTo(view.tabView!!.x.toInt() - tabViews!!.get(index - 1).tabView!!.width, 0)
            } else {
                smoothScrollTo(0, 0)
            }
            // Every tab is deselected before the target is selected. Because setSelected ignores
            // calls that do not change state, only tabs whose state actually changes are restyled.
            for (view1 in tabViews!!) {
                view1.setSelected(false)
            }
            view.setSelected(true)
            onTabClickListener?.OnClick(index)
        }
    }

    /**
     * Uses the same offset rule as setSelectedTab but jumps without animation. It changes neither
     * the selection nor selectPos, and notifies no listener.
     */
    fun scrollToIndex(index:Int){
        if (0 <= index && index <= tabViews!!.size - 1) {
            val view = tabViews!!.get(index)
            if (index > 1) {
                scrollTo(view.tabView!!.x.toInt() - tabViews!!.get(index - 1).tabView!!.width, 0)
            } else {
                scrollTo(0, 0)
            }
        }

    }

    /**
     * 修改未点击
     * */
    fun setSelectedTabUnClick(index: Int) {
        // Follows the same steps as setSelectedTab except that it leaves selectPos unchanged and
        // does not fire OnClick. It still fires OnReClick if the tab is already selected.
        if (0 <= index && index <= tabViews!!.size - 1) {
            val view = tabViews!!.get(index)
            if (view.isSelected()) {
                onTabClickListener?.OnReClick(index)
                return
            }
            if (index > 1) {
                smoothScrollTo(view.tabView!!.x.toInt() - tabViews!!.get(index - 1).tabView!!.width, 0)
            } else {
                smoothScrollTo(0, 0)
            }
            for (view1 in tabViews!!) {
                view1.setSelected(false)
            }
            view.setSelected(true)

        }
    }

    /**
     * 选中并将tab滚动到屏幕中间，不回调点击
     * */
    fun setSelectedTabNoClick(index: Int) {
        // Scrolls so the tab's center lines up with half of BaseApplication.WIDTH. For example, a
        // tab at x=600 with width 100 and a width of 1080 gives 600+50-540 = 110. The scroll view
        // clamps negative targets near the start. Neither listener method is called and selectPos
        // is not changed.
        if (0 <= index && index <= tabViews!!.size - 1) {
            val view = tabViews!!.get(index)
            val screenCenter = BaseApplication.WIDTH / 2

            smoothScrollTo((view.tabView!!.x + view.tabView!!.width / 2).toInt() - screenCenter, 0)
            for (view1 in tabViews!!) {
                view1.setSelected(false)
            }
            view.setSelected(true)

        }
    }

    fun setSelectedTabToLeft(index: Int) {
        if (0 <= index && index <= tabViews!!.size - 1) {
            val view = tabViews!!.get(index)
            // For indexes above 2, this scrolls so the previous tab starts at the left edge. Lower
            // indexes scroll to the start. No listener is called and selectPos is not changed.
            if (index > 2) {
                smoothScrollTo(tabViews!!.get(index - 1).tabView!!.x.toInt(), 0)
            } else {
                smoothScrollTo(0, 0)
            }
            for (view1 in tabViews!!) {
                view1.setSelected(false)
            }
            view.setSelected(true)
        }
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        this.onTabClickListener = onTabClickListener
    }

    /**
     * 获取tabView的title
     */
    fun getTabViewTitle(position: Int): String? {
        // Returns an empty string, not null, when the position is out of range.
        if (position >= 0 && position <= tabViews!!.size - 1) {
            return tabViews!!.get(position).title
        }
        return ""
    }

    /**
     * Holds one tab's inflated views and styling. Colors and text sizes stored here are applied by
     * setSelected and clearItemStatus when the tab changes state, and also by initView for the
     * text size.
     */
    inner class ScrollTabView {

        private var mScrollLay: LinearLayout? = null
        var tabView: View? = null
            private set
        var titleView: TextView? = null
            private set
        private var mSubTitleView: TextView? = null
        private var tabImageView: ImageView? = null
        private var tabTitleLl: LinearLayout? = null
        private var mLineView: View? = null
        var title: String? = null
        /**
         * Tracks the selection state that setSelected compares against. The View's own selected
         * property is not used.
         */
        private var selectedFlag: Boolean = false
        /**
         * A drawable or color resource id that is applied as the indicator background while the
         * tab is selected. 0 means leave the background as is.
         */
        private var mSelectLineColor: Int = 0
        private var showLine = true
        /**
         * Text sizes in dip. A value of 0 or below means the size is left as the layout defines
         * it.
         */
        private var unSelectSize: Int = 0
        /**
         * 选中得背景颜色
         */
        private var mDefaultSelectedBgColor: Int = 0

        /**
         * 背景颜色
         */
        private var mDefaultBgColor: Int = 0

        /**
         * 选中时字体颜色
         */
        private var mDefaultSelectedColor: Int = 0

        /**
         * 未选中时颜色
         */
        private var mDefaultNormalColor: Int = 0

        /**
         * 默认图片
         */
        private var mDefaultImage: String? = null

        /**
         * 选中图片
         */
        private var mSelectImage: String? = null

        private var mLineWidth = 0

        private var selectSize = 0


        constructor(context: Context, title: String) {
            initView(context, title)
        }

        /**
         * unSelectSize is assigned before initView so that initView applies it as the starting
         * text size.
         */
        constructor(context: Context, title: String, defaultTextSize: Int) {

            unSelectSize = defaultTextSize
            initView(context, title)
        }

        private fun initView(context: Context, title: String) {
            val mInflater = LayoutInflater.from(context)
            tabView = mInflater.inflate(R.layout.layout_scroll_brand_tab_view, null)
            mScrollLay = tabView?.findViewById<LinearLayout>(R.id.scroll_lay)
            tabImageView = tabView?.findViewById<ImageView>(R.id.tab_image_view)
            tabTitleLl = tabView?.findViewById<LinearLayout>(R.id.tab_title_ll)
            titleView = tabView?.findViewById<TextView>(R.id.tab_text)
            mSubTitleView = tabView?.findViewById<TextView>(R.id.tab_sub_text)
            // The indicator id is taken from a different R class than the other views in this
            // layout.
            mLineView = tabView?.findViewById(com.telnoren.parttime.R.id.tab_line)
            if (titleView != null) {
                titleView?.text = title
            }
            this.title = title
            // When no explicit indicator width is stored, the line is sized to 60% of the title's
            // measured text width. For example, a title measuring 50px gives a 30px line.
            if(mLineWidth==0){

                val lineViewLlp = mLineView?.layoutParams
                if (lineViewLlp != null) {
                    lineViewLlp.width = (titleView?.paint?.measureText(title)?.roundToInt()!! * 0.6).toInt()
                }
            }else{
                val lineViewLlp = mLineView?.layoutParams
                if (lineViewLlp != null) {
                    lineViewLlp.width = mLineWidth
                }
            }
            if(selectSize>0){
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,selectSize.toFloat())
            }
            // This runs after the selected size, so when both are positive the unselected size
            // wins, which matches the tab's initially unselected state.
            if(unSelectSize>0){
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,unSelectSize.toFloat())
            }

            // These are the default title colors for the selected and normal states. They can be
            // replaced through setDefaultSelectedColor and setDefaultNormalColor.
            mDefaultSelectedColor = context.getResources().getColor(R.color._ff6900)
            mDefaultNormalColor = context.getResources().getColor(R.color._666666)
        }

        /**
         * The new resource is applied right away only when the tab is already selected. Otherwise
         * it is applied on the next selection.
         */
        fun setSelectLineColor(selectLineColor: Int) {
            this.mSelectLineColor = selectLineColor
            if (this!!.selectedFlag) {
                if (mSelectLineColor != 0) {
                    mLineView!!.setBackgroundResource(mSelectLineColor)
                }
            }		}

        fun setSelectLineShow(selectLineColor: Int) {
            this.mSelectLineColor = selectLineColor
            if (this!!.selectedFlag) {
                if (mSelectLineColor != 0) {
                    mLineView!!.setBackgroundResource(mSelectLineColor)
                }
            }
        }

        /**
         * Recolors the title right away, even if the tab is currently selected. The selected color
         * returns only on the next change of selection state.
         */
        fun setDefaultNormalColor(defaultNormalColor: Int) {
            this.mDefaultNormalColor = defaultNormalColor
            titleView!!.setTextColor(mDefaultNormalColor)
        }

        /**
         * Applies the background right away regardless of selection state, and setSelected
         * reapplies it when the tab is deselected. A value of 0 is passed straight to
         * setBackgroundResource here.
         */
        fun setDefaultBgColor(defaultBgColor: Int) {
            this.mDefaultBgColor = defaultBgColor
            titleView!!.setBackgroundResource(mDefaultBgColor)
        }
        fun setDefaultSelectedBgColor(defaultSelectedBgColor: Int) {
            this.mDefaultSelectedBgColor = defaultSelectedBgColor
        }

        /**
         * Overwrites the layout params in place without requesting a new layout, so the change
         * shows on the next layout pass.
         */
        fun setScrollGrivity(grivity: Int, width: Int, height: Int) {
            mScrollLay!!.setGravity(grivity)
            mScrollLay!!.layoutParams.height = height
            mScrollLay!!.layoutParams.width = width
        }

        /**
         * Only stores the size. It takes effect when setSelected selects the tab.
         */
        fun setTextSelectSize(size: Int) {
            selectSize = size
        }
        fun setTextUnSelectSize(size: Int) {
            unSelectSize = size
        }

        fun setShowLine(isShow: Boolean) {
            this.showLine = isShow
        }

        fun setDefaultSelectedColor(defaultSelectedColor: Int) {
            this.mDefaultSelectedColor = defaultSelectedColor
        }

        fun setSelectedImage(selectedImage: String?) {
            this.mSelectImage = selectedImage
        }

        /**
         * A null image hides the image view. Otherwise the image view is shown and the image is
         * loaded through the image cache into it. setSelected later swaps between this image and
         * the selected image.
         */
        fun setDefaultImage(defaultImage: String?) {
            this.mDefaultImage = defaultImage
            if (defaultImage != null) {
                tabImageView!!.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(tabImageView, mDefaultImage, 0)
            } else {
                tabImageView!!.visibility = View.GONE
            }
        }

        fun setPadding(padding: Int) {
            titleView!!.setPadding(padding, titleView!!.paddingTop, padding, titleView!!.paddingBottom)
        }

        fun setPaddingV(top: Int, bottom: Int) {
            titleView!!.setPadding(titleView!!.paddingLeft, top, titleView!!.paddingRight, bottom)
        }

        /**
         * Both indicator setters modify the line's existing layout params and throw if the layout
         * gives the line no params.
         */
        fun setIndicatorHeight(height: Int) {

            mLineView?.layoutParams!!.height = height

        }

        fun setIndicatorWidth(width: Int) {
            mLineWidth = width
            mLineView?.layoutParams!!.width = width

        }

        fun setTitlePadding(left: Int, top: Int, right: Int, bottom: Int) {
            titleView!!.setPadding(left, top, right, bottom)
        }

        fun setTabTitlePadding(left: Int, top: Int, right: Int, bottom: Int) {
            tabTitleLl!!.setPadding(left, top, right, bottom)
        }

        /**
         * Calling this getter makes the subtitle visible as a side effect.
         */
        fun getSubTitleView(): TextView? {
            mSubTitleView?.visibility = View.VISIBLE
            return mSubTitleView
        }

        fun isSelected(): Boolean {
            return selectedFlag
        }

        /**
         * Returns without restyling when the state is unchanged. Styling changed since the last
         * transition therefore needs a real state change, or clearItemStatus, before it shows.
         */
        fun setSelected(isSelected: Boolean) {
            if (this!!.selectedFlag == isSelected) {
                return
            }
            selectedFlag = isSelected

            if (selectedFlag) {
                //选中
                titleView!!.setTextColor(mDefaultSelectedColor)
                if (mDefaultSelectedBgColor != 0) {
                    titleView!!.setBackgroundResource(mDefaultSelectedBgColor)
                }
                mLineView!!.visibility = View.VISIBLE
                if(selectSize>0){
                    titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,selectSize.toFloat())
                }

                if (mSelectLineColor != 0) {
                    mLineView!!.setBackgroundResource(mSelectLineColor)
                }
                if (mSelectImage != null) {
                    ZbjImageCache.getInstance().downloadImage(tabImageView, mSelectImage, 0)
                }
                titleView?.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
            } else {
                titleView!!.setTextColor(mDefaultNormalColor)
                if (mDefaultBgColor != 0) {
                    titleView!!.setBackgroundResource(mDefaultBgColor)
                }
                mLineView!!.visibility = View.INVISIBLE
                if(unSelectSize>0){
                    titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,unSelectSize.toFloat())
                }
                if (mDefaultImage != null) {
                    ZbjImageCache.getInstance().downloadImage(tabImageView, mDefaultImage, 0)
                }
                titleView?.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            }
            // When showLine is false, the indicator stays invisible in both states, overriding the
            // visibility set above.
            if (!showLine) {
                mLineView!!.visibility = View.INVISIBLE
            }
        }

        /**
         * Applies the unselected styling without the unchanged-state check. This resets a tab's
         * look even when selectedFlag is already false. No listener is involved.
         */
        fun clearItemStatus() {
            selectedFlag = false
            titleView!!.setTextColor(mDefaultNormalColor)
            if (mDefaultBgColor != 0) {
                titleView!!.setBackgroundResource(mDefaultBgColor)
            }
            mLineView!!.visibility = View.INVISIBLE
            if(unSelectSize>0){
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,unSelectSize.toFloat())
            }
            if (mDefaultImage != null) {
                ZbjImageCache.getInstance().downloadImage(tabImageView, mDefaultImage, 0)
            }
            titleView?.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)

            if (!showLine) {
                mLineView!!.visibility = View.INVISIBLE
            }
        }

    }
}
