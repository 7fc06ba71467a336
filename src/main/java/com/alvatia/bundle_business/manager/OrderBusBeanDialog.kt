/*
 * Shows a dialog with four bean counters filled from a list of strings, plus a title and one
 * button whose press goes to the listener's onCancel. The binding is inflated lazily on first use
 * in initView, and its root replaces the layout set in init. show only displays the dialog for the
 * shop role.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogDispatchOrdersBeansBinding
import com.alvatia.config.Settings

/**
 * 展示商家商豆信息
 */
class OrderBusBeanDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    var onClickListener: OnBtnClickListener? = null

    private val binding: DialogDispatchOrdersBeansBinding by lazy {
        val dialog = DialogDispatchOrdersBeansBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogDispatchOrdersBeansBinding
        setContentView(dialog.root)
        dialog
    }

    interface OnBtnClickListener {
        fun onCancel()
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_dispatch_orders_beans)
        initView()
    }

    private fun initView() {
        binding.btnSure.clickWithTrigger {
            onClickListener?.onCancel()
        }
        setWidth(0)
    }

    fun setWidth(width: Int) {
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window!!.attributes
        val display = window!!.windowManager.defaultDisplay
        if (width == 0) {
            layoutParams.width = display.width * 4 / 5
        } else {
            layoutParams.width = width
        }
    }

    override fun setTitle(title: CharSequence?) {
        binding.btTitle.text = title
    }

    /**
     * Indexes 0 to 3 fill the purchased, given, reward and past-due views, in that order. A null
     * list leaves every view unchanged, because the null-safe get yields null.
     */
    fun setBeanStatistics(surplusBeansCountList: ArrayList<String>? = null) {
        // A list with fewer than four entries throws IndexOutOfBoundsException at the first
        // missing index, and the catch only prints it. So a two-item list sets the first two views
        // and leaves the last two as they were.
        try {
            if (surplusBeansCountList?.get(0) != null) {
                binding.tvPurchaseBeans.text = surplusBeansCountList.get(0)
            }
            if (surplusBeansCountList?.get(1) != null) {
                binding.tvGiveBeans.text = surplusBeansCountList.get(1)
            }
            if (surplusBeansCountList?.get(2) != null) {
                binding.tvRewardBeans.text = surplusBeansCountList.get(2)
            }
            if (surplusBeansCountList?.get(3) != null) {
                binding.tvPastDue.text = surplusBeansCountList.get(3)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    override fun show() {
        if (Settings.isShopRole()) {
            super.show()
        }else{
            super.cancel()
        }
    }
}
