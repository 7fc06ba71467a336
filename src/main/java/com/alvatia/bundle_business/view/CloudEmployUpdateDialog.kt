/*
 * Shows an upgrade prompt dialog. On construction it logs a show event and asks the server through
 * Tina whether to reveal a free-offer line, then fills the description text. It wires three click
 * handlers that each log an action under the same page key before acting. The more and upgrade
 * handlers open a web page through the container, with the URL in a bundle, and then cancel the
 * dialog, while close only cancels. All view access goes through the lazy binding, whose first use
 * sets the dialog's content view.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.android.hydra.doraemon.dp2px
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogCloudEmployUpdateBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.CloudUpdateRequest
import com.alvatia.bundle_business.model.response.CloudUpdateResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.JDYNetConfig

class CloudEmployUpdateDialog(context: Context) :
    Dialog(context, R.style.WorkDialog) {

    // 首次访问时创建绑定并设为内容视图
    private val binding by lazy {
        DialogCloudEmployUpdateBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        setCanceledOnTouchOutside(true)
        // The layout set here is replaced as soon as initView first reads binding, because the
        // lazy block inflates a fresh root and calls setContentView with it.
        setContentView(R.layout.dialog_cloud_employ_update)
        initView()
    }


    private fun initView() {

        ZbjClickManager.getInstance()
            .insertNormalLog(
                ClickElement(
                    "Upgrade_cloud_employ",
                    "show"
                ) as ZbjClickElement?
            )

        // The result comes back only through the callback, which touches nothing but mTvFree, so
        // the rest of initView does not depend on the response.
        Tina.build()
            .host(JDYNetConfig.get().getHost())
            .call(CloudUpdateRequest() as TinaBaseRequest?)
            .callBack(object: TinaSingleCallBack<CloudUpdateResponse?>{
                override fun onSuccess(response: CloudUpdateResponse?) {

                    val immunity = response?.data?.immunity
                    // Comparing with true rejects both false and null, so a missing response, data
                    // or flag leaves mTvFree as the layout defines it.
                    if (immunity == true){
                        binding.mTvFree.text = response?.data?.content
                        binding.mTvFree.visible()
                    }
                }


                // A failure is ignored and the dialog stays as it is.
                override fun onFail(e: TinaException?) {
                }
            })
            .request()



    binding.mTvContent.setContent("八戒云员工是致力为自由职业者和兼职人才打造的在线工作平台。你可以在八戒云员工展示自己的才能，让更多的客户看到你，也可以主动参与雇主发布的需求，获得合作的机会。你的每次服务和评价将成为你宝贵的信用财富，从而获得更多的合作机会。我们希望让工作更自由，让生活更精彩。")
        // The order is: log the action, ask the container to open the web bundle, then cancel the
        // dialog; the upgrade handler below follows the same order with its own URL.
        binding.mLLMore.clickWithTrigger{

            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement(
                        "Upgrade_cloud_employ",
                        "more"
                    ) as ZbjClickElement?
                )

            val bundle = Bundle()
            bundle.putString("url", "https://about.platform.example/cloud-employ")
            ZbjContainer.getInstance().goBundle(context, "web",bundle)
            cancel()
        }

        // Closing only logs and cancels; no page is opened.
        binding.mIvClose.clickWithTrigger{

            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement(
                        "Upgrade_cloud_employ",
                        "cancel"
                    ) as ZbjClickElement?
                )

            cancel()
        }

        binding.mBtnUpdate.clickWithTrigger{
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement(
                        "Upgrade_cloud_employ",
                        "upgrade"
                    ) as ZbjClickElement?
                )

            val bundle = Bundle()
            bundle.putString("url", "https://service.platform.example/cloud-staff")
            ZbjContainer.getInstance().goBundle(context, "web",bundle)
            cancel()
        }


        // Passing zero selects the default width rather than a zero-width window.
        setWidth(0)

    }

    /**
     * Makes the window background transparent and writes a pixel width into the window's layout
     * attributes; zero means the fixed 335 dp default.
     */
    fun setWidth(width:Int){
        val widgets = window
        // The non-null assertion throws if the dialog has no window.
        widgets!!.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = widgets.attributes
        val display = widgets.windowManager.defaultDisplay
        //设置宽，为 0 时使用默认宽度
        if (width == 0) {

            lp.width =  dp2px(335f).toInt()
        } else {
            lp.width = width
        }
    }
}
