/*
 * Edit body for a company's work-environment pictures: a company id plus a mutable list of
 * environment items. Each item implements BeanConverter, so it can be passed to code that takes
 * BeanConverter and gets an android Uri through convert().
 */
package com.alvatia.bundle_recruit.model.request

import android.net.Uri

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_recruit.view.multiPicView.BeanConverter

/**
 *@description : 编辑工作环境
 */
@Post("recruitment/company/workenvi/editWorkEnvironment")
class RecruitCompanyEnvEditRequest : ZbjTinaBasePreRequest() {

    var companyId:String ?= null

    /**
     * Starts as an empty list and is never null, so callers can add items directly.
     */
    var workEnvironmentForms:MutableList<EnvItem> = arrayListOf<EnvItem>()

    class EnvItem :BeanConverter {

        var companyId:String ?= null

        var createTime:Long ?= null

        var id:String ?= null

        var optionType:Int ?= null

        var updateTime:Long ?= null

        var weStatus:Int ?= null

        var weStatusName:String ?= null

        var weType:Int ?= null

        var weTypeName:String ?= null

        var weUrl:String ?= null

        // Maps weUrl to a Uri. A null or empty weUrl returns Uri.parse of an empty string, so
        // parse is never called with null.
        override fun convert(): Uri {
            if (weUrl.isNullOrEmpty()){
                return Uri.parse("")
            }
            return Uri.parse(weUrl)
        }

    }


}
