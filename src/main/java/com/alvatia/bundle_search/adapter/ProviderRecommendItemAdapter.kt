/*
 * Binds the rows of a search-result list in a multi-item adapter: seller cards, a load-more
 * footer, a demand-publishing prompt, an opportunity input card, a billboard card and an
 * employee-publishing card, each registered to its own layout in init. convert switches on the
 * row's view type and fills that layout from an InnerDataBean. Four fields set from outside before
 * or between binds shape the output: publishViewContent, switchConfig, itemClickListener and
 * isNoData. The consult button runs a chain of ad tracking, then fetChanceId, then an IM request
 * built from the seller's id and name. The publish prompt binds cached config first, then rebinds
 * its category text and button once prediteCategroy answers.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_basic.user.model.GetDemandGConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse.InnerDataBean
import com.alvatia.bundle_search.model.SearchSellerNewResponse.ServiceItem
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.QflTagLayout

import com.google.gson.Gson

import kotlin.math.min

/**
 * The list handed in may be null. Each row's view type picks one of the layouts registered in
 * init, and convert must handle that same type.
 */
class ProviderRecommendItemAdapter(data: MutableList<InnerDataBean?>?) : BaseMultiItemQuickAdapter<InnerDataBean,
    BaseViewHolder>(data) {

  /**
   * Text shared by the publish and employee rows. It is the fallback category label, the keyword
   * sent for category prediction, the content passed to PublishView.open, the middle part of the
   * employee title, and the replacement for every "$" in the employee link URL.
   */
  private var publishViewContent: String? = null

  /**
   * Null means row and opportunity clicks do nothing, because every call goes through a safe call.
   */
  private var itemClickListener: OnMyItemClickListener? = null

  /**
   * Only consultingState == 1 shows the consult section on seller cards. A null config hides it.
   */
  private var switchConfig: SwitchConfig? = null

  /**
   * Empty or null-like content is ignored, so the previous value stays. Once set, the text cannot
   * be cleared back to null through this method.
   */
  fun setTextContent(content: String) {
    if (!TextUtils.isEmpty(content)) {
      this.publishViewContent = content
    }
  }

  /**
   * Each view type maps to one layout. A row whose type is not listed here has no layout to
   * inflate.
   */
  init {
    addItemType(TYPE_SEARCHSELLER, R.layout.item_provider_card_v2)
    addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
    addItemType(TYPE_PUBLISH_DEMAND, R.layout.item_searchresult_provider_middle_publish)
    addItemType(TYPE_CHANCE, R.layout.item_searchresult_middle_chance)
    //主营卡片
    addItemType(TYPE_BILLBOARD, R.layout.item_billboard_layout)
    addItemType(TYPE_PUBLISH_DEMAND_EMPLOYEE, R.layout.item_insert_emplotee_layout)
  }

  /**
   * Views are recycled between rows, so each branch sets visibility in both directions rather than
   * relying on the layout's defaults.
   */
  override fun convert(helper: BaseViewHolder, item: InnerDataBean?) {
    when (helper.itemViewType) {
      // Only items with a non-zero id get real content. A null item or id 0 hides root_lay and
      // shows the iv_bone placeholder image instead.
      TYPE_SEARCHSELLER -> if (item != null && item.id != 0) {
        //content
        helper.getView<QMUIRoundLinearLayout>(R.id.root_lay)
            .visibility = View.VISIBLE
        //bone
        helper.getView<ImageView>(R.id.iv_bone)
            .visibility = View.GONE
        //点击
        helper.itemView.setOnClickListener {
          // layoutPosition is read when the click happens, not when the row is bound, so it
          // follows later moves of the row.
          itemClickListener?.onItemClick(
              item,
              helper.layoutPosition
          )
        }
        //广告标识
        val ivAd = helper.getView<TextView>(R.id.tv_ad)
        // The ad tag is shown exactly when the ad DTO carries a non-empty adId.
        if (item.adDto?.adId.isNullOrEmpty()) {
          ivAd.visibility = View.GONE
        } else {
          ivAd.visibility = View.VISIBLE
        }
        //头像
        var ivAvatar = helper.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)
        // The avatar is requested at 200x200, with R.drawable.default_cover_image passed as the
        // default image.
        if (item.avatar != null) {
          ZbjImageCache.getInstance()
              .downloadImageBySize(ivAvatar, item.avatar, 200, 200, R.drawable.default_cover_image)
        }
        //认证
        val qrbHonor = helper.getView<QMUIRoundButton>(R.id.llOfficeShopLevel)
        if (item.star?.origin == null) {
          qrbHonor.visibility = View.GONE
        } else {
          // The level badge needs origin >= 3 and a non-empty format. Its text is cut to the first
          // two characters, so "ABCD" shows "AB" and "A" shows "A".
          if (item.star?.origin!! >= 3 && !item.star?.format.isNullOrEmpty()) {
            qrbHonor.visibility = View.VISIBLE
            val lvStr = item.star!!.format!!
            if (lvStr.length >= 2) {
              qrbHonor.text = lvStr.subSequence(
                  0,
                  2
              )
            } else {
              qrbHonor.text = lvStr
            }
          } else {
            qrbHonor.visibility = View.GONE
          }
        }
        //在线状态
        val qrbOnline = helper.getView<QMUIRoundLinearLayout>(R.id.qrb_online)
        // This visibility is read again below to size the name, so it must be set first.
        if (item.visitTime?.format.isNullOrEmpty()) {
          qrbOnline.visibility = View.GONE
        } else {
          qrbOnline.visibility = View.VISIBLE
        }
        //在线聊
        if (item.chat) {
          helper.getView<ImageView>(R.id.iv_chat)
              .visibility = View.VISIBLE
        } else {
          helper.getView<ImageView>(R.id.iv_chat)
              .visibility = View.GONE
        }
        //用户名字
        val name = if (item.name == null) "暂无" else item.name
        val tvName = helper.getView<TextView>(R.id.tv_name)
        // When the online badge is shown the name is capped at 200dp; otherwise it may take 240dp.
        if (qrbOnline.visibility == View.VISIBLE) {
          tvName.maxWidth = ZbjConvertUtils.dip2px(
              mContext,
              200f
          )
        } else {
          tvName.maxWidth = ZbjConvertUtils.dip2px(
              mContext,
              240f
          )
        }
        tvName.text = ShowUtils.getHighLightShowV2(
            name,
            "#FFFFF2AD"
        )
        //评分
        val llScore = helper.getView<View>(R.id.ll_score)
        val tvSdr = helper.getView<TextView>(R.id.tv_sdr)
        //评分没有可以为0
        if (item.score?.proto != null && item.score?.proto!! > 0.0f) {
          llScore.visibility = View.VISIBLE
          tvSdr.text = item.score?.proto.toString()
        } else {
          llScore.visibility = View.GONE
        }
        //关注人数
        if (item.saleCount?.format.isNullOrEmpty() || item.saleCount?.origin == 0) {
          // The block is hidden when format is empty or when origin is exactly 0, even if format
          // has text.
          helper.getView<LinearLayout>(R.id.ll_gz_container)
              .visibility = View.GONE
        } else {
          val tvGzCount = helper.getView<TextView>(R.id.tv_gz_count)
          tvGzCount.text = item.saleCount?.format ?: "-"
          helper.getView<LinearLayout>(R.id.ll_gz_container)
              .visibility = View.VISIBLE
        }
        //好评率
        if (item.goodCommentRate?.format
                .isNullOrEmpty()
        ) {
          helper.getView<LinearLayout>(R.id.ll_eval_container)
              .visibility = View.GONE
        } else {
          val tvEval = helper.getView<TextView>(R.id.tv_eval)
          tvEval.text = item.goodCommentRate?.format
          helper.getView<LinearLayout>(R.id.ll_eval_container)
              .visibility = View.VISIBLE
        }
        //预算
        if (TextUtils.isEmpty(item.employerNum) || item.employerNum == "0") {
          // An empty employerNum or the literal "0" hides both the price block and the divider
          // before it.
          helper.getView<LinearLayout>(R.id.ll_price_container)
              .visibility = View.GONE
          helper.getView<View>(R.id.line_eval_space)
              .visibility = View.GONE
        } else {
          helper.getView<LinearLayout>(R.id.ll_price_container)
              .visibility = View.VISIBLE
          helper.getView<View>(R.id.line_eval_space)
              .visibility = View.VISIBLE
          var tvPrice = helper.getView<TextView>(R.id.tv_price)
          tvPrice.text = item.employerNum ?: "-"
        }

        //标签
        val qfl = helper.getView<QflTagLayout>(R.id.qfl_tag)
        // Labels are filled only when the list has at least one entry; a null or empty list hides
        // the tag layout.
        if (item.labels != null && item.labels.size > 0) {
          qfl.visibility = View.VISIBLE
          qfl.fillData(
              item.labels,
              qfl.mContext!!
          )
        } else {
          qfl.visibility = View.GONE
        }
        //专业标签
        val skill_tag = helper.getView<QMUIFloatLayout>(R.id.skill_tag)
        if (!item.skillExts.isNullOrEmpty()) {
          skill_tag.visibility = View.VISIBLE
          // Old tags are removed first, because a recycled view would otherwise keep the previous
          // seller's tags.
          skill_tag.removeAllViews()
          // At most ten tags are added, indices 0 through min(9, size - 1). Three skills give
          // indices 0..2; fifteen skills give 0..9.
          for (i in 0..min(
              9,
              item.skillExts.size - 1
          )) {
            //用view方案填充
            val tag = View.inflate(
                mContext,
                R.layout.item_person_card_tag3, null
            )
            // The inflated root must be a QMUIRoundButton, or this cast throws ClassCastException.
            tag as QMUIRoundButton
            tag.setText(item.skillExts[i].name)
            skill_tag.addView(tag)
          }
        } else {
          skill_tag.visibility = View.GONE
        }
        //结束标识
        val end = helper.getView<TextView>(R.id.tv_end)
        // The end marker is reset on every bind and shown again only for long comments.
        end.visibility = View.GONE
        if (!item.comment.isNullOrEmpty()) {
          helper.getView<RelativeLayout>(R.id.layout_pj)
              .visibility = View.VISIBLE
          val tvPj = helper.getView<TextView>(R.id.tv_pj)
          // The comment is wrapped in curly quotes, U+201C and U+201D, and measured with the
          // view's paint.
          tvPj.text = """${"\u201C"}${item.comment}${"\u201D"}"""
          val width = tvPj.paint.measureText(
              """${"\u201C"}${item.comment}${"\u201D"}"""
          )
          // The threshold is twice the screen width minus 100dp. For example, if
          // BaseApplication.WIDTH is 1080 and 100dp is 300px, a quoted text wider than 1560px
          // drops the closing quote and shows tv_end.
          if (width > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
              tvPj.context,
              100f
          )) * 2
          ) {
            tvPj.text = """${"\u201C"}${item.comment}"""
            //显示结束图
            end.visibility = View.VISIBLE
          } else {
            tvPj.text = """${"\u201C"}${item.comment}${"\u201D"}"""
          }
        } else {
          helper.getView<RelativeLayout>(R.id.layout_pj)
              .visibility = View.GONE
        }
        //服务详情
        val llExampleContainer = helper.getView<View>(R.id.ll_service_example_container)
        // Every service is added, with no cap. The container is cleared first, so rebinding does
        // not stack rows.
        if (item.ftServices != null && item.ftServices!!.size > 0) {
          val ftServices = item.ftServices!!
          with(llExampleContainer as LinearLayout) {
            visibility = View.VISIBLE
            removeAllViews()
            ftServices.forEachIndexed { index, ftService ->
              val view = LayoutInflater.from(mContext)
                  .inflate(
                      R.layout.item_ftservice,
                      llExampleContainer, false
                  )
              val ivCover =
                view.findViewById<QMUIRadiusImageView2>(R.id.iv_service_cover1)
              val tvName = view.findViewById<TextView>(R.id.tv_service_name1)
              val tvPriceLabel = view.findViewById<TextView>(R.id.tv_price_label1)
              val tvUnit = view.findViewById<TextView>(R.id.tv_price_unit1)
              val tvPrice = view.findViewById<TextView>(R.id.tv_service_price1)
              val lineSpace = view.findViewById<View>(R.id.lineSpace)
              view.setOnClickListener {
                // A tap on a service row reports the ad and opens that service's detail page
                // through upLoadftServiceAdDto.
                upLoadftServiceAdDto(mContext,ftService,item)
              }

              if (!TextUtils.isEmpty(ftService.coverPic)) {
                Glide.with(mContext)
                    .load(ftService.coverPic)
                    .into(ivCover)
              }
              //服务名称
              if (item.shopType == 1) {
                // For shopType 1 the service name gets icon_office_dirct drawn beside it; other
                // shops get plain text.
                TextViewImageUtil()
                    .setDrawableHightText(
                        mContext, tvName, ftService.name ?: "",
                        intArrayOf(R.drawable.icon_office_dirct)
                    )
              } else {
                tvName.text = ftService.name ?: ""
              }
              //服务价格
              if (TextUtils.isEmpty(
                      ftService.price?.origin
                  )
              ) {
                // An empty price origin hides the label, the unit and the price together.
                tvPriceLabel.visibility = View.GONE
                tvUnit.visibility = View.GONE
                tvPrice.visibility = View.GONE
              } else {
                tvPrice.visibility = View.VISIBLE
                // Only the three zero spellings "0.00", "0.0" and "0" count as zero. With a
                // "t_zmn" tag the row shows a fixed "30" with the "/起" unit. Without it the row
                // shows negotiable-fee text and hides the label and unit.
                if (ftService.price?.origin == "0.00" || ftService.price?.origin == "0.0" || ftService.price?.origin == "0") {
                  if (ftService.tags != null && ftService.tags!!.containsKey("t_zmn")) {
                    tvPrice.text = "30"
                    tvUnit.text = "/起"
                    tvPriceLabel.visibility = View.VISIBLE
                    tvUnit.visibility = View.VISIBLE
                  } else {
                    tvPriceLabel.visibility = View.GONE
                    tvUnit.visibility = View.GONE
                    tvPrice.text = "费用面议"
                  }
                } else {
                  tvPriceLabel.visibility = View.VISIBLE
                  tvUnit.visibility = View.VISIBLE
                  tvUnit.text = ftService.price?.unitFormat ?: ""
                  // Strip a trailing ".00", then a trailing ".0". Only the end of the price is
                  // touched, so "199.00" → "199" and "99.0" → "99".
                  tvPrice.text = ftService.price?.origin?.removeSuffix(
                      ".00"
                  )?.removeSuffix(
                      ".0"
                  ) ?: ""
                }
              }
              // The divider shows under the first three service rows only. Five services give
              // lines under rows 0 to 2 and none under rows 3 and 4.
              if (index >= 3) {
                lineSpace.visibility = View.GONE
              } else {
                lineSpace.visibility = View.VISIBLE
              }
              llExampleContainer.addView(view)
            }
          }
        } else {
          llExampleContainer.visibility = View.GONE
        }


        //立即咨询
        if (switchConfig?.consultingState == 1) {
          // The divider and the contact block are toggled together from switchConfig.
          val lineConsult = helper.getView<View>(R.id.line_space_contact)
          lineConsult.visibility = View.VISIBLE
          val llContact = helper.getView<LinearLayout>(R.id.ll_contact)
          llContact.visibility = View.VISIBLE
        } else {
          val lineConsult = helper.getView<View>(R.id.line_space_contact)
          lineConsult.visibility = View.GONE
          val llContact = helper.getView<LinearLayout>(R.id.ll_contact)
          llContact.visibility = View.GONE
        }
        val button = helper.getView<QMUIRoundButton>(R.id.rb_contact)
        // The button's text and listener are set on every bind, even while the contact block is
        // hidden.
        button.text = "立即咨询"
        button.setOnClickListener {
          val shopId = item.id
          // A second tap inside the fast-click window is dropped before any tracking runs.
          if (QQUtils.isFastClick()) {
            return@setOnClickListener
          }
          // The ad click is reported only when an adId exists. The trace id is recorded next, then
          // two shop-click events follow, tagged "shop_detail" and "IM".
          if (item.adDto != null && item.adDto!!.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto,item.pst)
          }
          UnionJsonUtils.addTraceId(item.traceId)
          AdvClickUtils.onAdShopClick(mContext,item.adDto,item.pdcode,"shop_detail",item.id.toString()+"",item.pst)
          AdvClickUtils.onAdShopClick(mContext,item.adDto,item.pdcode,"IM",item.id.toString()+"",item.pst)

          // The opportunity id is fetched asynchronously, and the IM request is made only when the
          // returned chanceId is non-null.
          fetChanceId(item) { chanceId, dataId, isNewChance ->
            if (chanceId == null) return@fetChanceId
            val param = HashMap<String, String>().apply {
              put(
                  QQUtils.KEY_USERID,
                  "${item.id}"
              )
              put(
                  QQUtils.KEY_NAME, item.name ?: ""
              )

              // The scene bean takes the current time as random and its scene, subScene and
              // extScene from the first three entries of scean_5_217_477. Its data field is the
              // JSON of a DataBean holding the seller id and name, and the whole bean is
              // serialized again under KEY_SCENE_DATA.
              val scene = IMCloudDataMsgBean()
              scene.random = System.currentTimeMillis()
              scene.scene = "${FasterIMSceanUtils().scean_5_217_477[0]}"
              scene.subScene = "${FasterIMSceanUtils().scean_5_217_477[1]}"
              scene.extScene = "${FasterIMSceanUtils().scean_5_217_477[2]}"
              scene.dataId = "${item.id}"
              val dataBean = IMCloudDataMsgBean.DataBean()
              dataBean.dataId = "${item.id}"
              dataBean.name = item.name ?: ""
              scene.data = Gson().toJson(dataBean)
              put(
                  QQUtils.KEY_SCENE_DATA,
                  Gson().toJson(scene)
              )

            }
            // The third scene entry is passed separately alongside the parameter map.
            QQUtils(mContext).requestUserIm(
                param,
                FasterIMSceanUtils().scean_5_217_477[2],
                false
            )
          }
        }
      } else {
        //content
        helper.getView<QMUIRoundLinearLayout>(R.id.root_lay)
            .visibility = View.GONE
        //bone
        helper.getView<ImageView>(R.id.iv_bone)
            .visibility = View.VISIBLE
      }

      TYPE_PUBLISH_DEMAND -> {

        // Nothing in this row is bound unless the cached SEARCH_DEMAND model is a DemandG.
        val dataCache = ZbjDataCache.getInstance()
            .getModelData(
                DataCacheConfig.SEARCH_DEMAND
            )
        if (dataCache is GetDemandGConfigReponse.DemandG) {

          val title = dataCache.title
          helper.setText(
              R.id.tv_title,
              title ?: ""
          )

          val tips = dataCache.tips
          helper.setText(
              R.id.tv_hint,
              tips ?: ""
          )

          val button = helper.getView<QMUIRoundButton>(R.id.tv_publish)
          val submit = dataCache.submit
          // When the config has no submit text, the button falls back to "发任务".
          button.text = submit ?: "发任务"

          // The keyword shows as the category until prediction returns, then it may be replaced by
          // the predicted category name.
          helper.setText(
              R.id.tv_category,
              publishViewContent ?: ""
          )


          ZbjImageCache.getInstance()
              .downloadImage(
                  helper.getView<ImageView>(R.id.iv_icon),
                  dataCache.icon,
                  R.drawable.ic_search_pub_avatar
              )


          // A prediction request is sent on every bind of this row. A usable prediction sets the
          // category name and makes the button open PublishView with the extra parameters. A
          // failure passes null, so the button opens PublishView with the keyword only.
          prediteCategroy(publishViewContent ?: "") { extraParamsObject ->
            if (null != extraParamsObject) {
              helper.setText(
                  R.id.tv_category,
                  extraParamsObject.baseCategoryName ?: ""
              )

              button.setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1, publishViewContent ?: "",
                    extraParamsObject
                )
              }
            } else {
              helper.setText(
                  R.id.tv_category,
                  publishViewContent ?: ""
              )
              button.setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1, publishViewContent ?: ""
                )
              }
            }
          }
        }
      }

      TYPE_IMG_JYB   //加载更多
      -> {
        // Only true shows the tail text. Null and false both show the loading layout.
        if(isNoData==true){
          helper.getView<LinearLayout>(R.id.layoutLad).visibility= View.GONE
          helper.getView<TextView>(R.id.tvTail).visibility= View.VISIBLE
        }else{
          helper.getView<LinearLayout>(R.id.layoutLad).visibility= View.VISIBLE
          helper.getView<TextView>(R.id.tvTail).visibility= View.GONE
        }

        val moreView = helper.getView<BottomLoadMoreView>(R.id.bottomLoadMoreView)
        // initSearchData is called on every bind of the footer.
        moreView.initSearchData()
      }

      TYPE_CHANCE    //中间商机
      -> {
        val chanceTv = helper.getView<TextView>(R.id.tv_title)
        // Any missing chance field leaves its text empty, because the null is handed straight to
        // the view.
        chanceTv.text = item?.chance?.tipTitle

        val chanceDescTv = helper.getView<TextView>(R.id.tv_subtitle)
        chanceDescTv.text = item?.chance?.tipDescription

        val chanceEt = helper.getView<EditText>(R.id.et_content)
        // The cursor shows only while the input has focus.
        chanceEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
          chanceEt.isCursorVisible = hasFocus
        }
        chanceEt.hint = item?.chance?.inputCopy

        val chanceBtn = helper.getView<TextView>(R.id.btn_scan)
        chanceBtn.text = item?.chance?.buttonCopy

        // The input text is read at click time, so the listener receives what the user typed.
        chanceBtn.clickWithTrigger { _ ->
          itemClickListener?.onItemChance(
              item, helper.layoutPosition,
              chanceEt.text.string()
          )
        }

      }

      //主营卡片
      TYPE_BILLBOARD -> {
        //content
        if (item == null || item!!.brandInsertFloorItem == null) return
        // The frame is emptied before a board is added, so a rebind never stacks two boards. If
        // the item or its floor item is null, convert returns before this and leaves the frame as
        // it was.
        val mLayout = helper.getView<FrameLayout>(R.id.mLayout)
        mLayout.removeAllViews()
        // Shops take precedence over services. When both lists are empty or null, the frame stays
        // empty.
        if (item!!.brandInsertFloorItem?.ftShops != null && item!!.brandInsertFloorItem?.ftShops?.size!! > 0) {
          val shopView = SearchShopboardView(mContext)
          shopView.setType(0)
          shopView.setData(item!!.brandInsertFloorItem!!)
          mLayout.addView(shopView)
        } else if (item!!.brandInsertFloorItem?.ftServices != null && item!!.brandInsertFloorItem?.ftServices?.size!! > 0) {
          val searchView = SearchServiceboardView(mContext)
          searchView.setType(0)
          searchView.setData(item!!.brandInsertFloorItem!!)
          mLayout.addView(searchView)
        }
      }

      TYPE_PUBLISH_DEMAND_EMPLOYEE -> {
        var textstr1 = ""
        var textstr2 = ""
        // The title is split at its last "$". "Hire $ fast" gives "Hire " and " fast", and "a$b$c"
        // gives "a$b" and "c". A title without "$" goes wholly into the first part.
        if (!item?.employeeItem?.title.isNullOrEmpty()) {
          var title = item?.employeeItem?.title
          if (title!!.contains("$")) {
            textstr1 = title.substring(
                0,
                title.lastIndexOf("$")
            )
            textstr2 = title.substring(
                title.lastIndexOf("$") + 1, title.length
            )
          } else {
            textstr1 = title
          }

          var tvContent1 = helper.getView<TextView>(R.id.tv_title_content)
          var tvContent2 = helper.getView<TextView>(R.id.tv_title_content1)
          var tvContent3 = helper.getView<TextView>(R.id.tv_title_content2)
          // The outer parts get 16dp per character and the middle gets whatever screen width is
          // left after 46dp more. A 4-character first part and a 2-character last part take 64dp
          // and 32dp.
          tvContent1.maxWidth = ZbjConvertUtils.dip2px(
              mContext,
              16f * textstr1.length
          )
          tvContent3.maxWidth = ZbjConvertUtils.dip2px(
              mContext,
              16f * textstr2.length
          )
          tvContent2.maxWidth = ZbjCommonUtils.getScreenWidth(
              mContext
          ) - tvContent1.maxWidth - tvContent3.maxWidth - ZbjConvertUtils.dip2px(
              mContext, 46f
          )
          tvContent1.text = textstr1
          tvContent2.text = publishViewContent ?: ""
          tvContent3.text = textstr2
        }

        var llContainer = helper.getView<LinearLayout>(R.id.ll_employee_pub)
        var llCardTitle = helper.getView<LinearLayout>(R.id.ll_card_title)
        var llCardTips = helper.getView<LinearLayout>(R.id.ll_card_tips)
        // Every "$" in the link URL is replaced with the keyword. The click is logged only when a
        // URL exists, but the web bundle opens either way, with an empty bundle when there is no
        // URL.
        llContainer.setOnClickListener {
          var url = ""
          if (!TextUtils.isEmpty(item?.employeeItem?.imgLinkUrl)) {
            url = item!!.employeeItem!!.imgLinkUrl!!
            if (url.contains("$")) {
              url = url.replace(
                  "$",
                  publishViewContent ?: ""
              )
            }
          }
          val params = Bundle()
          if (!TextUtils.isEmpty(url)) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("cloudEmployee", "${item?.employeeItem?.type}"))
            params.putString("url", url)
          }
          ZbjContainer.getInstance().goBundle(mContext,"web",params)
        }

        // With a main title, the card title sits 22dp from the top and the tips row is shown.
        // Without one, it sits 38dp down and the tips row is hidden.
        if (!TextUtils.isEmpty(item?.employeeItem?.mainTitle)) {
          var textView = helper.getView<TextView>(R.id.tv_rollview)
          textView.text = item?.employeeItem?.mainTitle ?: ""
          llCardTitle.visibility = View.VISIBLE
          var params = llCardTitle.layoutParams as LinearLayout.LayoutParams
          params.topMargin = ZbjConvertUtils.dip2px(
              mContext,
              22f
          )
          llCardTitle.layoutParams = params
          llCardTips.visibility = View.VISIBLE
        } else {
          llCardTitle.visibility = View.VISIBLE
          var params = llCardTitle.layoutParams as LinearLayout.LayoutParams
          params.topMargin = ZbjConvertUtils.dip2px(
              mContext,
              38f
          )
          llCardTitle.layoutParams = params
          llCardTips.visibility = View.GONE

        }

        var picUrl = ""
        if (!TextUtils.isEmpty(item?.employeeItem?.imgUrl)) {
          picUrl = item!!.employeeItem!!.imgUrl!!
          // The image is decoded as a bitmap and set as the container's background. onLoadCleared
          // does nothing, so a cleared load keeps the last background.
          Glide.with(mContext)
              .asBitmap()
              .load(picUrl)
              .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap?>?
                ) {
                  llContainer.setBackground(
                      BitmapDrawable(
                          mContext.getResources(), resource
                      )
                  )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
              })
        }
      }
    }
  }

  /**
   * Set from outside the adapter and read only by the load-more footer when it is bound.
   */
  var isNoData : Boolean ?=null
  //合计字符串
  private fun jointStr(
      strCountA: String, strCountB: String,
      strCountC: String
  ): SpannableStringBuilder {
    // Joins three strings and colours them: the first and last "#333333", the middle "#FF6900".
    // "Total ", "12" and " items" give spans [0,6), [6,8) and [8,14). Any exception is printed,
    // and the builder is still returned.
    val strTotal = strCountA + strCountB + strCountC
    val builder = SpannableStringBuilder(strTotal)
    val colorA = ForegroundColorSpan(Color.parseColor("#333333"))
    val colorB = ForegroundColorSpan(Color.parseColor("#FF6900"))
    val colorC = ForegroundColorSpan(Color.parseColor("#333333"))
    try {
      builder.setSpan(
          colorA,
          0, strCountA.length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )
      builder.setSpan(
          colorB, strCountA.length,
          strCountA.length + strCountB.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      builder.setSpan(
          colorC,
          strCountA.length + strCountB.length, strTotal.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return builder
  }

  /**
   * View-type ids compared in convert and registered in init; changing one means changing both
   * uses.
   */
  companion object {
    val TYPE_SEARCHSELLER = 0
    val TYPE_IMG_JYB = 1
    val TYPE_PUBLISH_DEMAND = 2
    val TYPE_CHANCE = 3
    val TYPE_BILLBOARD = 4
    val TYPE_PUBLISH_DEMAND_EMPLOYEE = 5
  }

  fun getItemClickListener(): OnMyItemClickListener? {
    return itemClickListener
  }

  fun getSwitchConfig(): SwitchConfig? {
    return switchConfig
  }

  fun setSwitchConfig(switchConfig: SwitchConfig?) {
    this.switchConfig = switchConfig
  }

  fun setItemClickListener(itemClickListener: OnMyItemClickListener?) {
    this.itemClickListener = itemClickListener
  }


  /**
   * onItemCMS and onItemChance have empty default bodies, so an implementer only has to provide
   * onItemClick.
   */
  interface OnMyItemClickListener {
    fun onItemClick(
        item: InnerDataBean?,
        position: Int
    )

    fun onItemCMS(
        item: InnerDataBean?,
        position: Int,
        publishType: Int,
        keyword: String,
        extraParamsObject : ExtraParamsObject?
    ) {
    }

    //点击"商机"
    fun onItemChance(
        item: InnerDataBean?,
        position: Int,
        etContent: String?
    ) {
    }
  }

  /**
   * A null service returns at once. Otherwise an ad click is reported only when an adId exists, a
   * shop-detail event is sent with the service id, and the detail page opens. The shop-type flag
   * passed there is 1 for shopType 1 and -1 for any other value.
   */
  private fun upLoadftServiceAdDto(
  context : Context,
  ftService: ServiceItem?,
  item: InnerDataBean?
  ){
    if(ftService==null)return
    if (item?.adDto != null && item?.adDto!!.adId != null) {
      AdvClickUtils.onAdvClick(item.adDto,item.pst)
    }
    AdvClickUtils.onAdShopClick(context,item?.adDto,item?.pdcode,"shop_detail",ftService.id.toString()+"",item?.pst)

    ServiceDetailStandardActivity.open(
      context,
      "${ftService!!.id}", false, "${ftService!!.shopId}",false,
      if(item?.shopType==1) 1 else -1, null, item?.adDto,item?.pst)
  }

  /**
   * When category2Id is null or empty, the first entry of category2Ids is used. A parsed value of
   * 0 is sent as null. For shopType 1 the first two scene values are transcoded before use. The
   * callback defaults to a no-op and receives the manager's three results unchanged.
   */
  fun fetChanceId(item: InnerDataBean?, callback: (chanceId: String?, qr: String?, consult: Boolean?) -> Unit = { _, _, _ -> }) {
    var cate2Id = item?.category2Id
    if (cate2Id == null || cate2Id.isEmpty()) {
      val ids = item?.category2Ids
      if (!ids.isNullOrEmpty()) {
        cate2Id = ids[0]
      }
    }
    val cate2 = ZbjStringUtils.parseInt(cate2Id)
    ChanceIDManager().fetChanceId(mContext, "6535",
        if (cate2 == 0) null else cate2,
        item?.category3Name,
        item?.id?.toString(),
        mutableListOf(1544, 1461, 1240),
        "${item?.id}", 1, 1, 4,
        if (item?.shopType == 1)   4 else -1,
        "APP直营商城搜索-${item?.name}店铺-在线咨询",
        if (item?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[0]).toInt() else FasterIMSceanUtils().scean_5_217_477[0],
        if (item?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[1]).toInt() else FasterIMSceanUtils().scean_5_217_477[1],
        item?.name, FetIMUrlManager().getImUrl(1, item?.id?.toString(), null, null, item?.name),
        LogicValueUtils.zbjAppShopListZxzx[0] , null,
        "APP-search-dp-list-consul"
    ) { bianId, qr, consult ->
      callback(bianId, qr, consult)
    }
  }

  /**
   * The keyword is sent with publishType 1, and only the first prediction is read. It is used only
   * when baseCategoryId is positive, and the level-1 and level-2 fields are copied only when their
   * own ids are positive. The demand title becomes "我需要" followed by the category name. A success
   * with no usable prediction never calls the callback, while a failure calls it with null.
   */
  private fun prediteCategroy(keyWord: String?, callback: (ExtraParamsObject?) -> Unit) {
    val tina = Tina.build()
    val request = PredicCategoryRequest()
    request.demandTitle = keyWord
    request.publishType = 1
    tina.call(request)
        .callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
          override fun onSuccess(response: PredicCategoryResponse) {
            if (null != response.data && response.data!!.size > 0) {
              val baseCategoryPredictVO = response.data!![0]
              if (null != baseCategoryPredictVO && (baseCategoryPredictVO.baseCategoryId ?: 0) > 0) {
                val extraParamsObject = ExtraParamsObject()
                if ((baseCategoryPredictVO.baseCategory1Id ?: 0) > 0) {
                  extraParamsObject.baseCategory1Id = baseCategoryPredictVO.baseCategory1Id
                  extraParamsObject.baseCategory1Name = baseCategoryPredictVO.baseCategory1Name
                }
                if ((baseCategoryPredictVO.baseCategory2Id ?: 0) > 0) {
                  extraParamsObject.baseCategory2Id = baseCategoryPredictVO.baseCategory2Id
                  extraParamsObject.baseCategory2Name = baseCategoryPredictVO.baseCategory2Name
                }
                extraParamsObject.baseCategoryId = baseCategoryPredictVO.baseCategoryId
                extraParamsObject.baseCategoryName = baseCategoryPredictVO.baseCategoryName
                extraParamsObject.demandTitle = "我需要" + (baseCategoryPredictVO.baseCategoryName ?: "")
                extraParamsObject.drillingCateFlag = response.data!![0].drillingCateFlag
                callback(extraParamsObject)
              }
            }
          }

          override fun onFail(exception: TinaException) {
            callback(null)
          }
        }).request()
  }

}
