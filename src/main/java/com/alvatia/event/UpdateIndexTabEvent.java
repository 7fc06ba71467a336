/*
 * Holds one public needFire boolean, false unless the sender sets it.
 */
package com.alvatia.event;

/**
 * Description: 底部tab是否需要显示
 **/
public class UpdateIndexTabEvent {
    public boolean needFire;
}
