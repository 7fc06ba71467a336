/*
 * Asks whether the user wants to join a company that has already been verified, naming the person
 * who verified it. initData fills both texts, and the buttons forward to a listener set through
 * setListener. Feedback maps to onFeedBack and the jump link to onJoin; neither closes the dialog.
 * The close icon calls onCancel and then cancels. With no listener, feedback and join do nothing.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterAuthJoinBinding

class EnterpriseAuthJoinDialog : Dialog {

    private val binding: DialogEnterAuthJoinBinding by lazy {
        DialogEnterAuthJoinBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    constructor(context: Context) : super(context, R.style.dialog) {
        setCancelable(false)
        setContentView(R.layout.dialog_enter_auth_join)
        initView()
    }

    /**
     * Values are inserted into HTML unescaped, so markup in a name is rendered. Company C appears
     * in orange at the start of the title, and the content shows "【phone name】" in grey, followed
     * by a line break.
     */
    fun initData(companyName: String, userName: String, userPhone: String) {
        binding.let {
            it.mTvTitle.text = Html.fromHtml("<font color=\"#ff6900\">${companyName}</font>已认证，是否加入企业，并与成员共享交易数据?")
            it.mTvContent.text = Html.fromHtml("该企业由<font color=\"#333333\">【${userPhone} ${userName}】</font>完成企业认证，需其同意即可加入<br/>您代表该企业采购的交易数据将共享给企业成员")

        }
    }

    private fun initView() {

        binding.let {
            it.mTvFeedback.text =
                Html.fromHtml(
                    "若该人员已离职或为冒名顶替，您可提交资料重新认证，获得企业管理权限 <font color=\"#666666\">立即提交></font>"
                )
            it.mTvFeedback.setOnClickListener {
                // The dialog stays open, so the caller must dismiss it.
                this.listener?.onFeedBack()
            }
            it.mTvJump.setOnClickListener {
                this.listener?.onJoin()
            }
            it.mIvClose.setOnClickListener {
                this.listener?.onCancel()
                cancel()
            }
        }
        setWidth()
    }


    /**
     * Private, so setListener is the only way to attach callbacks.
     */
    private var listener: OnBtnClickListener? = null



    fun setListener(listener: OnBtnClickListener?) {


        this.listener = listener


    }
    interface OnBtnClickListener {
        fun onCancel()
        fun onJoin()
        fun onFeedBack()
    }

    fun setWidth() {
        // Full screen width with a transparent window background, so only the layout's own
        // background shows.
        binding.mllRoot.layoutParams.width = context.resources.displayMetrics.widthPixels
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
