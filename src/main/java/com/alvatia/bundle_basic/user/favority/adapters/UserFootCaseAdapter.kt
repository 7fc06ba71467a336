/*
 * Shows a browsing-history list of case records as RecyclerView rows, with one placeholder row
 * when there are no records. Each row groups records under a date header, shows the cover, names,
 * city, service area and tag chips, and wires four click actions: open the shop or provider page,
 * open the case page, start an IM chat carrying a case card, and delete the record. Deleting sends
 * a request through the UserFootCaseView and also removes the entry from dataList right away.
 * setDataList, deleteItem and removeAll are the methods that change dataList, and each of them
 * refreshes the whole list.
 */
package com.alvatia.bundle_basic.user.favority.adapters

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest
import com.alvatia.bundle_basic.user.favority.view.UserFootCaseView
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.widget.ZBJFlowLayout
import org.jios.elemt.swipe.SwipeMenuLayout

/**
 * 历史案例adapter
 */
class UserFootCaseAdapter(
    var context: Context,
    var view: UserFootCaseView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types. onCreateViewHolder inflates the empty layout only for TYPE_EMPTY; every other
     * type, TYPE_FOOTER included, gets the swipe item layout.
     */
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }

    /**
     * Backing list for all rows. Anything that changes it directly must call a notify method
     * afterwards, or the RecyclerView will show stale rows.
     */
    var dataList = mutableListOf<FCaseVO>()

    /**
     * Pixel sizes are converted from dp once, at construction, using the constructor's context.
     */
    private var imgW = ZbjConvertUtils.dip2px(context, 165f)
    private var imgH = ZbjConvertUtils.dip2px(context, 115f)
    private var faceSize = ZbjConvertUtils.dip2px(context, 15f)


    /**
     * isNext=false replaces the list and isNext=true appends a page; for example, 10 items plus a
     * next page of 5 gives 15. A null items throws at the !!, and when isNext is false the list
     * has already been cleared by then.
     */
    fun setDataList(items: List<FCaseVO>?, isNext: Boolean) {
        if (!isNext) {
            dataList.clear()
        }
        dataList.addAll(items!!)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_EMPTY) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_foot_empty_view, parent, false)
            EmptyViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_swipe_example_item, parent, false)
            ItemViewHolder(itemView)
        }

    }

    /**
     * Dispatches on holder class rather than view type, so a TYPE_FOOTER position is bound as a
     * normal case row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            bindCase(holder, position)
        } else if (holder is EmptyViewHolder) {
            bindEmptyView(holder)
        }
    }

    /**
     * With an empty list, position 0 is the placeholder; otherwise, with a size of 3, positions 0
     * to 2 are TYPE_ITEM and any position of 3 or more would be TYPE_FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        val result = if (dataList.isEmpty() && position == 0) {
            TYPE_EMPTY
        } else if (position + 1 > dataList.size) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
        return result
    }

    /**
     * This is the real record count, which is 0 for an empty list, while getItemCount reports 1 in
     * that case.
     */
    fun getDataCount() = dataList.size

    /**
     * An empty list still reports one row so that the placeholder view is shown instead of a blank
     * list.
     */
    override fun getItemCount() = if (dataList.isEmpty()) 1 else dataList.size

    private fun bindEmptyView(holder: EmptyViewHolder) {
        // The HTML gives two lines, the second in grey. The view id comes from a different R class
        // than the layout.
        holder.itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_empty).text = Html.fromHtml("暂无浏览记录<br><font color=\"#999999\">快去挑选优质案例</font>")
    }

    /**
     * Only notifies when something was actually removed.
     */
    fun removeAll() {
        if (dataList.size > 0) {
            dataList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * A null view throws at the !!.
     */
    class EmptyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    /**
     * Caches only the date header and the delete button; every other row view is looked up with
     * findViewById on each bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dataView: TextView
        var btnDelete: Button

        init {
            dataView = itemView.findViewById(R.id.item_title_layout)
            btnDelete = itemView.findViewById(com.telnoren.base.R.id.btnDelete)
        }
    }

    private fun bindCase(holder: ItemViewHolder, position: Int) {
        // Guard so that an empty list never reaches the index lookup below.
        if (dataList.size == 0) {
            return
        }
        val item = dataList[position]
        holder.apply {
            val date = item.createDate
            // Shows the date only when it differs from the previous record's date, so equal dates
            // must be adjacent in dataList. Dates A, A, B show a header at positions 0 and 2 and
            // hide it at 1. Both branches set visibility because holders are recycled.
            if (position > 0 && date == dataList[position - 1].createDate) {
                dataView.visibility = View.GONE
            } else {
                dataView.visibility = View.VISIBLE
                dataView.text = date
            }
        }
        // The image is requested only when a cover exists, with default_ico passed to the image
        // cache.
        item.cover?.apply {
            ZbjImageCache.getInstance()
                .downloadImage(holder.itemView.findViewById<ImageView>(R.id.img_case), this, R.drawable.default_ico)
        }
        // Missing case or shop names show "暂无"; a missing city or detail shows an empty string.
        holder.itemView.findViewById<TextView>(R.id.tv_case_name).text = item.name ?: "暂无"
        holder.itemView.findViewById<TextView>(R.id.tv_shop_name).text = item.shopVO?.name ?: "暂无"
        holder.itemView.findViewById<TextView>(R.id.tv_city).text = item.shopVO?.city?.format ?: ""
        holder.itemView.findViewById<TextView>(R.id.tv_case_deatail).text = item.detail ?: ""
        val regionAuth = item.shopVO?.regionAuth
        // Only the first regionAuth entry is shown. The area line is hidden when the list is null
        // or empty or when that entry's format is empty, and every path sets visibility so
        // recycled rows stay correct.
        if (!regionAuth.isNullOrEmpty()) {
            val region = regionAuth[0]
            if (!region?.format.isNullOrEmpty()) {
                holder.itemView.findViewById<View>(R.id.tv_svr_area).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_svr_area).text = "可提供服务区域：" + region?.format
            } else {
                holder.itemView.findViewById<View>(R.id.tv_svr_area).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<View>(R.id.tv_svr_area).visibility = View.GONE
        }

        val flowLayout = holder.itemView.findViewById<View>(R.id.flow_tag_lay) as ZBJFlowLayout
        // Clears tags left from the previous binding of this recycled row, then inflates one
        // TextView per ext entry.
        flowLayout.removeAllViews()
        val ext = item.ext
        if (ext != null && ext.isNotEmpty()) {
            for (i in 0 until ext.size) {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_case_tag_1, null) as TextView
                itemView.text = ext[i].valueName
                flowLayout.addView(itemView)
            }
        }
        // A shopType of 5 opens "provider_v" with the key "userid"; any other shop opens
        // "shop_detail" with "user_id". If shopVO is null, id.toString() yields the text "null".
        holder.itemView.findViewById<View>(R.id.ll_talent_info).clickWithTrigger {
            if (item.shopVO != null && item.shopVO!!.shopType == 5) {
                ZbjContainer.getInstance().goBundle(
                    context,
                    "provider_v",
                    Bundle().apply {
                        putString("userid", item.shopVO?.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", item!!.pst)
                        putSerializable("adDto", item!!.adDto)
                    })
            } else {
                ZbjContainer.getInstance().goBundle(
                    context,
                    "shop_detail",
                    Bundle().apply {
                        putString("user_id", item.shopVO?.id.toString())
                        putString("pst", item!!.pst)
                        putSerializable("adDto", item!!.adDto)
                    })
            }
        }
        // Records the trace id and reports an ad click on "case_detail", with a target of the form
        // "shopId-caseId", before navigating.
        holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.root_lay).setOnClickListener {
            UnionJsonUtils.addTraceId(item!!.traceId)
            AdvClickUtils.onAdCaseClick(
                context,
                item!!.adDto,
                item!!.pdcode,
                "case_detail",
                item!!.shopVO?.id.toString() + "-" + item!!.id,
                item!!.pst
            )
            // Provider shops go to the same provider page as the talent-info click. Other shops
            // open the case page, whose directoryId is the case id converted to Long.
            if (item.shopVO != null && item.shopVO!!.shopType == 5) {
                ZbjContainer.getInstance().goBundle(
                    context,
                    "provider_v",
                    Bundle().apply {
                        putString("userid", item.shopVO?.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", item!!.pst)
                        putSerializable("adDto", item!!.adDto)
                    })
            } else {
                ZbjContainer.getInstance().goBundle(
                    context,
                    "shopcase_detail",
                    Bundle().apply {
                        putLong("directoryId", item!!.id.toLong())
                        putString("pst", item!!.pst)
                        putSerializable("adDto", item!!.adDto)
                        putString("shopId", item!!.shopVO?.id.toString())
                    })
            }


        }
        // Quick repeat taps are dropped before anything is reported or sent.
        holder.itemView.findViewById<View>(R.id.rb_contact).setOnClickListener {
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            UnionJsonUtils.addTraceId(item!!.traceId)
            AdvClickUtils.onAdCaseClick(
                context,
                item!!.adDto,
                item!!.pdcode,
                "case_detail",
                item!!.shopVO?.id.toString() + "-" + item!!.id,
                item!!.pst
            )
            // A second ad click is reported with the target "IM" and the bare case id, after the
            // "case_detail" report above.
            AdvClickUtils.onAdCaseClick(
                context,
                item!!.adDto,
                item.pdcode,
                "IM",
                item.id.toString(),
                item.pst
            )
            // The chat payload is a MessageCard of type "CustomCase" for this case, serialized to
            // JSON under KEY_CHAT_DATA together with the shop's user id and name.
            val cardBean: MessageCard = MessageCard()
            cardBean.type = "CustomCase"
            cardBean.Id = item.id.toString()
            val tmpMap: HashMap<String, String> = HashMap<String, String>()
            tmpMap[QQUtils.KEY_USERID] = item.shopVO?.id.toString()
            tmpMap[QQUtils.KEY_NAME] = item.shopVO?.name ?: ""
            tmpMap[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(cardBean)
            val bean = IMCloudDataMsgBean()
            // The scene fields are taken from elements 0, 1 and 2 of scean_5_26_480, and element 2
            // is passed again to requestUserIm. The random field is set to the current time in
            // milliseconds.
            bean.random = System.currentTimeMillis()
            bean.scene = FasterIMSceanUtils().scean_5_26_480[0].toString()
            bean.subScene = FasterIMSceanUtils().scean_5_26_480[1].toString()
            bean.extScene = FasterIMSceanUtils().scean_5_26_480[2].toString()
            bean.dataId = item.id.toString()
            val dataBean =
                IMCloudDataMsgBean.DataBean()
            dataBean.dataId = item.id.toString()
            dataBean.name = item.name
            // The inner DataBean is serialized first and stored as a JSON string inside the outer
            // bean, which is then serialized in turn for KEY_SCENE_DATA.
            bean.data = Gson().toJson(dataBean)
            tmpMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
            QQUtils(context).requestUserIm(
                tmpMap,
                FasterIMSceanUtils().scean_5_26_480[2],
                false
            )
        }
        // Logs the click and sends a type-2 delete request whose doc is the case id. It then
        // closes the cached open swipe menu and removes the row locally without waiting for the
        // request. The position used here is the one captured when the row was bound.
        holder.btnDelete.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_delete", null))
            val request = ViewHistoryDeleteRequest()
            request.type = 2
            request.doc = item.id.toString()
            view.requestDeleteShopInfo(request)
            SwipeMenuLayout.getViewCache()?.apply {
                quickClose()
            }
            this.deleteItem(position)
        }
    }

    /**
     * Indexes outside the list are ignored. The full refresh rebinds every row, which resets the
     * click listeners' captured positions and the next row's date header, since that header
     * depends on the previous entry.
     */
    fun deleteItem(index: Int) {
        if ( index >=0 && index< dataList.size){
            dataList.removeAt(index)
            notifyDataSetChanged()
        }
    }
}
