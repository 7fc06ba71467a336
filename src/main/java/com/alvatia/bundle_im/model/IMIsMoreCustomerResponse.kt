package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMIsMoreCustomerResponse : ZbjTinaBaseResponse() {
    class Data {
        var orgId //公司id -1没有公司
                : String? = null
        var show: Boolean? = null //是否展示多客服   false-不展示  true-展示
        var receptionStatus //多客服接待状态 1-可接待  2-不可接待
                : String? = null
    }

    var data: Data? = null
}
