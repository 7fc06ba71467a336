package com.telnoren.face.callback;

/**
 * 这里作为layout的基类callback，pageView类需要的api均可以不定义
 * 并写于此。
 */
public interface ILayoutBaseCallBack<T> {
    /**
     * 统一的请求成功接口，具体业务接口在对应的pageView定义
     * 也可以实现直接定义具体的成功接口
     */
    void onSuccess(T response);
    /**
     * 统一的请求失败接口，具体业务接口在对应的pageView定义
     * 也可以实现直接定义具体的失败接口
     */
    void onFailed(int errorCode, String msg);

    /**
     * loading popupwindow 展示时调用，实际使用时
     * 应为调用入口层的pageView实现
     */
    void openLoading();

    /**
     * loading popupwindow 关闭时调用，实际使用时
     * 应为调用入口层的pageView实现
     */
    void closeLoading();
}
