/*
 * Tells the user that an approver refused their request to join a company, showing the approver,
 * the company and the reason taken from data. The two text links report onCancel or onFeedback to
 * the listener and close the dialog. The join link resends the request through Tina for the
 * company in data. On success this dialog is replaced by an ApplySuccessDialog; otherwise a toast
 * shows the error. Set data before showing or joining, since both the texts and the request read
 * from it.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterJoinFailedBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_enterprise.mdel.EnterBindApplyRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.bundle_enterprise.mdel.EnterQueryCodeResponse

class EnterJoinFailedDialog : Dialog {

    /**
     * Inflated on first use, and its root replaces the layout set in the constructor.
     */
    private val binding: DialogEnterJoinFailedBinding by lazy {
        DialogEnterJoinFailedBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    constructor(context: Context) : super(context, R.style.dialog) {
        setCancelable(false)
        setContentView(R.layout.dialog_enter_join_failed)
        initView()
    }

    /**
     * Optional; when null, the jump and feedback links still close the dialog.
     */
    var listener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onCancel()
        fun onFeedback()
    }

    private fun initView() {
        binding.let {
            // The whole TextView is the click target, not only the orange trailing link text.
            it.mTvFeedback.text =
                Html.fromHtml("若该人员已离职或为冒名顶替,您可提交资料重新认证,获得企业管理权限 <font color=\"#FF6900\">申领企业超管></font>")
            it.mTvJump.setOnClickListener {
                listener?.onCancel()
                cancel()
            }
            it.mTvFeedback.setOnClickListener {
                listener?.onFeedback()
                cancel()
            }
            it.mTvJoin.setOnClickListener {
                // Leaves the dialog open; it is dismissed only after the server confirms.
                join()
            }
        }
        setWidth()
    }

    private fun join() {
        Tina.build().call(EnterBindApplyRequest().also {
            // Both fields are null if data was never set.
            it.companyId = data?.companyId
            it.companyName = data?.companyName
        }).callBack(object : TinaSingleCallBack<EnterBindResponse> {
            override fun onSuccess(response: EnterBindResponse?) {
                // Only a literal true counts as success; a null response or a false or null flag
                // goes to the toast with the server's errMsg.
                if (response?.data == true) {
                    dismiss()
                    // Built on the container's top activity with the company name (empty if
                    // missing) and a listener whose callbacks do nothing.
                    ApplySuccessDialog(ZbjContainer.getInstance().topActivity).also {
                        it.setContent(data?.companyName ?: "")
                        it.setListener(object : ApplySuccessDialog.OnBtnClickListener {
                            override fun onCancel() {
                            }

                            override fun onSure() {
                            }
                        })
                    }.also { it.show() }
                } else {
                    ZbjToast.show(context, "申请加入失败，请重试【${response?.errMsg ?: ""}】")
                }
            }

            override fun onFail(exception: TinaException?) {
                // A null exception leaves the brackets empty.
                ZbjToast.show(context, "申请加入失败，请重试【${exception?.errorMsg ?: ""}】")
            }
        }).request()
    }

    /**
     * Each assignment re-renders both texts. Null fields are shown as empty text.
     */
    var data: EnterQueryCodeResponse.ApplyJoinApproveResPopWinVO? = null
        set(value) {
            field = value
            initData()
        }

    private fun initData() {
        // For phone P, name N and company C this reads "P-N拒绝了您加入【C】的申请", with the phone, name and
        // company spans in dark grey.
        binding.mTvContent.text = Html.fromHtml(
            "<font color=\"#333333\">${data?.approveUserPhone ?: ""}-${data?.approveUserName ?: ""}</font>拒绝了您加入<font color=\"#333333\">【${data?.companyName ?: ""}】</font>的申请"
        )
        binding.mTvReason.text = "拒绝原因：${data?.approveFailReason ?: ""}"
    }

    fun setWidth() {
        // Uses the width stored in BaseApplication, while the other dialogs here read the display
        // metrics.
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
