package com.alvatia.bundle_channel.modle

/**
 * The top-level isSticky is non-null and false by default, while Data.isSticky is nullable.
 * Nothing here keeps the two in step.
 */
class ChannelPromotionItem {

    // 	组件ID
    var id: String? = null

    // 	组件配置参数
    var data: Data? = null

    // 样式数据
    var style: Style? = null

    //组件类型名称（用于标识组件类型）
    var name: String? = null

    // 是否吸顶
    var isSticky: Boolean = false

    /**
     * middleUrl and rightUrl reuse ChannelTextItem.TextJump, so changes to that class change how
     * these parse. The search fields only apply when rightSearch is true.
     */
    class Data {

        //左ICON
        var leftIcon: String? = null

        //中间ICON
        var middleIcon: String? = null

        //右ICON
        var rightIcon: String? = null

        //主标题
        var mainTitle: String? = null

        //副标题
        var subTitle: String? = null

        //中间跳转内容
        var middleUrl: ChannelTextItem.TextJump? = null

        //右边跳转内容
        var rightUrl: ChannelTextItem.TextJump? = null

        //图片高度
        var imageHeight: Int? = null

        //左icon尺寸（1小号 2中号 3大号）
        var leftIconSize: Int? = null

        //右icon尺寸（1小号 2中号 3大号）
        var rightIconSize: Int? = null

        //图文间隙
        var textImageGap: Int? = null

        //icon内容间隙
        var leftContentGap: Int? = null

        //内容组件间隙
        var rightContentGap: Int? = null

        //模块padding-top
        var paddingTop: Int? = null

        //模块padding-bottom
        var paddingBottom: Int? = null

        // 是否吸顶（true吸顶）
        var isSticky: Boolean? = null

        //右侧功能是否为搜索框（true为搜索）
        var rightSearch: Boolean? = null

        //跳转类型（1用户端搜索 2企业端搜索 3H5搜索 4cpa搜索）
        var searchGoto: Int? = null

        //搜索标签id 后台SearchTag表id 获取标签名称 搜索类型=商品时为商品类目id，搜索类型=服务时为服务类目id
        var searchType: Int? = null

        //激活跳转搜索 后默认展示文字
        var searchPlaceholder: String? = null
    }

    class Style {

        // 内容样式
        var containerStyles: ContainerStyles? = null
    }

    /**
     * This duplicates ChannelIconItem.ContainerStyles field for field but is not interchangeable
     * with it.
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
