/*
 * Shows one personnel résumé card. The constructor inflates the item layout and caches its child
 * views. bindView fills the avatar, name, last-active label, experience and city description, and
 * score badge from a PersonelInfoResponse. bindPosition puts a position string in front of the
 * description, and setShare attaches the share action. bindView and bindPosition both write
 * through the shared sb buffer, so calling bindPosition after bindView gives the position followed
 * by the description.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_personnel.model.PersonelInfoResponse
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class PersonelView : LinearLayout {
    var iv_avatar: QMUIRadiusImageView2?
    var mTvTopName: TextView?
    var mTvLastTime: TextView?
    var mTvShare: TextView?
    var mTvdes: TextView?
    var mLLStarLayout: LinearLayout?
    var mTvStar: TextView?
    var mTvText: TextView?
    var sb: StringBuffer = StringBuffer()
    var currentIndex: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_personel, this)
        iv_avatar = findViewById(R.id.iv_avatar)
        mTvTopName = findViewById(R.id.mTvTopName)
        mTvLastTime = findViewById(R.id.mTvLastTime)
        mTvShare = findViewById(R.id.mTvShare)
        mTvdes = findViewById(R.id.mTvdes)
        // This id comes from a different R class than the other views.
        mLLStarLayout = findViewById(com.telnoren.parttime.R.id.mLLStarLayout)
        mTvStar = findViewById(R.id.mTvStar)
        mTvText = findViewById(R.id.mTvText)
    }

    fun bindView(info: PersonelInfoResponse) {
        mLLStarLayout?.visibility = View.VISIBLE

        // Loads the résumé photo into the avatar, with icon_avatar as the placeholder.
        ZbjImageCache.getInstance().downloadImage(iv_avatar, info.resume?.photo, R.drawable.icon_avatar)

        mTvTopName?.text = info.resume?.name
        // Picks the coarsest unit that applies. Over 7 days shows a fixed seven-days label, 1 to 7
        // days shows the day count, and below that hours are used if above zero. Otherwise minutes
        // are used if above 5, else a just-active label. For example, day 0, hour 0, min 12 shows
        // 12 minutes. A null day, hour or min reached here throws through !!.
        if (info.talentThreeDto?.userRecentActiveTimeVO != null) {
            if (info.talentThreeDto?.userRecentActiveTimeVO!!.day!! > 7) {
                mTvLastTime?.setText("7天前在线")
            } else {
                if (info.talentThreeDto?.userRecentActiveTimeVO!!.day!! > 0) {
                    mTvLastTime?.setText(info.talentThreeDto?.userRecentActiveTimeVO!!.day!!.toString() + "天前在线")
                } else {
                    if (info.talentThreeDto?.userRecentActiveTimeVO!!.hour!! > 0) {
                        mTvLastTime?.setText(
                            info.talentThreeDto?.userRecentActiveTimeVO!!.hour!!.toString() + "小时前在线")
                    } else {
                        if (info.talentThreeDto?.userRecentActiveTimeVO!!.min!! > 5) {
                            mTvLastTime?.setText(
                                info.talentThreeDto?.userRecentActiveTimeVO!!.min!!.toString() + "分钟前在线")
                        } else {
                            mTvLastTime?.setText("刚刚活跃")
                        }
                    }
                }
            }
        } else {
            mTvLastTime?.setText("")
        }

        // A missing or empty workYears, or a number below 1 such as "0", gives the under-one-year
        // text, while "3" gives 3 plus the years suffix. toInt throws on non-numeric text.
        if (null == info.resume?.workYears || info.resume?.workYears!!.isEmpty()) {
            sb.append("不足一年工作经验")
        } else {
            if (info.resume?.workYears!!.toInt() < 1) {
                sb.append("不足一年工作经验")
            } else {
                sb.append(info.resume?.workYears + "年工作经验")
            }
        }
        // The city follows the experience text after a separator.
        sb.append(" | 所在地·" + info.resume?.cityName)
        mTvdes?.text = sb.toString()

        try {
            // The badge is shown only when shopScore is non-null, and its background changes only
            // when the score text is non-empty.
            if (null != info.talentThreeDto?.shopScore) {
                mLLStarLayout?.visibility = View.VISIBLE
                mTvStar?.text = info.talentThreeDto?.shopScore
                mTvText?.text = info.talentThreeDto?.shopScoreText
                if (info.talentThreeDto?.shopScoreText != null && info.talentThreeDto?.shopScoreText!!.isNotEmpty()) {
                    mLLStarLayout?.setBackgroundResource(R.drawable.icon_dsr_text_bg);
                }
            } else {
                mLLStarLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    fun bindPosition(position: String) {
        // Inserting at index 0 keeps whatever bindView already appended after the position.
        sb.insert(0, position)
        mTvdes?.text = sb.toString()
    }


    fun setShare(id: String, info: PersonelInfoResponse) {
        // The listener uses the id and info passed to setShare. It logs a share click, then shares
        // the résumé name, introduction, photo and a shop URL ending in talents/ plus the id.
        mTvShare?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("share", null))
            ZBJShareUtils.doSimpleShare(context,
                info.resume?.resumeName,
                info.resume?.introductionReplenish,
                info.resume?.photo,
                Config.BASE_SHOP_URL + "talents/" + id,
                null)
        }
    }

}
