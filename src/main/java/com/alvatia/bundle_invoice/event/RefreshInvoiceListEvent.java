package com.alvatia.bundle_invoice.event;

/**
 * 刷新发票列表事件
 **/
public class RefreshInvoiceListEvent {}
