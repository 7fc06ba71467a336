/*
 * Binds a list of trademark records into cards and adds one extra footer row that shows load-more
 * progress. getItemCount reports one more row than mData holds, and getItemViewType marks only the
 * last position as the footer, so bindData and getItemLayoutId branch on that type. Card rows
 * highlight the search keyword in the name, fill the detail fields and show tag icons based on
 * label IDs. Clicking a card logs the click and then opens the detail page. The footer reads
 * mFooter_state, which callers change through changeState so that only the footer row redraws.
 */
package com.alvatia.bundle_channel.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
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
import com.alvatia.bundle_channel.modle.SerachTmListResponse
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.LoadTextUtils

class OfficiailTmListAdapter(context: Context, data: List<SerachTmListResponse.DmTrademark?>?
    , val keyword: String
) : BaseRecyclerAdapter<SerachTmListResponse.DmTrademark?>(context, data) {

    /**
     * Kept as a property because it is used for dp-to-px conversion and string lookups while
     * binding.
     */
    var context: Context = context

    /**
     * True only in footer state -1, the state the footer binds as loading finished.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == -1

    fun changeState(state: Int) {
        mFooter_state = state
        // The footer always sits at adapter position mData.size, just after the last data row.
        notifyItemChanged(mData.size)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 records itemCount is 4, so positions 0 to 2 are type 0 (cards) and
        // position 3 is type 1 (footer).
        return if (position + 1 != itemCount) {
            0
        } else 1
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SerachTmListResponse.DmTrademark?) {
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            if (item != null) {
                val binding: ItemDealRecommendListBinding = ItemDealRecommendListBinding.bind(holder.itemView)

                // Sets 12dp left and right margins in code, but only when the parent supplies
                // MarginLayoutParams; other layout params are left alone.
                val  layoutParams = holder.itemView.layoutParams
                if(layoutParams is ViewGroup.MarginLayoutParams){
                    layoutParams.setMargins(ZbjConvertUtils.dip2px(context,12f), 0, ZbjConvertUtils.dip2px(context,12f),0)
                    holder.itemView.layoutParams = layoutParams
                }

                binding.llData.visibility = (true).toVisibility()
                binding.tvPrice.text = item.constPrice.string()
                // Splits the name on each exact, case-sensitive match of keyword, HTML-encodes the
                // pieces and rejoins them with the encoded keyword wrapped in a coloured font tag.
                // Example: name "ABCB" with keyword "B" gives pieces "A", "C", "" and becomes
                // "A<font…>B</font>C<font…>B</font>".
                binding.tvName.text = Html.fromHtml(item.trademarkName.string().split(keyword).joinToString("<font color=\"#ff4800\">" + TextUtils.htmlEncode(keyword) + "</font>") { TextUtils.htmlEncode(it) })

                //商标logo
                if(item.sampleImgs?.isNotEmpty() == true){
                    // Only the first sample image is loaded, with the default brand drawable
                    // passed for both drawable arguments.
                    GlideUtils.showImage(binding.ivImg, item.sampleImgs?.get(0).string(), R.drawable.ic_brand_default, R.drawable.ic_brand_default)
                } else {
                    binding.ivImg.setImageResource(R.drawable.ic_brand_default)
                }

                //适用类目
                binding.tvType.text = "适用类目：" + item.registApplycation

                binding.tvClassTitle.text = "商标类别"
                binding.tvGroupTitle.text = "组合类型"
                binding.tvStatusTitle.text = "商标状态"
                binding.tvTimeTitle.text = "申请日期"

                // Each value passes "--" to string(), and the category text also gets a suffix
                // appended.
                binding.tvClassAn.text = item.category.string("--") + "类"
                binding.tvGroupAn.text = item.structureName.string("--")
                binding.tvStatusAn.text = item.trademarkStatusName.string("--")
                binding.tvTimeAn.text = item.applyDate.string("--")

                // A null label list is treated as empty, so every tag icon below is hidden.
                val labelIds = item.labelIds ?: arrayListOf()
                // The tag container is shown when any of its four IDs is present; the icons for 75
                // and 81 are set on their own and do not affect this container.
                binding.llTags.visibility = (labelIds.contains("69") || labelIds.contains("70") || labelIds.contains("71") || labelIds.contains("72")).toVisibility()
                binding.ivTagReal.visibility = labelIds.contains("69").toVisibility()
                binding.ivTagPrice.visibility = labelIds.contains("70").toVisibility()
                binding.ivTagReturn.visibility = labelIds.contains("71").toVisibility()
                binding.ivTagTime.visibility = labelIds.contains("72").toVisibility()
                binding.ivBoutique.visibility = labelIds.contains("75").toVisibility()
                binding.ivSpecialprice.visibility = labelIds.contains("81").toVisibility()
                //special_price   标签ID：81
                binding.root.clickWithTrigger {
                    // 商标点击推荐商标点击事件
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend", "brand-"+item.trademarkName)) // 商标点击
                    RouterHelper.toBrandDealDetail(mContext, item.mainId ?: "", "")
                }
            }
        } else {
            // The footer row has its background removed.
            holder.itemView.background = null
            // A state with no branch here leaves the recycled footer views as they were last
            // bound.
            when (mFooter_state) {
                -1 -> {
                    // State -1 hides both the progress bar and the text and shows only iv_jyb, so
                    // the finish text set below is not visible.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    (holder.getView(R.id.iv_jyb) as BottomLoadMoreView).initData()
                    holder.getTextView(R.id.load_more_text_view).text = context.getResources().getString(R.string.new_load_finish)
                }
                1 -> {
                    // State 1 shows the progress bar, the text and iv_jyb, with text from
                    // LoadTextUtils.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                }
                2 -> {
                    // State 2 hides the progress bar and layout_load, shows the text and iv_jyb.
                    // The other branches never make layout_load visible again.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = context.getResources().getString(R.string.new_load_over)
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    (holder.getView(R.id.iv_jyb) as BottomLoadMoreView).initData()
                }
            }
        }
    }

    /**
     * Type 0 inflates the trademark card layout, and every other type inflates the load-more
     * footer.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) R.layout.item_deal_recommend_list else R.layout.layout_channel_official_load_more
    }
}
