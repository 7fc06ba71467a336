/*
 * Shows part-time job entries in a RecyclerView list, with one extra footer row at the end that
 * shows how far "load more" has got. getItemCount adds that footer row, getItemViewType marks the
 * last position as type 1, and getItemLayoutId maps type 0 to the job card layout and any other
 * type to the load-more layout. bindData fills a job card from an FPartJobVO: salary text,
 * certification badge, address line, logo or initial, tags, and two click handlers. For the footer
 * it reads mFooter_state, which callers set through changeState.
 */
package com.alvatia.bundle_parttime.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.LoadTextUtils
import java.net.URLEncoder

/*
 * 兼职列表适配器
 */
class ParttimeListAdapter(var context: Context, data: MutableList<FPartJobVO>) :
    BaseRecyclerAdapter<FPartJobVO>(context, data) {

    /**
     * 加载更多数据结束
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == -1

    /**
     * 更新底部加载状态
     */
    fun changeState(state: Int) {
        // Storing the state alone does not redraw anything, so the footer row is rebound right
        // after the state is set.
        mFooter_state = state
        // The footer always sits at index mData.size, because getItemCount reports one row more
        // than the data. With 20 items, the footer is at position 20.
        notifyItemChanged(mData.size)
    }

    /**
     * Only the last adapter position is the footer (type 1); every other position is a job card
     * (type 0). With 3 items, positions 0 to 2 are cards and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position + 1 != itemCount) {
        //主布局
        0
    } else {
        // Type 1 is the footer. getItemLayoutId maps any type other than 0 to the load-more
        // layout.
        1
    }


    /**
     * The extra row is counted even when mData is empty, so an empty list still shows a footer at
     * position 0.
     */
    override fun getItemCount(): Int {
        //考虑加载更多时显示加载更多布局
        return mData.size + 1
    }


    /**
     * Branches on the view type, so item is only used in the card branch. For the footer row there
     * is no matching data entry, so item is not meaningful there.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: FPartJobVO?) {
        if (getItemViewType(position) == 0) {
            holder.getView<View>(R.id.qrbType).visibility = View.GONE

            holder.getTextView(com.telnoren.base.R.id.tvTitle).text = item?.jobTitle
            // A settlementMode of exactly "面议" replaces the whole salary text, unit included.
            if (item?.settlementMode == "面议") {
                holder.getTextView(R.id.tvMoney).text = "面议"
            } else {
                // Salary strings are parsed as doubles and truncated to Int. A missing or
                // non-positive minSalary shows only maxSalary. Equal min and max show one value;
                // otherwise a range is shown. A non-empty salaryUnit is appended after "/". For
                // example, min "50.5", max "100" and unit "天" give "50-100元/天".
                holder.getTextView(R.id.tvMoney).text = (
                        if (item?.minSalary.isNullOrEmpty() || ZbjStringUtils.parseDouble(
                                item?.minSalary
                            ).toDouble() <= 0
                        ) {
                            "${item?.maxSalary?.toDoubleOrNull()?.toInt()}元"
                        } else {
                            // This compares the raw strings, so "100" and "100.0" count as
                            // different and show as the range "100-100元".
                            if (item?.minSalary == item?.maxSalary) {
                                "${item?.minSalary?.toDoubleOrNull()?.toInt()}元"
                            } else {
                                "${item?.minSalary?.toDoubleOrNull()?.toInt()}-${item?.maxSalary?.toDoubleOrNull()
                                    ?.toInt()}元"
                            }
                        }
                        ) + (if (item?.salaryUnit.isNullOrEmpty()) "" else "/${item?.salaryUnit}")
            }
            val qrivAvatar = holder.getView(com.telnoren.parttime.R.id.qrivAvatar) as QMUIRadiusImageView2
            val qrbBzj = holder.getView(R.id.qrbBzj) as QMUIRoundLinearLayout
            val logoView = holder.getView(R.id.logoView) as QMUIRoundButton
            val tvName = holder.getTextView(com.telnoren.parttime.R.id.tvName)
            val qrbAuth = holder.getView(R.id.qrbAuth) as QMUIRoundLinearLayout
            val tvAuth = holder.getTextView(R.id.tvAuth)
            val ivAuth = holder.getImageView(R.id.ivAuth)
            val tvAddress = holder.getTextView(com.telnoren.parttime.R.id.tvAddress)

            // The deposit badge shows only when depositState is 1. The same flag also narrows
            // tvName further down.
            if (item?.depositState == 1) {
                qrbBzj.visibility = View.VISIBLE
            } else {
                qrbBzj.visibility = View.GONE
            }
            // companyCertified == 1 picks the company badge, its icon, text colour and background,
            // and enables the address line. Any other value picks the personal badge and hides the
            // address.
            if (item?.companyCertified == 1) {
                tvAuth.text = "企业认证"
                ivAuth.setImageResource(R.drawable.icon_job_e_auth)
                tvAuth.setTextColor(Color.parseColor("#2D68EA"))
                (qrbAuth.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#E6EEFF")))
                tvAddress.visibility = View.VISIBLE
                // nearestDistribution == 1 replaces the whole address with the fixed text.
                if (item?.nearestDistribution == 1) {
                    tvAddress.text = "就近分配"
                } else {
                    // Each part is added with a leading " | ". Area wins over city, and if both
                    // are empty the fixed nationwide text is used. addressDetail is skipped when
                    // empty or equal to "不限工作地点".
                    val sb = StringBuilder()
                    if (!(item?.distanceStr).isNullOrEmpty()) {
                        sb.append(" | ").append(item?.distanceStr)
                    }
                    if (!(item?.areaName).isNullOrEmpty()) {
                        sb.append(" | ").append(item?.areaName)
                    } else if (!(item?.cityName).isNullOrEmpty()) {
                        sb.append(" | ").append(item?.cityName)
                    } else {
                        sb.append(" | ").append("全国")
                    }
                    if (!(item?.addressDetail).isNullOrEmpty() && item?.addressDetail != "不限工作地点") {
                        sb.append(" | ").append(item?.addressDetail)
                    }
                    if (sb.isNotEmpty()) {
                        // substring(3) strips the leading three-character " | " separator. For
                        // example, " | 2km | A" becomes "2km | A".
                        tvAddress.text = sb.substring(3)
                    } else {
                        tvAddress.visibility = View.GONE
                    }
                }
            } else {
                tvAuth.text = "个人认证"
                ivAuth.setImageResource(R.drawable.icon_job_auth)
                tvAuth.setTextColor(Color.parseColor("#FFA200"))
                (qrbAuth.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF5E3")))
                tvAddress.visibility = View.GONE
            }

            // Either the downloaded logo image or the text logo is visible, never both.
            if (!item?.companyLogo.isNullOrEmpty()) {
                //有企业logo时显示logo
                logoView.visibility = View.GONE
                qrivAvatar.visibility = View.VISIBLE
                //让控件加载图片
                ZbjImageCache.getInstance()
                    .downloadImage(qrivAvatar, item?.companyLogo, -1)
            } else {
                //没有logo时显示企业名称首字
                logoView.visibility = View.VISIBLE
                qrivAvatar.visibility = View.GONE
                if (!item?.companyName.isNullOrEmpty()) {
                    // Shows only the first character of companyName. The !! relies on the
                    // non-empty check on the line above.
                    logoView.text = item?.companyName!!.substring(0, 1)
                }
            }
            // The name's maximum width is BaseApplication.WIDTH minus 280dp when the deposit badge
            // is shown, and minus 230dp otherwise. This leaves room for the wider badge row.
            if (item?.depositState == 1) {
                tvName.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 280F)
            } else {
                tvName.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 230F)
            }

            tvName.text = item?.companyName
            val qflTag = holder.getView(R.id.qflTag) as QMUIFloatLayout
            // Cleared on each bind because holders are recycled, and tags from a previous item
            // would otherwise stay in the layout.
            qflTag.removeAllViews()

            if (!item?.partJobLabels.isNullOrEmpty()) {
                // toMutableList works on a copy, so the inserted channel label is never added to
                // the item's own partJobLabels.
                val labels = item?.partJobLabels!!.toMutableList()
                // A label with id "1" keeps the first slot and the "来自" channel label goes second.
                // Otherwise the channel label goes first. For example, ids [1, 5] become [1, -1,
                // 5], and ids [5] become [-1, 5].
                if (labels[0].id == "1") {
                    val jobLabel = FPartJobVO.JobLabel()
                    jobLabel.name = "来自" + item?.channelName
                    jobLabel.id = "-1"
                    labels.add(1, jobLabel)
                } else {
                    val jobLabel = FPartJobVO.JobLabel()
                    jobLabel.name = "来自" + item?.channelName
                    jobLabel.id = "-1"
                    labels.add(0, jobLabel)
                }

                for (label in labels) {
                    val view = View.inflate(context, R.layout.item_partjob_tag, null)
                    // Only id "1" labels get the icon and the highlighted background. Every other
                    // label, including the added "-1", keeps the tag layout's default look.
                    if (label.id == "1") {
                        view.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                        (view as QMUIRoundLinearLayout).background.let {
                            (it as QMUIRoundButtonDrawable).setBgData(
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        "#FFF8C7"
                                    )
                                )
                            )
                        }
                    }
                    view.findViewById<TextView>(com.telnoren.parttime.R.id.tvTagName).text = label.name
                    qflTag.addView(view)
                    // The height is set after addView: the view is inflated with a null root, so
                    // its layoutParams come from the parent once it has been added.
                    view.layoutParams.height = ZbjConvertUtils.dip2px(context, 20F)
                }
            } else {
                val view = View.inflate(context, R.layout.item_partjob_tag, null)
                // When there are no labels, the single tag is just the channel source text.
                view.findViewById<TextView>(com.telnoren.parttime.R.id.tvTagName).text = "来自" + item?.channelName
                qflTag.addView(view)
                view.layoutParams.height = ZbjConvertUtils.dip2px(context, 20F)
            }

            // A click first logs a "partJobDetail" event with the item id. Then it opens the
            // router URL, whose path query is URL-encoded so the nested "?id=" stays part of one
            // parameter.
            holder.itemView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "partJobDetail",
                        item?.id.toString()
                    )
                )
                Routers.open(
                    context,
                    "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=${
                        URLEncoder.encode(
                            "/packageP/pages/position/index?id=${item?.id}"
                        )
                    }"
                )
            }

            //申请按钮
            val qrbJoin = holder.getView(R.id.qrbJoin) as QMUIRoundButton
            // Colours come from the theme. If parsing throws, the exception is swallowed and the
            // button keeps its previous styling. color1 falls back to a fixed colour when null.
            try {
                qrbJoin.setTextColor(Color.parseColor(BaseApplication.theme?.colorConfig?.color2))
                val bg = qrbJoin.background as QMUIRoundButtonDrawable
                bg.setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            BaseApplication.theme?.colorConfig?.color1 ?: "#7AF07E"
                        )
                    )
                )
            } catch (e: Exception) {

            }

            // A join click is always logged as "signup" before the login check.
            qrbJoin.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "signup",
                        item?.id.toString()
                    )
                )
                // With no cached user, login runs first and the application is sent only from
                // loginSuccess. loginFailed does nothing, so nothing is applied.
                if (UserCache.getInstance().user == null) {
                    //未登录
                    val loginMgr = LoginMgr()
                    loginMgr.listener = object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            com.alvatia.bundle_im.ZbjImUtils.partjobApply(
                                mContext,
                                item?.id.toString()
                            )
                        }

                        override fun loginFailed(error: String) {
                        }
                    }
                    loginMgr.login(qrbJoin.context)
                } else {
                    // The user is already logged in, so the application is sent straight away.
                    com.alvatia.bundle_im.ZbjImUtils.partjobApply(
                        mContext,
                        item?.id.toString()
                    )
                }
            }
        } else {
            // Clears any background so the footer does not look like a card.
            holder.itemView.background = null
            // State 1 shows a spinner with loading text, -1 shows the finished text without a
            // spinner, and 2 hides the load area and shows the "- 没有更多了 -" tail. For any other
            // value the views keep whatever the last bind left.
            when (mFooter_state) {
                1 -> {
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                }
                -1 -> {
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view)
                        .text = context.resources.getString(R.string.new_load_finish)
                }
                2 -> {
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE

                    holder.getTextView(R.id.tv_tail).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_tail).text = "- 没有更多了 -"
                }
            }
            // Hidden in every footer state.
            holder.getView<View>(com.telnoren.parttime.R.id.bottomLoadMoreView).visibility = View.GONE
        }
    }

    /**
     * viewType comes from getItemViewType. Only 0 gets the job card layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        //此处使用重写此方式，实现多布局
        return when (viewType) {
            0 -> R.layout.item_search_partjob
            else -> R.layout.layout_vistor_load_more
        }
    }
}
