/*
 * Binds a mixed list of talent search results to four row layouts, choosing one per row by the
 * view type that convert matches against the companion constants registered in init. A talent row
 * hides or shows its sections from nullable fields of RecommendTalentBean2 and wires clicks that
 * log, open an IM conversation or report back through OnMyItemClickListener. The publish row reads
 * the text stored by setTextContent, so that call must come before the row binds for the text to
 * appear. The chance row and the image row only fill in static content and a button callback.
 */
package com.alvatia.bundle_search.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewTreeObserver
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils

/**
 * Rows are recycled, so every branch in convert sets visibility both ways and clears the float
 * layouts before adding to them; otherwise a reused row would keep views or tags from the item it
 * showed before.
 */
class TalentsItemAdapter(data: MutableList<RecommendTalentBean2>?) :
    BaseMultiItemQuickAdapter<RecommendTalentBean2, BaseViewHolder>(data) {

    /**
     * Host callback used by talent row clicks, the publish row and the chance button; on a talent
     * row click it is called after the ad click is reported.
     */
    var itemClickListener: OnMyItemClickListener? = null
    //发布需求 输入框内容
    private var publishViewContent:String?=null

    /**
     * Each row type constant is paired with its layout here; a type that is not registered has no
     * layout to inflate.
     */
    init {
        addItemType(TYPE_SEARCHSELLER, R.layout.item_talent_card)
        addItemType(TYPE_IMG_JYB, R.layout.item_searchresult_jyb)
        addItemType(TYPE_PUBLISH_DEMAND, R.layout.item_searchresult_middle_publish_2)
        addItemType(TYPE_CHANCE, R.layout.item_searchresult_middle_chance)
    }

    /**
     * item is nullable in the signature; the talent branch returns early on null, while the other
     * branches pass it or its fields on as they are.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendTalentBean2?) {
        when (helper.itemViewType) {
            TYPE_SEARCHSELLER -> {//search_seller
                val item = item ?: return
                // An id of 0 marks a placeholder row: only the iv_bone image is shown and nothing
                // else is bound.
                if (item.id == 0) {
                    helper.getView<LinearLayout>(R.id.l_main).visibility = GONE
                    helper.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
                    return
                } else {
                    helper.getView<LinearLayout>(R.id.l_main).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_bone).visibility = GONE
                }

                // Ids -1 and -2 mark a section header that shows only item.name in tv_bar; the
                // click listener is replaced with an empty one so a recycled row does not keep the
                // previous talent's click.
                if (item.id == -1 || item.id == -2) {
                    helper.getView<TextView>(R.id.tv_bar).text = item.name
                    helper.getView<TextView>(R.id.tv_bar).visibility = View.VISIBLE
                    helper.getView<LinearLayout>(R.id.l_main).visibility = GONE
                    helper.itemView.setOnClickListener { }
                    return
                } else {
                    helper.getView<TextView>(R.id.tv_bar).visibility = GONE
                    helper.getView<LinearLayout>(R.id.l_main).visibility = View.VISIBLE
                }
                helper.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = GONE

                val llPj = helper.getView<LinearLayout>(R.id.llPj)
                val rlPj1 = helper.getView<RelativeLayout>(R.id.rlPj1)
                val ivPicture = helper.getView<ImageView>(R.id.ivPicture)
                val tvPicTitle = helper.getView<TextView>(R.id.tvPicTitle)
                val tvPicContent = helper.getView<TextView>(R.id.tvPicContent)
                val tvCase = helper.getView<TextView>(R.id.tv_case)
                val llCase = helper.getView<LinearLayout>(R.id.llCase)
                val relevanceCases = item.relevanceCases
                // With no related cases the whole case area is hidden; otherwise caseStr joins all
                // case names with commas, e.g. names A, B, C give "A,B,C".
                if (relevanceCases == null || relevanceCases.isEmpty()) {
                    llPj.visibility = GONE
                    rlPj1.visibility = GONE
                    llCase.visibility = GONE
                    tvCase.visibility = GONE
                } else {
                    llCase.visibility = View.VISIBLE
                    var caseStr = ""
                    for (i in relevanceCases.indices){
                        caseStr += if(i == relevanceCases.size-1) relevanceCases[i].name else relevanceCases[i].name+","
                    }
                    // One or two cases show a single large card built from the first case only;
                    // three or more show thumbnails of exactly the first three, so a fourth case
                    // appears only in the joined name text.
                    if (relevanceCases.size < 3) {
                        llPj.visibility = GONE
                        rlPj1.visibility = View.VISIBLE
                        ZbjImageCache.getInstance()
                            .downloadImage(
                                ivPicture,
                                relevanceCases[0].cover,
                                R.drawable.default_cover_image
                            )
                        tvPicTitle.text = relevanceCases[0].name
                        tvPicContent.text = relevanceCases[0].detail
                    } else {
                        llPj.visibility = View.VISIBLE
                        // Cleared first because a recycled row may already hold thumbnails from an
                        // earlier bind.
                        llPj.removeAllViews()
                        rlPj1.visibility = View.GONE
                        for (i in 0..2) {
                            val item: RecommendTalentBean2.FtTalentCase = relevanceCases[i]
                            val view: View = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_pj_picture, llPj, false)
                            val pictureImage = view.findViewById<ImageView>(R.id.ivPicture)
                            ZbjImageCache.getInstance()
                                .downloadImage(
                                    pictureImage,
                                    item.cover,
                                    R.drawable.default_cover_image
                                )
                            llPj.addView(view)
                        }
                    }
                    tvCase.visibility = View.VISIBLE
                    tvCase.text = caseStr
                }
                // The contact button starts an IM conversation with this talent after a fast-click
                // guard and a click log entry.
                helper.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener(View.OnClickListener {
                    if (QQUtils.isFastClick()) {
                        return@OnClickListener
                    }
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "IM",
                            item.id.toString()
                        )
                    )
                    val map = HashMap<String, String>()
                    map[QQUtils.KEY_USERID] = item.id.toString()
                    map[QQUtils.KEY_NAME] = item.name ?: ""

                    val imCloudDataMsgBean = IMCloudDataMsgBean()
                    imCloudDataMsgBean.random = System.currentTimeMillis()
                    // Scene, sub-scene and ext-scene come from indices 0, 1 and 2 of the same
                    // scean_8_231_479 value; index 2 is also passed to requestUserIm below.
                    imCloudDataMsgBean.scene = FasterIMSceanUtils().scean_8_231_479[0].toString()
                    imCloudDataMsgBean.subScene = FasterIMSceanUtils().scean_8_231_479[1].toString()
                    imCloudDataMsgBean.extScene = FasterIMSceanUtils().scean_8_231_479[2].toString()
                    imCloudDataMsgBean.dataId = item.id.toString()
                    val _dataBean = IMCloudDataMsgBean.DataBean()
                    _dataBean.dataId = item.id.toString()
                    _dataBean.name = item.name ?: ""
                    // The data bean is serialized to a JSON string and stored in the outer bean,
                    // which is serialized again into the map, so the receiver gets JSON nested as
                    // a string inside JSON.
                    imCloudDataMsgBean.data = Gson().toJson(_dataBean)
                    map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)

                    QQUtils(mContext).requestUserIm(
                        map,
                        FasterIMSceanUtils().scean_8_231_479[2],
                        false
                    )
                })

                // The not-interested, invited and invite controls exist in the shared card layout
                // but are always hidden in this adapter.
                helper.getView<ImageView>(R.id.rb_notInterest).visibility = GONE
                helper.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = GONE
                helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = GONE
                // A tap on the row body first reports it through onAdShopClick with the
                // "talent_detail" key, the talent id and item.position, then notifies the host
                // with the row's current layout position.
                helper.itemView.setOnClickListener {
                    AdvClickUtils.onAdShopClick(
                        mContext,
                        null,
                        null,
                        "talent_detail",
                        item.id.toString(),
                        item.position
                    )
                    itemClickListener?.onItemClick(item, helper.layoutPosition)
                }
                val avatar = helper.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)
                // A null avatar sets the default icon explicitly, so a recycled row does not keep
                // the previous talent's photo.
                item.avatar?.let {
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            avatar,
                            it,
                            200,
                            200,
                            R.drawable.icon_avatar
                        )
                } ?: avatar.setImageResource(R.drawable.icon_avatar)

                val fl_tag = helper.getView<QMUIFloatLayout>(R.id.fl_tag)
                // The tag area is shown when there is a quick-reply tag, a quality tag or at least
                // one expertise; only when none exists is it hidden, and then it is not cleared
                // because it cannot be seen.
                if (item.quickReply != null && item.quickReply!!.origin == 1) {
                    fl_tag.removeAllViews()
                    fl_tag.visibility = View.VISIBLE
                } else if ((item.experts == null || item.experts!!.isEmpty()) && (item.isQuality == null || item.isQuality!!.origin != 1)) {
                    fl_tag.visibility = View.GONE
                } else {
                    fl_tag.removeAllViews()
                    fl_tag.visibility = View.VISIBLE
                }

                // The quick-reply and quality tags are added checked and come before the expertise
                // tags, which are added unchecked.
                if (item.quickReply != null && item.quickReply!!.origin == 1) {
                    val tagView =
                        View.inflate(mContext, R.layout.item_person_card_tag, null) as CheckedTextView
                    tagView.isChecked = true
                    tagView.text = item.quickReply!!.format
                    fl_tag.addView(tagView)
                }
                if (item.isQuality != null && item.isQuality!!.origin == 1) {
                    val tagView =
                        View.inflate(mContext, R.layout.item_person_card_tag, null) as CheckedTextView
                    tagView.isChecked = true
                    tagView.text = item.isQuality!!.format
                    fl_tag.addView(tagView)
                }
                if (item.experts != null && item.experts!!.isNotEmpty()) {
                    // At most ten expertise tags are shown; e.g. twelve experts give tags for
                    // indices 0 to 9.
                    for (i in 0 until if (item.experts!!.size >= 10) 10 else item.experts!!.size) {
                        val tagView = View.inflate(
                            mContext,
                            R.layout.item_person_card_tag,
                            null
                        ) as CheckedTextView
                        tagView.isChecked = false
                        tagView.text = item.experts!![i].valueName
                        fl_tag.addView(tagView)
                    }
                }

                val iv_level = helper.getView<ImageView>(R.id.iv_level)
                // The level badge is shown only when the star image URL is non-empty, and is
                // fetched at 300 by 100 with -1 as the placeholder argument.
                if (item.star?.imgUrl.isNullOrEmpty()) {
                    iv_level.visibility = View.GONE
                } else {
                    iv_level.visibility = View.VISIBLE
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            helper.getView(R.id.iv_level),
                            item.star?.imgUrl,
                            300,
                            100,
                            -1
                        )
                }
                // Each work way is prefixed with "、" and the leading one is then cut off, e.g.
                // formats X and Y build "、X、Y" and display "X、Y".
                if (item.workWays != null && item.workWays!!.isNotEmpty()) {
                    val sb = StringBuilder()
                    for (i in item.workWays!!) {
                        sb.append("、" + i.format)
                    }
                    if (sb.length > 1) {
                        val mm = sb.toString().substring(1)
                        helper.getView<TextView>(R.id.tv_worktype).text = mm
                    } else {
                        helper.getView<TextView>(R.id.tv_worktype).text = sb.toString()
                    }
                } else {
                    helper.getView<TextView>(R.id.tv_worktype).text = ""
                }

                // Collects up to three chips for qfl_tag: the first intention's work with
                // highlight tags removed, the work years, and the city with a location prefix.
                val searchShopOldBeanList = ArrayList<String>()

                val work = item.intentions?.getOrNull(0)?.work
                // The <hl> and </hl> highlight markers are stripped here because this chip shows
                // plain text.
                if (work != null && !TextUtils.isEmpty(work)) {
                    searchShopOldBeanList.add(
                        work.replace(
                            "<hl>",
                            ""
                        ).replace("</hl>", "")
                    )
                }

                if (item.workYears != null && !item.workYears?.format.isNullOrEmpty()) {
                    searchShopOldBeanList.add(item.workYears!!.format.toString())
                }

                if (item.city != null && !item.city!!.format.isNullOrEmpty()) {
                    searchShopOldBeanList.add("所在地·" + item.city!!.format)
                }

                val view = helper.getView<QMUIFloatLayout>(R.id.qfl_tag)
                // Cleared on every bind so chips from a recycled row do not stay.
                view.removeAllViews()
                if (searchShopOldBeanList.isNotEmpty()) {
                    view.visibility = View.VISIBLE
                    for (str in searchShopOldBeanList) {
                        val tv: QMUIRoundButton =
                            View.inflate(
                                view.context,
                                R.layout.item_provider_tag_auth,
                                null
                            ) as QMUIRoundButton
                        tv.text = str
                        view.addView(tv)
                    }
                } else {
                    view.visibility = View.GONE
                }

                if (item.salary !=  null ){
                    helper.getView<TextView>(R.id.tv_price).text = item.salary!!.format
                } else {
                    helper.getView<TextView>(R.id.tv_price).text = ""
                }
                val introduction = item.introduction
                if(introduction.isNullOrEmpty()){
                    helper.getView<LinearLayout>(R.id.llSpecical).visibility = GONE
                } else {
                    helper.getView<LinearLayout>(R.id.llSpecical).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_special).text = introduction
                    // The introduction is shown through getHighLightShowV2 with a highlight color,
                    // which is the final text left in tv_special.
                    helper.getView<TextView>(R.id.tv_special).text = ShowUtils.getHighLightShowV2(introduction, "#FFFFF2AD")
                }
                // A non-empty comment is shown inside curly quotes; when its measured width is
                // over twice the screen width minus 100dp, the closing quote is dropped and tv_end
                // is shown instead.
                val comment = item.comment
                if(comment.isNullOrEmpty()){
                    helper.getView<RelativeLayout>(R.id.layout_pj).visibility = GONE
                }else {
                    helper.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_end).visibility = GONE
                    if(!item.comment.isNullOrEmpty()){
                        val tv_pj = helper.getView<TextView>(R.id.tv_pj)
                        tv_pj.text = "“"+item.comment+"”"
                        val width = tv_pj.paint.measureText("“"+item.comment+"”")
                        // Worked example: with BaseApplication.WIDTH at 1080 px and 100dp at 300
                        // px, the limit is (1080 - 300) * 2 = 1560 px, so a comment measuring 1700
                        // px loses its closing quote.
                        if(width > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_pj.context,100f))*2){
                            tv_pj.text = "“"+item.comment
                            helper.getView<TextView>(R.id.tv_end).visibility = View.VISIBLE
                        }else {
                            tv_pj.text = "“"+item.comment+"”"
                        }
                    } else {
                        helper.getView<TextView>(R.id.layout_pj).visibility = GONE
                    }
                }
                // The name falls back to "暂无" when nameFormat is null and is also passed through
                // the highlight helper.
                helper.getView<TextView>(R.id.tv_name).text = ShowUtils.getHighLightShowV2(item.nameFormat ?: "暂无","#FFFFF2AD")
                // The iv_yy mark is shown only when hasInvite equals 2.
                if (item.hasInvite == 2) {
                    helper.getView<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
                } else {
                    helper.getView<ImageView>(R.id.iv_yy).visibility = View.GONE
                }

                // The rating block is hidden when score or its proto is null; with no format the
                // bare proto value is shown in tv_score_tag, and hidden when it is 0.0; with a
                // format the value and its unit are shown in the two-part layout.
                item.score?.let { score ->
                    val tv_score_tag = helper.getView<TextView>(R.id.tv_score_tag)
                    val ll_score_tag = helper.getView<RelativeLayout>(R.id.ll_score_tag)
                    if (item.score?.proto != null) {
                        helper.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
                        if (score.format == null || TextUtils.isEmpty(score.format)) {
                            ll_score_tag.visibility = View.GONE
                            tv_score_tag.visibility = if (score.proto == 0.0f) GONE else View.VISIBLE
                            tv_score_tag.text = score.proto.toString()
                            tv_score_tag.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            tv_score_tag.visibility = GONE
                            ll_score_tag.visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tv_score_two).text = score.proto.toString()
                            helper.getView<TextView>(R.id.tv_score_unit).text = (score.format ?: "").toString()
                        }
                    } else {
                        helper.getView<View>(R.id.ll_evaluate).visibility = View.GONE
                    }
                } ?: run {
                    helper.getView<View>(R.id.ll_evaluate).visibility = View.GONE
                }

                // tv_eval is written only when goodCommentRatio is present.
                item.goodCommentRatio?.let {
                    helper.getView<TextView>(R.id.tv_eval).text =
                        it.format
                }

                // The review count falls back to "0" both when commentCount is null and when its
                // format is null.
                item.commentCount?.let {
                    helper.getView<TextView>(R.id.tv_gz_count).text =
                        ( it.format ?: "0" )
                } ?: run {
                    helper.getView<TextView>(R.id.tv_gz_count).text = "0"
                }


                // The online mark depends only on activeState having non-empty format text.
                if (item.activeState?.format != null && !TextUtils.isEmpty(item.activeState!!.format)) {
                    helper.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
                } else {
                    helper.getView<View>(R.id.qrb_online).visibility = View.GONE
                }

                if((item.workWays == null || item.workWays!!.size == 0) && (item.activeState == null || TextUtils.isEmpty(item.activeState!!.format))){
                    helper.getView<LinearLayout>(R.id.layout_area).visibility = GONE
                }else {
                    helper.getView<LinearLayout>(R.id.layout_area).visibility = GONE
                }
            }

            // The publish row is set to type 2, gets the text last stored by setTextContent, and
            // forwards each publish action with its type and keyword to onItemCMS.
            TYPE_PUBLISH_DEMAND -> {
                val publish = helper.getView<PublishView>(R.id.publish)
                publish.setDefaultType(2)
                publish.initData("2")
                publish.setTextContent(publishViewContent?:"")
                publish.setPublishListener(object : PublishView.PublishListener {
                    override fun publish(type: Int, keyword: String) {
                        itemClickListener!!.onItemCMS(item, helper.layoutPosition, type, keyword)
                    }
                })
            }

            // The chance row takes its title, subtitle, input hint and button label from
            // item.chance; any that are null are set as null text.
            TYPE_CHANCE-> {
                val name = helper.getView<TextView>(R.id.tv_title)
                name.text = item?.chance?.tipTitle
                val introduction = helper.getView<TextView>(R.id.tv_subtitle)
                introduction.text = item?.chance?.tipDescription
                val content = helper.getView<TextView>(R.id.et_content)
                content.hint = item?.chance?.inputCopy
                val btn = helper.getView<TextView>(R.id.btn_scan)
                btn.text = item?.chance?.buttonCopy
                //按钮事件
                btn.clickWithTrigger {
                    if(itemClickListener != null){
                        itemClickListener!!.onItemChance(item, helper.layoutPosition, content.text.string())
                    }
                }
            }
            // The image row only makes iv_jyb visible; it binds no item data.
            TYPE_IMG_JYB->{
                helper.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Empty input is ignored, so the last non-empty content stays and is applied again each time
     * the publish row binds.
     */
    fun setTextContent(content: String) {
        if(!TextUtils.isEmpty(content)){
            this.publishViewContent = content
        }
    }

    /**
     * onItemChance and onItemCMS have empty default bodies, so an implementer only has to provide
     * onItemClick.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: RecommendTalentBean2?, position: Int)
        fun onItemChance(item: RecommendTalentBean2?, position: Int,etContent:String) {}

        fun onItemCMS(
            item: RecommendTalentBean2?,
            position: Int,
            publishType: Int,
            keyword: String
        ) {
        }
    }

    /**
     * Once laid out, trims the ellipsized text and closes it with "...”".
     *
     * @param textView
     */
    private fun setText(textView: TextView) {
        // The work is deferred to a global layout listener because the text layout and its
        // ellipsis counts only exist after the view has been measured.
        val vto = textView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Returns when line index 1 has no ellipsis.
                if (textView.layout.getEllipsisCount(1) == 0) {
                    //no ellipsis
                    return
                }


                // Keeps the text from the start of the first line up to its length minus the last
                // line's ellipsis count minus one, then appends "...”"; e.g. a 50 character text
                // with 8 ellipsized characters keeps indices 0 to 40.
                val lineEnd = textView.layout.getLineStart(0)
                val line_ellipsIndex = textView.layout.getEllipsisCount(textView.getLineCount() - 1)
                val text =
                    textView.getText().toString().substring(lineEnd, textView.text.length - line_ellipsIndex - 1)
                System.out.println("裁剪${text}：start:${lineEnd}end：${line_ellipsIndex}");
                System.out.println("============" + textView.layout.getEllipsisStart(textView.getLineCount() - 1));
                textView.text = "${text}...”"
            }
        })
    }

    /**
     * View type keys, each paired with a layout in init and matched by convert against
     * helper.itemViewType.
     */
    companion object {
        val TYPE_SEARCHSELLER = 0
        val TYPE_IMG_JYB = 1
        val TYPE_PUBLISH_DEMAND = 2
        val TYPE_CHANCE = 3
    }
}
