package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.view.ViewPaperPointView
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import java.io.Serializable

class QrqmServiceCardAdapter(
    var context: Context
) : BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean?>() {

    /**
     * One pool is handed to every nested page view, so child item views recycled on one page or
     * row can be reused by another.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    //显示橱窗
    private fun showCaseClick(
        item: FCaseVO,
        adapter: QrqmServiceCardAdapter,
        view: View?
    ) {
        // Nothing is logged when the tap counts as a fast repeat.
        val id = item.id
        if (QQUtils.isFastClick()) return
        // The ad click is reported only when both the ad record and its id are present.
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        // The case is reported twice, once under "case_detail" and once under "IM", with the same
        // id and position.
        AdvClickUtils.onAdCaseClick(adapter.mContext, item.adDto, item.pdcode, "case_detail", item.id.toString(), item.pst)
        AdvClickUtils.onAdCaseClick(adapter.mContext, item.adDto, item.pdcode, "IM", item.id.toString(), item.pst)
        // The log entry falls back to an empty cell code when the callback gives null.
        adapter.fetChanceId(item) { cellCode, pst, check ->
            val clickElement = ClickElement(
                "USERS_BUY_DYNAMIC_IS_RECOMMENDED_CICKS",
                cellCode ?: ""
            )
            ZbjClickManager.getInstance().insertNormalLog(clickElement)
        }
    }

    //橱窗详情
    private fun showCaseDetail(item: FCaseVO, adapter: QrqmServiceCardAdapter, view: View?) {
        // Unlike the showcase click, this path has no fast-click guard.
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        AdvClickUtils.onAdCaseClick(adapter.context, item.adDto, item.pdcode, "case_detail", item.id.toString(), item.pst)
        ZbjContainer.getInstance().goBundle(adapter.context, "shopcase_detail", Bundle().apply {
            putLong("directoryId", item.id.toLong())
            putString("pst", item.pst)
            putSerializable("adDto", item.adDto as Serializable?)
            // When shopVO is null, Kotlin's toString on null passes the text "null" rather than a
            // missing value.
            putString("shopId", item.shopVO?.id.toString())
        })
    }

    //猜你喜欢
    private fun showGuess(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        // Returning early leaves the pager exactly as the previous bind left it.
        if (item?.guessList.isNullOrEmpty()) return

        var list : ArrayList<View> = ArrayList()
        // At most 12 guesses are shown, which gives at most 3 pages of 4. subList returns a view
        // backed by guessList, not a copy.
        var serLsit = if (item?.guessList!!.size > 12){ item.guessList.subList(0,12)}else item.guessList
        val size: Int = serLsit.size
        //绑定view
        val count = size / 4 + if (size % 4 > 0) 1 else 0
        for (i in 0 until count) {
            if (i * 4 > size) {
                return
            }
            var end = (i + 1) * 4
            // The last page is clipped to the list end, so it may hold fewer than 4 items.
            if (end > size) {
                end = size
            }
            var view = RecommendItemGuessView(mContext)
            view.updateData(serLsit.subList(i * 4,end),viewPool)
            list.add(view)
        }
        val viewpager: ViewPager = holder.getView(com.taobao.weex.R.id.viewpager) as ViewPager
        val viewPaper: ViewPaperPointView = holder.getView(com.telnoren.lite.R.id.pager_point) as ViewPaperPointView

        viewpager.adapter = MyPagerAdapter(mContext,list)
        // This keeps two pages alive on each side. With at most 3 pages, every page stays built.
        viewpager.setOffscreenPageLimit(2)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(editor: Int) {
                viewPaper.selectPoint(editor)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        viewPaper.bindView(list.size)
        viewPaper.setPageIndicator(com.telnoren.lite.R.drawable.point_select2, com.telnoren.lite.R.drawable.point_unselect2)
        // The dots and the pager are both reset to page 0 because a recycled holder may still show
        // an earlier page.
        viewPaper.selectPoint(0)
        viewpager.setCurrentItem(0)
    }

    //显示热销
    private fun showHotSale(holder: RecyclerViewHolder, position: Int,item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        // An empty hot-sale card hides the whole row instead of showing an empty pager.
        if(item?.cardDataList.isNullOrEmpty()){
            holder.itemView.visibility = View.GONE
            return
        }
        // The non-empty check above makes index 0 valid. The first card's category is used for the
        // click on the whole card.
        var category_type = item?.cardDataList!![0].categoryId
        //绑定数据
        holder.getTextView(com.telnoren.lite.R.id.tv_case_name).text = item?.cardMainKeyword.string()

        holder.getView(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "home_hotsale",
                "" + category_type
            ))
            ZbjContainer.getInstance().goBundle(it.context, "search_main", Bundle().apply {
                putString("categoryType", "" + category_type)
            })
        }

        var list : ArrayList<View> = ArrayList()
        val size: Int  = item?.cardDataList?.size?:0
        //绑定view
        val count = size / 3 + if (size % 3 > 0) 1 else 0
        for (i in 0 until count) {
            if (i * 3 > size) {
                return
            }
            var end = (i + 1) * 3
            if (end > size) {
                end = size
            }
            var view = RecommendItemServiceView(mContext).apply {
                updateData(true,item?.cardDataList!!.subList(i*3,end),viewPool)
            }
            list.add(view)
        }
        val viewpager: ViewPager = holder.getView(com.taobao.weex.R.id.viewpager) as ViewPager
        val viewPaper: ViewPaperPointView = holder.getView(com.telnoren.lite.R.id.pager_point) as ViewPaperPointView

        viewpager.adapter = MyPagerAdapter(mContext,list)
        viewpager.setOffscreenPageLimit(2)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(editor: Int) {
                viewPaper.selectPoint(editor)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        viewPaper.bindView(list.size)
        viewPaper.setPageIndicator(com.telnoren.lite.R.drawable.point_select2, com.telnoren.lite.R.drawable.point_unselect2)
        viewPaper.selectPoint(0)
        viewpager.setCurrentItem(0)

    }

    //显示资讯
    private fun showInformation(holder: RecyclerViewHolder, position: Int,item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        // The container click is set before the empty check, so it stays active even when there
        // are no entries.
        holder.getView(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "information",
                "https://m.service-market.example/bd?tId=1",
            ))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url","https://m.service-market.example/bd?tId=1")
            })
        }
        if(item?.cardDataList.isNullOrEmpty()){
            return
        }
        // Only the first three entries are ever shown. Any beyond index 2 are ignored.
        val size = item?.cardDataList?.size?:0
        if(size==1) {
            holder.getView(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_2).visibility = View.GONE
            holder.getView(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            // vv_1 is shown only together with ll_2, and vv_2 only together with ll_3.
            holder.getView(com.telnoren.lite.R.id.vv_1).visibility = View.GONE
            holder.getView(com.telnoren.lite.R.id.vv_2).visibility = View.GONE

            var textView1 = holder.getTextView(com.telnoren.lite.R.id.tv_title1)
            // Each title opens its own entry's url, which is separate from the container's fixed
            // url.
            textView1.text = item?.cardDataList?.get(0)?.title

            textView1.clickWithTrigger {
                ZbjContainer.getInstance().goBundle(textView1.context, "web", Bundle().apply {
                    putString("url", item?.cardDataList?.get(0)?.url)
                })
            }

            return
        }

        if(size==2){
            holder.getView(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            holder.getView(com.telnoren.lite.R.id.vv_1).visibility = View.VISIBLE
            holder.getView(com.telnoren.lite.R.id.vv_2).visibility = View.GONE

            var textView1 = holder.getTextView(com.telnoren.lite.R.id.tv_title1)
            textView1.text = item?.cardDataList?.get(0)?.title
            textView1.clickWithTrigger {
                ZbjContainer.getInstance().goBundle(textView1.context, "web", Bundle().apply {
                    putString("url", item?.cardDataList?.get(0)?.url)
                })
            }

            var textView2 = holder.getTextView(com.telnoren.lite.R.id.tv_title2)
            textView2.text = item?.cardDataList?.get(1)?.title
            textView2.clickWithTrigger {
                ZbjContainer.getInstance().goBundle(textView2.context, "web", Bundle().apply {
                    putString("url", item?.cardDataList?.get(1)?.url)
                })
            }
            return
        }

        // This path covers three or more entries and reads indices 0 to 2.
        holder.getView(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
        holder.getView(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
        holder.getView(com.telnoren.parttime.R.id.ll_3).visibility = View.VISIBLE
        holder.getView(com.telnoren.lite.R.id.vv_1).visibility = View.VISIBLE
        holder.getView(com.telnoren.lite.R.id.vv_2).visibility = View.VISIBLE

        var textView1 = holder.getTextView(com.telnoren.lite.R.id.tv_title1)
        textView1.text = item?.cardDataList?.get(0)?.title
        textView1.clickWithTrigger {
            ZbjContainer.getInstance().goBundle(textView1.context, "web", Bundle().apply {
                putString("url", item?.cardDataList?.get(0)?.url)
            })
        }

        var textView2 = holder.getTextView(com.telnoren.lite.R.id.tv_title2)
        textView2.text = item?.cardDataList?.get(1)?.title
        textView2.clickWithTrigger {
            ZbjContainer.getInstance().goBundle(textView2.context, "web", Bundle().apply {
                putString("url", item?.cardDataList?.get(1)?.url)
            })
        }

        var textView3 = holder.getTextView(com.telnoren.lite.R.id.tv_title3)
        textView3.text = item?.cardDataList?.get(2)?.title
        textView3.clickWithTrigger {
            ZbjContainer.getInstance().goBundle(textView3.context, "web", Bundle().apply {
                putString("url", item?.cardDataList?.get(2)?.url)
            })
        }
    }

}
