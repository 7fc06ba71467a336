/*
 * Lists the hot topics read from the local data cache under IM_BUYER_HOT_KEY, with no network
 * request. Each row shows a title and opens the "web" bundle with the item's link as "url". A
 * cached value that is missing, not a GetIMHotConfigReponse.Data, or has a null or empty list
 * shows the empty view instead. Both refresh and load-more are disabled, so the list is filled
 * once in onCreate.
 */
package com.alvatia.bundle_im

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetIMHotConfigReponse
import com.alvatia.config.DataCacheConfig
import kotlinx.android.synthetic.main.activity_im_hot.*

class IMHotActivity : BaseActivity() {

     // Set once by updateUI; it stays null when the empty view is shown.
     var mAdpter: ListViewAdpter?=null

  // An inner class, so the click handler can pass this@IMHotActivity as the navigation context.
  inner class ListViewAdpter : BaseQuickAdapter<GetIMHotConfigReponse.IMHot, BaseViewHolder> {

       constructor(data: List<GetIMHotConfigReponse.IMHot>) : super(R.layout.item_im_hot, data)

       override fun convert(helper: BaseViewHolder, item: GetIMHotConfigReponse.IMHot?) {
           if(item == null) return

           val textView = helper.getView<TextView>(R.id.tv_title);
           textView.text=item.title
           helper.itemView.setOnClickListener{
               val bundle = Bundle()
               bundle.putString("url", item.link)
               ZbjContainer.getInstance().goBundle(this@IMHotActivity,
                       "web", bundle)
           }
       }
   }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_im_hot)
        initView()
        initData()
    }

    private fun initData() {
        // The type check below covers a missing entry and a value of another type in the same way.
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.IM_BUYER_HOT_KEY)
    if(modelData is GetIMHotConfigReponse.Data){
        if(modelData.list==null||modelData.list!!.isEmpty()){
          initEmpty()
        }else{
          updateUI(modelData.list!!)
        }
    }else{
        initEmpty()
    }


    }

    private fun initEmpty() {
        recyclerView.visibility=View.GONE;
        emptyView.visibility=View.VISIBLE;
    }

    // Replaces any adapter with a new one over the cached list, without copying it.
    private fun updateUI(datas: List<GetIMHotConfigReponse.IMHot>) {

        mAdpter = ListViewAdpter(datas);
        recyclerView.setAdapter(mAdpter)

    }


    private fun initView() {
        topbar?.setTitle("近期热点")
        topbar?.addLeftBackImageButton()?.setOnClickListener { v -> onBackPressed() }

        smartRefreshLayout.setEnableLoadMore(false)
        // Refresh is switched off as well, since the data comes only from the cache read in
        // initData.
        smartRefreshLayout.setEnableRefresh(false)
        val layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager)
        //设置分割线
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#e5e5e5"))
                .size(1)
                .build())

    }



}
