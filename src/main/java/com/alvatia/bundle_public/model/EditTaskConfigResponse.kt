/*
 * Response model for task-edit configuration. The nested data holds config groups, business
 * categories, payment types, service-time options and a guarantee switch. Each EditTaskConfig
 * group carries its candidate items and keeps the user's choice in selectedItem. Items can nest
 * through subItems and keep their parent id and name as strings.
 */
package com.alvatia.bundle_public.model

import android.widget.EditText

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

/**
 * data is nullable, so callers must handle a missing payload before reading any of its lists.
 */
data class EditTaskConfigResponse(val data: EditTaskConfigDataList?) : ZbjTinaBaseResponse() {

    class EditTaskConfigDataList {
        var list: List<EditTaskConfig>? = null
        var busCategoryList: List<PublishReqDTOX.BusCategory>? = null
        //付款类型
        var settlementList: List<PaymentsType>? = null
        //灵工需要展示的，服务时间选项
        var items: List<EmployTimeItem>? = null
        //灵工担保开关
        var switchState: Boolean? = false
    }

    //付款类型
    class PaymentsType {
        var itemId: Int? = null
        var itemName: String? = null
        var required: Int? = null
        var defaultSelect: Int? = null
        var unit: String? = null
    }


    //灵工需要展示的，服务时间选项
    class EmployTimeItem {
        var itemId: Int? = null
        var itemName: String? = null //选项名称
        var itemTitle: String? = null //选项文案前缀
        var itemTitleIcon: String? = null //选项icon
        var itemTitleIconActive: String? = null //选中态选项icon
        var unit: String? = null //选项文案后缀
        var value: String? = null //输入值
        var defalutSelect: Int? = null //是否默认聚焦
    }

    data class EditTaskConfig(
        val items: List<EditTaskConfigItem>? = null,
        val mainTitle: String? = null,
        val subTitle: String? = null,
        val type: String? = null
    ) :
        Serializable {
        /**
         * Declared in the class body rather than the constructor, so it is left out of the data
         * class equals, hashCode and copy.
         */
        var selectedItem: EditTaskConfigItem? = null

        @Transient
        var editView: EditText? = null
    }


    class EditTaskConfigItem : Serializable {
        var itemId: String? = "0"
        var itemName: String? = ""
        var itemDesc: String? = "0"
        var required: String? = "1"
        var defaultSelect: String? = "0"
        /**
         * subItems defaults to an empty list rather than null, but it is a nullable var and can
         * still be set to null.
         */
        var subItems: List<EditTaskConfigItem>? = emptyList()
        var parItemId: String? = "0"
        var parItemName: String? = "0"
        var customeName: String? = null // 选中Item需要传递给服务器的

        var selectedResult: Int? = null
        var itemConfig: String? = null
        var nativeMark: Boolean? = null // 是否是需要额外处理的字段
    }

}
