package com.alvatia.publish_demand.v6

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.alvatia.bundle_public.dialog.ColorDialog
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.DemandDetailBean
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.publish_demand.v6.view.AssessmentUGCView
import com.alvatia.utils.AttractionScoreUtil
import java.lang.reflect.Type
import java.net.URLDecoder

class NewReplenishDemandV6Activity : BaseActivity() {

    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null

    /**
     * 悬赏/招标 颜色切换
     */
    private fun modeTradeUIChange(mode: Int) {
        // Mode 1 highlights the rlZhaobiao card in orange and greys rlBigao, and mode 2 does the
        // reverse. Any other value changes nothing and leaves the previous colours.
        when (mode) {
            1 -> {
                findViewById<RelativeLayout>(R.id.rlZhaobiao)?.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient_8)
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvZhaobiaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<RelativeLayout>(R.id.rlBigao)?.setBackgroundResource(R.drawable.bg_fafcff_f7f8fa_gradient_8)
                findViewById<TextView>(R.id.tvItemBigaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvItemBigaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvBigaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
            }
            2 -> {
                findViewById<RelativeLayout>(R.id.rlZhaobiao)?.setBackgroundResource(R.drawable.bg_fafcff_f7f8fa_gradient_8)
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvItemZhaobiaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<TextView>(R.id.tvZhaobiaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._444860
                        )
                )
                findViewById<RelativeLayout>(R.id.rlBigao)?.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient_8)
                findViewById<TextView>(R.id.tvItemBigaoTitle1).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvItemBigaoTitle2).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
                findViewById<TextView>(R.id.tvBigaoSubtitle).setTextColor(
                        ContextCompat.getColor(
                                this@NewReplenishDemandV6Activity,
                                R.color._ff6900
                        )
                )
            }

        }

    }


    /**
     * 更新文本
     */
    fun upDataTitleText() {
        findViewById<QMUIRoundButton>(R.id.tvName).text = submitBaseDto?.demandTitle
        var attractionScoreUtil = AttractionScoreUtil()

        // The level arrives in a callback, so the stroke and the AssessmentUGCView update after
        // the title text is set.
        attractionScoreUtil.getScoreLevel(0,0, submitBaseDto?.baseCategoryName,null,submitBaseDto?.demandTitle,null) { level: Int ->
                    findViewById<AssessmentUGCView>(R.id.assessmentUGCViewTitle)?.setLevelData(level)
                    // Levels above 5 get the neutral grey stroke, and 5 or below get the reddish
                    // stroke that flags a weak title. The cast assumes tvName's background is a
                    // QMUIRoundButtonDrawable.
                    if (level > 5) {
                        (findViewById<QMUIRoundButton>(R.id.tvName).background as QMUIRoundButtonDrawable).setStrokeData(QMUIDisplayHelper.dp2px(this@NewReplenishDemandV6Activity, 1),ColorStateList.valueOf(Color.parseColor("#EDF0F5")))
                    } else {
                        (findViewById<QMUIRoundButton>(R.id.tvName).background as QMUIRoundButtonDrawable).setStrokeData(QMUIDisplayHelper.dp2px(this@NewReplenishDemandV6Activity, 1),ColorStateList.valueOf(Color.parseColor("#FFBCBB")))
                    }
                }

    }

    fun fetLabels() {
        // Without a positive first-level category no request is sent, and the hint keeps whatever
        // it had.
        if (submitBaseDto?.baseCategory1Id == null || submitBaseDto?.baseCategory1Id!! <= 0) {
            return
        }
        val request = PublishDemandDesV3Request()
        request.setCategoryId(submitBaseDto?.baseCategory1Id!!.toString())
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<PublishDemandDesV3Response>() {
                    override fun onSuccess(t: PublishDemandDesV3Response) {
                        if (t.data?.template != null) {
                            val builder = StringBuffer()
                            // Joins btnText values with "、" and no separator after the last one.
                            // For example, ["Logo","Size"] gives the hint "…如Logo、Size等".
                            t.data?.template?.forEachIndexed { index, temp ->
                                if (index < t.data?.template!!.size -1)  {
                                    builder.append(temp.btnText).append("、")
                                } else {
                                    builder.append(temp.btnText)
                                }
                            }
                            // An empty template list leaves the builder empty, so the hint is left
                            // unchanged rather than reset to the generic text.
                            if (builder.length > 0) {
                                findViewById<TextView>(R.id.tvWordEdit).hint ="为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求，如$builder" + "等"
                            }

                        } else {
                            // A missing template and a failed request both fall back to the same
                            // generic hint.
                            findViewById<TextView>(R.id.tvWordEdit).hint = "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求。"

                        }

                    }

                    override fun onFail(tinaException: TinaException) {
                        findViewById<TextView>(R.id.tvWordEdit).hint = "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求。"

                    }

                }).request()
    }


    /**
     * 填充需求标签
     */
    fun demandTag() {
        val tagStr = StringBuilder()

        // A non-empty skillCategoryDto takes priority over publishMode, so the mode 1 and mode 5
        // branches run only when it is null or empty.
        if (null != submitDetailDto?.skillCategoryDto && submitDetailDto?.skillCategoryDto!!.size > 0) {
            var tagDetail = submitDetailDto?.skillCategoryDto
            if (tagDetail != null) {
                for (de in tagDetail) {
                    if (!TextUtils.isEmpty(de.skillName)) {
                        tagStr.append(de.skillName).append("、")
                    }
                }
            }

        } else if (submitBaseDto?.publishMode == 1) {
            if (!TextUtils.isEmpty(submitDetailDto?.categoryConfigDto)) {
                // categoryConfigDto is URL-encoded JSON, so it is decoded before parsing. The
                // single-argument decode uses the platform default charset.
                val jsonStr = URLDecoder.decode(if (submitDetailDto?.categoryConfigDto == null) "" else submitDetailDto?.categoryConfigDto)
                val item = JsonHelper.fromJson<EditDemandCategoryConfigResponse.EditDemandCategoryConfig>(jsonStr,EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java)
                item?.run {
                    item.tagItems?.forEach {
                        if (it.tagType == 1) {
                            var categoryImageNameStr = it.tagContents?.map { it.categoryImageName }?.joinToString("、")
                            if (!TextUtils.isEmpty(it.inputText)) {
                                categoryImageNameStr += "、${it.inputText}"
                            }
                            if (!TextUtils.isEmpty(categoryImageNameStr)) {
                                // A joined string with no "、" (a single item) gets a trailing
                                // separator here, while one that already holds "、" is appended as
                                // it stands.
                                if (categoryImageNameStr!!.lastIndexOf("、") == -1) {
                                    tagStr.append(categoryImageNameStr).append("、")
                                } else {
                                    tagStr.append(categoryImageNameStr)
                                }

                            } else {
                                tagStr.append(categoryImageNameStr)
                            }

                        } else if (it.tagType == 2) {
                            var categoryImageNameStr = it.tagContents?.map { it.contentName }?.joinToString("、")
                            if (!TextUtils.isEmpty(it.inputText)) {
                                categoryImageNameStr += "、${it.inputText}"
                            }
                            if (!TextUtils.isEmpty(categoryImageNameStr)) {
                                if (categoryImageNameStr!!.lastIndexOf("、") == -1) {
                                    tagStr.append(categoryImageNameStr).append("、")
                                } else {
                                    tagStr.append(categoryImageNameStr)
                                }

                            } else {
                                tagStr.append(categoryImageNameStr)
                            }
                        } else if (it.tagType == 3 ) {
                            // Colour ids missing from resourceMap fall back to "自由发挥".
                            val colorName = ColorDialog.resourceMap.get(it.selectColorId)?.name ?: "自由发挥"
                            tagStr.append(colorName).append("、")
                        } else if (it.tagType == 4) {
                            tagStr.append(it.inputText).append("、")
                        }
                    }
                }
            }

        } else if (submitBaseDto?.publishMode == 5) {
            // With no skill config the method returns before touching tv_labels.
            if (TextUtils.isEmpty(submitDetailDto?.skillConfigDto)) {
                return
            } else {
                // 按分类处理数据
                val list = parseCategJson(submitDetailDto?.skillConfigDto!!)
                if (list.size > 0) {
                    // LinkedHashMap keeps categories in first-seen order, and skills are written
                    // out group by group. For example, (X,a),(Y,b),(X,c) gives "a、c、b、".
                    val map: MutableMap<String, ArrayList<String>> = LinkedHashMap()
                    for (bean in list) {
                        // A category key is created only for a bean with both a sort name and a
                        // skill name, so beans missing either are never listed.
                        if (!TextUtils.isEmpty(bean.skillSortName) && !TextUtils.isEmpty(bean.skillName) && map[bean.skillSortName] == null) {
                            val value: ArrayList<String> = ArrayList()
                            map[bean.skillSortName!!] = value
                        }
                        val keys: Set<String> = map.keys
                        for (key in keys) {
                            if (key == bean.skillSortName && !TextUtils.isEmpty(bean.skillName)) {
                                map[key]?.add(bean.skillName!!)
                            }
                        }
                    }
                    if (map.size > 0) {
                        val keys: Set<String> = map.keys
                        for (key in keys) {
                            val detailBean = DemandDetailBean()
                            detailBean.setTitle(key)
                            map[key]?.forEach {
                                tagStr.append(it).append("、")
                            }
                        }
                    }
                }
            }
        }

        if (tagStr.isNotEmpty()) {
            // Drops the trailing "、" every branch leaves, e.g. "Logo、Red、" becomes "Logo、Red".
            // Everything after the last "、" is cut, so tagStr must end with one.
            findViewById<TextView>(R.id.tv_labels).setText(tagStr.substring(0, tagStr.lastIndexOf("、")))
        }
    }


    private fun parseCategJson(categorySkills: String): ArrayList<SkillPartTimeJobBean> {
        // TypeToken keeps the element type, which erasure would otherwise drop, so Gson builds
        // SkillPartTimeJobBean items. Malformed JSON makes Gson throw.
        val objectType: Type = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {}.type
        val objectMap: ArrayList<SkillPartTimeJobBean> = Gson().fromJson(
                categorySkills, objectType
        )
        return objectMap
    }


}
