/*
 * Fills an empty-state guide by asking the demand repository for a judgement code as soon as the
 * view is built. When the response arrives, it stores the code and the empty config from
 * DialogManager. Codes 3, 4 and 5 then pick which config entry supplies the button label and the
 * two content lines. The buy button checks the same stored state on click and opens a matching web
 * page. Clicks before a successful response, or after an error, do nothing.
 */
package com.alvatia.bundle_business.manager

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.model.BusinessResponse
import com.alvatia.bundle_business.model.response.BusinessConfigResponse2
import com.alvatia.bundle_business.repository.DemandRepository
import com.alvatia.config.Config
import com.alvatia.utils.DialogManager
import kotlinx.android.synthetic.main.layout_empty_guide.view.*

class EmptyGuideView : FrameLayout {
    // Set only by the success callback, so it stays null until a response arrives.
    private var mData: BusinessResponse? = null
    // Read from DialogManager when the response arrives, not at construction. Both the text
    // branches and the click branches require it to be non-null.
    private var emptyConfig: BusinessConfigResponse2? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_guide, this, true)
        // Every new instance starts its own request right after inflating.
        initData()
    }

    private fun initData() {
        DemandRepository().commercialRecJudge(object : IResCallBack<BusinessResponse>() {
            override fun onSuccess(data: BusinessResponse?) {
                mData = data
                emptyConfig = DialogManager.get()?.emptyConfig
                // A null response, judgeRes 1 or missing config hides the button and shows a fixed
                // empty-data message.
                if (data == null || data?.judgeRes == 1 || emptyConfig == null) {
                    btn_buy.visibility = View.GONE
                    findViewById<TextView>(R.id.mTvContent).text = "数据为空"
                } else {
                    // Codes 3, 4 and 5 map to the orderEasy, subscribe and createSubPlan entries,
                    // joining lineOne and lineTwo with a newline. Any other code leaves the
                    // inflated texts unchanged.
                    when (data?.judgeRes) {
                        3 -> {
                            btn_buy.text = emptyConfig?.data?.orderEasy?.btnText
                            findViewById<TextView>(R.id.mTvContent).text =
                                "${emptyConfig?.data?.orderEasy?.lineOne}\n${emptyConfig?.data?.orderEasy?.lineTwo}"
                        }
                        4 -> {
                            btn_buy.text = emptyConfig?.data?.subscribe?.btnText
                            findViewById<TextView>(R.id.mTvContent).text =
                                "${emptyConfig?.data?.subscribe?.lineOne}\n${emptyConfig?.data?.subscribe?.lineTwo}"
                        }
                        5 -> {
                            btn_buy.text = emptyConfig?.data?.createSubPlan?.btnText
                            findViewById<TextView>(R.id.mTvContent).text =
                                "${emptyConfig?.data?.createSubPlan?.lineOne}\n${emptyConfig?.data?.createSubPlan?.lineTwo}"
                        }
                    }
                }
            }

            // Errors are ignored, leaving the layout's own texts and button as inflated.
            override fun onError(code: Int, msg: String?) {
            }

        })
        // Bound right after the request is sent, before its callback runs. It repeats the
        // callback's judgeRes and config checks, so a click's target always matches what was
        // shown.
        btn_buy.setOnClickListener {
            if (mData?.judgeRes != 1 && emptyConfig != null) {
                when (mData?.judgeRes) {
                    // Codes 3 and 4 open fixed product pages under BASE_SHOP_URL. Code 5 uses the
                    // configured btnUrlH5, passed as "url" to the web bundle.
                    3 -> {
                        Bundle().apply {
                            this.putString(
                                "url", "${Config.BASE_SHOP_URL}propmall/detail/server?productId=55881"
                            )
                        }.also {
                            ZbjContainer.getInstance().goBundle(context, "web", it)
                        }
                    }
                    4 -> {
                        Bundle().apply {
                            this.putString(
                                "url", "${Config.BASE_SHOP_URL}propmall/detail/server?productId=54757"
                            )
                        }.also {
                            ZbjContainer.getInstance().goBundle(context, "web", it)
                        }
                    }
                    5 -> {
                        Bundle().apply {
                            this.putString("url", emptyConfig?.data?.createSubPlan?.btnUrlH5)
                        }.also {
                            ZbjContainer.getInstance().goBundle(context, "web", it)
                        }
                    }
                }
            }
        }
    }
}
