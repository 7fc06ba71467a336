package com.alvatia.event;

/**
 * Description: 首页显示搜索
 **/
public class IndexSearchEvent {
}
