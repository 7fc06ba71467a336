/*
 * A FrameLayout that shows an assistant name and avatar from cached demand config and asks the
 * user to pick a service category. Tapping the select row opens the category-choice bundle with
 * currentSign. The chosen category comes back as an ExtraParamsObject event on EventBus, which the
 * view receives only while it is attached to a window. A drilling category goes on to the publish
 * flow and finishes PublishDemandHActivity; any other category is handed to listener once, guarded
 * by canClick.
 */
package com.alvatia.publish_demand.v8.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v8.PublishDemandHActivity
import com.alvatia.utils.SaveOrEditDemandUtil
import com.alvatia.utils.VersionByCategoryUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DemandHSelectTypeView : FrameLayout {
    var listener: OnSelectListener? = null

    /**
     * Set to false after the first non-drilling selection, and this class never sets it back to
     * true, so listener gets at most one onSelect from this class per view.
     */
    var canClick = true

    /**
     * Each constructor force-unwraps context, so context must not be null, and each one ends in
     * initView so the layout is always inflated.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    ) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows the attach/detach pair, so events posted while the view is detached
        // are not delivered to it.
        EventBus.getDefault().register(this)
    }
    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    private fun initView() {
        inflate(context, R.layout.view_demand_h_select_type, this)
        // If nothing is cached under DEMAND_H_CONFIG, the name and avatar keep what the layout
        // defines.
        val getDemandHResponseData =
            ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG) as GetDemandHResponse.Data?
        if (getDemandHResponseData != null) {
            val tv_ai = findViewById<TextView>(R.id.tv_ai)
            tv_ai.setText(getDemandHResponseData.aideName)
            val iv_ai = findViewById<QMUIRadiusImageView2>(R.id.iv_ai)
            ZbjImageCache.getInstance().downloadImage(iv_ai, getDemandHResponseData.aideHeadImg, -1)
        }
        val tv_question = findViewById<TextView>(R.id.tv_question)
        tv_question.text = "抱歉，需要您再确认一下服务类型，请从全部分类中进行选择。"
        findViewById<View>(R.id.qrl_select).setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isShowBottom", false)
            // currentSign is read at tap time, not at init, so a value set after construction
            // still reaches the category page.
            bundle.putString("publishSign", this@DemandHSelectTypeView.currentSign)
            ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
        }
    }

    /**
     * Sent as publishSign to the category page and as sign to the publish page or publishDemandV6;
     * a null value is passed on unchanged.
     */
    var currentSign: String? = null

    /**
     * Events with an empty or null baseCategoryName are ignored. Level-1 and level-2 ids and names
     * are copied only when the id is above 0, with null counted as 0. For example, baseCategory2Id
     * 0 leaves both level-2 fields unset. The title is the fixed prefix followed by the category
     * name.
     */
    @Subscribe
    fun onMyEvent(extraParamsObject: ExtraParamsObject) {
        if (!TextUtils.isEmpty(extraParamsObject.baseCategoryName)) {
            val extraParamsObject_ = ExtraParamsObject()
            if ((extraParamsObject.baseCategory1Id ?: 0) > 0) {
                extraParamsObject_.baseCategory1Id = extraParamsObject.baseCategory1Id
                extraParamsObject_.baseCategory1Name = extraParamsObject.baseCategory1Name
            }
            if ((extraParamsObject.baseCategory2Id ?: 0) > 0) {
                extraParamsObject_.baseCategory2Id = extraParamsObject.baseCategory2Id
                extraParamsObject_.baseCategory2Name = extraParamsObject.baseCategory2Name
            }
            extraParamsObject_.baseCategoryId = extraParamsObject.baseCategoryId
            extraParamsObject_.baseCategoryName = extraParamsObject.baseCategoryName
            extraParamsObject_.demandTitle = "我需要" + (extraParamsObject.baseCategoryName ?: "")
            extraParamsObject_.drillingCateFlag = extraParamsObject.drillingCateFlag
            extraParamsObject_.priceText = extraParamsObject.priceText
            // A null or "0" flag takes the local selection path, and any other value, such as "1",
            // takes the publish path.
            if (extraParamsObject.drillingCateFlag != null && "0" != extraParamsObject.drillingCateFlag) {
                //跳转发布需求页面
                val util = VersionByCategoryUtil()
                // baseCategoryId must be non-null here or the !! throws. If the category supports
                // the version, the callback opens publish_demand_progress_v7; otherwise it calls
                // publishDemandV6 with "v7".
                util.categorySupportVersion(extraParamsObject_.baseCategoryId!!) { result ->
                    if (result) {
                        val bundle = Bundle()
                        bundle.putSerializable("extraParamsObject", extraParamsObject_)
                        bundle.putString("sign", currentSign)
                        ZbjContainer.getInstance().goBundle(context, "publish_demand_progress_v7", bundle)
                    } else {
                        val util = SaveOrEditDemandUtil()
                        util.publishDemandV6(currentSign, extraParamsObject_, false, "v7")
                    }
                }
                // Runs as soon as categorySupportVersion returns, without waiting for its result
                // callback.
                ZbjContainer.getInstance().getActivity(PublishDemandHActivity::class.simpleName).finish()
            } else {
                // Hiding qrl_select and clearing canClick together block a second selection, both
                // from the UI and from later events.
                if (canClick) {
                    canClick = false
                    findViewById<View>(R.id.qrl_select).visibility = View.GONE
                    listener?.onSelect(extraParamsObject_)
                }

            }
        }
    }

    interface OnSelectListener {
        fun onSelect(extraParamsObject: ExtraParamsObject)
    }

    /**
     * Needs the inflated layout for qrb_pub, which every constructor provides through initView.
     */
    fun setAnswer(txt: String) {
        val qrb_pub: TextView = findViewById(R.id.qrb_pub)
        qrb_pub.text = txt
    }
}
