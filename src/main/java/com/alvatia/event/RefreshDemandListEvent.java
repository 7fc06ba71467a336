package com.alvatia.event;

/**
 * Description: 刷新需求列表
 **/
public class RefreshDemandListEvent {
}
