/*
 * Shows a non-cancelable phone-contact dialog for a shop and dials a privacy number returned by
 * the server. setContent must be called with a non-empty list before the dialog is used. It stores
 * the shop id and numbers, chooses a default entry and wires the buttons. position is shared
 * state: setContent and the number popup write it, and the call button reads it when building a
 * ConsultPhoneNmberRequest sent through Tina. The response either opens a report-number notice in
 * the dialog or opens the dialer and dismisses.
 */
package com.alvatia.bundle_basic.private_contact

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogConsultSellerSelectBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberRequest
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberResponse
import com.alvatia.bundle_basic.private_contact.model.GetContactPhoneResponse
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.ClickPageConfig

/**
 * 电话联系弹框
 */
class ConsultSellerNewDialog(context: Context) : Dialog(context, R.style.dialog) {
    // Inflating the binding also makes its root the dialog's content view
    private val binding by lazy {
        DialogConsultSellerSelectBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Index into listPhone of the number the call button will send.
     */
    var position: Int = 0
    var listPhone: List<GetContactPhoneResponse.ContactPhone> = ArrayList()
    var shopId: String? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // This layout is replaced right away, because setWidth in initView first touches the lazy
        // binding, whose inflation sets the binding root as the content view.
        setContentView(R.layout.dialog_consult_seller_select)
        initView()
    }

    private fun initView() {
        setWidth()
    }

    fun setContent(shopId: String, listPhone: List<GetContactPhoneResponse.ContactPhone>) {
        this.shopId = shopId
        this.listPhone = listPhone
        var contactPhone: GetContactPhoneResponse.ContactPhone? = null
        val size = listPhone.size
        // The last entry flagged isDefault == 1 wins. For flags [0, 1, 1], position ends at 2.
        for (i in 0 until size) {
            if (listPhone[i].isDefault == 1) {
                position = i
                contactPhone = listPhone[i]
            }
        }
        // With no flagged entry the first number is used, so an empty list throws here.
        if (contactPhone == null) {
            position = 0
            contactPhone = listPhone[0]
        }
        // A single number is shown as formatted text; two or more switch to a tappable field that
        // opens PhonePopView.
        if (listPhone.size == 1) {
            binding.consultUserSelfPhone.text = context.resources
                    .getString(R.string.conselect_seller_dialog_text, contactPhone.phone)
        } else {
            binding.consultUserSelfPhone.visibility = View.GONE
            binding.rlNumberList.visibility = View.VISIBLE
            binding.tvNumber.text=contactPhone.phone
            binding.tvNumber.setOnClickListener {
                val phonePopView = PhonePopView(context)
                phonePopView.bindData(listPhone)
                phonePopView.setOperListener(object : PhonePopView.OperListener {
                    override fun onItemSelect(position: Int) {
                        // The qualified this is needed because the callback parameter shadows the
                        // dialog's position field.
                        this@ConsultSellerNewDialog.position = position
                    }
                    override fun onDismissOper() {
                    }
                })
                phonePopView.show(binding.qrlNumber,binding.tvNumber)
            }
        }
        binding.back1.setOnClickListener { dismiss() }
        binding.consultCallPhoneHide.setOnClickListener {
            val request = ConsultPhoneNmberRequest()
            request.type = 2
            request.userType = 2
            request.contactType = 2
            request.unionJson = UnionJsonUtils.getData()
            request.subSource = "28"
            request.shopId = shopId
            // platform is set only when the top activity is a bridge web page; otherwise it keeps
            // its default.
            if (ZbjContainer.getInstance().topActivity is BaseBridgeWebActivity) {
                request.platform = 6
            }
            // The promotion code and position are copied only when the cache holds a non-empty
            // value.
            val pdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)
            if (!TextUtils.isEmpty(pdCode)) {
                request.pdcode = pdCode
            }
            val pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
            if (!TextUtils.isEmpty(pst)) {
                request.pst = pst
            }
            // refer comes from the latest click page, or else from a lookup of the top activity's
            // canonical class name in CLICK_PAGE_MAP.
            if (ZbjClickManager.getInstance().topClickPage != null) {
                request.refer = ZbjClickManager.getInstance().topClickPage.pnValue
            } else {
                request.refer = ClickPageConfig.CLICK_PAGE_MAP[ZbjContainer.getInstance().topActivity.javaClass.canonicalName]
            }
            // position is read at click time, so a choice made in the popup after setContent is
            // the one sent.
            val phone = listPhone[position]
            // candidateId and phoneSource are sent together, and only when the chosen entry has a
            // candidateId.
            if (!ZbjStringUtils.isEmpty(phone.candidateId)) {
                request.candidateId = phone.candidateId
                request.phoneSource = phone.phoneSource
            }
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<ConsultPhoneNmberResponse> {
                        override fun onSuccess(response: ConsultPhoneNmberResponse) {
                            if (response.data != null) {
                                // The notice shows only when reportNumberVO exists and
                                // hasReportNum is exactly false; a null hasReportNum falls through
                                // to the dialing branch.
                                if (response.data!!.reportNumberVO != null && response.data!!.reportNumberVO?.hasReportNum == false) {
                                    binding.qrlBb.visibility = View.VISIBLE
                                    binding.tvBbTitle.text = response.data!!.reportNumberVO!!.errorTitle
                                    // The description is followed by the submit text in a colored
                                    // font tag, and the combined string is parsed as HTML.
                                    binding.tvBbContent.text = Html.fromHtml(
                                            response.data!!.reportNumberVO!!.errorDesc
                                                    .toString() + "<font color='#2D68EA'>" + response.data!!.reportNumberVO!!.errorSubmitText.toString() + "</font>"
                                    )
                                    binding.tvBbContent.setOnClickListener(View.OnClickListener {
                                        val bundle = Bundle()
                                        // Tapping the notice opens the "web" bundle with
                                        // errorSubmitUrl passed under the "url" key.
                                        bundle.putString("url", response.data!!.reportNumberVO!!.errorSubmitUrl)
                                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                                    })
                                    binding.ivBbClose.setOnClickListener { binding.qrlBb.visibility = View.GONE }
                                } else {
                                    binding.qrlBb.visibility = View.GONE
                                    // Dialing needs both hasPrivacyNum and a non-empty midNum. Any
                                    // other case shows the same "not supported" toast as a null
                                    // data field.
                                    if (response.data!!.hasPrivacyNum && !response.data!!.privacy!!.midNum.isNullOrEmpty()) {
                                        val midNum = response.data!!.privacy!!.midNum!!
                                        contactByPhone(midNum)
                                        // The click log records the dialed mid number under
                                        // "call_rightnow".
                                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("call_rightnow", midNum))
                                        dismiss()
                                    } else {
                                        ZbjToast.show(context, "对方暂不支持电话联系")
                                    }
                                }
                            } else {
                                ZbjToast.show(context, "对方暂不支持电话联系")
                            }
                        }

                        override fun onFail(e: TinaException) {
                            // Network or server failures only show the exception's message; the
                            // dialog stays open.
                            ZbjToast.show(context, e.errorMsg)
                        }
                    })
                    .request()
        }
    }

    /**
     * 拨打电话
     */
    fun contactByPhone(phone: String) {
        try {
            val intent = Intent()
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:" + phone)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start the dialer, such as no matching activity, becomes a toast that
            // includes the number.
            ZbjToast.show(context, "拨号 (" + phone + ") 异常")
        }
    }

    fun setWidth() {
        // The root view is sized to the application's stored width and height.
        binding.mllRoot.layoutParams.width=BaseApplication.WIDTH
        binding.mllRoot.layoutParams.height=BaseApplication.HEIGHT
        // The transparent window background leaves only the inflated layout visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }


}
