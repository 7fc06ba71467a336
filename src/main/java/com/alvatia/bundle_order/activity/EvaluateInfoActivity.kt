/*
 * Runs a screen where the user rates a service provider with one to five stars, picks impression
 * tags tied to the chosen star level, writes a comment and says whether they recommend the
 * provider, then submits it as a new or edited evaluation. onCreate reads the intent extras, wires
 * the views, loads cached tag and star-label lists, and requests existing details when an
 * evaluation id was passed. The activity passes itself to the proxy and implements the presenter
 * callbacks that fill the form from loaded details, close the screen after a submission and show
 * errors. Every star change rebuilds the tag views and clears the selected impressions, so
 * restoring earlier choices must happen after a rating is set. A non-null modifyReponse puts the
 * screen into edit mode, where the score cannot drop below the saved one and submission goes
 * through the modify request.
 */
package com.alvatia.bundle_order.activity

import android.annotation.SuppressLint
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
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
import com.alvatia.bundle_order.model.request.EvaluateDetailsRequest
import com.alvatia.bundle_order.model.request.EvaluateForNewRequest
import com.alvatia.bundle_order.model.request.EvaluateModifyRequest
import com.alvatia.bundle_order.model.response.EvalStarLabelReponse
import com.alvatia.bundle_order.model.response.EvalTagReponse
import com.alvatia.bundle_order.model.response.EvaluateDetailsReponse
import com.alvatia.bundle_order.presenter.EvaluatePresenter
import com.alvatia.bundle_order.proxy.EvaluateProxy
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.widget.ZBJFlowLayout

class EvaluateInfoActivity : BaseActivity(), RatingBar.OnRatingBarChangeListener,
    EvaluatePresenter {
    private var showTitle: String? = null
    /**
     * Holds the loaded details of an existing evaluation; non-null means edit mode, and submit,
     * rating checks and impression restore all branch on it.
     */
    private var modifyReponse: EvaluateDetailsReponse? = null

    private var taskId: String? = null
    private var workId: String? = null
    private var serviceProviderName: String? = null
    private var face: String? = null
    private var evaluationId: String? = null
    /**
     * Texts of the currently selected impression tags; selectedImpression keeps it between one and
     * six entries once the user starts toggling, and goodEvaulate clears it on every star change.
     */
    private val impression: MutableList<String> = ArrayList()
    /**
     * Star levels and their tag lists; code reads entry n-1 for star level n, so the list is
     * expected to be ordered by level starting at 1.
     */
    var evaluationList: List<EvalTagReponse.EvalTag> = ArrayList()
    /**
     * Default label per star level, replaced in onCreate only by a non-empty cached list;
     * onRatingChanged matches the rating against starLevel to pick the text under the bar.
     */
    var starlist: List<EvalStarLabelReponse.EvalStarLabel> = mutableListOf<EvalStarLabelReponse.EvalStarLabel>(
        EvalStarLabelReponse.EvalStarLabel().apply {
            starLevel = 1
            starLevelText = "非常不满意"
        },
        EvalStarLabelReponse.EvalStarLabel().apply {
            starLevel = 2
            starLevelText = "不满意"
        },
        EvalStarLabelReponse.EvalStarLabel().apply {
            starLevel = 3
            starLevelText = "一般"
        },
        EvalStarLabelReponse.EvalStarLabel().apply {
            starLevel = 4
            starLevelText = "满意"
        },
        EvalStarLabelReponse.EvalStarLabel().apply {
            starLevel = 5
            starLevelText = "非常满意"
        }
    )

    /**
     * 0 means no choice yet, 1 recommend, 2 not recommend; only recomend writes it and
     * verification blocks submission while it is 0.
     */
    private var recommend: Int = 0
    private lateinit var evaluateProxy: EvaluateProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        evaluateProxy = EvaluateProxy(this)
        getIntentData()
        initView()
        // Cached lists override the defaults only when the cast succeeds and the list is
        // non-empty; otherwise the initial values stay.
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.EVALUTE_TAG_KEY)?.run {
            (this as? EvalTagReponse.Data)?.run {
                this.list?.let {
                    if (it.isNotEmpty()) {
                        evaluationList = it
                    }
                }
            }
        }
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.EVALUTE_TAG_KEY)?.run {
            (this as? EvalStarLabelReponse.Data)?.run {
                this.list?.let {
                    if (it.isNotEmpty()) {
                        starlist = it
                    }
                }
            }
        }
        // Runs last so that evaluationList is already filled when loaded details index into it.
        initData()
    }

    /**
     * Without any extras the screen backs out and returns before logging a page value;
     * evaluationId defaults to null, which later means a new evaluation.
     */
    private fun getIntentData() {
        intent.extras?.let {
            showTitle = it.getString("title");
            face = it.getString("face");
            taskId = it.getString("taskId");
            workId = it.getString("workId");
            serviceProviderName = it.getString("name");
            evaluationId = it.getString("evaluationId", null)
        } ?: let {
            onBackPressed()
            return
        }
        ZbjClickManager.getInstance().setPageValue(taskId)
    }

    /**
     * Only a non-empty id triggers a details request; otherwise the form stays blank for a new
     * evaluation.
     */
    private fun initData() {
        if (evaluationId != null && !TextUtils.isEmpty(evaluationId)) {
            evaluateProxy.getEvaluateDetails(EvaluateDetailsRequest().apply {
                evaluationId = ZbjStringUtils.parseInt(this@EvaluateInfoActivity.evaluationId)
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // A negative y is clamped by ScrollView, so touching the field scrolls the page toward the
        // top before typing.
        findViewById<EditText>(R.id.eva_content).setOnTouchListener { v: View, event: MotionEvent ->
            findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(
                0,
                -BaseApplication.HEIGHT / 2
            )
            // Stops the surrounding ScrollView from taking the gesture so the multi-line field can
            // scroll its own text; released again on ACTION_UP.
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            return@setOnTouchListener false
        }

        findViewById<EditText>(R.id.eva_content_add).setOnTouchListener { v: View, event: MotionEvent ->
            findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(
                0,
                -BaseApplication.HEIGHT / 2
            )
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }

        // Leaving asks for confirmation; only the positive button finishes the activity.
        findViewById<ImageView>(R.id.back).setOnClickListener { v: View? ->

            showConfirmDialog(
                "确定要离开吗", Settings.resources
                    .getString(R.string.evaluate_dialog_content), "退出评价", "继续评价",
                { v1: View? -> finishOnClick(this@EvaluateInfoActivity, v1) }, null
            )
        }

        //设置头像
        ZbjImageCache.getInstance().downloadImage(
            findViewById<ImageView>(R.id.main_service_face),
            face,
            R.drawable.favorite_place_image
        )

        // Falls back to a generic provider label when no name was passed or it is empty.
        var serviceName: String
        if (serviceProviderName == null || serviceProviderName.equals("")) {
            serviceName = Settings.resources
                .getString(R.string.str_service_provider)
        } else {
            serviceName = serviceProviderName!!
        }
        findViewById<TextView>(R.id.service_title).text = serviceName


        //最多字体240个之间显示对应的数字
        findViewById<EditText>(R.id.eva_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Keeps the counter in sync and caps the text at 240 characters; pasting 250
            // characters shows (250/240) briefly, then the text is cut to the first 240 and the
            // cursor is placed at the end.
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    findViewById<TextView>(R.id.eva_content_number).setText("(" + s.length + "/240)")
                    if (s.length > 240) {
                        findViewById<TextView>(R.id.eva_content_number).setText("(240/240)")
                        val tempS = s.toString().substring(0, 240)
                        // setText runs this watcher again with 240 characters, which stays under
                        // the cap and does not loop.
                        findViewById<EditText>(R.id.eva_content).setText(tempS)
                        findViewById<EditText>(R.id.eva_content).setSelection(240)
                        showTip("输入字数已达上限")
                    }
                }
                // Resets the counter to (0/240) whenever the field ends up empty, including a null
                // Editable.
                val eva_content = findViewById<EditText>(R.id.eva_content)
                if (eva_content.text.isEmpty()) {
                    findViewById<TextView>(R.id.eva_content_number).setText("(0/240)")
                }
            }

        })
        // Same 240-character cap and counter as the main comment, applied to the appended comment
        // field.
        findViewById<EditText>(R.id.eva_content_add).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    findViewById<TextView>(R.id.eva_content_add_number).setText("(" + s.length + "/240)")
                    if (s.length > 240) {
                        findViewById<TextView>(R.id.eva_content_add_number).setText("(240/240)")
                        val tempS = s.toString().substring(0, 240)
                        findViewById<EditText>(R.id.eva_content_add).setText(tempS)
                        findViewById<EditText>(R.id.eva_content_add).setSelection(240)
                        showTip("输入字数已达上限")
                    }
                }
                val eva_content = findViewById<EditText>(R.id.eva_content_add)
                if (eva_content.text.isEmpty()) {
                    findViewById<TextView>(R.id.eva_content_add_number).setText("(0/240)")
                }
            }

        })

        findViewById<TextView>(R.id.tv_recommend).setOnClickListener { recomend(1) }
        findViewById<TextView>(R.id.tv_no_recommend).setOnClickListener { recomend(2) }
        findViewById<RatingBar>(R.id.ratingBar1).onRatingBarChangeListener = this

        // The label under the rating bar starts empty and is filled by onRatingChanged.
        findViewById<TextView>(R.id.tv_content).setText("")

        // The click is logged before validation, so failed attempts are logged too; edit mode
        // sends a modify request, otherwise a new one.
        findViewById<Button>(R.id.submit).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("commit", "提交"))
            if (verification()) {
                if (modifyReponse != null) {
                    submitModifyEva()
                } else {
                    submitEva()
                }
            }
        }
    }


    private fun finishOnClick(activity: EvaluateInfoActivity, view: View?) {
        activity.finish()
    }

    /**
     * Sets the recommend state and styles the two buttons as a mutually exclusive pair; any value
     * other than 1 or 2 resets both to unselected and stores 0.
     */
    private fun recomend(type: Int) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("recommend", type.toString()))
        when (type) {
            1 -> {
                recommend = 1
                findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.bg_eval_recomend_select)
                // -0x1 is 0xFFFFFFFF, opaque white text on the selected background.
                findViewById<TextView>(R.id.tv_recommend).setTextColor(
                    -0x1
                )
                findViewById<TextView>(R.id.tv_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_thumb_up,
                    0,
                    0,
                    0
                )

                findViewById<TextView>(R.id.tv_no_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_no_recommend).setTextColor(
                    resources.getColor(R.color._333333)
                )
                findViewById<TextView>(R.id.tv_no_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_thumb_down_default,
                    0,
                    0,
                    0
                )
            }

            2 -> {
                recommend = 2
                findViewById<TextView>(R.id.tv_no_recommend).setBackgroundResource(R.drawable.bg_eval_recomend_select)
                findViewById<TextView>(R.id.tv_no_recommend).setTextColor(
                    -0x1
                )
                findViewById<TextView>(R.id.tv_no_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_thumb_down,
                    0,
                    0,
                    0
                )

                findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_recommend).setTextColor(
                    resources.getColor(R.color._333333)
                )
                findViewById<TextView>(R.id.tv_recommend).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_thumb_up_default,
                    0,
                    0,
                    0
                )
            }

            else -> {
                recommend = 0
                findViewById<TextView>(R.id.tv_no_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_no_recommend).setTextColor(
                    resources.getColor(R.color._333333)
                )
                findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.bg_eval_tag_normal)
                findViewById<TextView>(R.id.tv_recommend).setTextColor(
                    resources.getColor(R.color._333333)
                )
            }
        }
    }

    /**
     * Rebuilds the tag area for one star level, adding one TextView per tag in list order, so
     * child index i always shows starLevelTags[i]; the restore code relies on this to find a tag's
     * view.
     */
    private fun addImpressionView(tag: Int) {


        // Clearing first means views of the previous level never stay behind when the score
        // changes.
        findViewById<ZBJFlowLayout>(R.id.attachment_item_ly1).removeAllViews()
        evaluationList.forEach { item ->
            item.starLevel?.run {
                if (this == tag) {
                    item.starLevelTags?.let {
                        if (it.isNotEmpty()) {
                            for (value in it) {
                                val view =
                                    LayoutInflater.from(
                                        this@EvaluateInfoActivity
                                    )
                                        .inflate(R.layout.item_grid, null) as TextView
                                view.text = value
                                view.setOnClickListener { v ->
                                    selectedImpression(v as TextView)
                                }
                                findViewById<ZBJFlowLayout>(R.id.attachment_item_ly1).addView(view)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Fills the form from a saved evaluation; missing data leaves the screen as a new evaluation
     * because modifyReponse is not set.
     */
    override fun bindEvaluateDetails(response: EvaluateDetailsReponse?) {
        if (response == null || response.data == null) {
            return
        }
        modifyReponse = response

        // The appended comment section is shown only when the saved evaluation has at least one
        // appended entry, and its first entry prefills the field.
        if (!response.data!!.evaluationAddDTOList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_content_add_title).setVisibility(View.VISIBLE)
            findViewById<QMUIRoundRelativeLayout>(R.id.qrl_content_add).setVisibility(View.VISIBLE)
            findViewById<EditText>(R.id.eva_content_add).setText(modifyReponse!!.data!!.evaluationAddDTOList!![0].comment?:"")
        }

        // Saved score 4 gives index 3; a missing score falls back to index 0.
        val tag = (modifyReponse!!.data!!.newStarScore ?: 1) - 1
        if(!modifyReponse?.data?.impressions.isNullOrEmpty() && tag in evaluationList.indices){
            // Appends saved impressions that the current tag list lacks, e.g. tags [A, B] and
            // saved [A, X] become [A, B, X], so every saved choice gets a view; this must precede
            // goodEvaulate, which builds the views.
            val existList = evaluationList[tag].starLevelTags?.toMutableList() ?: mutableListOf()
            modifyReponse?.data?.impressions?.forEach {
                if (!existList.contains(it)) {
                    existList.add(it)
                }
            }
            evaluationList[tag].starLevelTags = existList
        }
        val starScore = response.data!!.newStarScore ?: 0
        // Builds the tag views for the saved score and clears impression before the saved choices
        // are re-selected below.
        goodEvaulate(starScore.toFloat())
        if (response.data!!.comment != null) {
            findViewById<EditText>(R.id.eva_content).setText(response.data!!.comment)
        }
        findViewById<RatingBar>(R.id.ratingBar1).setRating(starScore.toFloat())
        if (!response.data!!.impressions.isNullOrEmpty()) {
            response.data!!.impressions?.let { impressions ->
                if (impressions.isNotEmpty() && evaluationList.isNotEmpty()) {
                    // Index n-1 for star level n, matching the merge above.
                    val staglist = evaluationList[(response.data!!.newStarScore ?: 1) - 1].starLevelTags
                    staglist?.let {
                        if (it.isNotEmpty()) {
                            impressions.forEach { _ ->
                                for (index in 0 until it.size) {
                                    if (impressions.contains(staglist[index])) {
                                        // Child index equals tag index because addImpressionView
                                        // added views in starLevelTags order; a non-null tag marks
                                        // the view as selected for selectedImpression.
                                        findViewById<ZBJFlowLayout>(R.id.attachment_item_ly1).getChildAt(
                                            index
                                        ).run {
                                            (this as TextView).tag = staglist[index]
                                            setBackgroundResource(R.drawable.bg_eval_tag_select)
                                            setTextColor(resources.getColor(R.color._ff6900))
                                        }
                                        if (!impression.contains(staglist[index])) {
                                            impression.add(staglist[index])
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Saved recommend values 1 and 2 restore the matching button; any other value leaves the
        // choice unset so the user must pick.
        response.data!!.isrecommend?.let {
            when (it) {
                1 -> recomend(1)
                2 -> recomend(2)
            }
        }
    }

    /**
     * 修改和被修改都会触发此回调， 进来后第一次数据回填也会触发，用modifyReponse 此时可以进行判断
     */

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Fractional ratings are truncated, so 3.5 counts as 3.
        val score = rating.toInt()
        // In edit mode a lower score is rejected; checkModifyEvaluate puts the bar back at the
        // saved score and this call ends.
        if (modifyReponse != null && checkModifyEvaluate(score)) return
        // Shows the label whose starLevel equals the score and logs the score with that label.
        starlist.forEach {
            it.starLevel?.run {
                if (score == this) {
                    findViewById<TextView>(R.id.tv_content).text = it.starLevelText
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("score", "${score}_${it.starLevelText}"))
                }
            }
        }
        // Rebuilds the tag views for the new score and discards any selected impressions.
        goodEvaulate(rating)
        // Returning to the saved score, e.g. 4 to 5 and back to 4, re-selects the saved
        // impressions, since goodEvaulate just cleared them.
        val modifiedList = modifyReponse?.data?.impressions
        // 打分时光标移动到上次的分数，则需回显impressions
        if (modifyReponse?.data?.newStarScore == score) {
            if (!modifiedList.isNullOrEmpty() && evaluationList.isNotEmpty()) {
                // Index n-1 for star level n, as in bindEvaluateDetails.
                val staglist = evaluationList[(modifyReponse?.data?.newStarScore ?: 1) - 1].starLevelTags
                staglist?.let {tags->
                    if (tags.isNotEmpty()) {
                        modifiedList.forEach { _ ->
                            for (index in 0 until tags.size) {
                                if (modifiedList.contains(tags[index])) {
                                    findViewById<ZBJFlowLayout>(R.id.attachment_item_ly1).getChildAt(
                                        index
                                    ).run {
                                        (this as TextView).tag = tags[index]
                                        setBackgroundResource(R.drawable.bg_eval_tag_select)
                                        setTextColor(resources.getColor(R.color._ff6900))
                                    }
                                    if (!impression.contains(tags[index])) {
                                        impression.add(tags[index])
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //评价校验
    private fun verification(): Boolean {

        // Checks run in a fixed order and stop at the first failure, so only one toast is shown
        // per attempt.
        if (impression.isEmpty()) {
            ZbjToast.show(this, "请选择对TA的印象")
            return false
        }

        val content = findViewById<EditText>(R.id.eva_content).text.toString()
        if (content.isEmpty()) {
            ZbjToast.show(this, "请填写具体评价内容")
            return false
        }

        // A comment of "good" has length 4 and is rejected; six or more characters pass.
        if (content.length < 6) {
            ZbjToast.show(this, "评价最少6个字")
            return false
        }

        // The appended comment is required only while its section is visible, which happens only
        // in edit mode with an existing appended entry.
        if (findViewById<QMUIRoundRelativeLayout>(R.id.qrl_content_add).visibility == View.VISIBLE && findViewById<EditText>(R.id.eva_content_add).text.toString().length < 6) {
            ZbjToast.show(this, "追加评价最少6个字")
            return false
        }

        // Recommend must be chosen last; verification returning true guarantees it is 1 or 2 at
        // submit.
        if (recommend == 0) {
            ZbjToast.show(this, "请选择是否推荐给其他雇主")
            return false
        }


        return true
    }

    //提交评价
    private fun submitEva() {
        val request = EvaluateForNewRequest()
        // Because verification rejects 0, only 1 or 2 reach this mapping in practice.
        request.isrecommend =
            when (recommend) {
                1->  1
                2->  2
                else->  3
            }
        if (taskId != null) {
            request.worksId = workId
        }

        val evaluationform = EvaluateForNewRequest.EvaluationDataForm().apply {
            impressions = this@EvaluateInfoActivity.impression
            comment = findViewById<EditText>(R.id.eva_content).text.toString()
        }

        evaluationform.evaluationWitkeyForm = EvaluateForNewRequest.EvaluationEmployerForm().apply {
            // The rating is truncated to a whole star, matching the score used for tags and
            // labels.
            newStarScore = findViewById<RatingBar>(R.id.ratingBar1).rating.toInt()
        }

        request.evaluationDataForm = evaluationform

        evaluateProxy.submitEvaluate(request)
    }

    //提交修改后的评价
    private fun submitModifyEva() {
        val request = EvaluateModifyRequest()
        // Same mapping as a new submission; verification leaves only 1 or 2 here.
        request.isrecommend =
            when (recommend) {
                1->  1
                2->  2
                else->  3
                }
        val evaluationform = EvaluateModifyRequest.EvaluationDataForm().apply {
            impressions = this@EvaluateInfoActivity.impression
            comment = findViewById<EditText>(R.id.eva_content).text.toString()
            // commentAdd is sent only when the appended section is shown, otherwise it stays
            // unset.
            if (findViewById<QMUIRoundRelativeLayout>(R.id.qrl_content_add).visibility == View.VISIBLE) {
                commentAdd = findViewById<EditText>(R.id.eva_content_add).text.toString()
            }
        }

        evaluationform.evaluationWitkeyForm = EvaluateModifyRequest.EvaluationEmployerForm().apply {
            newStarScore = findViewById<RatingBar>(R.id.ratingBar1).rating.toInt()
        }

        request.evaluationDataForm = evaluationform
        // Reuses the id passed in the intent so the existing evaluation is updated.
        request.evaluationId = ZbjStringUtils.parseInt(evaluationId)

        evaluateProxy.submitModifyEvaluate(request)
    }

    override fun submitEvaluate(response: ZbjTinaBaseResponse?) {
        // Result code 2 is returned to the launching screen before it closes.
        setResult(2)
        showTip(getString(R.string.evaluation_success))
        finish()
    }

    override fun onError(exception: TinaException?) {
        // Failures with an empty or missing message show nothing and keep the form open for retry.
        if (!TextUtils.isEmpty(exception?.errorMsg)) {
            ZbjToast.show(this, exception?.errorMsg)
        }
    }

    /**
     * 印象选择的操作
     */
    private fun selectedImpression(v: TextView) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "impression",
                v.text.toString()
            )
        )

        // A null view tag means unselected; selecting stores the trimmed text in both the view tag
        // and impression.
        if (v.tag == null) {
            // Caps the selection at six; a seventh tap shows a tip and changes nothing.
            if (impression.size >= 6) {
                showTip(getString(R.string.sorry_up_to_6_choices))
                return
            }
            v.tag = v.text.toString().trim()
            v.setBackgroundResource(R.drawable.bg_eval_tag_select)
            v.setTextColor(
                resources.getColor(R.color._ff6900)
            )

            impression.add(v.text.toString().trim())
        } else {
            // The last selected tag cannot be removed, so impression never drops from one to zero
            // through this method.
            if (impression.size == 1) {
                showTip("至少选择一个印象标签")
                return
            }
            v.tag = null
            v.setBackgroundResource(R.drawable.bg_eval_tag_normal)
            v.setTextColor(resources.getColor(R.color._999999))

            impression.remove(v.text.toString().trim())
        }
    }

    /**
     * Used both for user rating changes and for backfill; sets the bar, rebuilds tags for the
     * whole-star level and empties impression.
     */
    private fun goodEvaulate(star: Float) {
        findViewById<RatingBar>(R.id.ratingBar1).rating = star
        val stage = star.toInt()
        addImpressionView(stage)
        impression.clear()
    }

    /**
     *选中的打分要大于等于原打分
     */
    fun checkModifyEvaluate(selectScore: Int): Boolean {
        // Returns true and snaps the bar back when the new score is below the saved one, e.g.
        // saved 4 and picked 2 resets the bar to 4; no saved data or a missing score of 0 never
        // blocks.
        modifyReponse?.data?.let {
            val lastScore = it.newStarScore ?: 0
            if (selectScore < lastScore) {
                findViewById<RatingBar>(R.id.ratingBar1).rating = lastScore.toFloat()
                showTip("抱歉，不能修改成更差的评价")
                return true
            }
        }
        return false
    }

    /**
     * Only delegates to the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
