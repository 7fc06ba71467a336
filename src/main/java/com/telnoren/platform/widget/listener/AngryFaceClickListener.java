package com.telnoren.platform.widget.listener;

/**
 * 生气相关操作
 */
public interface AngryFaceClickListener {
    // 选中的回调
    void onAngrySelectClick();

    // 取消选中的回调
    void onAngryNotSelectClick();
}
