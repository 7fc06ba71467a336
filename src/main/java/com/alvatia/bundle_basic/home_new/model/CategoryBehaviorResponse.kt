/*
 * Response wrapping a nullable Data whose nullable list holds CategoryBehaviorData records, so
 * callers must check both for null.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

@AutoMode
class CategoryBehaviorResponse :ZbjTinaBaseResponse() ,Serializable {

    var data: Data? = null

    class Data{
        var list: List<CategoryBehaviorData>? = null
    }
}
