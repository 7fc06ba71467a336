package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.aliyun.player.AliListPlayer
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import org.json.JSONArray

/**
 * Binds search result service cards. A row whose fserviceVO has a non-null, non-zero id is shown
 * as a card; any other row shows the iv_bone placeholder instead.
 */
class QrqmServiceCardAdapter : BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean?>() {
    private var switchConfig: SwitchConfig? = null
    private var showItemLine = false
    var source: String? = null

    var context: Context? = null
    /**
     * Keyed by adapter position. It keeps the first MyVideo record made for each position that has
     * a video.
     */
    private var videoMap: MutableMap<Int, MyVideo?>? = null
    /**
     * Only the row whose position equals playPosition may call start(), and only while this is
     * true.
     */
    private var hasPlay = false
    private var playPosition = 0

    /**
     * One player is shared by every row. Each bind with a video URL points it at that row's source
     * and surface.
     */
    var mAliListPlayer: AliListPlayer? = null

    /**
     * Clips the view to a rounded rect that reaches radius pixels below the view's bottom edge.
     * The lower corners fall outside the view, so only the top corners show as rounded.
     */
    class RoundedCornerOutlineProvider(var radius: Float) :
        ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width: Int = view.width
            val height = view.height
            outline.setRoundRect(0, 0, width, height + radius.toInt(), radius)
        }
    }

    /**
     * Per-position video record. The state field starts at 0 when the record is made.
     */
    inner class MyVideo {
        var pos: Int = 0

        var state: Int = 0

        var url: String? = null
    }


    private fun showItem(holder: RecyclerViewHolder, position: Int, itemData: SearchServicesNewBResponse.InnerDataBean?) {
        val item: FServiceVO

        //服务
        if (itemData?.fserviceVO?.id != null && itemData.fserviceVO.id != 0) {
            item = itemData.fserviceVO
            holder.getView(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
            holder.getView(R.id.iv_bone).visibility = View.GONE
            holder.getView(com.telnoren.parttime.R.id.ll_container).background =
                mContext.getDrawable(if (showItemLine) R.drawable.bg_ffffff_8_f2f2f2 else R.drawable.bg_ffffff_8)
            //封面
            val imgCover = holder.getImageView(R.id.img_service) as QMUIRadiusImageView2
            GlideUtils.showImage(imgCover, item.coverPic)
            //视频
            val rl_video = holder.getView(R.id.rl_video) as RelativeLayout
            val pv_video = holder.getView(R.id.pv_video) as TextureView
            val img_note_cover = holder.getView(R.id.img_note_cover) as ImageView
            val radius =
                ZbjConvertUtils.dip2px(context, 8f).toFloat()
            // Rounds the top corners by 8dp. For example, at density 3 the radius is 24px.
            rl_video.setOutlineProvider(RoundedCornerOutlineProvider(radius))
            rl_video.setClipToOutline(true)
            // Every new SurfaceTexture is wrapped and handed to the shared player. redraw()
            // repaints the current frame into it.
            pv_video.setSurfaceTextureListener(object :
                TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    val sur = Surface(surface)
                    if (mAliListPlayer != null) {
                        mAliListPlayer!!.setSurface(sur)
                        mAliListPlayer!!.redraw()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    if (mAliListPlayer != null) mAliListPlayer!!.redraw()
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(
                    surface: SurfaceTexture
                ): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            })

            var videoJsonArray: JSONArray? = null
            // A null videoCovers makes the !! throw inside the try, and so does malformed JSON.
            // Either way videoJsonArray stays null and the static cover is shown instead.
            try {
                videoJsonArray = JSONArray(item.videoCovers!!)
            } catch (e: Exception) {
            }
            if (videoJsonArray != null && videoJsonArray.length() > 0) {
                // Only the first entry is used. optString yields "" for a missing key.
                val imgUrl = videoJsonArray.getJSONObject(0).optString("imgUrl") //封面
                val videoUrl = videoJsonArray.getJSONObject(0).optString("videoUrl") //视频
                ZbjImageCache.getInstance().downloadImage(img_note_cover, imgUrl, 0)
                rl_video.visibility = View.VISIBLE
                imgCover.visibility = View.GONE
                // A record that already exists for this position is kept as it is, so rebinding
                // never replaces its url or state.
                if (videoMap!!.containsKey(position)) {
                } else {
                    val myVideo = MyVideo()
                    myVideo.url = videoUrl
                    myVideo.state = 0
                    myVideo.pos = position
                    videoMap!![position] = myVideo
                }
                // The source is set and prepared on every such bind. Playback starts only on the
                // chosen position; elsewhere the note cover stays over the video.
                if (!videoUrl.isNullOrEmpty()) {
                    val urlSource = UrlSource()
                    urlSource.uri = videoUrl
                    mAliListPlayer?.setDataSource(urlSource)
                    mAliListPlayer?.prepare()

                    if (hasPlay && playPosition == position) {
                        mAliListPlayer?.start()
                        img_note_cover.visibility = View.GONE
                    } else {
                        img_note_cover.visibility = View.VISIBLE
                    }
                }
                // Half the width left after 30dp, at 4:3. For example, 1080px at density 3 gives
                // (1080 - 90) / 2 * 4 / 3 = 660px.
                rl_video.layoutParams.height =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 4 / 3

            } else {
                imgCover.visibility = View.VISIBLE
                rl_video.visibility = View.GONE
            }

            // Half the width left after 30dp. For example, 1080px at density 3 gives (1080 - 90) /
            // 2 = 495px. The cover image gets the same height.
            rl_video.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
            imgCover.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
            imgCover.setHideRadiusSide(3)
            //服务商等级
            val llOfficeStart = holder.getView(R.id.llOfficeStart)
            //官方等级
            val llOfficeShopLevel = holder.getView(R.id.llOfficeShopLevel)
            val shopVO = item.shopVO
            // The score badge needs proto above 0. A score of 0 or less hides it.
            if (shopVO?.score?.proto != null && shopVO?.score?.proto!! > 0) {
                llOfficeStart.visibility = View.VISIBLE
                //评分
                val tvOfficeStartLevel =
                    holder.getView(R.id.tvOfficeStartLevel) as TextView
                tvOfficeStartLevel.text = shopVO?.score?.proto.toString()
            } else {
                llOfficeStart.visibility = View.GONE
            }

            // The star badge needs origin of at least 3 and a format of at least 2 characters.
            // Only the first 2 characters of format are shown.
            if (shopVO?.star?.origin != null) {
                if (shopVO?.star?.origin!! >= 3) {
                    if (!shopVO?.star?.format.isNullOrEmpty()) {
                        if (shopVO?.star?.format!!.length >= 2) {
                            llOfficeShopLevel.visibility = View.VISIBLE
                            val v_llOfficeShopLevel = llOfficeShopLevel as QMUIRoundButton
                            v_llOfficeShopLevel.text = shopVO?.star?.format?.subSequence(0, 2)
                        } else {
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } else {
                        llOfficeShopLevel.visibility = View.GONE
                    }
                } else {//低于3颗星，不显示
                    llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                llOfficeShopLevel.visibility = View.GONE
            }
            // This resolves the two badges computed above, so it must stay after them. Shop type 1
            // reads the Zy switches and other shops read the general ones. When the star switch is
            // 1 and the star badge is visible, the star wins. Otherwise the score survives only if
            // its DSR switch is 1 and it was already visible. At most one badge stays visible.
            if (shopVO?.shopType == 1) {
                if (switchConfig?.getZyStarState() == 1) {
                    if (llOfficeShopLevel.visibility == View.VISIBLE) {
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.VISIBLE
                    } else {
                        if (switchConfig?.getZyDsrState() == 1) {
                            //出现评分
                            if (llOfficeStart.visibility == View.VISIBLE) {
                                llOfficeStart.visibility = View.VISIBLE
                                llOfficeShopLevel.visibility = View.GONE
                            } else {
                                llOfficeStart.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {//不出现评分，
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                } else {//星级不展示，展示评分
                    if (switchConfig?.getZyDsrState() == 1) {
                        //出现评分
                        if (llOfficeStart.visibility == View.VISIBLE) {
                            llOfficeStart.visibility = View.VISIBLE
                            llOfficeShopLevel.visibility = View.GONE
                        } else {
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } else {//不出现评分，
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.GONE
                    }
                }

            } else {
                if (switchConfig?.getStarState() == 1) {
                    if (llOfficeShopLevel.visibility == View.VISIBLE) {
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.VISIBLE
                    } else {
                        if (switchConfig?.getDsrState() == 1) {
                            //出现评分
                            if (llOfficeStart.visibility == View.VISIBLE) {
                                llOfficeStart.visibility = View.VISIBLE
                                llOfficeShopLevel.visibility = View.GONE
                            } else {
                                llOfficeStart.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {//不出现评分，
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                } else {//星级不展示，展示评分
                    if (switchConfig?.getDsrState() == 1) {
                        //出现评分
                        if (llOfficeStart.visibility == View.VISIBLE) {
                            llOfficeStart.visibility = View.VISIBLE
                            llOfficeShopLevel.visibility = View.GONE
                        } else {
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } else {//不出现评分，
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.GONE
                    }
                }

            }
            //服务商状态icon
            if (shopVO?.chat == true) {
                holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
            } else {
                holder.getImageView(R.id.iv_chat).visibility = View.GONE
            }
            // A missing shop name shows as "暂无".
            holder.getTextView(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(
                string(item.shopName, "暂无"), "#FFFFF2AD"
            )

            // A sales count of 0 or less hides the label.
            if (item.saleCount?.origin != null && item.saleCount?.origin!! > 0) {
                holder.getTextView(R.id.tv_scale).text = item.saleCount?.format + "销量"
                holder.getTextView(R.id.tv_scale).visibility = View.VISIBLE
            } else {
                holder.getTextView(R.id.tv_scale).visibility = View.GONE
            }
            val qfl_tag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
            // Holders are recycled, so tags from the previous item are cleared before new ones are
            // added.
            qfl_tag.removeAllViews()
            if (!item.ext.isNullOrEmpty()) {
                qfl_tag.visibility = View.VISIBLE
                //累计标签文字长度，剩余宽度不足以容纳后续标签时停止
                var valueLength = 0
                item.ext?.run {
                    for ((index, lable) in this.withIndex()) {

                        valueLength += lable.valueName?.length ?: 0
                        valueLength += lable.valueTag?.length ?: 0

                        val limit: Int =
                            ZbjCommonUtils.getScreenWidth(qfl_tag.context) * 2 / 5 - ZbjConvertUtils.dip2px(
                                qfl_tag.context, 15f
                            ) * valueLength
                        if (limit <= (item.ext!!.size - index - 1) * ZbjConvertUtils.dip2px(
                                qfl_tag.context, 15f
                            )
                        ) {
                            break
                        }
                    }
                }


                // Every ext entry gets a tag view, with a null valueName shown as empty text.
                for (lable in item.ext!!) {
                    val view =
                        View.inflate(qfl_tag.context, R.layout.new_item_auth_tag_v2, null)
                    val auth_item = view as LinearLayout
                    val tv_service_name =
                        auth_item.findViewById<TextView>(R.id.tv_lable_content)
                    tv_service_name.text = lable?.valueName ?: ""
                    qfl_tag.addView(auth_item)
                }
            } else {
                qfl_tag.visibility = View.GONE
            }


            //咨询预览按钮 1开，0关
            if (switchConfig?.getConsultingState() == 1) {
                if (item.tags != null && item.tags.containsKey("t_zmn")) {
                    holder.getTextView(R.id.tv_consult).text = "预约上门"
                } else {
                    holder.getTextView(R.id.tv_consult).text = "立即咨询"
                }
                holder.getTextView(R.id.tv_consult).visibility = View.VISIBLE
            } else {
                holder.getTextView(R.id.tv_consult).visibility = View.GONE
            }
            // Listeners are set on every bind so the lambdas capture this row's item and not a
            // recycled one.
            holder.getTextView(R.id.tv_consult).setOnClickListener { view ->
                showItemLambda21(item, this, view)
            }
            holder.itemView.setOnClickListener { view ->
                showItemLambda22(item, this, view)
            }

            val tv_service_abandon_price =
                holder.getTextView(R.id.tv_service_abandon_price)
            val tv_service_price_fuhao =
                holder.getTextView(R.id.tv_service_price_fuhao)
            val tv_service_price = holder.getTextView(R.id.tv_service_price)
            val tv_service_price_unit =
                holder.getTextView(R.id.tv_service_price_unit)
            // The currency symbol starts hidden. Only the branches that write a price, and the
            // zero check below, turn it back on.
            tv_service_price_fuhao.visibility = View.GONE
            var bokajia: String = ""
            // When the first activity has an activityPrice.origin, that price is the one shown.
            // The regular price and unit are written into the strike-through view, and the
            // activity icon is shown.
            if (item.activityList != null && item.activityList.size > 0) {
                if (item.activityList != null && item.activityList.get(0)?.activityPrice?.origin != null) {
                    tv_service_abandon_price.visibility = View.GONE
                    tv_service_abandon_price.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
                    holder.getView(R.id.rl_activity_icon).visibility = View.VISIBLE
                    if (item == null) {
                        tv_service_abandon_price.text = "需服务商报价"
                    } else if (!item.price?.origin.isNullOrEmpty()) {
                        tv_service_abandon_price.text =
                            string(item.price?.format) + string(item.price?.unitFormat)
                    } else {
                        tv_service_abandon_price.text = ""
                    }
                    tv_service_price_fuhao.visibility = View.VISIBLE
                    // Trailing zeros are trimmed for display. For example, "99.00" becomes "99"
                    // and "120.0" becomes "120".
                    val originPriceStr: String? =
                        item.activityList.get(0)?.activityPrice?.origin?.replace(".00", "")
                            ?.replace(".0", "")
                    val priceStr: String? = originPriceStr
                    tv_service_price.text = priceStr
                    val priceUnit: String? = item.activityList?.get(0)?.activityPrice?.unit
                    tv_service_price_unit.text = string(priceUnit)
                    bokajia = ""
                } else {
                    tv_service_abandon_price.visibility = View.GONE
                    holder.getView(R.id.rl_activity_icon).visibility = View.GONE
                    if (item == null) {
                        tv_service_price.text = "需服务商报价"
                    } else if (!item.price?.origin.isNullOrEmpty()) {
                        tv_service_price_fuhao.visibility = View.VISIBLE
                        val originPriceStr: String? =
                            item.price?.origin?.replace(".00", "")?.replace(".0", "")
                        val priceStr: String? = originPriceStr
                        tv_service_price.text = priceStr.toString()
                        val priceUnit: String? = item.price?.unitFormat
                        tv_service_price_unit.text = string(priceUnit)
                    } else {
                        bokajia = ""

                    }
                }
            } else {
                tv_service_abandon_price.visibility = View.GONE
                holder.getView(R.id.rl_activity_icon).visibility = View.GONE

                if (item == null) {
                    tv_service_price.text = "需服务商报价"
                } else if (!item.price?.origin.isNullOrEmpty()) {
                    tv_service_price_fuhao.visibility = View.VISIBLE
                    val originPriceStr: String? =
                        item.price?.origin?.replace(".00", "")?.replace(".0", "")
                    val priceStr: String? = originPriceStr
                    tv_service_price.text = priceStr.toString()
                    val priceUnit: String? = item.price?.unitFormat
                    tv_service_price_unit.text = string(priceUnit)
                } else {
                    bokajia = ""
                }
            }
            // After trimming, "0.00" becomes "0", which is treated as having no fixed price. Items
            // tagged t_zmn show ￥30/起. Others show "费用面议" with the symbol hidden and no unit. Any
            // other price shows the ￥ symbol and the unit.
            if (tv_service_price.getText() == "0") {
                //是否是预约上门
                if (item.tags != null && item.tags.containsKey("t_zmn")) {
                    tv_service_price.text = "30"
                    tv_service_price_fuhao.text = "￥"
                    tv_service_price_unit.text = "/起"
                    tv_service_price_fuhao.visibility = View.VISIBLE
                    tv_service_price_unit.visibility = View.VISIBLE
                } else {
                    tv_service_price.text = "费用面议"
                    tv_service_price_fuhao.text = ""
                    tv_service_price_fuhao.visibility = View.INVISIBLE
                    tv_service_price_unit.visibility = View.GONE
                }
            } else {
                tv_service_price_fuhao.visibility = View.VISIBLE
                tv_service_price_fuhao.text = "￥"
                tv_service_price_unit.visibility = View.VISIBLE
            }


            val tv_ad = holder.getView(R.id.tv_ad)
            // The ad label needs adDto to carry a non-empty ad id.
            tv_ad.visibility = if ((item.adDto != null && !item.adDto.getAdId()
                    .isNullOrEmpty())
            ) View.VISIBLE else View.GONE

            // Icons placed before the title: the first activity's icon, plus a fixed image for
            // items tagged t_zmn. These are used only for shops whose type is not 1. Type 1 shops
            // get only the official icon.
            val tags = ArrayList<String>()
            holder.getView(R.id.tv_festival).visibility = View.GONE
            if (item.activityList != null && item.activityList.size > 0) {
                var icon: String? = item.activityList?.get(0)?.icon
                if (icon != null) {
                    tags.add(item.activityList!!.get(0)!!.icon)
                }
            }

            if (item.tags != null && item.tags.containsKey("t_zmn")) {
                tags.add("https://cdn.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png")
            }
            var name: String? = item.name
            if (name == null) {
                name = "暂无"
            }
            val tv_service_name = holder.getView(R.id.tv_service_name) as MediumBoldTextView
            if (item.shopVO != null && item.shopVO.shopType == 1) {
                val icons = intArrayOf(R.drawable.icon_office_dirct)
                TextViewImageUtil().setDrawableHightText(mContext, tv_service_name, name, icons)
            } else {
                TextViewImageUtil().setDrawableText(mContext, tv_service_name, name, tags, item.standard)
            }
            val tv_bangdan_paiming_name =
                holder.getTextView(R.id.tv_bangdan_paiming_name)
            val iv_brand_flag_icon =
                holder.getImageView(R.id.iv_brand_flag_icon)
            val ll_bangdan_container = holder.getView(R.id.ll_bangdan_container)
            val ll_bangdan_flage = holder.getView(R.id.ll_bangdan_flage)
            val tv_bangdan_paiming_ranking =
                holder.getTextView(R.id.tv_bangdan_paiming_ranking)

            if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
                ll_bangdan_container.visibility = View.VISIBLE
                ll_bangdan_container.setOnClickListener { view ->
                    showItemLambda23(this, item, view)
                }
                // Names of 14 to 17 characters and names over 17 are cut the same way: the first 8
                // characters, then "..." and the last 4. For example, a 20-character name shows
                // characters 0–7 and 16–19. Names of 13 characters or fewer are shown whole, and
                // the ranking text is hidden.
                if (item.leaderboard.leaderboardName.length > 13 && item.leaderboard.leaderboardName.length <= 17) {
                    tv_bangdan_paiming_name.text =
                        item.leaderboard.leaderboardName.substring(0, 8)
                    tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                    tv_bangdan_paiming_ranking.text =
                        "..." + item.leaderboard.leaderboardName.substring(
                            item.leaderboard.leaderboardName.length - 4,
                            item.leaderboard.leaderboardName.length
                        )
                } else if (item.leaderboard.leaderboardName.length > 17) {
                    tv_bangdan_paiming_name.text =
                        item.leaderboard.leaderboardName.substring(0, 8)
                    tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                    tv_bangdan_paiming_ranking.text =
                        "..." + item.leaderboard.leaderboardName.substring(
                            item.leaderboard.leaderboardName.length - 4,
                            item.leaderboard.leaderboardName.length
                        )
                } else {
                    tv_bangdan_paiming_ranking.visibility = View.GONE
                    tv_bangdan_paiming_name.text = item.leaderboard.leaderboardName
                }

                // rankingType "1" hides the brand flag icon and uses a 10dp name margin. Type "7"
                // uses a 2dp margin, with the same background.
                if (item.leaderboard.rankingType != null) {
                    if (item.leaderboard.rankingType == "1") {
                        iv_brand_flag_icon.visibility = View.GONE
                        ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                        val layoutParams: LinearLayout.LayoutParams =
                            tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin =
                            ZbjConvertUtils.dip2px(mContext, 10f)
                        tv_bangdan_paiming_name.layoutParams = layoutParams
                    } else if (item.leaderboard.rankingType == "7") {
                        ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                        val layoutParams: LinearLayout.LayoutParams =
                            tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin =
                            ZbjConvertUtils.dip2px(mContext, 2f)
                        tv_bangdan_paiming_name.layoutParams = layoutParams
                    }
                }
            } else {
                ll_bangdan_container.visibility = View.GONE
            }
            val iv_fangxingou = holder.getImageView(R.id.iv_fangxingou)
            // The icon URL comes from the cached PRO_CONFIG data. Nothing is loaded when that
            // cache is empty.
            if (item.easyBy) {
                //缓存
                val modelData =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                if (modelData != null) {
                    iv_fangxingou.visibility = View.VISIBLE
                    val data = modelData as GetProConfigReponse.Data
                    Glide.with(mContext).load(data.easyByIcon).into(iv_fangxingou)
                }
            } else {
                iv_fangxingou.visibility = View.GONE
            }
        } else {
            // Rows with no usable service id show only the placeholder.
            holder.getView(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
            holder.getView(R.id.iv_bone).visibility = View.VISIBLE
        }
    }
}
