/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.tencent.qcloud.tim.uikit.event;

public class OpenEmployeeEvent {}
