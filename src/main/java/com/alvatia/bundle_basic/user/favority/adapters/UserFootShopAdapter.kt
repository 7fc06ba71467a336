/*
 * Feeds a RecyclerView with a browsing history of shops held in dataList. It shows a single
 * empty-state row when the list is empty, and otherwise one swipeable card per FShopVO.
 * setDataList replaces or appends pages and redraws the whole list. bindShops fills each card from
 * its FShopVO, hides each optional section whose data is missing, and wires taps that open the
 * shop page, start an IM consultation or open a ranking. The delete button sends a
 * ViewHistoryDeleteRequest through the given UserFootShopView, closes the open swipe menu and
 * drops the row locally straight away, without waiting for a reply.
 */
package com.alvatia.bundle_basic.user.favority.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest
import com.alvatia.bundle_basic.user.favority.view.UserFootShopView
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout

import org.jios.elemt.swipe.SwipeMenuLayout

/**
 * context is used both to inflate rows and as the source for navigation calls; view only receives
 * the delete requests sent from the swipe menu.
 */
class UserFootShopAdapter(
    var context: Context,
    var view: UserFootShopView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onCreateViewHolder treats any type other than TYPE_EMPTY, TYPE_FOOTER included, as a shop
     * card, so only the empty layout has its own holder.
     */
    companion object {
        // TYPE_EMPTY 当列表数据为空的时候 返回空布局展示
        // TYPE_FOOTER 当 position 超出数据范围时的类型
        const val TYPE_EMPTY = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }

    /**
     * Backing list whose indexes match adapter positions whenever it is non-empty; bindShops also
     * reads the previous entry to decide whether to show a date header.
     */
    var dataList: MutableList<FShopVO> = mutableListOf()

    /**
     * With isNext false the old rows are cleared first, so after two pages of 20 a refresh of 20
     * leaves 20 rows, while isNext true appends to give 60. items must not be null, because the !!
     * throws on null. The whole list is redrawn rather than only the inserted range.
     */
    fun setDataList(items: List<FShopVO>?, isNext: Boolean) {
        if (!isNext) {
            dataList.clear()
        }
        dataList.addAll(items!!)
        notifyDataSetChanged()
    }

    /**
     * Caches only the date header and the delete button; every other view on the card is looked up
     * with findViewById on each bind.
     */
    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var dataView: TextView =
            itemView.findViewById(R.id.item_title_layout)
        var btnDelete: Button = itemView.findViewById(R.id.btnDelete)
    }

    /**
     * Holder for the single empty-state row; the inflated view must not be null, because the !!
     * throws otherwise.
     */
    class EmptyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    /**
     * The viewType comes from getItemViewType, so an empty list inflates the empty layout and
     * every other type inflates the swipe card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMPTY -> {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_foot_empty_view, parent, false)
                EmptyViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.layout_swipe_personnel_item, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    /**
     * Dispatch is by holder class, not by viewType, so a card holder always goes through
     * bindShops.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            bindShops(holder, position)
        } else if (holder is EmptyViewHolder) {
            bindEmptyView(holder)
        }
    }

    public override fun getItemViewType(position: Int): Int {
        // Position 0 of an empty list is the empty row. Otherwise a position at or past
        // dataList.size maps to TYPE_FOOTER; with size 5 that would be position 5. Because
        // getItemCount returns exactly the size for a non-empty list, positions 0 to 4 are the
        // only ones bound, and they are TYPE_ITEM.
        return if (dataList.size == 0 && position == 0) TYPE_EMPTY else if (position + 1 > dataList.size) TYPE_FOOTER else TYPE_ITEM
    }

    /**
     * Number of real shops, unlike getItemCount, which reports 1 for an empty list because it
     * counts the empty row.
     */
    public fun getDataCount(): Int {
        return dataList.size
    }

    public override fun getItemCount(): Int {
        // An empty list still reports one item so that the empty-state row can be shown.
        return if (dataList.size == 0) 1 else dataList.size
    }

    private fun bindEmptyView(holder: EmptyViewHolder) {
        // The hint is written as HTML so that its second line gets a grey font colour;
        // Html.fromHtml turns the br and font tags into styled text.
        holder.itemView.findViewById<TextView>(R.id.tv_empty).text =
            Html.fromHtml("暂无浏览记录<br><font color=\"#999999\">快去挑选优质服务商</font>")
    }

    /**
     * Does nothing on a list that is already empty, so no redraw happens then; otherwise the
     * redraw brings up the empty row.
     */
    fun removeAll() {
        if (dataList != null && dataList.size > 0) {
            dataList.clear()
            notifyDataSetChanged()
        }
    }

    private fun bindShops(
        holder: ItemViewHolder,
        position: Int
    ) {
        // Guard against a bind arriving while the list is empty; while it is empty the adapter
        // reports only the empty row, so card holders are not normally bound then.
        if (dataList == null || dataList.size == 0) {
            return
        }
        val data = dataList.get(position)

        // The date header is shown only on the first row of each run of equal createDate values.
        // For example, dates A, A, B show the header on rows 0 and 2. This relies on entries with
        // the same date being next to each other in dataList.
        if (position > 0
            && data.createDate == dataList[position - 1].createDate
        ) {
            holder.dataView.visibility = View.GONE
        } else {
            holder.dataView.visibility = View.VISIBLE
            holder.dataView.text = data.createDate
        }
        // Visibility is reset on every bind because recycled holders still carry the previous
        // row's state.
        holder.itemView.findViewById<QMUIRoundLinearLayout>(R.id.l_main).setVisibility(View.VISIBLE)
        holder.itemView.findViewById<ImageView>(R.id.iv_bone).setVisibility(View.GONE)

        // A tap on the card reports an ad click only when an ad with an id is attached, then
        // records the trace id and logs a shop click, and then navigates. shopType 5 opens
        // provider_v keyed by userid; any other type opens shop_detail keyed by user_id, with the
        // leaderboard attached.
        holder.itemView.findViewById<View>(R.id.l_main).setOnClickListener {
            if(data.adDto != null && data.adDto?.adId != null) {
                AdvClickUtils.onAdvClick(data.adDto, data.pst)
            }
            UnionJsonUtils.addTraceId(data.traceId)
            AdvClickUtils.onAdShopClick(
                context,
                data.adDto,
                data.pdcode,
                "shop_detail",
                data.id.toString(),
                data.pst
            )
            if (data.shopType == 5) {
                ZbjContainer.getInstance().goBundle(
                    context, "provider_v", Bundle().apply {
                        putString("userid", data.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", data.pst)
                        putSerializable("adDto", data.adDto)
                    }
                )
            } else {
                ZbjContainer.getInstance().goBundle(
                    context, "shop_detail", Bundle().apply {
                        putString("user_id", data.id.toString()) //详情
                        putSerializable("leaderboard", data.leaderboard)
                        putString("pst", data.pst)
                        putSerializable("adDto", data.adDto)
                    }
                )
            }
        }

        // The ad badge is visible only when an ad is attached and its adId is non-empty.
        holder.itemView.findViewById<TextView>(R.id.tv_ad)
            .setVisibility(if (data.adDto != null && !TextUtils.isEmpty(data.adDto.adId)) View.VISIBLE else View.GONE)
        holder.itemView.findViewById<TextView>(R.id.tv_bar).setVisibility(View.GONE)
        holder.itemView.findViewById<QMUIRoundLinearLayout>(R.id.l_main).setVisibility(View.VISIBLE)

        holder.itemView.findViewById<LinearLayout>(R.id.ll_notInterestReason)
            .visibility = View.GONE
        holder.itemView.findViewById<ImageView>(R.id.rb_notInterest)
            .visibility = View.GONE
        holder.itemView.findViewById<QMUIRoundLinearLayout>(R.id.rb_invited)
            .visibility = View.GONE
        holder.itemView.findViewById<QMUIRoundButton>(R.id.rb_invite)
            .visibility = View.GONE

        //头像
        val mAvatar: QMUIRadiusImageView2 = holder.itemView.findViewById(R.id.qriv_avatar)
        val layout_addv = holder.itemView.findViewById<RelativeLayout>(R.id.rl_container_header)
        val mFestivalIcon = holder.itemView.findViewById<ImageView>(R.id.tv_festival)

        //标签
        val qfl_tag: QflTagLayout = holder.itemView.findViewById(R.id.qfl_tag)
        // The label row shows only when there is at least one label, and fillData builds its
        // contents from that list.
        if (data.labels!= null&& data.labels?.size!! > 0) {
            qfl_tag.setVisibility(View.VISIBLE)
            qfl_tag.fillData(data.labels, qfl_tag.context)
        }else{
            qfl_tag.setVisibility(View.GONE)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_tag).setVisibility(View.GONE)

        val mVImg: QMUIRadiusImageView2 = holder.itemView.findViewById(R.id.qriv_qft)
        // Badge choice: memberTypeVlog 0 together with a memberTypeText that starts with the given
        // prefix reuses the level-1 mark. Otherwise the values 1 to 5 each pick their own mark,
        // and any other value, null included, hides the badge.
        if (data.memberTypeVlog != null && data.memberTypeVlog == 0
            && (data.memberTypeText != null && data.memberTypeText.startsWith("企服通定制版"))
        ) {
            mVImg.visibility = View.VISIBLE
            mVImg.setImageDrawable(context.resources.getDrawable(R.drawable.icon_v_mark, null))
        } else {
            when (data.memberTypeVlog) {
                1 -> {
                    mVImg.visibility = View.VISIBLE
                    mVImg.setImageDrawable(context.resources.getDrawable(R.drawable.icon_v_mark, null))
                }
                2 -> {
                    mVImg.visibility = View.VISIBLE
                    mVImg.setImageDrawable(context.resources.getDrawable(R.drawable.icon_v_mark2, null))
                }
                3 -> {
                    mVImg.visibility = View.VISIBLE
                    mVImg.setImageDrawable(context.resources.getDrawable(R.drawable.icon_v_mark3, null))
                }
                4 -> {
                    mVImg.visibility = View.VISIBLE
                    mVImg.setImageDrawable(context.resources.getDrawable(R.drawable.icon_v_mark4, null))
                }
                5 -> {
                    mVImg.visibility = View.VISIBLE
                    mVImg.setImageDrawable(context.resources.getDrawable(R.drawable.icon_v_mark5, null))
                }
                else -> mVImg.visibility = View.GONE
            }
        }
        // The avatar is requested at 200 by 200 with the default cover as placeholder; a null URL
        // sets the default directly so a recycled card does not keep another shop's avatar.
        if (data.avatar != null) {
            ZbjImageCache.getInstance().downloadImageBySize(
                mAvatar,
                data.avatar,
                200,
                200,
                R.drawable.default_cover_image
            )
        } else {
            mAvatar.setImageResource(R.drawable.default_cover_image)
        }

        val fl_tag: QMUIFloatLayout = holder.itemView.findViewById(R.id.fl_tag)
        if (data.skillExts == null || data.skillExts.isEmpty()) {
            fl_tag.setVisibility(View.GONE)
        } else {
            fl_tag.setVisibility(View.VISIBLE)
            // Old tags are removed first because the float layout is reused across binds; without
            // this, tags from earlier rows would pile up.
            fl_tag.removeAllViews()
            // 默认10个最多
            val maxLen = 10.coerceAtMost(data.skillExts.size)
            for (i in 0 until maxLen) {
                val tagView: TextView =
                    View.inflate(
                        context,
                        R.layout.item_person_card_tag,
                        null
                    ) as TextView
                tagView.text = data.skillExts[i].name
                fl_tag.addView(tagView)
            }
        }

        //名称
        val serverVO: String = data.name ?: "暂无"
        val tv_card_server_title_item =
            holder.itemView.findViewById<TextView>(R.id.tv_name)
        tv_card_server_title_item.text = ShowUtils.getHighLightShowV2(serverVO, "#FFFFF2AD")

        //活动标签
        if (data.activityList != null && data.activityList
                .size > 0 && data.activityList[0]?.icon != null
        ) {
            val tv_card_server_tab =
                holder.itemView.findViewById<ImageView>(R.id.tv_festival)
            ZbjImageCache.getInstance().downloadImage(
                tv_card_server_tab,
                data.activityList[0].icon,
                R.drawable.eightty_eight_icon
            )
            tv_card_server_tab.visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.tv_festival).visibility = View.GONE
        }

        val tv_priceDesc = holder.itemView.findViewById<TextView>(R.id.tv_priceDesc)
        val tv_price = holder.itemView.findViewById<TextView>(R.id.tv_price)
        // The price label and value show together only when a formatted price text exists; a price
        // object with an empty format hides both, just like a missing price.
        if (data.price != null) {
            if (!TextUtils.isEmpty(data.price.format)) {
                tv_priceDesc.visibility = View.VISIBLE
                tv_price.visibility = View.VISIBLE
                tv_priceDesc.text = "该类服务均价"
                tv_price.text = data.price.format
            } else {
                tv_priceDesc.visibility = View.GONE
                tv_price.visibility = View.GONE
            }
        } else {
            //价格描述
            tv_priceDesc.visibility = View.GONE
            tv_price.visibility = View.GONE
        }


        val tv_special = holder.itemView.findViewById<TextView>(R.id.tv_special)
        // The specialty line is built by getSpecailStr from a prefix and a separator and set
        // through SpanTextUtils; this code never hides it.
        SpanTextUtils.setText(
            tv_special,
            data.getSpecailStr(holder.itemView.context.resources, "擅长：", "，")
        )

        val tv_case = holder.itemView.findViewById<TextView>(R.id.tv_case)
        // The case text line is hidden when there are no case titles; otherwise getCasesStr builds
        // it from the card's resources.
        if (data.caseTitles == null || data.caseTitles.isEmpty()) {
            tv_case.setVisibility(View.GONE)
        } else {
            tv_case.setVisibility(View.VISIBLE)
            SpanTextUtils.setText(tv_case, data.getCasesStr(holder.itemView.context.resources))
        }

        //服务商案例
        if (data.ftCases != null && data.ftCases.size > 0) {
            if (data.ftCases != null && data.ftCases.size >= 3) {
                holder.itemView.findViewById<LinearLayout>(R.id.qrl_case_3).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.qrl_case_3)
                    .setOnClickListener(
                        View.OnClickListener {
                            // Tapping the strip opens the same destination as the card, except
                            // that the shop_detail bundle adds currentPosition 2 and has no
                            // leaderboard.
                            if (data.shopType == 5) {
                                ZbjContainer.getInstance().goBundle(
                                    context, "provider_v", Bundle().apply {
                                        putString("userid", data.id.toString())
                                        putBoolean("isPreview", false)
                                        putString("pst", data.pst)
                                        putSerializable("adDto", data.adDto)
                                    }
                                )
                            } else {
                                ZbjContainer.getInstance().goBundle(
                                    context, "shop_detail", Bundle().apply {
                                        putInt("currentPosition", 2)
                                        putString("user_id", data.id.toString())
                                        putString("pst", data.pst)//详情
                                        putSerializable("adDto", data.adDto)
                                    }
                                )
                            }
                        })
                holder.itemView.findViewById<RelativeLayout>(R.id.qrl_case_1).visibility =
                    View.GONE
                val iv_case_1 = holder.itemView.findViewById<ImageView>(R.id.iv_case_1)
                // Each thumbnail is a third of the screen width left after 84 dp of margins, with
                // its height at a 98:59 ratio. With WIDTH 1080 and 84 dp equal to 252 px at
                // density 3, width is (1080 - 252) / 3 = 276 and height is 276 * 59 / 98 = 166 by
                // integer division.
                iv_case_1.layoutParams.width = (BaseApplication.WIDTH -
                        ZbjConvertUtils.dip2px(iv_case_1.context, 84f)) / 3
                iv_case_1.layoutParams.height = iv_case_1.layoutParams.width * 59 / 98
                // Covers are requested at a quarter of the screen width by a sixth of it, with a
                // default icon as placeholder.
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case_1, data.ftCases[0].cover, BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_ico
                )
                val iv_case_2 = holder.itemView.findViewById<ImageView>(R.id.iv_case_2)
                iv_case_2.layoutParams.width = (BaseApplication.WIDTH -
                        ZbjConvertUtils.dip2px(iv_case_2.context, 84f)) / 3
                iv_case_2.layoutParams.height = iv_case_2.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case_2, data.ftCases[1].cover, BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_ico
                )
                val iv_case_3 = holder.itemView.findViewById<ImageView>(R.id.iv_case_3)
                iv_case_3.layoutParams.width = (BaseApplication.WIDTH -
                        ZbjConvertUtils.dip2px(iv_case_3.context, 84f)) / 3
                iv_case_3.layoutParams.height = iv_case_3.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case_3, data.ftCases[2].cover, BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_ico
                )
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.qrl_case_3).visibility =
                    View.GONE
                val qrl_case_1 =
                    holder.itemView.findViewById<RelativeLayout>(R.id.qrl_case_1)
                qrl_case_1.visibility = View.VISIBLE
                // The single-case block navigates like the strip but takes its context from the
                // tapped view instead of the adapter's context.
                qrl_case_1.setOnClickListener(View.OnClickListener {
                    if (data.shopType == 5) {
                        ZbjContainer.getInstance().goBundle(
                            qrl_case_1.context, "provider_v", Bundle().apply {
                                putString("userid", data.id.toString())
                                putBoolean("isPreview", false)
                                putString("pst", data.pst)
                                putSerializable("adDto", data.adDto)
                            }
                        )
                    } else {
                        ZbjContainer.getInstance().goBundle(
                            qrl_case_1.context, "shop_detail", Bundle().apply {
                                putInt("currentPosition", 2)
                                putString("user_id", data.id.toString())
                                putString("pst", data.pst)//详情
                                putSerializable("adDto", data.adDto)
                            }

                        )
                    }
                })

                holder.itemView.findViewById<LinearLayout>(R.id.qrl_case_3).visibility =
                    View.GONE
                val iv_case = holder.itemView.findViewById<ImageView>(R.id.iv_case)
                iv_case.layoutParams.width = (BaseApplication.WIDTH -
                        ZbjConvertUtils.dip2px(iv_case.context, 84f)) / 3
                iv_case.layoutParams.height = iv_case.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    iv_case, data.ftCases[0].cover, BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6, R.drawable.default_cover_image
                )
                val tv_case_title = holder.itemView.findViewById<TextView>(R.id.tv_case_title)
                tv_case_title.text = data.ftCases[0].name
                // Attribute names of the first case are joined with a middle dot: each name is
                // prefixed with the dot, and substring(1) then drops the leading one, so A, B, C
                // becomes A·B·C. At most ten names are used, and the text is cleared when there
                // are none so that a recycled card shows nothing stale.
                val stringBuilder = StringBuilder()
                if (data.ftCases[0].ext != null && data.ftCases[0].ext.size > 0) {
                    val maxLen = 10.coerceAtMost(data.ftCases[0].ext.size)
                    for (j in 0 until maxLen) {
                        stringBuilder.append("·")
                        stringBuilder.append(data.ftCases[0].ext[j].valueName)
                    }
                    holder.itemView.findViewById<TextView>(R.id.tv_case_info)
                        .setText(stringBuilder.substring(1))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_case_info).text = ""
                }
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
        }

        // The star level image shows only when its URL is non-empty; -1 is passed in the
        // placeholder argument.
        if (!TextUtils.isEmpty(data.star?.imgUrl)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_level)
                .setVisibility(View.VISIBLE)
            val tag = -1
            ZbjImageCache.getInstance().downloadImageBySize(
                holder.itemView.findViewById<ImageView>(R.id.iv_level),
                data.star?.imgUrl,
                300,
                100,
                tag
            )
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_level)
                .setVisibility(View.GONE)
        }

        val tv_score_model = holder.itemView.findViewById<TextView>(R.id.tv_score_tag)
        val ll_score_modal = holder.itemView.findViewById<RelativeLayout>(R.id.ll_score_tag)

        // The score block shows only when proto exists. With a non-empty format, proto and format
        // fill the two-part layout; otherwise proto alone goes into the tag view in white.
        if (data.score?.proto != null) {
            holder.itemView.findViewById<View>(R.id.ll_evaluate).setVisibility(View.VISIBLE)
            if (data.score?.format != null && !TextUtils.isEmpty(data.score?.format)) {
                tv_score_model.visibility = View.GONE
                ll_score_modal.visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_score_two).text = data.score?.proto.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_score_unit).text = data.score?.format ?: ""

            } else {
                ll_score_modal.visibility = View.GONE
                tv_score_model.visibility = View.VISIBLE
                tv_score_model.text = data.score?.proto.toString()
                tv_score_model.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            holder.itemView.findViewById<View>(R.id.ll_evaluate).setVisibility(View.GONE)
        }

        // Both are reset to hidden on each bind; tv_end is turned back on below only when the
        // comment is shortened.
        holder.itemView.findViewById<TextView>(R.id.tv_score).setVisibility(View.GONE)
        holder.itemView.findViewById<TextView>(R.id.tv_end).setVisibility(View.GONE)
        if (data.comment == null || data.comment.isEmpty()) {
            holder.itemView.findViewById<RelativeLayout>(R.id.layout_pj).setVisibility(
                View.GONE
            )
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.layout_pj).setVisibility(
                View.VISIBLE
            )
            val tv_pj = holder.itemView.findViewById<TextView>(R.id.tv_pj)
            tv_pj.text = "“" + data.comment + "”"
            // The quoted comment is measured against two lines, each as wide as the screen minus
            // 100 dp. If it is longer, the closing quote is dropped and tv_end is shown instead.
            // On a 1080 px screen at density 3 the limit is (1080 - 300) * 2 = 1560 px.
            if (tv_pj.paint.measureText("“" + data.comment + "”") > (
                        BaseApplication.WIDTH -
                                ZbjConvertUtils.dip2px(tv_pj.context, 100f)
                        ) * 2
            ) {
                tv_pj.text = "“" + data.comment
                holder.itemView.findViewById<TextView>(R.id.tv_end).setVisibility(
                    View.VISIBLE
                )
            } else {
                tv_pj.text = "“" + data.comment + "”"
            }
        }

        // These texts come straight from their format fields, so a null sale count or rating
        // leaves the view empty.
        holder.itemView.findViewById<TextView>(R.id.tv_gz_count).text = data.saleCount?.format

        holder.itemView.findViewById<TextView>(R.id.tv_eval).text = data.goodCommentRate?.format
        var serverTime: String? = null
        // The online badge is shown only when visitTime has a non-empty formatted value.
        if (data.visitTime?.format != null) serverTime = data.visitTime.format

        if (serverTime == null || serverTime.isEmpty()) {
            holder.itemView.findViewById<QMUIRoundLinearLayout>(R.id.qrb_online).setVisibility(
                View.GONE
            )
        } else {
            holder.itemView.findViewById<QMUIRoundLinearLayout>(R.id.qrb_online).setVisibility(
                View.VISIBLE
            )
        }

        val rb_contact: QMUIRoundButton = holder.itemView.findViewById(R.id.rb_contact)
        rb_contact.text = "立即咨询"
        // Repeated fast taps are dropped by isFastClick. A tap then logs the ad and shop clicks as
        // the card does, logs a second shop click tagged IM, and starts an IM request.
        rb_contact.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (QQUtils.isFastClick()) {
                    return
                }
                if (data.adDto != null && data.adDto.adId != null) {
                    AdvClickUtils.onAdvClick(data.adDto, data.pst)
                }
                UnionJsonUtils.addTraceId(data.traceId)
                AdvClickUtils.onAdShopClick(
                    context,
                    data.adDto,
                    data.pdcode,
                    "shop_detail",
                    data.id.toString(),
                    data.pst
                )
                AdvClickUtils.onAdShopClick(
                    context,
                    data.adDto,
                    data.pdcode,
                    "IM",
                    data.id.toString(),
                    data.pst
                )
                // The extras carry the shop id and name, plus under KEY_SCENE_DATA the JSON of an
                // IMCloudDataMsgBean. That bean's scene, sub scene and ext scene are the three
                // entries of scean_5_217_477, and setRandom gets the current time in milliseconds.
                // The third entry is also passed to requestUserIm.
                val extrasStr = HashMap<String, String>().apply {
                    put(QQUtils.KEY_USERID, data.id.toString())
                    put(QQUtils.KEY_NAME, data.name ?: "")
                }
                val bean = IMCloudDataMsgBean().apply {
                    setData(Gson().toJson(IMCloudDataMsgBean.DataBean().apply {
                        setDataId(data.id.toString())
                        setName(data.name ?: "")
                    }))
                    setScene(FasterIMSceanUtils().scean_5_217_477[0].toString())
                    setSubScene(FasterIMSceanUtils().scean_5_217_477[1].toString())
                    setExtScene(FasterIMSceanUtils().scean_5_217_477[2].toString())
                    setRandom(System.currentTimeMillis())
                    dataId = data.id.toString()
                }
                extrasStr[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
                QQUtils(context).requestUserIm(
                    extrasStr,
                    FasterIMSceanUtils().scean_5_217_477[2],
                    false
                )
            }
        })

        val tv_bangdan_paiming_name: TextView = holder.itemView.findViewById(R.id.tv_bangdan_paiming_name)
        val ll_bangdan_container: LinearLayout = holder.itemView.findViewById(R.id.ll_bangdan_container)
        // The ranking row shows only when a leaderboard name exists. A tap does nothing unless
        // rankingType is non-empty; otherwise it logs a ranklist click and opens
        // RankingDetailActivity from the top activity, with rankingType converted to an Int and
        // the categoryId as text.
        if (data.leaderboard != null && !TextUtils.isEmpty(data.leaderboard.leaderboardName)) {
            ll_bangdan_container.setVisibility(View.VISIBLE)
            ll_bangdan_container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!TextUtils.isEmpty(data.leaderboard.rankingType)) {
                        val categoryId = data.leaderboard.categoryId
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("ranklist_marking", data.id.toString()))
                        RankingDetailActivity.start(
                            ZbjContainer.getInstance().getTopActivity(),
                            data.leaderboard.rankingType.toInt(),
                            data.leaderboard.categoryId.toString()
                        )
                    }
                }
            })
            tv_bangdan_paiming_name.setText(data.leaderboard.leaderboardName)
        } else {
            ll_bangdan_container.setVisibility(View.GONE)
        }
        // Delete logs the click and asks view to delete history type 3 for this shop id. It then
        // closes the cached open swipe menu, if there is one, and removes the row here without
        // waiting for a reply. deleteItem redraws the whole list, so every remaining row is
        // rebound and its listener picks up its new position.
        holder.btnDelete.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("server_delete", null))
            var request = ViewHistoryDeleteRequest()
            // type 3 with the shop's id as doc.
            request.type = 3
            request.doc = data.id.toString()
            view.requestDeleteShopInfo(request)
            SwipeMenuLayout.getViewCache()?.quickClose()
            deleteItem(position)
        }
    }

    /**
     * Opens shop_detail for the given shop id; appending the empty string leaves the id text
     * unchanged.
     */
    fun toShop(shopId: Long, tag: Int) {
        var bundle = Bundle()
        bundle.putString("user_id", shopId.toString() + "")//详情bundle
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }

    /**
     * Out-of-range positions are ignored. Removing the last shop makes getItemCount report 1, so
     * the empty row appears after the redraw.
     */
    fun deleteItem(position: Int) {
        if (position >= 0 && position < dataList.size) {
            dataList.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
