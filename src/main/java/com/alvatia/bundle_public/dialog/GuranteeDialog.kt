/*
 * Shows a multi-select list of EnsureLabelInfoItem entries in a bottom dialog and reports the
 * chosen ones when OK is tapped. Callers configure it with the chaining setters setDatas and
 * setClickOKListener before showing it, because onCreate reads dataList once to build the adapter.
 * The adapter reports each toggle through itemCallBack, which updates
 * choiceGuranteeTaskConfigItems, and OK passes that list to the listener and then dismisses.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem
import com.alvatia.bundle_public.adapter.GuranteeDialogAdapter
import com.alvatia.utils.MaxHeightRecyclerView

class GuranteeDialog(val ctx: Context) : BottomDialog(ctx) {
    var dataList: List<EnsureLabelInfoItem>? = null
    var clickedOKListener: ClickedOKListener? = null
    var guranteeDialogAdapter: GuranteeDialogAdapter? = null
    /**
     * Gets a fresh empty list in initData on each onCreate; the OK listener receives this same
     * instance, not a copy.
     */
    lateinit var choiceGuranteeTaskConfigItems: ArrayList<EnsureLabelInfoItem>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gurantee)
        initView()
        initData()
    }
    private fun initView() {
        findViewById<TextView>(R.id.dialog_title)!!.visibility=View.GONE
        findViewById<TextView>(R.id.dialog_cancel)!!.setOnClickListener { this.dismiss() }
        findViewById<TextView>(R.id.dialog_ok)!!.setOnClickListener {
            clickedOKListener?.sureCallBakc(choiceGuranteeTaskConfigItems)
            this.dismiss()
        }
        findViewById<TextView>(R.id.dialog_title)!!.setOnClickListener {
            this.dismiss()
        }
    }

    private fun initData() {
        choiceGuranteeTaskConfigItems = arrayListOf()
        // A null dataList becomes an empty ArrayList, so the dialog then opens with no rows.
        guranteeDialogAdapter = GuranteeDialogAdapter(ctx, (dataList ?: ArrayList()) as MutableList<EnsureLabelInfoItem?>)
        guranteeDialogAdapter?.setItemClickListener(object : GuranteeDialogAdapter.ItemOnClickListener {
            override fun itemCallBack(guranteeTaskConfigItem: EnsureLabelInfoItem, isAdd: Boolean) {
               // Adds only when isAdd is true and the item is absent; every other case removes it,
               // so isAdd true for an item already in the list falls to the else branch and drops
               // it.
               if ((isAdd)&& !choiceGuranteeTaskConfigItems.contains(guranteeTaskConfigItem)){
                    //选择担保
                   choiceGuranteeTaskConfigItems.add(guranteeTaskConfigItem)
                }else{
                   //取消担保
                   choiceGuranteeTaskConfigItems.remove(guranteeTaskConfigItem)
               }
            }
        })
        findViewById<MaxHeightRecyclerView>(R.id.gurantee_recycler)!!.layoutManager  = LinearLayoutManager(ctx)
        findViewById<MaxHeightRecyclerView>(R.id.gurantee_recycler)!!.adapter= guranteeDialogAdapter
    }

    /**
     * Calls made after the dialog is created do not reach the adapter, which was already built
     * from the earlier value.
     */
    fun setDatas(dataList: List<EnsureLabelInfoItem>): GuranteeDialog {
        this.dataList = dataList
        return this
    }
    fun setClickOKListener(clickedOKListener: ClickedOKListener): GuranteeDialog {
        this.clickedOKListener = clickedOKListener
        return this
    }

    fun interface ClickedOKListener {
        fun sureCallBakc(choiceGuranteeTaskConfigItems: ArrayList<EnsureLabelInfoItem>)
    }
}
