/*
 * Shows a banner dialog of operation items (OperateList) that opens on the first item whose image
 * the current user has not yet been shown. setData fills the banner, builds one indicator dot per
 * item and reports every displayed item to the listener through onShow. The field oldPosition is
 * shared by the start-item search, the page-change callback and the first report, so it always
 * holds the item that was reported last. The dialog only appears when Settings.isShopRole() is
 * true, and detaching from the window clears the listener and stops auto-scrolling.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogOperateBinding
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_business.model.response.OperateConfigResponse.OperateList
import com.alvatia.config.Settings

/**
 * 运营配置弹窗
 */
class ShowOperateDialog(context: Context) : Dialog(context, R.style.WorkDialog) {
    // 反射调用 inflate 创建绑定，并将其根布局设为弹窗内容
    private val binding: DialogOperateBinding by lazy {
        val binding = DialogOperateBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogOperateBinding
        setContentView(binding.root)
        binding
    }
    /**
     * Index of the item reported last through onShow; it starts at 0 and keeps its previous value
     * if every item has already been seen.
     */
    private var oldPosition = 0

    init {
        setCanceledOnTouchOutside(true)
        // The layout resource is set first, and then initView reads binding for the first time,
        // which runs the lazy block and replaces the content with binding.root; the binding's
        // views are the ones that end up on screen.
        setContentView(R.layout.dialog_operate)
        initView()

    }

    private fun initView() {
        // The close icon only notifies the listener; dismissing the dialog is left to the
        // listener.
        binding.mIvCancel.clickWithTrigger {
            onClickListener?.onCancel()
        }
    }

    /**
     * 设置Dialog宽度
     *
     * @param width 宽度
     */
    fun setWidth(width: Int) {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        val display = window.windowManager.defaultDisplay
        // Zero means four fifths of the display width, so a 1080 px wide display gives 864 px.
        if (width == 0) {
            layoutParams.width = display.width * 4 / 5
        } else {
            layoutParams.width = width
        }
    }


    fun setData(list: List<OperateList>?) {
        val creator = CBViewHolderCreator { NetImageHolderView() }
        binding.mIvBanner.setPages(creator, list)
        // The position given by the banner indexes straight into list, so it must line up with the
        // list passed to setPages.
        binding.mIvBanner.setOnItemClickListener { position: Int ->
            onClickListener?.onClick(list!![position].jumpUrl!!, list[position])
        }
        binding.mIvBanner.setCanLoop(true)
        // 从第一张用户未展示过的图片开始
        val showOperateDialogCount =
            Settings.getStringSet(
                UserCache.getInstance().user.userId + "showOperateDialog-Count"
            )
        // Finds the first item whose image is not in the user's stored set; with images A, B, C
        // and a stored set {A}, oldPosition becomes 1.
        for (i in list!!.indices) {
            var isShow = false
            for (s in showOperateDialogCount) {
                if (s == list[i].image) {
                    isShow = true
                }
            }
            if (!isShow) {
                oldPosition = i
                break
            }
        }
        binding.mIvBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // onShow gets the previous and the new item only when the page really changes, and
                // oldPosition then moves on so the next change is compared against this page.
                if(position != oldPosition) {
                    onClickListener?.onShow(list[oldPosition], list!![position])
                    oldPosition = position
                }
                setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        addIndicator(list)
        // Jumps to the chosen start item, highlights its dot and reports it once, with the same
        // item passed as both arguments.
        binding.mIvBanner.setcurrentitem(oldPosition)
        setSelected(oldPosition)
        onClickListener?.onShow(list[oldPosition], list[oldPosition])
    }

    fun startTurning() {
        // Auto-scroll interval of 3000 ms; it is stopped again in onDetachedFromWindow.
        binding.mIvBanner.startTurning(3000)
    }


    /**
     * Rebuilds the dots from scratch, one 6 dp view per item, so calling setData again does not
     * stack old dots; a null list leaves the indicator empty.
     */
    private fun addIndicator(list: List<OperateList>?) {
        binding.mIndicator.removeAllViews()
        if (list != null) {
            for (banner in list) {
                val imageView = View(context)
                val layoutParams = ViewGroup.LayoutParams(
                    dp2px(6f).toInt(),
                    dp2px(6f).toInt()
                )
                imageView.layoutParams = layoutParams
                imageView.setBackgroundResource(R.drawable.shape_focus_indicator_blue)
                binding.mIndicator.addView(imageView)
            }
        }
    }

    /**
     * Marks only the dot at position as selected, which lets the blue focus drawable show its
     * selected state for that dot alone.
     */
    private fun setSelected(position: Int) {
        for (i in 0 until binding.mIndicator.childCount) {
            binding.mIndicator.getChildAt(i).setSelected(i == position)
        }
    }

    var onClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    interface OnBtnClickListener {
        fun onCancel()
        fun onClick(url: String, position: OperateList)
        fun onShow(oldPosition: OperateList, position: OperateList)
    }

    /**
     * Clearing the listener and stopping the timer here means no callbacks or page turns reach the
     * caller after the dialog leaves the screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onClickListener = null
        binding.mIvBanner.stopTurning()
    }

    /**
     * Non-shop users get cancel() instead of the dialog, so any cancel handling still runs.
     */
    override fun show() {
        Log.d("DialogCheck", "Settings.isShopRole()2: "+Settings.isShopRole())
        if (Settings.isShopRole()) {
            super.show()
        } else {
            super.cancel()
        }
    }


    /**
     * Banner page view: createView inflates the item layout and keeps its image view, and UpdateUI
     * then loads each item's image into it.
     */
    private class NetImageHolderView : Holder<OperateList> {
        private lateinit var ivBg: QMUIRadiusImageView

        override fun createView(context: Context): View {
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_operate_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: OperateList?) {
            // Items with a null or empty image keep whatever the view already shows, because no
            // download is started.
            if (data != null && !TextUtils.isEmpty(data.image)) {
                ZbjImageCache.getInstance().downloadImage(ivBg, data.image, R.drawable.icon_default_pig)
            }
        }

    }
}
