/*
 * Holds one public boolean, empty, which is false unless set.
 */
package com.alvatia.event;

/**
 * Description: 团队消息刷新
 **/
public class EnterNewsEvent {

    public boolean empty;
}
