package com.alvatia.bundle_parttime.piacker.contract;

/**
 * Wheel数据格式化者
 */
public interface WheelFormatter {

    // 该方法格式化传进来的数据
    String formatItem(Object item);
}
