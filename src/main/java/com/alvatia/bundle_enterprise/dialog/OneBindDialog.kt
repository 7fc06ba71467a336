/*
 * Shows a dialog that the back key cannot dismiss, asking the user to confirm they belong to an
 * enterprise and to follow it. On construction it fills the texts from a cached bind config. It
 * then requests the bind list and writes the first company's name, in color, into the title. The
 * confirm button works only when the agreement checkbox is checked, and it hands that company's
 * id, name and tax id to listener.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogOneBindBinding
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetBindConfigReponse
import com.alvatia.bundle_enterprise.mdel.EnterBindListRequest
import com.alvatia.bundle_enterprise.mdel.GuessLookResponse as EnterBindListResponse
import com.alvatia.config.DataCacheConfig

/**
 * 一键
 */
class OneBindDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * The first access inflates a new view and makes it the content view, replacing the layout set
     * in init.
     */
    private val binding by lazy {
        DialogOneBindBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    var company: EnterBindListResponse.Data? = null

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_one_bind)
        initView()
        initData()
    }

    private fun initData() {
        // The template literal yields a "$" on each side, so the placeholder replaced later is
        // "$变量企业名称$".
        var content = "您确定是${"$"}变量企业名称${"$"}成员，并进行企业关注?"
        val config = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_ENTER_BIND)
        if (config is GetBindConfigReponse.Data) {
            // A missing config or missing dialog1 falls back to the built-in description, and the
            // built-in title template is kept.
            binding.mTvContent.text = config?.dialog1?.desc ?: "关注后可获取企业待办/动态/通知"
            content = config?.dialog1?.title ?: content

        }

        Tina.build().call(EnterBindListRequest())
            .callBack(object : TinaSingleCallBack<EnterBindListResponse> {
                override fun onSuccess(response: EnterBindListResponse?) {
                    // Only the first entry is used. With an empty or null list, company stays null
                    // and the title is never set.
                    if (response?.data.isNullOrEmpty().not()) {
                        company = response?.data!![0]
                        // If the name is null, the placeholder is replaced by an empty colored
                        // span.
                        content = content.replace("${"$"}变量企业名称${"$"}", "<font color=\"#ff6900\">${company?.companyName ?: ""}</font>")
                        binding.mTvTitle.text = Html.fromHtml(content)

                    }
                }

                override fun onFail(exception: TinaException?) {
                }

            }).request()
    }

    private fun initView() {
        binding.mTvJump.setOnClickListener {
            if (binding.mAgreementCheckbox.isChecked) {
                // If no company was loaded yet, all three values reach the listener as empty
                // strings.
                listener?.onSure(company?.companyId ?: "", company?.companyName ?: "", company?.taxId ?: "")
                cancel()
            } else {
                ZbjToast.show(context, "请先阅读并同意协议")
            }
        }
        binding.mIvClose.setOnClickListener {

            listener?.onCancel()

            cancel()
        }
        setWidth()

    }

    fun setWidth() {
        val layoutParams = binding.mllRoot.layoutParams

        // The root's width is set to BaseApplication.WIDTH, whatever the layout declares.
        val screenWidth = BaseApplication.WIDTH
        layoutParams.width = screenWidth

        // A transparent window background leaves only the layout's own background visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    var listener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onSure(companyId: String, companyName: String, taxId: String)
        fun onCancel()
    }

}
