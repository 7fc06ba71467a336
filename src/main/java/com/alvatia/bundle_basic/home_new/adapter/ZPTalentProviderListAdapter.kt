/*
 * Binds a list of talent provider records into a RecyclerView and appends one footer row after the
 * data. Each data row shows an avatar, a name, tag chips, a salary range, the first work
 * experience and an advantage text. Tapping a row logs a click and opens the talent detail screen.
 * The footer draws itself from mFooter_state, which changeState sets: 1 shows loading, 2 shows the
 * end of the list with a guarantee icon and a button, and -1 hides everything. setDataStatus
 * stores positionStatus, which picks that button's label and target, and then redraws the footer.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.parttime.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_new.model.TalentProviderListResponse
import com.alvatia.bundle_recruit.activity.RecruitERActivity
import com.alvatia.bundle_recruit.activity.RecruitMyPositionActivity
import com.alvatia.bundle_recruit.activity.RecruitTalentDetailActivity
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.LoadTextUtils

class ZPTalentProviderListAdapter(
    context: Context, data: List<TalentProviderListResponse.DemandProvider?>?
) :
    BaseRecyclerAdapter<TalentProviderListResponse.DemandProvider?>(context, data) {
    /**
     * A value of exactly 1 makes the footer button open RecruitERActivity; null or any other value
     * opens RecruitMyPositionActivity with the extra "position" set to 3.
     */
    var positionStatus: Int? = null
    /**
     * Passed as the "positionId" extra when a talent card opens the detail screen.
     */
    var positionId: String? = null
    /**
     * dataIds and scene are only written by setDataId; nothing in this adapter reads them.
     */
    var dataIds: String? = null
    /**
     * Used as the prefix of the click log value; while unset, toString() yields "null", so the
     * value reads "null-<userId>".
     */
    var id: String? = null
    var scene: String? = null
    /**
     * Holds the constructor context, which is used for inflating chips, reading strings and
     * starting the detail activity; showGuaranreeDialog uses mContext instead.
     */
    var context: Context = context
    /**
     * True only when the footer is in state 2, the state that draws the end-of-list footer.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == 2
    /**
     * The footer sits at index mData.size because getItemCount adds one row, so only the footer is
     * redrawn with the new state.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The footer reads positionStatus for both its label and its click target during binding, so
     * the footer is refreshed after the values are stored.
     */
    fun setDataStatus(positionStatus: Int?, positionId: String?) {
        this.positionId = positionId
        this.positionStatus = positionStatus
        notifyItemChanged(mData.size)
    }

    /**
     * Stores the values without notifying, so no row is redrawn.
     */
    fun setDataId(dataIds: String?, scene: String?) {
        this.dataIds = dataIds
        this.scene = scene
    }

    // The last item is the load-more footer
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 data items, itemCount is 4, so position 3 gets type 1 and positions 0 to
        // 2 get type 0.
        return if (position + 1 != itemCount) 0 else 1
    }

    override fun getItemCount(): Int {
        // The extra row is counted even when mData is empty, so an empty list still shows the
        // footer alone.
        return mData.size + 1
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Type 0 uses the talent card layout; any other type uses the load-more footer layout.
        return if (viewType == 0) com.telnoren.lite.R.layout.item_provider_talent_recruit else com.telnoren.lite.R.layout.layout_provider_zptalent_load_more
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        demandProvider: TalentProviderListResponse.DemandProvider?
    ) {
        // The type is derived again from the position rather than taken from the holder, which
        // matches as long as getItemViewType is unchanged.
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            // A record with a null or empty id hides the main card and shows the placeholder image
            // instead, then returns before any other view of the row is bound.
            if (demandProvider?.id == null || demandProvider?.id!!.isEmpty()) {
                holder.getView<View>(R.id.l_main).visibility = View.GONE
                holder.getImageView(com.telnoren.lite.R.id.iv_bone).visibility = View.VISIBLE
                return
            } else {
                holder.getView<View>(R.id.l_main).visibility = View.VISIBLE
                holder.getImageView(com.telnoren.lite.R.id.iv_bone).visibility = View.GONE
            }
            // Only the first row shows tv_bar.
            if (position == 0) {
                holder.getTextView(com.telnoren.lite.R.id.tv_bar).visibility = View.VISIBLE
            } else {
                holder.getTextView(com.telnoren.lite.R.id.tv_bar).visibility = View.GONE
            }
            // The listener captures this row's demandProvider, while id and positionId are read
            // when the tap happens, not when the row is bound.
            holder.itemView.setOnClickListener(View.OnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "talent_card",
                        id.toString() + "-" + demandProvider?.userId
                    )
                )
                context.startActivity(
                    Intent(context, RecruitTalentDetailActivity::class.java).putExtra(
                        "talentId",
                        demandProvider?.userId
                    )
                        .putExtra("positionId", positionId)
                )
            })
            // The avatar is cleared when it is missing, so a recycled holder does not keep the
            // previous talent's picture.
            if (!demandProvider?.avatar.isNullOrEmpty()) {
                val imageView = holder.itemView.findViewById<ImageView>(R.id.qriv_avatar)
                GlideUtils.showImageCircle(imageView, demandProvider?.avatar!!)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.qriv_avatar).setImageDrawable(null)
            }
            val tv_name: TextView = holder.itemView.findViewById(io.dcloud.base.R.id.tv_name)
            tv_name.text = demandProvider?.name


            val qflTag: QMUIFloatLayout = holder.itemView.findViewById(R.id.fl_tag)
            // Holders are recycled, so old chips are removed first; without this, chips from
            // earlier bindings would pile up.
            qflTag.removeAllViews()
            if (demandProvider?.workTime != null) {
                val inflate = LayoutInflater.from(context).inflate(
                    com.telnoren.lite.R.layout.item_provider_talent_ifloat_recruit,
                    null
                )
                val qrbPpmd: QMUIRoundButton =
                    inflate.findViewById<QMUIRoundButton>(R.id.qrb_ppmd)
                // A value below 1, such as 0.5, shows the fixed under-one-year text; otherwise
                // toInt() truncates, so 2.7 shows as 2 years.
                if (demandProvider?.workTime!! < 1) {
                    qrbPpmd.setText("不足一年")
                } else {
                    qrbPpmd.setText(String.format("%d年经验", demandProvider?.workTime!!.toInt()))
                }

                qflTag.addView(inflate)
            }
            // The education chip is added whenever the name is non-null, even if it is an empty
            // string.
            if (demandProvider?.maxEducationName != null) {
                val inflate = LayoutInflater.from(context).inflate(
                    com.telnoren.lite.R.layout.item_provider_talent_ifloat_recruit,
                    null
                )
                val qrbPpmd: QMUIRoundButton =
                    inflate.findViewById<QMUIRoundButton>(R.id.qrb_ppmd)
                qrbPpmd.setText(demandProvider?.maxEducationName)
                qflTag.addView(inflate)
            }
            // The age chip is added for every non-null provider, whatever its age value.
            if (demandProvider != null) {
                val inflate = LayoutInflater.from(context).inflate(
                    com.telnoren.lite.R.layout.item_provider_talent_ifloat_recruit,
                    null
                )
                val qrbPpmd: QMUIRoundButton =
                    inflate.findViewById<View>(R.id.qrb_ppmd) as QMUIRoundButton
                qrbPpmd.text = String.format("%d岁", demandProvider?.age)
                qflTag.addView(inflate)
            }
            var tv_bj: TextView = holder.itemView.findViewById(com.telnoren.lite.R.id.tv_bj)
            // This default text stays when there is no first job expectation or either salary is
            // negative.
            var salary = "面议"
            if (demandProvider != null) {
                if (demandProvider?.jobExpectationsSearchVoList != null && demandProvider?.jobExpectationsSearchVoList!!.isNotEmpty()) {
                    if (demandProvider?.jobExpectationsSearchVoList!![0] != null) {
                        // Both bounds must be zero or more, and each is divided by 1000 before
                        // formatting; for example, 8000 and 12000 give "8~12K".
                        if (demandProvider?.jobExpectationsSearchVoList!![0]!!.minSalary >= 0 && demandProvider?.jobExpectationsSearchVoList!![0]!!.maxSalary >= 0) {
                            salary = String.format(
                                "%d~%dK",
                                demandProvider?.jobExpectationsSearchVoList!![0]!!.minSalary / 1000,
                                demandProvider?.jobExpectationsSearchVoList!![0]!!.maxSalary / 1000
                            )
                        }
                    }
                }
            }
            tv_bj.text = salary
            // Only the first work experience entry is used, and it is joined as company, then post
            // name (if not empty), then the year part, separated by "·".
            if (demandProvider?.workExperienceSearchVoList != null && demandProvider?.workExperienceSearchVoList!!.isNotEmpty()) {
                val tv_sc: TextView = holder.itemView.findViewById(com.telnoren.lite.R.id.tv_sc)
                //公司名称、职位、 工作时间
                val builder = StringBuilder()
                val workExperienceSearchVoListBean = demandProvider?.workExperienceSearchVoList!![0]
                builder.append(workExperienceSearchVoListBean?.workCompanyName)
                if (!TextUtils.isEmpty(workExperienceSearchVoListBean?.workCompanyPostName)) {
                    builder.append("·")
                    builder.append(workExperienceSearchVoListBean?.workCompanyPostName)
                }
                // workDays is converted with toInt() and used as the year count. A value of 0 or
                // less shows "少于一年". A null workDays counts as 0.
                val workTime: Int = workExperienceSearchVoListBean?.workDays?.toInt() ?: 0
                if (workTime > 0) {
                    builder.append("·")
                    builder.append(workTime)
                    builder.append("年")
                } else {
                    builder.append("·")
                    builder.append("少于一年")
                }
                tv_sc?.setText(builder.toString())
            } else {
                // The text is cleared when there is no experience, so a recycled row does not show
                // stale text.
                holder.itemView.findViewById<TextView>(com.telnoren.lite.R.id.tv_sc).text = ""
            }
            var tv_case: TextView = holder.itemView.findViewById(R.id.tv_case)
            tv_case.setText(demandProvider?.advantage)
        } else {
            // The footer removes any background that the holder carries.
            holder.itemView.background = null
            // This text is set first and then overridden or hidden by the state branches below.
            holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
            // A state other than 1, 2 or -1 changes nothing here, so the footer keeps whatever
            // visibility it had from its last binding.
            when (mFooter_state) {
                1 -> {
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.VISIBLE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getView<View>(com.telnoren.lite.R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.iv_jyb).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.qrb_search).visibility = View.GONE
                }
                2 -> {
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.GONE
                    // The end-of-list string is written even though the text view was hidden on
                    // the line above.
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view)
                        .setText(context.resources.getString(com.telnoren.lite.R.string.new_load_over))
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.tv_tail).visibility = View.VISIBLE
                    holder.getView<View>(com.telnoren.lite.R.id.iv_jyb).visibility = View.VISIBLE
                    holder.getView<View>(com.telnoren.lite.R.id.iv_jyb).setOnClickListener {
                        showGuaranreeDialog()
                    }
                    // textView and searchView are the same view, looked up twice by the same id.
                    val textView = holder.itemView.findViewById<View>(com.telnoren.lite.R.id.qrb_search)
                    val searchView = holder.getView<View>(com.telnoren.lite.R.id.qrb_search)
                    searchView.visibility = View.VISIBLE
                    // The label is chosen when the row is bound, while the click handler below
                    // checks positionStatus again when tapped, so a change that is not followed by
                    // a footer refresh can leave the label and the target out of step.
                    if (positionStatus == null || positionStatus != 1) {
                        (textView as TextView).text = "前往招聘中心"
                    } else {
                        (textView as TextView).text = "查看职位详情"
                    }
                    searchView.setOnClickListener {
                        if (positionStatus == null || positionStatus != 1) {
                            searchView.getContext().startActivity(
                                Intent(
                                    searchView.getContext(),
                                    RecruitMyPositionActivity::class.java
                                ).putExtra("position", 3)
                            )
                        } else {
                            searchView.getContext().startActivity(
                                Intent(
                                    searchView.getContext(),
                                    RecruitERActivity::class.java
                                )
                            )
                        }
                    }
                }
                -1 -> {
                    // State -1 hides every footer element and writes the finish string into the
                    // hidden text view.
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view)
                        .setText(context.resources.getString(com.telnoren.lite.R.string.new_load_finish))
                    holder.getView<View>(com.telnoren.lite.R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.iv_jyb).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.qrb_search).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the "web" bundle through ZbjContainer and passes a fixed page address under the "url"
     * key.
     */
    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.talent-market.example/ensurance")
        ZbjContainer.getInstance().goBundle(
            mContext,
            "web",
            bundle
        )
    }
}
