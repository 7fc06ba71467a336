package com.alvatia.bundle_basic.public_operation_view

/**
 * 发现页运营位置 出现 为了发曝光埋点
 * @param y y 用这个坐标点来判断是滚动过刚开始速度为0还是开始滚但速度很小 这时也应该会走那个逻辑
 */
data class OperateShowEvent(var y : Int ? = null)
