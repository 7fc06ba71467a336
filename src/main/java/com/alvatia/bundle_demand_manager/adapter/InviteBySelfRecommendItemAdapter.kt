/*
 * Binds each FShopVO record in a BaseQuickAdapter list to an item_personnel_card row. It fills the
 * name, a type/brand/format tag line, the avatar, up to ten skill chips, invite state, price,
 * specialties, case covers, star image, score, comment, counts, online badge and a member mark.
 * The adapter library calls convert once per bind, and each call rewrites the row's views from the
 * bound record. Row and contact taps go to an optional OnMyItemClickListener, which receives the
 * record and the holder's position.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.utils.span.SpanTextUtils

/**
 * The list is handed to BaseQuickAdapter as its data, and itemClickListener is a var, so it can be
 * set or replaced after the adapter is built.
 */
class InviteBySelfRecommendItemAdapter(
  data: MutableList<FShopVO>,
  var itemClickListener: OnMyItemClickListener? = null) :
  BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_personnel_card, data) {

  var recordCount = 0

  /**
   * The record may be null, so every read is null-safe; a null record takes the personal,
   * no-price-hidden, no-case and no-mark branches below.
   */
  override fun convert(helper: BaseViewHolder, it: FShopVO?) {
    // Reason panel, not-interest icon and invite button start hidden on every bind; the invite
    // checks further down may show the invite button again.
    helper.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE
    helper.getView<ImageView>(R.id.rb_notInterest).visibility = View.GONE
    helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
    // layoutPosition is read when the tap happens, not at bind time, so the reported position
    // follows later inserts or removals. Only onContact and onItemClick are called from this
    // adapter.
    helper.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener { _ ->
      itemClickListener?.onContact(it, helper.layoutPosition)
    }
    helper.itemView.setOnClickListener { _ ->
      itemClickListener?.onItemClick(it, helper.layoutPosition)
    }
    //头像
    val iv_avatar = helper.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)
    //标签
    val tag = StringBuilder()
    // userType.origin 2 marks an enterprise: square avatar with 3dp corners. Any other value, or a
    // missing userType, gives a round avatar and the label 个人.
    if (it?.userType != null && it.userType.origin == 2) {
      tag.append("企业")
      iv_avatar.isCircle = false
      iv_avatar.radius = QMUIDisplayHelper.dp2px(mContext, 3)
    } else {
      tag.append("个人")
      iv_avatar.isCircle = true
    }
    // The tag is built as HTML so the last separator can be grey. For an enterprise with brandTab
    // "1" and format "设计" the text is "企业 ｜ 品牌名店 <font color=\"#d8d8d8\">｜</font> 设计".
    if (it?.gradeDTO?.brandTab?.origin == "1") {
      tag.append(" ｜ 品牌名店")
    }
    if (it?.oldStore?.format?.isNotEmpty() == true) {
      tag.append(" <font color=\"#d8d8d8\">｜</font> ${it.oldStore?.format}")
    }
    helper.getView<TextView>(R.id.tv_tag).text = Html.fromHtml(tag.toString())

    //主头像
    if (it?.avatar != null) {
      // The avatar is requested at 200 by 200, with default_cover_image as the placeholder.
      ZbjImageCache.getInstance().downloadImageBySize(
        iv_avatar,
        it.avatar,
        200,
        200,
        R.drawable.default_cover_image
      )
    }
    val fl_tag = helper.getView<QMUIFloatLayout>(R.id.fl_tag)
    if (!it?.skillExts.isNullOrEmpty()) {
      // The float layout is emptied before chips are added, so chips from the record this row
      // showed before are not kept. At most the first ten skills become chips.
      fl_tag.removeAllViews()
      fl_tag.visibility = View.VISIBLE
      val size = Math.min(10, it?.skillExts!!.size)
      for (k in 0 until size) {
        val textView = View.inflate(
          mContext,
          R.layout.item_person_card_tag,
          null
        ) as TextView
        // Every skillExts entry in the first ten must be non-null, or the !! throws.
        textView.text = it.skillExts!![k]!!.name
        fl_tag.addView(textView)
      }
    } else {
      fl_tag.visibility = View.GONE
    }
    //姓名
    helper.getView<TextView>(R.id.tv_name).text = it?.name ?: "暂无"
    //是否邀请
    if (it?.hasRecommendInvite() != true) {//没有推荐方式邀请
      helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
      helper.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
    } else {
      helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
      helper.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
    }
    //是否已邀请
    val isInvite = it?.hasInvite == "1" || it?.hasRecommendInvite() == true
    // This check runs after the one above and writes both views again, so it decides what is
    // shown. rb_invited shows when hasInvite is "1" or a recommend invite exists; otherwise
    // rb_invite shows.
    if (isInvite) {
      helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
      helper.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
    } else {
      helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
      helper.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
    }
    // hasInvite "2" shows the iv_yy icon on its own, apart from the invite buttons, which then
    // show rb_invite unless a recommend invite exists.
    if (it?.hasInvite == "2") {
      helper.getView<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
    } else {
      helper.getView<ImageView>(R.id.iv_yy).visibility = View.GONE
    }
    //价格
    if (it?.price?.minPrice == 0f && it.price?.maxPrice == 0f) {
      helper.getView<TextView>(R.id.tv_priceDesc).visibility = View.GONE
      helper.getView<TextView>(R.id.tv_price).visibility = View.GONE
    } else {
      helper.getView<TextView>(R.id.tv_priceDesc).visibility = View.VISIBLE
      helper.getView<TextView>(R.id.tv_price).visibility = View.VISIBLE
      helper.getView<TextView>(R.id.tv_priceDesc).text = "该类服务均价"
      helper.getView<TextView>(R.id.tv_price).text = it?.price?.format
    }
    //擅长
    SpanTextUtils.setText(
      helper.getView(R.id.tv_special),
      it?.getSpecailStr(helper.itemView.context.resources, "擅长：", "，")
    )

    //案例
    if (!it?.caseTitles.isNullOrEmpty()) {
      helper.getView<TextView>(R.id.tv_case).visibility = View.VISIBLE
      SpanTextUtils.setText(
        helper.getView(R.id.tv_case),
        it?.getCasesStr(helper.itemView.context.resources)
      )
    } else {
      helper.getView<TextView>(R.id.tv_case).visibility = View.GONE
    }

    //案例
    if (!it?.ftCases.isNullOrEmpty()) {
      //有案例
      if (it?.ftCases!!.size >= 3) {
        //有3个案例
        helper.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.VISIBLE
        helper.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
        val iv_case_1 = helper.getView<ImageView>(R.id.iv_case_1)
        // Each cover is a third of (BaseApplication.WIDTH minus 84dp) wide, with a 98:59 aspect
        // ratio. Example: WIDTH 1080 at density 3 gives (1080 - 252) / 3 = 276 wide and 276 * 59 /
        // 98 = 166 tall in integer math. Images are requested at WIDTH/4 by WIDTH/6, here 270 by
        // 180.
        iv_case_1.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_1.context, 84f)) / 3
        iv_case_1.layoutParams.height = iv_case_1.layoutParams.width * 59 / 98
        ZbjImageCache.getInstance().downloadImageBySize(
          iv_case_1,
          it.ftCases!![0]!!.cover,
          BaseApplication.WIDTH / 4,
          BaseApplication.WIDTH / 6,
          R.drawable.default_cover_image
        )
        val iv_case_2 = helper.getView<ImageView>(R.id.iv_case_2)
        iv_case_2.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_2.context, 84f)) / 3
        iv_case_2.layoutParams.height = iv_case_2.layoutParams.width * 59 / 98
        ZbjImageCache.getInstance().downloadImageBySize(
          iv_case_2,
          it.ftCases!![1]!!.cover,
          BaseApplication.WIDTH / 4,
          BaseApplication.WIDTH / 6,
          R.drawable.default_cover_image
        )
        val iv_case_3 = helper.getView<ImageView>(R.id.iv_case_3)
        iv_case_3.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_3.context, 84f)) / 3
        iv_case_3.layoutParams.height = iv_case_3.layoutParams.width * 59 / 98
        ZbjImageCache.getInstance().downloadImageBySize(
          iv_case_3,
          it.ftCases!![2]!!.cover,
          BaseApplication.WIDTH / 4,
          BaseApplication.WIDTH / 6,
          R.drawable.default_cover_image
        )
      } else {
        //少于3个案例
        helper.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
        helper.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
        helper.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
        helper.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
        val iv_case = helper.getView<ImageView>(R.id.iv_case)
        iv_case.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case.context, 84f)) / 3
        iv_case.layoutParams.height = iv_case.layoutParams.width * 59 / 98
        ZbjImageCache.getInstance().downloadImageBySize(
          iv_case,
          it.ftCases!![0]!!.cover,
          BaseApplication.WIDTH / 4,
          BaseApplication.WIDTH / 6,
          R.drawable.default_cover_image
        )
        helper.getView<TextView>(R.id.tv_case_title).text = it.ftCases!![0]!!.name
        // Up to ten ext value names are joined with a leading "·" each, and substring(1) drops the
        // first dot. For example, values A and B give "·A·B", shown as "A·B". An empty or missing
        // ext clears the text, so the row's earlier text is not left behind.
        val extTag = StringBuilder()
        if (it.ftCases!![0]!!.ext?.isNotEmpty() == true) {
          val extSize = Math.min(10, it.ftCases!![0]!!.ext!!.size)
          for (k in 0 until extSize) {
            extTag.append("·").append(it.ftCases!![0]!!.ext!![k]!!.valueName)
          }
          helper.getView<TextView>(R.id.tv_case_info).text =
            extTag.substring(1)
        } else {
          helper.getView<TextView>(R.id.tv_case_info).text =
            ""
        }
      }
    } else {
      // No ftCases hides both case layouts.
      helper.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
      helper.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
    }

    //星级
    if (!TextUtils.isEmpty(it?.star?.imgUrl)) {
      helper.getView<ImageView>(R.id.iv_level).visibility = View.VISIBLE
      val iv_level = helper.getView<ImageView>(R.id.iv_level)
      ZbjImageCache.getInstance().downloadImageBySize(
        iv_level,
        it?.star?.imgUrl,
        300,
        100,
        -0x1
      )
    } else {
      helper.getView<ImageView>(R.id.iv_level).visibility = View.GONE
    }
    //评分
    helper.getView<TextView>(R.id.tv_score).visibility = View.GONE
    it?.score?.proto?.let { p ->
      if (p.toFloat() != 0f) {
        helper.getView<TextView>(R.id.tv_score).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.tv_score).text = "${p.toFloat()}${it?.score?.format
          ?: ""}"
        // The background is chosen by text length. For example, 4.8 with suffix 分 gives "4.8分" (4
        // chars, icon_card_score_bg), while 4.85 gives "4.85分" (5 chars, icon_card_score_bg1).
        if (helper.getView<TextView>(R.id.tv_score).text.length >= 5) {
          helper.getView<TextView>(R.id.tv_score)
            .setBackgroundResource(R.drawable.icon_card_score_bg1)
        } else {
          helper.getView<TextView>(R.id.tv_score)
            .setBackgroundResource(R.drawable.icon_card_score_bg)
        }
      }
    }
    //评价
    if (!it?.comment.isNullOrEmpty()) {
      helper.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
      // The comment is wrapped in Chinese quotation marks. An empty or missing comment hides the
      // whole layout_pj block.
      helper.getView<TextView>(R.id.tv_pj).text = "“${it?.comment}”"
    } else {
      helper.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
    }
    //关注人数
    helper.getView<TextView>(R.id.tv_gz_count).text = it?.saleCount?.origin?.toString() ?: ""
    //好评率
    helper.getView<TextView>(R.id.tv_eval).text = it?.goodCommentRate?.format
    //多久前活跃
    if (it?.visitTime?.format.isNullOrEmpty()) {
      // Only whether visitTime.format is empty matters here; the badge is a plain on/off view and
      // its text is not set.
      helper.getView<View>(R.id.qrb_online).visibility = View.GONE
    } else {
      helper.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
    }
    val isCrown = helper.getView<QMUIRadiusImageView2>(R.id.qriv_qft)
    val memberTypeVlog = it?.memberTypeVlog
    val memberTypeText = it?.memberTypeText
    // For memberTypeVlog 0, a text starting with 企服通定制版 gets icon_v_mark and returns early,
    // skipping the when below. Because of that return, any step added after the when would not run
    // for these rows.
    if (memberTypeVlog == 0 && memberTypeText != null) {
      if (memberTypeText.startsWith("企服通定制版")) {
        //会员类型为 0 时先判断是否为定制版
        isCrown.visibility = View.VISIBLE
        isCrown.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
        return
      }
    }
    // Values 1 to 5 map to their own mark drawables. Anything else, including null and 0 without
    // that text, hides the mark.
    when (memberTypeVlog) {
      1 -> {
        isCrown.visibility = View.VISIBLE
        isCrown.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
      }
      2 -> {
        isCrown.visibility = View.VISIBLE
        isCrown.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null))
      }
      3 -> {
        isCrown.visibility = View.VISIBLE
        isCrown.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null))
      }
      4 -> {
        isCrown.visibility = View.VISIBLE
        isCrown.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null))
      }
      5 -> {
        isCrown.visibility = View.VISIBLE
        isCrown.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null))
      }
      else -> {
        isCrown.visibility = View.GONE
      }
    }
  }

  /**
   * Every callback has an empty body, so a listener overrides only the events it needs. Each
   * callback receives the possibly-null record and the holder's layout position.
   */
  abstract class OnMyItemClickListener {
    open fun onNotInterest(it: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {}
    open fun onItemClick(it: FShopVO?, position: Int) {}
    open fun onContact(it: FShopVO?, position: Int) {}
    open fun onInvite(it: FShopVO?, position: Int) {}
  }
}
