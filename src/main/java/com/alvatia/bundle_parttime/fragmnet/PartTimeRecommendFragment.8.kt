package com.alvatia.bundle_parttime.fragmnet

import android.annotation.SuppressLint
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
import com.telnoren.parttime.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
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
import java.net.URLEncoder
import kotlin.math.min
import com.telnoren.lite.R as LiteR
import io.dcloud.base.R as BaseR

/**
 * Lazy-loaded fragment whose shown work is binding one FShopVO provider card into views already
 * present in its root view.
 */
class PartTimeRecommendFragment : BaseLazyFragment() {

    @SuppressLint("SetTextI18n")
    private fun loadProvider(item: FShopVO?) {
        // A null item returns before any view is touched, so the card keeps whatever the previous
        // bind left in it.
        if (null == item) {
            return
        }
        getRootView().findViewById<QMUIRoundButton>(LiteR.id.rb_invite).visibility = View.GONE
        getRootView().findViewById<ImageView>(LiteR.id.rb_notInterest).visibility = View.GONE

        getRootView().findViewById<View>(R.id.layout_provider).setOnClickListener {
            // Shop type 5 opens "provider_v" under the key "userid". Every other type opens
            // "shop_detail" under "user_id". The two key names differ, so keep each with its own
            // target.
            if (item.shopType == 5) {
                ZbjContainer.getInstance().goBundle(context, "provider_v", Bundle().apply {
                    putString("userid", item.id.toString())
                    putBoolean("isPreview", false)
                    putString("pst", item.pst)
                    putSerializable("adDto", item.adDto)
                })
            } else {
                val bundle = Bundle()
                bundle.putString("user_id", item.id.toString())
                bundle.putString("pst", item.pst)
                bundle.putSerializable("adDto", item.adDto)
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            }
        }

        val img = getRootView().findViewById<QMUIRadiusImageView2>(R.id.qriv_avatar)
        val ll_bangdan_container= getRootView().findViewById<LinearLayout>(LiteR.id.ll_bangdan_container)
        val tv_bangdan_paiming_name= getRootView().findViewById<TextView>(LiteR.id.tv_bangdan_paiming_name)
        val iv_bangdan_icon= getRootView().findViewById<ImageView>(R.id.iv_bangdan_icon)
        if (item.leaderboard!=null&&!TextUtils.isEmpty(item.leaderboard!!.leaderboardName)){
            ll_bangdan_container.visibility = View.VISIBLE
            ll_bangdan_container.setOnClickListener {
                if (!TextUtils.isEmpty(item!!.leaderboard!!.rankingType)){
                    val topCategoryIdd: Int= item.leaderboard!!.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking",item.id.toString()))
                    // rankingType is only checked for emptiness here, so Integer.parseInt throws
                    // if it holds non-numeric text.
                    RankingDetailActivity.start(ZbjContainer.getInstance().topActivity,Integer.parseInt(item!!.leaderboard!!.rankingType),item.leaderboard!!.categoryId.toString())
                }
            }
            tv_bangdan_paiming_name.setText(item!!.leaderboard!!.leaderboardName)
            if (item!!.leaderboard!!.rankingType!=null){
                // Only rank types "1" and "7" set an icon. Any other value leaves the ImageView
                // with its previous image.
                if (item!!.leaderboard!!.rankingType.equals("1")){
                    var bitmap = BitmapFactory.decodeResource(resources, LiteR.drawable.font_pingpai_bangdan)
                    if(null!=bitmap){
                        iv_bangdan_icon.setImageBitmap(bitmap)
                    }
                }else if (item!!.leaderboard!!.rankingType.equals("7")){
                    val bitmap = BitmapFactory.decodeResource(resources, LiteR.drawable.font_hot_bangdan)
                    if(null!=bitmap){
                        iv_bangdan_icon.setImageBitmap(bitmap)
                    }
                }
            }
        }
        val tags = getRootView().findViewById<QflTagLayout>(R.id.qfl_tag)
        if (item.labels != null && item.labels!!.size > 0) {
            tags.visibility = View.VISIBLE
            tags.fillData(item.labels, tags.mContext!!)
        } else {
            tags.visibility = View.GONE
        }

        val tvTag = getRootView().findViewById<TextView>(LiteR.id.tv_tag)
        tvTag.visibility = View.GONE
        if (item.avatar != null) {
            ZbjImageCache.getInstance().downloadImageBySize(
                    img,
                    item.avatar, 100, 100, LiteR.drawable.default_cover_image
            )
        }
        val flLayout = getRootView().findViewById<QMUIFloatLayout>(R.id.fl_tag)
        if (item.skillExts != null && !item.skillExts!!.isEmpty()) {
            // Cleared before adding so a repeated bind does not stack tags from the last item.
            flLayout.removeAllViews()
            // At most 10 skill tags are shown, even if more are present.
            for (k in 0 until min(10, item.skillExts!!.size)) {
                val `val` =
                    View.inflate(context, LiteR.layout.item_person_card_tag, null) as TextView
                `val`.text = item.skillExts!!.get(k).name
                flLayout.addView(`val`)
            }
        } else {
            flLayout.visibility = View.GONE
        }
        val tvName = getRootView().findViewById<TextView>(BaseR.id.tv_name)
        tvName.text = if (item.name == null) "暂无" else item.name
        getRootView().findViewById<QMUIRoundLinearLayout>(LiteR.id.rb_invited).visibility = View.GONE
        getRootView().findViewById<QMUIRoundButton>(LiteR.id.rb_contact)
            .setOnClickListener {

                var userName = item!!.name;
                var speciality = item.getSpecailStrbQr();
                var photo = item.avatar;
                var id = WorkType.SPELL_GROUP.shopIdTask;
                var zbjid = item.id.toString();

                // Only the id is URL-encoded. Name, speciality and photo are passed as they are.
                hireClick(userName,speciality, photo,URLEncoder.encode(zbjid),id)
                val elementSend =
                    ZbjClickElement(ClickElement.CHATLIST_REPLY_PREVIEW_YHHK, item.id.toString())
                ZbjClickManager.getInstance().insertNormalLog(elementSend)
            }

        getRootView().findViewById<TextView>(R.id.tv_priceDesc).visibility = View.GONE
        getRootView().findViewById<TextView>(R.id.tv_price).visibility = View.GONE

        val tvSpecal = getRootView().findViewById<TextView>(R.id.tv_special)
        SpanTextUtils.setText(
                tvSpecal,
                item.getSpecailStr(
                    context?.resources!!,
                        "擅长：",
                        "，"
                )
        )
        if (item.caseTitles == null || item.caseTitles!!.isEmpty()) {
            getRootView().findViewById<TextView>(R.id.tv_case).visibility = View.GONE
        } else {
            getRootView().findViewById<TextView>(R.id.tv_case).visibility = View.VISIBLE
            val temtv = getRootView().findViewById<TextView>(R.id.tv_case)
            SpanTextUtils.setText(temtv, item.getCasesStr(context?.resources))
        }

        //以下3张图片
        if (item.ftCases == null || item.ftCases!!.isEmpty()) {
        } else {
            // Three or more cases show the three-thumbnail row from the first three entries. One
            // or two cases show the single-case layout built from entry 0 only.
            if (item.ftCases?.size ?: 0 >= 3) {
                getRootView().findViewById<LinearLayout>(R.id.qrl_case_3).visibility = View.VISIBLE
                getRootView().findViewById<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
                val qiv = getRootView().findViewById<ImageView>(R.id.iv_case_1)
                // Each thumbnail gets a third of the screen width less 84dp, and its height keeps
                // a 98:59 ratio. For example, with WIDTH 1080 at density 3: (1080 - 252) / 3 = 276
                // px wide, and 276 * 59 / 98 = 166 px high. Integer division truncates both.
                qiv.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv.context, 84F)) / 3
                qiv.layoutParams.height = (qiv.layoutParams.width) * 59 / 98
                // The image is requested at WIDTH/4 by WIDTH/6, which is 270 x 180 for a 1080-wide
                // screen, not at the view size.
                ZbjImageCache.getInstance().downloadImageBySize(qiv, item.ftCases!![0].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)

                val qiv2 = getRootView().findViewById<ImageView>(R.id.iv_case_2)
                qiv2.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv2.context, 84F)) / 3
                qiv2.layoutParams.height = (qiv2.layoutParams.width) * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(qiv2, item.ftCases!![1].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)

                val qiv3 = getRootView().findViewById<ImageView>(R.id.iv_case_3)
                qiv3.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv3.context, 84F)) / 3
                qiv3.layoutParams.height = (qiv3.layoutParams.width) * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(qiv3, item.ftCases!![2].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)
            } else {
                getRootView().findViewById<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                getRootView().findViewById<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                getRootView().findViewById<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                getRootView().findViewById<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE

                val qiv = getRootView().findViewById<ImageView>(R.id.iv_case)
                qiv.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(qiv.context, 84F)) / 3
                qiv.layoutParams.height = (qiv.layoutParams.width) * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(qiv, item.ftCases!![0].cover, BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6, LiteR.drawable.default_cover_image)

                getRootView().findViewById<TextView>(R.id.tv_case_title).text = item.ftCases!![0].name
                var ta = StringBuilder()
                if (item.ftCases!![0].ext != null && !item.ftCases!![0].ext.isEmpty()) {
                    // Up to 10 ext values are each prefixed with "·", and substring(1) then drops
                    // the leading one. ["A", "B"] gives "·A·B", which becomes "A·B". The non-empty
                    // check guarantees at least one character to drop.
                    for (k in 0 until min(10, item.ftCases!![0].ext.size)) {
                        ta.append("·")
                        ta.append(item.ftCases!![0].ext[k].valueName)
                    }
                    getRootView().findViewById<TextView>(R.id.tv_case_info).text = ta.substring(1)
                } else {
                    getRootView().findViewById<TextView>(R.id.tv_case_info).text = ""
                }
            }
        }


        //等级
        if (TextUtils.isEmpty(item.star?.imgUrl)) {
            getRootView().findViewById<ImageView>(R.id.iv_level).visibility = View.GONE
        }else{
            getRootView().findViewById<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImageBySize(getRootView().findViewById<ImageView>(R.id.iv_level),item.star?.imgUrl,300,100,-1)

        }

        //评分 评分分两种样式
        val tvScore = getRootView().findViewById<TextView>(R.id.tv_score_tag)
        val llScore = getRootView().findViewById<RelativeLayout>(R.id.ll_score_tag)
        // The rating block is hidden when the score is null or not positive.
        if (item.score == null || item.score!!.proto == null) {
            getRootView().findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.GONE
        } else if (item.score!!.proto!! <= 0) {
            getRootView().findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.GONE
        } else {

            getRootView().findViewById<LinearLayout>(R.id.ll_evaluate).visibility = View.VISIBLE
            // A non-empty format selects the two-part layout, with the value and unit in separate
            // views. Otherwise the bare value is shown in white in the single tag.
            if (item.score != null && item.score!!.format != null && !TextUtils.isEmpty(item.score!!.format)) {
                tvScore.visibility = View.GONE
                llScore.visibility = View.VISIBLE
                getRootView().findViewById<TextView>(R.id.tv_score_two).text = item.score?.proto.toString()
                getRootView().findViewById<TextView>(R.id.tv_score_unit).text = if (item.score == null || item.score!!.format == null) "" else item.score!!.format
            } else {
                llScore.visibility = View.GONE
                tvScore.visibility = View.VISIBLE
                tvScore.text = (if (item.score == null) "" else item.score!!.proto).toString()
                tvScore.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        // tv_end is hidden first on every bind. It is shown again further down only when the
        // comment gets truncated.
        getRootView().findViewById<TextView>(R.id.tv_score).visibility = View.GONE
        getRootView().findViewById<TextView>(R.id.tv_end).visibility = View.GONE
        if (item.comment == null || item.comment!!.isEmpty()) {
            getRootView().findViewById<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        } else {
            val tvpj = getRootView().findViewById<TextView>(R.id.tv_pj)
            tvpj.text = """“${item.comment}”"""
            val width = tvpj.paint.measureText("“" + item.comment + "”")
            // The comment gets two lines' worth of width, (WIDTH - 100dp) * 2, which is 1560 px at
            // 1080 wide and density 3. Longer text loses its closing quote, and tv_end marks the
            // cut.
            if (width > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    tvpj.context,
                    100F
                )) * 2
            ) {
                tvpj.text = "“" + item.comment
                tvpj.rootView.findViewById<TextView>(R.id.tv_end).visibility = View.VISIBLE
            } else {
                tvpj.text = """“${item.comment}”"""
            }
        }
        getRootView().findViewById<TextView>(R.id.tv_gz_count).text = if (item.getSaleCount() == null) "" else item.getSaleCount()!!.getFormat()
        getRootView().findViewById<TextView>(R.id.tv_eval).text =
            if (item.goodCommentRate == null) "" else item.goodCommentRate!!.format
        // The online marker shows only when visitTime carries a non-empty format.
        if (item.visitTime == null || TextUtils.isEmpty(item.visitTime!!.format)) {
            getRootView().findViewById<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            getRootView().findViewById<View>(R.id.qrb_online).visibility = View.VISIBLE
        }
    }

}
