/*
 * Shows one company's details in a dialog that the back key cannot dismiss, and lets the user
 * follow it. Callers assign data, whose setter fills the views, and set orderId and listener
 * before the user taps confirm. Confirm is gated by the agreement checkbox. It sends a
 * single-company bind request tagged with a fixed source and the order id, and it calls
 * listener.onSure and closes only when the server returns true. Otherwise it shows a failure toast
 * and the dialog stays open.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogOneEnterpriseBindBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_enterprise.mdel.EnterBindRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.bundle_enterprise.mdel.OrderEntersResponse

/**
 * 一键
 */
class OneEnterpriseBindDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * The first access, from initView in init, inflates a new view and makes it the content view
     * in place of the layout set in init.
     */
    private val binding by lazy {
        DialogOneEnterpriseBindBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    var orderId: String? = null

    var data: OrderEntersResponse.Data? = null
        set(value) {
            field = value
            initData()
        }

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_one_enterprise_bind)
        initView()
    }

    private fun initView() {
        binding.mTvJump.setOnClickListener {
            if (binding.mAgreementCheckbox.isChecked) {
                bind()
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

    fun initData() {

        // When there is no logo text, "企" is drawn with the given color and the fixed float array.
        binding.mLogoView.bindView(data?.companyLogo ?: "企", data?.companyLogoColor, floatArrayOf(14f, 12f, 8f, 10f))
        binding.mTvCompany.text = data?.companyName
        // A null state shows as an empty status.
        binding.mTvStatus.bindView(
            data?.stateDesc ?: "", )
        binding.mTvName.text = data?.juridicalPerson ?: ""
        binding.mTvAmount.text = data?.registeredCapital ?: ""
        binding.mTvAge.text = data?.establishmentTime ?: ""
        binding.mTvAddress.text = data?.companyAddress ?: ""
    }

    fun setWidth() {
        val layoutParams = binding.mllRoot.layoutParams

        val screenWidth = BaseApplication.WIDTH
        layoutParams.width = screenWidth

        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    var listener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    /**
     * It reads data and orderId at tap time. If either is null, the request carries nulls for
     * those fields.
     */
    fun bind() {
        // The list always holds exactly one entry, built from the current data.
        Tina.build().call(EnterBindRequest().apply {
            bindEnterpriseDtoList = mutableListOf<EnterBindRequest.Data>().apply {
                add(EnterBindRequest.Data().apply {
                    companyId = this@OneEnterpriseBindDialog.data?.companyId
                    companyName = this@OneEnterpriseBindDialog.data?.companyName
                    taxId = this@OneEnterpriseBindDialog.data?.taxId
                })
            }
            bindSource = "APP_ENTERPRISE_INDEX_SELF_OPERATED_ORDERS"
            bindOrderId = orderId
        }).callBack(object : TinaSingleCallBack<EnterBindResponse> {
            override fun onSuccess(response: EnterBindResponse?) {
                // Only a literal true counts as success. A null response or null data takes the
                // failure branch.
                if (response?.data == true) {
                    listener?.onSure()
                    cancel()
                } else {
                    // The dialog stays open, so the user can retry.
                    ZbjToast.show(context, "关注失败【${response?.errMsg ?: ""}】")
                }
            }


            // A transport failure also leaves the dialog open, and the toast shows the exception's
            // message or nothing.
            override fun onFail(exception: TinaException?) {
                ZbjToast.show(context, "关注失败【${exception?.errorMsg ?: ""}】")
            }
        }).request()
    }

}
