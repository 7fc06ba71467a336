/*
 * A RecyclerView adapter that shows a list of talent records, holding them in one mutable list.
 * setDataList replaces or appends to that list; removeAll and deleteItem shrink it, and each of
 * these refreshes the whole list. When the list is empty, the adapter shows a single placeholder
 * row. Otherwise each row is bound by bindShops, which does several things: it shows a date header
 * only where the date changes, renders rows with id -1 or -2 as bare separator bars, wires a
 * contact button that starts an IM request and a row click that opens a detail route, and shows or
 * hides each optional field depending on whether the record has it.
 */
package com.alvatia.bundle_basic.user.favority.adapters

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.favority.view.UserFootTalentView
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.span.SpanTextUtils
import kotlin.ranges.coerceAtMost
import kotlin.text.trim

class UserFootTalentAdapter(context: Context, view: UserFootTalentView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }
    /**
     * Used to inflate every row layout and passed to the IM request, the ad click report and the
     * router.
     */
    var context: Context = context
    var view: UserFootTalentView = view

    /**
     * Backing list for the rows. When it is not empty, an adapter position is used directly as its
     * index.
     */
    var dataList: MutableList<RecommendTalentBean2> = ArrayList()

    /**
     * With isNext false the list is cleared first, so the call replaces the rows; with true the
     * items are appended, as for a next page. items must not be null, because the !! throws on
     * null even when isNext is false.
     */
    fun setDataList(items: List<RecommendTalentBean2>?, isNext: Boolean) {
        if (!isNext) {
            this.dataList.clear()
        }
        this.dataList.addAll(items!!)
        notifyDataSetChanged()
    }

    /**
     * Only TYPE_EMPTY gets the empty layout. Every other view type, TYPE_FOOTER included, is given
     * the talent item layout and an ItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_EMPTY) {
            EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_foot_empty_view, parent, false))
        } else {
            ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_swipe_talent_item, parent, false))
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so the binding follows
     * whichever holder onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            bindShops(holder, position)
        } else if (holder is EmptyViewHolder) {
            bindEmptyView(holder)
        }
    }

    /**
     * 返回当前item的type：空、条目、底部三种类型
     *
     * @param position item的位置
     * @return 返回item的type
     */
    override fun getItemViewType(position: Int): Int {
        // Worked case: with an empty list, position 0 gives TYPE_EMPTY; with 3 records, positions
        // 0 to 2 all fall through to TYPE_ITEM, because position + 1 never exceeds 3 there.
        return when {
            dataList.size == 0 && position == 0 -> TYPE_EMPTY
            position + 1 > dataList.size -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    /**
     * Real record count. Unlike getItemCount, this returns 0 for an empty list, not 1.
     */
    fun getDataCount(): Int {
        return dataList.size
    }

    /**
     * Reports one extra row only when the list is empty, to hold the placeholder: size 0 gives 1
     * and size 5 gives 5.
     */
    override fun getItemCount(): Int {
        return if (dataList.size == 0) {
            1
        } else dataList.size
    }

    /**
     * The placeholder text is parsed as HTML so that its second line can carry its own font
     * colour.
     */
    private fun bindEmptyView(holder: EmptyViewHolder) {
        (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_empty) as TextView).text =
            Html.fromHtml("暂无浏览记录<br><font color=\"#999999\">快去挑选优质兼职人才</font>")

    }

    /**
     * Does nothing, and sends no change notification, when the list is already empty.
     */
    fun removeAll() {
        if (dataList.size > 0) {
            dataList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * The guard matters because getItemCount reports 1 for an empty list; without it,
     * dataList[position] would be read out of range.
     */
    private fun bindShops(holder: ItemViewHolder, position: Int) {
        if(dataList.size != 0) {
            val bean: RecommendTalentBean2 = dataList[position]

            //<editor-fold desc="title">
            val createDate = bean.createDate
            // The date header shows on the first row and on any row whose createDate differs from
            // the row above. For dates A, A, B, headers appear on rows 0 and 2. Equal dates share
            // a header only when they sit next to each other.
            if (position > 0 && createDate == dataList[position - 1].createDate) {
                holder.dataView.visibility = View.GONE
            } else {
                holder.dataView.visibility = View.VISIBLE
                holder.dataView.text = createDate
            }
            //</editor-fold>

            holder.itemView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.l_main).visibility = View.VISIBLE
            // Holders are recycled, so every view this method touches has its visibility set
            // explicitly on each bind. Otherwise the state of a previously bound record would leak
            // into this one.
            holder.itemView.findViewById<ImageView>(R.id.iv_bone).visibility = View.GONE
            // Ids -1 and -2 mark separator rows: only the name is shown in tv_bar and the main
            // layout is hidden. The empty listener replaces whatever click handler the recycled
            // itemView had, and the return skips all further binding.
            if (bean.id == -1 || bean.id == -2) {
                val barView = holder.itemView.findViewById<View>(R.id.tv_bar) as TextView
                barView.text = bean.name
                barView.visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.l_main).visibility = View.GONE
                holder.itemView.setOnClickListener {  }
                return
            }

            // Hidden again for normal rows, because this holder may last have been bound as a
            // separator.
            holder.itemView.findViewById<TextView>(R.id.tv_bar).visibility = View.GONE

            holder.itemView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.l_main).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
            //<editor-fold desc="联系他">
            holder.itemView.findViewById<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
                    // Repeated taps that QQUtils.isFastClick flags are dropped before any log or
                    // IM request is made.
                    if (QQUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("IM", bean.id.toString()))
                    // The request map carries the user id, the name (an empty string when it is
                    // null) and, further down, the scene data as JSON.
                    val map: HashMap<String, String> = HashMap()
                    map[QQUtils.KEY_USERID] = bean.id.toString()
                    map[QQUtils.KEY_NAME] = if (bean.name == null) "" else bean.name!!
                    val imCloudDataMsgBean = IMCloudDataMsgBean()
                    imCloudDataMsgBean.random = System.currentTimeMillis()
                    // The three scene fields come from elements 0, 1 and 2 of the same array, each
                    // converted through toInt and back to a string. Element 2 is also passed
                    // unconverted as the second argument of requestUserIm.
                    imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_8_231_479[0].toInt().toString()
                    imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_8_231_479[1].toInt().toString()
                    imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_8_231_479[2].toInt().toString()
                    imCloudDataMsgBean.dataId = bean.id.toString()
                    val dataBean = IMCloudDataMsgBean.DataBean()
                    dataBean.dataId = bean.id.toString()
                    dataBean.name = if (bean.name == null) "" else bean.name!!
                    // The inner DataBean is serialised to a JSON string and stored in the outer
                    // bean. The outer bean is then serialised again, so the data field arrives as
                    // a nested JSON string. dataId is set on both levels.
                    imCloudDataMsgBean.data = Gson().toJson(dataBean)
                    map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                    QQUtils(context).requestUserIm(map,
                            FasterIMSceanUtils().scean_8_231_479[2], false)
                }
            //</editor-fold>

            //<editor-fold desc="不感兴趣">
            holder.itemView.findViewById<ImageView>(R.id.rb_notInterest).visibility = View.GONE
            //</editor-fold>

            //<editor-fold desc="已邀请、邀标">

            // 已邀请
            holder.itemView.findViewById<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
            // 邀请他
            holder.itemView.findViewById<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            //</editor-fold>

            //<editor-fold desc="整体行view的点击">
            holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.l_main).setOnClickListener {
                    // Reports the ad click and writes a click log before opening the route. The
                    // URL joins the user id, goodCommentRatio's format and isPreview=false.
                    AdvClickUtils.onAdShopClick(context, null, null, "talent_detail", bean.id.toString(), bean.position)
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("talent_detail", bean.id.toString()))
                    Routers.open(context, "zbj://telnoren.com/me/talent?userid=" + bean.id
                            .toString() + "&good=" + bean.goodCommentRatio?.format + "&isPreview=false")
                }
            //</editor-fold>
            // 头像
            val avatarView = holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.qriv_avatar) as QMUIRadiusImageView2
            // A null avatar shows the default drawable directly. Otherwise the image is requested
            // at 200x200, with the same drawable passed along.
            val avatar = bean.avatar
            if (avatar != null) {
                ZbjImageCache.getInstance()
                        .downloadImageBySize(avatarView,
                                avatar,
                                200,
                                200,
                                R.drawable.icon_avatar)
            } else {
                avatarView.setImageResource(R.drawable.icon_avatar)
            }
            // 能力标签
            val flTag = holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.fl_tag) as QMUIFloatLayout
            if (!bean.experts.isNullOrEmpty()) {
                flTag.visibility = View.VISIBLE
                // Cleared before adding tags, since a recycled layout still holds the tags of the
                // previous record.
                flTag.removeAllViews()
                var i = 0
                // At most 10 tags are shown: 14 experts give 10 tags and 3 give 3.
                val size = 10.coerceAtMost(bean.experts!!.size)
                while (i < size) {
                    val textView =
                        View.inflate(context, R.layout.item_person_card_tag, null) as TextView
                    textView.text = bean.experts!![i].valueName
                    flTag.addView(textView)
                    i++
                }
            } else {
                flTag.visibility = View.GONE
            }
            // 等级
            ZbjImageCache.getInstance().downloadImageBySize(
                    holder.itemView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_level),
                    bean.star?.imgUrl,
                    300, 100, -1)
            // 工作类型
            if (!bean.workWays.isNullOrEmpty()) {
                // Each format is prefixed with "、" and the first character is then dropped. For
                // [A, B] the builder holds "、A、B" and the view shows "A、B".
                val sb = StringBuilder()
                for (workWay in bean.workWays!!) {
                    sb.append("、" + workWay.format)
                }
                if (sb.length > 1) {
                    val dstr = sb.toString()
                    (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_worktype) as TextView).text = dstr.substring(1)
                } else {
                    (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_worktype) as TextView).text = sb.toString()
                }
            } else {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_worktype) as TextView).text = ""
            }

            //<editor-fold desc="标签List">
            val strList = ArrayList<String>()
            // 年龄
            if (!bean.age.isNullOrEmpty() && bean.age != "0") {
                strList.add(bean.age + "岁")
            }
            // 学历
            if (bean.educationalBackground != null && !bean.educationalBackground.format.isNullOrEmpty()) {
                strList.add(bean.educationalBackground.format.toString())
            }
            // 工作年限
            if (bean.workYears != null && !bean.workYears.format.isNullOrEmpty()) {
                strList.add(bean.workYears.format.toString())
            }

            // 所在地
            if (bean.city != null && !bean.city.format.isNullOrEmpty()) {
                // The city label gets the "|所在地·" prefix, unlike the other labels, which are added
                // as they are.
                strList.add("|所在地·" + bean.city.format)
            }
            //</editor-fold>
            val tagGl = holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
            // Cleared on every bind for the same recycling reason as the ability tags.
            tagGl.removeAllViews()

            if (strList.isNotEmpty()) {
                tagGl.visibility = View.VISIBLE
                for (s in strList) {
                    // Each label becomes its own round button inflated from
                    // item_provider_tag_auth.
                    val tv = View.inflate(tagGl.context, R.layout.item_provider_tag_auth, null) as QMUIRoundButton
                    tv.text = s
                    tagGl.addView(tv)
                }
            } else {
                tagGl.visibility = View.GONE
            }
            // 薪资
            if (bean.salary != null) {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_price) as TextView).text =
                    bean.salary.format
            } else {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_price) as TextView).text = ""
            }
            // 擅长标签
            if (bean.introduction.isNullOrEmpty()) {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_special) as TextView).visibility = View.GONE
            } else {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_special) as TextView).visibility = View.VISIBLE
                // The order matters. setText first fills the view from getSpecailStr, using "能力："
                // as the prefix and "，" as the separator. That text is then read back, trimmed,
                // and replaced with the result of ShowUtils.getHighLightShowV2, so the final
                // content is the highlighted string.
                SpanTextUtils.setText((holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_special) as TextView), bean.getSpecailStr(
                    holder.itemView.context.resources,
                    "能力：",
                    "，"
                ))
                val stringSpe =
                    (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_special) as TextView).getText().toString().trim()
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_special) as TextView).text=ShowUtils.getHighLightShowV2(stringSpe,
                    "#FFFFF2AD")
            }
            // 作品
            if (bean.workTitle.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case).visibility = View.VISIBLE
                // Same approach as the ability line, with the "作品：" prefix and an empty separator,
                // but with no highlight pass afterwards.
                SpanTextUtils.setText((holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_case) as TextView), bean.getCaseStr(
                    holder.itemView.context.resources,
                    "作品：",
                    ""
                ))
            }
            // 评论
            if (bean.comment.isNullOrEmpty()) {
                // When the comment block is shown, tv_end starts hidden and is revealed only when
                // the comment is too long.
                holder.itemView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_pj).visibility = View.GONE
            } else {
                holder.itemView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_pj).visibility =
                    View.VISIBLE
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_end) as TextView).visibility = View.GONE
                if (!bean.comment.isNullOrEmpty()) {
                    val pj = holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_pj) as TextView
                    pj.text = "“" + bean.comment + "”"
                    // The limit is twice the width from BaseApplication.WIDTH minus 100dp. At
                    // WIDTH 1080 and density 3, 100dp is 300px, so the limit is (1080 - 300) * 2 =
                    // 1560px. A wider quoted comment drops its closing quote and shows tv_end
                    // instead.
                    if (pj.paint.measureText("“" + bean.comment + "”") > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            pj.context,
                            100f
                        )) * 2
                    ) {
                        pj.text = "“" + bean.comment
                        (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_end) as TextView).visibility = View.VISIBLE
                    } else {
                        pj.text = "“" + bean.comment + "”"
                    }
                } else {
                    holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.layout_pj).visibility =
                        View.GONE
                }
            }

            // 名字
            var text = bean.nameFormat
            // "暂无" is shown when nameFormat is null. The name goes through the same highlight call
            // as the ability line.
            if (text == null) {
                text = "暂无"
            }
            (holder.itemView.findViewById<View>(io.dcloud.base.R.id.tv_name) as TextView).text=ShowUtils.getHighLightShowV2(text, "#FFFFF2AD")
            // 已邀请、已预约
            if (bean.hasInvite == 2) {
                holder.itemView.findViewById<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_yy).visibility = View.GONE
            }

            // 得分
            if (bean.score != null) {
                val tvScoreTag =
                    holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_score_tag) as TextView
                val llScoreTag =
                    holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.ll_score_tag) as RelativeLayout
                // A null proto hides the whole score area. An empty format shows a single white
                // label holding proto, hidden when proto is 0f. A non-empty format shows the
                // two-part label instead, with proto and the format as its unit.
                if (bean.score?.proto != null) {
                    holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.ll_evaluate).visibility = View.VISIBLE
                    if (bean.score?.format == null || TextUtils.isEmpty(bean.score?.format)) {
                        // 新增label
                        llScoreTag.visibility = View.GONE
                        tvScoreTag.visibility =
                            if (bean.score?.proto == 0f) View.GONE else View.VISIBLE
                        tvScoreTag.text = bean.score?.proto.toString()
                        tvScoreTag.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        // 双字段中的label
                        tvScoreTag.visibility = View.GONE
                        llScoreTag.visibility = View.VISIBLE
                        (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_score_two) as TextView).text = bean.score?.proto.toString()
                        (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_score_unit) as TextView).text = bean.score?.format ?: ""
                    }
                } else {
                    holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.ll_evaluate).visibility = View.GONE
                }
            } else {
                holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.ll_evaluate).visibility = View.GONE
            }

            // 好评率
            if (bean.goodCommentRatio != null) {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_eval) as TextView).text = bean.goodCommentRatio.format
            } else {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_eval) as TextView).text = ""
            }
            // 留言人
            if (bean.commentCount != null) {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_gz_count) as TextView).text =
                    (bean.commentCount.format ?: "0").toString()
            } else {
                (holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.tv_gz_count) as TextView).text = "0"
            }

            // 活跃程度
            if (bean.activeState?.format == null) {
                // The online badge checks only for a null format, so an empty format string still
                // shows it.
                holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.qrb_online).visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.qrb_online).visibility = View.VISIBLE
            }

            // layout_area is shown whenever there are work ways. With no work ways, it is shown
            // only when activeState has a non-empty format.
            if (bean.workWays == null || bean.workWays!!.size == 0) {
                if (bean.activeState == null) {
                    holder.itemView.findViewById<LinearLayout>(R.id.layout_area).visibility = View.GONE
                } else if (TextUtils.isEmpty(bean.activeState!!.format)) {
                    holder.itemView.findViewById<LinearLayout>(R.id.layout_area).visibility = View.GONE
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.layout_area).visibility = View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.layout_area).visibility = View.VISIBLE
            }

        }
    }

    /**
     * Caches only the date title view; every other view is looked up with findViewById on each
     * bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dataView: TextView = itemView.findViewById(R.id.item_title_layout)
    }

    /**
     * A null itemView throws here because of the !!.
     */
    class EmptyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    /**
     * Out-of-range indexes are ignored: with 3 records, index 3 or -1 changes nothing. A valid
     * removal refreshes the whole list rather than a single row.
     */
    fun deleteItem(index: Int) {
        if(index >=0 && index < dataList.size) {
            dataList.removeAt(index)
            notifyDataSetChanged()
        }
    }
}
