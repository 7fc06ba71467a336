/*
 * Builds the 评价 block of a talent page. bindView can run again with new data: each call sets every
 * visibility it touches, so the filled and empty states can follow each other. In the filled state
 * the comments go to an AppraiseDetailAdapter, and the more button opens
 * ZbjBuyerScheme.APPRAISE_DETAIL with the userId of that call after logging clickCommentMore.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_personnel.adapter.AppraiseDetailAdapter
import com.alvatia.bundle_personnel.model.PersonelCommentResponse
import com.alvatia.config.ClickElement
import com.alvatia.container.ZbjBuyerScheme

/**
 * 【评价】: the comment count and the first comments; 查看更多 opens all comments of the user
 * (AppraiseDetailActivity). No comments shows the empty text.
 */
class PersonelPJView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        // The layout is inflated with this view as its parent, so its children become direct
        // children and findViewById on this view reaches them.
        LayoutInflater.from(context).inflate(R.layout.layout_personel_pj_2, this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off so the list does not scroll on its own inside the page but moves
        // with the outer scroll.
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
    }

    fun bindView(data: PersonelCommentResponse?, userId: String) {
        // A null response and a null total both give 客户评价(0).
        findViewById<TextView>(R.id.mTvPj).text = "客户评价(${data?.total ?: 0})"
        val comments = data?.commentList
        // A null response, a null list and an empty list all take this branch, which also hides
        // the more button.
        if (comments.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvEmpty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            findViewById<TextView>(R.id.mTvMore).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_empty).visibility = View.GONE
        findViewById<TextView>(R.id.mTvEmpty).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        // A new adapter is set on each bind, so the list shows only the comments of this call.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = AppraiseDetailAdapter(comments, context)
        // More comments than shown here can be read on the detail page.
        findViewById<TextView>(R.id.mTvMore).visibility =
            if ((data.total ?: 0) > comments.size) View.VISIBLE else View.GONE
        // The listener is replaced on each bind, so a tap always sends the userId of the latest
        // call.
        findViewById<TextView>(R.id.mTvMore).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickCommentMore", null))
            ZbjContainer.getInstance().goBundle(context, ZbjBuyerScheme.APPRAISE_DETAIL, Bundle().apply {
                putString("userId", userId)
            })
        }
    }
}
