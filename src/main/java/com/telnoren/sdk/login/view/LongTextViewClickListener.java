/*
 * Callback that receives the URL of a tapped agreement link.
 */
package com.telnoren.sdk.login.view;

/**
 * function: 长文字控件点击事件跳转接口
 */
interface LongTextViewClickListener {
    void onClick(String url);
}
