/*
 * Shows a five-column grid of channel entries fetched from the server, keeping only entries whose
 * switchState is 1. onCreate sets the layout and a light status bar, then initView attaches the
 * grid layout manager before initData sends the request. On success, setData installs a new
 * ChannelAllAdapter. Each cell shows an icon and title and is sized as a square fraction of the
 * screen width. A click logs the cell's row, column and title, then opens the "web" bundle with
 * the entry's jumpUrl. A failed request is ignored, so the grid stays empty.
 */
package com.alvatia.bundle_channel

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_channel.modle.ChannelAllRequest
import com.alvatia.bundle_channel.modle.ChannelAllResponse
import com.alvatia.config.ClickElement

class ChannelV4Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_all_v4)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // The span count of 5 must match the divisor 5 in the adapter's row, column and cell-size
        // arithmetic.
        val gridLayoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
    }

    private fun initData() {
        val request = ChannelAllRequest()
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ChannelAllResponse> {
                override fun onSuccess(reponse: ChannelAllResponse?) {
                    // A null response, null data, or null or empty list skips setData, so no
                    // adapter is ever set.
                    if (reponse?.data?.channelList.isNullOrEmpty().not()) {
                        val channelList: MutableList<ChannelAllResponse.ChannelContentItem> =
                            ArrayList()
                        for (i in reponse?.data?.channelList ?: mutableListOf()) {
                            // Entries with any other switchState are dropped, and the kept entries
                            // stay in server order.
                            if (i.switchState == 1) {
                                channelList.add(i)
                            }
                        }
                        setData(channelList)
                    }
                }

                override fun onFail(e: TinaException) {
                }
            })
            .request()
    }


    /**
     * Each call builds a new adapter, which replaces any adapter already on the list.
     */
    private fun setData(channelList: MutableList<ChannelAllResponse.ChannelContentItem>) {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = ChannelAllAdapter(channelList)
    }

    inner class ChannelAllAdapter(data: MutableList<ChannelAllResponse.ChannelContentItem>) :
        BaseQuickAdapter<ChannelAllResponse.ChannelContentItem, BaseViewHolder>(
            R.layout.item_line_icon_new,
            data
        ) {
        override fun convert(helper: BaseViewHolder?, item: ChannelAllResponse.ChannelContentItem?) {
            val iv: ImageView? = helper?.getView(R.id.icon)
            val title: TextView? = helper?.getView(R.id.title)
            ZbjImageCache.getInstance().downloadImage(iv, item?.imgUrl, R.drawable.lib_adver_bundle_gray)
            title?.text = item?.mainTitle
            // When helper is null the position falls back to 0. For example, position 7 gives row
            // 7/5+1 = 2 and column 7%5+1 = 3.
            var position = helper?.adapterPosition ?: 0
            // 1-based row and column in the five-column grid, used for click logging
            val rowIndex = position / 5 + 1
            val columnIndex = position % 5 + 1
            helper?.itemView?.setOnClickListener {
                // The logged text joins the row digits, the column digits and mainTitle with no
                // separator, so position 7 titled "A" logs "23A".
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("channel",rowIndex.toString() + columnIndex.toString() + item?.mainTitle))
                // The target page gets the item's jumpUrl under the "url" key.
                ZbjContainer.getInstance()
                    .goBundle(this@ChannelV4Activity, "web", Bundle().apply {
                        putString("url", item?.jumpUrl)
                    })
            }
            // Width and height both use (WIDTH − 24dp) / 5 with integer division, so cells are
            // square. For example, WIDTH 1080 at density 3 gives (1080 − 72) / 5 = 201 px.
            helper?.itemView?.layoutParams?.width =
                (ZbjBaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 24F)) / 5
            helper?.itemView?.layoutParams?.height =
                (ZbjBaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 24F)) / 5
        }
    }
}
