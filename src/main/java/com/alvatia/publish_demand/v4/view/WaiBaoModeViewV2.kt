/*
 * Handles the budget step of a form. The view inflates its own layout, lets the user type an
 * amount or pick a recommended price range from a two-column grid, and writes the result into a
 * shared PublishReqDTOX. fetchCategoryRecommendPrice asks the server, through Tina, for ranges of
 * the request's base category. The reply switches the view between a normal container (typed
 * amount plus grid) and a special container (service quote or explicit value, tracked by
 * explicitCategoryKind). Text watchers, grid clicks and the fill methods keep hint rows,
 * backgrounds and the adapter's mark flags in step, and most of them end by reporting readiness to
 * ZhaobiaoClickListener through isInputAllData. Callers set submitData, or call fromDataReplenish,
 * before fetching, and call allowNext to validate the budget and copy it into the request.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.alvatia.publish_demand.v4.adapter.ZhaoBiaoGridPriceAdapter
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

import java.math.BigDecimal

/**
 * Host view whose children all come from publish_demand_zhaobiao_project; methods look views up by
 * id on each call, so the adapter is the only child-related object it keeps.
 */
class WaiBaoModeViewV2 : LinearLayout {

    /**
     * Receives edit clicks, mode-change requests and the ready/not-ready result computed by
     * isInputAllData; every call on it is null-safe, so an unset listener just drops these events.
     */
    var onItemClickListener: ZhaobiaoClickListener? = null
    private var priceAdapter: ZhaoBiaoGridPriceAdapter? = null
    /**
     * Shared request object; allowNext, resetOrigin and fetchEtInputContent write price fields
     * into its editBaseDto, and its baseCategoryId decides which ranges are fetched. While it is
     * null, every write through the safe-call chains is skipped.
     */
    var submitData: PublishReqDTOX? = null
    /**
     * Read only by fillConfigInfo, which takes the title from its bidVO settlement data.
     */
    var budgetVO: FacilitatorConfigResponse.BudgetVO? = null
    /**
     * Passed as content to the agreement dialog shown before either mode change.
     */
    var xieyiContent: String? = null
    /**
     * Gate for both price hint rows: they can appear only when this is exactly true and
     * lowestPrice is set, so null behaves like false.
     */
    var isBigaoPriority: Boolean? = null
    /**
     * Threshold compared with a typed amount or a range's end price; e.g. with 5000 here, typing
     * 6000 or picking a range that ends at 5000 shows the hint, while 4999 hides it.
     */
    var lowestPrice: Int? = null
    private var explicitCategoryKind: Int? = null // 1:服务商报价 2:具体数值
    /**
     * Category id of the last successful fetch; againShow skips a refetch while it equals the
     * current baseCategoryId, and a failed fetch leaves it unchanged.
     */
    var lastCategoryId: Int? = null
    ///选中的推荐价格
    var choicedPriceitem: RecommendPriceResponse.RecPrices? = null

    /**
     * Both constructors run the same setup, and inflation happens inside initView before any
     * findViewById call.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflates into this view first, because initData and setListener look up children that exist
     * only after inflation.
     */
    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.publish_demand_zhaobiao_project, this)
        initData()
        setListener()
    }

    /**
     * Builds the grid adapter and its click handler. A click copies the range's fields into
     * choicedPriceitem rather than storing the adapter's own object.
     */
    private fun initData() {
        priceAdapter = ZhaoBiaoGridPriceAdapter(mContext = context)
        priceAdapter?.setOnItemClickListener(object :
            ZhaoBiaoGridPriceAdapter.OnPriceClickListener {
            override fun onItemClicked(item: RecommendPriceResponse.RecPrices) {
                // A typed amount and a chosen range exclude each other, so the text is cleared.
                // The watcher's empty-text branch leaves the mark flags alone, so the new
                // selection survives this setText call.
                if (!findViewById<EditText>(R.id.et_input).text.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.et_input).setText("")
                    findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                        .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                }
                // Created on first use and then refilled on every later click, so there is one
                // instance for the view's lifetime.
                if (choicedPriceitem == null) {
                    choicedPriceitem = RecommendPriceResponse.RecPrices()
                }
                choicedPriceitem?.startPrice = item.startPrice
                choicedPriceitem?.endPrice = item.endPrice
                choicedPriceitem?.unit = item.unit
                choicedPriceitem?.priceText = item.priceText
                choicedPriceitem?.mark = item.mark

                // Shows the range hint when the range's end reaches lowestPrice; e.g. lowestPrice
                // 3000 and a 2000–3000 range gives 3000 >= 3000, so the hint is visible. An
                // open-ended range (null endPrice) never shows it.
                if (item.endPrice != null && lowestPrice != null && isBigaoPriority == true) {
                    if (item.endPrice!! >= lowestPrice!!) {
                        findViewById<RelativeLayout>(R.id.ll_listprice_tishi).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.ll_listprice_tishi).visibility = View.GONE
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.ll_listprice_tishi).visibility = View.GONE
                }

                // Re-reports readiness after the choice, then logs the click with the chosen
                // range's text.
                isInputAllData()
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "d_step3_recommend_price",
                        choicedPriceitem?.priceText
                    )
                )
            }

        })
        // Two-column grid for the recommended ranges.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = priceAdapter
    }

    /**
     * Refetches only when the request has a base category that differs from lastCategoryId. In
     * both skipped cases callBack is never invoked, so callers cannot wait on it.
     */
    fun againShow(callBack: (Boolean) -> Unit = {}) {
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId != null) {
            if (lastCategoryId == submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId) {
                return
            }
            fetchCategoryRecommendPrice(callBack)
        }
    }

    /**
     * Wires every click and text listener once, right after inflation.
     */
    private fun setListener() {
        // The edit icons pass 1 (this one) and 2 (the solve-way icon below) to onItemEditClick.
        findViewById<ImageView>(R.id.iv_mode_edit).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "d_step3_mode_project_edit",
                    null
                )
            )
            onItemClickListener?.onItemEditClick(1)
        }
        findViewById<ImageView>(R.id.iv_solveway_edit).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "d_step3_solve_project_edit",
                    null
                )
            )
            onItemClickListener?.onItemEditClick(2)
        }
        // The budget dialog writes its result into et_input as text, so the value then runs
        // through the same watcher as typing.
        findViewById<TextView>(R.id.tv_consider_budget).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "d_step3_consider_price",
                    null
                )
            )
            PublishDemandBudgetDialog(
                context,
                { budget -> findViewById<EditText>(R.id.et_input).setText(budget.toString()) }
            ).show()
        }

        // Keeps the price hint and field background in step with the typed amount, deselects any
        // chosen range and re-reports readiness.
        findViewById<EditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // Any non-empty text hides the range hint, since a typed amount replaces a
                    // chosen range.
                    findViewById<RelativeLayout>(R.id.ll_listprice_tishi).visibility = View.GONE
                    // The literal "可议价" and its prefixes "可议" and "可" skip the number checks
                    // below, so these literals never reach toInt.
                    if (s.toString() == "可议价" || s.toString() == "可议" || s.toString() == "可") {
                        findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                            .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                    } else {
                        // "0" and leading zeros such as "05" show a toast and return early, which
                        // also skips deselecting ranges and the readiness call at the end.
                        if (s.toString() == "0") {
                            ZbjToast.show(context, "填写的预算金额必须大于0")
                            return
                        } else if (s.toString().startsWith("0")) {
                            ZbjToast.show(context, "您输入的格式有误")
                            return
                        }

                        // Example: lowestPrice 5000 and input "6000" gives 6000 >= 5000, so the
                        // hint shows and the container gets bg_ffaa00_4; input "4000" hides the
                        // hint and restores the default background.
                        if (lowestPrice != null && isBigaoPriority == true) {
                            if (s.toString().trim().toInt() >= lowestPrice!!) {
                                findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility =
                                    View.VISIBLE
                                findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                                    .setBackgroundResource(R.drawable.bg_ffaa00_4)
                            } else {
                                findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                                    .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                            }
                        } else {
                            findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                                .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                        }
                    }
                    // Typing unmarks every range. choicedPriceitem keeps its old values; only the
                    // mark flags decide whether a range counts as chosen.
                    if (isChoicedRecommedPrice()) {
                        priceAdapter?.priceList?.forEach() {
                            it.mark = false
                        }
                        priceAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // Empty text resets the hint and background but leaves any marked range
                    // marked.
                    findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                        .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                }
                isInputAllData()
            }

        })

        // Both mode-change links show the agreement dialog first, and the listener is called only
        // from the lambda given to showBigaoXieyi. This link passes the trimmed typed amount; the
        // one below passes the chosen range's end price or an empty string.
        findViewById<LinearLayout>(R.id.ll_change_mode).setOnClickListener {
            AgreeDialogUtils(context, xieyiContent)
                .showBigaoXieyi {
                    onItemClickListener?.changeToBigao(
                        findViewById<EditText>(R.id.et_input).text.toString().trim()
                    )
                }
        }
        findViewById<LinearLayout>(R.id.ll_listchange_mode).setOnClickListener {
            AgreeDialogUtils(context, xieyiContent)
                .showBigaoXieyi {
                    onItemClickListener?.changeToBigao(getPriceMax() ?: "")
                }
        }

        ///服务商报价container
        findViewById<LinearLayout>(R.id.ll_service_price_container).setOnClickListener {
            // Picking the service-quote option sets kind 1, which by itself is enough for
            // isInputAllData to report ready.
            explicitCategroyUIChange(1)
            explicitCategoryKind = 1
            isInputAllData()
        }
        ///具体数值container
        findViewById<LinearLayout>(R.id.ll_explicit_price_container).setOnClickListener {
            // Picking the explicit-value option only switches the icons and kind; readiness is
            // re-reported once et_input_explicit changes.
            explicitCategroyUIChange(2)
            explicitCategoryKind = 2
        }
        // Any edit of the explicit value re-reports readiness; checks on its content happen only
        // in allowNext.
        findViewById<EditText>(R.id.et_input_explicit).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isInputAllData()
            }

        })
    }

    /**
     * Same effect as assigning onItemClickListener directly.
     */
    fun setZhaobiaoClickListener(zhaobiaoClickListener: ZhaobiaoClickListener) {
        this.onItemClickListener = zhaobiaoClickListener
    }

    /**
     * Callbacks to the host screen: onItemEditClick gets 1 or 2 from the edit icons, changeToBigao
     * gets an amount string that may be empty, and isFillAllData gets the readiness flag.
     */
    interface ZhaobiaoClickListener {
        fun onItemEditClick(type: Int)
        fun changeToBigao(strMoney: String)
        fun facilitatorMakeOffer()
        fun isFillAllData(isFillAll: Boolean)
    }

    /**
     * Clears the typed amount and all range marks, then nulls six price fields of the request.
     * explicitCategoryKind, et_input_explicit and choicedPriceitem keep their values.
     */
    fun resetOrigin() {
        // Runs the text watcher with empty text, which hides the hint and re-reports readiness.
        findViewById<EditText>(R.id.et_input).setText("")
        priceAdapter?.priceList?.forEach() {
            it.mark = false
        }
        priceAdapter?.notifyDataSetChanged()
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin = null
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax = null
    }

    /**
     * Checks whichever container is visible. On success it copies the budget into submitData and
     * returns true. A failed check shows a toast; the normal branch then falls through with
     * isCanPass still false, while the special branch returns false at once.
     */
    fun allowNext(): Boolean {
        var isCanPass = false

        // Checks run in this order: empty with no marked range, exactly "0", a leading zero, then
        // the prefixes "可议" and "可". The watcher lets those prefixes through, but they are refused
        // here.
        if (findViewById<LinearLayout>(R.id.ll_normal_categroy_container).visibility == View.VISIBLE) {
            if (findViewById<EditText>(R.id.et_input).text.isNullOrEmpty() && !isChoicedRecommedPrice()) {
                ZbjToast.show(context, "请填写或者选择预算金额")
            } else if (findViewById<EditText>(R.id.et_input).text.toString().trim() == "0") {
                ZbjToast.show(context, "填写的预算金额必须大于0")
            } else if (findViewById<EditText>(R.id.et_input).text.toString().trim()
                    .startsWith("0")
            ) {
                ZbjToast.show(context, "您输入的格式有误")
            } else if (findViewById<EditText>(R.id.et_input).text.toString().trim() == "可议" ||
                findViewById<EditText>(R.id.et_input).text.toString().trim() == "可"
            ) {
                ZbjToast.show(context, "您输入的格式有误")
            } else {
                // Example: input "1500" stores price 1500, priceText "1500元", priceType 1 and unit
                // "元"; input "可议价" stores price 0 and an empty priceText.
                submitData?.body?.tradeCoreData?.publishType = 1
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
                if (!findViewById<EditText>(R.id.et_input).text.isNullOrEmpty()) {
                    if (findViewById<EditText>(R.id.et_input).text.toString().trim() == "可议价") {
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price =
                            BigDecimal(0)
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText = ""
                    } else {
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price =
                            BigDecimal(findViewById<EditText>(R.id.et_input).text.toString().trim())
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText =
                            findViewById<EditText>(R.id.et_input).text.toString().trim() + "元"
                    }
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = "元"
                }
                // A marked range overwrites priceType (2), unit and priceText with the range's
                // values, and priceMax stays null for an open-ended range. The watcher and the
                // grid click stop typed text and a mark from both being set at once.
                if (isChoicedRecommedPrice()) {
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin =
                        BigDecimal(choicedPriceitem?.startPrice?.toString())
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax =
                        choicedPriceitem?.endPrice?.let { BigDecimal(it.toString()) }
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 2
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit =
                        choicedPriceitem?.unit ?: "元"
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText =
                        choicedPriceitem?.priceText ?: ""
                }
                isCanPass = true
            }
        }

        // The special container is handled apart from the normal one. With explicitCategoryKind
        // null, neither inner branch runs and the result stays false without a toast.
        if (findViewById<LinearLayout>(R.id.ll_special_categroy_container).visibility == View.VISIBLE) {
            submitData?.body?.tradeCoreData?.publishType = 1
            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode = 1
            // Service quote: min and max are 0, priceType is 2, and the option text shown on
            // screen becomes priceText.
            if (explicitCategoryKind == 1) {
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin =
                    BigDecimal("0")
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax =
                    BigDecimal("0")
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 2
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = "元"
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText =
                    findViewById<TextView>(R.id.tv_content_service).text.toString()
                isCanPass = true
            } else if (explicitCategoryKind == 2) {
                // The explicit value goes through the same empty, zero and leading-zero checks as
                // et_input, returning false at the first failure.
                if (findViewById<EditText>(R.id.et_input_explicit).text.isNullOrEmpty()) {
                    ZbjToast.show(context, "请填写或者选择预算金额")
                    return false
                }
                if (findViewById<EditText>(R.id.et_input_explicit).text.toString().trim() == "0") {
                    ZbjToast.show(context, "填写的预算金额必须大于0")
                    return false
                } else if (findViewById<EditText>(R.id.et_input_explicit).text.toString().trim()
                        .startsWith("0")
                ) {
                    ZbjToast.show(context, "您输入的格式有误")
                    return false
                }
                // Same conversion as the normal branch: "可议价" maps to 0 with empty priceText;
                // other text becomes a number plus "元".
                if (findViewById<EditText>(R.id.et_input_explicit).text.toString().trim() == "可议价") {
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price =
                        BigDecimal(0)
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText = ""
                } else {
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price =
                        BigDecimal(findViewById<EditText>(R.id.et_input_explicit).text.toString().trim())
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceText =
                        findViewById<EditText>(R.id.et_input_explicit).text.toString().trim() + "元"
                }

                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.unit = "元"
                isCanPass = true
            }
        }
        return isCanPass
    }

    /**
     * Replaces the title only when bidVO's settlement data has a non-empty projectTopTitle;
     * otherwise the layout's own title stays. budgetVO must be set before this call.
     */
    fun fillConfigInfo() {
        budgetVO?.bidVO?.let {
            if (!it.settlementVO?.projectTopTitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_title).text = it.settlementVO?.projectTopTitle
            }
        }
    }

    /**
     * Requests ranges for submitData's baseCategoryId with mode 1 and rebuilds the price area from
     * the reply. callBack gets true only after a successful reply has been applied and false on
     * failure, so fromDataReplenish fills the form only once the grid and containers are set.
     */
    fun fetchCategoryRecommendPrice(callBack: (Boolean) -> Unit = {}) {
        Tina.build().call(RecommendPriceRequest()
            .apply {
                categoryId =
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
                mode = 1
            })
            .callBack(object : TinaSingleCallBack<RecommendPriceResponse> {
                override fun onSuccess(response: RecommendPriceResponse) {
                    //根据输入框内容刷新价格提示
                    if (!findViewById<EditText>(R.id.et_input).text.isNullOrEmpty()) {
                        // Applies the watcher's hint rules to any amount already typed, so earlier
                        // input gets the same hint and background as live typing.
                        if (findViewById<EditText>(R.id.et_input).text.toString().trim() in listOf("可议价", "可议", "可")) {
                            findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility =
                                View.GONE
                            findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                                .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                        } else {
                            if (lowestPrice != null && isBigaoPriority == true) {
                                if (findViewById<EditText>(R.id.et_input).text.toString().trim()
                                        .toInt() >= lowestPrice!!
                                ) {
                                    findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility =
                                        View.VISIBLE
                                    findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                                        .setBackgroundResource(R.drawable.bg_ffaa00_4)
                                } else {
                                    findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility =
                                        View.GONE
                                    findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                                        .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                                }
                            } else {
                                findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.ll_price_accuracy_container)
                                    .setBackgroundResource(R.drawable.bg_ffffff_4_edf0f5_1)
                            }
                        }
                    }

                    //没有匹配上推荐价格的情况就删除掉所有的
                    if (response.data?.recPrices != null &&
                        response.data?.recPrices?.size!! > 0
                    ) {
                        priceAdapter?.setData(response.data?.recPrices)
                        // The caption above the grid is visible exactly when the reply has at
                        // least one range.
                        findViewById<TextView>(R.id.tv_recommend_price_info).visibility =
                            View.VISIBLE
                    } else {
                        if (priceAdapter?.priceList?.size!! > 0) {

                            priceAdapter?.priceList?.clear()
                            priceAdapter?.notifyDataSetChanged()
                        }
                        findViewById<TextView>(R.id.tv_recommend_price_info).visibility =
                            View.GONE
                    }

                    // Recorded only here, after success, so againShow will fetch again for a
                    // category whose fetch failed.
                    lastCategoryId =
                        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId

                    // isCustomPrice true switches to the special container and reports ready at
                    // once, before any option is picked.
                    if (response.data?.isCustomPrice == true) {
                        ////判断是否使用指定的类目信息
                        findViewById<LinearLayout>(R.id.ll_normal_categroy_container).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.ll_special_categroy_container).visibility =
                            View.VISIBLE
                        onItemClickListener?.isFillAllData(true)


                        // A first range with startPrice 0 and endPrice 0 marks the service-quote
                        // case: the option is shown with that range's text and kind is set to 1
                        // without changing the icons. Otherwise the option is hidden, given a
                        // fixed text, and kind keeps its previous value.
                        if (response.data?.recPrices != null && response.data?.recPrices?.size!! > 0 &&
                            (response.data?.recPrices?.get(0)?.startPrice == 0) &&
                            (response.data?.recPrices?.get(0)?.endPrice == 0)
                        ) {
                            findViewById<LinearLayout>(R.id.ll_service_price_container).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_content_service).text =
                                response.data?.recPrices?.get(0)?.priceText
                            explicitCategoryKind = 1
                        } else {
                            findViewById<LinearLayout>(R.id.ll_service_price_container).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.tv_content_service).text = "待服务商报价"
                        }
                    } else {
                        // Normal category: the typed-amount area returns and the special kind is
                        // cleared.
                        findViewById<LinearLayout>(R.id.ll_normal_categroy_container).visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_special_categroy_container).visibility =
                            View.GONE
                        explicitCategoryKind = null
                    }
                    callBack(true)
                }

                override fun onFail(msg: TinaException) {
                    // On failure the view falls back to the normal container with no special kind,
                    // and lastCategoryId stays as it was.
                    findViewById<LinearLayout>(R.id.ll_normal_categroy_container).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_special_categroy_container).visibility =
                        View.GONE
                    explicitCategoryKind = null
                    callBack(false)
                }

            }).request()
    }

    /**
     * A range counts as chosen only through the adapter's mark flags, not through
     * choicedPriceitem, which keeps its values after marks are cleared. Returns false for a null
     * or empty list.
     */
    private fun isChoicedRecommedPrice(): Boolean {
        var isChoiced = false
        priceAdapter?.priceList?.forEach() {
            if (it.mark == true) {
                isChoiced = true
            }
        }
        return isChoiced
    }

    /**
     * Reports false only when all of these hold: et_input is empty, "0" or starts with 0;
     * et_input_explicit is the same; no range is marked; and the kind is not 1. Otherwise it
     * reports true, whichever container is visible. Example: et_input "05", explicit empty,
     * nothing marked, kind 2 gives false; picking the service option then gives true.
     */
    fun isInputAllData() {
        if (findViewById<EditText>(R.id.et_input).text.toString().trim().isNullOrEmpty() ||
            findViewById<EditText>(R.id.et_input).text.toString().trim() == "0" ||
            findViewById<EditText>(R.id.et_input).text.toString().trim()
                .startsWith("0")
        ) {
            /// 具体数值为空
            if (findViewById<EditText>(R.id.et_input_explicit).text.toString().trim()
                    .isNullOrEmpty() ||
                findViewById<EditText>(R.id.et_input_explicit).text.toString().trim() == "0" ||
                findViewById<EditText>(R.id.et_input_explicit).text.toString().trim()
                    .startsWith("0")
            ) {
                if (!isChoicedRecommedPrice() && explicitCategoryKind != 1) {
                    /// 推荐价格和服务商报价都没有选择
                    onItemClickListener?.isFillAllData(false)
                    return
                }
            }
        }
        onItemClickListener?.isFillAllData(true)
    }

    /**
     * Fills the UI from a draft's editBaseDto without the early exits of fromDataFillUI; does
     * nothing while the request or its editBaseDto is null.
     */
    fun insertDraftData() {
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.let {
            haveDataFillUI(submitBaseDto = it)
        }
    }

    /**
     * A fixed price (type 1) goes into et_input; a range (type 2) is restored as marks on matching
     * grid items.
     */
    private fun haveDataFillUI(
        submitBaseDto: PublishReqDTOX.EditBaseDto,
        formType: Int? = null
    ) {
        if (submitBaseDto.priceType == 1) {
            if (!submitBaseDto.price?.toString().isNullOrEmpty()) {
                // A stored 0, as saved for "可议价", shows as an empty field. Other values lose
                // ".00", e.g. 1500.00 becomes "1500", while 1500.50 stays as it is.
                if (submitBaseDto.price?.toInt() == 0) {
                    findViewById<EditText>(R.id.et_input).setText("")
                } else {
                    findViewById<EditText>(R.id.et_input).setText(
                        submitBaseDto.price?.toString()
                            ?.replace(".00", "")
                    )
                }
            }
        } else if (submitBaseDto.priceType == 2) {
            // With formType null, choicedPriceitem is rebuilt from the stored range, and toInt
            // drops any fraction, e.g. 1999.99 becomes 1999.
            if (formType == null) {
                if (choicedPriceitem == null) {
                    choicedPriceitem = RecommendPriceResponse.RecPrices()
                }
                choicedPriceitem?.startPrice = submitBaseDto.priceMin?.toInt()
                choicedPriceitem?.endPrice = submitBaseDto.priceMax?.toInt()
                choicedPriceitem?.unit = submitBaseDto.unit
                choicedPriceitem?.priceText = submitBaseDto.priceText
            }
            // Matching is by priceText equality: items with the stored text are marked and all
            // others unmarked. If the current list has no such text, nothing stays marked.
            if (!choicedPriceitem?.priceText.isNullOrEmpty()) {
                priceAdapter?.priceList?.forEach() {
                    it.mark = it.priceText == choicedPriceitem?.priceText
                }
                priceAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Restores a saved budget only into an untouched form. A marked range or non-empty et_input
     * keeps the current state and just re-reports readiness.
     */
    private fun fromDataFillUI(
        submitBaseDto: PublishReqDTOX.EditBaseDto,
        formType: Int? = null
    ) {
        if (isChoicedRecommedPrice()) {
            isInputAllData()
            return
        }
        if (!findViewById<EditText>(R.id.et_input).text.toString().trim().isNullOrEmpty()) {
            //已经有输入内容就不展示 编辑记录了
            isInputAllData()
            return
        }
        if (submitBaseDto.priceType == 1) {
            if (!submitBaseDto.price?.toString().isNullOrEmpty()) {
                // While the special container shows, a fixed price belongs to the explicit-value
                // option: kind 2 is selected, its input is shown and the value goes there instead
                // of et_input.
                if (findViewById<LinearLayout>(R.id.ll_special_categroy_container).visibility == View.VISIBLE) {
                    explicitCategoryKind = 2
                    findViewById<LinearLayout>(R.id.ll_input_explicit_container).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_explicit_categroy_title).visibility =
                        View.VISIBLE
                    explicitCategroyUIChange(2)
                    //回填具体数值
                    if (submitBaseDto.price?.toInt() == 0) {
                        findViewById<EditText>(R.id.et_input_explicit).setText("")
                    } else {
                        findViewById<EditText>(R.id.et_input_explicit).setText(
                            submitBaseDto.price?.toString()?.replace(".00", "")
                        )
                    }
                } else {
                    if (submitBaseDto.price?.toInt() == 0) {
                        findViewById<EditText>(R.id.et_input).setText("")
                    } else {
                        findViewById<EditText>(R.id.et_input).setText(
                            submitBaseDto.price?.toString()?.replace(".00", "")
                        )
                    }

                    // Setting the text above already ran the watcher; this step sets the hint
                    // again from the stored BigDecimal, e.g. price 8000 with lowestPrice 5000
                    // shows it.
                    if (lowestPrice != null && isBigaoPriority == true) {
                        if (submitBaseDto.price!!.toInt() >= lowestPrice!!) {
                            findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility =
                                View.VISIBLE
                        } else {
                            findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility = View.GONE
                        }
                    } else {
                        findViewById<RelativeLayout>(R.id.ll_price_tishi).visibility = View.GONE
                    }
                }
            }
        } else if (submitBaseDto.priceType == 2) {
            // formType 1, passed when the grid already had items, keeps the in-memory
            // choicedPriceitem instead of rebuilding it from the request.
            if (formType == null) {
                if (choicedPriceitem == null) {
                    choicedPriceitem = RecommendPriceResponse.RecPrices()
                }
                choicedPriceitem?.startPrice = submitBaseDto.priceMin?.toInt()
                choicedPriceitem?.endPrice = submitBaseDto.priceMax?.toInt()
                choicedPriceitem?.unit = submitBaseDto.unit
                choicedPriceitem?.priceText = submitBaseDto.priceText
            }
            // The range hint uses the stored priceMax; an open-ended range (null max) hides it.
            if (submitBaseDto.priceMax != null && lowestPrice != null && isBigaoPriority == true) {
                if (submitBaseDto.priceMax!!.toInt() >= lowestPrice!!) {
                    findViewById<RelativeLayout>(R.id.ll_listprice_tishi).visibility =
                        View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.ll_listprice_tishi).visibility = View.GONE
                }
            } else {
                findViewById<RelativeLayout>(R.id.ll_listprice_tishi).visibility = View.GONE
            }
            if (!choicedPriceitem?.priceText.isNullOrEmpty()) {
                priceAdapter?.priceList?.forEach() {
                    it.mark = it.priceText == choicedPriceitem?.priceText
                }
                priceAdapter?.notifyDataSetChanged()
            }
            // The explicit-value title follows the special container's visibility.
            if (findViewById<LinearLayout>(R.id.ll_special_categroy_container).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_explicit_categroy_title).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_explicit_categroy_title).visibility = View.GONE
            }
        }

        // Reached only when neither early exit fired, so readiness is re-reported on every path
        // through this method.
        isInputAllData()
    }

    /**
     * Stores the request, shows or hides the header row, and fills the price area either after a
     * fresh fetch or straight away.
     */
    fun fromDataReplenish(submitData: PublishReqDTOX, showHeader: Boolean = false) {
        this.submitData = submitData
        if (showHeader) {
            findViewById<LinearLayout>(R.id.ll_main_process).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_main_process).visibility = View.GONE
        }
        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.let { submitBaseDto ->
            if (submitBaseDto.priceType == 2) {
                //区间价格时清空输入框，用选中的推荐价格填充ui
                if (!findViewById<EditText>(R.id.et_input).text.isNullOrEmpty()) {
                    // This also matters for fromDataFillUI, whose early exit on a non-empty
                    // et_input would otherwise skip restoring the range.
                    findViewById<EditText>(R.id.et_input).setText("")
                }
            }
            // An empty or missing grid means no ranges are loaded yet, so a fetch runs first and
            // the fill happens only if it succeeds; a failed fetch leaves the form unfilled. With
            // items present, formType 1 reuses choicedPriceitem.
            if (priceAdapter?.priceList == null || (priceAdapter?.priceList != null &&
                        priceAdapter?.priceList?.size == 0)
            ) {
                fetchCategoryRecommendPrice {
                    if (it) {
                        fromDataFillUI(submitBaseDto)
                    }
                }
            } else {
                fromDataFillUI(submitBaseDto, 1)
            }
        }
    }

    /**
     * Shows or hides only the mode edit icon; the solve-way icon is left as it is.
     */
    fun isCanModeChangeUI(canChange: Boolean) {
        if (canChange) {
            findViewById<ImageView>(R.id.iv_mode_edit).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_mode_edit).visibility = View.GONE
        }
    }

    /**
     * Draws the two choice icons of the special container. Type 1 marks the service option and
     * hides the explicit input; type 2 marks the explicit option and shows its input; any other
     * value changes nothing. Each call decodes fresh bitmaps from resources.
     */
    fun explicitCategroyUIChange(type: Int) {
        if (type == 1) {
            findViewById<LinearLayout>(R.id.ll_input_explicit_container).visibility = View.GONE
            val btBackGroud: Bitmap? = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.zhaobiao_choice
            )
            if (btBackGroud != null) {
                findViewById<ImageView>(R.id.iv_choice_status_service)
                    .setImageBitmap(btBackGroud)
            }
            val btBackGroudNochoice: Bitmap? = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.zhaobiao_nochoice
            )
            if (btBackGroudNochoice != null) {
                findViewById<ImageView>(R.id.iv_choice_status_explicit)
                    .setImageBitmap(btBackGroudNochoice)
            }
        } else if (type == 2) {
            findViewById<LinearLayout>(R.id.ll_input_explicit_container).visibility = View.VISIBLE
            val btBackGroud: Bitmap? = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.zhaobiao_nochoice
            )
            if (btBackGroud != null) {
                findViewById<ImageView>(R.id.iv_choice_status_service)
                    .setImageBitmap(btBackGroud)
            }
            val btBackGroudNochoice: Bitmap? = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.zhaobiao_choice
            )
            if (btBackGroudNochoice != null) {
                findViewById<ImageView>(R.id.iv_choice_status_explicit)
                    .setImageBitmap(btBackGroudNochoice)
            }
        }
    }

    /**
     * A given textPrice goes into whichever input is visible, et_input first. The trimmed text
     * is then saved as a fixed price (priceType 1), with "可议价" saved as 0. Returns false when
     * neither visible input has text.
     */
    fun fetchEtInputContent(submitData: PublishReqDTOX, textPrice : String? = null) :Boolean {
        // The visibility checks look at each EditText's own flag; a non-empty textPrice is not
        // written anywhere when neither EditText is visible.
        if (!TextUtils.isEmpty(textPrice)) {
            when {
                findViewById<EditText>(R.id.et_input).visibility == View.VISIBLE -> {
                    findViewById<EditText>(R.id.et_input).setText(textPrice)
                }
                findViewById<EditText>(R.id.et_input_explicit).visibility == View.VISIBLE -> {
                    findViewById<EditText>(R.id.et_input_explicit).setText(textPrice)
                }
            }
        }
        if (findViewById<EditText>(R.id.et_input).visibility == View.VISIBLE &&
            findViewById<EditText>(R.id.et_input).text.toString().trim().isNotEmpty()
        ) {
            // Only price and priceType are written here; priceText and unit keep whatever the
            // request already held.
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price =
                parseInputPrice(findViewById<EditText>(R.id.et_input).text.toString())
            isInputAllData()
            return true
        } else if (findViewById<EditText>(R.id.et_input_explicit).visibility == View.VISIBLE &&
            findViewById<EditText>(R.id.et_input_explicit).text.toString().trim().isNotEmpty()
        ) {
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType = 1
            submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price =
                parseInputPrice(findViewById<EditText>(R.id.et_input_explicit).text.toString())
            isInputAllData()
            return true
        }else return false
    }

    /**
     * Example: " 1200 " becomes 1200 and "可议价" becomes 0.
     */
    private fun parseInputPrice(text: String): BigDecimal =
        if (text.trim() == "可议价") BigDecimal(0) else BigDecimal(text.trim())

    /**
     * Returns the raw, untrimmed text of the first non-empty input, et_input before
     * et_input_explicit, or null when both are empty.
     */
    fun getInputStatus(): String? {
        return when {
            findViewById<EditText>(R.id.et_input).text.toString().isNotEmpty() ->
                findViewById<EditText>(R.id.et_input).text.toString()
            findViewById<EditText>(R.id.et_input_explicit).text.toString().isNotEmpty() ->
                findViewById<EditText>(R.id.et_input_explicit).text.toString()
            else -> null
        }
    }

    /**
     * Returns the chosen range's end as text only when it is above 0; e.g. 5000 gives "5000",
     * while 0 or an open-ended range gives null, which the range mode-change link turns into an
     * empty string.
     */
    fun getPriceMax(): String? {
        return if (choicedPriceitem?.endPrice != null && choicedPriceitem?.endPrice!! > 0) {
            choicedPriceitem?.endPrice?.toString()
        } else {
            null
        }
    }

    /**
     * Compares the view with what submitData holds, chosen by priceType. Type 1 compares the input
     * text with price.toString(): saved 1500 and input "1500" match, saved 1500.00 against "1500"
     * counts as changed, and no input against a null price compares null with "0", also changed.
     * Type 2 compares only startPrice with priceMin cut to Int when a range is marked, and counts
     * as changed when none is marked. Any other type counts as unchanged.
     */
    fun inputDataIsChange(): Boolean {
        return when (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceType) {
            1 -> {
                val inputStatus = getInputStatus()
                val savedData = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price
                inputStatus != (savedData ?: 0).toString()
            }
            2 -> {
                if (isChoicedRecommedPrice()) {
                    val isDataChange = choicedPriceitem?.startPrice !=
                            submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMin?.toInt()
                    isDataChange
                } else true
            }
            else -> false
        }
    }
}
