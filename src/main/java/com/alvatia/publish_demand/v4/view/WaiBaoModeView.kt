/*
 * A LinearLayout holding a budget form: the user either types an amount or picks one of the
 * recommended price ranges loaded for the current category, and the choice is written into
 * submitData's editBaseDto. fetchCategoryRecommendPrice loads the ranges and shows either the
 * normal container (typed amount or range list) or the special container (service-quote option or
 * explicit amount input). Text watchers and the adapter click handler keep a typed amount and a
 * selected range from coexisting, and report completeness through isFillAllData on the listener.
 * Callers set submitData, lowestPrice and isBigaoPriority before calling againShow,
 * fromDataReplenish, insertDraftData or allowNext, and those calls read and write the same
 * editBaseDto.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.utils.AgreeDialogUtils
import com.alvatia.publish_demand.v3.model.RecommendPriceRequest
import com.alvatia.publish_demand.v3.model.RecommendPriceResponse
import com.alvatia.publish_demand.v3.model.RecommendPriceResponse.RecPrices
import com.alvatia.publish_demand.v4.adapter.ZhaoBiaoPriceAdapter
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import kotlinx.android.synthetic.main.publish_demand_zhaobiao_project.view.*

import java.math.BigDecimal

class WaiBaoModeView : LinearLayout {

    /**
     * Request object read and written by allowNext, resetOrigin and the fill methods;
     * fromDataReplenish replaces it. While it is null, every write through the safe-call chains
     * does nothing.
     */
    var submitData: PublishReqDTOX? = null

    /**
     * Only the value true turns on the lowest-price hints; null and false both keep them hidden.
     */
    var isBigaoPriority: Boolean? = null

    var onItemClickListener: ZhaobiaoClickListener? = null

    /**
     * The mark flags in this adapter's priceList decide whether a recommended range counts as
     * selected (see isChoicedRecommedPrice); choicedPriceitem alone does not.
     */
    private var priceAdapter: ZhaoBiaoPriceAdapter? = null

    /**
     * Field-by-field copy of the last clicked or restored range, reused once created. Typing an
     * amount clears the list marks but leaves this object as it is, so getPriceMax can still
     * return its endPrice.
     */
    var choicedPriceitem: RecPrices? = null

    //保存最新的品类Id
    var lastCategoryId : Int? = null

    //大搞规则协议内容
    var xieyiContent: String? = null
    //用于判断是否显示价格提示的最低价
    var lowestPrice: Int? = null
    //配置信息，用于填充标题
    var budgetVO: FacilitatorConfigResponse.BudgetVO? = null

    //标识显性品类选中内容
    private var explicitCategoryKind: Int? = null

    /**
     * Both constructors run the same setup; no constructor takes a default style attribute.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflation must come first, because the synthetic view references used in initData and
     * setListener resolve against the inflated children.
     */
    private fun initView(){
        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.publish_demand_zhaobiao_project, this)
        initData()
        setListener()
    }

    private fun initData(){
        priceAdapter = ZhaoBiaoPriceAdapter(context)
        priceAdapter?.setOnItemClickListener(object : ZhaoBiaoPriceAdapter.OnPriceClickListener{
            override fun onItemClicked(item: RecPrices) {
                // Picking a range discards any typed amount. setText("") fires the et_input
                // watcher at once, which takes its empty branch and also calls isInputAllData.
                if(!et_input.text.isNullOrEmpty()){
                    et_input.setText("")
                    ll_price_tishi.visibility = View.GONE
                    ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                }
                // The same RecPrices instance is reused once created, so holders of the reference
                // see the new values.
                if(choicedPriceitem == null){
                    choicedPriceitem = RecPrices()
                }
                // Values are copied, so later edits to the adapter's item, such as clearing its
                // mark, do not change choicedPriceitem.
                choicedPriceitem?.startPrice = item.startPrice
                choicedPriceitem?.endPrice = item.endPrice
                choicedPriceitem?.unit = item.unit
                choicedPriceitem?.priceText = item.priceText
                choicedPriceitem?.mark = item.mark

                // The list hint shows only when the range has an upper bound at or above
                // lowestPrice and isBigaoPriority is true. For example, with lowestPrice 5000 an
                // endPrice of 8000 shows it and 3000 hides it; a null endPrice or lowestPrice
                // hides it.
                if (item.endPrice != null && lowestPrice != null && isBigaoPriority == true) {
                    if (item.endPrice!! >= lowestPrice!!) {
                        ll_listprice_tishi.visibility = View.VISIBLE
                    } else {
                        ll_listprice_tishi.visibility = View.GONE
                    }
                } else {
                    ll_listprice_tishi.visibility = View.GONE
                }

                isInputAllData()

                // Logs the click together with the chosen range's display text.
                ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("d_step3_recommend_price",choicedPriceitem?.priceText))
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        recyclerView.adapter = priceAdapter
    }

    /**
     * 反显或进入页面时品类变更而更新的报价
     */
    fun againShow(callBack: (flag: Boolean) -> Unit = {}){
        // Fetches only when a category id is set and it differs from the last successful fetch.
        // For example, with lastCategoryId 12 a category of 12 returns at once and 15 triggers a
        // request. In both early-return cases callBack is never invoked.
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId != null) {
            if (lastCategoryId != null && lastCategoryId == submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId) {
                return
            }
            fetchCategoryRecommendPrice(callBack)
        }
    }

    private fun setListener(){
        iv_mode_edit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_mode_project_edit", null))
            // The listener tells the two edit buttons apart by the codes 1 and 2.
            onItemClickListener?.onItemEditClick(1)
        }
        iv_solveway_edit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_solve_project_edit", null))
            onItemClickListener?.onItemEditClick(2)
        }
        tv_consider_budget.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_consider_price", null))
            // The dialog's budget is written into et_input, so the watcher below handles it
            // exactly like typed text.
            PublishDemandBudgetDialog(context) { budget: Int ->
                et_input.setText(budget.toString())
            }.show()
        }
        // Applies the rules for a typed amount: hide the list hint, check the format, show the
        // lowest-price hint, clear any range selection, then report completeness.
        et_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // Any non-empty text hides the hint that belongs to the recommended-range
                    // list.
                    ll_listprice_tishi.visibility = View.GONE
                    // The three literals are successive prefixes of one another, so every partial
                    // state while the longest one is entered skips the numeric checks below and
                    // keeps the neutral background.
                    if (s.toString() == "\u53ef\u8bae\u4ef7" || s.toString() == "\u53ef\u8bae" || s.toString() == "\u53ef") {
                        ll_price_tishi.visibility = View.GONE
                        ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                    } else {
                        // An exact "0" shows a toast and returns early, so for this text the range
                        // marks are not cleared and isInputAllData is not called.
                        if (s.toString() == "0"){
                            ZbjToast.show(context,"\u586b\u5199\u7684\u9884\u7b97\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0")
                            return
                        }
                        // Any other leading zero, such as "05", is also rejected early in the same
                        // way.
                        if (s.toString().startsWith("0")){
                            ZbjToast.show(context,"\u60a8\u8f93\u5165\u7684\u683c\u5f0f\u6709\u8bef")
                            return
                        }
                        if (lowestPrice != null && isBigaoPriority == true) {
                            // Compares the trimmed text as an Int. With lowestPrice 5000, "6000"
                            // shows the hint on the orange background and "4000" keeps it hidden
                            // on the grey one.
                            if (s.toString().trim().toInt() >= lowestPrice!!) {
                                ll_price_tishi.visibility = View.VISIBLE
                                ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_ffaa00_4)
                            } else {
                                ll_price_tishi.visibility = View.GONE
                                ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                            }
                        } else {
                            ll_price_tishi.visibility = View.GONE
                            ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                        }
                    }
                    //手动输入时将上面推荐价格选中状态消除
                    if (isChoicedRecommedPrice()) {
                        // Unmarks every range so a typed amount and a selected range are never
                        // both active.
                        priceAdapter?.priceList?.forEach { it.mark = false }
                        priceAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // Empty text hides the hint and restores the neutral background;
                    // isInputAllData below then decides completeness.
                    ll_price_tishi.visibility = View.GONE
                    ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                }
                isInputAllData()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        ll_change_mode.setOnClickListener {
            // Opens the agreement dialog with xieyiContent; only after the user accepts does the
            // listener receive the trimmed typed amount.
            AgreeDialogUtils(context, xieyiContent).showBigaoXieyi {
                onItemClickListener?.changeToBigao(et_input.text.toString().trim())
            }
        }
        ll_listchange_mode.setOnClickListener {
            AgreeDialogUtils(context, xieyiContent).showBigaoXieyi {
                // Same flow for the list hint, but passes the selected range's endPrice, or an
                // empty string when there is none.
                onItemClickListener?.changeToBigao(choicedPriceitem?.endPrice?.toString() ?: "")
            }
        }
        // Service-quote option: kind 1, which isInputAllData treats as complete on its own, so
        // completeness is re-evaluated right away.
        ll_service_price_container.setOnClickListener {
            explicitCategroyUIChange(1)
            explicitCategoryKind = 1

            isInputAllData()
        }
        // Explicit-amount option: kind 2 only shows the input; completeness changes once the
        // explicit field's watcher sees text.
        ll_explicit_price_container.setOnClickListener {
            explicitCategroyUIChange(2)
            explicitCategoryKind = 2
        }
        // Typing in the explicit field re-runs the completeness check after every change.
        et_input_explicit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //显性品类输入价格后校验是否填写完整
                isInputAllData()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


    }

    fun setZhaobiaoClickListener(zhaobiaoClickListener: ZhaobiaoClickListener){
        this.onItemClickListener = zhaobiaoClickListener
    }

    //还原原始的界面
    fun resetOrigin(){
        // Clearing et_input fires its watcher. choicedPriceitem, the explicit input, publishMode
        // and publishType are left as they are; only the price fields are nulled.
        et_input.setText("")
        priceAdapter?.priceList?.let {
            it.forEach { tPrice -> tPrice.mark = false }
        }
        priceAdapter?.notifyDataSetChanged()
        val editBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        editBaseDto?.price = null
        editBaseDto?.priceType = null
        editBaseDto?.unit = null
        editBaseDto?.priceText = null
        editBaseDto?.priceMin = null
        editBaseDto?.priceMax = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto
    }

    //校验并设置提交参数
    fun allowNext(): Boolean{
        // Each visible container is validated separately and both blocks may run, the second
        // overwriting isSuccess. If neither container is visible, the method returns false without
        // a toast.
        var isSuccess = false
        // Checks run in order and the first failing one shows its toast: nothing typed and no
        // range marked; exactly "0"; a leading zero; either of the two shorter literals. The
        // longest literal passes and is stored as price 0 below.
        if (ll_normal_categroy_container.visibility == View.VISIBLE){
            if((et_input.text.isNullOrEmpty() && !isChoicedRecommedPrice()) ){
                ZbjToast.show(context,"\u8bf7\u586b\u5199\u6216\u8005\u9009\u62e9\u9884\u7b97\u91d1\u989d")
            } else if (et_input.text.toString().trim() == "0") {
                ZbjToast.show(context,"\u586b\u5199\u7684\u9884\u7b97\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0")
            } else if (et_input.text.toString().trim().startsWith("0")) {
                ZbjToast.show(context,"\u60a8\u8f93\u5165\u7684\u683c\u5f0f\u6709\u8bef")
            } else if (et_input.text.toString().trim() == "\u53ef\u8bae" || et_input.text.toString().trim() == "\u53ef") {
                ZbjToast.show(context,"\u60a8\u8f93\u5165\u7684\u683c\u5f0f\u6709\u8bef")
            } else {
                isSuccess = true

                //设置提交的发布类型
                submitData?.body?.tradeCoreData?.publishType = 1

                // Fields are written only after every check has passed, so a failed validation
                // leaves editBaseDto unchanged in this block.
                val editBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
                //设置发布方式
                editBaseDto?.publishMode = 1

                // A typed amount becomes priceType 1 with a fixed unit. For example, "3000" gives
                // price 3000 and priceText "3000" followed by the unit literal.
                if (!et_input.text.isNullOrEmpty()) {
                    // The longest literal is stored as price 0 with an empty priceText.
                    if (et_input.text.toString().trim() == "\u53ef\u8bae\u4ef7"){
                        editBaseDto?.price = BigDecimal(0)
                        editBaseDto?.priceText = ""
                    } else {
                        editBaseDto?.price = BigDecimal(et_input.text.toString().trim())
                        editBaseDto?.priceText = et_input.text.toString().trim() + "\u5143"
                    }
                    editBaseDto?.priceType = 1
                    editBaseDto?.unit = "\u5143"
                }
                // A marked range overrides priceType, unit and priceText. For example, a 1000–3000
                // range gives priceMin 1000, priceMax 3000 and priceType 2; price is not cleared
                // here.
                if (isChoicedRecommedPrice()) {
                    editBaseDto?.priceMin = BigDecimal(choicedPriceitem?.startPrice?.toString())
                    // A range without an upper bound leaves priceMax null.
                    editBaseDto?.priceMax = choicedPriceitem?.endPrice?.let { BigDecimal(it.toString()) }
                    editBaseDto?.priceType = 2
                    editBaseDto?.unit = choicedPriceitem?.unit ?: "\u5143"
                    editBaseDto?.priceText = choicedPriceitem?.priceText ?: ""
                }
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto
            }
        }

        // 显性品类状态下设置提交参数
        if (ll_special_categroy_container.visibility == View.VISIBLE) {
            //设置提交的发布类型
            submitData?.body?.tradeCoreData?.publishType = 1

            // In this block publishType and publishMode are written before validation, so they
            // change even when the explicit amount is rejected.
            val editBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
            //设置发布方式
            editBaseDto?.publishMode = 1

            // With kind null no branch runs and isSuccess keeps the value from the normal block.
            when(explicitCategoryKind){
                1 -> {
                    isSuccess = true

                    // The service-quote choice is stored as a 0–0 range with priceType 2, using
                    // the option's visible label as priceText.
                    editBaseDto?.priceMin = BigDecimal("0")
                    editBaseDto?.priceMax = BigDecimal("0")
                    editBaseDto?.priceType = 2
                    editBaseDto?.unit = "\u5143"
                    editBaseDto?.priceText = tv_content_service.text.toString()
                }

                2 -> {
                    // Same checks as the normal amount except the shorter literals; the longest
                    // literal again becomes price 0.
                    if (et_input_explicit.text.isNullOrEmpty()){
                        ZbjToast.show(context,"\u8bf7\u586b\u5199\u6216\u8005\u9009\u62e9\u9884\u7b97\u91d1\u989d")
                        isSuccess = false

                    } else if (et_input_explicit.text.toString().trim() == "0") {
                        ZbjToast.show(context,"\u586b\u5199\u7684\u9884\u7b97\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0")
                        isSuccess = false
                    } else if (et_input_explicit.text.toString().trim().startsWith("0")) {
                        ZbjToast.show(context,"\u60a8\u8f93\u5165\u7684\u683c\u5f0f\u6709\u8bef")
                        isSuccess = false
                    } else {
                        isSuccess = true

                        if (et_input_explicit.text.toString().trim() == "\u53ef\u8bae\u4ef7"){
                            editBaseDto?.price = BigDecimal(0)
                            editBaseDto?.priceText = ""
                        } else {
                            editBaseDto?.price = BigDecimal(et_input_explicit.text.toString().trim())
                            editBaseDto?.priceText = et_input_explicit.text.toString().trim() + "\u5143"
                        }
                        editBaseDto?.priceType = 1
                        editBaseDto?.unit = "\u5143"
                    }
                }

            }
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto

        }
        return isSuccess
    }

    //填充文字配置信息
    fun fillConfigInfo(){
        // The title changes only when projectTopTitle is non-empty; otherwise the layout's own
        // text stays.
        budgetVO?.bidVO?.let {
            if (!it.settlementVO?.projectTopTitle.isNullOrEmpty()){
                tv_title.text = it.settlementVO?.projectTopTitle
            }
        }
    }

    //请求推荐价格
    fun fetchCategoryRecommendPrice(callBack: (flag: Boolean) -> Unit = {}){
        // Requests ranges for the current baseCategoryId with mode 1; the result arrives in
        // onSuccess or onFail, and callBack is invoked from there.
        Tina.build().call(RecommendPriceRequest().apply {
            categoryId = (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId)
            mode = 1
        })
            .callBack(object : TinaSingleCallBack<RecommendPriceResponse> {
                override fun onSuccess(rsp: RecommendPriceResponse) {
                    //提示文字更改
                    if (!et_input.text.isNullOrEmpty()) {
                        if (et_input.text.toString().trim() == "\u53ef\u8bae\u4ef7" || et_input.text.toString().trim() == "\u53ef\u8bae" || et_input.text.toString().trim() == "\u53ef") {
                            ll_price_tishi.visibility = View.GONE
                            ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                        } else {
                            if (lowestPrice != null && isBigaoPriority == true) {
                                if (et_input.text.toString().trim().toInt() >= lowestPrice!!) {
                                    ll_price_tishi.visibility = View.VISIBLE
                                    ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_ffaa00_4)
                                } else {
                                    ll_price_tishi.visibility = View.GONE
                                    ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                                }
                            } else {
                                ll_price_tishi.visibility = View.GONE
                                ll_price_accuracy_container.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                            }
                        }
                    }
                    // A non-empty response replaces the adapter data and shows the info text;
                    // otherwise any old ranges are cleared so ranges from another category cannot
                    // stay visible.
                    if(rsp.data?.recPrices != null && rsp.data?.recPrices?.size!! > 0){
                        priceAdapter?.setData(rsp.data?.recPrices)
                        tv_recommend_price_info.visibility = View.VISIBLE
                    } else {
                        if(priceAdapter?.priceList?.size!! > 0){
                            priceAdapter?.priceList?.clear()
                            priceAdapter?.notifyDataSetChanged()
                        }
                        tv_recommend_price_info.visibility = View.GONE
                    }
                    // Recorded only on success, so after a failure againShow fetches again for the
                    // same category.
                    lastCategoryId =  submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId

                    //显示正常品类还是显性品类
                    if (rsp.data?.isCustomPrice == true) {
                        // A custom-price category swaps to the special container and reports the
                        // form as complete at once.
                        ll_normal_categroy_container.visibility = View.GONE
                        ll_special_categroy_container.visibility = View.VISIBLE

                        //定制价格时直接视为已填写完整
                        onItemClickListener?.isFillAllData(true)

                        //首个推荐价格区间为0-0时显示服务商报价选项
                        if (rsp.data?.recPrices != null && rsp.data?.recPrices?.size!! > 0) {
                            // Only a first range of exactly 0–0 shows the service-quote option,
                            // fills it with that range's text and preselects kind 1. For example,
                            // 0–500 or 100–0 hides the option, sets the fixed label and leaves
                            // explicitCategoryKind unchanged.
                            if (rsp.data?.recPrices?.get(0)?.startPrice == 0) {
                                if (rsp.data?.recPrices?.get(0)?.endPrice == 0) {
                                    ll_service_price_container.visibility = View.VISIBLE
                                    tv_content_service.text = rsp.data?.recPrices?.get(0)?.priceText
                                    explicitCategoryKind = 1
                                } else {
                                    ll_service_price_container.visibility = View.GONE
                                    tv_content_service.text = "\u5f85\u670d\u52a1\u5546\u62a5\u4ef7"
                                }
                            } else {
                                ll_service_price_container.visibility = View.GONE
                                tv_content_service.text = "\u5f85\u670d\u52a1\u5546\u62a5\u4ef7"
                            }
                        } else {
                            ll_service_price_container.visibility = View.GONE
                            tv_content_service.text = "\u5f85\u670d\u52a1\u5546\u62a5\u4ef7"
                        }




                    } else  {
                        // Normal categories drop any explicit choice, so allowNext and
                        // isInputAllData ignore the special container state.
                        ll_normal_categroy_container.visibility = View.VISIBLE
                        ll_special_categroy_container.visibility = View.GONE

                        explicitCategoryKind = null
                    }
                    // Called after the containers are switched, so the fill step in
                    // fromDataReplenish sees the final visibility.
                    callBack(true)
                }

                // On failure the view falls back to the normal container and keeps the old adapter
                // list and lastCategoryId.
                override fun onFail(msg: TinaException) {
                    ll_normal_categroy_container.visibility = View.VISIBLE
                    ll_special_categroy_container.visibility = View.GONE

                    explicitCategoryKind = null
                    callBack(false)
                }
            }).request()
    }

    //判断用户是否选择了服务商推荐的价格
    private fun isChoicedRecommedPrice(): Boolean{
        // True when any list item is marked; a missing adapter or list counts as nothing selected.
        var isChoiced = false
        priceAdapter?.priceList?.forEach {
            if (it.mark == true){
                isChoiced = true
            }
        }
        return isChoiced
    }

    //服务商:判断用户有没有填写信息
    fun isInputAllData(){
        // Reports incomplete only when both inputs are empty or start with "0", no range is marked
        // and the service option (kind 1) is not chosen. For example, both fields empty, no mark
        // and kind 2 gives false; "200" in either field gives true. The literal texts count as
        // filled.
        val touchState = et_input.text.toString().trim()
        val touchStateExplicit = et_input_explicit.text.toString().trim()
        if (touchState.isEmpty() || touchState == "0" || touchState.startsWith("0")){
            if (touchStateExplicit.isEmpty() || touchStateExplicit == "0" || touchStateExplicit.startsWith("0")){
                if (!isChoicedRecommedPrice() && explicitCategoryKind != 1){
                    onItemClickListener?.isFillAllData(false)
                    return
                }
            }

        }
        onItemClickListener?.isFillAllData(true)
    }
    /**
     * 插入草稿数据
     */
    fun insertDraftData(){
        // Restores draft values with formType null, so a stored range always rebuilds
        // choicedPriceitem.
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.let {
            haveDataFillUI(it)
        }
    }

    /**
     * 用已有的预算数据填充界面
     */
    private fun haveDataFillUI(submitBaseDto: PublishReqDTOX.EditBaseDto,formType: Int? = null){
        // priceType 1 restores the typed amount: 0 becomes an empty field, and otherwise ".00" is
        // removed, so 3000.00 shows "3000" while 12.50 stays "12.50". priceType 2 rebuilds the
        // range and marks list items whose priceText matches; any other type changes nothing.
        when (submitBaseDto.priceType) {
            1 -> {
                if (!submitBaseDto.price?.toString().isNullOrEmpty()) {
                    if (submitBaseDto.price?.toInt() == 0) {
                        et_input.setText("")
                    } else {
                        et_input.setText(submitBaseDto.price?.toString()!!.replace(".00",""))
                    }
                }
            }
            2 -> {
                if (formType == null) {
                    if (choicedPriceitem == null) {
                        choicedPriceitem = RecPrices()
                    }
                    choicedPriceitem?.startPrice = submitBaseDto.priceMin?.toInt()
                    choicedPriceitem?.endPrice = submitBaseDto.priceMax?.toInt()
                    choicedPriceitem?.unit = submitBaseDto.unit
                    choicedPriceitem?.priceText = submitBaseDto.priceText
                }
                if (!choicedPriceitem?.priceText.isNullOrEmpty()) {
                    priceAdapter?.priceList?.forEach {
                        it.mark = it.priceText == choicedPriceitem?.priceText
                    }
                    priceAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 当是详情或者重走并且有价格时
     */
    private fun fromDataFillUI(submitBaseDto: PublishReqDTOX.EditBaseDto,formType: Int? = null){
        // If the user has already chosen a range or typed an amount, stored data is not restored
        // and only completeness is re-evaluated.
        if (isChoicedRecommedPrice()) {
            isInputAllData()
            return
        }
        if (et_input.text.toString().trim().isNotEmpty()) {
            isInputAllData()
            return
        }
        when (submitBaseDto.priceType) {
            1 -> {
                if (!submitBaseDto.price?.toString().isNullOrEmpty()) {
                    // 判断当前属性是否为显性品类
                    if (ll_special_categroy_container.visibility == View.VISIBLE) {
                        explicitCategoryKind = 2
                        ll_input_explicit_container.visibility = View.VISIBLE
                        tv_explicit_categroy_title.visibility = View.VISIBLE
                        explicitCategroyUIChange(2)
                        if (submitBaseDto.price?.toInt() == 0) {
                            et_input_explicit.setText("")
                        } else {
                            et_input_explicit.setText(submitBaseDto.price?.toString()!!.replace(".00",""))

                        }
                    } else {
                        if (submitBaseDto.price?.toInt() == 0) {
                            et_input.setText("")
                        } else {
                            et_input.setText(submitBaseDto.price?.toString()!!.replace(".00",""))
                        }
                        //此时未选择任何推荐价格
                        if(lowestPrice != null && isBigaoPriority == true) {
                            if(submitBaseDto.price!!.toInt() >= lowestPrice!!){
                                ll_price_tishi.visibility = View.VISIBLE
                            } else {
                                ll_price_tishi.visibility = View.GONE
                            }
                        } else {
                            ll_price_tishi.visibility = View.GONE
                        }
                    }


                }
            }

            2 -> {
                // formType 1, used when the adapter already held ranges, keeps the existing
                // choicedPriceitem instead of rebuilding it from priceMin and priceMax.
                if (formType == null) {
                    if (choicedPriceitem == null) {
                        choicedPriceitem = RecPrices()
                    }
                    choicedPriceitem?.startPrice = submitBaseDto.priceMin?.toInt()
                    choicedPriceitem?.endPrice = submitBaseDto.priceMax?.toInt()
                    choicedPriceitem?.unit = submitBaseDto.unit
                    choicedPriceitem?.priceText = submitBaseDto.priceText
                }

                // The list hint follows the stored upper bound with the same rule as a click; a
                // missing priceMax hides it.
                submitBaseDto.priceMax?.let {
                    if(lowestPrice != null && isBigaoPriority == true) {
                        if(it.toInt() >= lowestPrice!!){
                            ll_listprice_tishi.visibility = View.VISIBLE
                        } else {
                            ll_listprice_tishi.visibility = View.GONE
                        }
                    } else {
                        ll_listprice_tishi.visibility = View.GONE
                    }
                } ?: let {
                    ll_listprice_tishi.visibility = View.GONE
                }


                // Matching is by priceText, so a stored range reappears selected only if the
                // freshly loaded list contains the same text.
                if (!choicedPriceitem?.priceText.isNullOrEmpty()) {
                    priceAdapter?.priceList?.forEach {
                        it.mark = it.priceText == choicedPriceitem?.priceText
                    }
                    priceAdapter?.notifyDataSetChanged()
                }

                if (ll_special_categroy_container.visibility == View.VISIBLE) {
                    tv_explicit_categroy_title.visibility = View.VISIBLE
                } else {
                    tv_explicit_categroy_title.visibility = View.GONE
                }
            }

        }
        // Runs after all restoring so the listener receives the final completeness.
        isInputAllData()
    }

    /**
     * 当是详情或者重走并且有价格时
     */
    fun fromDataReplenish(submitData: PublishReqDTOX,showHeader: Boolean = false){
        // Replaces the shared request before anything else, so the fetch below uses the new
        // category id.
        this.submitData = submitData

        //设置显示头部还是隐藏头部
        if(showHeader){
            ll_main_process.visibility = View.VISIBLE
        } else {
            ll_main_process.visibility = View.GONE
        }

        val editBaseDto = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
        // With no editBaseDto only the header visibility changes; nothing is fetched or filled.
        if(editBaseDto == null){
            return
        }
        //选择的是推荐价格时清空输入框
        when(editBaseDto.priceType){
            2 ->{
                // A stored range must not coexist with a typed amount, so the field is cleared;
                // this fires the et_input watcher.
                if(!et_input.text.isNullOrEmpty()){
                    et_input.setText("")
                }
            }
        }
        // With no ranges loaded yet, the fill waits for the fetch and runs only if it succeeds;
        // otherwise the fill runs at once with formType 1.
        if(priceAdapter?.priceList == null || priceAdapter?.priceList?.size == 0){
            //请求之前选中的以及品类变化后服务商推荐的价格的priceText对比
            fetchCategoryRecommendPrice(callBack = {
                if(it){
                    fromDataFillUI(editBaseDto)
                }
            })
        } else {
            fromDataFillUI(editBaseDto,1)
        }

    }

    fun isCanModeChangeUI(canChange: Boolean){
        // Controls only the mode edit button; the solve-way edit button is not affected.
        if(canChange){
            iv_mode_edit.visibility = View.VISIBLE
        } else {
            iv_mode_edit.visibility = View.GONE
        }
    }
    //显性品类Ui选中切换
    fun explicitCategroyUIChange(type: Int) {
       // Only swaps the input visibility and the two radio images; callers set
       // explicitCategoryKind themselves. Values other than 1 and 2 do nothing. The bitmaps are
       // decoded again on every call, and a failed decode leaves the old image.
       when(type) {
           1 -> {
               ll_input_explicit_container.visibility = View.GONE

               var choiceBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_choice);
               if (choiceBitmap!=null) {
                   iv_choice_status_service.setImageBitmap(choiceBitmap)
               }

               var noChoiceBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_nochoice);
               if (noChoiceBitmap!=null) {
                   iv_choice_status_explicit.setImageBitmap(noChoiceBitmap)
               }


           }
           2 -> {
               ll_input_explicit_container.visibility = View.VISIBLE

               var noChoiceBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_nochoice);
               if (noChoiceBitmap!=null) {
                   iv_choice_status_service.setImageBitmap(noChoiceBitmap)
               }
               var choiceBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.zhaobiao_choice);
               if (choiceBitmap!=null) {
                   iv_choice_status_explicit.setImageBitmap(choiceBitmap)
               }

           }
       }
    }

    /**
     * 自动填充金额，并写入提交数据
     */
    fun fetchEtInputContent(submitData: PublishReqDTOX, textPrice: String? = null) : kotlin.Boolean{
        // A non-empty textPrice goes into et_input if it is visible, otherwise into the explicit
        // input if that is visible. setText fires that field's watcher.
        if (!TextUtils.isEmpty(textPrice)){
            if (et_input.visibility == View.VISIBLE){
                et_input.setText(textPrice)
            } else if (et_input_explicit.visibility == View.VISIBLE){
                et_input_explicit.setText(textPrice)
            }
        }

        // Writes priceType 1 and price into the submitData passed as the argument, not
        // this.submitData, and leaves priceText and unit untouched. Returns true only when a
        // visible input has text.
        if (et_input.visibility == View.VISIBLE && !TextUtils.isEmpty(et_input.text.toString())){
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
            val inputText = et_input.text.toString().trim()
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price = if (inputText == "\u53ef\u8bae\u4ef7") BigDecimal(0) else BigDecimal(inputText)

            isInputAllData()
            return true

        } else if (et_input_explicit.visibility == View.VISIBLE && !TextUtils.isEmpty(et_input_explicit.text.toString())) {
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
            val explicitText = et_input_explicit.text.toString().trim()
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price = if (explicitText == "\u53ef\u8bae\u4ef7") BigDecimal(0) else BigDecimal(explicitText)

            isInputAllData()
            return true
        } else {
            return false
        }
    }

    /**
     * 返回输入框中填写的金额，未填写时返回null
     */
    fun getInputStatus() : String?{
        // et_input takes precedence, and the text is returned untrimmed.
        if (!TextUtils.isEmpty(et_input.text.toString())){
            return et_input.text.toString()
        } else if (!TextUtils.isEmpty(et_input_explicit.text.toString())){
            return et_input_explicit.text.toString()
        }
        return null
    }

    /**
     * 获取选中推荐价格的上限
     */
    fun getPriceMax(): String?{

        // The local name shadows the field; only a positive upper bound is returned, so 0 or null
        // gives null.
        val choicedPriceitem = choicedPriceitem?.endPrice

        if (choicedPriceitem != null && choicedPriceitem > 0) {
            return choicedPriceitem.toString()
        }

        return null
    }

    /**
     * 判断当前输入数据是否修改
     */
    fun inputDataIsChange(): kotlin.Boolean{
        // Compares the current input with the stored priceType; a null or unknown type reports no
        // change.
        var isChange = false
        when(submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType?: 0){
            1 ->{
                var inInput = getInputStatus()
                // Compared by numeric value, so a stored 3000.00 matches an input of "3000"; a
                // missing input or stored price counts as 0.
                val storedPrice = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price ?: BigDecimal.ZERO
                // Text that cannot be parsed as a number counts as changed.
                val inputPrice = if (inInput == null) BigDecimal.ZERO else inInput.trim().toBigDecimalOrNull()
                isChange = inputPrice == null || inputPrice.compareTo(storedPrice) != 0
            }

            2 ->{
                //如果选的是推荐的价格并且未改变则视为未修改
                val startPrice = choicedPriceitem?.startPrice
                // Counts as unchanged only when a range is marked and its startPrice equals the
                // stored priceMin as an Int. For example, a stored 1000.00 and a startPrice of
                // 1000 match; endPrice is not compared.
                isChange = !isChoicedRecommedPrice() ||
                        startPrice != submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin?.toInt()
            }

            else -> {

            }
        }
        return isChange
    }

    /**
     * onItemEditClick receives 1 for the mode edit button and 2 for the solve-way edit button;
     * changeToBigao may receive an empty string.
     */
    interface  ZhaobiaoClickListener{
        fun onItemEditClick(type: kotlin.Int)
        fun facilitatorMakeOffer()
        fun isFillAllData(isFillAll: kotlin.Boolean)
        fun changeToBigao(strMoney: kotlin.String)
    }

}
