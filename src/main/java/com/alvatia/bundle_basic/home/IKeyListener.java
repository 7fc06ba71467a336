/*
 * Contract for components that react to a back key press and return a boolean result.
 */
package com.alvatia.bundle_basic.home;

/** 
 * 功能：用于处理点击back键
 */
public interface IKeyListener {
    public boolean onBackPressed();
}
