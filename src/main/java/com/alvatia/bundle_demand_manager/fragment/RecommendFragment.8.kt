package com.alvatia.bundle_demand_manager.fragment

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout
import java.io.Serializable

class RecommendFragment : BaseLazyFragment() {

    /**
     * Binds one FShopVO into the provider card. A null vo returns at once and leaves every view as
     * it was.
     */
    private fun loadProvider(vo: FShopVO?) {
        if (vo == null) {
            return
        }
        val inviteButton = getRootView().findViewById<QMUIRoundButton>(com.telnoren.lite.R.id.rb_invite)
        val notInterestButton = getRootView().findViewById<ImageView>(com.telnoren.lite.R.id.rb_notInterest)
        // This card never offers invite or not-interest, so both are hidden on every bind.
        inviteButton.visibility = View.GONE
        notInterestButton.visibility = View.GONE

        getRootView().findViewById<View>(com.telnoren.parttime.R.id.layout_provider)
            .setOnClickListener { v ->
                val bundle = Bundle()
                // The id is sent as a string. pst and adDto go to shop_detail unchanged, the same
                // as the contact button handler below.
                bundle.putString("user_id", vo.id.toString())
                bundle.putString("pst", vo.pst)
                bundle.putSerializable("adDto", vo.adDto as Serializable?)
                ZbjContainer.getInstance().goBundle(
                    context,
                    "shop_detail",
                    bundle
                )
            }

        val avatarImg = getRootView().findViewById<View>(com.telnoren.parttime.R.id.qriv_avatar) as QMUIRadiusImageView2
        val bangdanContainer = getRootView().findViewById<View>(com.telnoren.lite.R.id.ll_bangdan_container) as LinearLayout
        val bangdanName = getRootView().findViewById<View>(com.telnoren.lite.R.id.tv_bangdan_paiming_name) as TextView
        val bangdanIcon = getRootView().findViewById<View>(com.telnoren.parttime.R.id.iv_bangdan_icon) as ImageView
        val leaderboard = vo.leaderboard
        if (leaderboard != null && !TextUtils.isEmpty(leaderboard.leaderboardName)) {
            bangdanContainer.visibility = View.VISIBLE
            // The click reads vo.leaderboard again at click time. rankingType must be a decimal
            // integer string, because Integer.valueOf parses it.
            bangdanContainer.setOnClickListener { v ->
                val rankingType: String? = vo.leaderboard.rankingType
                if (!TextUtils.isEmpty(rankingType)) {
                    val categoryId = vo.leaderboard.categoryId
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("ranklist_marking", vo.id.toString() + ""))
                    RankingDetailActivity.start(
                        ZbjContainer.getInstance().topActivity,
                        Integer.valueOf(rankingType),
                        vo.leaderboard.categoryId.toString()
                    )
                }
            }
            bangdanName.setText(leaderboard.leaderboardName)
            val rankingType = leaderboard.rankingType
            // Only "1" and "7" choose an icon. Any other value keeps whatever image the icon view
            // already holds.
            if (leaderboard.rankingType != null) {
                if (rankingType == "1") {
                    val bitmap =
                        BitmapFactory.decodeResource(getResources(), com.telnoren.lite.R.drawable.font_pingpai_bangdan)
                    if (bitmap != null) {
                        bangdanIcon.setImageBitmap(bitmap)
                    }
                } else if (rankingType == "7") {
                    val bitmap = BitmapFactory.decodeResource(getResources(), com.telnoren.lite.R.drawable.font_hot_bangdan)
                    if (bitmap != null) {
                        bangdanIcon.setImageBitmap(bitmap)
                    }
                }
            }
        }

        val qflTagLayout = getRootView().findViewById<QflTagLayout>(com.telnoren.parttime.R.id.qfl_tag)
        //标签
        if (vo.labels != null) {
            // An empty label list is hidden like a null one, so no blank tag row shows.
            if (vo.labels.size > 0) {
                qflTagLayout.visibility = View.VISIBLE
                qflTagLayout.fillData(vo.labels, qflTagLayout.mContext!!)
            } else {
                qflTagLayout.visibility = View.GONE
            }
        } else {
            qflTagLayout.visibility = View.GONE
        }

        val typeTv = getRootView().findViewById<TextView>(com.telnoren.lite.R.id.tv_tag)
        typeTv.visibility = View.GONE
        if (vo.avatar != null) {
            ZbjImageCache.getInstance()
                .downloadImageBySize(
                    avatarImg,
                    vo.avatar,
                    100,
                    100,
                    com.telnoren.lite.R.drawable.default_cover_image
                )
        }

        //技能标签，最多显示10个
        val tagLayout = getRootView().findViewById<QMUIFloatLayout>(com.telnoren.parttime.R.id.fl_tag)
        val skillExts = vo.skillExts
        if (!skillExts.isNullOrEmpty()) {
            // Old tags are cleared first so a rebind does not append to the previous set.
            tagLayout.removeAllViews()

            var max = skillExts!!.size
            // Caps the tags at ten. For example, 14 skills give 10 tags and 3 skills give 3.
            max = if (max > 10) 10 else max
            for (i in 0 until max) {
                val inflate = View.inflate(
                    getContext(),
                    com.telnoren.lite.R.layout.item_person_card_tag,
                    null
                ) as TextView
                // Each of the first max entries must be non-null, or the !! throws.
                inflate.text = skillExts[i]!!.name
                tagLayout.addView(inflate)
            }
        } else {
            tagLayout.visibility = View.GONE
        }

        val nameText = getRootView().findViewById<TextView>(io.dcloud.base.R.id.tv_name)
        nameText.text = vo.name ?: "暂无"
        val contact = getRootView().findViewById<QMUIRoundLinearLayout>(com.telnoren.lite.R.id.rb_invited)
        contact.visibility = View.GONE
        val recommendView = getRootView().findViewById<QMUIRoundButton>(com.telnoren.lite.R.id.rb_contact)
        recommendView.setOnClickListener { v ->
            val bundle = Bundle()
            bundle.putString("user_id", vo.id.toString())
            bundle.putString("pst", vo.pst)
            bundle.putSerializable("adDto", vo.adDto as Serializable?)
            ZbjContainer.getInstance().goBundle(
                context,
                "shop_detail",
                bundle
            )
        }
        val priceDescView = getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_priceDesc)
        priceDescView.visibility = View.GONE
        val priceView = getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_price)
        priceView.visibility = View.GONE

        //专业服务
        SpanTextUtils.setText(
            getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_special),
            vo.getSpecailStr(context!!.getResources(), "擅长：", "，")
        )
        // caseTitles is checked by string length, so an empty string hides the line like null
        // does.
        if (vo.caseTitles == null || vo.caseTitles.length == 0) {
            getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_case)
                .visibility = View.GONE
        } else {
            getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_case)
                .visibility = View.VISIBLE
            //案例
            SpanTextUtils.setText(
                getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_case),
                vo.getCasesStr(getContext()?.getResources())
            )
        }

        if (vo.ftCases != null && vo.ftCases.size > 0) {
            // Three or more cases show a row of the first three thumbnails. One or two cases show
            // a single card for the first case. Null or empty leaves both layouts as they were.
            if (vo.ftCases.size >= 3) {
                getRootView().findViewById<LinearLayout>(com.telnoren.parttime.R.id.qrl_case_3).visibility =
                    View.VISIBLE
                getRootView().findViewById<RelativeLayout>(com.telnoren.parttime.R.id.qrl_case_1).visibility =
                    View.GONE

                val ivCase1 = getRootView().findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case_1)
                // Splits the screen width less 84dp into three equal slots. For example, 1080 px
                // at density 3 gives (1080 − 252) / 3 = 276 px.
                ivCase1.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        ivCase1.getContext(),
                        84f
                    )) / 3
                // Sets height to width × 59/98, multiplying before the integer division. For
                // example, 276 × 59 / 98 = 166 px.
                ivCase1.getLayoutParams().height = ivCase1.getLayoutParams().width * 59 / 98
                // The requested decode size is a quarter by a sixth of the screen width. On a 1080
                // px screen that is 270 × 180.
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase1, vo.ftCases.get(0)!!.cover,
                    BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, com.telnoren.lite.R.drawable.default_cover_image
                )

                val ivCase2 = getRootView().findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case_2)
                ivCase2.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        ivCase2.getContext(),
                        84f
                    )) / 3
                ivCase2.getLayoutParams().height = ivCase2.getLayoutParams().width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase2, vo.ftCases.get(1)!!.cover,
                    BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, com.telnoren.lite.R.drawable.default_cover_image
                )

                val ivCase3 = getRootView().findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case_3)
                ivCase3.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        ivCase3.getContext(),
                        84f
                    )) / 3
                ivCase3.getLayoutParams().height = ivCase3.getLayoutParams().width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    ivCase3,
                    vo.ftCases.get(2)!!.cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    com.telnoren.lite.R.drawable.default_cover_image
                )
            } else {
                getRootView().findViewById<LinearLayout>(com.telnoren.parttime.R.id.qrl_case_3).visibility =
                    View.GONE
                getRootView().findViewById<RelativeLayout>(com.telnoren.parttime.R.id.qrl_case_1).visibility =
                    View.VISIBLE

                getRootView().findViewById<RelativeLayout>(com.telnoren.parttime.R.id.qrl_case_1)
                    .setVisibility(View.VISIBLE)
                getRootView().findViewById<LinearLayout>(com.telnoren.parttime.R.id.qrl_case_3)
                    .setVisibility(View.GONE)
                val caseImg = getRootView().findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case)
                caseImg.getLayoutParams().width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseImg.getContext(), 84f)) / 3
                caseImg.getLayoutParams().height = caseImg.getLayoutParams().width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    caseImg, vo.ftCases.get(0)!!.cover,
                    BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                    com.telnoren.lite.R.drawable.default_cover_image
                )
                val caseTitle = getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_case_title)
                caseTitle.text = vo.ftCases.get(0)!!.name

                val ftCases = vo.ftCases.get(0)
                val builder = StringBuilder()
                // Shows at most ten ext values.
                if (ftCases!!.ext != null && ftCases.ext!!.size > 0) {
                    var max = ftCases.ext!!.size
                    max = if (max > 10) 10 else max

                    for (i in 0 until max) {
                        // Each value gets a leading "·".
                        builder.append("·").append(ftCases.ext!!.get(i)!!.valueName)
                    }
                    getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_case_info)
                        .text = builder.substring(1)
                } else {
                    getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_case_info)
                        .text = ""
                }
            }
        }

        //等级
        if (!TextUtils.isEmpty(vo.star?.imgUrl)) {
            getRootView().findViewById<ImageView>(com.telnoren.parttime.R.id.iv_level)
                .visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImageBySize(
                getRootView().findViewById<ImageView>(com.telnoren.parttime.R.id.iv_level),
                vo.star?.imgUrl,
                300,
                100,
                -1
            )
        } else {
            getRootView().findViewById<ImageView>(com.telnoren.parttime.R.id.iv_level)
                .visibility = View.GONE
        }

        //评分
        val evaluateLayout = getRootView().findViewById<LinearLayout>(com.telnoren.parttime.R.id.ll_evaluate)
        val scoreTagText = getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_score_tag)
        val scoreTwoLayout =
            getRootView().findViewById<RelativeLayout>(com.telnoren.parttime.R.id.ll_score_tag)
        // A null score or a null proto hides the rating. A proto of zero or below also hides it.
        if (vo.score == null || vo.score!!.proto == null) {
            evaluateLayout.visibility = View.GONE
        } else if (vo.score!!.proto > 0) {
            evaluateLayout.visibility = View.VISIBLE
            //没有单位时，用原样式
            if (vo.score!!.format == null || TextUtils.isEmpty(vo.score!!.format)) {
                scoreTwoLayout.visibility = View.GONE
                scoreTagText.visibility = View.VISIBLE
                scoreTagText.text = String.format("%s", vo.score!!.proto)
                scoreTagText.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                scoreTagText.visibility = View.GONE
                scoreTwoLayout.visibility = View.VISIBLE
                getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_score_two)
                    .setText(String.format("%s", vo.score!!.proto))
                getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_score_unit)
                    .setText(vo.score!!.format ?: "")
            }
        } else {
            evaluateLayout.visibility = View.GONE
        }
        // tv_score is always hidden here. tv_end is hidden as a default, and the comment step
        // below may show it again, so that step must stay after this one.
        getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_score)
            .visibility = View.GONE
        getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_end)
            .visibility = View.GONE

        //评价
        if (vo.comment == null || vo.comment.length == 0) {
            getRootView().findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_pj)
                .visibility = View.GONE
        } else {
            val pjTv = getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_pj)
            pjTv.text = "“" + vo.comment + "”"
            //超过两行宽度时去掉后引号并显示结尾
            val text = "“" + vo.comment + "”"
            val tv_length = pjTv.paint.measureText(text)
            // The limit is two line-widths of the screen less 100dp. For example, 1080 px at
            // density 3 gives (1080 − 300) × 2 = 1560 px. The measured width includes both quote
            // marks.
            if (tv_length > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    pjTv.context,
                    100f
                )) * 2
            ) {
                // When the text is too long, the closing quote is dropped and tv_end is shown in
                // its place.
                pjTv.setText("“" + vo.comment)
                pjTv.rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_end)
                    .setVisibility(View.VISIBLE)
            } else {
                pjTv.setText("“" + vo.comment + "”")
            }
        }
        val gzCountText = getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_gz_count)
        // A null sale count sets the text to null.
        gzCountText.text = vo.getSaleCount()?.getFormat()
        val evalText = getRootView().findViewById<TextView>(com.telnoren.parttime.R.id.tv_eval)
        // A null goodCommentRate also sets the text to null.
        evalText.text = vo.goodCommentRate?.format

        // 判断是否有在线字样
        if (vo.visitTime?.format.isNullOrEmpty()) {
            getRootView().findViewById<View>(com.telnoren.parttime.R.id.qrb_online).visibility = View.GONE
        } else {
            getRootView().findViewById<View>(com.telnoren.parttime.R.id.qrb_online).visibility = View.VISIBLE
        }
    }
}
