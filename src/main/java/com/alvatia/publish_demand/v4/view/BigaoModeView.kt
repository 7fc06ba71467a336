/*
 * A form section that collects one bounty amount, checks it against a category minimum fetched
 * from the server, and writes it into a shared PublishReqDTOX. The submitData field must be set,
 * normally through fromDataReplenish, before fetching or calling allowNext. While it is null, the
 * fetch sends a null category and allowNext returns true without writing anything. The text
 * watcher, allowNext and isInputAllData all apply the same rules: the amount must be non-empty,
 * must not be "0" and must have no leading zero. The tv_warning visibility doubles as the "below
 * minimum" flag that isInputAllData reads, and completeness reaches the host through
 * BigaoModeClickListener.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.RecommendPriceRequest
import com.alvatia.publish_demand.v3.model.RecommendPriceResponse
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import java.math.BigDecimal

class BigaoModeView : LinearLayout {
    /**
     * Stays null until setBigaoModeClickListener is called; every use goes through ?., so edits
     * made before then report nothing.
     */
    private var onItemClickListener: BigaoModeClickListener? = null

    //分类最低价
    var lowestPrice: Int? = null

    //提交数据实体类
    var submitData: PublishReqDTOX? = null

    //上一次选择分类的ID
    var lastCategoryId: Int? = null

    //配置实体类
    var budgetVO: FacilitatorConfigResponse.BudgetVO? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView();
    }

    /**
     * The layout is inflated into this view first, because setListener looks up et_input, iv_edit
     * and tv_warning with findViewById.
     */
    private fun initView() {
        LayoutInflater.from(context)
                .inflate(
                        R.layout.publish_demand_bigao, this)
        initData()
        setListener()
    }

    private fun initData() {

    }

    /**
     * Refetches the minimum only when the category differs from the one of the last successful
     * fetch, or when no fetch has succeeded yet. For example, last 5 and current 7 triggers a
     * fetch, while 7 and 7 does not and callBack is never invoked.
     */
    fun againShow(callBack:(flag:Boolean) -> Unit = {}) {
        if (submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId != null &&
                lastCategoryId != null && lastCategoryId != submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId) {
            fetchCategoryRecommendPrice(callBack)

        } else if(submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId != null && lastCategoryId == null) {
            //如果上一次选择分类的ID为空的话,重新请求一次保证每次数据都是更新过的
            fetchCategoryRecommendPrice(callBack)
        }

        // This only ever reports true, and it does not consult the warning or lowestPrice, so any
        // non-empty text counts here.
        val strContent = findViewById<EditText>(R.id.et_input)
        .text.toString().trim()
        if (strContent.isNotEmpty()) {
            onItemClickListener?.isFillAllData(true)
        }
    }


    private fun setListener() {
        // Logs the click, then asks the host to edit with type 1.
        findViewById<ImageView>(R.id.iv_edit).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_mode_bigao_edit", null))
            onItemClickListener?.onItemEditClick(type = 1)
        }

        findViewById<EditText>(R.id.et_input).addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The two toasts use a non-local return out of the inline let, which skips
            // isInputAllData. Inputs "0" and "05" therefore leave the host's last completeness
            // state unchanged.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tv_warning).let {
                    if (!s.isNullOrEmpty()) {
                        if(s.toString().trim() == "0") {
                            ZbjToast.show(context, "填写的预算金额必须大于0")
                            return
                        }
                        if(s.toString().trim().startsWith("0")) {
                            ZbjToast.show(context, "您输入的格式有误")
                            return
                        }

                        //判断是否小于最低价格
                        if (lowestPrice != null && s.toString().trim().toInt() < lowestPrice!!) {
                            // With lowestPrice 100, "50" shows the warning and "150" hides it. The
                            // text is written only when the warning becomes visible, so it keeps
                            // the minimum from that moment.
                            if (it.visibility != View.VISIBLE) {
                                findViewById<TextView>(R.id.tv_warning).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_warning).text = "当前结算方式的需求赏金不可低于${lowestPrice}元"
                            }
                        }else {
                            if (it.visibility == View.VISIBLE) {
                                findViewById<TextView>(R.id.tv_warning).visibility = View.GONE
                            }
                        }

                    }else {
                        if (it.visibility == View.VISIBLE) {
                            findViewById<TextView>(R.id.tv_warning).visibility = View.GONE
                        }
                    }

                    // Must run after the visibility changes above, because it treats a visible
                    // warning as incomplete input.
                    isInputAllData()
                }
            }
        })
    }

    fun setBigaoModeClickListener(bigaoModeClickListener: BigaoModeClickListener) {
        this.onItemClickListener = bigaoModeClickListener
    }


    fun resetOrigin() {
        // Clearing the text fires the watcher, which hides the warning and reports false.
        // Afterwards the four price fields are nulled, while publishMode and publishType are left
        // as they are.
        findViewById<EditText>(R.id.et_input).setText("")
        val editBaseDto: PublishReqDTOX.EditBaseDto? =
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        editBaseDto?.let {
            it.price = null
            it.priceType = null
            it.unit = null
            it.priceText = null
        }
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto
    }

    /**
     * 判断是否可以点击下一步操作 并且处理提交数据
     * return true 告诉外部判断成功,false 判断失败
     */
    fun allowNext(): Boolean {
        // These checks mirror the text watcher in the same order, but they block the step by
        // returning false instead of just skipping the update.
        if(findViewById<EditText>(R.id.et_input).text.isNullOrEmpty()) {
            ZbjToast.show(context, "请填写需求赏金")
            return false
        }

        if(findViewById<EditText>(R.id.et_input).text.toString().trim() == "0") {
            ZbjToast.show(context, "填写的预算金额必须大于0")
            return false
        }

        if(findViewById<EditText>(R.id.et_input).text.toString().trim().startsWith("0")) {
            ZbjToast.show(context, "您输入的格式有误")
            return false
        }

        // Re-shows the warning even if it is already visible, so its text follows the current
        // lowestPrice.
        if (lowestPrice != null && findViewById<EditText>(R.id.et_input).text.toString().trim().toInt() < lowestPrice!!) {
            findViewById<TextView>(R.id.tv_warning).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_warning).text = "当前结算方式的需求赏金不可低于${lowestPrice}元"
            return false
        }

        //处理提交数据的参数
        submitData?.body?.tradeCoreData?.let {
            // publishType is set only once every check has passed.
            it.publishType = 1
        }

        val editBaseDto: PublishReqDTOX.EditBaseDto? =
                submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto

        editBaseDto?.let {
            it.publishMode = 2

            // After the check at the top this always holds. Input "200" becomes price 200,
            // priceType 1, unit "元" and priceText "200元".
            if (!findViewById<EditText>(R.id.et_input).text.isNullOrEmpty()) {
                it.price = BigDecimal(findViewById<EditText>(R.id.et_input).text.toString().trim())
                it.priceType = 1
                it.unit = "元"
                it.priceText = "${findViewById<EditText>(R.id.et_input).text.toString().trim()}元"
            }
        }
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = editBaseDto

        return true
    }


    /**
     * 填充数据以及配置外显
     */
    fun fillConfigInfo() {
        //处理视图上显示的标题
        if (!TextUtils.isEmpty(budgetVO?.pitchVO?.mainTitle)) {
            // An empty or missing mainTitle keeps whatever title the layout already has.
            findViewById<TextView>(R.id.tv_title).text = budgetVO?.pitchVO?.mainTitle
        }
    }



    /**
     * 验证获取预算金额的接口(推荐预算金额)
     *
     */
    fun fetchCategoryRecommendPrice(callBack: (flag: Boolean) -> Unit = {}) {
        // The category comes from submitData at call time, and mode is fixed at 2.
        Tina.build().call(RecommendPriceRequest().apply {
            categoryId = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
            mode = 2
        }).callBack(object :TinaSingleCallBack<RecommendPriceResponse>{
            override fun onSuccess(response: RecommendPriceResponse) {
                // A missing or non-positive minimum resets the hint and clears lowestPrice.
                if (response.data?.lowestPrice != null && response.data!!.lowestPrice!! > 0) {
                    // A new minimum changes only the hint and lowestPrice. Text already entered is
                    // not re-checked until the next edit.
                    lowestPrice = response.data?.lowestPrice

                    findViewById<EditText>(R.id.et_input).let {
                        it.hint = "当前结算方式的需求赏金不可低于${response.data?.lowestPrice}元"
                    }

                }else {
                    lowestPrice = null
                    findViewById<EditText>(R.id.et_input).let {
                        it.hint = "请输入需求赏金"
                    }
                }

                // Recorded only on success, so againShow retries after a failed fetch.
                lastCategoryId = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId

                callBack.invoke(true)
            }

            override fun onFail(msg: TinaException) {
                // A failure leaves lowestPrice, the hint and lastCategoryId unchanged.
                callBack.invoke(false)
            }
        }).request()
    }




    //验证是否填写全部数据
    fun isInputAllData() {
        // The startsWith("0") test already covers "0". For example, "300" with the warning hidden
        // reports true, while "", "0" and "030" report false.
        val strContent = findViewById<EditText>(R.id.et_input)
                .text.toString().trim()
        if (strContent.isNotEmpty() && strContent != "0" && !strContent.startsWith("0") &&
                findViewById<TextView>(R.id.tv_warning).visibility != View.VISIBLE) {
            onItemClickListener?.isFillAllData(true)
        } else {
            onItemClickListener?.isFillAllData(false)
        }
    }


    /**
     * 插入预算金额(手动编辑时候插入的数据)
     */
    fun insertDraftData(strContent: String? = null) {
        // A non-empty argument wins. Otherwise a stored price is shown only when its integer part
        // is above zero, so 300.00 shows "300" and 0.50 is skipped.
        if(!TextUtils.isEmpty(strContent)) {
            findViewById<EditText>(R.id.et_input).setText(strContent)
        }else {
            val editBaseDto: PublishReqDTOX.EditBaseDto? =
                    submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
            if(editBaseDto?.price != null &&
                    !editBaseDto?.price?.toString().isNullOrEmpty()
                    && editBaseDto.price!!.toInt() > 0) {
                findViewById<EditText>(R.id.et_input).let {
                    it.setText(editBaseDto.price?.toString()!!.replace(".00", ""))
                }
            }
        }

    }

    /*正常用户路线数据回显*/
    fun fromDataReplenish(submitData: PublishReqDTOX, maxPrice: String? = null, whichWhere: String? = null) {
        //处理数据回灌给予提交的数据状态
        this.submitData = submitData


        // Hides ll_main_process whenever data is replayed.
        findViewById<LinearLayout>(R.id.ll_main_process).visibility = View.GONE

        val editBaseDto: PublishReqDTOX.EditBaseDto? =
                submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
        if (editBaseDto != null) {
            //从step5Edit进入时使用传入的maxPrice
            if( !TextUtils.isEmpty(whichWhere) && whichWhere == "step5Edit" && maxPrice != null) {
                if(BigDecimal(maxPrice).toInt() == 0) {
                    findViewById<EditText>(R.id.et_input).let {
                        it.setText("")
                    }

                }else {
                    findViewById<EditText>(R.id.et_input).let {
                        it.setText(maxPrice!!.replace(".00", ""))
                    }
                }
            }else {
                // Otherwise the stored price is shown the same way, and a zero price empties the
                // field.
                if(editBaseDto?.price?.toString() != null &&
                        !editBaseDto?.price?.toString().isNullOrEmpty()) {
                    if(editBaseDto.price != null && editBaseDto.price!!.toInt() == 0) {
                        findViewById<EditText>(R.id.et_input).let {
                            it.setText("")
                        }
                    }else {
                        findViewById<EditText>(R.id.et_input).let {
                            it.setText(editBaseDto.price?.toString()!!.replace(".00", ""))
                        }
                    }
                }
            }

            // The text set above has already run the watcher against the previous lowestPrice.
            // This fetch updates the minimum afterwards.
            fetchCategoryRecommendPrice()

        }
    }

    //设置比稿赏金
    fun settingBigaoPrice(strConten: String? = null) {
        findViewById<LinearLayout>(R.id.ll_main_process).visibility = View.GONE

        // The text is set only once the fetch finishes, successfully or not, so after a success
        // the watcher checks it against the new minimum.
        fetchCategoryRecommendPrice() {
            findViewById<EditText>(R.id.et_input).let {
                it.setText(strConten)
            }
        }
    }

    /**
     * Returns the untrimmed text, or null when the field is empty.
     */
    fun getInputStatus(): String?{
        val text = findViewById<EditText>(R.id.et_input).text.toString()
        if(!TextUtils.isEmpty(text)) {
            return text
        }
        return null
    }

    //赏金是否改变
    fun inputDataIsChange() :Boolean{
        val strContent1 = getInputStatus()
        // A missing price compares as "0". Empty input with no price gives null versus "0", so it
        // counts as changed. "200" against 200.00 counts as unchanged.
        val strContent2 = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price?:0

        if(strContent1 != strContent2.toString().replace(".00", "")) {
            return true
        }
        return false
    }



    /**
     * Both callbacks come from this view: onItemEditClick with type 1 from the edit icon, and
     * isFillAllData whenever completeness is evaluated.
     */
    interface BigaoModeClickListener {
        fun onItemEditClick(type :Int)
        fun isFillAllData(isFillAll: Boolean)
    }
}
