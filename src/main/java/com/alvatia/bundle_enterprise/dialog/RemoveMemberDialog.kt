/*
 * Shows a non-cancelable dialog about removing a member, whose texts and visible views depend on
 * type. The constructor sets a layout and then calls initView, whose first use of binding inflates
 * the view binding and replaces that layout. initView sizes the root and fills the views for the
 * given type. The listener is read only when a button is clicked, so setListener can be called
 * after construction.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogRemoveMemberBinding
import com.alvatia.af.BaseApplication

class RemoveMemberDialog(
    context: Context,
    var type: Int,//0可移除成员；1不可移除自己；2不可移除主账号；
    var memberMobile: String? = null,
    var memberName: String? = null
) : Dialog(context, R.style.dialog) {
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }
    // Inflated on first access, which also replaces the dialog's content view with the binding root
    private val binding: DialogRemoveMemberBinding by lazy {
        DialogRemoveMemberBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    init {
        setCancelable(false)
        // The views used afterwards belong to the binding, whose lazy inflation replaces this
        // content view in setWidth.
        setContentView(R.layout.dialog_remove_member)
        initView()
    }

    private fun initView() {
        setWidth()
        when (type) {
            0 -> {
                //可移除成员
                binding.apply {
                    tvRemoveContent.visibility = View.VISIBLE
                    tvCancel.visibility = View.VISIBLE
                    vLine.visibility = View.VISIBLE
                }
                try {
                    // The mobile is masked to its first two and last three characters, so
                    // 13812345678 with name Li gives 13******678-Li. A null mobile gives
                    // ******-Li, and a mobile under three characters makes substring throw, so the
                    // layout's texts stay.
                    val start = memberMobile?.substring(0, 2)
                    val end = memberMobile?.substring(memberMobile!!.length - 3)
                    binding.tvRemoveTip.text =
                        "确定移除成员【" + start.orEmpty() + "******" + end.orEmpty() + "-" + memberName.orEmpty() + "】"
                    binding.tvConfirm.text = "确认"
                } catch (e: Exception) {

                }


            }
            1 -> {
                //不可移除自己
                binding.apply {
                    tvRemoveContent.visibility = View.GONE
                    tvCancel.visibility = View.GONE

                    vLine.visibility = View.GONE
                    tvRemoveTip.text = "不可操作移除自己！"
                    tvConfirm.text = "我知道了"
                }
            }
            2 -> {
                //不可移除主账号
                binding.apply {
                    tvRemoveContent.visibility = View.GONE
                    tvCancel.visibility = View.GONE

                    vLine.visibility = View.GONE
                    tvRemoveTip.text = "不可操作移除主账号！"
                    tvConfirm.text = "我知道了"
                }
            }
        }

        // Types other than 0, 1 and 2 change no views, but both buttons are still wired.
        binding.tvCancel.setOnClickListener { listener?.onCancel() }
        binding.tvConfirm.setOnClickListener { listener?.onSure() }
    }

    fun setWidth() {

        val params = binding.mllRoot.layoutParams

        // The root takes BaseApplication.WIDTH, and the transparent window background leaves the
        // look to the layout root.
        params!!.width = BaseApplication.WIDTH

        this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }


    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

}
