/*
 * Shows a paged vertical list of case entries loaded by a remote request filtered by two category
 * ids, with a footer row for load-more state and a back-to-top button. renderView sets up the list
 * once, builds the request and calls doCaseList(false). doCaseList sets the page number, sends the
 * request and passes the result to updateUI or to the empty or footer state. The scroll listener
 * asks for the next page when scrolling settles on the footer, and the isPageLoading flag it
 * shares with the callbacks allows only one page request at a time. The inner adapter adds one
 * footer row after the data and binds each case row with image, price, tags and three click
 * handlers.
 */
package com.alvatia.bundle_basic.example.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.example.model.CaseCenterListRequest
import com.alvatia.bundle_basic.example.model.CaseCenterListResponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_shop.view.ShopServiceView
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import kotlinx.android.synthetic.main.layout_case_list.view.*

/**
 *  功能：案例推荐
 */
class CaseGuessLikeView(context: Context, var categoryId: Int, var categoryV2Id: Int) : BaseView(context) {

    // Set after the first renderView; later calls return early so listeners and the divider are
    // not added twice and the request is not rebuilt.
    private var isLoading = false
    // True from the moment the scroll listener asks for a page until either callback runs; while
    // true, further idle scroll events request nothing.
    private var isPageLoading = false
    // Assigned in renderView, so doCaseList must not run before renderView or the lateinit access
    // throws.
    lateinit var caseListRequest: CaseCenterListRequest
    // Copied from the layout manager on every scroll event, because onScrollStateChanged receives
    // no positions of its own.
    var lastVisibleItem = 0
    var lastCompletelyVisibleItemPosition = 0
    // Created in renderView and used by the chat click handler in the adapter rows.
    lateinit var qqUtils: QQUtils
    // Page number sent with the request, starting at 1; updateUI also reads it to choose between
    // replacing and appending rows.
    var current = 1
    // Stays null until the first non-empty page arrives; the callbacks use null to decide between
    // the empty view and a footer state change.
    var mAdpter: ListViewAdpter? = null

    // Inflated without a parent; the synthetic references recyclerView, emptyView and go_head_img
    // resolve against this layout.
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_case_list, null)
    }

    // Runs its setup only once per view instance and always starts from page 1.
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        qqUtils = QQUtils(context)
        caseListRequest = CaseCenterListRequest()
        caseListRequest.categoryId = categoryId
        caseListRequest.categoryV2Id = categoryV2Id

        doCaseList(false)

    }

    // Example: with current at 3, isNext true sends page 4, while isNext false resets to page 1 so
    // the next success replaces the list instead of appending.
    fun doCaseList(isNext: Boolean) {
        if (isNext) {
            current += 1
        } else {
            current = 1
        }
        caseListRequest.page = current
        Tina.build().call(caseListRequest).callBack(object : TinaSingleCallBack<CaseCenterListResponse> {
                    override fun onSuccess(caseListResponse: CaseCenterListResponse?) {
                        isPageLoading = false
                        // A missing payload and an empty list are treated alike: before any
                        // adapter exists the empty view is shown, otherwise the footer switches to
                        // no-more. isPageLoading is cleared first so a later scroll can request
                        // again.
                        if (caseListResponse?.data == null
                                || caseListResponse.data!!.data.isNullOrEmpty()) {
                            //初始化空状态
                            if (mAdpter == null) initEmpty() else mAdpter!!.changeState(ShopServiceView.NO_MORE)
                        } else {
                            updateUI(caseListResponse.data!!.data!!)
                        }
                    }

                    // A failed request is handled the same way as an empty page, with no retry.
                    override fun onFail(e: TinaException) {
                        isPageLoading = false
                        //初始化空状态
                        if (mAdpter == null) initEmpty() else mAdpter!!.changeState(ShopServiceView.NO_MORE)
                    }
                }).request()
    }

    private fun initView() {
        // Held by the scroll listener below, which reads counts and positions from it.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        this.recyclerView.layoutManager = layoutManager

        this.recyclerView.setHasFixedSize(true)
        this.recyclerView.isNestedScrollingEnabled = true
        // Nested scrolling starts on the list and off the empty view; initEmpty swaps the two.
        this.emptyView.isNestedScrollingEnabled = false
        this.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#f4f4f4"))
                .size(ZbjConvertUtils.dip2px(context, 1f))
                .build())
        this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // The next page is requested only when scrolling stops with the last row (the
                // footer) fully visible, the footer is not in NO_MORE and no page request is
                // still pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount - 1 && mAdpter != null && !mAdpter!!.isLoadingFinish && !isPageLoading) {
                    // Set before the request starts so another idle event during the call cannot
                    // start a second page.
                    isPageLoading = true
                    mAdpter!!.changeState(ShopServiceView.LOADING_MORE)
                    doCaseList(true)
                }
                // The button shows once the last visible position reaches 7, the eighth row:
                // position 7 shows it, position 6 hides it. It is checked only when the scroll
                // state changes, using the value cached by the latest onScrolled.
                if (lastVisibleItem >= 7) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findLastVisibleItemPosition gives -1 when no row is laid out, which keeps the
                // button hidden.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            }
        })
        // The button is wired here, so it works only after renderView has run initView.
        go_head_img.setOnClickListener { gohead() }
    }

    // Jumps to the first row without animation and hides the button straight away, without waiting
    // for a scroll event.
    fun gohead() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0)
            setGoHeadImgVisbility(View.GONE)
        }
    }

    fun setGoHeadImgVisbility(visbility: Int) {
        go_head_img.visibility = visbility
    }

    // Used only while no adapter exists; nested scrolling moves from the list to the empty view
    // together with visibility.
    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        recyclerView.isNestedScrollingEnabled = false
        emptyView.isNestedScrollingEnabled = true
    }

    // The first non-empty page creates the adapter. Later pages replace the rows when current is 1
    // and append them otherwise. The only callers pass non-empty lists, so the LOAD_FINISH branch
    // is the one normally taken.
    private fun updateUI(datas: List<CaseCenterListResponse.ListCase?>) {
        if (mAdpter == null) {
            mAdpter = ListViewAdpter(context, datas)
            recyclerView.adapter = mAdpter
        } else {
            if (current == 1) {
                mAdpter!!.reset(datas)
            } else {
                mAdpter!!.add(datas)
            }
        }
        if (datas.isNullOrEmpty()) {
            mAdpter!!.changeState(ShopServiceView.NO_MORE)
        } else {
            mAdpter!!.changeState(ShopServiceView.LOAD_FINISH)
        }
    }

    // Footer state values are compared in bindData and isLoadingFinish; the view-type values are
    // returned by getItemViewType.
    companion object {
        val LOAD_FINISH = -1
        val LOADING_MORE = 1
        val TYPE_FOOTER = 1
        val TYPE_ITME = 0
        val NO_MORE = 2
    }

    /**
     * 案例推荐ADAPTER
     */
    inner class ListViewAdpter(context: Context, data: List<CaseCenterListResponse.ListCase?>) : BaseRecyclerAdapter<CaseCenterListResponse.ListCase?>(context, data) {
        /**
         * The last position is always the footer: with 5 cases itemCount is 6, so positions 0 to 4
         * are case rows and position 5 is the footer.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position + 1 != itemCount) TYPE_ITME else TYPE_FOOTER
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) R.layout.layout_item_case_example else R.layout.layout_service_provider_load_more
        }

        /**
         * Adds one row for the footer, so even an empty data list yields one row.
         */
        override fun getItemCount(): Int {
            return mData.size + 1
        }

        /**
         * The scroll listener stops requesting pages while this is true.
         */
        val isLoadingFinish: Boolean
            get() = mFooter_state == NO_MORE

        override fun bindData(holder: RecyclerViewHolder, position: Int, caseInfo: CaseCenterListResponse.ListCase?) {
            if (getItemViewType(position) == TYPE_ITME) {
                // A null case leaves the row unbound, with its click listeners unchanged.
                if (caseInfo == null) return
                val ivFace = holder.getImageView(R.id.ivFace)
                val tvTitle = holder.getTextView(com.telnoren.base.R.id.tvTitle)
                val tv_price = holder.getTextView(com.telnoren.parttime.R.id.tv_price)
                val tv_case_num = holder.getTextView(R.id.tv_case_num)
                val tv_im = holder.getTextView(R.id.tv_im)
                val qrl_shop = holder.getView<View>(R.id.qrl_shop) as QMUIRoundLinearLayout
                //标签
                val fl_tag = holder.getView<View>(com.telnoren.parttime.R.id.fl_tag) as QMUIFloatLayout
                // Only the first image is loaded, with default_ico as the placeholder.
                if (!caseInfo.images.isNullOrEmpty()) {
                    ZbjImageCache.getInstance()
                            .downloadImage(ivFace, caseInfo.images!![0], R.drawable.default_ico)
                }
                // A null or zero seller number falls back to the text without a count, for example
                // 12 gives the counted text and 0 the plain one.
                if (caseInfo.sellerNumber != null && caseInfo.sellerNumber != 0) {
                    tv_case_num.text = "进店查看" + caseInfo.sellerNumber + "个案例"
                } else {
                    tv_case_num.text = "进店查看案例"
                }
                tv_price.text = "¥" + caseInfo.price
                tvTitle.text = if (caseInfo.mainTitle == null) "" else caseInfo.mainTitle
                //******标签管理******
                //移除所有的标签
                fl_tag.removeAllViews()
              // Tags were cleared above because row views are reused; each label string then gets
              // its own inflated rounded button.
              if (!caseInfo.labelList.isNullOrEmpty()) {
                  for (caseTypeStr in caseInfo.labelList!!) {
                      val button = View.inflate(context, R.layout.item_casecenter_tag, null) as QMUIRoundButton
                      button.text = caseTypeStr
                      fl_tag.addView(button)
                  }
              }
                // Logs the click, then builds a chat request: a CustomCase message card carrying
                // the case and shop ids, and a scene bean built from the three scene_5_26_305
                // values. Both go into the map as JSON before qqUtils opens the chat with the shop
                // id as the user id.
                tv_im.setOnClickListener {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("IM", caseInfo.caseId.toString()))

                    //案例
                    val card = MessageCard()
                    card.type = "CustomCase"
                    card.Id = caseInfo.caseId.toString()
                    card.shopId = caseInfo.shopId.toString()

                    val map = HashMap<String, String>()
                    map[QQUtils.KEY_USERID] = caseInfo.shopId.toString()
                    map[QQUtils.KEY_NAME] = ""
                    map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)

                    val bean = IMCloudDataMsgBean()
                    // The current time in milliseconds serves as the bean's random value.
                    bean.setRandom(System.currentTimeMillis())
                    bean.setScene(FasterIMSceanUtils()
                            .scean_5_26_305[0].toString())
                    bean.setSubScene(FasterIMSceanUtils()
                            .scean_5_26_305[1].toString())
                    bean.setExtScene(FasterIMSceanUtils()
                            .scean_5_26_305[2].toString())
                    bean.dataId = caseInfo.caseId.toString() //案例id
                    val dataBean = IMCloudDataMsgBean.DataBean()
                    dataBean.setDataId(caseInfo.caseId.toString()) //案例id
                    dataBean.setName(if (caseInfo.mainTitle == null) "" else caseInfo.mainTitle) //案例标题
                    // The data bean is stored as a JSON string inside the bean, which is itself
                    // turned into JSON below, so the case id and title are encoded twice.
                    bean.setData(Gson().toJson(dataBean))
                    map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)


                    qqUtils.requestUserIm(map, FasterIMSceanUtils()
                            .scean_5_26_305[2], false)
                }
                // Logs shop and case ids, then opens the shop_detail bundle with the shop id
                // passed as user_id.
                qrl_shop.setOnClickListener {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("homepage", caseInfo.shopId.toString() + "-" + caseInfo.caseId))
                    val bundle = Bundle()
                    bundle.putString("user_id", caseInfo.shopId.toString())
                    ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
                }
                // Logs the click, turns the title grey to mark the case as opened, then opens
                // shopcase_detail. The case id is passed as a long directoryId, and the !! throws
                // if caseId is null.
                holder.itemView.setOnClickListener {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("case_detail", caseInfo.shopId.toString() + "-" + caseInfo.caseId))
                    holder.getTextView(com.telnoren.base.R.id.tvTitle)
                            .setTextColor(Color.parseColor("#999999"))
                    val bundle = Bundle()
                    bundle.putLong("directoryId", caseInfo.caseId!!.toLong())
                    bundle.putString("shopId", caseInfo.shopId.toString())
                    ZbjContainer.getInstance()
                            .goBundle(context, "shopcase_detail", bundle)
                }
            } else {
                // The footer row has no background; its progress bar and text follow the current
                // footer state.
                holder.itemView.setBackground(null)
                // A state value matching no branch leaves the footer views as they were last
                // bound.
                when (mFooter_state) {
                    LOADING_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view)
                                .text = context.resources.getString(R.string.new_loading)
                    }
                    LOAD_FINISH -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view)
                                .text = context.resources.getString(R.string.new_load_finish)
                    }
                    NO_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view)
                                .text = context.resources.getString(R.string.new_load_over)
                    }
                }
            }
        }

        /**
         * Stores the state and rebinds only the footer, which always sits at position mData.size.
         */
        fun changeState(state: Int) {
            mFooter_state = state
            notifyItemChanged(mData.size)
        }


    }
}
