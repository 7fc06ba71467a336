/*
 * Builds the shared JSON string that goes with API calls by filling a UnionJson and serializing it
 * with ZbjJSONHelper. Ad fields such as xdverid, pdcode and pst are read from AdverCache, so they
 * only carry values after the AdvClickUtils click methods have stored them. traceIdList is
 * companion state shared by all callers: addTraceId fills it, and getData attaches it to each
 * payload.
 */
package com.alvatia.adv

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjPackageUtils
import com.alvatia.af.AdverCache
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils

class UnionJsonUtils {
    /**
     * 获取统一接口json数据
     */
    companion object{


        /**
         * Holds the most recent distinct trace ids in insertion order, with the oldest at index 0.
         */
        var traceIdList : ArrayList<String> = ArrayList<String>()

        // 最多保留最近 5 个不重复的 traceId
        fun addTraceId(traceId : String?){
            // Null, empty and already-present ids are ignored, so a repeated id keeps its original
            // position.
            if(traceId.isNullOrEmpty()){
                return
            }
            if(traceIdList.contains(traceId)){
                return
            }
            traceIdList.add(traceId)
            // With a through e stored, adding f makes six entries, so a is removed and b through f
            // remain.
            if(traceIdList.size > 5){
                traceIdList.removeAt(0)
            }
        }

        fun getData() :String{
            var unionJson = UnionJson()
            // Overrides the UnionJson default channel of 15.
            unionJson.channel=16
            unionJson.device=3
            unionJson.cityid= ZbjCommonUtils.getSelectCity()!!.getCityId().toString()
            unionJson.firstpage="desk"
            // If the top click page cannot be read, pubpage keeps its empty default instead of the
            // exception propagating.
            try {
                unionJson.pubpage = ZbjClickManager.getInstance().getTopClickPage().getPnValue()
            }catch (e: Exception){

            }
            unionJson.pmcode= Settings.getPmCode()
            // With no top activity, every cache-based field stays an empty string, ext stays null
            // and recommendPopSence stays null.
            if (ZbjContainer.getInstance().getTopActivity() != null) {
                unionJson.xdverid=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.PD_XDVERID) ?: ""
                unionJson.pdcode=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.PD_CODE) ?: ""
                unionJson.pst=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.PD_POSITION) ?: ""
                unionJson.uniqid= ZbjClickManager.getInstance().getImei(ZbjContainer.getInstance().getTopActivity()) ?: ""
                val ext = UnionJson.Ext()
                ext.app_market=ZbjCommonUtils.getChannel(ZbjContainer.getInstance().getTopActivity())
                ext.app_version= ZbjPackageUtils.getVersionName(ZbjContainer.getInstance().getTopActivity())
                unionJson.ext=ext

                unionJson.WDQY=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.WDQY) ?: ""
                unionJson.bjkNo=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.BJK_NO) ?: ""
                unionJson.bjkShortCode=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.BJK_SHORT_CODE) ?: ""
                unionJson.noteId=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.NOTE_ID) ?: ""

                // recommendPopSence is set only when POP_SCENE is stored, so a missing key gives
                // null rather than an int default.
                if(AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).contains(AdverCache.POP_SCENE)){
                    unionJson.recommendPopSence=AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getInt(AdverCache.POP_SCENE)
                }else{
                    unionJson.recommendPopSence=null
                }
            }
            // The shared list itself is assigned, not a copy, and its current entries are
            // serialized on the next line.
            unionJson.traceId = traceIdList

            return ZbjJSONHelper.objToJson(unionJson)
        }
    }
}
