package com.alvatia.event;

/**
 * Description: 关闭webview
 **/
public class WebCloseEvent {
}
