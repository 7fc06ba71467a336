/*
 * Shows a dialog that cannot be dismissed with the back key and pages through order tips in a
 * banner; tapping a page opens the matching order page. Construction logs a show event, sets the
 * layout and creates the page-holder factory. setData must then be called with the tip list: it
 * stores the list, so that holders can read its size, and sets up looping and auto paging. Each
 * DynamicOrderHolderView fills its page according to the tip type, switches the dialog's status
 * rows through pointViewChange, and forwards clicks to toOrderDetail. dialogShow and dismiss
 * register and unregister the dialog with DialogManager.
 */
package com.alvatia.bundle_basic.industry.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.MergeTipVo
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DialogManager

class MergeTipDialog(var mContext: Context) : Dialog(mContext, R.style.dialog) {
    /**
     * Created once in initView and passed to the banner in setData; each holder it builds keeps a
     * reference to this dialog.
     */
    private var holderView: CBViewHolderCreator<DynamicOrderHolderView>? = null

    /**
     * Stays null until setData receives a non-empty list; holders read its size to choose which
     * status row to show.
     */
    private var currentMergeList: List<MergeTipVo>? = null
    init {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("InOrderConfirm_show",null))
        // With cancelable off, only the close button or a tap on a page closes the dialog.
        setCancelable(false)
        setContentView(R.layout.dialog_merge_tip)
        initView()
    }

    private fun initView() {
        if (holderView == null) {
            holderView = CBViewHolderCreator<DynamicOrderHolderView> {
                DynamicOrderHolderView(this@MergeTipDialog)
            }
        }
        val mIvClose = findViewById<ImageView>(R.id.mIvClose)
        mIvClose?.setOnClickListener {
            dismiss()
        }
    }

    //设置宽度和透明背景
    fun setWidth() {
        // The root's width is set to the application width, and the window background is made
        // transparent so that only the layout's own shapes show.
        val layoutParams = findViewById<LinearLayout>(R.id.mllRoot).layoutParams
        layoutParams.width = BaseApplication.WIDTH
        val window = window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    fun setData(mergeList: List<MergeTipVo>) {

        // An empty list returns before anything is stored, so currentMergeList keeps its earlier
        // value and the banner receives no pages.
        if (mergeList.size < 1)
            return
        currentMergeList = mergeList
        var mConvenientBanner = findViewById<ConvenientBanner<MergeTipVo>?>(R.id.convenientBanner)

        mConvenientBanner?.setPages(holderView, mergeList)

        findViewById<ConvenientBanner<MergeTipVo>?>(R.id.convenientBanner)?.setPointViewVisible(false)

        // A single tip neither loops nor auto-turns; two or more tips loop and turn every 5000 ms.
        if (mergeList.size == 1) {
            //禁用循环
            findViewById<ConvenientBanner<MergeTipVo>?>(R.id.convenientBanner)?.setCanLoop(false)
            //禁用AutoTurning
            findViewById<ConvenientBanner<MergeTipVo>?>(R.id.convenientBanner)?.stopTurning()
        } else {
            //打开循环
            findViewById<ConvenientBanner<MergeTipVo>?>(R.id.convenientBanner)?.setCanLoop(true)
            //开启AutoTurning
            findViewById<ConvenientBanner<MergeTipVo>?>(R.id.convenientBanner)?.startTurning(5000)
        }

    }

    private fun toOrderDetail(data: MergeTipVo? = null) {
        // Dialog.cancel() dismisses the dialog, so the overridden dismiss also unregisters it from
        // DialogManager before navigation starts.
        cancel()
        if (null != data && null != mContext) {

            // Type 1 opens the demand-detail route by orderID when h5Url is empty, or else the web
            // bundle with h5Url. Type 2 opens the web bundle at Config.M_TASK_URL followed by
            // orderID. Any other type only closes the dialog.
            if (null != data.type && data.type == 1) {
                //任务详情
                if (TextUtils.isEmpty(data.h5Url) && !TextUtils.isEmpty(data.orderID)) {
                    Routers.open(mContext, "zbj://telnoren.com/me/requirementsdetail?demandId=${data.orderID}")
                } else if (!TextUtils.isEmpty(data.h5Url)) {
                    ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", Bundle().apply { putString("url", data.h5Url); putString("title", "订单详情"); putBoolean("isbreak", false);})
                }
            } else if (null != data.type && data.type == 2) {
                ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", Bundle().apply { putString("url", Config.M_TASK_URL + data.orderID); putString("title", "订单详情"); putBoolean("isbreak", false);})
            }

        }
    }

    /**
     * Each banner page holder binds one MergeTipVo and calls back into the dialog's private
     * members for status rows and navigation.
     */
    class DynamicOrderHolderView(var mergeTipDialog: MergeTipDialog) : Holder<MergeTipVo> {
        var view: View? = null

        private var ivHeaderBg: ImageView? = null

        private var mTvContent: TextView? = null
        private var mTvSubContent: TextView? = null
        private var mTvJump: TextView? = null

        override fun createView(context: Context): View {
            view = LinearLayout.inflate(context, R.layout.dialog_in_merge_tips, null)
            ivHeaderBg = view?.findViewById<ImageView>(R.id.iv_header_bg)
            mTvContent = view?.findViewById<TextView>(R.id.mTvContent)
            mTvSubContent = view?.findViewById<TextView>(R.id.mTvSubContent)
            mTvJump = view?.findViewById<TextView>(R.id.mTvJump)
            // view was assigned on the line above, so the non-null assertion holds unless inflate
            // returns null.
            return view!!
        }

        @SuppressLint("ResourceType")
        override fun UpdateUI(context: Context, position: Int, data: MergeTipVo?) {
            // A null item leaves the page showing whatever was bound to it before.
            if (null != data) {

                if (null != data.type && data.type == 1) {
                    mTvContent?.text = data.content
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_in_order_title)?.let {
                        ivHeaderBg?.setImageBitmap(it)
                    }
                    mTvJump?.text = "查看任务"
                } else if (null != data.type && data.type == 2) {
                    mTvContent?.text = "您的专属顾问给您创建了一个【${data.content}】服务订单，请确认订单信息"
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_new_order_title)?.let {
                        ivHeaderBg?.setImageBitmap(it)
                    }
                    mTvJump?.text = "马上去确认"

                    // The sub-content line is made visible only when count is greater than 0;
                    // nothing here hides it again.
                    data.count?.let {
                        if (it > 0) {
                            mTvSubContent?.visibility = View.VISIBLE
                        }
                    }

                }

                // With two or more tips, the shown page's type is passed on, and a null type
                // counts as 1; with fewer tips, or with no list stored, 0 hides both rows. For
                // example, a type-2 page in a list of three shows llStatusOne.
                mergeTipDialog.currentMergeList?.apply {
                    if (this.size >= 2) {
                        mergeTipDialog.pointViewChange(data.type ?: 1)
                    } else
                        mergeTipDialog.pointViewChange(0)
                } ?: mergeTipDialog.pointViewChange(0)
                view?.setOnClickListener {
                    mergeTipDialog.toOrderDetail(data)
                }
            }
        }
    }

    /**
     * Type 1 shows only llStatusTwo, type 2 shows only llStatusOne, and any other value hides
     * both.
     */
    fun pointViewChange(type: Int) {
        when (type) {
            1 -> {
                findViewById<LinearLayout>(R.id.llStatusOne)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llStatusTwo)?.visibility = View.VISIBLE
            }
            2 -> {
                findViewById<LinearLayout>(R.id.llStatusOne)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llStatusTwo)?.visibility = View.GONE
            }
            else -> {
                findViewById<LinearLayout>(R.id.llStatusOne)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llStatusTwo)?.visibility = View.GONE
            }
        }
    }

    /**
     * 对话框出现
     */
    fun dialogShow() {

        // Showing goes through DialogManager; if get() returns null, nothing is shown.
        DialogManager.get()?.showDialog(this)
    }

    /**
     * 对话框消失
     */
    override fun dismiss() {
        // Runs for the close button, for cancel() in toOrderDetail, and for direct calls, telling
        // DialogManager that this dialog is gone.
        super.dismiss()
        DialogManager.get()?.cancelDialog(this)
    }
}
