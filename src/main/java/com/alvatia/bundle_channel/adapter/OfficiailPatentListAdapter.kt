/*
 * Lists patent search results with one load-more footer after the data. Item rows show the price,
 * the name with every occurrence of the search keyword colored through HTML, the application
 * number, four labeled attributes and tag icons chosen by label ids. Tapping a row logs a click
 * and opens the patent detail. The footer is drawn from mFooter_state, which callers set through
 * changeState and read through isLoadingFinish, so paging code has to update the state after each
 * load.
 */
package com.alvatia.bundle_channel.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealRecommendListBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_channel.modle.SerachPatentListResponse
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.LoadTextUtils

/**
 *
 * 专利列表适配器
 */
@SuppressLint("SetTextI18n")
class OfficiailPatentListAdapter(
    var context: Context,
    data: List<SerachPatentListResponse.SearchPatent>?,
    val keyword: String
) : BaseRecyclerAdapter<SerachPatentListResponse.SearchPatent>(context, data) {

    /**
     * True only in the finished footer state; the loading and no-more states both return false.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == -1
    }

    /**
     * The footer always sits at index mData.size, one past the last item, so only that row is
     * rebound to show the new state.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * Only the last position is the footer (type 1): with three items, itemCount is 4, so position
     * 3 returns 1 and positions 0 to 2 return 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position + 1 != itemCount) return 0
        return 1
    }

    /**
     * The extra slot holds the footer, so an empty list still shows it.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SerachPatentListResponse.SearchPatent?) {

        // Item rows need a non-null item, while the footer branch ignores item.
        if (getItemViewType(position) == 0) {
            item ?: return
            item.let {
                holder.itemView.apply {

                    val viewBind = ItemDealRecommendListBinding.bind(holder.itemView)

                    // Adds 12dp horizontal margins and clears the vertical ones; params that are
                    // not MarginLayoutParams are left as they are. Reassigning the params makes
                    // the view lay itself out again.
                    val layoutParams =
                        holder.itemView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.setMargins(
                            ZbjConvertUtils.dip2px(this@OfficiailPatentListAdapter.context, 12f),
                            0,
                            ZbjConvertUtils.dip2px(this@OfficiailPatentListAdapter.context, 12f),
                            0
                        )
                        holder.itemView.layoutParams =
                            layoutParams
                    }
                    viewBind.llData.visibility = true.toVisibility()
                    // 价格
                    viewBind.tvPrice.text = it.constPrice.string()
                    // 标题
                    viewBind.tvName.text = Html.fromHtml(
                        it.tradeName.string().replace(
                            keyword,
                            "<font color=\"#ff4800\">$keyword</font>"
                        )
                    )

                    // logo
                    GlideUtils.showImage(
                        viewBind.ivImg,
                        it.imagePath.string(),
                        R.drawable.ic_brand_default,
                        R.drawable.ic_brand_default
                    )

                    // Unlike the attribute values below, which fall back to "--" through string,
                    // the application number is interpolated as it is.
                    viewBind.tvType.text = "申请号：${it.applicationNumber}"

                    // The reused row layout's captions are overwritten with patent labels on every
                    // bind.
                    viewBind.tvClassTitle.text = "专利类型"
                    viewBind.tvGroupTitle.text = "技术分类"
                    viewBind.tvStatusTitle.text = "专利状态"
                    viewBind.tvTimeTitle.text = "转让方式"


                    viewBind.tvClassAn.text = it.categoryName.string("--")
                    viewBind.tvGroupAn.text = it.mainIpc.string("--")
                    viewBind.tvStatusAn.text = it.certificateStatusName.string("--")
                    viewBind.tvTimeAn.text = it.transferWayName.string("--")

                    // 画tag
                    val tagList = arrayListOf<String>()
                    // Label ids are collected as strings so the checks below can compare against
                    // string literals; a null list gives no tags and hides the tag row.
                    if (it.labelDTOS != null) {
                        it.labelDTOS?.let { labelDTOS ->
                            for (dto in labelDTOS) {
                                tagList.add(dto.labelId.toString())
                            }
                        }
                    }
                    // The tag row shows only when at least one of the next four icons will be
                    // visible; the two later icons do not feed into this check.
                    viewBind.llTags.visibility =
                        (tagList.contains("69") || tagList.contains("70") || tagList.contains("71") || tagList.contains("72"))
                            .toVisibility()
                    // Each icon toggles on its own, so a row with several matching labels shows
                    // several icons.
                    viewBind.ivTagReal.visibility = tagList.contains("69").toVisibility()
                    viewBind.ivTagPrice.visibility = tagList.contains("70").toVisibility()
                    viewBind.ivTagReturn.visibility = tagList.contains("71").toVisibility()
                    viewBind.ivTagTime.visibility = tagList.contains("72").toVisibility()
                    // 75精选商品标签
                    viewBind.ivBoutique.visibility = tagList.contains("75").toVisibility()
                    // 81 特价标签
                    viewBind.ivSpecialprice.visibility = tagList.contains("81").toVisibility()


                    // The click log is written before navigation starts.
                    viewBind.root.clickWithTrigger {
                        // 点击埋点
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("recommend", "patent-" + item.tradeName))
                        // A missing id is passed as an empty string; sceneId is forwarded
                        // unchanged.
                        RouterHelper.toPatentDealDetail(mContext, item.id ?: "", item.sceneId)

                    }

                }
            }
        } else {
            // A state other than 1, -1 or 2 leaves the footer views as they were.
            holder.itemView.background = null
            // footer states: 1 loading, -1 finished, 2 no more data
            when (mFooter_state) {
                // Shows the spinner, the text and the whole load layout, with the text taken from
                // LoadTextUtils.
                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility =
                        View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility =
                        View.VISIBLE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                }
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility =
                        View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility =
                        View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    (holder.getView<View>(R.id.iv_jyb) as BottomLoadMoreView).initData()
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_finish)
                }
                // Hides the load layout, while the BottomLoadMoreView is shown and initialized in
                // the same way as in the finished state.
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility =
                        View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility =
                        View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view)
                        .text = context.resources.getString(R.string.new_load_over)
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    (holder.getView<View>(R.id.iv_jyb) as BottomLoadMoreView).initData()
                }
            }

        }


    }

    /**
     * View type 0 maps to the item row layout; any other type, which here is the footer's 1, gets
     * the load-more layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_deal_recommend_list
        } else {
            R.layout.layout_channel_official_load_more
        }
    }
}
