/*
 * Holder of page and link settings; every field is a nullable string except isXcxOrigin, which
 * defaults to true.
 */
package com.alvatia.bundle_im.model

class PwFormExt {
    var miniTitle:String?=null//"简历被邀面",
    var currentPage:String?=null//"view/pages/yqtask/main",
    var miniProgramPage:String?=null//"view/pages/yqtask/main",
    var linkUrl:String?=null//"10013",
    var urlParams:String?=null
    var isXcxOrigin:Boolean = true
}
