/*
 * Renders a recycler list of mixed feed items (info articles, Q&A entries and cooperation
 * intents), followed by one extra footer row for load-more state. getItemCount reserves the footer
 * slot, and getItemViewType maps it to type 0 and each data item to its own type field.
 * getItemLayoutId picks the layout for that type, and bindData dispatches to one show method per
 * type. Each show method fills views from the item and wires click handlers that open detail or
 * profile pages in BridgeWebActivity through a "url" extra. The footer's look depends on
 * isNeedMoreUi and the base adapter's mFooter_state, which changeState sets before rebinding the
 * last row.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.parttime.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.config.Config
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.ProfileUtils

import java.net.URLEncoder
import java.util.HashMap

/**
 * The list goes to the base adapter, which exposes it as mData; because the footer row is always
 * appended, an empty list still produces one row.
 */
class RecommendListAdapter(context: Context, data: List<PlInfoDataResponse.PlInfoDataVO>?) :
    BaseRecyclerAdapter<PlInfoDataResponse.PlInfoDataVO>(context, data) {

    /**
     * Kept alongside the base adapter's mContext: share and the finished-loading footer text read
     * this field, while the other bindings and navigations use mContext.
     */
    var context: Context = context
    /**
     * Public and settable by the owner; it starts as a default-constructed SwitchConfigVO rather
     * than null.
     */
    public var switchConfig: PlInfoDataResponse.SwitchConfigVO? = PlInfoDataResponse.SwitchConfigVO()
    /**
     * Decides whether the footer row shows anything: false hides all of its load and tail views,
     * and true lets mFooter_state choose what is shown.
     */
    var isNeedMoreUi = false
    //区分类型
    companion object {
        /**
         * These values match the type field of PlInfoDataVO; any other value, including the
         * footer's 0, gets the load-more layout in getItemLayoutId and showFooter in bindData.
         */
        const val TYPE_INFO = 1//资讯
        const val TYPE_QA = 2 //问答
        const val TYPE_COOPERATE = 3//意向合作
    }
    override fun getItemViewType(position: Int): Int {
        // The last position is the extra row added by getItemCount and reports type 0, so it
        // inflates the load-more layout and binds through showFooter. A data item with a null type
        // is shown as type 1 (info).
        return if (position + 1 == itemCount) 0 else mData[position].type ?: 1
    }
    override fun getItemCount(): Int {
        // One more than the data size to make room for the footer; with 10 items, positions 0 to 9
        // are data and position 10 is the footer.
        return mData.size + 1
    }
    override fun getItemLayoutId(viewType: Int): Int {
        // Type 0 and any unknown type fall to the load-more layout, so a data item whose type is,
        // say, 5 is laid out and bound as a footer.
        return when (viewType) {
            TYPE_INFO -> com.telnoren.lite.R.layout.item_pilgrimage_recommend_info
            TYPE_QA -> com.telnoren.lite.R.layout.item_pilgrimage_recommend_qa
            TYPE_COOPERATE -> com.telnoren.lite.R.layout.item_pilgrimage_recommend_cooperate
            else -> com.telnoren.lite.R.layout.layout_vistor_load_more
        }
    }

    /**
     * The type is re-derived from the position, so the branch taken always matches the layout that
     * getItemLayoutId chose for that position.
     */
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: PlInfoDataResponse.PlInfoDataVO?,
    ) {
        //数据刷新
        when (getItemViewType(position)) {
            TYPE_INFO -> {
                //资讯样式
                showInfo(holder, position, item)
            }
            TYPE_QA -> {
                //问答样式
                showQa(holder, position, item)
            }
            TYPE_COOPERATE -> {
                //意向合作样式
                showCooperate(holder, position, item)
            }
            else -> {
                showFooter(holder)
            }
        }
    }

    /**
     * Has three visual states: with no id, both the content and the iv_bone placeholder are hidden
     * and binding stops; with id "-1", only the placeholder shows; any other id shows the content.
     */
    private fun showInfo(
        holder: RecyclerViewHolder,
        position: Int,
        item: PlInfoDataResponse.PlInfoDataVO?,
    ) {
        if (item?.id.isNullOrEmpty()){
            holder.getView<View>(R.id.root_lay).visibility=View.GONE
            holder.getView<View>(com.telnoren.lite.R.id.iv_bone).visibility=View.GONE
            return
        }
        if (item?.id=="-1"){
            holder.getView<View>(R.id.root_lay).visibility=View.GONE
            holder.getView<View>(com.telnoren.lite.R.id.iv_bone).visibility=View.VISIBLE
        }else{
            holder.getView<View>(R.id.root_lay).visibility=View.VISIBLE
            holder.getView<View>(com.telnoren.lite.R.id.iv_bone).visibility=View.GONE
        }
        // Texts are still bound in the "-1" case even though root_lay is hidden at that point.
        holder.getTextView(com.telnoren.base.R.id.tv_title).text = item?.title.string()
        holder.getTextView(R.id.tv_subtitle).text = item?.summary.string()
        //标签
        holder.getTextView(com.telnoren.lite.R.id.tv_tag).text = item?.tags?.joinToString { it.name.string() }//逗号拼接
        //浏览
        holder.getTextView(com.telnoren.lite.R.id.tv_scan).text = item?.statisticsDTO?.viewFormat?.origin.string("0") + "浏览"
        // The tags above use joinToString's default ", " separator, so tags A and B read "A, B",
        // and a missing view count reads "0浏览". The cover is stretched with FIT_XY to fill its
        // frame.
        val qrivCover = holder.getView(com.telnoren.lite.R.id.iv_cover) as QMUIRadiusImageView
        qrivCover.scaleType = ImageView.ScaleType.FIT_XY
        GlideUtils.showImage(qrivCover, item?.mobileCover)

        //点击事件
        holder.getView<View>(com.telnoren.lite.R.id.ll_parent).clickWithTrigger {
            //进入资讯详情
            val url =
                Config.PILGRIMAGE_ARTICLE_DETAIL_URL + item?.uuid + "&hiddenBottomBar=0"
            // Every navigation in this adapter follows this pattern: build a URL, put it in the
            // "url" extra and start BridgeWebActivity from a context.
            val intent = Intent(mContext, BridgeWebActivity::class.java)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }
    }

    /**
     * Binds a question together with its featured answer (answerDTO): the answer count, summary,
     * author and like count come from the answer, while the like and follow state come from the
     * item's own optStatusResDTO.
     */
    private fun showQa(
        holder: RecyclerViewHolder,
        position: Int,
        item: PlInfoDataResponse.PlInfoDataVO?,
    ) {
        holder.getTextView(com.telnoren.base.R.id.tv_title).text = item?.title.string()
        // The count defaults to 0, so origin "12" gives 共12个回答 and a missing value gives 共0个回答.
        holder.getTextView(com.telnoren.lite.R.id.tv_answer).text ="共"+ item?.answerDTO?.statisticsDTO?.answerFormat?.origin.string("0") + "个回答"
        holder.getTextView(R.id.tv_content).text = item?.answerDTO?.summary.string()
        // The answer summary view is hidden when the summary is null or empty.
        holder.getTextView(R.id.tv_content).visibility = (!item?.answerDTO?.summary.isNullOrEmpty()).toVisibility()
        //用户头像
        GlideUtils.showImage(holder.getImageView(com.telnoren.lite.R.id.qriv_header),item?.answerDTO?.creatorFormat?.createAvatar)
        //名字
        holder.getTextView(com.telnoren.lite.R.id.tv_user).text = item?.answerDTO?.creatorFormat?.creatorName.string()
        //点赞
        val likeNum= Integer.parseInt(item?.answerDTO?.statisticsDTO?.likesFormat?.origin.string("0"))
        // A count of zero or a missing count shows the word 点赞 instead of a number; origin "5"
        // shows "5".
        holder.getTextView(com.telnoren.lite.R.id.tv_dianzan).text = if (likeNum > 0) likeNum.string() else "点赞"
        // The orange color and checked icon appear only when likesStatus is exactly true; null and
        // false both render as not liked.
        holder.getTextView(com.telnoren.lite.R.id.tv_dianzan).setTextColor(mContext.getColor(if (item?.optStatusResDTO?.likesStatus == true) com.telnoren.lite.R.color._ff6900 else com.telnoren.lite.R.color._444860))
        holder.getImageView(com.telnoren.lite.R.id.iv_dianzan).setImageResource(if (item?.optStatusResDTO?.likesStatus == true) com.telnoren.lite.R.drawable.ic_pilgrimage_dianzan_cheched else com.telnoren.lite.R.drawable.ic_pilgrimage_dianzan)
        //关注
        holder.getTextView(com.telnoren.lite.R.id.tv_guanzhu).text = if (item?.optStatusResDTO?.careStatus == true) "已关注" else "关注"
        // The condition is written negated, but it gives the same result as the text line above:
        // orange only when careStatus is true.
        holder.getTextView(com.telnoren.lite.R.id.tv_guanzhu).setTextColor(mContext.getColor(if (item?.optStatusResDTO?.careStatus != true) com.telnoren.lite.R.color._444860 else com.telnoren.lite.R.color._ff6900))
        holder.getImageView(com.telnoren.lite.R.id.iv_guanzhu).setImageResource(if (item?.optStatusResDTO?.careStatus == true) com.telnoren.lite.R.drawable.ic_pilgrimage_guanzhu_checked else com.telnoren.lite.R.drawable.ic_pilgrimage_guanzhu)

        //整个内容点击事件
        holder.getView<View>(com.telnoren.lite.R.id.ll_parent).clickWithTrigger {
            // Tapping anywhere on the row opens the question detail page for this uuid.
            val url =
                Config.PILGRIMAGE_QA_DETAIL_URL + item?.uuid + "&hiddenBottomBar=0"
            val intent = Intent(mContext, BridgeWebActivity::class.java)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }
        // The answer button opens the answer page for the same question uuid.
        holder.getView<View>(com.telnoren.lite.R.id.tv_btn).clickWithTrigger {
            //我要回答
            val url =
                Config.PILGRIMAGE_WE_ANSWER_URL + item?.uuid+ "&hiddenBottomBar=0"
            val intent = Intent(mContext, BridgeWebActivity::class.java)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }
        // The profile URL is built by ProfileUtils from the answer author's uid and creatorType,
        // not from the question's creator.
        holder.getView<View>(com.telnoren.lite.R.id.ll_user).clickWithTrigger {
            //进入个人页
            val profileUrl = ProfileUtils.getProfileUrl(item?.answerDTO?.creatorFormat?.creatorZbjUid?.toLong(),
                item?.answerDTO?.creatorFormat?.creatorType)
            val intent = Intent(mContext, BridgeWebActivity::class.java)
            intent.putExtra("url", profileUrl)
            mContext.startActivity(intent)
        }
        //优质回答点赞, 关注: sent (after a login where needed); the row shows the answer's result
        holder.getView<View>(com.telnoren.lite.R.id.ll_dianzan).clickWithTrigger(LikeClickListener(item, this, position))
        holder.getView<View>(com.telnoren.lite.R.id.ll_guanzhu).clickWithTrigger(ShowQaClickAction(item, this, position))

    }


    /**
     * Unlike the Q&A row, the like and favorite taps here only change the item held in memory and
     * rebind the row; this method sends no request for them.
     */
    private fun showCooperate(
        holder: RecyclerViewHolder,
        position: Int,
        item: PlInfoDataResponse.PlInfoDataVO?,
    ) {
        //用户头像
        GlideUtils.showImage(holder.getImageView(com.telnoren.lite.R.id.qriv_header),item?.creatorFormat?.createAvatar)
        //名字
        holder.getTextView(com.telnoren.lite.R.id.tv_user).text = item?.creatorFormat?.creatorName.string()
        holder.getTextView(R.id.tv_content).text = item?.summary.string()
        //图片显示
        holder.getView<View>(com.telnoren.lite.R.id.ll_banner).visibility = (!item?.imgList.isNullOrEmpty()).toVisibility()
        val qrivBanner1 = holder.getView(com.telnoren.lite.R.id.qriv_banner1) as QMUIRadiusImageView
        val qrivBanner2 = holder.getView(com.telnoren.lite.R.id.qriv_banner2) as QMUIRadiusImageView
        val qrivBanner3 =  holder.getView(com.telnoren.lite.R.id.qriv_banner3) as QMUIRadiusImageView
        qrivBanner1.scaleType = ImageView.ScaleType.FIT_XY
        qrivBanner2.scaleType = ImageView.ScaleType.FIT_XY
        qrivBanner3.scaleType = ImageView.ScaleType.FIT_XY
        // At most the first three images are shown, in order. Unused slots are INVISIBLE rather
        // than GONE, so the shown ones keep their places; for example, two images show banners 1
        // and 2 and leave slot 3 as blank space.
        if ( (item?.imgList?.size?:0) >= 3) {//三张
            qrivBanner1.visibility = View.VISIBLE
            qrivBanner2.visibility = View.VISIBLE
            qrivBanner3.visibility = View.VISIBLE
            GlideUtils.showImage(qrivBanner1, item?.imgList?.get(0))
            GlideUtils.showImage(qrivBanner2, item?.imgList?.get(1))
            GlideUtils.showImage(qrivBanner3, item?.imgList?.get(2))
        } else if ((item?.imgList?.size?:0) >= 2) {//二张
            qrivBanner1.visibility = View.VISIBLE
            qrivBanner2.visibility = View.VISIBLE
            qrivBanner3.visibility = View.INVISIBLE
            GlideUtils.showImage(qrivBanner1, item?.imgList?.get(0))
            GlideUtils.showImage(qrivBanner2, item?.imgList?.get(1))
        } else if ((item?.imgList?.size?:0) >= 1) {//一张
            qrivBanner1.visibility = View.VISIBLE
            qrivBanner2.visibility = View.INVISIBLE
            qrivBanner3.visibility = View.INVISIBLE
            GlideUtils.showImage(qrivBanner1, item?.imgList?.get(0))
        } else {//全部隐藏
            qrivBanner1.visibility = View.INVISIBLE
            qrivBanner2.visibility = View.INVISIBLE
            qrivBanner3.visibility = View.INVISIBLE
        }
        //点赞
        val likeNum= Integer.parseInt(item?.statisticsDTO?.likesFormat?.origin.string("0"))
        // Same rule as the Q&A row: zero or a missing count shows 点赞, and any positive count shows
        // the number.
        holder.getTextView(com.telnoren.lite.R.id.tv_dianzan).text = if (likeNum > 0) likeNum.string() else "点赞"
        holder.getTextView(com.telnoren.lite.R.id.tv_dianzan).setTextColor(mContext.getColor(if (item?.optStatusResDTO?.likesStatus == true) com.telnoren.lite.R.color._ff6900 else com.telnoren.lite.R.color._444860))
        holder.getImageView(com.telnoren.lite.R.id.iv_dianzan).setImageResource(if (item?.optStatusResDTO?.likesStatus == true) com.telnoren.lite.R.drawable.ic_pilgrimage_dianzan_cheched else com.telnoren.lite.R.drawable.ic_pilgrimage_dianzan)
        //收藏
        holder.getTextView(com.telnoren.lite.R.id.tv_collection).text = if (item?.optStatusResDTO?.favoriteStatus == true) "已收藏" else "收藏"
        // Orange text and the checked icon appear only when favoriteStatus is true; null counts as
        // not favorited.
        holder.getTextView(com.telnoren.lite.R.id.tv_collection).setTextColor(mContext.getColor(if (item?.optStatusResDTO?.favoriteStatus != true) com.telnoren.lite.R.color._444860 else com.telnoren.lite.R.color._ff6900))
        holder.getImageView(com.telnoren.lite.R.id.iv_collection).setImageResource(if (item?.optStatusResDTO?.favoriteStatus == true) com.telnoren.lite.R.drawable.ic_pilgrimage_collection_checked else com.telnoren.lite.R.drawable.ic_pilgrimage_collection)

        //进入详情
        holder.getView<View>(com.telnoren.lite.R.id.ll_parent).clickWithTrigger {
            // Opens the cooperation detail page for this uuid.
            val url = Config.PILGRIMAGE_COOPERATE_DETAIL_URL + item?.uuid+ "&hiddenBottomBar=0"
            val intent = Intent(mContext, BridgeWebActivity::class.java)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }
        holder.getView<View>(com.telnoren.lite.R.id.ll_user).clickWithTrigger {
            //进入个人页
            val profileUrl = ProfileUtils.getProfileUrl(item?.creatorFormat?.creatorZbjUid?.toLong(),
                item?.creatorFormat?.creatorType)
            val intent = Intent(mContext, BridgeWebActivity::class.java)
            intent.putExtra("url", profileUrl)
            mContext.startActivity(intent)
        }
        // Opens a fixed publish page; the URL does not depend on the item.
        holder.getView<View>(com.telnoren.lite.R.id.tv_btn).clickWithTrigger {
            //跳转发布意向合作
            val url ="https://m.market.example/packageB/pages/qjWapPublisher/index?publishChannelsrc=dgpltb&channelCode=IYS&cellName=&modelId=6664"
            val intent = Intent(mContext, BridgeWebActivity::class.java)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }
        // Flips likesStatus, with null counting as not liked so the first tap sets it true, then
        // moves the count by one: "5" becomes "6" on like and goes back to "5" on unlike. If
        // optStatusResDTO or the likesFormat chain is null, those assignments are skipped, and the
        // row is rebound either way.
        holder.getView<View>(com.telnoren.lite.R.id.ll_dianzan).clickWithTrigger {
            //意向合作点赞
            item?.optStatusResDTO?.likesStatus = item?.optStatusResDTO?.likesStatus != true
            if (item?.optStatusResDTO?.likesStatus == true) {
                item?.statisticsDTO?.likesFormat?.origin = (Integer.parseInt(item?.statisticsDTO?.likesFormat?.origin.string("0"))+1).string()
            }else{
                item?.statisticsDTO?.likesFormat?.origin = (Integer.parseInt(item?.statisticsDTO?.likesFormat?.origin.string("0"))-1).string()
            }

            notifyItemChanged(position)
        }
        // Flips favoriteStatus in the same way, with null counting as not favorited, then rebinds
        // the row so the text, color and icon update.
        holder.getView<View>(com.telnoren.lite.R.id.ll_collection).clickWithTrigger {
            //意向合作收藏
            item?.optStatusResDTO?.favoriteStatus = item?.optStatusResDTO?.favoriteStatus != true

            notifyItemChanged(position)
        }
        // Shares the row as a mini program that points at the cooperation detail page.
        holder.getView<View>(com.telnoren.lite.R.id.ll_share).clickWithTrigger {
            //意向合作分享
            share("pages/qjWapCooperateDetail/index",item)
        }

    }

    //分享小程序--意向合作详情
    fun share(path: String?, item: PlInfoDataResponse.PlInfoDataVO?) {
        // The title falls back to 意向合作 when it is missing. The cover page query carries the detail
        // URL and the title, each URL-encoded so that their own ? and & characters cannot break
        // the outer query string.
        ZBJShareUtils.doMiniProgramShare(
            context,
            item?.title.string("意向合作"),
            item?.summary, path, (
                    "/packageB/pages/qjWapCover/index?" +
                            "url=" + URLEncoder.encode(Config.PILGRIMAGE_COOPERATE_DETAIL_URL+item?.uuid) +
                            "&title=" + URLEncoder.encode(item?.title.string("意向合作"))
                    )
            , object : PlatformActionListener {
                // Shows a success toast only on completion; cancel and error are ignored.
                override fun onComplete(
                    platform: Platform,
                    action: Int,
                    data: HashMap<String, Any>,
                ) {
                    ZbjToast.show(mContext, "操作成功")
                }

                override fun onCancel(platform: Platform, action: Int) {}
                override fun onError(platform: Platform, action: Int, throwable: Throwable) {}
            },null
        )
    }



    /**
     * 加载更多的UI初始化
     */
    private fun showFooter(holder: RecyclerViewHolder) {
        holder.itemView.background = null
        if (!isNeedMoreUi) {
            //设置圈子不可见
            holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.GONE
            holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.GONE
            holder.getView<View>(com.telnoren.lite.R.id.iv_jyb).visibility = View.GONE
            holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.GONE
            holder.getView<View>(R.id.bottomLoadMoreView).visibility = View.GONE
        } else {
            // mFooter_state -1 shows the finished text, 1 shows the spinner with the loading text,
            // and 2 shows the tail line; any other value matches no branch, so those views keep
            // whatever an earlier bind set.
            when (mFooter_state) {
                -1 -> {
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).text = context.resources.getString(com.telnoren.lite.R.string.new_load_finish)
                }
                1 -> {
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                }
                2 -> {
                    // Only state 2 hides layout_load and shows tv_tail. The other states show
                    // layout_load and hide tv_tail again.
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.GONE
                    val tailView: TextView = holder.getTextView(com.telnoren.lite.R.id.tv_tail)
                    tailView.visibility = View.VISIBLE
                    tailView.text = "- 没有更多了 -"
                }
            }
            // When the footer is enabled, BottomLoadMoreView is shown and initData runs on every
            // bind of the footer, whatever the state is.
            holder.getView<View>(R.id.bottomLoadMoreView).visibility = View.VISIBLE
            val bottomLoadMoreView = holder.getView(R.id.bottomLoadMoreView) as BottomLoadMoreView
            bottomLoadMoreView.initData()
        }
    }

        /**
         * 切换状态
         *
         * @param state
         */
        fun changeState(state: Int) {
            // The footer sits at index mData.size, the last position, so only that row is rebound
            // to apply the new state.
            mFooter_state = state
            notifyItemChanged(mData.size)
        }

        /**
         * True only for state -1, the state that shows the finished-loading text.
         */
        fun isLoadingFinish(): Boolean {
            return mFooter_state == -1
        }


}
