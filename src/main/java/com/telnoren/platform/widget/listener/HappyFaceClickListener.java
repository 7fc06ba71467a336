package com.telnoren.platform.widget.listener;

/**
 * 开心相关操作
 */
public interface HappyFaceClickListener {
    // 选中的回调
    void onHappySelectClick();

    // 取消选中的回调
    void onHappyNotSelectClick();
}
