/*
 * Shows a shop's service list with a horizontal row of category filters above it, loading pages
 * from the network as the user scrolls. renderView reads the shop id from the Bundle, builds the
 * view, then starts two independent requests: one fills the filter row, the other loads page 1 of
 * services. Choosing a filter or reaching the footer calls doShopService again, which shares
 * current and serviceRequest across calls. Results go to updateUI, which creates or refills the
 * inner adapter. The adapter always adds one trailing footer row whose text follows the footer
 * state set through changeState.
 */
package com.alvatia.bundle_shop.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.model.ServiceGetResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_shop.adapter.ServiceZyTypeAdapter
import com.alvatia.bundle_shop.model.ShopServiceListRequest
import com.alvatia.bundle_shop.model.ShopServiceListResponse
import com.alvatia.bundle_shop.model.ShopServiceTypeRequest
import com.alvatia.bundle_shop.model.ShopServiceTypeResonse
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout
import kotlinx.android.synthetic.main.layout_shop_service_list.view.*

class ShopZyServiceView(context: Context) : BaseView(context) {

    // Read from the Bundle in renderView and passed to the detail screen when a service is opened.
    var shopId: String = ""
    // Selected filter category; both null and -1 mean no filter, so the request is sent with an
    // empty categoryIds array.
    var category2Id : Int? = null

    // Created on the first non-empty response in updateUI and kept after that; later page-1 loads
    // reset its data instead of replacing it.
    var mAdpter: ListViewAdpter? = null
    var isServicePreview : Boolean ? = null

    // Set true on the first renderView and not cleared in this class, so later renderView calls
    // return before touching the view.
    private var isLoading : Boolean = false
    // Stops the scroll listener from starting a second next-page request while one is in flight;
    // only requests with isNext true clear it.
    private var isLoadingMore : Boolean = false
    // Must be assigned by renderView before doShopService runs; this only happens when renderView
    // gets a non-null Bundle.
    lateinit var serviceRequest : ShopServiceListRequest
    // One-based page number sent with each list request: reset to 1 for a fresh load and
    // incremented for each next-page load.
    var current = 1
    // Updated on every scroll event so the idle-state check can see whether the footer row is
    // fully in view.
    var lastCompletelyVisibleItemPosition: Int = 0
    private lateinit var serviceTypeAdapter : ServiceZyTypeAdapter

    override fun loadView(context: Context): View {
        return inflate(context, R.layout.layout_shop_service_list, null)
    }

    // Builds the lists, then uses the Bundle to start both requests, or shows the empty view when
    // there is no Bundle.
    @SuppressLint("WrongConstant")
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        data?.let {
            shopId = it.getString("shopId", "")
            serviceRequest = ShopServiceListRequest()
            serviceRequest.shopId = shopId
            // This page value is replaced by current in doShopService before any request is sent.
            serviceRequest.page = 0
            // The filter request and the list request run independently, so either callback may
            // finish first.
            getServiceType(shopId)
            doShopService(false)
        }?: run {
            initEmpty()
        }
    }

    @SuppressLint("WrongConstant")
    private fun initView() {
        // The filter row scrolls horizontally; its adapter's data comes from getServiceType.
        recyclerTypeView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        serviceTypeAdapter = ServiceZyTypeAdapter()
        recyclerTypeView.adapter = serviceTypeAdapter
        // Kept in a local so the scroll listener below can read child and item counts from it.
        var mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        emptyView.setNestedScrollingEnabled(false)
        // Adds a transparent 12dp gap between service cards instead of a visible divider line.
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .color(Color.TRANSPARENT)
            .size(ZbjConvertUtils.dip2px(context,12f))
            .build())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val count: Int = mLayoutManager.getChildCount()
                val itemCount: Int = mLayoutManager.getItemCount()
                // Checks only when scrolling stops and rows are laid out. For example, with 10
                // services there are 11 rows, so itemCount - 1 is 10; once the footer at position
                // 10 is fully visible, the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && count > 0) {
                    if (lastCompletelyVisibleItemPosition >= itemCount - 1) {
                        // Skips loading when the footer already shows NO_MORE or a next-page
                        // request is still running.
                        if (mAdpter != null && !mAdpter!!.isLoadingFinish() && !isLoadingMore) {
                            mAdpter!!.changeState(LOADING_MORE)
                            isLoadingMore = true
                            doShopService(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
            }
        })

        // Selecting an already checked filter does nothing; selecting another unchecks the rest,
        // stores its category2Id and reloads from page 1.
        serviceTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tcvType ->{
                    val data = serviceTypeAdapter.data
                    if (!data[position].isChecked) {
                        for (item in data.indices) {
                            if (item == position && !data[position].isChecked) {
                                data[position].isChecked = true
                            } else {
                                data[item].isChecked = false
                            }
                        }
                        category2Id  = data[position].category2Id
                        serviceTypeAdapter.notifyDataSetChanged()
                        doShopService(false)
                    }
                }
            }
        }
    }

    // Shows the empty view and gives nested scrolling to it, so only the visible one of the two
    // views takes part in nested scrolling.
    private fun initEmpty() {
        recyclerView.visibility = GONE
        emptyView.visibility = VISIBLE
        recyclerView.setNestedScrollingEnabled(false)
        emptyView.setNestedScrollingEnabled(true)
    }

    // Reverses initEmpty: the list becomes visible and takes nested scrolling back from the empty
    // view.
    private fun refreshRecycle()
    {
        recyclerView.visibility = VISIBLE
        emptyView.visibility = GONE
        recyclerView.setNestedScrollingEnabled(true)
        emptyView.setNestedScrollingEnabled(false)
    }

    private fun getServiceType(shopId: String) {
        val request = ShopServiceTypeRequest()
        request.setId(shopId)
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ShopServiceTypeResonse> {
                override fun onSuccess(response: ShopServiceTypeResonse) {
                    // The filter row appears only when the response has a list; otherwise it is
                    // hidden and a short error toast is shown.
                    if (response.data != null && response.data!!.list != null) {
                        recyclerTypeView.visibility = VISIBLE

                        //添加全部子分类
                        val serviceTypeContent = ShopServiceTypeResonse.ServiceTypeContent()
                        // The prepended entry uses id -1 and starts checked, which doShopService
                        // treats as no category filter.
                        serviceTypeContent.category2Name = "全部"
                        serviceTypeContent.category2Id = -1
                        serviceTypeContent.isChecked = true
                        //添加全部
                        val tagList = response.data!!.list
                        // Inserting at index 0 keeps this entry first in the row and shifts the
                        // server's categories one position right.
                        tagList?.add(0, serviceTypeContent)
                        serviceTypeAdapter.setNewData(response.data!!.list)
                    }else{
                        recyclerTypeView.visibility = GONE
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show()
                    }
                }

                // On failure only the filter row is hidden; the service list request is not
                // affected.
                override fun onFail(exception: TinaException) {
                    recyclerTypeView.visibility = GONE
                    Toast.makeText(context, "获取数据错误, " + exception.errorMsg, Toast.LENGTH_SHORT).show()
                }
            })
            .request()
    }

    // isNext true moves to the next page; false restarts at page 1, as after the first load or a
    // filter change.
    fun doShopService(isNext: Boolean) {
        if (isNext) {
            current++
        } else {
            current = 1
        }
        // Maps the filter to the request: null or -1 sends an empty array, and any other id is
        // sent as a single-element array.
        if (category2Id == null || category2Id==-1){
            serviceRequest.categoryIds = intArrayOf()
        }else{
            serviceRequest.categoryIds = intArrayOf(category2Id!!)
        }
        serviceRequest.page = current
        Tina.build()
            .call(serviceRequest)
            .callBack(object : TinaSingleCallBack<ShopServiceListResponse?> {
                override fun onSuccess(serviceResponse: ShopServiceListResponse?) {
                    // Cleared before the result is checked so a later scroll can request again.
                    if (isNext) isLoadingMore = false
                    // An empty page after page 1 only switches the footer to NO_MORE and keeps the
                    // rows already shown; an empty page 1 shows the empty view.
                    if(serviceResponse?.data?.data.isNullOrEmpty()){
                        if (mAdpter != null && current != 1){
                            mAdpter!!.changeState(NO_MORE)
                            return
                        }
                        initEmpty()
                        return
                    }

                    // Only a first-page load needs to switch from the empty view back to the list.
                    if (current == 1) {
                        refreshRecycle()
                    }
                    // The non-null assertion holds because the empty check above has already
                    // returned for a null response or null data.
                    updateUI(serviceResponse!!.data!!)
                }

                // Failure follows the same rule as an empty result: a later page sets NO_MORE, and
                // page 1 shows the empty view.
                override fun onFail(e: TinaException) {
                    if (isNext) isLoadingMore = false
                    if (mAdpter != null && current != 1){
                        mAdpter!!.changeState(NO_MORE)
                        return
                    }
                    initEmpty()
                }
            })
            .request()
    }

    // current tells a fresh page 1, which replaces the adapter's rows, apart from a later page,
    // which is appended.
    private fun updateUI(data: ShopServiceListResponse.ServiceListData) {
        val serviceList = data.data
        if (mAdpter == null) {
            mAdpter = ListViewAdpter(context, serviceList!!)
            recyclerView.adapter = mAdpter
        } else {
            if (current == 1) {
                mAdpter!!.reset(serviceList)
            } else {
                mAdpter!!.add(serviceList)
            }
        }
        // A page with fewer than 10 items is taken as the last page. For example, 7 items set
        // NO_MORE, which stops the scroll listener; 10 items set LOADING_MORE.
        if (serviceList!!.size < 10){
            mAdpter!!.changeState(NO_MORE)
        }else{
            mAdpter!!.changeState(LOADING_MORE)
        }
    }

    /**
     * 服务列表 Adapter，最后一项为加载更多 footer
     */
    inner class ListViewAdpter(context: Context, data: List<ServiceGetResponse.ServiceBasic>) : BaseRecyclerAdapter<ServiceGetResponse.ServiceBasic>(context, data) {
        /**
         * The last position is always the footer. With 3 services, itemCount is 4, so position 3
         * is the footer and positions 0 to 2 are items.
         */
        override fun getItemViewType(position: Int) = if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITME

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) R.layout.layout_shop_zy_service_item else R.layout.layout_service_provider_load_more
        }

        /**
         * The extra row is the footer, so it exists even when mData is empty.
         */
        override fun getItemCount(): Int = mData.size + 1

        @SuppressLint("SetTextI18n")
        override fun bindData(holder: RecyclerViewHolder, position: Int, service: ServiceGetResponse.ServiceBasic?) {
            // Every visibility and child list below is set on each bind because holders are reused
            // for other services.
            if (getItemViewType(position) == TYPE_ITME) {
                if (service == null) return
                val serviceFace = holder.getImageView(R.id.iv_service_face) as QMUIRadiusImageView2
                val tvPrice = holder.getTextView(com.telnoren.parttime.R.id.tv_price)
                val tvPriceY = holder.getTextView(R.id.tvPriceY)
                val tvAbandonPrice = holder.getView(R.id.tv_service_abandon_price) as TextView
                val tvContent = holder.getTextView(R.id.tv_service_title)
                val qflTag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
                val llGuranteeContainerLable = holder.getView(R.id.ll_gurantee_container_lable) as LinearLayout
                val salCountView = holder.getView(R.id.tv_service_count) as TextView
                val viewShopa = holder.getView(R.id.view_sell_content) as ZBJFlowLayout

                val imgUrls: ArrayList<String> = ArrayList()
                // Only the first image is loaded into the cover view.
                if (!service.images.isNullOrEmpty()) {
                    val imgUrl = service.images!![0]
                    ZbjImageCache.getInstance().downloadImage(serviceFace, imgUrl, R.drawable.discover_server_header)
                }
                val contentStr = "        " + service.name
                val priceStr = service.price
                val unit = service.unit
                val labels = service.tags
                salCountView.text = "销量 " + service.saleCount
                // Old tag views are removed before inflating one flag view per tag, so a reused
                // holder does not keep another service's tags.
                if (labels != null && !labels.isEmpty()) {
                    viewShopa.visibility = VISIBLE
                    viewShopa.removeAllViews()
                    for (i in labels.indices) {
                        @SuppressLint("InflateParams") val mView = LayoutInflater.from(context)
                                .inflate(R.layout.item_shop_service_flags, null)
                        val flowView = mView as LinearLayout
                        val mTvName = flowView.findViewById<TextView>(R.id.shop_service_flag_name)
                        mTvName.text = labels[i].name
                        viewShopa.addView(flowView)
                    }
                } else {
                    viewShopa.visibility = GONE
                }

                // Clicking logs the click, greys the title, and opens the detail screen; the grey
                // color is reset to the normal color the next time this row is bound.
                holder.itemView.setOnClickListener {
                    tvContent.setTextColor(mContext.resources.getColor(R.color._999999))
                    val demandId = service.id
                    val shop = service.shop
                    // The logged value has the form shop id, a dash, then service id.
                    val clickElement = ClickElement("service", "" + shop?.id + "-" + demandId)
                    ZbjClickManager.getInstance().insertNormalLog(clickElement)
                    // Standard services open with their standardVersion; others pass
                    // isServicePreview, or false when it is null.
                    if (service.standard == true) {
                        ServiceDetailStandardActivity.open(context, demandId.toString(), false,shopId,false, service.standardVersion, null)
                    } else {
                        ServiceDetailStandardActivity.open(context, demandId.toString(), isServicePreview ?: false,shopId,null, null)
                    }
                }

                // Only the first activity's icon is collected; it is passed with the title to
                // setDrawableText.
                if (service.activityList != null && service.activityList!!.size > 0) {
                    if (service.activityList?.get(0)?.icon != null) {
                        imgUrls.add(service.activityList?.get(0)?.icon!!)
                    }
                }

                // When the first activity has an activity price, that price is shown as the main
                // price and the regular price is struck through; otherwise the regular price is
                // shown.
                if (service.activityList != null && service.activityList!!.size > 0) {
                    if (service.activityList?.get(0)?.activityPrice?.origin != null) {
                        tvAbandonPrice.visibility = VISIBLE
                        tvAbandonPrice.text = priceStr
                        tvAbandonPrice.paint.flags = tvAbandonPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvPrice.text = service.activityList!![0].activityPrice?.origin
                        tvPriceY.visibility = VISIBLE
                    } else {
                        tvAbandonPrice.visibility = GONE
                        tvPrice.text = priceStr
                        tvPriceY.visibility = VISIBLE
                    }
                } else {
                    tvAbandonPrice.visibility = GONE
                    tvPrice.text = priceStr
                    tvPriceY.visibility = VISIBLE
                }

                // Checks the price text after the activity rule has run; a value parsed as 0.0 is
                // replaced by a fixed text and the tvPriceY view is hidden.
                if (ZbjStringUtils.parseDouble(tvPrice.text.toString()) == 0.0) {
                    tvPrice.text = "费用面议"
                    tvPriceY.visibility = GONE
                }

                // Resets the title color, undoing the grey set by an earlier click on a recycled
                // holder.
                tvContent.setTextColor(mContext.resources.getColor(R.color._333333))

                val textViewImageUtil = TextViewImageUtil()
                textViewImageUtil.setDrawableText(mContext, tvContent, contentStr, imgUrls, service.standard ?: false)
                val ivFangxingou = holder.getView(R.id.iv_fangxingou) as ImageView
                if (service.easyBy) {
                    ivFangxingou.visibility = VISIBLE
                } else {
                    ivFangxingou.visibility = GONE
                }

                //初始化标签
                qflTag.removeAllViews()
                val list = service.ext
                if (list != null && !list.isEmpty()) {
                    qflTag.visibility = VISIBLE
                    if (list != null) {
                        var lableLen: Int = 0
                        // 按屏幕宽度估算标签所占长度，超出时停止累计
                        run measure@{
                            list.forEachIndexed { index, lable ->
                                lableLen += (lable.valueName?.length ?: 0) + (lable.valueTag?.length ?: 0)
                                if (ZbjCommonUtils.getScreenWidth(qflTag.context) * 11 / 20 - ZbjConvertUtils.dip2px(qflTag.context, 15f) * lableLen <= (list.size - index - 1) * ZbjConvertUtils.dip2px(qflTag.context, 15f)) {
                                    return@measure index
                                }
                            }
                        }
                    }
                    // One tag view is added to qflTag for each ext entry, after the earlier
                    // removeAllViews.
                    list.forEach { lable ->
                        var lableView = View.inflate(qflTag.context, R.layout.item_im_zy_tag, null) as QMUIRoundLinearLayout
                        var lableText = lableView.findViewById<TextView>(R.id.tv_lable_content)
                        lableText.text = lable.valueName ?: ""
                        qflTag.addView(lableView)
                    }
                } else {
                    qflTag.visibility = GONE
                }

                // The guarantee row is shown when either the easyBy marker or at least one ext tag
                // is shown.
                if (service.easyBy || !(list == null || list.isEmpty())) {
                    llGuranteeContainerLable.visibility = VISIBLE
                } else {
                    llGuranteeContainerLable.visibility = GONE
                }
            } else {
                // Footer branch: its text and progress bar follow mFooter_state, using the same
                // values as the companion constants.
                holder.itemView.background = null
                // 1 is LOADING_MORE and shows progress and text, -1 is LOAD_FINISH and hides both,
                // 2 is NO_MORE and shows only the end text.
                when (mFooter_state) {
                    1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                    }
                    -1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = GONE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }
                    2 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    }
                }
            }
        }

        /**
         * The scroll listener uses this to stop requesting pages once the footer shows NO_MORE.
         */
        fun isLoadingFinish() = mFooter_state == 2

        fun changeState(state: Int) {
            mFooter_state = state
            // mData.size is the footer's position, since item rows fill positions 0 to size - 1,
            // so only the footer is redrawn.
            notifyItemChanged(mData.size)
        }

    }


    // Row types for getItemViewType and footer states for changeState; the footer branch in
    // bindData compares against these values.
    companion object {
        val TYPE_ITME = 0x00
        val TYPE_FOOTER = 0x01

        val LOAD_FINISH = -0x01

        val LOADING_MORE = 0x01
        val NO_MORE = 0x02
    }
}
