/*
 * Compound LinearLayout that inflates its common-question layout into itself and fills an inner
 * RecyclerView with question items through CommonQuestionAdapter. Both constructors inflate at
 * creation, so setTitle and updateView can look up child views at any time afterward.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.adapter.CommonQuestionAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class CommonQuestionView : LinearLayout {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_common_question,this)
    }

    fun setTitle(title: String?){
        findViewById<TextView>(R.id.tv_common_question).text = title
    }

    fun updateView(
        serviceQuestions: MutableList<ServiceStandardResponse.ServiceQuestions>?,
        ensureType: Int?
    ) {
        // ensureType 4 swaps the header image background; other values keep the layout's default,
        // and nothing resets it if a later call passes another type.
        if (ensureType == 4) {
            findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
        }
        findViewById<RecyclerView>(R.id.rlvCommonQuestion).layoutManager = LinearLayoutManager(context)
        val adapter = CommonQuestionAdapter(context,ensureType)
        findViewById<RecyclerView>(R.id.rlvCommonQuestion).adapter = adapter
        adapter.setNewData(serviceQuestions)
    }
}
