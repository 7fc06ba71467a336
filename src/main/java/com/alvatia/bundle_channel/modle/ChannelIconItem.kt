package com.alvatia.bundle_channel.modle

class ChannelIconItem {

    // 	组件ID
    var id: String? = null

    // 	组件配置参数
    var data: Data? = null

    // 样式数据
    var style: Style? = null

    //组件类型名称（用于标识组件类型）
    var name: String? = null

    /**
     * oneScreenImage is the only non-null field and defaults to 4. screenSplit defaults to false
     * but stays nullable, so an explicit null can still appear.
     */
    class Data {

        //链接类型（0-未设置(预留值,不做处理) 1-淘抢购 2-商品推广 3-店铺推广 4-当地服务 5-源头货源 6-开店招商 7-品牌招商 8-票务 11-h5页面 12-小程序 13-城市切换选择器 14-发布需求 15-登录页 16-qq客服组件）
        var adType: Int? = null

        //模块列表
        var imageTextList: MutableList<IconItem>? = null

        //模板样式（1为一屏5个模板，2为一屏8个模板， 3为一屏10个模板， 101滑动导航横版模板， 102滑动导航竖版模板）
        var templateStyle: Int? = null

        // “除 “滑动导航” 以外的其他icon模板时”有效(1-卡片样式1，2-卡片样式2)
        var cardStyle: Int? = null

        //是否分屏
        var screenSplit: Boolean? = false

        //每屏模块数量
        var oneScreenImage: Int = 4

        //模块绑定的tab个数
        var screenNumber: Int? = null

        //屏数分割 4,8
        var splitNumber: String? = null

        //页面模块分别对应几个tab，屏数分割 4,8
        var splitPageNumber: String? = null
    }

    class Style {

        // 内容样式
        var containerStyles: ContainerStyles? = null
    }

    class IconItem {

        // 标题
        var title: String? = null

        // 占位图
        var placeHolder: String? = null

        //  	图片
        var imgUrl: String? = null

        //跳转内容规则 跳转内容规则
        var jumpUrl: String? = null

        //  	图片宽度
        var width: Int? = null

        // 图片高度
        var height: Int? = null

        //实际图片幅面宽度
        var currentWidth: Int? = null

        //实际图片幅面高度
        var currentHeight: Int? = null

        // 微信专用连接
        var wxUrl: String? = null

        // web用地址
        var h5Url: String? = null
    }

    /**
     * This has the same fields as ChannelPromotionItem.ContainerStyles, but it is a separate type,
     * so the two cannot be assigned to each other.
     */
    class ContainerStyles {

        // 	文字颜色
        var color: String? = null

        // 背景颜色，若有填充图片，则仅作占位用
        var backgroundColor: String? = null

        // 模块的背景（填充图片）。
        var background: String? = null

        // 上下的外边距
        var margin: Int? = null
    }
}
