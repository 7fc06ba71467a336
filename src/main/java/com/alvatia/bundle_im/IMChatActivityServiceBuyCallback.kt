/*
 * Uses a service's fetched version tags to pick the version named by the buy event and route the
 * user onward. A version with a custom mode opens a directional demand page for the event's user.
 * Otherwise the buy-service bundle opens with the service id, version type and chosen version. A
 * missing response body does nothing.
 */
package com.alvatia.bundle_im

import android.os.Bundle
import com.tencent.qcloud.tim.uikit.event.BuyServiceEvent
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import java.io.Serializable

class IMChatActivityServiceBuyCallback(private val event: BuyServiceEvent,private val activity: IMChatActivity) :
    TinaSingleCallBack<ServiceStandardResponse> {
    override fun onSuccess(response: ServiceStandardResponse?) {
        if(response?.data!=null){
            val standardVersion = response.data!!.serviceTagVO
            var contents: ServiceStandardResponse.ServiceVersions? = null
            // A single tag is taken without checking its type; with several, the first whose
            // verType equals the event's standardVersion wins.
            if(standardVersion?.size == 1){
                contents = standardVersion[0]
            }else if(standardVersion != null){
                for(item in standardVersion){
                    if(item.verType!=null && item.verType == event.standardVersion){
                        contents = item
                        break
                    }
                }
            }
            // No match or no tags leaves contents null, which takes the buy-bundle path with a
            // null serviceContents.
            if(contents?.standCustMode!=null){
                PublicActivity.open4Directional(activity, event.userId.toLong(), "", "", "APP_DEMAND_SHOP_SERVICE_DETAIL_EM", true)
            }else{
                val bundle = Bundle()
                bundle.putString("serviceId",event.serviceId)
                bundle.putInt("verTypeIds",event.standardVersion)
                bundle.putSerializable("serviceContents",contents as Serializable?)
                ZbjContainer.getInstance().goBundle(activity,"new_buy_service",bundle)
            }
        }
    }

    override fun onFail(msg: TinaException?) {

    }
}
