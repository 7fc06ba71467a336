/*
 * Binds a RecyclerView list of service cards and appends one footer row that shows the load-more
 * state. getItemCount adds the footer row, getItemViewType marks the last position as type 1,
 * getItemLayoutId picks the matching layout, and bindData sends each row to showItem or
 * showFooter. The inherited mFooter_state is written by changeState and read by showFooter and
 * isLoadingFinish. Fields such as switchConfig, showItemLine, type, source and officeDesStr are
 * read at bind or click time, so set them before the rows they affect are bound or tapped. The
 * consult button goes through fetChanceId, and its callback builds the IM request sent by
 * QQUtils.requestUserIm.
 */
package com.alvatia.bundle_channel.adapter

import android.content.Context
import android.graphics.Outline
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * scean is indexed at 0, 1 and 2 in the consult flow, so it must hold at least three entries or a
 * tap throws ArrayIndexOutOfBoundsException.
 */
class OfficiailServiceCardAdapter(var context: Context, data: List<InnerDataBean>?, var scean: Array<Int>, var pubSignIm: String = "APP_DEMAND_FIND_RECOMMEND_INSERT") : BaseRecyclerAdapter<InnerDataBean>(context, data) {
    /**
     * Passed unchanged to ChanceIDManager.fetChanceId in fetChanceId.
     */
    var currentPreferentialTypeList: MutableList<Int>? = null
    /**
     * Passed as the source argument of ChanceIDManager.fetChanceId.
     */
    var source: String? = null
    /**
     * 0 selects LogicValueUtils.categroyBottomRecommandList[0] and any other value selects
     * categroyListZxZx[0]. This applies to both the KEY_QWFORM param and the last list argument of
     * fetChanceId.
     */
    var type: Int = 0


    var lastClickDataId = -1
    /**
     * Only the value 1 changes anything: it gives the footer's BottomLoadMoreView a 160dp bottom
     * margin.
     */
    var isFromHomePage: Int? = null
    /**
     * When false, showFooter hides the whole footer row and returns before any state is drawn.
     */
    var isNeedMoreUi = true
    /**
     * Holds the badge flags (starState, dsrState, zyStarState, zyDsrState) and consultingState
     * read in showItem. If it is null, every comparison with 1 fails, so both badges and the
     * consult button are hidden.
     */
    var switchConfig: SwitchConfig? = SwitchConfig()

    /**
     * True only for footer state -1, the state showFooter draws with the R.string.new_load_finish
     * text.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == -1
    }

    /**
     * The footer sits right after the data rows, so its adapter position equals mData.size. Only
     * that row is notified, so only the footer is rebound with the new state.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * In a staggered grid, the footer (type 1) is made full-span so it stretches across all
     * columns. Data rows are set back to single span because holders are reused.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.getLayoutParams()
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = holder.itemViewType == 1
        }
    }

    /**
     * The last adapter position is the footer. For example, 5 data items give itemCount 6, so
     * position 5 returns 1 and positions 0 to 4 return 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position + 1 == itemCount) {
            return 1
        }
        return 0
    }

    /**
     * One row more than the data for the footer. An empty list still yields 1, a footer-only list.
     */
    override fun getItemCount(): Int {
        return mData!!.size + 1
    }

    /**
     * Positions are dispatched by view type, so item is only used for type 0.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: InnerDataBean?) {
        when (getItemViewType(position)) {
            0 -> {
                showItem(holder, position, item)
            }
            1 -> {
                showFooter(holder, position)
            }
        }
    }

    /**
     * Fills one service card from item, hiding or showing each optional block every time because
     * the holder may carry state from another item. A null item or one with id 0 shows only the
     * iv_bone view and returns before any listener is attached.
     */
    private fun showItem(holder: RecyclerViewHolder, position: Int, item: InnerDataBean?) {
        if (item == null || item.id == 0) {
            holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
            holder.getView<View>(R.id.iv_bone).visibility = View.VISIBLE
            return
        }
        // The guess container is visible only when floorV2 exists and showGuess is exactly true.
        holder.getView<View>(R.id.ll_container_guess).visibility = (item.floorV2?.showGuess == true).toVisibility()
        holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
        holder.getView<View>(R.id.iv_bone).visibility = View.GONE
        // showItemLine picks the background drawable with the extra f2f2f2 in its name instead of
        // the plain one.
        holder.getView<View>(com.telnoren.parttime.R.id.ll_container).background = mContext.getDrawable(if (showItemLine) R.drawable.bg_ffffff_8_f2f2f2 else R.drawable.bg_ffffff_8)

        //服务图片
        val imgService = holder.getImageView(R.id.img_service) as QMUIRadiusImageView2
        GlideUtils.showImage(imgService, item.coverPic)
        val rlVideo = holder.getView(R.id.rl_video) as RelativeLayout
        imgService.visibility = View.VISIBLE
        rlVideo.visibility = View.GONE
        // Image height is BaseApplication.WIDTH minus 30dp, halved. For example, 1080px at density
        // 3 gives (1080 - 90) / 2 = 495px.
        imgService.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
        //隐藏底部圆角
        imgService.setHideRadiusSide(3)
        //直营店标签
        val llOfficeStart = holder.getView<View>(R.id.llOfficeStart)
        val llOfficeShopLevel = holder.getView<View>(R.id.llOfficeShopLevel)

        // The start-level block shows the number only when score.proto exists and is above 0.
        // Otherwise it is hidden.
        val startLevel = item.shopVO?.score?.proto
        if (startLevel != null) {
            if (startLevel > 0) {
                llOfficeStart.visibility = View.VISIBLE
                val tvOfficeStartLevel = holder.getView(R.id.tvOfficeStartLevel) as TextView
                tvOfficeStartLevel.setText(startLevel.toString())
            } else {
                llOfficeStart.visibility = View.GONE
            }
        } else {
            llOfficeStart.visibility = View.GONE
        }


        // The shop-level badge needs star.origin of at least 3 and a format string of at least two
        // characters. The badge shows only the first two characters, so a four-character format is
        // cut to two and a one-character format hides the badge.
        if (item.shopVO?.star?.origin != null && item.shopVO?.star?.origin!! >= 3) {
            if (item.shopVO?.star?.format != null && !item.shopVO?.star?.format.isNullOrEmpty()) {
                if (item.shopVO?.star?.format?.length!! >= 2) {
                    llOfficeShopLevel.visibility = View.VISIBLE
                    (llOfficeShopLevel as QMUIRoundButton).setText(item.shopVO?.star?.format?.subSequence(0, 2))
                } else {
                    llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                llOfficeShopLevel.visibility = View.GONE
            }
        } else {
            llOfficeShopLevel.visibility = View.GONE
        }

        // Direct shops (shopType 1) use the zy* flags and all others use starState/dsrState. The
        // level badge wins when its flag is 1 and it was made visible above. Otherwise the dsr
        // flag keeps the start block only if it was already visible, and every other case hides
        // both, so at most one badge is shown.
        if (item.shopVO != null && item.shopVO?.shopType == 1) {
            if (switchConfig?.zyStarState == 1 && llOfficeShopLevel.visibility == View.VISIBLE) {
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.VISIBLE
            } else if (switchConfig?.zyDsrState == 1) {
                // Assigning VISIBLE here only keeps the visibility decided in the score check
                // above.
                if (llOfficeStart.visibility == View.VISIBLE) {
                    llOfficeStart.visibility = View.VISIBLE
                    llOfficeShopLevel.visibility = View.GONE
                } else {
                    llOfficeStart.visibility = View.GONE
                    llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.GONE
            }
        } else {
            if (switchConfig?.starState == 1 && llOfficeShopLevel.visibility == View.VISIBLE) {
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.VISIBLE
            } else if (switchConfig?.dsrState == 1) {
                if (llOfficeStart.visibility == View.VISIBLE) {
                    llOfficeStart.visibility = View.VISIBLE
                    llOfficeShopLevel.visibility = View.GONE
                } else {
                    llOfficeStart.visibility = View.GONE
                    llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                llOfficeStart.visibility = View.GONE
                llOfficeShopLevel.visibility = View.GONE
            }
        }


        // The chat icon shows only when shopVO.chat is exactly true; null hides it.
        if (item.shopVO?.chat == true) {
            holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE

        } else {
            holder.getImageView(R.id.iv_chat).visibility = View.GONE
        }
        /*商铺名*/
        holder.getTextView(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(item.shopName.string("暂无"), "#FFFFF2AD")
        //销量
        if (item.saleCount?.origin != null && item.saleCount?.origin!! > 0) {
            // Sales text uses the formatted value but is gated on origin > 0, so a zero or missing
            // count hides the view.
            holder.getTextView(R.id.tv_scale).text = "${item.saleCount?.format}销量"
            holder.getTextView(R.id.tv_scale).visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.tv_scale).visibility = View.GONE
        }
        // Tags are cleared first because the float layout belongs to a recycled holder, and adding
        // without clearing would stack tags from earlier items.
        val qflTag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
        qflTag.removeAllViews()
        if (item.ext != null && item.ext.isNotEmpty()) {
            qflTag.visibility = View.VISIBLE
            val limit = (ZbjCommonUtils.getScreenWidth(qflTag.context)) * 2 / 5
            var valueName = 0
            var position = 0
            item.ext?.let {
                for (ext in it) {
                    position++
                    valueName += ext?.valueName?.length ?: 0
                    valueName += ext?.valueTag?.length ?: 0

                    if ((limit - valueName * ZbjConvertUtils.dip2px(qflTag.context, 15f)) > (item.ext?.size!! - position) * ZbjConvertUtils.dip2px(qflTag.context, 15f)) {
                        continue
                    } else {
                        break
                    }
                }
            }
            // Every ext entry becomes one inflated tag showing its valueName. A null entry or name
            // gives an empty tag rather than a skipped one.
            for (lable in item.ext) {
                val lableView = View.inflate(qflTag.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                val topText = lableView.findViewById<TextView>(R.id.tv_lable_content)
                topText.text = lable?.valueName ?: ""
                qflTag.addView(lableView)
            }
        } else {
            qflTag.visibility = View.GONE
        }

        // The consult text is only set when consultingState is 1: "预约上门" if tags contain t_zmn,
        // otherwise "立即咨询". The visibility check below hides the button for any other state.
        if (item.tags?.containsKey("t_zmn") == true && switchConfig?.consultingState == 1) {
            holder.getTextView(R.id.tv_consult).text = "预约上门"
        } else if (switchConfig?.consultingState == 1) {
            holder.getTextView(R.id.tv_consult).text = "立即咨询"
        }
        if (switchConfig?.consultingState == 1) {
            holder.getTextView(R.id.tv_consult).visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.tv_consult).visibility = View.GONE
        }


        /*立即咨询*/
        holder.getTextView(R.id.tv_consult).setOnClickListener {
            // Repeated taps are dropped whenever QQUtils.isFastClick() reports true.
            if (QQUtils.isFastClick()) return@setOnClickListener
            // The ad click is reported only when both adDto and its adId are present.
            if (item.adDto != null) {//广告
                if (item.adDto?.adId != null) AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }
            // The trace id is added before two ad-flow reports: one tagged service_detail with
            // "shopId-id", one tagged IM with the plain id.
            UnionJsonUtils.addTraceId(item.traceId)
            /*广告流向*/
            AdvClickUtils.onAdServiceClick(mContext, item?.adDto, item?.pdcode, "service_detail", "${item?.shopId}-${item?.id}", item?.pst)
            /*广告流向*/
            AdvClickUtils.onAdServiceClick(mContext, item?.adDto, item?.pdcode, "IM", item?.id.toString(),  item?.pst)
            // The IM request is built only inside the chance-id callback. A null first argument
            // (bizChanceId) aborts it, so nothing is sent.
            fetChanceId(item ){callbackName,callbackId,isDemand->
                if (callbackName == null) {
                    return@fetChanceId
                }
                // The card is serialized to JSON and sent as KEY_CHAT_DATA.
                val messageCard = MessageCard()
                messageCard.type = "CustomService"
                messageCard.Id = item?.id.toString()
                messageCard.version = item?.standardVersion ?: 0
                messageCard.shopId = item?.shopVO?.id.toString()
                val mParam = HashMap<String, String>()
                mParam[QQUtils.KEY_USERID] = callbackName
                // A null chance id is sent as an empty string, not left out.
                mParam[QQUtils.KEY_CHANCEID] = callbackId ?: ""
                mParam[QQUtils.KEY_QWFORM] = if (type== 0) LogicValueUtils.categroyBottomRecommandList[0] else LogicValueUtils.categroyListZxZx[0]
                mParam[QQUtils.KEY_NAME] = item?.shopName ?: ""
                mParam[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
                mParam[QQUtils.KEY_DEMAND] = isDemand.toString()
                val imCloudDataMsgBean = IMCloudDataMsgBean()
                // The current time in milliseconds fills the random field.
                imCloudDataMsgBean.random = System.currentTimeMillis()
                // Direct shops send transcoded scene values, and subScene transcoding also takes
                // isDemand. Other shops send scean[0] and scean[1] unchanged, and extScene is
                // always scean[2].
                imCloudDataMsgBean.scene = if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toString() else scean[0].toString()
                imCloudDataMsgBean.subScene = if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[1], isDemand).toString() else scean[1].toString()
                imCloudDataMsgBean.extScene = scean[2].toString()
                imCloudDataMsgBean.dataId = item?.id.toString()
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = item?.id.toString()
                dataBean.name = item?.name
                // The DataBean is serialized into the data field, and then the whole bean is
                // serialized again, so KEY_SCENE_DATA holds JSON with a JSON string nested inside.
                imCloudDataMsgBean.data = Gson().toJson(dataBean)
                mParam[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                // scean[2] is passed again here as a separate argument along with the param map.
                QQUtils(mContext).requestUserIm(mParam, scean[2], false)

            }

        }

        // A tap on the card reports ad and trace data the same way the consult button does, then
        // opens the standard service detail page.
        holder.itemView.setOnClickListener {

            if (item.id == 0) return@setOnClickListener
            if (item.adDto != null) {//广告
                if (item.adDto?.adId != null) AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }
            UnionJsonUtils.addTraceId(item.traceId)
            /*广告流向*/
            AdvClickUtils.onAdServiceClick(context, item?.adDto, item?.pdcode, "service_detail", "${item?.shopId}-${item?.id}",  item?.pst)
            // Uses the same arguments as the leaderboard tap further down, so both lead to the
            // same page.
            ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)

        }

        /*价格*/
        val abandonPrice = holder.getTextView(R.id.tv_service_abandon_price)
        val symbol = holder.getTextView(R.id.tv_service_price_fuhao)
        val price = holder.getTextView(R.id.tv_service_price)
        val unit = holder.getTextView(R.id.tv_service_price_unit)
        symbol.visibility = View.GONE
        // Fills the struck-through original-price text from the formatted price plus unit, or an
        // empty string when price.origin is empty. It is only called in the activity branch.
        val priceView: () -> Unit = {
            if (item == null) {
                abandonPrice.text = "需服务商报价"
            } else {
                if (!item.price?.origin.isNullOrEmpty()) {
                    /*原价*/
                    abandonPrice.text = "${item.price?.format.string()}${item.price?.unitFormat.string()}"
                } else {
                    abandonPrice.text = ""
                }
            }
        }
        // The activity branch needs a first activity with a non-null activityPrice.origin. The
        // shown price drops a trailing ".00" or ".0": "99.00" becomes "99" and "99.0" becomes
        // "99", but "99.50" is unchanged.
        if (item?.activityList != null
                && (item?.activityList?.size?:0) > 0
                && item.activityList?.get(0)?.activityPrice?.origin != null) {
            /*活动原价*/
            abandonPrice.visibility = View.GONE
            abandonPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.VISIBLE
            priceView()
            symbol.visibility = View.VISIBLE
            price.text = item.activityList?.get(0)?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0")
            /*活动单位*/
            unit.text = item.activityList?.get(0)?.activityPrice?.unit.string()
        } else {
            /*原价*/
            abandonPrice.visibility = View.GONE
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.GONE
            if (item == null) {
                price.text = "需服务商报价"
            } else {
                // A non-empty price.origin shows the trimmed origin with the currency symbol and
                // unitFormat. An empty one clears both texts.
                if (!item.price?.origin.isNullOrEmpty()) {
                    symbol.visibility = View.VISIBLE
                    /*原价*/
                    price.text = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0").toString()
                    /*单位*/
                    unit.text = item.price?.unitFormat.string()
                } else {
                    price.text = ""
                    unit.text = ""
                }
            }
        }
        //价格为0时显示面议或上门起步价
        if (price.text == "0") {
            // The trimming above turns "0.00" into "0", so zero prices land here. t_zmn items show
            // a fixed "30" with "/起". Others show "费用面议" with the symbol INVISIBLE, which keeps
            // its space, and the unit GONE.
            if (item.tags?.containsKey("t_zmn") == true) {
                price.text = "30"
                unit.text = "/起"
                symbol.text = "￥"
                unit.visibility = View.VISIBLE
                symbol.visibility = View.VISIBLE
            } else {
                price.text = "费用面议"
                symbol.text = ""
                symbol.visibility = View.INVISIBLE
                unit.visibility = View.GONE
            }
        } else {
            // Any other text, empty included, restores the symbol and unit, which an earlier
            // zero-price item may have hidden in this holder.
            symbol.text = "￥"
            symbol.visibility = View.VISIBLE
            unit.visibility = View.VISIBLE
        }
        // The ad label shows when adId is neither null nor empty.
        val adTv = holder.getView<View>(R.id.tv_ad)
        adTv.visibility = if (item.adDto?.adId.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Collects at most one icon, from the first activity, and passes it to setDrawableText for
        // non-direct shops.
        val activityIcon = ArrayList<String>()

        // tv_festival is hidden for every item.
        holder.getView<View>(R.id.tv_festival).visibility = View.GONE
        if (item.activityList != null && item.activityList?.size!! > 0) {

            if (item.activityList?.get(0)?.icon != null) {
                activityIcon.add(item.activityList?.get(0)?.icon!!)
            }
        }
        val headerModules = item?.name
                ?: "暂无"
        val serviceName = holder.getView(R.id.tv_service_name) as MediumBoldTextView
        // Direct shops get the icon_office_dirct drawable through setDrawableHightText. Other
        // shops get the activity icons and item.standard through setDrawableText.
        if (item?.shopVO?.shopType == 1) {
            val showArr: IntArray = intArrayOf(R.drawable.icon_office_dirct)
            TextViewImageUtil().setDrawableHightText(mContext, serviceName, headerModules, showArr)
        } else {
            TextViewImageUtil().setDrawableText(mContext, serviceName, headerModules, activityIcon, item.standard)
        }

        var tvBangdanName = holder.getTextView(R.id.tv_bangdan_paiming_name)
        var tvType = holder.getImageView(R.id.iv_brand_flag_icon)
        var llBangdanFlage = holder.getView<View>(R.id.ll_bangdan_flage)
        var tvBangdanRank = holder.getTextView(R.id.tv_bangdan_paiming_ranking)


        val llBoardContainer = holder.getView<View>(R.id.ll_bangdan_container)

        // The leaderboard strip needs a non-empty leaderboardName. A tap on it opens the same
        // detail page as a tap on the card.
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard?.leaderboardName)) {
            llBoardContainer.visibility = View.VISIBLE
            llBoardContainer.setOnClickListener {
                ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
            }
            val boardName = item.leaderboard?.leaderboardName!!
            val boardNameLength = boardName.length
            // Names of 14 to 17 characters and names over 17 are handled the same way: the first 8
            // characters go to the name view and "..." plus the last 4 go to the rank view. For
            // example, a 20-character name shows characters 0–7 and "..." plus 16–19. Names of 13
            // or fewer are shown whole and the rank view is hidden.
            if (boardNameLength > 13 && boardNameLength <= 17) {
                tvBangdanName.text = boardName.substring(0, 8)
                tvBangdanRank.visibility = View.VISIBLE
                tvBangdanRank.text = "..." + boardName.substring(boardNameLength - 4, boardNameLength)
            } else if (boardNameLength > 17) {
                tvBangdanName.text = boardName.substring(0, 8)
                tvBangdanRank.visibility = View.VISIBLE
                tvBangdanRank.text = "..." + boardName.substring(boardNameLength - 4, boardNameLength)
            } else {
                tvBangdanName.text = boardName
                tvBangdanRank.visibility = View.GONE
            }

            // Type "1" hides the brand flag icon and sets a 10dp left margin. Type "7" keeps the
            // icon's visibility and sets 2dp. Both use the same gradient, and other values change
            // nothing here.
            if (item.leaderboard?.rankingType != null) {
                if (item.leaderboard?.rankingType!! == "1") {
                    tvType.visibility = View.GONE
                    llBangdanFlage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val b = tvBangdanName.layoutParams as LinearLayout.LayoutParams
                    b.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    tvBangdanName.layoutParams = b
                } else if (item.leaderboard?.rankingType!! == "7") {
                    llBangdanFlage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val b = tvBangdanName.layoutParams as LinearLayout.LayoutParams
                    b.leftMargin = ZbjConvertUtils.dip2px(mContext, 2f)
                    tvBangdanName.layoutParams = b
                }
            }
        } else {
            llBoardContainer.visibility = View.GONE
        }

        val ivFangxingou = holder.getImageView(R.id.iv_fangxingou)
        // The easyBy icon comes from the cached PRO_CONFIG data's easyByIcon. If that cache is
        // empty, the icon's visibility is left as the holder had it.
        if (item.easyBy) {//是否支持放心购
            val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if (modelData != null) {
                ivFangxingou.visibility = View.VISIBLE
                var proData = modelData as GetProConfigReponse.Data
                Glide.with(mContext)
                        .load(proData.easyByIcon)
                        .into(ivFangxingou)
            }
        } else {
            ivFangxingou.visibility = View.GONE
        }
    }

    /**
     * Draws the footer from mFooter_state. -1 shows the progress bar and the finished text, 1
     * shows the bar with LoadTextUtils text, and 2 shows only the tail text. Any other state
     * leaves these views as they were.
     */
    private fun showFooter(holder: RecyclerViewHolder, position: Int) {
        holder.itemView.background = null
        if (!isNeedMoreUi) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        when (mFooter_state) {
            -1 -> {//加载完成
                holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_tail).visibility = View.GONE
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_finish)
            }
            1 -> {//正在加载中
                holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_tail).visibility = View.GONE
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
            }
            2 -> {//没有跟多数据
                holder.getView<View>(R.id.layout_load).visibility = View.GONE
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                holder.getTextView(R.id.tv_tail).text = "- 没有更多了 -"
                holder.getTextView(R.id.tv_tail).visibility = View.VISIBLE
            }
        }
        // The bottom view is shown and initData() runs on every footer bind. The 160dp margin is
        // added only for isFromHomePage == 1.
        holder.getView<View>(com.telnoren.parttime.R.id.bottomLoadMoreView).visibility = View.VISIBLE
        if (isFromHomePage != null && isFromHomePage == 1) {
            val bottomLoadMoreView = holder.getView(com.telnoren.parttime.R.id.bottomLoadMoreView) as BottomLoadMoreView
            val linear = bottomLoadMoreView.layoutParams as LinearLayout.LayoutParams
            linear.bottomMargin = ZbjConvertUtils.dip2px(bottomLoadMoreView.context, 160f)
        }
        (holder.getView(com.telnoren.parttime.R.id.bottomLoadMoreView) as BottomLoadMoreView).initData()
    }

    /**
     * Gathers item, adapter and scene data into one ChanceIDManager.fetChanceId call and forwards
     * its three results to callback, which defaults to a no-op. A non-empty category3Id that is
     * not numeric makes toInt() throw NumberFormatException. For direct shops the scene ints are
     * transcoded, and the IM URL comes from FetIMUrlManager with the shop id, item id and item
     * name.
     */
    fun fetChanceId(item: InnerDataBean?, callback: ((bizChanceId: String?, chanceId: String?, isDemand: Boolean?) -> Unit) = { _: String?, _: String?, _: Boolean? -> }) {
        // A null or empty category3Id is passed as null.
        // officeDesStr has "XX" replaced by the item name. When officeDesStr is null, the fixed
        // fallback text is used.
        ChanceIDManager().fetChanceId(mContext, source, if (item?.category3Id.isNullOrEmpty()) null else item?.category3Id!!.toInt(),
                item?.category3Name, item?.shopId.toString()
                , currentPreferentialTypeList, item?.id.toString(), 2,
                1, 4,
                if (item?.shopVO?.shopType == 1) 4 else -1, officeDesStr?.replace("XX", item!!.name)
                ?: "APP直营商城首页-${item?.name}服务-在线咨询", if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0]
                , if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1], item?.name, FetIMUrlManager().getImUrl(2, item?.shopId.toString(), item?.id.toString(), shopName = item?.name), (if (type == 0) LogicValueUtils.categroyBottomRecommandList else LogicValueUtils.categroyListZxZx)[0], sign = "APP-bottom-fw-list-card-consult") { a, b, c -> callback(a, b, c) }
    }

    /**
     * View type 0 uses the service card layout and any other type uses the load-more footer
     * layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_recommend_card_service
        } else {
            R.layout.layout_vistor_load_more
        }
    }

    /**
     * The outline rectangle extends radius pixels past the bottom edge, so when clipped only the
     * top corners look rounded. For example, a 200×100 view with radius 16 gets the rectangle (0,
     * 0, 200, 116).
     */
    class RoundedCornerOutlineProvider : ViewOutlineProvider {
        var radius: Float = 0f

        constructor(radius: Float) {
            this.radius = radius
        }

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius) //圆角
        }
    }

    /**
     * Read in showItem to choose between the two card background drawables.
     */
    var showItemLine = false

    /**
     * A template whose "XX" is replaced by the item name in fetChanceId.
     */
    var officeDesStr: String? = null
}
