package com.alvatia.bundle_public.newprocess

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BigaoMoneyRequest
import com.alvatia.bundle_public.model.BigaoMoneyResponse
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import java.math.BigDecimal

// This file is an excerpt showing part 7 of 10 of NewPublicItemStepFragment1. This part gathers the
// step-one form values into the submit data and loads the Bigao price figures into the price views.
// Members declared in other parts that this part uses:
// fun getBudgetEntity(): BudgetDialog.BudgetEntity?
// fun setSelectedMode(selectedMode: Int?)
// fun setCurrentRecmdMode(currentRecmdMode: Int?)
// fun setAvgPriceBigao(avgPriceBigao: Int)
// fun getAverageMinPrice(): String?
// fun setAverageMinPrice(averageMinPrice: String?)
// fun getAverageMaxPrice(): String?
// fun setAverageMaxPrice(averageMaxPrice: String?)
// private fun fetchBudgetMoney()
class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {
    private var callback: StepInterface? = null

    private var fileList: List<PublishReqDTOX.File>? = null

    /**
     * 提交数据模型
     */
    private var submitData: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()

    /**
     * 平均底价(大高)
     */
    private var averageMinPrice: String? = null

    /**
     * 选中的流程 1/2
     */
    private var selectedMode: Int? = null

    /**
     * 钻头相关的数据
     */
    private var drillingCateFlag: String? = null

    private var budgetEntity: BudgetDialog.BudgetEntity? = null

    // 当前选中的BudgetItem
    private var currentBudgetMoneyItem: BudgetMoneyResponse.BudgetMoneyItem? = null

    /**
     * 获取输入数据
     */
    fun getInputData() {
        // type 类型
        if (drillingCateFlag === null) {
            // Without the drilling flag, a null or negative mode becomes 0 before it is copied
            // into publishMode below.
            submitData.mark = null
            if (selectedMode == null || selectedMode!! < 0) {
                selectedMode = 0
            }
        } else {
            // With the drilling flag, publishMode is forced to 1 and the price block below is
            // skipped, so it stays 1.
            submitData.mark = "1"
            submitData.publishMode = 1
        }
        // 标题
        submitData.demandTitle = view!!.findViewById<EditText>(R.id.step_view_1_title)?.text.toString()
        // 详细描述
        submitData.content = view!!.findViewById<TextView>(R.id.step_view_1_desc)?.text.toString()
        // 附件
        fileList?.let {
            // An empty or null list leaves whatever attachments submitData already holds. A
            // non-empty one replaces them.
            if (it.isNotEmpty()) {
                if (submitData.fileList == null) {
                    submitData.fileList = ArrayList()
                }
                submitData.fileList?.clear()
                submitData.fileList?.addAll(it)
            }
        }
        // 如果是钻头相关的需求，不需要下面的数据
        if (drillingCateFlag === null) {
            // 流程模式
            submitData.publishMode = selectedMode
            // 预算单位 1 / 2
            submitData.priceType = budgetEntity?.budgetType ?: 1

            // 如果是定向需求且未选流程1，预算类型写为1
            if (callback?.isDirectionalDemand == true && selectedMode != 1) {
                // A directional demand outside mode 1 always becomes a fixed price taken from the
                // price text. Empty text gives 0, and non-numeric text makes BigDecimal throw.
                submitData.priceType = 1
                if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.toString())) {
                    submitData.price = BigDecimal(view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.toString())
                } else {
                    submitData.price = BigDecimal("0")
                }
            } else if (selectedMode != null && selectedMode!!.equals(1)) {
                // 极简版，预算价格的区间
                if (currentBudgetMoneyItem != null) {
                    // 预算价格区间有值时
                    if (!TextUtils.isEmpty(currentBudgetMoneyItem?.startPrice) && !TextUtils.isEmpty(currentBudgetMoneyItem?.endPrice)) {
                        // 价格范围的时候
                        submitData.priceMin = BigDecimal(currentBudgetMoneyItem?.startPrice)
                        submitData.priceMax = BigDecimal(currentBudgetMoneyItem?.endPrice)
                        submitData.priceType = 2
                        // A missing unit falls back to 元.
                        submitData.unit = if (currentBudgetMoneyItem?.unit != null) currentBudgetMoneyItem?.unit!! else "元"
                        submitData.priceText = currentBudgetMoneyItem?.priceText ?: ""
                    } else {
                        // 非价格范围的时候
                        var value = view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                        if (value.contains("元")) {
                            // Cuts from the last 元, so "500元" becomes "500". What remains must be
                            // a plain decimal, or BigDecimal throws.
                            value = value.substring(0, value.lastIndexOf("元"))
                        }
                        submitData.price = BigDecimal(value)
                        submitData.priceType = 1

                        submitData.unit = "元"
                    }
                } else {
                    // 预算价格未设置的情况
                    submitData.price = BigDecimal(0)
                }
            } else {
                // 预算价格的区间
                if (budgetEntity?.budgetType == 1) {
                    // 一口价
                    submitData.price = BigDecimal(budgetEntity?.priceMax ?: 0)
                } else {
                    // 价格范围的时候
                    submitData.priceMin = BigDecimal(budgetEntity?.priceMin ?: 0)
                    // A missing bound becomes 0. The fixed-price branch above takes priceMax as
                    // the price.
                    submitData.priceMax = BigDecimal(budgetEntity?.priceMax ?: 0)
                }
            }
        }
        // 未设置价格时不传预算类型
        if (submitData.price == null) {
            // priceType is cleared whenever price is still null, including the range paths that
            // fill only priceMin and priceMax. submitData is reused across calls, so a price set
            // by an earlier call keeps priceType.
            submitData.priceType = null
        }
        // The second argument is true only for drilling demands.
        callback?.submit4Step1(
                submitData,
                drillingCateFlag !== null
        )
    }

    fun fetchBigaoMoney(baseCategory2Id: Int) {
        val tina = Tina.build()
        val request = BigaoMoneyRequest()
        request.categoryId = baseCategory2Id
        tina.call(request)
                .callBack(object : TinaSingleCallBack<BigaoMoneyResponse>() {
                    override fun onSuccess(response: BigaoMoneyResponse) {
                        if (null != response.data) {
                            // mode2MinPrice wins, and mode3MinPrice is used only when mode2 is
                            // null or 0. If both are missing, the stored average is left
                            // unchanged.
                            if (null != response.data?.mode2MinPrice && response.data?.mode2MinPrice != 0) {
                                setAvgPriceBigao(response.data?.mode2MinPrice!!)
                            } else if (null != response.data?.mode3MinPrice && response.data?.mode3MinPrice != 0) {
                                setAvgPriceBigao(response.data?.mode3MinPrice!!)
                            }
                            if (null != response.data?.allowModes && response.data?.allowModes!!.size > 0) {
                                // When "1" is the only allowed mode, the mode chooser is hidden
                                // and mode 1 is forced.
                                if (response.data?.allowModes!!.size == 1 && response.data?.allowModes!![0].equals("1")) {
                                    view!!.findViewById<LinearLayout>(R.id.step_view_1_solution)?.setVisibility(View.GONE)
                                    setSelectedMode(1)
                                } else {
                                    view!!.findViewById<LinearLayout>(R.id.step_view_1_solution)?.setVisibility(View.VISIBLE)
                                    // Only "2" selects mode 2. Any other recommendation, including
                                    // null, falls back to mode 1.
                                    if (response.data?.recmdMode == "2") {
                                        setSelectedMode(2)
                                        setCurrentRecmdMode(2)
                                    } else {
                                        setSelectedMode(1)
                                        setCurrentRecmdMode(1)
                                    }
                                    view!!.findViewById<RecyclerView>(R.id.step_view_1_solution_recycler)?.let {
                                        // Redraws the mode list so it shows the newly selected
                                        // mode.
                                        it.adapter?.notifyDataSetChanged()
                                    }
                                }
                                // The price row appears only when at least one mode is allowed.
                                view!!.findViewById<RelativeLayout>(R.id.step_view_1_price)?.setVisibility(View.VISIBLE)
                            }
                            //解析更多建议价格
                            if (null != response.data?.averageMinPrice) {
                                // Null averages keep the previously stored values, so the
                                // suggestion text may show older figures.
                                setAverageMinPrice(response.data?.averageMinPrice)
                            }
                            if (null != response.data?.averageMaxPrice) {
                                setAverageMaxPrice(response.data?.averageMaxPrice)
                            }

                            //当用户所选金额低于平均底价时，予以相应提示
                            if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.trim())
                                    && (null != getBudgetEntity()) && (null != getAverageMinPrice())
                                    && (view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.trim().contains("-"))
                            ) {
                                // A price text with "-" is a range, so its lower bound is compared
                                // with the average floor. For example, 300-800 against an average
                                // floor of 500 shows the suggestion. averageMinPrice must parse as
                                // an Int, or toInt throws.
                                if (getBudgetEntity()!!.priceMin!! < getAverageMinPrice()!!.toInt()) {
                                    //当前所选价格可以显示更多建议价格
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.VISIBLE
                                    view!!.findViewById<TextView>(R.id.tv_min_price)?.text = getAverageMinPrice()
                                    view!!.findViewById<TextView>(R.id.tv_max_price)?.text = getAverageMaxPrice()
                                    view!!.findViewById<TextView>(R.id.tv_price_range)?.text = Html.fromHtml("建议设置<font color=\"#ff6900\">" + getAverageMinPrice() + "-" + getAverageMaxPrice() + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    //当前所选价格不低于平均底价，不展示
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.GONE
                                }
                            } else if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.trim())
                                    && (null != getBudgetEntity()) && (null != getAverageMinPrice())
                            ) {
                                // A single price is compared through priceMax. When the price text
                                // is empty or there is no budget entity, neither branch runs and
                                // the suggestion row keeps its current visibility.
                                if (getBudgetEntity()!!.priceMax!! < getAverageMinPrice()!!.toInt()) {
                                    //当前所选价格可以显示更多建议价格
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.VISIBLE
                                    view!!.findViewById<TextView>(R.id.tv_min_price)?.text = getAverageMinPrice()
                                    view!!.findViewById<TextView>(R.id.tv_max_price)?.text = getAverageMaxPrice()
                                    view!!.findViewById<TextView>(R.id.tv_price_range)?.text = Html.fromHtml("建议设置<font color=\"#ff6900\">" + getAverageMinPrice() + "-" + getAverageMaxPrice() + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    //当前所选价格不低于平均底价，不展示
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.GONE
                                }
                            }

                            // 在查询到baseAverageMoney后去查询Budget
                            fetchBudgetMoney()
                        }
                    }

                    // A failed request changes nothing. Modes, price row and budget list stay as
                    // they were, and fetchBudgetMoney is not called.
                    override fun onFail(exception: TinaException) {
                    }
                }).request()
    }
}
