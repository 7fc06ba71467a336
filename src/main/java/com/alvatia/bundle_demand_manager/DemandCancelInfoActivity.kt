/*
 * Shows the cancel reasons for one demand and returns the chosen reason to the caller. onCreate
 * reads the demand id from the intent, sets up the list and requests the reasons over the network,
 * and the adapter's list is filled when the response arrives. The confirm button then takes the
 * last item marked in any group, or else the adapter's free-text reason. It puts the reason and
 * its id into the result intent and finishes.
 */
package com.alvatia.bundle_demand_manager

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.CancelInfoItemAdapter
import com.alvatia.bundle_demand_manager.model.request.DemandCancelInfoRequest
import com.alvatia.bundle_demand_manager.model.response.DemandCancelInfoResponse
import com.alvatia.config.ClickElement

class DemandCancelInfoActivity : BaseActivity() {

  var publishType: String? = null
  var publishMode: String? = null
  var bidResult: String? = null
  /**
   * Taken from the "demandId" extra in onCreate, and null when the extra is absent.
   */
  var currentDemandId: String? = null
  /**
   * Assigned in onCreate before the network callback or the confirm listener can touch it.
   */
  lateinit var mAdapter: CancelInfoItemAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_demand_cancel)
    findViewById<TextView>(R.id.tv_title).text = "取消任务"
    findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

    publishType = intent.getStringExtra("publishType")
    publishMode = intent.getStringExtra("publishMode")
    bidResult = intent.getStringExtra("bidResult")
    currentDemandId = intent.getStringExtra("demandId")

    // Starts empty, so the list shows nothing until onSuccess calls replaceData.
    mAdapter = CancelInfoItemAdapter(mutableListOf())
    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.apply {
      layoutManager =
          LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
      addItemDecoration(
          HorizontalDividerItemDecoration.Builder(this.context)
              .color(Color.TRANSPARENT)
              .size(ZbjConvertUtils.dip2px(this.context, 10f))
              .build())
      setHasFixedSize(true)
      isNestedScrollingEnabled = true
      adapter = mAdapter
    }
    val request = DemandCancelInfoRequest()
    // Without a "demandId" extra the request is sent with -1 as the id.
    request.demandId = if (currentDemandId != null) currentDemandId!!.toLong() else -1

    Tina.build().call(request).callBack(object :
            TinaSingleCallBack<DemandCancelInfoResponse> {
      override fun onSuccess(response: DemandCancelInfoResponse?) {
        // A null response or null data leaves the current list as it is.
        if(response != null){
          val data = response.data
          if(data != null){
            mAdapter.replaceData(data.list)
          }
        }
      }

      override fun onFail(exception: TinaException) {
        // The failure is shown only as a tip, and the list stays empty.
        showTip(exception.errorMsg)
      }
    }).request()

    findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
      ZbjClickManager.getInstance().insertNormalLog(ClickElement("determine", null))
      var selectId = ""
      var selectReason = ""
      // Every marked item in every group overwrites the pair, so the last one wins. If marked
      // items sit in groups 1 and 3, the one from group 3 is returned.
      mAdapter.data.forEach {
        it?.items?.forEach {
          if (it?.mark == true) {
            selectReason = it.itemName
            selectId = it.itemId
          }
        }
      }
      // Free text from the adapter is used only when no item is marked, and it must be non-empty.
      if (TextUtils.isEmpty(selectId)) {
        if(mAdapter.resaonContent != null && !TextUtils.isEmpty(mAdapter.resaonContent )){
            val intent = Intent()
            intent.putExtra("reason", mAdapter.resaonContent)
            intent.putExtra("reasonId", mAdapter.resaonContentId)
            // The result code is REQUEST_CODE (4097), so a caller checking for RESULT_OK will not
            // match it.
            setResult(REQUEST_CODE, intent)
            finish()
        }else{
          showTip("请选择关闭原因")
        }
      } else {
        val intent = Intent()
        intent.putExtra("reason", selectReason)
        intent.putExtra("reasonId", selectId)
        setResult(REQUEST_CODE, intent)
        finish()
      }
    }
  }

  companion object {
    const val REQUEST_CODE = 0x1001
  }
}
