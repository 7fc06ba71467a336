/*
 * A non-cancelable dialog shows an administrator a pending request to join a company and lets them
 * approve or reject it through a Tina network call. Assigning data fills the avatar and title. The
 * agree and refuse buttons swap the main panel for a confirm panel. The confirm button then sends
 * a BindRefuseOrAgreeRequest built from that same data and the text field, with auditStatus 1 or
 * 2. A response carrying data closes the dialog; any other outcome shows a toast and leaves it
 * open for another try.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterpriseBindApplyBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.mdel.BindRefuseOrAgreeRequest
import com.alvatia.bundle_enterprise.mdel.BindRefuseOrAgreeResponse
import com.alvatia.bundle_enterprise.mdel.EnterQueryCodeResponse

class EnterpriseBindApplyDialog(context: Context) : Dialog(context, R.style.dialog) {

    var listener: OnBtnClickListener? = null
    /**
     * Inflation happens on first access, which is initView during init, and it replaces the layout
     * set just before. From then on every view reference goes through this inflated root.
     */
    private val binding: DialogEnterpriseBindApplyBinding by lazy {
        DialogEnterpriseBindApplyBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    var type = 0
    /**
     * Every assignment, null included, reruns initData and repaints the avatar and title. The
     * request bodies read this field when confirm is tapped, not when the dialog opened.
     */
    var data: EnterQueryCodeResponse.ApplyJoinAdminApprovePopWinVO? = null
        set(value) {
            field = value
            initData()
        }

    /**
     * This fires only from the close icon and the cancel text. A successful approve or reject
     * calls cancel() without notifying the listener.
     */
    interface OnBtnClickListener {
        fun onCancel()
    }

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_enterprise_bind_apply)
        initView()

    }

    private fun initView() {
        binding.mTvJump.setOnClickListener { changeAgree() }
        binding.mTvRefuse.setOnClickListener { changeRefuse() }
        binding.mIvClose.setOnClickListener {
            listener?.onCancel()
            cancel()
        }
        binding.mTvCancel.setOnClickListener {
            listener?.onCancel()
            cancel()
        }
        binding.mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This is only a display counter, e.g. typing 12 characters shows "12/30"; a null
                // sequence shows "0/30".
                binding.mTvCount.text = "${s?.length ?: 0}/30"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //设置窗口尺寸
        setWidth()
    }

    private fun initData() {
        var name =
            data?.companyName?.replace("有限公司", "")?.replace("公司", "") ?: ""
        // Example: "ABCDE有限公司" becomes "ABCDE" and shows as "AB\nCD". "ABC" shows as "AB\nC".
        // Shorter names show as they are; an empty name leaves the avatar text as it was.
        if (name.length >= 4) {
            val s = name.substring(0, 2)
            val s1 = name.substring(2, 4)
            name = "$s\n$s1"
            binding.mQrbAvatar.text = name
        } else if (name.length >= 3) {
            val s = name.substring(0, 2)
            val s1 = name.substring(2, 3)
            name = "$s\n$s1"
            binding.mQrbAvatar.text = name
        } else if (name.isNotEmpty()) {
            binding.mQrbAvatar.text = name
        }
        // The cast requires the avatar's background to be a QMUIRoundButtonDrawable, otherwise a
        // ClassCastException is thrown. The stroke and text share one color, so the ring matches
        // the letters.
        val color = Color.parseColor("#F01F94")
        binding.mQrbAvatar.setTextColor(color)
        val mQrbAvatar = binding.mQrbAvatar.background as QMUIRoundButtonDrawable
        mQrbAvatar.setStrokeData(1, ColorStateList.valueOf(color))

        // Any missing field becomes an empty string, so the fixed wording and the two orange spans
        // still render.
        binding.mTvTitle.text = Html.fromHtml(
            "<font color=\"#ff6900\">${data?.applyUserPhone ?: ""} ${
                data?.applyUserName ?: ""
            }</font>于${data?.applyTimeStr ?: ""}申请加入<font color=\"#ff6900\">${
                data?.companyName ?: ""
            }</font>，请确认是否同意"
        )

    }

    /**
     * 同意
     */
    private fun changeAgree() {
        // Both confirm modes reuse one panel and hide the close icon. Each call replaces mTvOk's
        // click listener, so the most recently chosen mode decides which request is sent.
        binding.mllMain.visibility = View.GONE
        binding.mIvClose.visibility = View.GONE
        binding.mLLConfirm.visibility = View.VISIBLE
        binding.mTvTitle1.text = "确认同意"
        binding.mTvOk.text = "确认同意"
        binding.mTvOk.setOnClickListener {
            //调用接口
            agree()
        }
    }

    /**
     * 拒绝
     */
    private fun changeRefuse() {
        binding.mllMain.visibility = View.GONE
        binding.mIvClose.visibility = View.GONE
        binding.mLLConfirm.visibility = View.VISIBLE
        binding.mEtContent.hint = "请填写拒绝原因（必填）"
        binding.mTvTitle1.text = "确认拒绝"
        binding.mTvOk.text = "确认拒绝"
        binding.mTvOk.setTextColor(Color.parseColor("#F13F3D"))
        binding.mTvOk.setOnClickListener {

            val reason = binding.mEtContent.text.toString()
            // Only an empty field is rejected here. refuse() reads the same text again and sends
            // it as the reason.
            if (reason.isNullOrEmpty()) {
                ZbjToast.show(context, "请填写拒绝原因")
                return@setOnClickListener
            }
            //调用接口
            refuse()
        }
    }

    /**
     * 同意申请加入公司
     */
    private fun agree() {
        val build1 = Tina.build()
        val bean: BindRefuseOrAgreeRequest = BindRefuseOrAgreeRequest()
        val adminApprovePopWinVO = data
        // The approval sends whatever the field holds as its reason, which is an empty string if
        // nothing was typed.
        bean.reason = binding.mEtContent.text.toString()//拒绝原因
        bean.auditStatus = 1//1代表通过
        val passOrRejectRequest = BindRefuseOrAgreeRequest.MemberInfo()
        passOrRejectRequest.appId = adminApprovePopWinVO?.approveId //业务id
        passOrRejectRequest.phone = adminApprovePopWinVO?.applyUserPhone
        passOrRejectRequest.userName = adminApprovePopWinVO?.applyUserName
        passOrRejectRequest.companyId = adminApprovePopWinVO?.companyId
        passOrRejectRequest.companyName = adminApprovePopWinVO?.companyName
        bean.passOrRejectRequests = mutableListOf(passOrRejectRequest)

        // A success callback whose response has null data is treated as a failure and shows errMsg
        // in the brackets. Only non-null data closes the dialog.
        build1.call(bean).callBack(object :
            TinaSingleCallBack<BindRefuseOrAgreeResponse> {
            override fun onSuccess(tinaResponse: BindRefuseOrAgreeResponse?) {
                if (tinaResponse?.data != null) {
                    ZbjToast.show(context, "同意申请成功")
                    cancel()
                } else {
                    ZbjToast.show(context, "同意申请加入失败，请重试【${tinaResponse?.errMsg ?: ""}】")
                }
            }

            override fun onFail(tinaException: TinaException?) {
                ZbjToast.show(context, "同意申请加入失败，请重试【${tinaException?.errorMsg ?: ""}】")
            }
        }).request()
    }

    /**
     * 拒绝申请加入公司
     */
    private fun refuse() {
        val build1 = Tina.build()
        val bean: BindRefuseOrAgreeRequest = BindRefuseOrAgreeRequest()
        val adminApprovePopWinVO = data
        bean.reason = binding.mEtContent.text.toString()//拒绝原因
        bean.auditStatus = 2//2代表拒绝
        val passOrRejectRequest = BindRefuseOrAgreeRequest.MemberInfo()
        passOrRejectRequest.appId = adminApprovePopWinVO?.approveId //业务id
        passOrRejectRequest.phone = adminApprovePopWinVO?.applyUserPhone
        passOrRejectRequest.userName = adminApprovePopWinVO?.applyUserName
        passOrRejectRequest.companyId = adminApprovePopWinVO?.companyId
        passOrRejectRequest.companyName = adminApprovePopWinVO?.companyName
        bean.passOrRejectRequests = mutableListOf(passOrRejectRequest)

        // This mirrors agree() except for auditStatus 2 and the toast wording. Both share the same
        // failure rule: null data or onFail keeps the dialog open.
        build1.call(bean).callBack(object :
            TinaSingleCallBack<BindRefuseOrAgreeResponse> {
            override fun onSuccess(tinaResponse: BindRefuseOrAgreeResponse?) {
                if (tinaResponse?.data != null) {
                    ZbjToast.show(context, "拒绝申请成功")
                    cancel()
                } else {
                    ZbjToast.show(context, "拒绝申请加入失败，请重试【${tinaResponse?.errMsg ?: ""}】")
                }
            }

            override fun onFail(tinaException: TinaException?) {
                ZbjToast.show(context, "拒绝申请加入失败，请重试【${tinaException?.errorMsg ?: ""}】")
            }
        }).request()
    }

    /**
     * The root layout is stretched to the full screen width in pixels, e.g. 1080 on a
     * 1080-pixel-wide display. Because init calls this after binding is inflated, the params
     * belong to the shown root.
     */
    fun setWidth() {
        //获取屏幕尺寸信息
        val windowManager = context.resources.displayMetrics
        //获取根布局的参数
        val layoutParams = binding.mllRoot.layoutParams
        //设置根布局的宽度为当前手机屏幕的宽度
        layoutParams.width = windowManager.widthPixels
        // The window's own background is made transparent, so only the root layout's drawing is
        // visible around the content.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
