/*
 * Binds a list of seller records to a RecyclerView and appends one extra row at the end as a
 * loading footer. Each data position is bound either as a seller card or, when its module_id
 * matches TYPE_BILLBOARD, as a billboard row. getItemCount adds one to the data size, so the
 * footer always sits at index mData.size; getItemViewType picks the row kind, getItemLayoutId maps
 * it to a layout, and bindData branches on the same kind again. The footer reads mFooter_state,
 * which changeState sets before refreshing only that last row. Card binding sets the visibility of
 * every optional section on each bind, because recycled holders still show the previous item's
 * state.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout

import java.util.HashMap

import com.telnoren.parttime.R as ParttimeR
import io.dcloud.base.R as DcloudR

/**
 * The adapter keeps its own context property as well as the base class's mContext; navigation and
 * footer strings use context, while inflating, sizing and ad or IM calls use mContext.
 */
class UsercenterProviderListAdapter(context: Context, data: List<SearchSellerNewResponse.InnerDataBean>) : BaseRecyclerAdapter<SearchSellerNewResponse.InnerDataBean>(context,data) {

    /**
     * Set once in init from the constructor argument and never reassigned here.
     */
    var context: Context


    companion object{
        /**
         * Serves both as the module_id value compared against data and as the view type returned
         * for it, so it must stay distinct from 0 (card) and 1 (footer).
         */
        val TYPE_BILLBOARD=1000
    }

    init {
        this.context=context
    }

    /**
     * True only in footer state 2, the state that bindData draws as the end-of-list tail.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    /**
     * The footer's adapter position equals mData.size because getItemCount adds one, so this
     * rebinds only the footer. bindData handles the states -1, 1 and 2; any other value leaves the
     * footer views as they were.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The footer check comes before any data access, so the last position never indexes mData.
     * Example: three items give an itemCount of 4, position 3 returns 1, and positions 0 to 2
     * return 1000 or 0 from their module_id.
     */
    override fun getItemViewType(position: Int): Int {
        if(position+1 == itemCount){
            return 1
        }else{
            return if(mData[position].module_id == TYPE_BILLBOARD){
                TYPE_BILLBOARD
            }else{
                0
            }
        }
    }

    /**
     * Type 1, and any other type that is neither 0 nor TYPE_BILLBOARD, gets the load-more footer
     * layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if(viewType == 0){
            R.layout.item_personnel_card
        }else if(viewType == TYPE_BILLBOARD){
            R.layout.item_billboard_layout_user_center
        }else{
            R.layout.layout_provider_load_more
        }

    }
    /**
     * The extra one is the footer row. With an empty list the count is 1, so only the footer is
     * shown.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Dispatches on getItemViewType again. Card and billboard rows read item, and the footer row
     * reads only mFooter_state.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchSellerNewResponse.InnerDataBean?) {
        if(getItemViewType(position) == 0){
            if(item==null){return}
            // An item whose id is 0 hides the whole card body and shows only the iv_bone image. It
            // returns early, so none of the bindings below run for it.
            if(item.id == 0){
                holder.getView<View>(ParttimeR.id.l_main).visibility=View.GONE
                holder.getImageView(R.id.iv_bone).visibility=View.VISIBLE
                return
            }
            holder.getView<View>(ParttimeR.id.l_main).visibility=View.VISIBLE
            holder.getImageView(R.id.iv_bone).visibility=View.GONE
            // These four views are hidden on every card in this adapter.
            holder.getView<View>(R.id.ll_notInterestReason).visibility=View.GONE
            holder.getView<View>(R.id.rb_notInterest).visibility=View.GONE
            holder.getView<View>(R.id.rb_invited).visibility=View.GONE
            holder.getView<View>(R.id.rb_invite).visibility=View.GONE
            val qrivAvatar = holder.getView(ParttimeR.id.qriv_avatar) as QMUIRadiusImageView2
            val qflTag = holder.getView(ParttimeR.id.qfl_tag) as QflTagLayout
            // Labels go to QflTagLayout.fillData. An empty or null list hides the tag area.
            if(item.labels!=null&&item.labels!!.size>0){
                qflTag.visibility= View.VISIBLE
                qflTag.fillData(item.labels, qflTag.mContext!!)
            }else{
                qflTag.visibility= View.GONE
            }
            holder.getTextView(R.id.tv_tag).visibility= View.GONE
            // A null avatar skips the request entirely and shows the default cover image instead.
            if(item.avatar!=null) ZbjImageCache.getInstance().downloadImageBySize(qrivAvatar,item.avatar,200,200, R.drawable.default_cover_image) else qrivAvatar.setImageResource(R.drawable.default_cover_image)
            val flTag = holder.getView(ParttimeR.id.fl_tag) as QMUIFloatLayout
            // At most five skill chips are inflated, so seven skills show five. removeAllViews
            // runs first so a recycled holder does not keep adding chips.
            if(!item.skillExts.isNullOrEmpty()){
                flTag.visibility= View.VISIBLE
                flTag.removeAllViews()
                for(i in 0 until item.skillExts!!.size.coerceAtMost(5)){
                    val textView = View.inflate(mContext,R.layout.item_person_card_tag, null) as TextView
                    textView.text=item.skillExts!![i].name
                    flTag.addView(textView)
                }
            }else{
                flTag.visibility= View.GONE
            }
            // Both price views are shown only when the price format text is non-empty. The
            // description line gets a fixed caption.
            if(item.price!=null&&!TextUtils.isEmpty(item.price?.format)){
                holder.getTextView(ParttimeR.id.tv_priceDesc).visibility=View.VISIBLE
                holder.getTextView(ParttimeR.id.tv_price).visibility=View.VISIBLE
                holder.getTextView(ParttimeR.id.tv_priceDesc).text = "该类服务均价"
                holder.getTextView(ParttimeR.id.tv_price).text = item.price?.format
            }else{
                holder.getTextView(ParttimeR.id.tv_priceDesc).visibility=View.GONE
                holder.getTextView(ParttimeR.id.tv_price).visibility=View.GONE
            }
            // getSpecailStr builds the text from the item, using the passed prefix and separator.
            SpanTextUtils.setText(holder.getTextView(ParttimeR.id.tv_special), item.getSpecailStr(holder.itemView.context.resources,"擅长：","，"))
            // For shopType 5 the case line comes from the introduction through getPartTimeJobStr.
            // Every other shop type uses caseTitles through getCasesStr. An empty source hides the
            // line.
            if(item.shopType == 5){
                if(!item.introduction.isNullOrEmpty()){
                    holder.getTextView(ParttimeR.id.tv_case).visibility= View.VISIBLE
                    SpanTextUtils.setText(holder.getTextView(ParttimeR.id.tv_case),item.getPartTimeJobStr(holder.itemView.context.resources))
                }else{
                    holder.getTextView(ParttimeR.id.tv_case).visibility= View.GONE
                }
            }else{
                if(!item.caseTitles.isNullOrEmpty()){
                    holder.getTextView(ParttimeR.id.tv_case).visibility= View.VISIBLE
                    SpanTextUtils.setText(holder.getTextView(ParttimeR.id.tv_case),item.getCasesStr(holder.itemView.context.resources))
                }else{
                    holder.getTextView(ParttimeR.id.tv_case).visibility= View.GONE
                }
            }
            // With three or more ftCases the three-image strip is shown and only the first three
            // covers are used. Tapping it opens shop_detail with currentPosition 2, and unlike the
            // single-case click it also passes the leaderboard.
            if(!item.ftCases.isNullOrEmpty()&& item.ftCases!!.size>=3){
                holder.getView<View>(ParttimeR.id.qrl_case_3).visibility= View.VISIBLE
                holder.getView<View>(ParttimeR.id.qrl_case_1).visibility= View.GONE
                holder.getView<View>(ParttimeR.id.qrl_case_3).setOnClickListener {
                    var bundle = Bundle()
                    bundle.putInt("currentPosition", 2)
                    bundle.putString("user_id", item.id.toString())
                    bundle.putSerializable("leaderboard", item.leaderboard)
                    bundle.putString("pst", item.pst)
                    bundle.putSerializable("adDto", item.adDto)
                    ZbjContainer.getInstance().goBundle(context, "shop_detail",bundle)
                }
                holder.getImageView(ParttimeR.id.iv_case_1).let {
                    // Three equal thumbnails share the screen width minus 84dp, with a 98:59
                    // aspect ratio. Example: a 1080px screen at density 3 gives (1080 - 252) / 3 =
                    // 276px wide and 276 * 59 / 98 = 166px high. The download asks for WIDTH/4 by
                    // WIDTH/6, which is 270 by 180 on that screen.
                    it.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(it.context, 84f)) /3
                    it.layoutParams.height = it.layoutParams.width * 59 /98
                    ZbjImageCache.getInstance().downloadImageBySize(it, item.ftCases!![0].cover, BaseApplication.WIDTH /4,
                        BaseApplication.WIDTH /6, R.drawable.default_cover_image)
                }
                holder.getImageView(ParttimeR.id.iv_case_2).let {
                    it.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(it.context, 84f)) /3
                    it.layoutParams.height = it.layoutParams.width * 59 /98
                    ZbjImageCache.getInstance().downloadImageBySize(it, item.ftCases!![1].cover, BaseApplication.WIDTH /4,
                        BaseApplication.WIDTH /6, R.drawable.default_cover_image)
                }
                holder.getImageView(ParttimeR.id.iv_case_3).let {
                    it.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(it.context, 84f)) /3
                    it.layoutParams.height = it.layoutParams.width * 59 /98
                    ZbjImageCache.getInstance().downloadImageBySize(it, item.ftCases!![2].cover, BaseApplication.WIDTH /4,
                        BaseApplication.WIDTH /6, R.drawable.default_cover_image)
                }
            }else if(!item.ftCases.isNullOrEmpty()){
                holder.getView<View>(ParttimeR.id.qrl_case_3).visibility= View.GONE
                // With one or two ftCases only the first case is shown as a single cover with its
                // title and attributes. Its click opens shop_detail without the leaderboard extra.
                holder.getView<View>(ParttimeR.id.qrl_case_1).let { caseView ->
                    caseView.visibility= View.VISIBLE
                    caseView.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putInt("currentPosition", 2)
                        bundle.putString("user_id", item.id.toString())
                        bundle.putString("pst", item.pst)
                        bundle.putSerializable("adDto", item.adDto)
                        ZbjContainer.getInstance().goBundle(caseView.context, "shop_detail",bundle)
                    }
                }
                holder.getView<View>(ParttimeR.id.qrl_case_3).visibility= View.GONE
                // Uses the same one-third-width sizing as the three-image strip, even though only
                // one image is shown.
                holder.getImageView(ParttimeR.id.iv_case).let {
                    it.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(it.context, 84f)) /3
                    it.layoutParams.height = it.layoutParams.width * 59 /98
                    ZbjImageCache.getInstance().downloadImageBySize(it, item.ftCases!![0].cover, BaseApplication.WIDTH /4,
                        BaseApplication.WIDTH /6, R.drawable.default_cover_image)
                }
                holder.getTextView(ParttimeR.id.tv_case_title).text = item.ftCases!![0].name
                // case attributes joined with "·", at most 10 of them
                val builder = StringBuilder()
                // Each attribute is prefixed with the separator, and substring(1) then drops the
                // leading one. Example: values A and B build "·A·B", which is shown as "A·B". An
                // empty list clears the text so a recycled holder shows nothing.
                if(!item.ftCases!![0].ext.isNullOrEmpty()){
                    for(i in 0 until 10.coerceAtMost(item.ftCases!![0].ext.size)){
                        builder.append("·")
                        builder.append(item.ftCases!![0].ext[i].valueName)
                    }
                    holder.getTextView(ParttimeR.id.tv_case_info).text = builder.substring(1)
                }else{
                    holder.getTextView(ParttimeR.id.tv_case_info).text = ""
                }
            }else{
                // Without cases both the single-case and the three-case layouts are hidden.
                holder.getView<View>(ParttimeR.id.qrl_case_3).visibility= View.GONE
                holder.getView<View>(ParttimeR.id.qrl_case_1).visibility= View.GONE
            }
            // The star-level image is shown only when its URL is non-empty, and it is requested at
            // 300 by 100.
            if(!TextUtils.isEmpty(item.star?.imgUrl)){
                holder.getImageView(ParttimeR.id.iv_level).visibility= View.VISIBLE
                ZbjImageCache.getInstance().downloadImageBySize(holder.getImageView(ParttimeR.id.iv_level),item.star?.imgUrl,300,100,-1)
            }else{
                holder.getImageView(ParttimeR.id.iv_level).visibility= View.GONE
            }
            val tvScoreTag = holder.getTextView(ParttimeR.id.tv_score_tag)
            val rlScoreTag = holder.getView(ParttimeR.id.ll_score_tag) as RelativeLayout
            // The evaluation block appears only for a positive proto score. With a format text,
            // the number and its unit go into two separate views. Otherwise a single white tag
            // shows the number alone.
            if(item.score?.proto!=null&& item.score?.proto!! >0){
                holder.getView<View>(ParttimeR.id.ll_evaluate).visibility= View.VISIBLE
                if(!TextUtils.isEmpty(item.score?.format)){
                    tvScoreTag.visibility= View.GONE
                    rlScoreTag.visibility= View.VISIBLE
                    holder.getTextView(ParttimeR.id.tv_score_two).text = item.score?.proto.toString()
                    holder.getTextView(ParttimeR.id.tv_score_unit).text = item.score?.format ?:""
                }else{
                    rlScoreTag.visibility= View.GONE
                    tvScoreTag.visibility= View.VISIBLE
                    tvScoreTag.text = item.score?.proto.toString()
                    tvScoreTag.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }else{
                holder.getView<View>(ParttimeR.id.ll_evaluate).visibility= View.GONE
            }
            // Both views are hidden here first. tv_end is shown again below only when the review
            // text overflows.
            holder.getTextView(ParttimeR.id.tv_score).visibility=View.GONE
            holder.getTextView(ParttimeR.id.tv_end).visibility=View.GONE
            if(!item.comment.isNullOrEmpty()){
                holder.getView<View>(ParttimeR.id.layout_pj).visibility=View.VISIBLE
                holder.getView<View>(ParttimeR.id.line_pj).visibility=View.VISIBLE
                val textView = holder.getTextView(ParttimeR.id.tv_pj)
                textView.text = "“${item.comment}”"
                // The quoted review is measured against twice the available line width, which is
                // the screen width minus 100dp. Example: on 1080px at density 3 the limit is (1080
                // - 300) * 2 = 1560px. Longer text drops its closing quote and shows tv_end in its
                // place.
                if(textView.paint.measureText("“${item.comment}”")> (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(textView.context, 100f)) * 2){
                    textView.text = "“${item.comment}"
                    holder.getTextView(ParttimeR.id.tv_end).visibility=View.VISIBLE
                }else{
                    textView.text = "“${item.comment}”"
                }
            }else{
                holder.getView<View>(ParttimeR.id.layout_pj).visibility=View.GONE
                holder.getView<View>(ParttimeR.id.line_pj).visibility=View.GONE
            }
            // These are assigned even when null, so a missing format shows as empty text.
            holder.getTextView(ParttimeR.id.tv_gz_count).text = item.saleCount?.format
            holder.getTextView(ParttimeR.id.tv_eval).text = item.goodCommentRate?.format
            val qrbOnline = holder.getView<View>(ParttimeR.id.qrb_online)
            // The online badge shows only when visitTime has a format text. The name width below
            // depends on it, so this must run first.
            if(item.visitTime?.format.isNullOrEmpty()){
                qrbOnline.visibility=View.GONE
            }else{
                qrbOnline.visibility=View.VISIBLE
            }
            // A missing name falls back to a fixed placeholder text.
            val name = item.name?:"暂无"
            val tvName = holder.getTextView(DcloudR.id.tv_name)
            // The name gets 200dp when the online badge takes space beside it, and 240dp
            // otherwise.
            if(qrbOnline.visibility== View.VISIBLE){
                tvName.maxWidth=ZbjConvertUtils.dip2px(mContext,200f)
            }else{
                tvName.maxWidth=ZbjConvertUtils.dip2px(mContext,240f)
            }
            tvName.text = name
            val button = holder.getView(R.id.rb_contact) as QMUIRoundButton
            button.text = "立即咨询"
            // The trace id and two ad-shop reports ("shop_detail" and "IM") are sent before the
            // fast-click guard, so a tap the guard drops still sends them. Only the IM request
            // itself is skipped.
            button.setOnClickListener {
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode,"shop_detail", item.id.toString(), item.pst)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode,"IM", item.id.toString(), item.pst)
                if (QQUtils.isFastClick()) {
                    return@setOnClickListener
                }
                // The IM request map carries the user id, the name, and a JSON scene payload.
                // Scene, sub-scene and ext scene are the first three entries of scean_5_210_482,
                // each passed through toInt and back to a string. The third entry is also passed
                // raw to requestUserIm.
                val map: HashMap<String, String> = HashMap()
                map[QQUtils.KEY_USERID] = item.id.toString()
                map[QQUtils.KEY_NAME] = item.name ?: ""
                val cloudDataMsgBean = IMCloudDataMsgBean()
                cloudDataMsgBean.setRandom(System.currentTimeMillis())
                cloudDataMsgBean.setScene(FasterIMSceanUtils().scean_5_210_482[0].toInt().toString())
                cloudDataMsgBean.setSubScene(FasterIMSceanUtils().scean_5_210_482[1].toInt().toString())
                cloudDataMsgBean.setExtScene(FasterIMSceanUtils().scean_5_210_482[2].toInt().toString())
                cloudDataMsgBean.dataId = item.id.toString()
                cloudDataMsgBean.shopId = item.id.toString()
                // The inner DataBean is serialized to JSON and stored as a string inside the outer
                // bean, which is then serialized into the map.
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = item.id.toString()
                dataBean.name = item.name ?: ""
                cloudDataMsgBean.data = Gson().toJson(dataBean)
                map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(cloudDataMsgBean)
                QQUtils(mContext).requestUserIm(map, FasterIMSceanUtils().scean_5_210_482[2], false)
            }

            // A tap on the card logs the click and reports an ad click only when adDto and its
            // adId are both non-null. It then records the trace id, reports the shop click, and
            // opens shop_detail with the user id, pst and adDto.
            holder.itemView.setOnClickListener{
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", item.id.toString()))
                if (item.adDto != null && item.adDto.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode,"shop_detail", item.id.toString(), item.pst)
                val bundle = Bundle()
                bundle.putString("user_id", item.id.toString())
                bundle.putString("pst", item.pst)
                bundle.putSerializable("adDto", item.adDto)
                ZbjContainer.getInstance().goBundle(context,"shop_detail",bundle)
            }
            // The festival icon is shown only when the first activity entry has a non-null icon.
            // The bundled drawable is used as the download placeholder.
            if (item.activityList != null && item.activityList!!.size > 0&&item.activityList?.get(0)?.icon!=null) {
                holder.getImageView(R.id.tv_festival).visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.tv_festival), item.activityList!![0].icon, R.drawable.eightty_eight_icon)
            } else {
                holder.getImageView(R.id.tv_festival).visibility = View.GONE
            }
            var qriv_qft = holder.getView(R.id.qriv_qft) as QMUIRadiusImageView2
            var memberTypeVlog = item.memberTypeVlog
            // memberTypeVlog picks the badge. Type 0 shows icon_v_mark only when memberTypeText
            // starts with the given prefix. Type 1 shows the same icon, types 2 to 5 each have
            // their own drawable, and any other value hides the badge.
            if(memberTypeVlog==0&&(item.memberTypeText!=null&&item.memberTypeText!!.startsWith("企服通定制版"))){
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark,null))
            }else if (memberTypeVlog==1){
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark,null))
            } else if(memberTypeVlog==2){
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2,null))
            }else if(memberTypeVlog==3){
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3,null))
            }else if(memberTypeVlog==4){
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4,null))
            }else if(memberTypeVlog==5){
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5,null))
            }else{
                qriv_qft.visibility = View.GONE
            }
            // The ad marker is shown only when adDto has a non-empty adId.
            holder.getTextView(R.id.tv_ad).visibility = if(item.adDto != null && !item.adDto!!.adId.isNullOrEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
            var tv_bangdan_paiming_name = holder.getTextView(R.id.tv_bangdan_paiming_name)//排名名字
            var llcontainer = holder.getView(R.id.ll_bangdan_container)as LinearLayout//排名容器
            // The ranking row is shown when the leaderboard has a name. Its click acts only when
            // rankingType is non-empty; it then logs the click and opens RankingDetailActivity
            // from the container's top activity. The activity gets rankingType parsed as an Int
            // and categoryId as a string.
            if(item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard!!.leaderboardName)){
                llcontainer.visibility = View.VISIBLE
                llcontainer.setOnClickListener {
                    if (!TextUtils.isEmpty(item.leaderboard!!.rankingType)) {
                        val categoryId = item.leaderboard!!.categoryId
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking", item.id.toString()))
                        RankingDetailActivity.start((ZbjContainer.getInstance().topActivity as Context), Integer.parseInt(item.leaderboard!!.rankingType),
                            item.leaderboard!!.categoryId.toString())
                    }
                }
                tv_bangdan_paiming_name.text = item.leaderboard!!.leaderboardName
            }else{
                llcontainer.visibility = View.GONE
            }
        }else if(getItemViewType(position) == TYPE_BILLBOARD){
            // The billboard frame is emptied and then gets one board. A service board is added
            // when ftServices is non-empty, otherwise a shop board when ftShops is non-empty. If
            // both are empty, the frame stays empty.
            if(item?.brandInsertFloorItem!=null){
                val mLayout: FrameLayout = holder.getView(R.id.mLayout) as FrameLayout
                mLayout.removeAllViews()
                if(item.brandInsertFloorItem?.ftServices!=null&&item.brandInsertFloorItem?.ftServices!!.size>0){
                    val searchServiceboardView = SearchServiceboardView(mContext)
                    searchServiceboardView.setType(0)
                    searchServiceboardView.setData(item.brandInsertFloorItem!!)
                    mLayout.addView(searchServiceboardView)
                }else if(item.brandInsertFloorItem?.ftShops!=null&&item.brandInsertFloorItem?.ftShops!!.size>0){
                    val searchServiceboardView = SearchShopboardView(mContext)
                    searchServiceboardView.setType(0)
                    searchServiceboardView.setData(item.brandInsertFloorItem!!)
                    mLayout.addView(searchServiceboardView)
                }
            }
        }else{
                // Footer states: -1 hides both the progress bar and the text, although the finish
                // string is still assigned. 1 shows the progress bar, the loading text and
                // layout_load, and hides the tail. 2 replaces layout_load with the tail text and
                // gives it a 90dp bottom margin. State -1 does not touch layout_load or the tail.
                holder.itemView.background = null
                when (mFooter_state) {
                    -1-> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility=View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility=View.GONE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }
                    1-> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility=View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility=View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                        holder.getView<View>(R.id.layout_load).visibility=View.VISIBLE
                        holder.getTextView(R.id.tv_tail).visibility=View.GONE
                    }
                    2-> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility=View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility=View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)

                        holder.getView<View>(R.id.layout_load).visibility=View.GONE
                        holder.getTextView(R.id.tv_tail).visibility=View.VISIBLE
                        holder.getTextView(R.id.tv_tail).text = "- 没有更多了 -"
                        var layoutParams = holder.getTextView(R.id.tv_tail).layoutParams as LinearLayout.LayoutParams
                        // The margin is changed on the existing LayoutParams object without
                        // calling setLayoutParams.
                        layoutParams.bottomMargin = ZbjConvertUtils.dip2px(holder.getTextView(R.id.tv_tail).context,90f)
                    }
                }
        }
    }
}
