package com.alvatia.bundle_parttime.piacker.contract;

/**
 * item文字提供者
 */
public interface TextProvider {

    // 该方法提供item内容文字
    String provideText();
}
