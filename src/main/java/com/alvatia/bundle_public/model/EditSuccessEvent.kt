package com.alvatia.bundle_public.model

/**
 * 二级服务保存成功通知
 */
class EditSuccessEvent {
}
