/*
 * Shows the supplementary-description step of the demand form, whose text is the content field of
 * submitData's editBaseDto. On setup it hides the separator, asks IsShowAIHelperIconUtil whether
 * to show the AI helper icon, and requests the facilitator config. Both answers arrive through
 * callbacks into fields that are handed to DemandDesV6Dialog when the description is tapped. The
 * dialog receives submitData, and its callback re-renders the content field as HTML. The
 * visibility methods toggle the description text against the header edit area.
 */
package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.publish_demand.v6.view.DemandDesV6Dialog
import com.alvatia.utils.IsShowAIHelperIconUtil

class ReplenishDesDemandView(context: Context) : BaseDemandView(context) {

    interface EditOnClickedListener {
        fun onItemClickListener()
    }

    private var onItemClickedListener: EditOnClickedListener? = null
    /**
     * Null until the IsShowAIHelperIconUtil callback sets it; it is passed to the dialog as it
     * stands.
     */
    private var isShowAIHelperIcon: Boolean? = null

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.replenish_des_demand_view, this)
        initData()
        setListener()
    }

    /**
     * Stays null until fetchConfig succeeds with data, so a tap before then opens the dialog with
     * a null config.
     */
    private var allConfigData: FacilitatorConfigResponse.Data? = null
    /**
     * Set from outside this class and forwarded to the dialog as its templates.
     */
    var contentTemplateVOS: List<ContentTemplateVOS>? = null
    private fun initData() {
        findViewById<View?>(R.id.viewSpaceLine)?.visibility = View.GONE
        IsShowAIHelperIconUtil().isShowAIIcon {
            isShowAIHelperIcon = it
        }
        fetchConfig()
    }

    private fun setListener() {
        findViewById<RelativeLayout?>(R.id.rlDemandV7Edit)?.setOnClickListener {
            onItemClickedListener?.onItemClickListener()
        }
        // Logs des_g, then opens the dialog with the current submitData, config, templates and
        // icon flag. On callback the content is read back, and null content renders as empty text.
        findViewById<TextView>(R.id.tvDesc).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("des_g",""))
            val bottomDialog = DemandDesV6Dialog(callBack = {
                findViewById<TextView>(R.id.tvDesc).text = Html.fromHtml(submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.content ?: "")
            },
                submit = submitData,
                allConfigData = allConfigData,
                contentTemplateVOS = contentTemplateVOS, isShowAIHelperIcon = isShowAIHelperIcon)
            // The view's context must be a FragmentActivity to supply the fragment manager for the
            // dialog.
            bottomDialog.show((context as FragmentActivity).supportFragmentManager, "desDialog")
        }
    }

    /**
     * Marks the step chosen on every call. Existing content is shown as plain text here, whereas
     * the dialog callback renders it through Html.fromHtml.
     */
    fun setData() {
        findViewById<TextView>(R.id.tvLabeName).text = "补充要求"
        findViewById<TextView>(R.id.tvLabelDes).text = "补充描述"
        isChoiceItem = true
        if (!TextUtils.isEmpty(submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.content)) {
            findViewById<TextView>(R.id.tvDesc).text = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.content
        }
    }

    fun setOnEditClickedListener(onClickedListener: EditOnClickedListener) {
        this.onItemClickedListener = onClickedListener
    }

    /**
     * Collapsed state: description hidden, header edit area shown.
     */
    override fun hideDisplayUI() {
        findViewById<TextView?>(R.id.tvDesc)?.visibility = View.GONE
        findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
    }

    /**
     * Flips between showing the description and showing the header edit area.
     */
    override fun showNeedDisplayUI() {
        if (findViewById<TextView?>(R.id.tvDesc)?.visibility == View.VISIBLE) {
            findViewById<TextView?>(R.id.tvDesc)?.visibility = View.GONE
            findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView?>(R.id.tvDesc)?.visibility = View.VISIBLE
            findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.GONE
        }
    }

    /**
     * Failures are ignored, and a success with null data also leaves allConfigData unchanged.
     */
    fun fetchConfig() {
        Tina.build().call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(response: FacilitatorConfigResponse) {
                    response.data?.run {
                        allConfigData = this
                    }
                }

                override fun onFail(msg: TinaException) {}
            }).request()
    }

    /**
     * Screen y coordinate of the header's top edge.
     */
    override fun locationYScreen(): Int {
        val locations = IntArray(2)
        findViewById<RelativeLayout>(R.id.rlHeaderContainer).getLocationOnScreen(locations);
        return locations[1]
    }
}
