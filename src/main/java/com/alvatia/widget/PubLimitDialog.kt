/*
 * Shows a dialog styled from the cached pop-up config entry of type 3, with a close button and an
 * action button. The action button dismisses, opens DEMAND_BAO_URL with the optional demand id in
 * the web container, and then calls the optional listener. The listener receives a null view, so
 * it cannot use its argument.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetPopConfigReponse
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

class PubLimitDialog(context: Context, var demandId:String? = null, var listener: View.OnClickListener? = null) : Dialog(context, R.style.UniversalDialog) {
    var tvOk: TextView?=null
    var ivBg: ImageView?=null
    var ivClose: View?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_pub_limit)
        this.setCanceledOnTouchOutside(true)
        tvOk = findViewById(com.telnoren.parttime.R.id.tv_ok)
        ivBg = findViewById(com.telnoren.base.R.id.iv_bg)
        ivClose = findViewById(com.telnoren.parttime.R.id.iv_close)
        // Without cached config or a type 3 entry, the background and button text stay as the
        // layout defines them.
        val popConfigData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.POP_CONFIG)
        popConfigData?.let { data->
            var data = data as GetPopConfigReponse.Data
            data.list?.let { list ->
                // only the first entry of type 3 is used
                for (item in list) {
                    if(item.type==3){
                        // The image is square at the app width, with dialog_pub_limit_bg as the
                        // fallback drawable.
                        ZbjImageCache.getInstance().downloadImageBySize(ivBg, item.imgSrc, BaseApplication.WIDTH, BaseApplication.WIDTH, R.drawable.dialog_pub_limit_bg)
                        // Unlike the IM dialog, there is no default label here, so a null
                        // buttonText leaves the button without text.
                        tvOk?.text = item.buttonText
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
            // A demandId of "42" gives DEMAND_BAO_URL + "&demandId=42"; a null demandId appends
            // nothing.
            bundle.putString("url", Config.DEMAND_BAO_URL+(demandId?.let { "&demandId="+it } ?: ""))
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
            listener?.onClick(null)
        }
    }
}
