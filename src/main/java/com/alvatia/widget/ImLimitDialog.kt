/*
 * Shows a bottom sheet that promotes a paid IM package. On creation it reads the cached pop-up
 * config and takes the entry whose type equals this dialog's type to set the picture and button
 * label. A tap on the button opens a web page whose URL is built from the constructor values.
 * Those values are public properties read only at tap time, so changing them after creation still
 * affects the URL.
 */
package com.alvatia.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetPopConfigReponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

import java.net.URLEncoder

class ImLimitDialog(context: Context, var providerId:String? = null, var providerName:String? = null, var type:Int? = null, var cloudData: IMCloudDataMsgBean? = null, var phone:Boolean = false) : BottomDialog(context) {
    var tvOk: TextView?=null
    var ivIntro: ImageView?=null
    var ivClose: View?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_im_limit)
        this.setCanceledOnTouchOutside(true)
        tvOk = findViewById(com.telnoren.parttime.R.id.tv_ok)
        ivClose = findViewById(com.telnoren.parttime.R.id.iv_close)
        ivIntro = findViewById(R.id.iv_intro)

        // The cache returns an untyped model, which is cast to GetPopConfigReponse.Data. When
        // nothing is cached, the picture and button keep whatever the layout sets.
        val popConfigData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.POP_CONFIG)
        popConfigData?.let { data->
            var data = data as GetPopConfigReponse.Data
            data.list?.let { list ->
                // only the first entry matching this dialog's type is used
                for (item in list) {
                    if(item.type==type){
                        // The image is requested at 200 by 200, with icon_im_intro passed as the
                        // fallback drawable; a null buttonText falls back to a fixed label.
                        ZbjImageCache.getInstance().downloadImageBySize(ivIntro, item.imgSrc, 200, 200, R.drawable.icon_im_intro)
                        tvOk?.text = item.buttonText ?: "前往购买"
                        break
                    }
                }
            }
        }
        ivClose?.setOnClickListener{
            dismiss()
        }
        tvOk?.setOnClickListener {
            dismiss()
            val bundle = Bundle()
            // Only providerName is URL-encoded. The dataId, scene and subScene are appended only
            // when cloudData is set, and phone adds sceneType=5 and isWx=1. Example: providerId
            // "7", providerName null, no cloudData and phone false give IM_BAO_URL +
            // "&providerId=7&providerName=".
            bundle.putString("url", Config.IM_BAO_URL+"&providerId="+providerId+"&providerName="+ URLEncoder.encode(providerName?:"")+(if(cloudData == null) "" else "&dataId="+cloudData?.dataId + "&scene="+cloudData?.scene + "&subScene="+cloudData?.subScene)+ (if(phone) "&sceneType=5&isWx=1" else ""))
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}
