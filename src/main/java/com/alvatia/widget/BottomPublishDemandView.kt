/*
 * Shows a bottom bar with a description, an icon and a button that starts the demand publish flow,
 * all configured from a BottomGuidePublishInfo. setData fills in the texts, keeps the publish sign
 * and, when a positive category id is given, looks up that category's hierarchy asynchronously; a
 * usable result is stored as extra params. A button click reads whatever sign and extra params are
 * stored at that moment, so a click made before the lookup returns publishes without the category
 * extras.
 */
package com.alvatia.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.BottomGuidePublishInfo
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyRequest
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse

class BottomPublishDemandView : LinearLayout {
    private var extraParamsObject: ExtraParamsObject? = null
    private var publishSign: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        // Inflates the layout with this view as its parent, so the button, description and icon
        // below are found by id on this view.
        LayoutInflater.from(context).inflate(R.layout.bottom_publish_demand_view, this)
        setListener()
    }

    private fun setListener() {
        // Even an empty listener makes the bar clickable, so taps on it are consumed here instead
        // of reaching views behind it.
        this.setOnClickListener {

        }

        this.findViewById<TextView>(R.id.tvPublishButton).setOnClickListener {
            // Copied to a local val because a mutable property cannot be smart-cast to non-null.
            val paramsObject = extraParamsObject
            if (paramsObject != null) {
                // Both branches pass the same sign and fall back to APP_DEMAND_NO_SCENE when
                // setData has not supplied one; only this branch adds the category extras.
                DemandPublishModeUtil()
                        .setFromBottomDemand(true)
                        .addExtraParams(paramsObject)
                        .getRequestPublishVsersion(context, publishSign ?: "APP_DEMAND_NO_SCENE", 1)

            } else {
                DemandPublishModeUtil().getRequestPublishVsersion(context, publishSign
                        ?: "APP_DEMAND_NO_SCENE", 1)
            }

        }
    }

    fun setData(publishInfo: BottomGuidePublishInfo) {
        if (!TextUtils.isEmpty(publishInfo.categoryId) && publishInfo.categoryId!!.toInt() > 0) {
            queryByCategory3Id(publishInfo.categoryId) {
                // A null result is ignored, so any extras from an earlier setData call stay in
                // place.
                if (it != null) {
                    extraParamsObject = ExtraParamsObject().apply {
                        baseCategoryId = it.category3Id
                        baseCategoryName = it.category3Name
                        baseCategory2Id = it.category2Id
                        baseCategory2Name = it.category2Name
                        baseCategory1Id = it.category1Id
                        baseCategory1Name = it.category1Name
                        drillingCateFlag = it.drillingCateFlag
                    }
                }
            }
        }

        // When both title and subTitle are present they are joined on two lines; when neither is,
        // the description view keeps its existing text.
        val buffer = StringBuffer()
        if (!TextUtils.isEmpty(publishInfo.title) && !TextUtils.isEmpty(publishInfo.subTitle)) {
            buffer.append(publishInfo.title).append("\n").append(publishInfo.subTitle)
        } else if (!TextUtils.isEmpty(publishInfo.title)) {
            buffer.append(publishInfo.title)
        } else if (!TextUtils.isEmpty(publishInfo.subTitle)) {
            buffer.append(publishInfo.subTitle)
        }

        if (buffer.isNotEmpty()) {
            findViewById<TextView>(R.id.tvPublishDesc).text = buffer.toString()
        }
        findViewById<TextView>(R.id.tvPublishButton).text = publishInfo.btnText
        this.publishSign = publishInfo.sign
        if (!TextUtils.isEmpty(publishInfo.imgUrl)) {
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivPublishIcon), publishInfo.imgUrl, -1)
        }
    }

    /**
     * Reports the category through callBack: synchronously with null for a null id, otherwise from
     * the network response.
     */
    private fun queryByCategory3Id(cateGroy3ID: String?, callBack: (QueryDetailCategroyResponse.Category?) -> Unit) {
        if (cateGroy3ID == null) {
            callBack(null)
            return
        }
        Tina.build().call(QueryDetailCategroyRequest().apply { categoryId = cateGroy3ID })
                .callBack(object : TinaSingleCallBack<QueryDetailCategroyResponse> {
                    override fun onSuccess(response: QueryDetailCategroyResponse) {
                        //首先判断是否包含一级类目
                        response.let {
                            // A response is accepted when it has a positive category1Id, or a
                            // category2Id together with a positive category3Id; any other
                            // response, and any failure, yields null.
                            if (it.data?.category1Id != null && it.data?.category1Id!! > 0) {
                                callBack(it.data)
                                return
                            } else if (it.data?.category2Id != null && it.data?.category3Id != null && it.data?.category3Id!! > 0) { //判断是否包括二级类
                                callBack(it.data)
                                return
                            } else if (it.data?.category2Id != null && it.data?.category3Id != null && it.data?.category3Id!! > 0) { //判断是否包括二级类
                                callBack(it.data)
                                return
                            } else {
                                callBack(null)
                            }
                        }

                    }

                    override fun onFail(msg: TinaException) {
                        callBack(null)
                    }

                }).request()

    }
}
