/*
 * Shows one shop's services in a paged vertical RecyclerView, with a horizontal row of category
 * filters above it and an empty view that replaces the list when nothing is shown. renderView
 * reads shopId from the Bundle and builds serviceRequest. It then starts the category request and
 * the first page request through Tina, and each callback updates the views directly. doShopService
 * tracks the page in current: page 1 creates or resets ListViewAdpter, and later pages append to
 * it. When a response brings no items, the view either switches the footer to NO_MORE or shows the
 * empty view. Scrolling to the bottom or choosing a category calls doShopService again, and
 * isLoadingNext and the footer state keep page requests from overlapping.
 */
package com.alvatia.bundle_shop.view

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

import com.bumptech.glide.Glide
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
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.model.ServiceGetResponse.ServiceBasic
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_shop.adapter.ServiceTypeAdapter
import com.alvatia.bundle_shop.model.ShopServiceListRequest
import com.alvatia.bundle_shop.model.ShopServiceListResponse
import com.alvatia.bundle_shop.model.ShopServiceListResponse.ServiceListData
import com.alvatia.bundle_shop.model.ShopServiceTypeRequest
import com.alvatia.bundle_shop.model.ShopServiceTypeResonse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

import kotlinx.android.synthetic.main.layout_shop_service_list.view.*

class ShopServiceView(context: Context) : BaseView(context) {
    // Guards renderView so views and first requests are set up once; it is set true after initView
    // and is not cleared anywhere in this class.
    private var isLoading = false

    /**
     * 下一页请求是否尚未返回
     */
    private var isLoadingNext = false

    /**
     * 最后一个完全可见的item位置
     */
    var lastCompletelyVisibleItemPosition: Int = 0

    // Created in initView; the category click listener edits its data list in place so that
    // exactly one entry is checked.
    private lateinit var serviceTypeAdapter: ServiceTypeAdapter
    //接口请求实体参数
    lateinit var serviceRequest: ShopServiceListRequest
    // Taken from the "shopId" Bundle entry, or empty when absent; it is also passed to the detail
    // screen when an item is clicked.
    var shopId: String = ""

    /**
     * 适配器
     */
    var mAdpter: ListViewAdpter? = null

    /**
     * 服务分类标识
     */
    var category2Id: Int? = null

    /**
     * 分页标识
     */
    var current = 1
    /**
     * 是否预览
     */
    var isServicePreview: Boolean? = null

    // Inflated without a parent; the synthetic properties recyclerView, recyclerTypeView and
    // emptyView are looked up inside this view.
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_shop_service_list, null)

    }

    override fun renderView(param: Bundle?) {
        // Any later call returns here, so a second Bundle neither changes shopId nor reloads the
        // list.
        if (isLoading) return
        // Runs before the Bundle check, so layout managers and listeners are attached even when
        // only the empty view ends up showing.
        initView()
        isLoading = true
        param?.let {
            shopId = param.getString("shopId") ?: ""
            serviceRequest = ShopServiceListRequest()
            serviceRequest.shopId = shopId
            // This value is overwritten, because doShopService always sets page from current
            // before sending.
            serviceRequest.page = 0
            // The category and list requests are independent; category2Id is still null here, so
            // the first page is requested without a filter.
            getServiceType(shopId)
            doShopService(false)
        } ?: run {
            // Without a Bundle no request is made and serviceRequest stays uninitialised; the
            // scroll path needs mAdpter and the category path needs loaded categories, and only
            // the requests create those.
            initEmpty()
        }
    }

    // The first three values are footer states stored in the adapter's mFooter_state; TYPE_ITME
    // and TYPE_FOOTER are the view types returned by getItemViewType.
    companion object {
        /**
         * 几种状态
         */
        val LOAD_FINISH = -1
        //正在加载数据
        val LOADING_MORE = 1
        //加载不到更多
        val NO_MORE = 2
        /**
         * item的类型
         */
        val TYPE_ITME = 0
        //底部加载更多
        val TYPE_FOOTER = 1
    }

    private fun initView() {
        // Categories scroll sideways in their own list, separate from the vertical service list
        // below.
        recyclerTypeView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        serviceTypeAdapter = ServiceTypeAdapter()
        recyclerTypeView.adapter = serviceTypeAdapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        emptyView.isNestedScrollingEnabled = false
        // A transparent 12dp divider serves only as spacing between service cards.
        recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .color(Color.TRANSPARENT).size(ZbjConvertUtils.dip2px(context, 12f)).build())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load-more trigger, for example: 10 services plus the footer give itemCount 11,
                // and once position 10 (the footer) was last fully visible, 10 >= 10 holds.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动状态
                    if (visibleItemCount > 0) {
                        if (lastCompletelyVisibleItemPosition >= totalItemCount - 1) {//滑动到底部
                            if (null != mAdpter) {
                                // NO_MORE makes isLoadingFinish true and stops further pages;
                                // isLoadingNext is set here and cleared in both callbacks, so
                                // repeated idle events cannot stack requests.
                                if (!mAdpter!!.isLoadingFinish && !isLoadingNext) {
                                    isLoadingNext = true
                                    mAdpter!!.changeState(LOADING_MORE)
                                    doShopService(true)
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Cached for onScrollStateChanged, which reads only the value from the most recent
                // scroll event.
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
        // Single-choice filter: the tapped category becomes checked, all others are unchecked, and
        // the list reloads.
        serviceTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tcvType ->{
                    val data = serviceTypeAdapter.data
                    // Tapping the category that is already checked does nothing, so the same list
                    // is not requested again.
                    if (!data[position].isChecked) {
                        for (index in data.indices) {
                            when (index) {
                                position ->
                                    if (!data[position].isChecked) {
                                        data[position].isChecked = true
                                    }
                                else ->
                                    data[index].isChecked = false
                            }
                        }
                        // The prepended "全部" entry carries -1, which doShopService treats the same
                        // as no filter.
                        category2Id = data[position].category2Id
                        serviceTypeAdapter.notifyDataSetChanged()
                        // false resets current to 1, so the filtered results replace the adapter
                        // data instead of being appended.
                        doShopService(false)
                    }
                }
            }
        }
    }


    /**
     * 无数据时显示
     */
    private fun initEmpty() {
        // The hidden view also gives up nested scrolling, so only the visible one takes part in
        // the parent's scrolling.
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        recyclerView.setNestedScrollingEnabled(false)
        emptyView.setNestedScrollingEnabled(true)
    }

    /**
     * 有数据时显示
     */
    private fun refreshRecycle() {
        // The mirror of initEmpty, called only when page 1 brings items.
        recyclerView.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        recyclerView.setNestedScrollingEnabled(true)
        emptyView.setNestedScrollingEnabled(false)
    }

    /**
     * 店铺服务栏目
     *
     * @param shopId
     */
    private fun getServiceType(shopId: String) {
        val request = ShopServiceTypeRequest()
        // The category request is keyed by the same shopId as the list request.
        request.id = shopId
        Tina.build()
                .call(request)
                .callBack(object: TinaSingleCallBack<ShopServiceTypeResonse> {
                    override fun onSuccess(response: ShopServiceTypeResonse) {

                        // Both data and its list must be non-null; a null list hides the whole row
                        // just as a failure does.
                        if (null != response.data && null != response.data!!.list) {
                            recyclerTypeView.visibility = View.VISIBLE
                            var serviceContent = ShopServiceTypeResonse.ServiceTypeContent()
                            serviceContent.category2Name = "全部"
                            serviceContent.category2Id = -1
                            serviceContent.isChecked = true
                            // Adds a checked "全部" entry with id -1 at index 0 of the response
                            // list, so the row always starts with the unfiltered choice selected.
                            response.data!!.list?.add(0, serviceContent)
                            serviceTypeAdapter.setNewData(response.data!!.list)
                        } else {
                            // While the row is hidden, category2Id stays null and every page is
                            // loaded without a filter.
                            recyclerTypeView.visibility = View.GONE
                            Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFail(e: TinaException) {
                        recyclerTypeView.visibility = View.GONE
                        Toast.makeText(context, "获取数据错误, " + e.errorMsg, Toast.LENGTH_SHORT).show()
                    }
                })
                .request()
    }

    /**
     * 网络请求
     * @param isNext
     */
    fun doShopService(isNext: Boolean) {
        // For example, current 3 with isNext true becomes page 4; the first load and any category
        // change start again at 1.
        current = if (isNext) current + 1 else 1
        // Both null (nothing chosen yet) and -1 ("全部") send an empty id array.
        if (null != category2Id && category2Id != -1) {
            serviceRequest.categoryIds = intArrayOf(category2Id!!)
        } else {
            serviceRequest.categoryIds = intArrayOf()
        }
        serviceRequest.page = current
        Tina.build()
                .call(serviceRequest)
                .callBack(object: TinaSingleCallBack<ShopServiceListResponse> {
                    override fun onSuccess(serviceResponse: ShopServiceListResponse?) {
                        // Cleared before any branch, so the next idle scroll at the bottom may
                        // request again.
                        isLoadingNext = false
                        if (null != serviceResponse?.data) {
                            if (null != serviceResponse.data!!.data) {
                                if (serviceResponse.data!!.data!!.isNotEmpty()) {
                                    // Only page 1 swaps the empty view for the list; later pages
                                    // are added to a list already on screen.
                                    if (current == 1) {
                                        refreshRecycle()
                                    }
                                    updateUI(serviceResponse.data!!)
                                } else {
                                    // Same fallback as for a null list, null data and a failed
                                    // call: a later page ends paging with the NO_MORE footer,
                                    // while page 1 or a missing adapter shows the empty view.
                                    if ( null != mAdpter && current != 1 ) {
                                        mAdpter!!.changeState(NO_MORE)
                                    } else {
                                        initEmpty()
                                    }
                                }
                            } else {
                                if ( null != mAdpter && current != 1 ) {
                                    mAdpter!!.changeState(NO_MORE)
                                } else {
                                    initEmpty()
                                }
                            }

                        } else {
                            if ( null != mAdpter && current != 1 ) {
                                mAdpter!!.changeState(NO_MORE)
                            } else {
                                initEmpty()
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {
                        isLoadingNext = false
                        // After a failed later page, the footer switches to NO_MORE, which makes
                        // isLoadingFinish true, so scrolling does not retry.
                        if ( null != mAdpter && current != 1 ) {
                            mAdpter!!.changeState(NO_MORE)
                        } else {
                            initEmpty()
                        }
                    }
                })
                .request()
    }

    /**
     * 更新UI
     */
    private fun updateUI(data: ServiceListData) {

        // The adapter is created on the first non-empty page; after that, page 1 (a category
        // change) replaces its data and later pages append.
        if (null == mAdpter) {
            mAdpter = ListViewAdpter(getContext(), data.data!!)
            recyclerView.adapter = mAdpter
        } else {
            if (current == 1) {
                mAdpter!!.reset(data.data)
            } else {
                mAdpter!!.add(data.data)
            }
        }
        // Fewer than 10 items counts as the last page: 7 items give NO_MORE; exactly 10 keep
        // LOADING_MORE, and if the next page is empty, doShopService sets NO_MORE.
        if (data.data!!.size < 10) {
            mAdpter!!.changeState(NO_MORE)
        }  else {
            mAdpter!!.changeState(LOADING_MORE)
        }
    }

    /*************************************** 内部类适配器  */

    /**
     * 适配器
     */
    inner class ListViewAdpter(context: Context, data: List<ServiceBasic>) : BaseRecyclerAdapter<ServiceBasic>(context, data) {
        /**
         * True only when the footer state is NO_MORE; the scroll listener reads it to stop
         * requesting pages.
         */
        val isLoadingFinish: Boolean
            get() = mFooter_state == NO_MORE

        fun changeState(state: Int) {
            mFooter_state = state
            // The footer sits at index mData.size, one past the last service, so only that row is
            // rebound.
            this.notifyItemChanged(mData!!.size)
        }

        /**
         * 返回item的类型 底部上拉加载更多
         */
        override fun getItemViewType(position: Int): Int {
            // The last position is always the footer, for example with 5 services positions 0 to 4
            // are TYPE_ITME and 5 is TYPE_FOOTER.
            return if (position + 1 != itemCount) {
                TYPE_ITME
            } else {
                TYPE_FOOTER
            }
        }

        /**
         * 上拉加载更多
         */
        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) {
                R.layout.layout_shop_service_item
            } else {
                R.layout.layout_service_provider_load_more
            }
        }

        override fun getItemCount(): Int {
            // The extra slot is the footer row, which exists even before the last page is known.
            return mData!!.size + 1
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, model: ServiceBasic?) {
            if (getItemViewType(position) == TYPE_ITME) {

                if (model == null) {
                    return
                }
                val face = holder.getImageView(R.id.iv_service_face) as QMUIRadiusImageView2
                val title = holder.getTextView(R.id.tv_service_title) as TextView
                val price = holder.getTextView(com.telnoren.parttime.R.id.tv_price) as TextView
                val yuan = holder.getTextView(R.id.tvPriceY) as TextView
                val tags = holder.getView(R.id.view_sell_content) as ZBJFlowLayout
                val tv_sell_count = holder.getView(R.id.tv_service_count) as TextView
                val tv_service_abandon_price = holder.getView(R.id.tv_service_abandon_price) as TextView
                // Collects at most one URL, the first activity's icon, which TextViewImageUtil
                // draws together with the title.
                var appIconUrlList = ArrayList<String>()
                if (model.images != null && model.images!!.isNotEmpty()) {
                    // Only the first image becomes the cover, with discover_server_header as the
                    // placeholder.
                    val faceUrl = model.images!![0]
                    ZbjImageCache.getInstance().downloadImage(face, faceUrl, R.drawable.discover_server_header)
                }
                val titleStr = model.name
                val priceStr = model.price
                val dwStr = model.unit
                val tagList = model.tags
                tv_sell_count.text = "销量 ${model?.saleCount}"
                if (tagList != null && tagList.isNotEmpty()) {
                    tags.visibility = View.VISIBLE
                    // Holders are recycled, so old tag rows are removed before one row is inflated
                    // per tag.
                    tags.removeAllViews()
                    for (index in tagList.indices) {
                        val sellFlagLayout = LayoutInflater.from(context).inflate(R.layout.item_shop_service_flags, null) as LinearLayout
                        sellFlagLayout.findViewById<TextView>(R.id.shop_service_flag_name).text = tagList[index].name
                        tags.addView(sellFlagLayout)
                    }
                } else {
                    tags.visibility = View.GONE
                }
                // A click greys the title, logs a "service" click with shop id and service id, and
                // opens the detail screen; standard services pass standardVersion, others pass the
                // preview flag.
                holder.itemView.setOnClickListener {
                    (title.setTextColor(mContext.resources.getColor(R.color._999999)))
                    val itemId = model.id
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("service", "${model?.shop?.id}-${itemId}"))
                    if ( model.standard == true ) {
                        ServiceDetailStandardActivity.open(context, "${model.id}", false, shopId, false, model.standardVersion, null)
                    } else {
                        ServiceDetailStandardActivity.open(context, "$itemId", isServicePreview ?: false, shopId, null, null)
                    }
                }
                model.let {
                    it.activityList?.let {
                        if (it.size > 0) {
                            it[0]?.icon?.let {
                                appIconUrlList?.add(it)
                            }
                        }
                    }
                }

                // If the first activity has activityPrice.origin, that value becomes the price and
                // the list price is shown struck through; otherwise the list price is shown.
                if (model.activityList != null && model.activityList!!.size > 0) {
                    val activityPrice = model.activityList!![0]?.activityPrice?.origin
                    if (activityPrice != null) {
                        tv_service_abandon_price.visibility = View.VISIBLE
                        tv_service_abandon_price.text = priceStr
                        tv_service_abandon_price.paint.flags = tv_service_abandon_price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        price.text = activityPrice
                    } else {
                        tv_service_abandon_price.visibility = View.GONE
                        price.text = priceStr
                        yuan.visibility = View.VISIBLE
                    }
                } else {
                    tv_service_abandon_price.visibility = View.GONE
                    price.text = priceStr
                    yuan.visibility = View.VISIBLE
                }
                // Compares the text on screen, so a zero activity price also lands here: with the
                // "t_zmn" custom tag it shows "30/起", otherwise "费用面议" and the yuan sign is
                // hidden.
                if (price.text == "0" || price?.text == "0.0") {
                    if (model?.customTags?.containsKey("t_zmn") == true) {
                        price.text = "30/起"
                        yuan.visibility = View.VISIBLE
                    } else {
                        price.text = "费用面议"
                        yuan.visibility = View.GONE
                    }
                } else {
                    yuan.visibility = View.VISIBLE
                }

                // Set on every bind, so a title greyed by an earlier click does not carry over to
                // a recycled row.
                title.setTextColor(mContext.resources.getColor(R.color._333333))
                var textViewImageUtil = TextViewImageUtil()
                textViewImageUtil.setDrawableText(mContext, title, titleStr, appIconUrlList, model?.standard ?: false)

                val ivFangxingou = holder.getView(R.id.iv_fangxingou) as ImageView
                if (model.easyBy) {

                    // The easyBy icon comes from the cached PRO_CONFIG; without a cached config,
                    // the visibility of ivFangxingou is left as it was.
                    val proConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    if (null != proConfig) {
                        ivFangxingou.visibility = View.VISIBLE
                        val data = proConfig as GetProConfigReponse.Data?
                        Glide.with(mContext).load(data?.easyByIcon).into(ivFangxingou)
                    }

                } else {
                    ivFangxingou.visibility = View.GONE
                }
                var qfl_tag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
                // Cleared first because the holder may still hold labels from another service.
                qfl_tag.removeAllViews()
                if (model.ext != null && model.ext!!.isNotEmpty()) {
                    qfl_tag.visibility = View.VISIBLE
                    // For example, on a 1080px-wide screen maxWidth is 1080 * 11 / 20 = 594px.
                    var maxWidth: Int = (ZbjCommonUtils.getScreenWidth(qfl_tag.context) * 11) / 20

                    var curPosition = 0
                    var curMaxLength = 0
                    // Adds up the characters of each label's name and tag, and stops at the first
                    // index where the width left after 15dp per character is at most 15dp per
                    // remaining label.
                    for ((index, lable) in model.ext!!.withIndex()) {
                        curMaxLength += (lable.valueName?.length ?: 0) + (lable.valueTag?.length ?: 0)
                        if (maxWidth - ZbjConvertUtils.dip2px(qfl_tag.context, 15f) * curMaxLength <= (model.ext!!.size - index - 1) * ZbjConvertUtils.dip2px(qfl_tag.context, 15f)) {
                            curPosition = index
                            break
                        }
                    }
                    // Every ext label is added, and each one shows only its valueName (empty if
                    // null).
                    for (index in model.ext!!.indices) {
                        var flowLabel = View.inflate(qfl_tag.context, com.telnoren.lite.R.layout.new_item_auth_tag_v2, null) as QMUIRoundLinearLayout
                        flowLabel.findViewById<TextView>(com.telnoren.lite.R.id.tv_lable_content).text = model.ext!![index]?.valueName ?: ""
                        qfl_tag.addView(flowLabel)
                    }
                } else {
                    qfl_tag.visibility = View.GONE
                }
                // The guarantee container appears when there is either the easyBy icon or at least
                // one ext label.
                if (model.easyBy || (model.ext?.isNotEmpty() == true) ) {
                    val gurantee_container_lable = holder.getView(R.id.ll_gurantee_container_lable) as LinearLayout
                    gurantee_container_lable.visibility = View.VISIBLE
                } else {
                    val gurantee_container_lable = holder.getView(R.id.ll_gurantee_container_lable) as LinearLayout
                    gurantee_container_lable.visibility = View.GONE
                }
            } else {
                // Footer row: it has no background, and its content depends only on the adapter's
                // current mFooter_state.
                holder.itemView.background = null

                when (mFooter_state) {
                    ShopServiceView.LOAD_FINISH -> {
                        // LOAD_FINISH hides both the spinner and the text, so the finish string
                        // set below is not seen.
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }
                    ShopServiceView.LOADING_MORE -> {
                        // LOADING_MORE shows the spinner with the loading text while a next-page
                        // request is pending.
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                    }
                    ShopServiceView.NO_MORE -> {
                        // NO_MORE hides the spinner and shows only the end-of-list text.
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    }
                }
            }
        }
    }
}
