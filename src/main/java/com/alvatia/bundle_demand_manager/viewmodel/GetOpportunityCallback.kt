/*
 * Turns a demand-detail response into display rows of opportunity points and reports the
 * employer's mobile number. onSuccess groups items by title into an insertion-ordered map, passes
 * the resulting title and names pairs to successCallback, then always passes the mobile number,
 * which may be null, to mobileCallback. onFail forwards the error unchanged.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.DemandDetailResponse

class GetOpportunityCallback(private val mobileCallback:(mobile:String?)->Unit,
                             private val successCallback:(oppList:List<Pair<String,String>>)->Unit ,
                             private val failCallback:(TinaException)->Unit) :
    TinaSingleCallBack<DemandDetailResponse>{
    override fun onSuccess(response: DemandDetailResponse) {
        //翻译机会点结构
        val oppList = response.data?.editDetailDto?.opportunityItems
        // When the opportunity list is null, successCallback is not called, but mobileCallback
        // below still runs.
        oppList?.let {  opps->
            val dataList = ArrayList<Pair<String, String>>()
            // LinkedHashMap keeps titles in the order they first appear, so the rows follow the
            // server's item order.
            val dataHashMap=LinkedHashMap<String,String>()
            opps.forEach {
                if (it.opportTitle == null || it.opportName == null) return@forEach
                //如果该毕有相同的OpportTitle ,则在同1行显示同时把按顺序的OpportName显示在一行，否则另起一行显示
                if(dataHashMap.containsKey(it.opportTitle)){
                    // A repeated title appends its name after a full-width comma; for example,
                    // items (A,x), (B,y), (A,z) give the rows A to "x，z" and B to "y".
                    dataHashMap.put(it.opportTitle!!,"${dataHashMap[it.opportTitle!!]}，${it.opportName}")
                }else{
                    // Items without a title or name were skipped above.
                    dataHashMap.put(it.opportTitle!!,it.opportName!!)
                }
            }
            dataHashMap.iterator().forEach { opper->
                dataList.add(Pair(opper.key,opper.value))
            }
            //通知结果
            successCallback.invoke(dataList)
        }
        //返回结果
        mobileCallback.invoke(response.data?.editEmployerDto?.mobile)
    }

    override fun onFail(exception: TinaException) {
        failCallback.invoke(exception)
    }

}
