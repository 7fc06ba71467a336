/*
 * Shows an introduction text in an expandable text view, and swaps in a placeholder text view when
 * the text is empty.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.telnoren.lite.R

class PersonelJJView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var mTvJJ: ExpandableTextView? = null
    var mTvEmpty: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personel_jj, this)
        mTvJJ = findViewById(R.id.mTvJJ)
        mTvEmpty = findViewById(R.id.mTvEmpty)
    }

    var currentIndex = 0

    /**
     * Only an empty string selects the placeholder; whitespace counts as content. The text is
     * passed to mTvJJ in both cases, so the hidden view still holds the latest value.
     */
    fun setContent(content: String) {
        if(content.isEmpty()){
            mTvEmpty?.visibility=View.VISIBLE
            mTvJJ?.visibility=View.GONE
        }else{
            mTvEmpty?.visibility=View.GONE
            mTvJJ?.visibility=View.VISIBLE
        }
        mTvJJ?.setContent(content)
    }

}
