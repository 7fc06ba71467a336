/*
 * Holds one record's fields as mutable properties; every text field defaults to an empty string so
 * it can be read without a null check, while sampleImgs, imagePath and labelIds default to null
 * and must be checked first.
 */
package com.alvatia.bundle_looktm.service

class HomeRecommendDTO {
    var isRegistingName: String = ""           //在注名称
    var mainId: String = ""                     //商标Id
    var id: String = ""                     //商标列表Id
    var category: String = ""                 //大类别
    var trademarkName: String = ""               //商标名称
    var tradeName: String = ""                   //商品类别
    var registApplycation: String = ""   //商标申请号
    var mainIpc: String = ""                  //分类码
    var price: String = ""                       //价格
    var patentCategory: String = ""           //专利类别
    var patentCategoryName: String = ""              //专利类别名称
    var applicationNumber: String = ""      //申请号
    /**
     * Null until assigned rather than an empty list, so an unset value and an empty list stay
     * distinguishable.
     */
    var sampleImgs: MutableList<String>? = null            //商标底部列表样本图
    var imagePath: String? = null                    //图片url，单个
    var structureName: String = ""
    var transferWayName: String = ""           //转让方式
    var sceneId: String = ""
    var trademarkStatusName: String = ""  //商标状态
    var applyDate: String = ""  //申请时间
    var certificateStatusName: String = ""  //证书状态
    var labelIds: MutableList<String>? = null
}
