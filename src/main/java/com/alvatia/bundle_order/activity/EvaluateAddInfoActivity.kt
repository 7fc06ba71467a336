/*
 * Screen for adding a follow-up comment to an existing evaluation. onCreate reads the intent
 * extras, wires the views, may swap the default star labels and per-star tags for cached ones, and
 * then asks EvaluateProxy for the existing evaluation's details when an evaluationId was passed.
 * The proxy answers through the AddEvaluatePresenter callbacks. bindAddEvaluateDetails fills in
 * the read-only rating, the earlier comment, the recommendation state and the tags.
 * submitAddEvaluate closes the screen with result code 2, and onError shows a toast. Submitting
 * checks the text, asks for confirmation and sends the evaluation id together with the new
 * comment.
 */
package com.alvatia.bundle_order.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.TinaException
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_order.model.request.EvaluateAddRequest
import com.alvatia.bundle_order.model.request.EvaluateDetailsRequest
import com.alvatia.bundle_order.model.response.EvalStarLabelReponse
import com.alvatia.bundle_order.model.response.EvalTagReponse
import com.alvatia.bundle_order.model.response.EvaluateDetailsReponse
import com.alvatia.bundle_order.presenter.AddEvaluatePresenter
import com.alvatia.bundle_order.proxy.EvaluateProxy
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.widget.ZBJFlowLayout

/**
 * 追加评价
 */

class EvaluateAddInfoActivity : BaseActivity(), AddEvaluatePresenter {
    /**
     * Default labels for star levels 1 to 5, used to show the text for the loaded score. onCreate
     * replaces them only when the cache holds an EvalStarLabelReponse.Data with a non-empty list.
     */
    var starlist: List<EvalStarLabelReponse.EvalStarLabel> = mutableListOf(
        EvalStarLabelReponse.EvalStarLabel()
            .apply {
                starLevel = 1
                starLevelText = "非常不满意"
            },
        EvalStarLabelReponse.EvalStarLabel()
            .apply {
                starLevel = 2
                starLevelText = "不满意"
            },
        EvalStarLabelReponse.EvalStarLabel()
            .apply {
                starLevel = 3
                starLevelText = "一般"
            },
        EvalStarLabelReponse.EvalStarLabel()
            .apply {
                starLevel = 4
                starLevelText = "满意"
            },
        EvalStarLabelReponse.EvalStarLabel()
            .apply {
                starLevel = 5
                starLevelText = "非常满意"
            }
    )

    /**
     * Holds the details response set by bindAddEvaluateDetails. addImpressionView reads it to
     * decide between the stored impressions and the per-star tags.
     */
    private var modifyReponse: EvaluateDetailsReponse? = null

    /**
     * Tags grouped by star level, empty until onCreate finds a non-empty EvalTagReponse.Data list
     * in the cache.
     */
    var evaluationList: List<EvalTagReponse.EvalTag> = arrayOf<EvalTagReponse.EvalTag>().toMutableList()

    private var face: String? = null
    private var serviceProviderName: String? = null
    private var taskId: String? = null
    private var orderDetail: String? = null
    private lateinit var evaluateProxy: EvaluateProxy
    /**
     * Kept as a string from the intent and parsed to an int for both the details and the submit
     * requests.
     */
    private var evaluationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_evaluate)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // getIntentData must run before initView and initData, because it fills face and
        // serviceProviderName for initView and creates evaluateProxy for initData.
        getIntentData()
        initView()
        // Both lookups read the same cache key and differ only in the type the result is cast to.
        // Each list is replaced only when the cast succeeds and the cached list is non-empty.
        ZbjDataCache.getInstance().apply {
            (getModelData(DataCacheConfig.EVALUTE_TAG_KEY) as? EvalTagReponse.Data)?.apply {
                list?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    evaluationList = this
                }
            }
            (getModelData(DataCacheConfig.EVALUTE_TAG_KEY) as? EvalStarLabelReponse.Data)?.apply {
                list?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    starlist = this
                }
            }
        }
        initData()
    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle == null) {
            onBackPressed()
            return
        }
        face = bundle.getString("face")
        taskId = bundle.getString("taskId")
        serviceProviderName = bundle.getString("name")
        orderDetail = bundle.getString("order_details")
        evaluationId = bundle.getString("evaluationId", null)
        // Tags later click logs on this page with the task id.
        ZbjClickManager.getInstance().setPageValue(taskId)
        evaluateProxy = EvaluateProxy(this@EvaluateAddInfoActivity)
    }

    private fun initData() {
        // Details are requested only for a non-empty id. Otherwise the screen keeps its empty
        // rating and default tag state.
        if (evaluationId != null && !TextUtils.isEmpty(evaluationId)) {
            evaluateProxy.getEvaluateDetails(EvaluateDetailsRequest().apply {
                this.evaluationId = ZbjStringUtils.parseInt(this@EvaluateAddInfoActivity.evaluationId)
            })
        }
    }

    private fun initView() {
        // The rating shows the earlier score and cannot be changed by the user.
        findViewById<RatingBar>(R.id.ratingBar1).setIsIndicator(true)
        findViewById<EditText>(R.id.eva_content).setOnTouchListener { v, event ->
            findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0, -BaseApplication.HEIGHT / 2)
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the EditText, so focus and cursor handling still
            // happen.
            return@setOnTouchListener false
        }
        //退出提示框
        findViewById<ImageView>(R.id.back).setOnClickListener {
            val okCallBack = View.OnClickListener { finish() }
            showConfirmDialog(
                "确定要离开吗",
                Settings.resources.getString(R.string.evaluate_dialog_content),
                "退出评价",
                "继续评价",
                okCallBack,
                null
            )
        }
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.main_service_face), face, R.drawable.favorite_place_image)
        findViewById<TextView>(R.id.service_title).text = serviceProviderName.let { if (it.isNullOrEmpty()) Settings.resources.getString(R.string.str_service_provider) else it }
        findViewById<EditText>(R.id.eva_content).addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.run {
                        // Counter shows the current length against the 240-character limit.
                        findViewById<TextView>(R.id.eva_content_number).text = "(" + s.length + "/240)"
                        // Example: pasting 250 characters keeps the first 240 and puts the caret
                        // at the end. setText runs this watcher again with length 240, so the
                        // counter reads (240/240).
                        if (s.length > 240) {

                            findViewById<TextView>(R.id.eva_content_number).text = "(" + 240 + "/240)"

                            val newStr = s.toString().substring(0, 240)

                            findViewById<EditText>(R.id.eva_content).setText(newStr)

                            findViewById<EditText>(R.id.eva_content).setSelection(240)

                            showTip("输入字数已达上限")
                        }
                    }
                    val editable = findViewById<EditText>(R.id.eva_content).text
                    val len = editable.length
                    if (len <= 0) {
                        findViewById<TextView>(R.id.eva_content_number).text = "(" + 0 + "/240)"
                    }
                }

            }
        )


        findViewById<Button>(R.id.submit).setOnClickListener {
            // The click is logged before validation, so rejected attempts are recorded too.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("commit", "提交"))
            if (verification()) {
                // Submission happens only after the user confirms in the dialog.
                LiveDialogUtils(this@EvaluateAddInfoActivity).showDialog("确认提交补充评价吗？", "确认") {
                    submitEva()
                }
            }
        }
    }

    override fun bindAddEvaluateDetails(response: EvaluateDetailsReponse?) {
        // A response without data is ignored, so modifyReponse keeps its previous value.
        if (response?.data == null) return
        modifyReponse = response
        starlist.forEach {
            // Picks the label whose level equals the new star score. If no level matches,
            // tv_content is left unchanged.
            if (it.starLevel == response.data!!.newStarScore) {
                findViewById<TextView>(R.id.tv_content).text = it.starLevelText
            }
        }
        // goodEvaulate sets the rating and rebuilds the tag area. It must run after modifyReponse
        // is assigned so that the stored impressions are shown.
        goodEvaulate(response.data!!.newStarScore?.toFloat() ?: 0f)
        findViewById<RatingBar>(R.id.ratingBar1).rating = response.data!!.newStarScore?.toFloat() ?: 0f

        if (response.data!!.comment != null) {
            val view = findViewById<TextView>(R.id.evluate_content_view)
            view.text = response.data!!.comment
        }
        // Values 1 and 2 select recommend or not-recommend. A null or any other value leaves both
        // buttons as they are.
        response.data!!.isrecommend?.takeIf {
            it == 1
        }?.run {
            recomend(1)
        } ?: run {
            if (response.data!!.isrecommend == 2) {
                recomend(2)
            }
        }
    }

    override fun submitAddEvaluate(response: ZbjTinaBaseResponse?) {
        response?.run {
            // Result code 2 tells the calling screen that the follow-up comment was saved.
            setResult(2)
            showTip(Settings.resources.getString(R.string.evaluation_success))
            finish()
        }
    }

    override fun onError(exception: TinaException?) {
        // Failures with an empty or null message are silent.
        if (!TextUtils.isEmpty(exception?.errorMsg))
            ZbjToast.show(this, exception?.errorMsg)
    }

    private fun verification(): Boolean {
        val evluateContent = findViewById<EditText>(R.id.eva_content).text.toString()
        // Trims characters with codes at or below a space from both ends. Example: "  ab " gives
        // start 2 and end 3, so the result is "ab". For empty text, end starts at -1, the loop is
        // skipped and the result is empty.
        evluateContent?.let {
            val s = evluateContent
            var start = 0
            var end = s.length - 1
            var startHit = false
            while (start <= end) {
                val m = if (startHit) end else start
                val c = s[m]
                val isBlank = c <= ' '
                if (!startHit) {
                    if (!isBlank) {
                        startHit = true
                    } else {
                        start++
                    }
                } else {
                    if (!isBlank) {
                        break
                    } else {
                        end--
                    }
                }
            }
            val trimCommit = s.subSequence(start, end + 1).toString()
            if ("" == trimCommit) {
                ZbjToast.show(this, "请填写具体评价内容")
                return false
            }
        } ?: run {
            ZbjToast.show(this, "请填写具体评价内容")
            return false
        }
        // The six-character minimum is measured on the untrimmed text, so leading and trailing
        // spaces count toward it.
        if (evluateContent.length < 6) {
            ZbjToast.show(this, "评价最少6个字")
            return false
        }
        return true
    }

    private fun goodEvaulate(star: Float) {
        // Records an "evaluate" click log every time it runs, including when it is called from
        // bindAddEvaluateDetails.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("evaluate", getString(R.string.good_comment)))
        findViewById<RatingBar>(R.id.ratingBar1).rating = star //修改评价上面的分数
        // The float score is truncated to pick a star level, so 4.0 becomes 4.
        addImpressionView(star.toInt())
    }

    private fun recomend(flag: Int) {
        // Restyles both buttons so that only the selected one is highlighted. In the fallback
        // branch only the backgrounds and text colors are reset, and the icons are left as they
        // were.
        when (flag) {
            1 -> {
                findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.bg_eval_recomend_select)
                findViewById<TextView>(R.id.tv_recommend).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_thumb_up, 0, 0, 0)
                findViewById<TextView>(R.id.tv_no_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_no_recommend).setTextColor(resources.getColor(R.color._333333))
                findViewById<TextView>(R.id.tv_no_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_thumb_down_default, 0, 0, 0)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_no_recommend).setBackgroundResource(R.drawable.bg_eval_recomend_select)
                findViewById<TextView>(R.id.tv_no_recommend).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_no_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_thumb_down, 0, 0, 0)
                findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_recommend).setTextColor(resources.getColor(R.color._333333))
                findViewById<TextView>(R.id.tv_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_thumb_up_default, 0, 0, 0)
            }
            else -> {
                findViewById<TextView>(R.id.tv_no_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_no_recommend).setTextColor(resources.getColor(R.color._333333))
                findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_recommend).setTextColor(resources.getColor(R.color._333333))
            }
        }

    }

    //修改评价的影响标签
    private fun addImpressionView(star: Int) {
        // Cleared first so repeated calls do not stack tags.
        findViewById<ZBJFlowLayout>(R.id.attachment_item_ly1).removeAllViews()
        // Impressions stored with the loaded evaluation take priority and are shown in the
        // selected style.
        if (modifyReponse != null && modifyReponse!!.data?.impressions?.isNotEmpty() == true) {
            modifyReponse!!.data!!.impressions!!.forEach {
                val tvTag = LayoutInflater.from(this).inflate(R.layout.item_grid, null) as TextView
                tvTag.text = it
                tvTag.setBackgroundResource(R.drawable.bg_eval_tag_select)
                tvTag.setTextColor(resources.getColor(R.color._ff6900))
                findViewById<ZBJFlowLayout>(R.id.attachment_item_ly1).addView(tvTag)
            }
        } else {
            // Without stored impressions, shows the unstyled tags of every entry whose star level
            // equals star. For example, star 4 shows the tags of the level-4 entries, and an empty
            // evaluationList shows nothing.
            this.evaluationList.forEach {
                it.starLevel?.takeIf { starLevel -> starLevel == star && it.starLevelTags != null }?.run {
                    it.starLevelTags?.takeIf { it?.isNotEmpty() == true }?.run {
                        this.forEach {
                            val tvTag = LayoutInflater.from(this@EvaluateAddInfoActivity).inflate(R.layout.item_grid, null) as TextView
                            tvTag.text = it
                            findViewById<ZBJFlowLayout>(R.id.attachment_item_ly1).addView(tvTag)
                        }
                    }
                }
            }
        }
    }

    private fun submitEva() {
        var params = EvaluateAddRequest()
        params.evaluationId = ZbjStringUtils.parseInt(evaluationId)
        // The comment is sent exactly as typed, without the trimming that verification applies.
        params.comment = findViewById<EditText>(R.id.eva_content).text.toString()
        evaluateProxy.submitAddEvaluate(params)
    }

    /**
     * Simply delegates every key to the base activity, so back presses follow its default handling
     * rather than the exit dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
