/*
 * Holds a shop's rating figures, each kept as nullable text.
 */
package com.alvatia.bundle_business.model.response

class ShopDsrData {
    //服务雇主数量
    var srvEmployerNum: String? = null
   //好评率
    var goodCommentRate: String? = null
    //回复率
    var replyRate: String? = null
}
