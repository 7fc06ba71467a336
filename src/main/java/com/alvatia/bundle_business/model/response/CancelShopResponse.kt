package com.alvatia.bundle_business.model.response

/**
 * isSuccess is nullable but defaults to false, so treat null and false alike.
 */
class CancelShopResponse (
        var isSuccess: Boolean? = false//注销店铺返回状态 true 注销存在锁定金额店铺自动注销 false 注销失败文案由后端定义
)
