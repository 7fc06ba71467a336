/*
 * A non-cancelable dialog that asks the user to confirm membership of a company and follow it. Its
 * title and description come from a cached configuration, with the company name filled in.
 * initData should run before the sure button is pressed, because onSure reads the company set
 * there and sends empty strings without it. The sure button reports and closes only when the
 * agreement checkbox is ticked; the close icon reports onCancel and closes.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogOneBindBinding
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetBindConfigReponse
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.config.DataCacheConfig

class OneBindCurrentDialog(context: Context) : Dialog(context, R.style.dialog) {
    var company: EnterpriseCardInfoResp.Data? = null
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }
    /**
     * The first access inflates the binding and makes its root the content view, replacing the
     * layout set in init. initView's first use of binding triggers this during construction.
     */
    private val binding: DialogOneBindBinding by lazy {
        DialogOneBindBinding.inflate(
            layoutInflater
        ).also { setContentView(it.root) }
    }

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_one_bind)
        initView()
    }

    fun initData(companyInfo: EnterpriseCardInfoResp.Data) {
        company = companyInfo
        // The $…$ token is a placeholder that is replaced below by the highlighted company name. A
        // cached config may supply its own title and description.
        var title="您确定是\$变量企业名称\$成员，并进行企业关注?"
        val data: Any? = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_ENTER_BIND)
        if (data is GetBindConfigReponse.Data) {
            binding.mTvContent.setText(data.dialog1?.desc?:"关注后可获取企业待办/动态/通知")
            data.dialog1?.apply {
                title = this.title ?:"您确定是\$变量企业名称\$成员，并进行企业关注?"
            }
        }
        // Wrapping the name in a font tag lets Html.fromHtml draw it in a highlight colour; a null
        // company name leaves an empty span.
        var showTitle = "<font color=\"#ff6900\">${company?.companyName ?: ""}</font>"
        val sz = title.replace("\$变量企业名称\$",showTitle,false)
        binding.mTvTitle.text = Html.fromHtml(sz)
    }

    private fun initView() {
        binding.mTvJump.setOnClickListener {
            if (binding.mAgreementCheckbox.isChecked) {
                // Missing company fields are passed as empty strings, never null.
                listener?.onSure(company?.companyId ?: "", company?.companyName ?: "", company?.creditNumber ?: "")
                cancel()
            } else {
                ZbjToast.show(context ,"请先阅读并同意协议")
            }
        }
        binding.mIvClose.setOnClickListener {
            listener?.onCancel()
            cancel()
        }
        setWidth()
    }

    fun setWidth(){
        // Sets the root to BaseApplication.WIDTH and clears the window background, so only the
        // layout's own shape is visible.
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }


    interface OnBtnClickListener {
        fun onSure(companyId: String, companyName: String ,taxId:String)

        fun onCancel()
    }
}
