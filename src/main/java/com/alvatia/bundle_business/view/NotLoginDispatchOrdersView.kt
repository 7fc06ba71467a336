/*
 * Inflates a not-logged-in layout and fills its icon, title, subtitle and content from a
 * TaskOrderResponse. Taps on the login text are forwarded to the LoginClickListener.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telnoren.lite.R
import com.alvatia.bundle_business.model.response.TaskOrderResponse

/**
 * 未登录布局
 *
 */
class NotLoginDispatchOrdersView : LinearLayout {

    /**
     * Public, so it can be set directly as well as through setLoginStatusListener. A tap before
     * either is set does nothing.
     */
    var listener : LoginClickListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.send_orders_not_login, this)


        findViewById<TextView>(R.id.ordersLogin).apply {
            setOnClickListener {
                listener?.clicked()
            }
        }
    }

    /**
     * An empty pic keeps the previous image, and a null title or subtitle blanks that text.
     */
    fun setNotLoginTextData(taskOrderResponse: TaskOrderResponse){
        if(!TextUtils.isEmpty(taskOrderResponse.pic)){
            Glide.with(context)
                .load(taskOrderResponse.pic)
                .into(findViewById<ImageView>(R.id.ivNotLoginIcon))
        }

        findViewById<TextView>(R.id.tvNotLoginTitle).apply {
            text = taskOrderResponse.title ?: ""
        }

        findViewById<TextView>(R.id.tvNotLoginSubTitle).apply {
            text = taskOrderResponse.subtitle ?: ""
        }

        // Non-empty entries are joined with newlines without a trailing one, so ["a", "", "b"]
        // shows a and b on two lines. A null list, or one whose entries are all empty, leaves
        // tvNotLoginContent unchanged.
        taskOrderResponse.contentList?.apply {
            if(this.size>0){
                val sb = StringBuffer()
                taskOrderResponse.contentList?.forEach {
                    if (!TextUtils.isEmpty(it)){
                        sb.append(it).append("\n")
                    }
                }

                if (sb.isNotEmpty()){
                    if(sb.lastIndexOf("\n")>0){
                        findViewById<TextView>(R.id.tvNotLoginContent).apply {
                            text = sb.subSequence(0,sb.lastIndexOf("\n"))
                        }
                    }else{
                        findViewById<TextView>(R.id.tvNotLoginContent).apply {
                            text = sb.toString()
                        }
                    }

                }
            }
        }
    }

    fun setLoginStatusListener(listener: LoginClickListener){
        this.listener = listener
    }

    interface LoginClickListener{
        fun clicked()
    }
}
