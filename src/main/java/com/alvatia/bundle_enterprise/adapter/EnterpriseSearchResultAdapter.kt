/*
 * Shows enterprise search results in a RecyclerView and turns row taps into navigation plus a
 * saved browsing record. Data comes in through setCurrentScanList, which replaces or appends to
 * searchResultList. onBindViewHolder fills each recycled row from the item at that position,
 * passing highlight-marked text to ShowUtils and wiring four info buttons that open other
 * container bundles. A row tap logs the click, posts a scan record through Tina, moves the company
 * to the front of a per-user history cache, and opens the company detail bundle.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.view.EnterStateView
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.AddScanRecordRequest
import com.alvatia.bundle_enterprise.mdel.AddScanRecordResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ShowUtils

/**
 * mContext is used to inflate rows, to resolve colors and as the origin for every ZbjContainer
 * navigation.
 */
class EnterpriseSearchResultAdapter(val mContext: Context) : RecyclerView.Adapter<EnterpriseSearchResultAdapter.ScanRecordViewHolder>(){
    /**
     * This is the only source for item count and binding, and saveScanRecode reads it by adapter
     * position, so it must not be changed without notifying the adapter.
     */
    var searchResultList: ArrayList<EnterpriseSearchResponse.EnterpriseInfo> = ArrayList()
    var keyword:String?=null
    /**
     * Looks up every row view once when the holder is created, so binding does not search the view
     * tree. Some ids come from other modules' R classes.
     */
    inner class ScanRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * logo
         */
        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView);
        /**
         * 标签
         */
        var tv_bind_label: QMUIRoundButton = itemView.findViewById(R.id.tv_bind_label)

        /**
         * 名称
         */
        var tv_title: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)

        /**
         * 认证
         */
        var tv_lable_status: EnterStateView = itemView.findViewById<EnterStateView>(R.id.tv_lable_status);
        /**
         * 法人名字
         */
        var tv_lable_name: TextView = itemView.findViewById(R.id.tv_lable_name)
        /**
         * 注册金额
         */
        var tv_label_register_money: TextView = itemView.findViewById(R.id.tv_label_register_money)
        /**
         * 公司创建时间
         */
        var tv_label_create_time: TextView = itemView.findViewById(R.id.tv_label_create_time)
        /**
         * 风险提示
         */
        var tv_info_first: QMUIRoundButton =
            itemView.findViewById(R.id.tv_info_first)

        /**
         * 企业信息
         */
        var tv_info_second: QMUIRoundButton =
            itemView.findViewById(R.id.tv_info_second)

        /**
         * 股东信息
         */
        var tv_info_thrid: QMUIRoundButton =
            itemView.findViewById(R.id.tv_info_thrid)
        /**
         * 主要人员
         */
        var tv_info_four: QMUIRoundButton =
            itemView.findViewById(R.id.tv_info_four)

        /**
         * 公司地址
         */
        var tv_adress_location: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_adress_location)


        /**
         * The two separator lines sit next to the registered-capital and registration-date labels
         * and are hidden with them. ll_adress wraps the whole address row.
         */
        var space_line_one: View = itemView.findViewById(R.id.space_line_one)
        var space_line_two: View = itemView.findViewById(R.id.space_line_two)
        var ll_adress: LinearLayout = itemView.findViewById(R.id.ll_adress)
    }

    /**
     * Passing the parent with attachToRoot false lets the item layout take its layout params while
     * leaving the RecyclerView to attach the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanRecordViewHolder {
        return ScanRecordViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.enterprise_search_result_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return searchResultList.size
    }

    /**
     * Rows are recycled, so every branch below sets both the shown and the empty state. Otherwise
     * a row could keep the label, text or visibility of the company it showed before.
     */
    override fun onBindViewHolder(holder: ScanRecordViewHolder, position: Int) {
       // The list element type is non-null, so the let block always runs and searchItem is also
       // used directly in the click listener below.
       var searchItem= searchResultList[position]
        searchItem?.let {
            var companyName=it.companyName
            // The company name arrives with <hl> and </hl> markers around the matched keyword.
            // Those markers, the orange color and the marker strings are passed to ShowUtils here,
            // and filterIdentification removes them wherever a plain name is needed.
            holder.tv_title.setText(ShowUtils.getHighLightShowV3(companyName,"#FF6900","<hl>","</hl>"))
            // A null status is passed to the state view as an empty string.
            holder.tv_lable_status.bindView(it.companyStatus ?: "")
            //关注or认领状态
            if(it.bindState==true){
                // The label is shown only when bindState is true. bindStateNumber 1 gives an
                // orange "已认领" label, and any other value gives a grey "已关注" label. Both branches
                // cast the background to QMUIRoundButtonDrawable, so the layout must give
                // tv_bind_label that drawable.
                holder.tv_bind_label.visibility=View.VISIBLE
                if(it.bindStateNumber==1){
                    holder.tv_bind_label.text="已认领"
                    holder.tv_bind_label.setTextColor(Color.parseColor("#FFFFFF"))
                    (holder.tv_bind_label.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#FF6900"
                            )
                        )
                    )
                }else{
                    holder.tv_bind_label.text="已关注"
                    holder.tv_bind_label.setTextColor(Color.parseColor("#999999"))
                    (holder.tv_bind_label.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#F4F4F4"
                            )
                        )
                    )
                }

            }else{
                holder.tv_bind_label.visibility=View.GONE
            }
            if(!TextUtils.isEmpty(it.juridicalPerson)){
                // The test looks only for the substring "hl", so any person name holding those
                // letters also goes through the highlight path. Only the plain path sets the grey
                // text color.
                if(it.juridicalPerson!!.contains("hl")){
                    holder.tv_lable_name.setText(ShowUtils.getHighLightShowV3(it.juridicalPerson,"#FF6900","<hl>","</hl>"))

                }else{
                    holder.tv_lable_name.setText(it.juridicalPerson)
                    holder.tv_lable_name.setTextColor(ContextCompat.getColor(mContext,R.color._999999))
                }
            }else{
                // An empty or null name is set as it is, so the label is cleared and the grey
                // color is applied.
                holder.tv_lable_name.setText(it.juridicalPerson)
                holder.tv_lable_name.setTextColor(ContextCompat.getColor(mContext,R.color._999999))
            }
            //注册资本
            if(!TextUtils.isEmpty(it.regitCapital)){
                // The separator is shown only together with a non-empty capital value, so no stray
                // divider appears when the field is missing.
                holder.space_line_one.visibility=View.VISIBLE
                holder.tv_label_register_money.setText(it.regitCapital)
            }else{
                holder.space_line_one.visibility=View.GONE
                holder.tv_label_register_money.setText("")
            }
            //注册时间
            if(!TextUtils.isEmpty(it.regitDate)){
                holder.space_line_two.visibility=View.VISIBLE
                holder.tv_label_create_time.setText(it.regitDate)
            }else{
                holder.tv_label_create_time.setText("")
                holder.space_line_two.visibility=View.GONE
            }
            //风险提示
            if(it.riskCount!=null){
                // A count that is null or not positive shows the bare title. A positive count
                // prefers the server's display text and falls back to the number. For example,
                // riskCount 3 with no riskCountText gives "风险提示 <hl>3</hl> " with the count in red
                // #F13F3D.
                if(it.riskCount!!>0){
                     if(it.riskCountText!=null&&!it.riskCountText.isNullOrEmpty()){
                         holder.tv_info_first.setText(ShowUtils.getHighLightShowV3("风险提示 <hl>"+ (it.riskCountText?:"")+"</hl> ","#F13F3D","<hl>","</hl>"))
                     }else{
                         holder.tv_info_first.setText(ShowUtils.getHighLightShowV3("风险提示 <hl>"+ (it.riskCount?:"")+"</hl> ","#F13F3D","<hl>","</hl>"))
                     }
                }else{
                    holder.tv_info_first.text="风险提示"
                }

            }else{
                holder.tv_info_first.text="风险提示"
            }
            holder.tv_info_first.setOnClickListener {
                // Opens risk_tip with a serializable card. A missing logo text becomes "企", a
                // missing color becomes an empty string, and the name is stripped of highlight
                // markers.
                ZbjContainer.getInstance().goBundle(mContext,"risk_tip",Bundle().apply { putSerializable("companyInfo",EnterpriseCardInfoResp.Data(searchItem.id,searchItem.companyLogo?:"企",searchItem.companyLogoColor?:"",filterIdentification(searchItem.companyName))) })

            }
            //企业信息
            holder.tv_info_second.setOnClickListener {
                var bundle= Bundle()
                bundle.putString("url","http://find."+ Config.HOST+"/digital/enterprise-info?companyId="+searchItem.id+"&sign=WAP_ENTERPRISE_SEARCH_LIST_SZZC_GSXX")
                ZbjContainer.getInstance().goBundle(mContext,"web",bundle)
            }
            //股东信息
            if(it.shareholderCount!=null){
                // This uses the same count, text and plain-title rule as the risk button, but the
                // highlight color #999999 matches the normal grey.
                if(it.shareholderCount!!>0){
                    if(it.shareholderCountText!=null&&!it.shareholderCountText.isNullOrEmpty()){
                        holder.tv_info_thrid.setText(ShowUtils.getHighLightShowV3("股东信息 <hl>"+ (it.shareholderCountText)+"</hl> ","#999999","<hl>","</hl>"))
                    }else{
                        holder.tv_info_thrid.setText(ShowUtils.getHighLightShowV3("股东信息 <hl>"+ (it.shareholderCount)+"</hl> ","#999999","<hl>","</hl>"))
                    }
                }else{
                    holder.tv_info_thrid.text="股东信息"
                }
            }else{
                holder.tv_info_thrid.text="股东信息"
            }
            holder.tv_info_thrid.setOnClickListener {
                var bundle= Bundle()
                // The sign parameter is appended with "&", so shareholderJumpUrl is joined as
                // though it already holds a query string. The parameter ends with
                // shareholderFirstTitle.
                bundle.putString("url",searchItem.shareholderJumpUrl+"&sign=WAP_ENTERPRISE_SEARCH_LIST_SZZC_"+searchItem.shareholderFirstTitle)
                ZbjContainer.getInstance().goBundle(mContext,"web",bundle)
            }
            //主要人员
            if(it.corePersonnelCount!=null){
                // This follows the shareholder pattern: a positive count shows
                // corePersonnelCountText or the number in grey, and otherwise only the title is
                // shown.
                if(it.corePersonnelCount!!>0){
                    if(it.corePersonnelCountText!=null&&!it.corePersonnelCountText.isNullOrEmpty()){
                        holder.tv_info_four.setText(ShowUtils.getHighLightShowV3("主要人员 <hl>"+ (it.corePersonnelCountText)+"</hl> ","#999999","<hl>","</hl>"))
                    }else{
                        holder.tv_info_four.setText(ShowUtils.getHighLightShowV3("主要人员 <hl>"+ (it.corePersonnelCount)+"</hl> ","#999999","<hl>","</hl>"))
                    }
                }else{
                    holder.tv_info_four.text="主要人员"
                }
            }else{
                holder.tv_info_four.text="主要人员"
            }
            //主要人员
            holder.tv_info_four.setOnClickListener {
                var bundle= Bundle()
                // The URL is built like the shareholder link, from corePersonnelJumpUrl plus a
                // sign ending in corePersonnelFirstTitle.
                bundle.putString("url",searchItem.corePersonnelJumpUrl+"&sign=WAP_ENTERPRISE_SEARCH_LIST_SZZC_"+searchItem.corePersonnelFirstTitle)
                ZbjContainer.getInstance().goBundle(mContext,"web",bundle)
            }
            //地址
            if(!TextUtils.isEmpty(it.address)){
                // The whole address row is hidden when there is no address, not just its text.
                holder.ll_adress.visibility=View.VISIBLE
                holder.tv_adress_location.setText(it.address)
            }else{
                holder.ll_adress.visibility=View.GONE
                holder.tv_adress_location.setText("")
            }
            //logo
            holder.mLogoView.bindView(it.companyLogoUrl?:"企",it.companyLogo?:"企",it.companyLogoColor,"#f4f4f4",holder.tv_bind_label.visibility!=View.VISIBLE, floatArrayOf(20f, 16f, 14f, 14f))
        }
        // The order is a click log keyed by company id, then the server scan record, then the
        // local history update at this bound position, then navigation to company_info with the
        // name stripped of markers.
        holder.itemView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_company",searchItem.id.toString()))
            uploadScanrecord(searchItem)
            saveScanRecode(position)
            ZbjContainer.getInstance().goBundle(mContext,"company_info",Bundle().apply {
                putString("companyId",searchItem.id)
                putString("companyName", filterIdentification(searchItem.companyName))
            })
        }
    }

    /**
     * An empty list is ignored, so it neither clears the old results nor triggers a refresh. With
     * isMore false, a new page of 10 replaces the list. With isMore true, it is appended, for
     * example 10 plus 10 gives 20.
     */
    fun setCurrentScanList(list:List<EnterpriseSearchResponse.EnterpriseInfo>,isMore:Boolean=false){
        if(list.size>0){
            if(!isMore){
                searchResultList.clear()
            }
            searchResultList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * 存储扫描历史
     */
    fun saveScanRecode(position: Int) {
       // Builds a fresh list from the history cached under the key plus the current userId,
       // removes any earlier entry with the same id, puts the tapped company first and saves the
       // result. Names are stored with their highlight markers.
       val historyList= ArrayList<EnterpriseSearchResponse.EnterpriseInfo>()
        var data = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.ENTERPRISE_SEARCH_SCAN_HISTORY_KEY + UserCache.getInstance().userId)
        // The cached object is cast unchecked to ArrayList, so data saved under this key in any
        // other shape would throw here.
        if (data != null) {
            (data as ArrayList<EnterpriseSearchResponse.EnterpriseInfo>).let { ml ->
                if (ml.size > 0) {
                    historyList.addAll(ml)
                }
            }
        }
        //查询唯一，如果历史存在这个，就删除这个
        var repeateId: Int = -1;
        var user= searchResultList[position]
        // If the id appears more than once, repeateId ends at the last match and only that one
        // entry is removed.
        historyList.forEachIndexed { index, item ->
            if (item.id == user.id) {
              repeateId = index;
            }
        }
        if (repeateId>-1){
            historyList.removeAt(repeateId)
        }
        //添加最新点击的企业到首位
        historyList.add(0, user);
        // This saves under the same per-user key it read from, so histories of different users
        // stay separate. The -1 is passed through to saveModelData unchanged.
        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.ENTERPRISE_SEARCH_SCAN_HISTORY_KEY + UserCache.getInstance().userId,
            historyList,-1)

    }
    /**
     * Sends the company id and name as stored, highlight markers included, and does not wait for a
     * reply. Both callbacks are empty, so a failure leaves no trace and does not affect the local
     * history or navigation.
     */
    fun uploadScanrecord(searcResul:EnterpriseSearchResponse.EnterpriseInfo){
        val tina= Tina.build()
        val request= AddScanRecordRequest()
        request.setCompanyId(searcResul.id)
        request.setCompanyName(searcResul.companyName)
        tina.call(request).callBack(object : TinaSingleCallBack<AddScanRecordResponse>{
            override fun onFail(msg: TinaException) {

            }

            override fun onSuccess(response: AddScanRecordResponse) {

            }

        }).request()
    }
    /**
     * 去除高亮标识
     */
    fun filterIdentification(content: String?): String? {
        // Null and empty input are returned unchanged. Markers are removed only when "hl>" is
        // present, so "<hl>Acme</hl> Ltd" becomes "Acme Ltd".
        var result = content
        if (!TextUtils.isEmpty(result)) {
            if (result!!.contains("hl>")) {
                result = result.replace("<hl>", "")
                result = result.replace("</hl>", "")
            }
        }
        return result
    }

}
