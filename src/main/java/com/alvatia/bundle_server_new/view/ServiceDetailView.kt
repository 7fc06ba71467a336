/*
 * Shows service details: a rich-text description, a list of attributes laid out by
 * AutoLineFeedLayoutManager, and a common-questions section. Both constructors inflate the layout
 * into this view. setTitle sets the tv_common_question text. updateView fills all three parts and
 * passes a fixed title to showQuestions, which can also be called on its own.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_server_new.adapter.ServiceAttrsAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.utils.RichTextUtil

class ServiceDetailView : LinearLayout {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // With this view as the root, the layout's views are attached as its children.
        View.inflate(context, R.layout.view_service_detail, this)
    }

    fun setTitle(title: String?) {
        (findViewById<View>(R.id.tv_common_question) as TextView).text = title
    }

    fun updateView(serviceDesc: String?, serviceAttrs: List<ServiceStandardResponse.ServiceAttrValues>?, questionList: List<ServiceStandardResponse.ServiceQuestions>?, ensureType: Int?) {
        // A null or empty description leaves tvDescription as it was; otherwise RichTextUtil
        // renders the text into it.
        if (!serviceDesc.isNullOrEmpty()) {
            RichTextUtil(context,(findViewById<View>(R.id.tvDescription) as TextView),true).setRichContent(serviceDesc)

        }
        // The attribute block is shown only for a non-empty list. Each call sets a new layout
        // manager and a new adapter, and ensureType is passed to that adapter.
        if (serviceAttrs != null && serviceAttrs.size > 0) {
            findViewById<LinearLayout>(R.id.llAttr).visibility = View.VISIBLE
            (findViewById<View>(R.id.rlv) as RecyclerView).layoutManager = AutoLineFeedLayoutManager()
            val adapter = ServiceAttrsAdapter(context,ensureType)
            (findViewById<View>(R.id.rlv) as RecyclerView).adapter = adapter
            adapter.setNewData(serviceAttrs)
        } else {
            findViewById<LinearLayout>(R.id.llAttr).visibility = View.GONE
        }

        showQuestions("常见问题", questionList,ensureType)
    }

    fun showQuestions(detailTitle: String?, questionList: List<ServiceStandardResponse.ServiceQuestions>?, ensureType: Int?) {
        // A null or empty list leaves the question view's visibility unchanged; it is not hidden
        // here.
        if (questionList != null && questionList.size > 0) {
            findViewById<CommonQuestionView>(R.id.commonQuestionView).visibility = View.VISIBLE
            findViewById<CommonQuestionView>(R.id.commonQuestionView).setTitle(detailTitle)
            (findViewById<View>(R.id.commonQuestionView) as CommonQuestionView).setTitle("常见问题")
            (findViewById<View>(R.id.commonQuestionView) as CommonQuestionView).updateView(questionList?.toMutableList(),ensureType)
        }
    }
}
