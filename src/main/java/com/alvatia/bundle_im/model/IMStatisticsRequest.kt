package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/qq/countQdPv")
class IMStatisticsRequest : ZbjTinaBasePreRequest() {
    var pdcode: String? = null //否	string	区分手机还是电脑 下单类型
    var pst: String? = null //否	string	pst UA
    /**
     * Fixed at 4, the Android value in this list, so it never needs setting.
     */
    var platform: Int = 4 //:是	int	平台 买家端平台 1=WEB,2=IOS,3=WAP,4=Android,5=支持弹窗的微信
    var type: Int = 1 //: 1,		是	int	接入类型 对接天鹅：1（渠道代码511063搜：航天），阿里妈妈：2（渠道代码511078搜：贝壳渠道(阿里妈妈)）
    var toUserZid: String? = null //		是	String	被咨询商户的zid
}
