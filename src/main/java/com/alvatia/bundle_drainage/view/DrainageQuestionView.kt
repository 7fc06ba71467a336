package com.alvatia.bundle_drainage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.alvatia.bundle_drainage.adapter.DrainageQuestionAdapter
import com.alvatia.bundle_drainage.request.DrainageQuestionRequest
import com.alvatia.bundle_drainage.response.DrainageQuestionResponse

/**
 * Question widget of the shop, service and case pages: a small "ask" entry that opens a list of
 * ready questions (retention/appquestion for the page's category). Tapping a question hands it to
 * OnItemListener with the page's scene pair (page type, question number). While the page
 * scrolls the entry slides half out of sight.
 */
class DrainageQuestionView : RelativeLayout {

    private val questions = mutableListOf<String>()
    private val adapter = DrainageQuestionAdapter(questions)
    private var itemListener: OnItemListener? = null
    private var pageType = 0
    private var halfHidden = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_drainage_question, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (position in questions.indices) {
                closeQuestUI()
                itemListener?.itemClick(questions[position], arrayOf(pageType, position + 1))
            }
        }
        findViewById<View>(R.id.rl_question).setOnClickListener { openQuestUI(questions.size) }
        findViewById<View>(R.id.rl_title).setOnClickListener { closeQuestUI() }
        closeQuestUI()
    }

    fun setOnItemListener(listener: OnItemListener) {
        itemListener = listener
    }

    /**
     * Loads the questions of [categoryId] for a page of [type] (1 shop, 2 service, 3 case). The
     * callback gets "0" when the questions are switched off or there are none (the page then
     * hides the widget), "1" otherwise.
     */
    fun refreshView(shopId: String, shopName: String?, type: Int, categoryId: String?, callBack: (String) -> Unit) {
        pageType = type
        findViewById<TextView>(R.id.tv_title).text = "向${shopName ?: "店铺"}提问"
        Tina.build().call(DrainageQuestionRequest().apply { this.categoryId = categoryId })
            .callBack(object : TinaSingleCallBack<DrainageQuestionResponse?> {
                override fun onSuccess(response: DrainageQuestionResponse?) {
                    val question = try {
                        JsonHelper.fromJson(response?.data, DrainageQuestionResponse.Question::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (question == null || question.switchstatus == "0" || question.list.isNullOrEmpty()) {
                        callBack("0")
                        return
                    }
                    questions.clear()
                    questions.addAll(question.list!!)
                    adapter.setNewData(questions)
                    callBack("1")
                }

                override fun onFail(exception: TinaException?) {
                    callBack("0")
                }
            }).request()
    }

    /** Opens the question list with at most [count] questions. */
    fun openQuestUI(count: Int) {
        if (questions.isEmpty()) return
        showHalfAnim()
        val shown = questions.take(count.coerceAtLeast(1))
        if (shown.size != adapter.data.size) {
            adapter.setNewData(shown.toMutableList())
        }
        findViewById<View>(R.id.rl_question).visibility = View.GONE
        findViewById<View>(R.id.rl_title).visibility = View.VISIBLE
        findViewById<View>(R.id.recycler_view).visibility = View.VISIBLE
    }

    private fun closeQuestUI() {
        if (adapter.data.size != questions.size) {
            adapter.setNewData(questions)
        }
        findViewById<View>(R.id.rl_title).visibility = View.GONE
        findViewById<View>(R.id.recycler_view).visibility = View.GONE
        findViewById<View>(R.id.rl_question).visibility = View.VISIBLE
    }

    /** Slides the entry half out to the side (while the page scrolls). */
    fun hideHalfAnim() {
        if (halfHidden) return
        halfHidden = true
        val entry = findViewById<View>(R.id.rl_question)
        entry.animate().translationX(entry.width / 2f).alpha(0.5f).setDuration(300).start()
    }

    /** Brings the entry fully back. */
    fun showHalfAnim() {
        if (!halfHidden) return
        halfHidden = false
        findViewById<View>(R.id.rl_question).animate().translationX(0f).alpha(1f).setDuration(300).start()
    }

    interface OnItemListener {
        fun itemClick(msg: String, arrayScean: Array<Int>)
    }
}
