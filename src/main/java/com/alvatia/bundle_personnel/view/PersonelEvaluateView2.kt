/*
 * Inflates the evaluation layout into itself when constructed and offers buildWith, which returns
 * the same view so creation and binding read as one chain.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telnoren.lite.R
import com.alvatia.bundle_personnel.model.PersonelCommentResponse

class PersonelEvaluateView2(mContext: Context) : LinearLayout(mContext) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_personel_evalute_2, this, true)
    }

    fun buildWith(data: PersonelCommentResponse.CommentList?): PersonelEvaluateView2 {
        return this
    }

}
