package com.telnoren.platform.widget.listener;

/**
 * 正常相关操作
 */

public interface UsualFaceClickListener {
    // 选中的回调
    void onUsualSelectClick();

    // 取消选中的回调
    void onUsualNotSelectClick();
}
