/*
 * Carries the reply to the component request. Data names the component and holds a nullable list
 * of ComponetContentList entries. Each entry is one block of display text, button label,
 * page-source tags and discount fields. Every field is nullable and starts as null.
 */
package com.alvatia.bundle_basic.industry.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class GetComponentResponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    class Data : Serializable {
        var appSign: String? = null
        var componetAlias: String? = null
        var componetContent: List<ComponetContentList>? = null
        var title: String? = null
    }

    class ComponetContentList : Serializable {
        var bgUrl: String? = null
        var dialogIndex: Int? = null
        var label: String? = null
        var chanceType: Int? = null
        var placeholder: String? = null
        var title: String? = null
        var qwbhPageFrom: String? = null
        var appQwbhPageFrom: String? = null
        var subTitle: String? = null
        var btnText: String? = null
        var appPageName: String? = null
        var tabTitle: String? = null
        var tips: String? = null
        var preferentialType: Int? = null //是否有金额，（有固定类型才有金额，例如红包、现金券）。1:有金额，参加活动免费，2:有金额，参加活动付费；其他:没金额
        /**
         * Read this together with preferentialType: when that field is not 1, expect this one to
         * be null.
         */
        var categoryId: Int? = null //优惠卷类型，只有preferentialType=1时才有值
    }
}
