/*
 * Holds one orderId string, null unless the sender sets it first.
 */
package com.alvatia.event;

/**
 * Description: 订单关闭
 **/
public class InOrderCloseEvent {
    public String orderId;
}
