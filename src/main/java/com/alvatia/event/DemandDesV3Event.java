package com.alvatia.event;

/**
 * Description: 发单页描述添加语音输入事件
 **/
public class DemandDesV3Event {
}
