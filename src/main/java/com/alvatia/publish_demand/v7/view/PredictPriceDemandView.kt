/*
 * A budget step of a demand-publishing form. It shows a free-text price field and, when the chosen
 * budget entry is mode 1 with recommended prices, a list of price ranges, and it writes the user's
 * choice into the shared submitData request from BaseDemandView. setData picks the budget entry
 * that matches the current publishMode, builds the adapter and restores earlier values from
 * submitData. upDate restores those values itself and then calls setData as a refresh. Tapping a
 * list item writes a range through fillSubmit(2) and clears the typed text, while typing clears
 * the list marks. Typed text reaches submitData only through fillSubmitFromInput.
 */
package com.alvatia.publish_demand.v7.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.adapter.PredictPriceDemandAdapter
import com.alvatia.publish_demand.v7.model.StepDemandResponse

import java.math.BigDecimal

class PredictPriceDemandView : BaseDemandView {
    /**
     * Set only in setData when publishMode is not 1 and a mode-2 budget entry exists; a null value
     * counts as 0 when used as the price floor.
     */
    private var lowestPrice: Int? = null
    private var priceAdapter: PredictPriceDemandAdapter? = null
    private var predictPriceListener: PredictPriceListener? = null
    /**
     * Stays null until setData gets non-null budget infos, which is why upDate returns early while
     * it is null.
     */
    private var priceStepInfo: StepDemandResponse.StepInfo? = null

    constructor(context: Context) : super(context) {}

    override fun initView() {
        // The layout is inflated into this view first, because setListener finds its children by
        // id.
        LayoutInflater.from(context).inflate(R.layout.predict_price_demand_view, this)
        setListener()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ResourceType")
    private fun setListener() {
        // The header tap logs the edit_budget click and then asks the host to reopen editing.
        findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "edit_budget",
                    ""
                )
            )
            predictPriceListener?.onEditClickListener()
        }
        findViewById<EditText?>(R.id.etPrice)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For empty text only the host notification below runs, so clearing the field from
                // an item click does not clear the mark the user just made.
                if (!TextUtils.isEmpty(s)) {
                    // In publishMode 2, a typed value below lowestPrice switches to the warning
                    // background. With lowestPrice 500, "300" gives 300 < 500 and the warning;
                    // "abc" parses to null, so the normal background is used.
                    if (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 2
                        && s.toString().toBigDecimalOrNull()?.let { it < BigDecimal(lowestPrice ?: 0) } == true
                    ) {
                        findViewById<EditText?>(R.id.etPrice)?.setBackgroundResource(
                            R.drawable.bg_ffffff_8_ffbcbb_1
                        )
                    } else {
                        findViewById<EditText?>(R.id.etPrice)?.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
                    }
                    findViewById<TextView>(R.id.tvLabelDes).text = s
                    // Typing a price and picking a range exclude each other, so all recommended
                    // items are unmarked once text is entered.
                    priceAdapter?.data?.forEach { it.mark = false }
                    priceAdapter?.notifyDataSetChanged()
                }
                // Runs for every text change, including the setText calls in setData and upDate
                // and the clearing after an item click, so the host hears about one item tap
                // twice.
                predictPriceListener?.onItemClickListener()
            }
        })
    }

    fun setData(stepInfo: StepDemandResponse.StepInfo, isRefersh: Boolean? = null) {
        // Returns without storing stepInfo, so a step without budget infos leaves priceStepInfo
        // and the UI unchanged.
        stepInfo.demandStepBudgetInfos ?: return
        this.priceStepInfo = stepInfo

        findViewById<TextView>(R.id.tvLabeName).text = stepInfo.stepName ?: ""

        var priceStepData: StepDemandResponse.DemandStepBudgetInfos? = null
        // publishMode 1 uses the last mode-1 entry; any other mode uses the last mode-2 entry and
        // takes its lowestPrice. lastOrNull means the later of duplicate entries wins.
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode == 1) {
            priceStepData =
                stepInfo.demandStepBudgetInfos?.lastOrNull { it.mode != null && it.mode == 1 }
        } else {
            priceStepData =
                stepInfo.demandStepBudgetInfos?.lastOrNull { it.mode != null && it.mode == 2 }
            priceStepData?.let { lowestPrice = it.lowestPrice }
        }
        when {
            // The recommendation list appears only for a mode-1 entry whose recPrices is not
            // empty; every other case hides the label and the list.
            priceStepData != null && priceStepData.mode == 1 && !priceStepData.recPrices.isNullOrEmpty() -> {
                findViewById<TextView?>(R.id.tvPriceLabel)?.visibility = View.VISIBLE
                findViewById<RecyclerView?>(R.id.recyclerView)?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val divider: HorizontalDividerItemDecoration =
                    HorizontalDividerItemDecoration.Builder(context)
                        .colorResId(com.telnoren.base.R.color.transparent)
                        .size(ZbjConvertUtils.dip2px(context, 12f)).build()
                // setData runs again on each upDate, and this check keeps the 12dp spacer from
                // being added more than once.
                if (findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount == 0)
                    findViewById<RecyclerView>(R.id.recyclerView)
                        .addItemDecoration(divider)
                // Marks are reset so a rebuilt list starts with nothing selected.
                priceStepData?.recPrices?.forEach { it.mark = false }
                priceAdapter =
                    PredictPriceDemandAdapter(priceStepData?.recPrices!!).apply {
                        itemClickListener = object : PredictPriceDemandAdapter.OnItemClickListener {
                            override fun onItemClicked(item: StepDemandResponse.CategoryRecommendPriceInfo) {
                                // Writes the tapped range into submitData right away, unlike typed
                                // text, which waits for fillSubmitFromInput.
                                fillSubmit(2, priceInfo = item)
                                predictPriceListener?.onItemClickListener()
                                findViewById<TextView>(R.id.tvLabelDes).text = item.priceText
                                // Clears the typed price so only the range stays selected; the
                                // watcher then sees empty text and leaves the marks alone.
                                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etPrice).text))
                                    findViewById<EditText>(R.id.etPrice).setText("")
                            }
                        }
                    }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = priceAdapter
            }
            else -> {
                findViewById<TextView?>(R.id.tvPriceLabel)?.visibility = View.GONE
                findViewById<RecyclerView?>(R.id.recyclerView)?.visibility = View.GONE
            }
        }
        // The hint comes from the chosen entry's inStr and is empty when no entry matched.
        findViewById<EditText?>(R.id.etPrice)?.hint = priceStepData?.inStr ?: ""

        // Only the first call (isRefersh null) restores from submitData here; upDate passes false
        // because it has already done this restore.
        if (isRefersh == null) {
            //使用submit存在的数据
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.apply {
                // A positive priceMax wins over price. priceMin null and priceMax 800 show "0-800"
                // and put 800 in the field. toInt truncates, so a priceMax of 0.5 falls through to
                // the price branch.
                if (priceMax != null && priceMax!!.toInt() > 0) {
                    // The field is filled before the label is set, because setText fires the
                    // watcher, which copies the text into the label; setting the label afterwards
                    // keeps the range text.
                    findViewById<EditText?>(R.id.etPrice)?.setText(priceMax.toString())
                    findViewById<TextView?>(R.id.tvLabelDes)?.text =
                        ((priceMin ?: BigDecimal("0")).toString() + "-" + priceMax)
                } else if (price != null) {
                    if (price.toString() == "0") {
                        findViewById<TextView?>(R.id.tvLabelDes)?.text = "待服务商报价"
                    } else {
                        findViewById<TextView?>(R.id.tvLabelDes)?.text = price.toString()
                        findViewById<EditText?>(R.id.etPrice)?.setText(price.toString())
                    }
                } else {
                    findViewById<TextView?>(R.id.tvLabelDes)?.text = "待服务商报价"
                }
            } ?: run {
                findViewById<TextView?>(R.id.tvLabelDes)?.text = "待服务商报价"
            }
        }


        // When stepJump is 1, the step opens collapsed and already counts as chosen.
        if (stepJump == 1) {
            hideDisplayUI()
            isChoiceItem = true
        }

    }

    /**
     * Collapsed state: the editor is hidden and the header edit button is shown instead.
     */
    override fun hideDisplayUI() {
        findViewById<LinearLayout?>(R.id.llPriceContainer)?.visibility = View.GONE
        findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        findViewById<View?>(R.id.viewSpaceLine)?.visibility = View.GONE
    }

    override fun showNeedDisplayUI() {
        // Toggles between the expanded editor and the collapsed header; the space line is hidden
        // either way.
        if (findViewById<LinearLayout?>(R.id.llPriceContainer)?.visibility == View.VISIBLE) {
            findViewById<LinearLayout?>(R.id.llPriceContainer)?.visibility = View.GONE
            findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout?>(R.id.llPriceContainer)?.visibility = View.VISIBLE
            findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.GONE
        }
        findViewById<View?>(R.id.viewSpaceLine)?.visibility = View.GONE
    }

    override fun locationYScreen(): Int {
        var array = IntArray(2)
        findViewById<RelativeLayout>(R.id.rlHeaderContainer).getLocationOnScreen(array)
        // Index 1 of the getLocationOnScreen result is the header's Y coordinate on screen.
        return array[1]
    }

    //监听点击事件
    fun setPredictPriceListener(predictPriceListener: PredictPriceListener) {
        this.predictPriceListener = predictPriceListener
    }

    interface PredictPriceListener {
        fun onEditClickListener()
        fun onItemClickListener()
    }


    fun isHaveChoicedItem(): Boolean {
        // True when the field has text or, if it is empty, when at least one recommended item is
        // marked; the result is also stored in isChoiceItem.
        var haveChoiced =
            (!TextUtils.isEmpty(findViewById<EditText>(R.id.etPrice).text)).let { it ->
                if (!it) (priceAdapter?.data?.count { it.mark == true } ?: 0) != 0 else true
            }
        isChoiceItem = haveChoiced
        return haveChoiced
    }

    fun isCanMoreItem(): Boolean {
        // With no typed price, the step collapses and reports false.
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etPrice).text)) return true
        findViewById<LinearLayout?>(R.id.llPriceContainer)?.visibility = View.GONE
        findViewById<RelativeLayout?>(R.id.llHeaderRightContainer)?.visibility = View.VISIBLE
        return false
    }

    private var lastPublishMode: Int? = null

    /**
     * 填充发需submit原始数据
     * type 1-用户输入，2-服务商推荐
     * priceStr 输入文案
     * priceInfo 服务商推荐
     */
    private fun fillSubmit(
        type: Int,
        priceStr: String? = null,
        priceInfo: StepDemandResponse.CategoryRecommendPriceInfo? = null
    ) {
        when (type) {
            // Type 1 stores a single price and clears the range. "1200" gives price 1200,
            // priceType 1 and priceText "1200". BigDecimal(String) throws on text that is not a
            // number.
            1 -> {
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price =
                    BigDecimal(priceStr);
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1//1单价，2区间
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin = null
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax = null

                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText =
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price.toString()
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = "元"
            }

            2 -> {
                // Type 2 clears the single price. A bound is written only when it is present and
                // at least 0, so startPrice 1000 and endPrice 3000 give priceMin 1000 and priceMax
                // 3000; a missing bound keeps the old value.
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price = null
                if (priceInfo?.startPrice != null && priceInfo?.startPrice!! >= 0) {
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin =
                        BigDecimal(priceInfo.startPrice.toString())
                }
                if (priceInfo?.endPrice != null && priceInfo?.endPrice!! >= 0) {
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax =
                        BigDecimal(priceInfo.endPrice.toString())
                }
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText =
                    priceInfo?.priceText
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 2//1单价，2区间
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = "元"
            }
        }
    }

    fun upDate() {
        if (null == this.priceStepInfo) return
        // The handler binds to the calling thread's looper, so the expand/collapse toggle runs 100
        // ms later on that thread, after the restore and the rebuild below.
        Handler().postDelayed({ showNeedDisplayUI() }, 100)
        val editBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        editBaseDto?.apply {
            // Same restore priority as in setData: positive priceMax, then a nonzero price,
            // otherwise the quote-pending label.
            if (priceMax != null && priceMax!!.toInt() > 0) {
                findViewById<EditText?>(R.id.etPrice)?.setText(priceMax.toString())
                findViewById<TextView?>(R.id.tvLabelDes)?.text =
                    (priceMin ?: BigDecimal("0")).toString() + "-" + priceMax
            } else if (price != null) {
                if (price.toString() == "0") {
                    findViewById<TextView?>(R.id.tvLabelDes)?.text = "待服务商报价"
                } else {
                    findViewById<TextView?>(R.id.tvLabelDes)?.text = price.toString()
                    findViewById<EditText?>(R.id.etPrice)?.setText(price.toString())
                }
            } else {
                findViewById<TextView?>(R.id.tvLabelDes)?.text = "待服务商报价"
            }
        } ?: run {
            findViewById<TextView?>(R.id.tvLabelDes)?.text = "待服务商报价"
        }

        // priceStepInfo was checked for null at the top; false skips setData's own restore.
        setData(this.priceStepInfo!!, false)
        lastPublishMode = editBaseDto?.publishMode
    }

    fun fillSubmitFromInput() {
        //使用输入数据重新保存
        if (!TextUtils.isEmpty(findViewById<EditText?>(R.id.etPrice)?.text)) {
            fillSubmit(1, priceStr = findViewById<EditText?>(R.id.etPrice)?.text.toString())
        }
    }

    fun isPriceSatisfyCondition(): Boolean {
        var satisfy = true
        // Always uses the mode-2 entry whatever the publishMode is, whereas the watcher's red
        // border applies only in publishMode 2.
        val priceStepData =
            priceStepInfo?.demandStepBudgetInfos?.lastOrNull { it.mode != null && it.mode == 2 }
        priceStepData?.let {
            if (!TextUtils.isEmpty(findViewById<EditText?>(R.id.etPrice)?.text)) {
                // With lowestPrice 500, typing "300" fails the check and shows a toast naming 500;
                // empty or unparsable text passes.
                if ((findViewById<EditText?>(R.id.etPrice)?.text).toString().toBigDecimalOrNull()
                        ?.let { it < BigDecimal(priceStepData?.lowestPrice ?: 0) } == true
                ) {
                    satisfy = false
                    ToastUtil.toastShortMessage("您的预算金额不能低于${priceStepData?.lowestPrice}")
                }
            }
        }
        return satisfy
    }
}
