/*
 * Tells a former super administrator that someone re-verified the company, and lets them either
 * leave or apply to join it. Callers must assign data after construction. Its setter renders the
 * message, and join() sends companyId and companyName from it in an EnterBindApplyRequest. A
 * response whose data is true dismisses this dialog and opens ApplySuccessDialog on the top
 * activity. Any other response, or a failure, keeps this dialog open and shows a toast with the
 * server message.
 */
package com.alvatia.bundle_enterprise.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.ViewGroup
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterAuthFailedBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_enterprise.mdel.EnterBindApplyRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.bundle_enterprise.mdel.EnterQueryCodeResponse

//企业被他人重新认证弹窗
class EnterAuthFailedDialog(context: Context): Dialog(context, R.style.dialog) {
    private val binding: DialogEnterAuthFailedBinding by lazy(EnterAuthFailedDialogBindingInitializer(this))
    init {
        setCancelable(false)
        setContentView(R.layout.dialog_enter_auth_failed)
        initView()
    }

    private fun initView(){
        binding.mTvJump.setOnClickListener {
            // Leaving only reports onCancel, and no request is sent.
            listener?.onCancel()
            cancel()
        }

        binding.mTvJoin.setOnClickListener {
            join()
        }
        setWidth()
    }

    //加入企业
    private fun join(){
        val tina = Tina.build()
        val request = EnterBindApplyRequest()
        // If data was never assigned, both fields are sent as null.
        request.setCompanyId(data?.companyId)
        request.setCompanyName(data?.companyName)
        tina.call(request).callBack(object : TinaSingleCallBack<EnterBindResponse> {
            override fun onSuccess(response: EnterBindResponse?) {
                // Only an explicit true counts as success. A null response, or null or false data,
                // takes the error branch.
                if (response?.data == true){
                    // dismiss() closes the dialog without firing cancel listeners, unlike the
                    // cancel() used by the leave button.
                    dismiss()
                    //申请加入成功弹窗
                    ApplySuccessDialog(ZbjContainer.getInstance().topActivity).apply {
                        // An empty company name is shown when data or its companyName is null.
                        setContent(data?.companyName ?: "")
                        // Both callbacks are empty, so closing the success dialog triggers nothing
                        // further here.
                        setListener(object: ApplySuccessDialog.OnBtnClickListener{
                            override fun onSure() {

                            }
                            override fun onCancel() {

                            }
                        })
                        show()
                    }

                }else{
                    // The server message goes between the brackets, and they stay empty when
                    // errMsg is null.
                    ZbjToast.show(context, "申请加入失败，请重试【${response?.errMsg ?: ""}】")
                }
            }
            override fun onFail(exception: TinaException?) {
                ZbjToast.show(context, "申请加入失败，请重试【${exception?.errorMsg ?: ""}】")
            }
        }).request()
    }

    //需要传值
    var data : EnterQueryCodeResponse.ApplyEnOldAdminPopWinVO? = null
        set(value){
            field = value
            // The binding already exists because initView used it during construction, so the
            // setter can write to the view at once. Each assignment renders the text again.
            initData()
        }

    //初始化数据
    @SuppressLint("SetTextI18n")
    private fun initData(){
        // Missing fields become empty strings. For example, phone P, name N and company C give a
        // red "P N", then the fixed text, then a red "C", then the closing sentence.
        binding.mTvContent.text = Html.fromHtml("<font color=\"#FE5B52\">"
                + (data?.applyUserPhone?:"") + " " + (data?.applyUserName?:"") + "</font>"
                + "重新认证了企业 <font color=\"#FE5B52\">" + (data?.companyName?:"") +
                "</font>，您已失去认证企业超级管理员身份")
    }

    //取消按钮的点击事件接口
    var listener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onCancel()
    }

    /**
     * 设置根布局宽度为屏幕宽度，并使窗口背景透明
     */
    fun setWidth() {
        val layoutParams: ViewGroup.LayoutParams = binding.mllRoot.getLayoutParams()
        layoutParams.width= BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
