package com.alvatia.bundle_channel.modle

class ChannelLineItem {

    // 	组件ID
    var id: String? = null

    // 	组件配置参数
    var data: Data? = null

    // 样式数据
    var style: Style? = null

    //组件类型名称（用于标识组件类型）
    var name: String? = null

    /**
     * topRadius only has meanings listed for 0 and 1. Other values have none defined.
     */
    class Data {

        //链接类型（0-未设置(预留值,不做处理) 1-淘抢购 2-商品推广 3-店铺推广 4-当地服务 5-源头货源 6-开店招商 7-品牌招商 8-票务 11-h5页面 12-小程序 13-城市切换选择器 14-发布需求 15-登录页 16-qq客服组件）
        var adType: Int? = null

        //		块位置
        var splitIndex: Int? = null

        // 	块颜色
        var blockColor: String? = null

        // 	块圆角位置 (0左上 1 右上)
        var topRadius: Int? = null
    }

    /**
     * No units are given, and colors are strings, so parsing them is left to the consumer.
     */
    class Style {

        var height: Int? = null

        var borderWidth: Int? = null

        var borderColor: String? = null

        var borderStyle: String? = null

        var marginLeft: Int? = null

        var marginRight: Int? = null

        var bgColor: String? = null
    }

}
