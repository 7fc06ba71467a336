package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil

class QrqmServiceCardAdapter : BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>() {

    /**
     * One pool is shared by every row's nested list, so inner item views from one row can be
     * reused in another.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    var context: Context? = null
    private var source: String? = null
    private var currentPreferentialTypeList: List<Int>? = null

    private fun showNeed(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        val needView: RecommendItemNeedView = holder.getView(R.id.need_view) as RecommendItemNeedView
        val cardDataList = item?.cardDataList
        // A null list becomes an empty one, so the view is refreshed with no entries instead of
        // being skipped.
        needView.updateData(cardDataList?:mutableListOf(), viewPool)
    }

    private fun showPublish(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        if (item?.cardDataList.isNullOrEmpty()) {
            return
        }
        // Index 0 exists because of the non-empty check above. Only the first entry fills the
        // card.
        val innerBean = item?.cardDataList!![0]
        holder.getTextView(com.telnoren.parttime.R.id.tv_mainTitle).text = innerBean.title.string()
        holder.getTextView(R.id.tv_descText).text = innerBean.pubDescText.string()
        holder.getTextView(com.telnoren.parttime.R.id.tv_subtitle).text = innerBean.pubSubTitle.string()

        val btn = holder.getTextView(R.id.buttonText)
        btn.text = innerBean.pubBtnText.string()
        btn.clickWithTrigger(PublishClick(innerBean, btn, this, holder))

        val rollView = holder.getView(R.id.up_rollview) as UpRollView
        val rollData = innerBean.pubRollText
        // The roll views are replaced only when there is roll text. With null or empty text,
        // setViews is not called.
        if (!rollData.isNullOrEmpty()) {
            val list = mutableListOf<View>()
            innerBean.pubRollText?.forEach {
                val textView = TextView(mContext)
                textView.text = it
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f); // 设置字体大小
                textView.setTextColor(mContext.getColor(R.color._666666)); // 设置字体颜色，例如使用资源中的颜色值
                textView.setSingleLine()
                textView.setLines(1)
                textView.setMaxLines(1)
                list.add(textView)
            }
            rollView.setViews(list)
        }

        val iv = holder.getImageView(R.id.iv_middle_search)
        GlideUtils.showImage(iv, innerBean.img)

    }

    private fun showQa(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {

        // The click is bound before the empty check, so the whole card still opens the web page
        // when cardDataList is null or empty.
        holder.getView(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("qa", "https://m.qa-portal.example/bd?tId=2"))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", "https://m.qa-portal.example/bd?tId=2")
            })
        }

        if (item?.cardDataList.isNullOrEmpty()) {
            return
        }
        // An empty list has already returned, so the final branch covers three or more entries and
        // reads only the first three. Each count binds its own click class, and any entries after
        // the third are not shown.
        if (item?.cardDataList?.size == 1){
            holder.getView(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_2).visibility = View.GONE
            holder.getView(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            holder.getView(R.id.vv_1).visibility = View.GONE
            holder.getView(R.id.vv_2).visibility = View.GONE
            val tv_1 = holder.getTextView(R.id.tv_title1)
            tv_1.text = item?.cardDataList?.get(0)?.title
            tv_1.clickWithTrigger(QaClick2(item, tv_1))
        }else if (item?.cardDataList?.size == 2){
            holder.getView(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            holder.getView(R.id.vv_1).visibility = View.VISIBLE
            holder.getView(R.id.vv_2).visibility = View.GONE
            val tv_1 = holder.getTextView(R.id.tv_title1)
            tv_1.text = item?.cardDataList?.get(0)?.title
            tv_1.clickWithTrigger(QaClick3(item, tv_1))
            val tv_2 = holder.getTextView(R.id.tv_title2)
            tv_2.text = item?.cardDataList?.get(1)?.title
            tv_2.clickWithTrigger(QaClick4(item, tv_2))
        }else{
            holder.getView(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
            holder.getView(com.telnoren.parttime.R.id.ll_3).visibility = View.VISIBLE
            holder.getView(R.id.vv_1).visibility = View.VISIBLE
            holder.getView(R.id.vv_2).visibility = View.VISIBLE
            val tv_1 = holder.getTextView(R.id.tv_title1)
            tv_1.text = item?.cardDataList?.get(0)?.title
            tv_1.clickWithTrigger(QaClick5(item, tv_1))
            val tv_2 = holder.getTextView(R.id.tv_title2)
            tv_2.text = item?.cardDataList?.get(1)?.title
            tv_2.clickWithTrigger(QaClick6(item, tv_2))
            val tv_3 = holder.getTextView(R.id.tv_title3)
            tv_3.text = item?.cardDataList?.get(2)?.title
            tv_3.clickWithTrigger(QaClick7(item, tv_3))
        }
    }

    private fun showGuaranreeDialog() {
        ZbjContainer.getInstance().goBundle(mContext,
            "web",
            Bundle().apply {
                putString("url", "https://m.shop-portal.example/ensurance")
            }
        )
    }

    /**
     * Both parameters default to null, so calling with no arguments clears both values.
     */
    fun setChanceParameter(source: String?=null, preferentialTypeList: List<Int>?=null){
        this.source = source
        this.currentPreferentialTypeList = preferentialTypeList
    }

    fun fetChanceId(item: FCaseVO?, callback: (chanceId: String?, contentId: String?, success: Boolean)->Unit = { _, _, _ -> }) {
        // categoryId takes priority over category3Id, and empty strings count as absent. Whichever
        // one is used must be numeric, because it is converted with toInt below.
        val categoryId = if (!TextUtils.isEmpty(item?.categoryId)) {
            item?.categoryId
        } else if (!TextUtils.isEmpty(item?.category3Id)) {
            item?.category3Id
        } else {
            null
        }
        ChanceIDManager().fetChanceId(mContext,
            "6536",  // 案例写死
            categoryId?.toInt(),
            item?.categoryName ?: item?.category3Name,
            item?.shopVO?.id?.let { item.shopVO?.id.toString() },  //b商id
            mutableListOf(1465, 1461, 1240),
            item?.id.toString(), //案列id
            3,//案列
            1,
            5,  //来源：adapter中写死
            if (item?.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-" + item?.name + "案例-在线咨询",
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().getScean_5_215_478().get(0)).toInt() else
                FasterIMSceanUtils().getScean_5_215_478().get(0),  //bi场景id 第一个
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().getScean_5_215_478().get(1)).toInt() else
                FasterIMSceanUtils().getScean_5_215_478().get(1),  //第二
            item?.name,
            FetIMUrlManager().getImUrl(
            3,  //来源
            item?.shopVO?.id?.let { item.shopVO?.id.toString() },  //商家cid
            null,
            item?.id?.toString(),  //案例id
            item?.name),  //案例名称
            LogicValueUtils.zbjAppCaseListZxzx[0],
            null,
            "APP-search-al-list-consult",
            ChanceCallback(callback)
        )
    }
}
