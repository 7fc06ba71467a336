package com.alvatia.publish_demand.v7.view

import android.content.Context
import android.view.LayoutInflater

import com.telnoren.lite.R

/**
 * An empty step placed among the step views; it only holds its place in the page.
 */
class EmptyDemandView(context: Context) : BaseDemandView(context) {

    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.empty_demand_view, this)
    }

    override fun locationYScreen(): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[1]
    }
}
