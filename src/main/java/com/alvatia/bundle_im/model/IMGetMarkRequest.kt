/*
 * Request for recruitment/userApi/getRemark, asking remarks on a list of target tids for one tid.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.Settings

@Post("recruitment/userApi/getRemark")
class IMGetMarkRequest :ZbjTinaBasePreRequest(){
    var tid:String ?= null
    var targetTids:List<String> ?= null
    /**
     * Set once at construction: 2 when Settings.isShopRole() is true, otherwise 1.
     */
    var type:Int =  if (!Settings.isShopRole()) 1 else 2

}
