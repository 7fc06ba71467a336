/*
 * Lets the user reorder member companies that are grouped under section titles, then saves that
 * order. initData fetches the groups and flattens them into one list: each non-empty group becomes
 * a title row with type 1, 2, 3… followed by its company rows. That list lives in the adapter's
 * data, which all three stages share. Drag callbacks swap entries in that list in place, and
 * setOrder later reads it back. Only rows with type 0 count as companies, both as move targets and
 * in the saved id list.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.adapter.MemberOrderAdapter
import com.alvatia.bundle_enterprise.mdel.MemberOrderRequest
import com.alvatia.bundle_enterprise.mdel.MemberOrderResponse
import com.alvatia.bundle_enterprise.mdel.SetMemberOrderRequest
import com.alvatia.bundle_enterprise.mdel.SetMemberOrderResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.MyItemTouchHelper
import com.alvatia.widget.BoldQMUITopBar
import java.util.Collections
import org.greenrobot.eventbus.EventBus

class MemberOrderActivity : BaseActivity() {
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var memberOrderAdapter: MemberOrderAdapter? = null
    companion object {
        /**
         * Starts the screen with no extras, since everything it shows comes from the network.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MemberOrderActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        setContentView(R.layout.activity_member_order)
        // initView must run before initData, because the response callback uses the adapter
        // through ?. and would silently skip setNewData if the adapter were still null.
        initView()
        initData()
    }

    private fun initView() {
        val topbar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar).apply {
            setTitle("展示顺序")
        }
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        memberOrderAdapter = MemberOrderAdapter()
        findViewById<RecyclerView>(R.id.rlvContent).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlvContent).adapter = memberOrderAdapter
        // The lambda receives the from and to positions of a move and swaps those two entries
        // directly in the adapter's data list, so the order on screen and the order saved stay the
        // same.
        val myItemTouchHelper =
            MyItemTouchHelper(memberOrderAdapter?.data, memberOrderAdapter) { fromPosition, toPosition ->
                if (fromPosition != null && fromPosition != -1 && toPosition != -1) {
                    val data = memberOrderAdapter?.data
                    // A swap only exchanges two slots, so moving a row from 1 to 3 needs
                    // successive steps (1↔2, then 2↔3) to keep the rows between them in order.
                    Collections.swap(data, fromPosition, toPosition!!)
                    memberOrderAdapter!!.notifyDataSetChanged()
                }
            }
        myItemTouchHelper.setSwipteListener(object : MyItemTouchHelper.SwaipeListener {
            // 根据位置是否可以进行滑动
            override fun canSwipe(fromPosition: Int, toPosition: Int): Boolean {

                // Accepts a target only if it is inside the list and holds a type 0 row. For
                // example, with [title(1), A(0), B(0), title(2), C(0)], target 2 is allowed and
                // target 3 is refused, so title rows never move. If data is null, the bound
                // becomes 1 and get yields null, so the result is false.
                return toPosition >= 0 && toPosition < (memberOrderAdapter?.data?.size ?: 1)
                        && memberOrderAdapter?.data?.get(toPosition)?.type == 0
            }
        })
        // Wraps the custom callback and attaches it to the same RecyclerView that shows the
        // adapter.
        mItemTouchHelper = ItemTouchHelper(myItemTouchHelper)
        mItemTouchHelper!!.attachToRecyclerView(findViewById<RecyclerView>(R.id.rlvContent))
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            // The click is logged before the save request is sent.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("confirm", null)as ZbjClickElement)
            setOrder()
        }
    }

    private fun initData() {
        Tina.build().call(MemberOrderRequest()).callBack(object : TinaSingleCallBack<MemberOrderResponse> {
            override fun onSuccess(response: MemberOrderResponse) {
                if (response.data != null) {
                    val list = arrayListOf<MemberOrderResponse.ResCompanyDisplayVO>()
                    // The counter starts at 1, so title rows never get type 0, which marks company
                    // rows.
                    var index = 1
                    response.data!!.forEach {
                        // Groups with a null or empty companyList add no title row and don't use
                        // up an index.
                        if (it.companyList != null && it.companyList?.isNotEmpty() == true) {
                            val resCompanyDisplayVO = MemberOrderResponse.ResCompanyDisplayVO()
                            resCompanyDisplayVO.type = index
                            resCompanyDisplayVO.companyName = it.title
                            list.add(resCompanyDisplayVO)
                            list.addAll(it.companyList!!)
                            index++
                        }

                    }
                    // Replaces the adapter data. A null response.data leaves the list as it was.
                    memberOrderAdapter?.setNewData(list)
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }

    private fun setOrder() {
        // Reads the current adapter list, so any drag swaps are already reflected in the order.
        val data = memberOrderAdapter?.data
        val list = arrayListOf<String>()
        data?.forEach {
            if (it.type == 0) {
                // Companies with a null companyId are left out of the saved list.
                it.companyId?.let { it1 -> list.add(it1) }
            }
        }
        val setMemberOrderRequest = SetMemberOrderRequest()
        setMemberOrderRequest.companyIdList?.clear()
        setMemberOrderRequest.companyIdList = list
        Tina.build().call(setMemberOrderRequest).callBack(object : TinaSingleCallBack<SetMemberOrderResponse> {
            override fun onSuccess(response: SetMemberOrderResponse) {
                // The refresh event is posted and the screen closed only when the server returns
                // true; any other result keeps the user here.
                if (response.data != null && response.data == true) {
                    EventBus.getDefault().post("refreshEnterpriseList")
                    finish()
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }

}
