/*
 * Renders a row of version tabs, one per ServiceVersions entry, and draws the selected tab on a
 * filled background whose drawable set depends on ensureType. bindData rebuilds the row and stores
 * the list, ensureType and isShowZuominiaoUI in fields that updateItem and selectItem read later.
 * When isShowZuominiaoUI is true, bindData leaves out entries whose standCustMode is non-null.
 * Tabs are found again by their index tag rather than by child position, because skipped entries
 * leave gaps in the row.
 */
package com.alvatia.bundle_server_new.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class ServiceTabView : LinearLayout {
    /**
     * List index of the highlighted tab; bindData does not reset it, so after a rebind the same
     * index starts highlighted.
     */
    private var selectIndex = 0
    /**
     * Counts every entry, including skipped ones, and this count decides which position gets the
     * top-right background.
     */
    private var totalSize = 0
    private var ensureType: Int? = null
    private var currentShopModelList: List<ServiceStandardResponse.ServiceVersions>? = null
    private var isShowZuominiaoUI:Boolean? = null

    var operListener: OperListener? = null

    interface OperListener {
        fun onItemSelect(position: Int, item: ServiceStandardResponse.ServiceVersions)
    }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        View.inflate(context, R.layout.view_service_tab, this)
    }

    fun bindData(
        shopModelList: List<ServiceStandardResponse.ServiceVersions>?,
        ensureType: Int?,
        isShowZuominiaoUI: Boolean? =null
    ) {
        // Cleared before the null check, so a null list leaves the row empty.
        findViewById<LinearLayout>(R.id.root_lay).removeAllViews()
        if (shopModelList == null) return
        this.ensureType = ensureType
        currentShopModelList = shopModelList
        this.isShowZuominiaoUI =isShowZuominiaoUI
        totalSize = shopModelList.size

        for (i in 0 until shopModelList.size) {
            val temp = shopModelList[i]
            if (!(temp.standCustMode!=null && isShowZuominiaoUI == true)){
                val inflate: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_service_tab, findViewById(R.id.root_lay), false)
                val mTextView = inflate.findViewById<TextView>(R.id.tab_text)
                if (ensureType == 4) {
                    mTextView.setTextColor(Color.parseColor("#E30505"))
                }else{
                    mTextView.setTextColor(Color.parseColor("#FF6900"))
                }
                // Entries with a non-null standCustMode show a fixed label instead of verVal.
                if (temp.standCustMode!=null) {
                    mTextView.text = "定制"
                } else {
                    mTextView.text = temp.verVal
                }
                // 自定义  !=null
                if (totalSize == 2 && shopModelList[1].standCustMode != null && isShowZuominiaoUI==true) {
                    //背景色
                    mTextView.setTextColor(Color.parseColor("#ffffff"))
                    // Only the first entry reaches this branch, because the custom second entry is
                    // skipped above; that tab gets a fixed filled look with white text and no tag
                    // or click listener, so it can never be selected.
                    if (ensureType == 4) {
                        mTextView.setBackgroundResource(R.drawable.bg_e30505_top_right)
                    }else{
                        mTextView.setBackgroundResource(R.drawable.bg_ff6900_top_right)
                    }
                }else{
                    updateItem(inflate, i)
                    // Each tab is tagged with its list position so it can be found again.
                    inflate.tag = i
                    inflate.setOnClickListener {
                        selectItem(i)
                        operListener?.onItemSelect(i, temp)
                    }
                }
                findViewById<LinearLayout>(R.id.root_lay).addView(inflate)
            }
        }
    }

    private fun updateItem(itemView: View, pos: Int) {
        val serviceTabTextView: TextView = itemView.findViewById(R.id.tab_text)
        if (selectIndex == pos) {
            //选中
            serviceTabTextView.setTextColor(Color.parseColor("#ffffff"))
            // The background follows position: index 0 gets the top-left drawable, totalSize - 1
            // the top-right one, and any other index the centre one; with a single entry, index 0
            // is matched first. ensureType 4 uses the e30505 drawables and any other value uses
            // the ff6900 ones.
            if (ensureType == 4) {
                when (pos) {
                    0 -> {
                        serviceTabTextView.setBackgroundResource(R.drawable.bg_e30505_4dp_topleft)
                    }
                    totalSize - 1 -> {
                        serviceTabTextView.setBackgroundResource(R.drawable.bg_e30505_topright)
                    }
                    else -> {
                        serviceTabTextView.setBackgroundResource(R.drawable.bg_e30505_center)
                    }
                }
            } else {
                when (pos) {
                    0 -> {
                        serviceTabTextView.setBackgroundResource(R.drawable.bg_ff6900_4dp_topleft)
                    }
                    totalSize - 1 -> {
                        serviceTabTextView.setBackgroundResource(R.drawable.bg_ff6900_topright)
                    }
                    else -> {
                        serviceTabTextView.setBackgroundResource(R.drawable.bg_ff6900_center)
                    }
                }
            }
        } else {
            serviceTabTextView.setTextColor(Color.parseColor("#999999"))
            serviceTabTextView.setBackgroundResource(com.telnoren.base.R.color.transparent)
        }
    }

    fun selectItem(pos: Int) {
        val tempSelectIndex = selectIndex
        selectIndex = pos

        // findViewWithTag returns null for skipped or untagged entries, and the let calls below
        // ignore those.
        val removeView: View? = findViewById<LinearLayout>(R.id.root_lay).findViewWithTag(tempSelectIndex)
        val addView: View? = findViewById<LinearLayout>(R.id.root_lay).findViewWithTag(selectIndex)
        // In the two-entry custom case selectIndex has already changed, but no tab is restyled.
        if (totalSize == 2) {
            if (currentShopModelList?.get(1)?.standCustMode != null) {
                if (isShowZuominiaoUI==true) {
                    return
                }
            }
        }

        removeView?.let { updateItem(it, tempSelectIndex) }
        addView?.let { updateItem(it, selectIndex) }
    }
}
