package com.alvatia.bundle_public.newprocess

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BudgetMoneyRequest
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PubTypeConfigRequest
import com.alvatia.bundle_public.model.PubTypeConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.widget.AngleTextView

class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {

    /**
     * 参数统一用submitData封装
     */
    val submitData = PublishReqDTOX.EditBaseDto()

    private val topDatas = mutableListOf<EditTaskConfigResponse.EditTaskConfigItem>()
    private val bottomDatas = mutableListOf<EditTaskConfigResponse.EditTaskConfig>()
    private val map = hashMapOf<String, List<EditTaskConfigResponse.EditTaskConfig>>()
    private var topSelectedId: String? = null
    private var selectedMode: Int? = null
    var budgetMoneyItemList: List<BudgetMoneyResponse.BudgetMoneyItem>? = null
    private var configdatas = mutableListOf<EditTaskConfigResponse.EditTaskConfig>()

    fun fetchHeadInfo() {
        Tina.build()
                .call(PubTypeConfigRequest())
                .callBack(object : TinaSingleCallBack<PubTypeConfigResponse>() {
                    override fun onSuccess(response: PubTypeConfigResponse) {
                        if (response.data?.list != null) {
                            // 外包没开关，隐藏，反之亦然
                            if (response.data.list[0] != null) {
                                // A block is filled only when swichState is exactly 1. A null
                                // entry or any other state hides its container. Entries 0, 1 and 2
                                // drive the three containers in that order.
                                if (response.data.list[0].swichState != null && response.data.list[0].swichState == 1) {
                                    view!!.findViewById<TextView>(R.id.solution_item_title)?.run {
                                        text = response.data.list[0].subTitle
                                    }
                                    view!!.findViewById<TextView>(R.id.solution_item_desc)?.run {
                                        text = response.data.list[0].descText
                                    }

                                } else {
                                    view!!.findViewById<RelativeLayout>(R.id.rl_waibao_container)!!.visibility = View.GONE
                                }
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.rl_waibao_container)!!.visibility = View.GONE
                            }
                            //兼职没开关，隐藏，反之亦然
                            if (response.data.list[1] != null) {
                                if (response.data.list[1].swichState != null && response.data.list[1].swichState == 1) {
                                    view!!.findViewById<TextView>(R.id.solution_item_title_two)?.run {
                                        text = response.data.list[1].subTitle
                                    }
                                    view!!.findViewById<TextView>(R.id.solution_item_desc_two)?.run {
                                        text = response.data.list[1].descText
                                    }

                                } else {
                                    view!!.findViewById<RelativeLayout>(R.id.rl_jianzhi_container)!!.visibility = View.GONE
                                }
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.rl_jianzhi_container)!!.visibility = View.GONE
                            }
                            //招聘没开关，隐藏，反之亦然
                            if (response.data.list[2] != null) {
                                if (response.data.list[2].swichState != null && response.data.list[2].swichState == 1) {
                                    view!!.findViewById<TextView>(R.id.solution_item_title_three)?.run {
                                        text = response.data.list[2].subTitle
                                    }
                                    view!!.findViewById<TextView>(R.id.solution_item_three)?.run {
                                        text = response.data.list[2].descText
                                    }

                                } else {
                                    view!!.findViewById<RelativeLayout>(R.id.rl_zhaopin_container)?.visibility = View.GONE
                                }
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.rl_zhaopin_container)?.visibility = View.GONE
                            }

                        }

                    }

                    override fun onFail(exception: TinaException?) {
                    }
                }).request()
    }

    private fun fetchBudgetMoney() {
        // Budget options are fetched only in mode 1, and only once a category has been shown in
        // the category text.
        if (selectedMode != null && selectedMode == 1) {
            val text = view!!.findViewById<TextView>(R.id.step_view_1_category_text)!!.text
            if (!TextUtils.isEmpty(text.trim())) {
                Tina.build().call(BudgetMoneyRequest().apply {
                    categoryId = submitData.baseCategoryId
                }).callBack(object : TinaSingleCallBack<BudgetMoneyResponse>() {
                    override fun onSuccess(response: BudgetMoneyResponse?) {
                        if (response?.data != null && response.data.size > 0) {
                            budgetMoneyItemList = response.data
                            // A trailing entry with startPrice "自定义金额" is appended after the
                            // server options. An empty response clears the list to null instead.
                            val costItem = BudgetMoneyResponse.BudgetMoneyItem().apply {
                                startPrice = "自定义金额"
                            }
                            (budgetMoneyItemList as ArrayList).add(costItem)
                        } else {
                            budgetMoneyItemList = null
                        }
                        // The chosen price is cleared only outside the detail flow, and only when
                        // the category differs from the one last fetched. The failure branch does
                        // the same, so a price picked under an old category never stays.
                        if (currentFromDetail != true) {
                            if (tempBudgetMoneyCategoryId != submitData.baseCategoryId) {
                                view!!.findViewById<TextView?>(R.id.step_view_1_price_text)?.run {
                                    text = ""
                                }
                                tempBudgetMoneyCategoryId = submitData.baseCategoryId
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        if (currentFromDetail != true) {
                            if (tempBudgetMoneyCategoryId != submitData.baseCategoryId) {
                                view!!.findViewById<TextView?>(R.id.step_view_1_price_text)?.run {
                                    text = ""
                                }
                                tempBudgetMoneyCategoryId = submitData.baseCategoryId
                            }
                        }
                    }
                }).request()
            }
        }
    }

    private fun switch_(s: String) {
        bottomDatas.clear()
        // Replaces the bottom list with the configs for key s. An unknown key leaves it empty.
        bottomDatas.addAll(map[s] ?: arrayListOf())
    }


    fun filterIdentification(content: String?): String? {
        var str = content
        if (!TextUtils.isEmpty(str)) {
            // Checking for "hl>" covers both the opening and closing tag. For example,
            // "a<hl>b</hl>c" becomes "abc". Null or empty input is returned as it is.
            if (str!!.contains("hl>")) {
                str = str.replace("<hl>", "").replace("</hl>", "")

            }
        }
        return str
    }

    /**
     * Only the first config whose type equals s is used. Returns an empty list when no type
     * matches or that config has no items.
     */
    private fun getItemList(s: String): List<EditTaskConfigResponse.EditTaskConfigItem> {
        configdatas.forEach {
            if (it.type == s) {
                try {
                    val list = it.items?.iterator()
                    list?.run {
                        while (hasNext()) {
                            val next = next()
                            // Items with itemId "3" or "4" are removed from the config's own list,
                            // not from a copy, so later lookups of those ids in the same type find
                            // nothing. If a removal throws, the trace is printed and the items
                            // come back unfiltered.
                            if (next.itemId == "3" || next.itemId == "4") {
                                (this as MutableIterator<EditTaskConfigResponse.EditTaskConfigItem>).remove()
                                continue
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return it.items ?: emptyList()
            }
        }
        return emptyList()
    }

    private fun getBuyerInfoCollectConfig() {
        Tina.build().call(BuyerInfoCollectConfigRequest().apply {
            type = "task"
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse>() {
            override fun onSuccess(response: EditTaskConfigResponse) {
                // fill runs only for a non-empty list, so an empty response keeps the previous
                // config.
                if (response.data?.list != null && !response.data.list!!.isEmpty()) {
                    fill(response.data.list!!)
                }
            }

            override fun onFail(exception: TinaException) {
                // requireActivity throws once the fragment is detached. That exception is
                // swallowed, so a late failure shows no toast.
                if (exception.errorMsg != null && exception.errorMsg.isNotEmpty())
                    try {
                        ZbjToast.show(requireActivity(), exception.errorMsg)
                    } catch (e: Exception) {
                    }
            }
        }).request()
    }

    private fun fill(data: List<EditTaskConfigResponse.EditTaskConfig>) {
        // Replaces the whole config set, so every later title and remind lookup reads from this
        // response.
        configdatas = data.toMutableList()

        if (configdatas.isNotEmpty()) {
            configdatas.forEach {
                if (it.type == "2") {
                    topDatas.addAll(it.items ?: arrayListOf())
                    (it.items ?: arrayListOf()).forEach {
                        // Top item "1" maps to type "3" configs, "2" to type "4", and "3" to both,
                        // in the order they appear in configdatas.
                        when (it.itemId) {
                            "1" -> {
                                //接单方式
                                map["1"] = configdatas.filter { it.type == "3" }
                            }
                            "2" -> {
                                //交接方式
                                map["2"] = configdatas.filter { it.type == "4" }
                            }
                            "3" -> {
                                //两者
                                map["3"] = configdatas.filter { it.type == "3" || it.type == "4" }
                            }
                        }
                    }
                }
            }
            // Until switch_ is called, the bottom list shows the configs for top item "1".
            bottomDatas.addAll(map["1"] ?: arrayListOf())
            getTopAdapter().notifyDataSetChanged()
            // "-1" is passed when no top item has been chosen yet.
            fillEmployInfo(topSelectedId ?: "-1")
            view!!.findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.run {
               text = getItemTitle("6") ?: ""
            }
            view!!.findViewById<TextView>(R.id.tv_step_view_3_remind)?.run {
                text = getItemRemindInfo("6", "3") ?: ""
            }

            // The desc badge is shown only when type "6" has a non-empty description on item "4".
            if (TextUtils.isEmpty(getItemRemindInfo("6", "4")))
                view!!.findViewById<AngleTextView?>(R.id.tv_step_view_3_desc)?.run {
                    visibility = View.GONE
                }
            else {
                view!!.findViewById<AngleTextView?>(R.id.tv_step_view_3_desc)?.run {
                    visibility = View.VISIBLE
                }

                view!!.findViewById<AngleTextView?>(R.id.tv_step_view_3_desc)?.run {
                    text = getItemRemindInfo("6", "4")
                }
            }
        }
    }

    /**
     * Returns the main title of the first config whose type equals s, or null if none does.
     */
    private fun getItemTitle(s: String): String? {
        configdatas.forEach {
            if (it.type == s) {
                return it.mainTitle
            }

        }
        return null
    }

    private fun getItemRemindInfo(s: String, itemIdStr: String): String? {
        configdatas.forEach {
            if (it.type == s) {
                try {
                    val list = it.items?.iterator()
                    list?.run {
                        while (hasNext()) {
                            val next = next()
                            if (next.itemId == itemIdStr) {
                                // Matching id "3" yields the item name and "4" yields the
                                // description. Any other id returns null even when it matches.
                                if (itemIdStr == "3") {
                                    return next.itemName
                                } else  if (itemIdStr == "4") {
                                    return next.itemDesc
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only the first config of the given type is searched
                return null
            }

        }
        return null
    }

}
