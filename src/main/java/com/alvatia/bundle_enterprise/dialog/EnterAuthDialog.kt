/*
 * Shows a non-cancelable prompt with an unverified-company image taken from configuration and
 * reports which control the user tapped. Construction starts an asynchronous Tina request keyed by
 * "qygj-unauth-tip". On success with data, it loads unAuthImg into mIcon. On failure nothing
 * changes, so the icon keeps whatever the layout provides. Tapping the icon calls onSure and
 * tapping the close view calls onCancel, and both then cancel the dialog, since back presses and
 * outside touches do not close it.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterAuthBinding
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_enterprise.mdel.EnterAuthResponse

//企业认证弹窗
class EnterAuthDialog(context: Context): Dialog(context, R.style.dialog) {
    private val binding: DialogEnterAuthBinding by lazy(EnterAuthDialogBindingInitializer(this))
    init {
        setCancelable(false)
        setContentView(R.layout.dialog_enter_auth)
        initView()
    }

    private fun initView(){
        // The request is sent from the constructor, so the image may arrive before or after show()
        // is called.
        val tina = Tina.build()
        val request = WalletConfigRequest()
        //从cms获取未认证提示配置
        request.cmsKey = "qygj-unauth-tip"
        tina.call(request).callBack(object : TinaSingleCallBack<EnterAuthResponse> {
            override fun onSuccess(response: EnterAuthResponse) {
                // A null data leaves the icon as it is.
                if (response.data != null){
                    //加载未认证提示图片
                    ZbjImageCache.getInstance().downloadImage(binding.mIcon,response.data?.unAuthImg, -1)
                }
            }

            // Failures are ignored, and no retry is made.
            override fun onFail(exception: TinaException) {
            }
        }).request()

        binding.mIcon.setOnClickListener {
            listener?.onSure()
            cancel()
        }

        // Closing reports onCancel before the dialog is cancelled, so the listener sees the choice
        // while the dialog is still showing.
        binding.mIvClose.setOnClickListener {
            listener?.onCancel()
            cancel()
        }
        setWidth()
    }

    //取消按钮和确认按钮的点击事件接口
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }
    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    /**
     * 设置根布局宽度为屏幕宽度，并使窗口背景透明
     */
    fun setWidth() {
        val layoutParams: ViewGroup.LayoutParams = binding.mllRoot.getLayoutParams()
        layoutParams.width= BaseApplication.WIDTH
        val dialogWindow = window
        dialogWindow!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
