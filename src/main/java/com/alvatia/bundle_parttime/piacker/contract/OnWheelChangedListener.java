package com.alvatia.bundle_parttime.piacker.contract;

import com.alvatia.bundle_parttime.piacker.widget.WheelView;

/**
 * 滚轮滚动监听器
 */
public interface OnWheelChangedListener {

    // 滚轮滚动中
    void onWheelScrolled(WheelView view, int scrollOffset);

    // 滚轮Item选中
    void onWheelSelected(WheelView view, int position);

    // 滚轮滚动状态变化
    void onWheelScrollStateChanged(WheelView view, int state);

    // 滚轮循环完毕
    void onWheelLoopFinished(WheelView view);
}
