package com.alvatia.event;

/**
 * Description: 发票收件地址跳转到选择地址
 **/
public class InvoiceMailSiteEvent {
}
