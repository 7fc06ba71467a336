/*
 * Mutable holder for a cube component: an id, a type name, and a Data block with spacing values
 * and a list of ImageText entries. Every property is nullable and starts as null.
 */
package com.alvatia.bundle_channel.modle

class ChannelCubeItem {

    // 	组件ID
    var id: String? = null

    // 	组件配置参数
    var data: Data? = null

    //组件类型名称（用于标识组件类型）
    var name: String? = null

    class Data {
        var cubeType: Int? = null

        // 页面两边间隔
        var pageMargin: Int? = null

        //	图片间隔
        var imageMargin: Int? = null

        //		列表
        var imageTextList: MutableList<ImageText>? = null
    }

    /**
     * Each list entry pairs image and link strings with width and height, plus separate
     * currentWidth and currentHeight values, all nullable Floats.
     */
    class ImageText {

        // 	标题
        var title: String? = null

        // 占位图
        var placeHolder: String? = null

        //  	图片
        var imgUrl: String? = null

        //    跳转内容
        var jumpUrl: String? = null

        //  宽
        var width: Float? = null

        // 高
        var height: Float? = null

        // 当前宽
        var currentWidth: Float? = null

        // 当前高度
        var currentHeight: Float? = null

        // 第一张图margin
        var margin: Int? = null
    }
}
