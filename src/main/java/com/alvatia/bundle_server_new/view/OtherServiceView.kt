/*
 * Inflates a block of extra services into itself. When given a Bundle, it fills a vertical list
 * from the ServiceVersions it carries, or hides the section when that version has no extra
 * services. setTitle and updateView look up views from the inflated layout, so inflation in the
 * constructors must come first. Each updateView call replaces the list's layout manager and
 * adapter instead of reusing them.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_server_new.adapter.ServiceOtherAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class OtherServiceView : LinearLayout {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children directly to this layout.
        View.inflate(context, R.layout.item_other_service, this)
    }

    fun setTitle(title: String?){
        findViewById<TextView>(R.id.tv_oth_title).text = title
    }

    /**
     * Expects data to be non-null and to hold a ServiceVersions under "ServiceVersions".
     * ensureType comes from getInt, which returns 0 when the key is absent. The same ensureType is
     * passed to each adapter that is created.
     */
    fun updateView(data: Bundle?){
        val standard = data?.getSerializable("ServiceVersions") as ServiceStandardResponse.ServiceVersions
        val ensureType: Int = data!!.getInt("ensureType")

        // Only ensureType 4 swaps the header background. Any other value keeps the background from
        // the layout.
        if(ensureType == 4) {
            findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
        }

        findViewById<RecyclerView>(R.id.rlvOtherService).layoutManager = LinearLayoutManager(context)
        val adapter = ServiceOtherAdapter(context, ensureType)
        findViewById<RecyclerView>(R.id.rlvOtherService).adapter = adapter

        // The section shows only when extService is non-null and has at least one entry. For
        // example, a list of two entries makes service_other visible and feeds both entries to the
        // new adapter. A null or empty list sets it to GONE.
        if(standard.extService != null && standard.extService?.size!! > 0){
            findViewById<LinearLayout>(R.id.service_other).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rlvOtherService).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rlvOtherService).setNestedScrollingEnabled(true)
            // adapter2 stays null when context is null, so the list is left without an adapter and
            // setNewData is skipped.
            var adapter2: ServiceOtherAdapter? = null;
            if(context != null){
                adapter2 = ServiceOtherAdapter(context, ensureType)
            }
            findViewById<RecyclerView>(R.id.rlvOtherService).adapter = adapter2
            adapter2?.setNewData(standard.extService)

        }else{
            findViewById<LinearLayout>(R.id.service_other).visibility = View.GONE
        }
    }

}
