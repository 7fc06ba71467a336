package com.alvatia.event;

/**
 * Description: 绑定手机号成功
 **/
public class PhoneBindSuccessEvent {
}
