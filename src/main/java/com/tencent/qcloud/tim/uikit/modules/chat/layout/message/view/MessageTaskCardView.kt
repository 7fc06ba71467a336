/*
 * Shows a task card inside a chat message. Each constructor inflates the card layout and binds its
 * views. `loadData` then parses a JSON string with Gson into `MessageTaskCardBean` and picks the
 * buyer or seller section according to the `isBuyer` flag in `TUIKitConfigs`. `refreshUi` fills
 * the texts and wires the button to open the task's detail page through `ZbjContainer` under the
 * `"web"` target.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean.MessageTaskCardBean
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.config.Config

import org.json.JSONException

class MessageTaskCardView : FrameLayout {
    /**
     * These fields are assigned in `initView`, which every constructor calls, so they are set
     * before `loadData` can run.
     */
    lateinit var taskName: TextView
    lateinit var taskPrice: TextView
    lateinit var taskType: QMUIRoundButton
    lateinit var taskStatus: QMUIRoundButton
    lateinit var taskDesc: TextView
    lateinit var taskButton: QMUIRoundButton


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // With `this` as the root, the layout is attached to this view, so the returned view is
        // this `FrameLayout` and the lookups below search its new children.
        val view = inflate(getContext(), R.layout.layout_custom_task_card, this)
        taskName = view.findViewById(R.id.task_name)
        taskPrice = view.findViewById(R.id.task_price)
        taskType = view.findViewById(R.id.task_type)
        taskStatus = view.findViewById(R.id.task_status)
        taskDesc = view.findViewById(R.id.task_desc)
        taskButton = view.findViewById(R.id.task_card_button)
    }

    fun loadData(data: String) {
        var refDataBean: MessageTaskCardBean? = null
        try {
            // A malformed string throws `JsonParseException`, which is caught below. The card then
            // keeps whatever it showed before.
            refDataBean = Gson().fromJson(data, MessageTaskCardBean::class.java)
            // Only one of the two sections is shown, chosen by the app-wide role flag rather than
            // by anything in the message.
            val dataBean: MessageTaskCardBean.TaskCard?
            if (TUIKitConfigs.getConfigs().isBuyer) {
                //买家
                dataBean = refDataBean.buyerData
            } else {
                //服务商
                dataBean = refDataBean.sellerData
            }
            refreshUi(dataBean)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    private fun refreshUi(dataBean: MessageTaskCardBean.TaskCard?) {
        taskName.text = dataBean?.title
        // Builds a range from the two prices, for example a `minPrice` of 100 and a `maxPrice` of
        // 500 give "¥100-500".
        taskPrice.text = "¥${dataBean?.minPrice}-${dataBean?.maxPrice}"
        taskType.text = dataBean?.modeName
        taskStatus.text = dataBean?.statusName
        taskDesc.text = dataBean?.content
        taskButton.text = dataBean?.buttonName
        // Each call replaces the previous listener, so a reused card opens the task it currently
        // shows. The lambda captures this call's `dataBean`.
        taskButton.setOnClickListener {
            val goBundle = Bundle()
            // The detail URL is the `Config.DEMAND_DETAIL` prefix with the task id appended
            // directly.
            goBundle.putString("url", "${Config.DEMAND_DETAIL}${dataBean?.taskId}")
            goBundle.putString("title", "任务详情")
            goBundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundleFlags(
                context,
                "web",
                Intent.FLAG_ACTIVITY_NEW_TASK,
                goBundle
            )
        }
    }

}
