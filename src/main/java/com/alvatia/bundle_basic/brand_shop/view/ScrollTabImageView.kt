/*
 * Draws a horizontally scrolling row of image tabs, one per TableModel, with the selected tab
 * larger and showing its big image and overlays. bindData rebuilds the row and gives each tab a
 * click handler that selects it and then notifies operListener. selectItem restyles only the old
 * and new tabs through updateItem, then after 100 ms scrolls so the selected tab stays in view.
 * selectIndex and mList are shared by these methods. bindData must run before selectItem, because
 * selectItem looks up child views by index.
 */
package com.alvatia.bundle_basic.brand_shop.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreConfigInfoVo

class ScrollTabImageView : LinearLayout {

    private var mList: List<BrandStoreConfigInfoVo.TableModel>? = null
    /**
     * Zero-based index of the selected tab; bindData does not reset it, so after a rebind the same
     * position is drawn as selected.
     */
    private var selectIndex = 0

    /**
     * Bound to the main looper so the delayed scroll runs on the UI thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper());


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_scroll_tab_image, this)
    }

    fun bindData(shopModelList: List<BrandStoreConfigInfoVo.TableModel>) {
        mList = shopModelList
        // Clearing first keeps repeated calls from appending duplicate tabs.
        findViewById<LinearLayout>(R.id.root_lay).removeAllViews()
        for (i in shopModelList.indices) {
            val item = shopModelList[i]
            val itemView = View.inflate(context, R.layout.item_scroll_img_tab, null)
            val textView = itemView.findViewById<TextView>(R.id.tab_text)
            val imageView = itemView.findViewById<ImageView>(R.id.tab_image_view)
            val lineView = itemView.findViewById<View>(com.telnoren.parttime.R.id.tab_line)
            // This image is replaced straight away by updateItem, which picks bigImg or smallImg
            // depending on selection.
            if (!TextUtils.isEmpty(item.smallImg)) {
                ZbjImageCache.getInstance().downloadImage(imageView, item.smallImg, 0)
            } else {
                imageView.setImageResource(getDefaultImg(i))
            }
            textView.text = item.title
            updateItem(itemView, i)
            // Each handler captures its own i and item; the selection changes before the listener
            // is told.
            itemView.setOnClickListener { v ->
                selectItem(i)
                if (operListener != null) {
                    operListener!!.onItemSelect(i, item)
                }
            }
            findViewById<LinearLayout>(R.id.root_lay).addView(itemView)
        }
    }

    /**
     * The selected state uses a 65 dp frame, a 29 dp image and gold text, and other tabs use 50
     * dp, 24 dp and brown text. The overlay size is only set in the selected branch, since the
     * overlay is hidden otherwise. If mList is missing or has no image for the position, the
     * index-based default icon is used.
     */
    private fun updateItem(itemView: View, pos: Int) {
        val textView = itemView.findViewById<TextView>(R.id.tab_text)
        val imageView = itemView.findViewById<ImageView>(R.id.tab_image_view)
        val lineView = itemView.findViewById<View>(com.telnoren.parttime.R.id.tab_line)
        val frame = itemView.findViewById<FrameLayout>(R.id.top_img_lay)
        val mode = itemView.findViewById<ImageView>(R.id.img_mode)
        val circle = itemView.findViewById<ImageView>(R.id.img_circle)
        if (selectIndex == pos) {
            lineView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            mode.visibility = View.VISIBLE
            circle.visibility = View.VISIBLE
            textView.setTextColor(Color.parseColor("#E8BE8C"))
            frame.layoutParams.width = ZbjConvertUtils.dip2px(context, 65f)
            frame.layoutParams.height = ZbjConvertUtils.dip2px(context, 65f)
            mode.layoutParams.width = ZbjConvertUtils.dip2px(context, 80f)
            mode.layoutParams.height = ZbjConvertUtils.dip2px(context, 80f)
            imageView.layoutParams.width = ZbjConvertUtils.dip2px(context, 29f)
            imageView.layoutParams.height = ZbjConvertUtils.dip2px(context, 29f)
            if (mList != null && !TextUtils.isEmpty(mList!!.get(pos).bigImg)) {
                ZbjImageCache.getInstance().downloadImage(imageView, mList!!.get(pos).bigImg, 0)
            } else {
                imageView.setImageResource(getDefaultImg(pos))
            }
        } else {
            lineView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            mode.visibility = View.GONE
            circle.visibility = View.GONE
            textView.setTextColor(Color.parseColor("#99836B"))
            frame.layoutParams.width = ZbjConvertUtils.dip2px(context, 50f)
            frame.layoutParams.height = ZbjConvertUtils.dip2px(context, 50f)
            imageView.layoutParams.width = ZbjConvertUtils.dip2px(context, 24f)
            imageView.layoutParams.height = ZbjConvertUtils.dip2px(context, 24f)
            if (mList != null && !TextUtils.isEmpty(mList!!.get(pos).smallImg)) {
                ZbjImageCache.getInstance().downloadImage(imageView, mList!!.get(pos).smallImg, 0)
            } else {
                imageView.setImageResource(getDefaultImg(pos))
            }
        }
    }


    /**
     * pos and the previous index must both be existing children; otherwise getChildAt returns null
     * and updateItem fails. Selecting the current tab restyles the same view twice.
     */
    fun selectItem(pos: Int) {
        val oldIndex = selectIndex
        selectIndex = pos
        val oldview = findViewById<LinearLayout>(R.id.root_lay).getChildAt(oldIndex)
        val newview = findViewById<LinearLayout>(R.id.root_lay).getChildAt(pos)
        updateItem(oldview, oldIndex)
        updateItem(newview, pos)
        // Reads selectIndex when the task runs, so if two selections happen within 100 ms, both
        // scrolls go to the later tab.
        mHandler.postDelayed({ //添加滚动效果
            val item_width = ZbjConvertUtils.dip2px(context, 90f)
            // Each tab is counted as 90 dp. With 10 tabs, indexes 0 to 2 scroll to the start, 3 to
            // 7 scroll to 90 dp times (index − 1), so 5 gives 360 dp, and 8 or 9 scroll to 90 dp
            // times the index, which HorizontalScrollView clamps at its end.
            if (selectIndex <= 2) {
                findViewById<HorizontalScrollView>(R.id.scroll).smoothScrollTo(0, 0)
            } else if (selectIndex > findViewById<LinearLayout>(R.id.root_lay).childCount - 3) {
                findViewById<HorizontalScrollView>(R.id.scroll).smoothScrollTo(item_width * selectIndex, 0)
            } else {
                findViewById<HorizontalScrollView>(R.id.scroll).smoothScrollTo(item_width * (selectIndex - 1), 0)
            }
        }, 100)
    }

    /**
     * Indexes 0 to 3 get their own icons; any other index reuses the first one.
     */
    private fun getDefaultImg(index: Int): Int {
        when (index) {
            0 -> return R.drawable.icon_light
            1 -> return R.drawable.icon_design
            2 -> return R.drawable.icon_develop
            3 -> return R.drawable.icon_broadcast
        }
        return R.drawable.icon_light
    }

    /**
     * Optional; when it is null, a click only changes the selection.
     */
    var operListener: OperListener? = null

    interface OperListener {
        fun onItemSelect(position: Int, item: BrandStoreConfigInfoVo.TableModel?)
    }

}
